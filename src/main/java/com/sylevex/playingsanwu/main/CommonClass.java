/*
 * Attaches the item, entity type and recipe registries to the mod event bus, and builds resource
 * locations under the mod id.
 */
package com.sylevex.playingsanwu.main;

import com.sylevex.playingsanwu.init.InitEntityTypes;
import com.sylevex.playingsanwu.init.InitItems;
import com.sylevex.playingsanwu.init.InitRecipes;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;

public class CommonClass {

    public static void init(IEventBus modEventBus)
    {
        InitItems.init(modEventBus);
        InitEntityTypes.init(modEventBus);
        InitRecipes.init(modEventBus);
    }

    /**
     * Example: the name "card" becomes playingsanwu:card.
     */
    public static ResourceLocation customLocation(String name) {
        return new ResourceLocation(PCReference.MOD_ID, name);
    }
}
