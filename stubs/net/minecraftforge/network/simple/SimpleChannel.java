// Stand-in: Forge's SimpleChannel.
package net.minecraftforge.network.simple;

import net.minecraft.resources.*;

public record SimpleChannel(ResourceLocation name, String version) { }
