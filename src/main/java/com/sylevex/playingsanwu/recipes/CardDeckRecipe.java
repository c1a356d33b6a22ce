/*
 * Crafting recipe that yields one card deck when the eight outer slots each hold one fixed item
 * and the centre slot, index 4, holds one of four accepted items. The centre item also decides the
 * SkinID byte written into the result's NBT during assembly.
 */
package com.sylevex.playingsanwu.recipes;

import com.sylevex.playingsanwu.init.InitItems;
import com.sylevex.playingsanwu.init.InitRecipes;
import com.sylevex.playingsanwu.util.ItemHelper;

import net.minecraft.core.RegistryAccess;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.CraftingContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.CraftingBookCategory;
import net.minecraft.world.item.crafting.CustomRecipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.Level;

public class CardDeckRecipe extends CustomRecipe {
    public CardDeckRecipe(ResourceLocation pId, CraftingBookCategory pCategory) {
        super(pId, pCategory);
    }

    public boolean m_5818_(CraftingContainer pContainer, Level pLevel) {
        boolean matches = true;
        // Every slot except index 4 is compared; a mismatch clears the flag but the loop keeps
        // going, so any single wrong outer slot fails the match.
        for (int i = 0; i < pContainer.m_6643_(); i++) {
            ItemStack stackInSlot = pContainer.m_8020_(i);
            if (i != 4 && stackInSlot.m_41720_() != Items.f_42516_)
            {
                matches = false;
            }
        }
        // Index 4 is the middle of a 3 by 3 grid with slots numbered row by row, so the centre is
        // checked on its own.
        ItemStack middleSlot = pContainer.m_8020_(4);
        if (middleSlot.m_41720_() != Items.f_42494_ && middleSlot.m_41720_() != Items.f_42497_ && middleSlot.m_41720_() != Items.f_42498_ && middleSlot.m_41720_() != Items.f_42489_)
        {
            matches = false;
        }
        return matches;
    }

    public ItemStack m_5874_(CraftingContainer pContainer, RegistryAccess pRegistryAccess) {
        ItemStack result = new ItemStack(InitItems.CARD_DECK.get());
        CompoundTag nbt = ItemHelper.getNBT(result);
        ItemStack middleSlot = pContainer.m_8020_(4);
        // The first accepted centre item leaves SkinID unset; the other three give 1, 2 and 3.
        if (middleSlot.m_41720_() == Items.f_42497_)
        {
            nbt.m_128344_("SkinID", (byte) 1);
        } else if (middleSlot.m_41720_() == Items.f_42498_)
        {
            nbt.m_128344_("SkinID", (byte) 2);
        } else if (middleSlot.m_41720_() == Items.f_42489_)
        {
            nbt.m_128344_("SkinID", (byte) 3);
        }
        return result;
    }

    public boolean m_8004_(int pWidth, int pHeight) {
        // A 3 by 3 grid gives 9 and passes; a 2 by 2 grid gives 4 and fails.
        return pWidth * pHeight >= 9;
    }

    public RecipeSerializer<?> m_7707_() {
        return InitRecipes.DECK.get();
    }
}
