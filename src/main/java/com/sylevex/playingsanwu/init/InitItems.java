/*
 * Registers the three card items, all plain ItemBase with default properties, in a deferred
 * register that init attaches to the mod event bus; get() works only after registration. The click
 * handler acts on CARD and CARD_DECK, while CARD_COVERED shows the back of a face-down pile.
 */
package com.sylevex.playingsanwu.init;

import com.sylevex.playingsanwu.item.base.ItemBase;
import com.sylevex.playingsanwu.main.PCReference;

import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class InitItems {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, PCReference.MOD_ID);

    // A card's damage value is its id (0 to 51); the SkinID tag of each item is its skin.
    public static final RegistryObject<Item> CARD = ITEMS.register("card", () -> new ItemBase(new Item.Properties()));
    public static final RegistryObject<Item> CARD_COVERED = ITEMS.register("card_covered", () -> new ItemBase(new Item.Properties()));
    public static final RegistryObject<Item> CARD_DECK = ITEMS.register("card_deck", () -> new ItemBase(new Item.Properties()));

    public static void init(IEventBus modEventBus) {
        ITEMS.register(modEventBus);
    }
}
