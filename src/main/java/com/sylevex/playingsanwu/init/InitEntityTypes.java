/*
 * Declares the pile and deck entity types in a deferred register under the mod's id, as card and
 * card_deck. Each type is built through its class's (type, level) constructor in the MISC
 * category. The RegistryObjects resolve only after init has attached ENTITY_TYPES to the mod event
 * bus and registration has run, so CARD and CARD_DECK must not be read earlier.
 */
package com.sylevex.playingsanwu.init;

import com.sylevex.playingsanwu.entity.EntityCard;
import com.sylevex.playingsanwu.entity.EntityCardDeck;
import com.sylevex.playingsanwu.main.PCReference;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class InitEntityTypes {
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, PCReference.MOD_ID);

    public static final RegistryObject<EntityType<EntityCard>> CARD = ENTITY_TYPES.register("card",
            () -> EntityType.Builder.<EntityCard>m_20704_(EntityCard::new, MobCategory.MISC).m_20712_("card"));
    /**
     * Every deck made through this type runs EntityCardDeck's constructor, so it starts shuffled
     * and face down.
     */
    public static final RegistryObject<EntityType<EntityCardDeck>> CARD_DECK = ENTITY_TYPES.register("card_deck",
            () -> EntityType.Builder.<EntityCardDeck>m_20704_(EntityCardDeck::new, MobCategory.MISC).m_20712_("card_deck"));

    public static void init(IEventBus modEventBus) {
        ENTITY_TYPES.register(modEventBus);
    }
}
