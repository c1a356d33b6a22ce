/*
 * Keeps a pile's card ids, back skin and face-down flag as synced entity data, and saves them to
 * the entity tag under Stack, SkinID and Cover. Cards are only added to or taken from the array's
 * end, so its last element is the top. Each change sets a whole new array.
 */
package com.sylevex.playingsanwu.entity;

import java.util.Arrays;

import com.sylevex.playingsanwu.entity.data.PCDataSerializers;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

/**
 * A pile of cards: their ids (top last), the skin of their backs, and whether they lie face down.
 */
public class EntityCard extends Entity {
    private static final EntityDataAccessor<byte[]> STACK = SynchedEntityData.m_135353_(EntityCard.class, PCDataSerializers.STACK);
    private static final EntityDataAccessor<Byte> SKIN_ID = SynchedEntityData.m_135353_(EntityCard.class, EntityDataSerializers.f_135027_);
    private static final EntityDataAccessor<Boolean> COVER = SynchedEntityData.m_135353_(EntityCard.class, EntityDataSerializers.f_135035_);

    public EntityCard(EntityType<? extends EntityCard> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    @Override
    protected void m_8097_() {
        this.f_19804_.m_135372_(STACK, new byte[0]);
        this.f_19804_.m_135372_(SKIN_ID, (byte) 0);
        this.f_19804_.m_135372_(COVER, false);
    }

    public byte[] getStack() {
        return this.f_19804_.m_135370_(STACK);
    }

    protected void setStack(byte[] stack) {
        this.f_19804_.m_135381_(STACK, stack);
    }

    public int getStackAmount() {
        return getStack().length;
    }

    public int getTopStackID() {
        byte[] stack = getStack();
        // -1 marks an empty pile; ids 0 to 51 widen to int unchanged.
        return stack.length == 0 ? -1 : stack[stack.length - 1];
    }

    public void putCard(byte id) {
        // For example, {3, 9} with putCard(20) becomes {3, 9, 20}, which makes 20 the top.
        byte[] stack = Arrays.copyOf(getStack(), getStackAmount() + 1);
        stack[stack.length - 1] = id;
        setStack(stack);
    }

    public byte takeCard() {
        byte[] stack = getStack();
        // Needs at least one card: on an empty stack copyOf gets length -1 and throws before
        // anything changes. The returned id is read from the old array, which still holds the
        // removed top.
        setStack(Arrays.copyOf(stack, stack.length - 1));
        return stack[stack.length - 1];
    }

    public byte getSkinID() {
        return this.f_19804_.m_135370_(SKIN_ID);
    }

    public void setSkinID(byte skinID) {
        this.f_19804_.m_135381_(SKIN_ID, skinID);
    }

    public boolean isCover() {
        return this.f_19804_.m_135370_(COVER);
    }

    public void setCover(boolean cover) {
        this.f_19804_.m_135381_(COVER, cover);
    }

    public float getRotation() {
        return this.m_146908_();
    }

    @Override
    public boolean m_6087_() {
        return true;
    }

    @Override
    protected void m_7378_(CompoundTag pCompound) {
        setStack(pCompound.m_128463_("Stack"));
        setSkinID(pCompound.m_128445_("SkinID"));
        setCover(pCompound.m_128471_("Cover"));
    }

    @Override
    protected void m_7380_(CompoundTag pCompound) {
        pCompound.m_128382_("Stack", getStack());
        pCompound.m_128344_("SkinID", getSkinID());
        pCompound.m_128379_("Cover", isCover());
    }
}
