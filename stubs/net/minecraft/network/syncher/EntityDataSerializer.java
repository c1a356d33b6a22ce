// Stand-in: Minecraft's EntityDataSerializer; the stand-in sends no entity data.
package net.minecraft.network.syncher;

import java.util.function.*;
import net.minecraft.network.*;

public interface EntityDataSerializer<T> {
    static <T> EntityDataSerializer<T> m_238095_(BiConsumer<FriendlyByteBuf, T> writer, Function<FriendlyByteBuf, T> reader) { return new EntityDataSerializer<>() { }; }
}
