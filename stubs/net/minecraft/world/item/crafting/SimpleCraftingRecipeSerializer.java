// Stand-in: Minecraft's SimpleCraftingRecipeSerializer.
package net.minecraft.world.item.crafting;

import com.google.gson.*;
import net.minecraft.resources.*;

public class SimpleCraftingRecipeSerializer<T extends CustomRecipe> implements RecipeSerializer<T> {
    private final Factory<T> constructor;
    public SimpleCraftingRecipeSerializer(Factory<T> constructor) { this.constructor = constructor; }
    /**
     * A missing category throws here; Minecraft falls back to the misc category.
     */
    public T m_6729_(ResourceLocation id, JsonObject json) { return constructor.create(id, CraftingBookCategory.valueOf(json.get("category").getAsString().toUpperCase())); }
    public interface Factory<T extends CustomRecipe> { T create(ResourceLocation id, CraftingBookCategory category); }
}
