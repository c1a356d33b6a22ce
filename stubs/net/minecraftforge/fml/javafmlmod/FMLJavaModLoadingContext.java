// Stand-in: FML's mod loading context and loader.
package net.minecraftforge.fml.javafmlmod;

import java.util.*;
import net.minecraft.world.item.*;
import net.minecraftforge.eventbus.*;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.fml.event.lifecycle.*;
import net.minecraftforge.registries.*;

public class FMLJavaModLoadingContext {
    private static final FMLJavaModLoadingContext INSTANCE = new FMLJavaModLoadingContext();
    private final IEventBus modEventBus = new EventBus();
    public static FMLJavaModLoadingContext get() { return INSTANCE; }
    public IEventBus getModEventBus() { return modEventBus; }
    // Loads the mod as FML does, once the game has its own items.
    public static void load(Class<?> modClass) throws ReflectiveOperationException {
        Class.forName(Items.class.getName());
        modClass.getConstructor().newInstance();
        for (Event event : List.of(new RegisterEvent(), new FMLCommonSetupEvent(), new FMLClientSetupEvent())) {
            INSTANCE.modEventBus.post(event);
        }
    }
}
