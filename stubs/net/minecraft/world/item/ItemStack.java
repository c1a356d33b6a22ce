// Stand-in: Minecraft's ItemStack.
package net.minecraft.world.item;

import net.minecraft.nbt.*;
import net.minecraft.world.level.*;

public final class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack(Items.f_41852_, 0);
    private final Item item;
    private int count;
    private CompoundTag tag;
    public ItemStack(ItemLike item) { this(item, 1); }
    public ItemStack(ItemLike item, int count) { this.item = item.m_5456_(); this.count = count; }
    public Item m_41720_() { return m_41619_() ? Items.f_41852_ : item; }
    public boolean m_150930_(Item item) { return m_41720_() == item; }
    public boolean m_41619_() { return item == Items.f_41852_ || count <= 0; }
    public void m_41774_(int amount) { count -= amount; }
    public CompoundTag m_41784_() {
        if (tag == null) { tag = new CompoundTag(); }
        return tag;
    }
    public CompoundTag m_41783_() { return tag; }
    /**
     * Negative damage is stored as given; Minecraft clamps it to zero.
     */
    public void m_41721_(int damage) { m_41784_().m_128405_("Damage", damage); }
    public int m_41773_() { return tag == null ? 0 : tag.m_128451_("Damage"); }
}
