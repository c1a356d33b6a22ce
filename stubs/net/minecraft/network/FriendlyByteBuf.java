// Stand-in: Minecraft's FriendlyByteBuf, which reads back in order what was written.
package net.minecraft.network;

import java.util.*;

public class FriendlyByteBuf {
    private final Deque<byte[]> written = new ArrayDeque<>();
    public FriendlyByteBuf m_130087_(byte[] bytes) { written.add(bytes.clone()); return this; }
    public byte[] m_130052_() { return written.remove(); }
}
