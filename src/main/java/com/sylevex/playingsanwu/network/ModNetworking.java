/*
 * Creates the mod's network channel. Client and server each refuse a peer whose channel is absent
 * or whose version is not exactly "1". CHANNEL stays null until registerPackets runs.
 */
package com.sylevex.playingsanwu.network;

import com.sylevex.playingsanwu.main.CommonClass;

import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

public class ModNetworking {
    private static final String PROTOCOL_VERSION = "1";
    public static SimpleChannel CHANNEL;

    // Opens playingsanwu:main; nothing in the mod sends a message on it.
    public static void registerPackets() {
        CHANNEL = NetworkRegistry.newSimpleChannel(CommonClass.customLocation("main"), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
    }
}
