package com.sylevex.playingsanwu.init;

import com.sylevex.playingsanwu.main.CommonClass;

import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.client.renderer.item.ItemPropertyFunction;

public class InitModelOverrides {
    // Client only: the item models' overrides pick a card's face by its card, a back by its skin.
    public static void init() {
        ItemPropertyFunction skinID = (stack, level, entity, seed) -> stack.m_41783_() == null ? 0 : stack.m_41783_().m_128445_("SkinID");
        ItemProperties.register(InitItems.CARD.get(), CommonClass.customLocation("card"), (stack, level, entity, seed) -> stack.m_41773_());
        ItemProperties.register(InitItems.CARD_COVERED.get(), CommonClass.customLocation("skin"), skinID);
        ItemProperties.register(InitItems.CARD_DECK.get(), CommonClass.customLocation("skin"), skinID);
    }
}
