/*
 * Plays the mod through Main's helpers: use posts a right-click, craft fills a square grid, render
 * draws an entity into a vertex recorder, and modelProperty reads an item model's property. The
 * mod loads once before all tests. Each test gets a fresh server-side level (false; client levels
 * use true) and a player whose inventory the draws append to. render returns the shared item
 * renderer's last drawn item, so each result is read before the next render.
 */
package com.sylevex.playingsanwu;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;

import org.junit.jupiter.api.*;

import com.mojang.blaze3d.vertex.BufferBuilder;
import com.sylevex.playingsanwu.entity.EntityCard;
import com.sylevex.playingsanwu.entity.data.PCDataSerializers;
import com.sylevex.playingsanwu.init.*;
import com.sylevex.playingsanwu.main.*;
import com.sylevex.playingsanwu.network.ModNetworking;

import net.minecraft.client.main.Main;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

class PlayingSanwuTest {
    @BeforeAll
    static void load() throws ReflectiveOperationException {
        FMLJavaModLoadingContext.load(PlayingSanwu.class);
    }

    private final Level level = new Level(false);
    private final Player player = new Player(level);
    private final List<ItemStack> inventory = player.m_150109_().f_35974_;
    private final BufferBuilder box = new BufferBuilder();

    private EntityCard deck() {
        return InitEntityTypes.CARD_DECK.get().m_20615_(level);
    }

    /**
     * Piles live in their own client-side level and always carry skin 1. Ids go in as given, so
     * the last one is the top; for example, pile(false, 4, 9, 17) shows 17.
     */
    private static EntityCard pile(boolean cover, int... ids) {
        EntityCard pile = InitEntityTypes.CARD.get().m_20615_(new Level(true));
        for (int id : ids) {
            pile.putCard((byte) id);
        }
        pile.setSkinID((byte) 1);
        pile.setCover(cover);
        return pile;
    }

    /**
     * Fails unless exactly 24 vertices were recorded, then gives the greatest y among them.
     */
    private double boxTop() {
        assertEquals(24, box.vertices.size());
        return box.vertices.stream().mapToDouble(vertex -> vertex.y).max().orElseThrow();
    }

    @Test
    void loadingRegistersTheCardsRenderersAndClicksAndOpensTheChannel() {
        for (String name : List.of("card", "card_covered", "card_deck")) {
            assertNotNull(ForgeRegistries.ITEMS.getValue(CommonClass.customLocation(name)));
        }
        assertNotNull(ForgeRegistries.ENTITY_TYPES.getValue(CommonClass.customLocation("card")));
        assertNotNull(ForgeRegistries.ENTITY_TYPES.getValue(CommonClass.customLocation("card_deck")));
        assertNotNull(ForgeRegistries.RECIPE_SERIALIZERS.getValue(CommonClass.customLocation("deck")));
        // Registered once: the id right after the game's own two serializers.
        assertEquals(2, EntityDataSerializers.m_135052_(PCDataSerializers.STACK));
        assertEquals(2, EntityRenderers.m_174049_(new EntityRendererProvider.Context()).size());
        // A client-side placement still reports SUCCESS, since succeed runs on both sides.
        assertEquals(InteractionResult.SUCCESS, Main.use(new Player(new Level(true)), new ItemStack(InitItems.CARD_DECK.get()), null, 0));
        assertEquals(CommonClass.customLocation("main"), ModNetworking.CHANNEL.name());
    }

    @Test
    void paperAroundADyeCraftsADeckInItsSkinAndAnythingElseNothing() {
        Item[] dyes = {Items.f_42494_, Items.f_42497_, Items.f_42498_, Items.f_42489_};
        for (int skin = 0; skin < dyes.length; skin++) {
            ItemStack deck = Main.craft(3, Items.f_42516_, dyes[skin]);
            assertTrue(deck.m_150930_(InitItems.CARD_DECK.get()));
            assertEquals(skin, Main.modelProperty(deck));
        }
        // Crafts nothing for a dye ringed by another dye, for Main's fallback centre for unknown
        // items, for all paper, or for a 2 by 2 grid, whose loop never reaches slot 4.
        assertNull(Main.craft(3, Items.f_42494_, Items.f_42497_));
        assertNull(Main.craft(3, Items.f_42516_, Items.f_41852_));
        assertNull(Main.craft(3, Items.f_42516_, Items.f_42516_));
        assertNull(Main.craft(2, Items.f_42516_, Items.f_42497_));
    }

    @Test
    void aRoundPlacesADeckDrawsLaysAndPutsCards() {
        // f_42498_ is dyes[2], so this deck and every card drawn from it carry skin 2.
        ItemStack deckItem = Main.craft(3, Items.f_42516_, Items.f_42498_);
        player.m_146922_(30.0F);
        // The block hit is at x 3, so the deck stands there at the player's yaw of 30, and the
        // lone deck item is used up.
        assertEquals(InteractionResult.SUCCESS, Main.use(player, deckItem, null, 3));
        EntityCard deck = (EntityCard) level.entities().get(0);
        assertTrue(deckItem.m_41619_());
        assertEquals(3.0, deck.m_20182_().f_82479_);
        assertEquals(30.0F, deck.getRotation());
        byte[] order = deck.getStack();
        // Draws take from the end: order[51] goes to slot 0 and order[50] to slot 1.
        Main.use(player, ItemStack.f_41583_, deck, 0);
        Main.use(player, ItemStack.f_41583_, deck, 0);
        assertEquals(order[50], inventory.get(1).m_41773_());
        assertEquals(2, inventory.get(1).m_41784_().m_128445_("SkinID"));
        // The player sneaks from here on, so the pile placed from slot 0 at x 5 lies face down.
        player.m_20260_(true);
        Main.use(player, inventory.get(0), null, 5);
        EntityCard pile = (EntityCard) level.entities().get(1);
        assertTrue(pile.isCover());
        // The pile becomes {order[51], order[50]} and slot 1 empties. The next draw takes
        // order[50] back into a new slot 2 and leaves one card on the pile.
        Main.use(player, inventory.get(1), pile, 0);
        assertTrue(inventory.get(1).m_41619_());
        assertArrayEquals(new byte[] {order[51], order[50]}, pile.getStack());
        Main.use(player, ItemStack.f_41583_, pile, 0);
        assertEquals(order[50], inventory.get(2).m_41773_());
    }

