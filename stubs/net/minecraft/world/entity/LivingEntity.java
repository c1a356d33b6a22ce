// Stand-in: Minecraft's LivingEntity, with the one hand the stand-in has.
package net.minecraft.world.entity;

import net.minecraft.world.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public abstract class LivingEntity extends Entity {
    private ItemStack held = ItemStack.f_41583_;
    protected LivingEntity(EntityType<?> type, Level level) { super(type, level); }
    public ItemStack m_21120_(InteractionHand hand) { return held; }
    public void m_21008_(InteractionHand hand, ItemStack stack) { held = stack; }
}
