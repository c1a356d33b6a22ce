// Stand-in: Minecraft's TransientCraftingContainer.
package net.minecraft.world.inventory;

import java.util.*;
import net.minecraft.world.item.*;

public class TransientCraftingContainer implements CraftingContainer {
    private final ItemStack[] items;
    /**
     * Takes no menu, unlike Minecraft's constructor, so slot changes notify nothing.
     */
    public TransientCraftingContainer(int width, int height) { this.items = new ItemStack[width * height]; Arrays.fill(items, ItemStack.f_41583_); }
    public int m_6643_() { return items.length; }
    public ItemStack m_8020_(int slot) { return slot >= items.length ? ItemStack.f_41583_ : items[slot]; }
    public void m_6836_(int slot, ItemStack stack) { items[slot] = stack; }
}
