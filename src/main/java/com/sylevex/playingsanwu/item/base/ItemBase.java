/*
 * Item subclass that adds nothing, passing its properties straight to Item.
 */
package com.sylevex.playingsanwu.item.base;

import net.minecraft.world.item.Item;

public class ItemBase extends Item {

    public ItemBase(Properties pProperties) {
        super(pProperties);
    }
}
