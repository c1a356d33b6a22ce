// Stand-in: Minecraft's Player.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

public class Player extends LivingEntity {
    private final Inventory inventory = new Inventory();
    /**
     * Passes a null type, where Minecraft uses the player entity type.
     */
    public Player(Level level) { super(null, level); }
    public Inventory m_150109_() { return inventory; }
}
