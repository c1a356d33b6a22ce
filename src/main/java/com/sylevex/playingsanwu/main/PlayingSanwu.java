/*
 * Mod entry point: the constructor takes the mod event bus, hands PCDataSerializers.STACK to
 * EntityDataSerializers, has CommonClass attach the item, entity type and recipe registries, and
 * adds the two setup listeners. Common setup then registers the network packets and a
 * CardInteractEvent instance on the Forge bus. Client setup runs the model overrides and binds
 * RenderEntityCard and RenderEntityCardDeck to the CARD and CARD_DECK entity types.
 */
package com.sylevex.playingsanwu.main;

import com.sylevex.playingsanwu.entity.data.PCDataSerializers;
import com.sylevex.playingsanwu.event.CardInteractEvent;
import com.sylevex.playingsanwu.init.InitEntityTypes;
import com.sylevex.playingsanwu.init.InitModelOverrides;
import com.sylevex.playingsanwu.network.ModNetworking;
import com.sylevex.playingsanwu.render.RenderEntityCard;
import com.sylevex.playingsanwu.render.RenderEntityCardDeck;

import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod(PCReference.MOD_ID)
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class PlayingSanwu {
    public PlayingSanwu() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        EntityDataSerializers.m_135050_(PCDataSerializers.STACK);
        CommonClass.init(modEventBus);
        modEventBus.addListener(this::onCommonSetup);
        modEventBus.addListener(this::onClientSetup);

        MinecraftForge.EVENT_BUS.register(this);
    }

    private void onCommonSetup(FMLCommonSetupEvent event) {
        ModNetworking.registerPackets();
        MinecraftForge.EVENT_BUS.register(new CardInteractEvent());
    }

    private void onClientSetup(FMLClientSetupEvent event) {
        InitModelOverrides.init();
        // The entity types are read with get() only here, after CommonClass.init has attached
        // their registries in the constructor.
        EntityRenderers.m_174036_(InitEntityTypes.CARD.get(), RenderEntityCard::new);
        EntityRenderers.m_174036_(InitEntityTypes.CARD_DECK.get(), RenderEntityCardDeck::new);
    }

}
