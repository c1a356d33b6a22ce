package com.sylevex.playingsanwu.entity;

import java.util.concurrent.ThreadLocalRandom;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

/**
 * A deck: a pile that always lies face down, starts with the 52 cards shuffled and takes no cards.
 */
public class EntityCardDeck extends EntityCard {
    public EntityCardDeck(EntityType<? extends EntityCardDeck> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
        // Shuffles the ids 0 to 51 as they go in (inside-out Fisher-Yates).
        byte[] stack = new byte[52];
        for (int i = 0; i < stack.length; i++) {
            int j = ThreadLocalRandom.current().nextInt(i + 1);
            stack[i] = stack[j];
            stack[j] = (byte) i;
        }
        setStack(stack);
        setCover(true);
    }
}
