// Stand-in: Minecraft's CompoundTag.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag {
    private final Map<String, Object> tags = new HashMap<>();
    public void m_128344_(String key, byte value) { tags.put(key, value); }
    public byte m_128445_(String key) { return tags.get(key) instanceof Number number ? number.byteValue() : 0; }
    public void m_128405_(String key, int value) { tags.put(key, value); }
    public int m_128451_(String key) { return tags.get(key) instanceof Number number ? number.intValue() : 0; }
    public void m_128379_(String key, boolean value) { m_128344_(key, (byte) (value ? 1 : 0)); }
    public boolean m_128471_(String key) { return m_128445_(key) != 0; }
    public void m_128382_(String key, byte[] value) { tags.put(key, value); }
    public byte[] m_128463_(String key) { return tags.get(key) instanceof byte[] bytes ? bytes : new byte[0]; }
}
