/*
 * Turns right-clicks into card play. A deck or card item used on a block spawns a new entity at
 * the hit point. A click on a card entity either stacks the held card or draws the top one into
 * the inventory. Entities and items change only where the level's f_46443_ is false, but succeed
 * cancels the event with SUCCESS on both sides.
 */
package com.sylevex.playingsanwu.event;

import com.sylevex.playingsanwu.entity.EntityCard;
import com.sylevex.playingsanwu.entity.EntityCardDeck;
import com.sylevex.playingsanwu.init.InitEntityTypes;
import com.sylevex.playingsanwu.init.InitItems;
import com.sylevex.playingsanwu.util.ItemHelper;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * The player's clicks with and on cards: the server changes the world, the client only answers.
 */
public class CardInteractEvent {

    // A deck item places a deck, a card item starts a pile (face down when sneaking).
    @SubscribeEvent
    public void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
        ItemStack held = event.getItemStack();
        boolean deck = held.m_150930_(InitItems.CARD_DECK.get());
        // Other items return without cancelling the event, which leaves the click to the game.
        if (!deck && !held.m_150930_(InitItems.CARD.get())) {
            return;
        }
        Level level = event.getLevel();
        if (!level.f_46443_) {
            EntityCard card = deck ? InitEntityTypes.CARD_DECK.get().m_20615_(level) : InitEntityTypes.CARD.get().m_20615_(level);
            Vec3 hit = event.getHitVec().m_82450_();
            card.m_6034_(hit.f_82479_, hit.f_82480_, hit.f_82481_);
            card.m_146922_(event.getEntity().m_146908_());
            // A stack without a SkinID tag yields 0. A deck gets its cards and its face-down flag
            // from EntityCardDeck's constructor.
            card.setSkinID(ItemHelper.getNBT(held).m_128445_("SkinID"));
            if (!deck) {
                card.putCard((byte) held.m_41773_());
                card.setCover(event.getEntity().m_6144_());
            }
            level.m_7967_(card);
            // The item is consumed last, after its damage value and tag have been copied.
            held.m_41774_(1);
        }
        succeed(event);
    }

    // A card goes on top of a pile; any other click on a pile, and every click on a deck, draws.
    @SubscribeEvent
    public void onEntityInteract(PlayerInteractEvent.EntityInteract event) {
        if (!(event.getTarget() instanceof EntityCard card)) {
            return;
        }
        Level level = event.getLevel();
        if (!level.f_46443_) {
            ItemStack held = event.getItemStack();
            // A card held against a deck is not stacked: it falls through to a draw and stays in
            // the hand.
            if (!(card instanceof EntityCardDeck) && held.m_150930_(InitItems.CARD.get())) {
                card.putCard((byte) held.m_41773_());
                held.m_41774_(1);
            } else {
                ItemStack drawn = new ItemStack(InitItems.CARD.get());
                drawn.m_41721_(card.takeCard());
                ItemHelper.getNBT(drawn).m_128344_("SkinID", card.getSkinID());
                event.getEntity().m_150109_().m_150079_(drawn);
                // Removing the pile with its last card keeps a drawn-out pile from lingering empty
                // for takeCard.
                if (card.getStackAmount() == 0) {
                    card.m_146870_();
                }
            }
        }
        succeed(event);
    }

    private static void succeed(PlayerInteractEvent event) {
        event.setCanceled(true);
        event.setCancellationResult(InteractionResult.SUCCESS);
    }
}
