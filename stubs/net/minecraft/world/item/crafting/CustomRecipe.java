// Stand-in: Minecraft's CustomRecipe.
package net.minecraft.world.item.crafting;

import net.minecraft.resources.*;
import net.minecraft.world.inventory.*;

public abstract class CustomRecipe implements Recipe<CraftingContainer> {
    /**
     * Id and category are dropped here; Minecraft keeps both on the recipe.
     */
    public CustomRecipe(ResourceLocation id, CraftingBookCategory category) { }
}
