// Stand-in: Minecraft's EntityDataSerializers.
package net.minecraft.network.syncher;

import java.util.*;

/**
 * Only the byte and boolean serializers are registered here; Minecraft registers many more.
 */
public class EntityDataSerializers {
    private static final List<EntityDataSerializer<?>> SERIALIZERS = new ArrayList<>();
    public static final EntityDataSerializer<Byte> f_135027_ = new EntityDataSerializer<>() { };
    public static final EntityDataSerializer<Boolean> f_135035_ = new EntityDataSerializer<>() { };
    static { m_135050_(f_135027_); m_135050_(f_135035_); }
    public static void m_135050_(EntityDataSerializer<?> serializer) { SERIALIZERS.add(serializer); }
    public static int m_135052_(EntityDataSerializer<?> serializer) { return SERIALIZERS.lastIndexOf(serializer); }
}
