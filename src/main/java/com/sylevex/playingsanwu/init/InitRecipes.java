/*
 * Registers the crafting serializer deck in a deferred register that init attaches to the mod
 * event bus; a recipe file whose type names it yields a CardDeckRecipe.
 * SimpleCraftingRecipeSerializer passes that constructor only an id and a crafting category, so
 * what matches and what it gives are decided in CardDeckRecipe.
 */
package com.sylevex.playingsanwu.init;

import com.sylevex.playingsanwu.main.PCReference;
import com.sylevex.playingsanwu.recipes.CardDeckRecipe;

import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.SimpleCraftingRecipeSerializer;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class InitRecipes {
    public static final DeferredRegister<RecipeSerializer<?>> RECIPE_SERIALIZERS = DeferredRegister.create(ForgeRegistries.RECIPE_SERIALIZERS, PCReference.MOD_ID);

    public static final RegistryObject<RecipeSerializer<CardDeckRecipe>> DECK = RECIPE_SERIALIZERS.register("deck",
            () -> new SimpleCraftingRecipeSerializer<>(CardDeckRecipe::new));

    public static void init(IEventBus modEventBus) {
        RECIPE_SERIALIZERS.register(modEventBus);
    }
}
