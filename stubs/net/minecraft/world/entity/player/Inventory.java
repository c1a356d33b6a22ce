// Stand-in: Minecraft's Inventory.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.world.item.*;

public class Inventory {
    public final List<ItemStack> f_35974_ = new ArrayList<>();
    /**
     * Appends; the game's merges stacks.
     */
    public void m_150079_(ItemStack stack) { f_35974_.add(stack); }
}
