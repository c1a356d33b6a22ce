package com.sylevex.playingsanwu.entity.data;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.syncher.EntityDataSerializer;

public class PCDataSerializers {
    // The card ids, top last; a new array is set on each change, so that it is seen and sent.
    public static final EntityDataSerializer<byte[]> STACK = EntityDataSerializer.m_238095_(FriendlyByteBuf::m_130087_, FriendlyByteBuf::m_130052_);
}
