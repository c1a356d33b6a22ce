package com.sylevex.playingsanwu.util;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;

public class ItemHelper {
    // The stack's tag, created where it has none.
    public static CompoundTag getNBT(ItemStack stack) {
        return stack.m_41784_();
    }
}
