// Stand-in: Forge's ForgeRegistry.
package net.minecraftforge.registries;

import java.util.*;
import net.minecraft.resources.*;

public class ForgeRegistry<V> {
    private final Map<ResourceLocation, V> entries = new HashMap<>();
    public void register(ResourceLocation key, V value) { entries.put(key, value); }
    /**
     * A missing key gives null here; Forge gives the registry's default, such as air for items.
     */
    public V getValue(ResourceLocation key) { return entries.get(key); }
}
