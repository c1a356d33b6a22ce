// Stand-in: Minecraft's Entity.
package net.minecraft.world.entity;

import net.minecraft.nbt.*;
import net.minecraft.network.syncher.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public abstract class Entity {
    protected final SynchedEntityData f_19804_ = new SynchedEntityData();
    private final EntityType<?> type;
    private final Level level;
    private Vec3 position;
    private float yRot;
    private boolean shiftKeyDown;
    public Entity(EntityType<?> type, Level level) { this.type = type; this.level = level; this.m_8097_(); }
    protected void m_8097_() { }
    protected void m_7378_(CompoundTag tag) { }
    protected void m_7380_(CompoundTag tag) { }
    public Level m_9236_() { return level; }
    public EntityType<?> m_6095_() { return type; }
    public float m_146908_() { return yRot; }
    public void m_146922_(float yRot) { this.yRot = yRot; }
    public void m_6034_(double x, double y, double z) { this.position = new Vec3(x, y, z); }
    public Vec3 m_20182_() { return position; }
    public void m_146870_() { level.entities().remove(this); }
    public boolean m_6087_() { return false; }
    public boolean m_6144_() { return shiftKeyDown; }
    public void m_20260_(boolean shiftKeyDown) { this.shiftKeyDown = shiftKeyDown; }
    /**
     * Only the subclass's own data is written here; Minecraft also saves position, rotation and
     * other base fields.
     */
    public CompoundTag m_20240_(CompoundTag tag) { m_7380_(tag); return tag; }
    public void m_20258_(CompoundTag tag) { m_7378_(tag); }
}