    @Test
    void theClientSideAndOtherItemsChangeNothing() {
        assertEquals(InteractionResult.PASS, Main.use(player, new ItemStack(Items.f_42516_), null, 0));
        Player client = new Player(new Level(true));
        ItemStack deckItem = new ItemStack(InitItems.CARD_DECK.get());
        // On the client the event still succeeds, but nothing spawns, the deck item keeps its
        // count and the unplaced deck keeps its 52 cards.
        Main.use(client, deckItem, null, 0);
        EntityCard deck = deck();
        assertEquals(InteractionResult.SUCCESS, Main.use(client, ItemStack.f_41583_, deck, 0));
        assertEquals(52, deck.getStackAmount());
        assertFalse(deckItem.m_41619_());
        assertTrue(level.entities().isEmpty() && client.m_9236_().entities().isEmpty() && client.m_150109_().f_35974_.isEmpty());
    }

    @Test
    void aDeckRefusesCardsAndLeavesWithItsLastCard() {
        EntityCard deck = deck();
        level.m_7967_(deck);
        ItemStack card = new ItemStack(InitItems.CARD.get());
        // A held card never stacks on a deck; each click draws instead. After 52 clicks the card
        // is untouched, 52 cards have been drawn and the emptied deck is gone.
        for (int i = 0; i < 52; i++) {
            Main.use(player, card, deck, 0);
        }
        assertFalse(card.m_41619_());
        assertEquals(52, inventory.size());
        assertFalse(level.entities().contains(deck));
    }

    @Test
    void aNewDeckHoldsEachCardOnceShuffled() {
        byte[] stack = deck().getStack();
        byte[] sorted = stack.clone();
        Arrays.sort(sorted);
        for (int id = 0; id < 52; id++) {
            assertEquals(id, sorted[id]);
        }
        // Only the identity shuffle fails this check, a chance of 1 in 52!.
        assertFalse(Arrays.equals(sorted, stack));
    }

    @Test
    void pilesAndDecksKeepTheirCardsSkinAndCover() {
        EntityCard deck = deck();
        // The deck then saves 51 cards; the pile saves {7, 42} with skin 1, and both are face
        // down.
        deck.takeCard();
        for (EntityCard saved : List.of(pile(true, 7, 42), deck)) {
            EntityCard loaded = (EntityCard) saved.m_6095_().m_20615_(level);
            loaded.m_20258_(saved.m_20240_(new CompoundTag()));
            assertArrayEquals(saved.getStack(), loaded.getStack());
            assertEquals(saved.getSkinID(), loaded.getSkinID());
            assertTrue(loaded.isCover());
        }
    }

    @Test
    void aFaceUpPileDrawsItsBoxWithTheTopCardsFaceOnIt() {
        ItemRenderer.Drawn card = Main.render(pile(false, 4, 9, 17), box);
        // Box heights follow ((n + 2) * 0.003 + 0.0183) * 1.5 for n cards: 3 cards give 0.04995
        // here, and 52 give 0.27045 below. The face sits at (n + 2) * 0.003 * 1.5 = 0.0225.
        assertEquals((5 * 0.003 + 0.0183) * 1.5, boxTop(), 1e-5);
        assertEquals(5 * 0.003 * 1.5, card.pose().m31(), 1e-5);
        assertTrue(card.stack().m_150930_(InitItems.CARD.get()));
        assertEquals(17, Main.modelProperty(card.stack()));
    }

    @Test
    void aDeckDrawsItsBackInItsSkin() {
        EntityCard deck = deck();
        deck.setSkinID((byte) 3);
        ItemStack back = Main.render(deck, box).stack();
        assertEquals((54 * 0.003 + 0.0183) * 1.5, boxTop(), 1e-5);
        assertTrue(back.m_150930_(InitItems.CARD_COVERED.get()));
        assertEquals(3, Main.modelProperty(back));
    }

    @Test
    void aCoveredPileDrawsItsBackAndTheNextPileItsOwnFace() {
        // The three renders share one item renderer, and each result must show only its own pile:
        // face 8, then the covered pile's back with pile()'s skin 1, then face 30.
        assertEquals(8, Main.modelProperty(Main.render(pile(false, 8), box).stack()));
        ItemStack back = Main.render(pile(true, 30), box).stack();
        assertTrue(back.m_150930_(InitItems.CARD_COVERED.get()));
        assertEquals(1, Main.modelProperty(back));
        assertEquals(30, Main.modelProperty(Main.render(pile(false, 30), box).stack()));
    }
}
