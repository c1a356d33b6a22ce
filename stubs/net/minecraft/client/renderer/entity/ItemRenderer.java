// Stand-in: Minecraft's ItemRenderer, which records each stack it draws, as drawn, and where.
package net.minecraft.client.renderer.entity;

import java.util.*;
import org.joml.*;
import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.renderer.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class ItemRenderer {
    public final List<Drawn> drawn = new ArrayList<>();
    public void m_269128_(ItemStack stack, ItemDisplayContext context, int light, int overlay, PoseStack poseStack, MultiBufferSource buffer, Level level, int seed) {
        drawn.add(new Drawn(stack, poseStack.m_85850_().m_252922_()));
    }
    public record Drawn(ItemStack stack, Matrix4f pose) { }
}
