// Stand-in: Minecraft's Level.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.world.entity.*;

public class Level {
    public final boolean f_46443_;
    private final List<Entity> entities = new ArrayList<>();
    public Level(boolean clientSide) { this.f_46443_ = clientSide; }
    /**
     * Accepts duplicates, unlike the server's level.
     */
    public boolean m_7967_(Entity entity) { return entities.add(entity); }
    public List<Entity> entities() { return entities; }
}
