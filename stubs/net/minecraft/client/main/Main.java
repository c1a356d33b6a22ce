// Stand-in: the game's start, which loads the mod and plays one round with it.
package net.minecraft.client.main;

import static net.minecraft.world.InteractionHand.MAIN_HAND;

import java.io.*;
import java.util.*;
import com.google.gson.*;
import com.mojang.blaze3d.vertex.*;
import com.sylevex.playingsanwu.entity.*;
import com.sylevex.playingsanwu.init.*;
import com.sylevex.playingsanwu.main.*;
import net.minecraft.client.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.client.renderer.item.*;
import net.minecraft.resources.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.entity.player.*;
import net.minecraftforge.fml.javafmlmod.*;
import net.minecraftforge.registries.*;

// Arguments: the crafting grid's centre item, and how many cards to draw (1 to 52).
public class Main {
    private static Map<EntityType<?>, EntityRenderer<?>> renderers;
    private static Recipe<CraftingContainer> recipe;

    /**
     * Minecraft's main parses launch options and starts the client; this one only loads the mod
     * and prints one scripted round.
     */
    public static void main(String[] args) throws ReflectiveOperationException {
        FMLJavaModLoadingContext.load(PlayingSanwu.class);
        Item centre = ForgeRegistries.ITEMS.getValue(new ResourceLocation(args[0]));
        ItemStack deckItem = craft(3, Items.f_42516_, centre == null ? Items.f_41852_ : centre);
        if (deckItem == null) {
            System.out.println("Eight paper around " + args[0] + " craft nothing: the centre takes blue_dye, red_dye, black_dye or pink_dye.");
            return;
        }
        System.out.println("Crafted a card deck; by its model property, skin " + modelProperty(deckItem));
        Level level = new Level(false);
        Player player = new Player(level);
        use(player, deckItem, null, 0.5);
        EntityCard deck = (EntityCard) level.entities().get(0);
        System.out.println("Placed a deck of " + deck.getStackAmount() + " cards");
        for (int i = 0; i < Integer.parseInt(args[1]); i++) {
            use(player, ItemStack.f_41583_, deck, 0);
        }
        List<ItemStack> drawn = player.m_150109_().f_35974_;
        System.out.println("Drew " + drawn.stream().map(ItemStack::m_41773_).toList() + " and laid them on a pile");
        for (ItemStack card : drawn) {
            use(player, card, card == drawn.get(0) ? null : level.entities().get(level.entities().size() - 1), 2.5);
        }
        for (Entity entity : level.entities()) {
            BufferBuilder box = new BufferBuilder();
            ItemStack top = render(entity, box).stack();
            System.out.printf("%s of %d cards drawn: %d vertices, %.4f high; on top, by its model property, %s %d%n", entity.getClass().getSimpleName(), ((EntityCard) entity).getStackAmount(),
                    box.vertices.size(), box.vertices.stream().mapToDouble(vertex -> vertex.y).max().orElse(0), top.m_150930_(InitItems.CARD.get()) ? "card" : "a back in skin", modelProperty(top));
        }
    }

    // A right-click on the target (the game's pick only hits a pickable one), or on the block at (x, 1, 0.5).
    public static InteractionResult use(Player player, ItemStack held, Entity target, double x) {
        player.m_21008_(MAIN_HAND, held);
        PlayerInteractEvent event = target == null ? new PlayerInteractEvent.RightClickBlock(player, MAIN_HAND, new BlockHitResult(new Vec3(x, 1, 0.5)))
                : new PlayerInteractEvent.EntityInteract(player, MAIN_HAND, target);
        // Unlike the game, an uncancelled click ends as PASS here instead of going on to the
        // block's or the item's own use. Each click is also posted once, rather than on both
        // client and server.
        return (target == null || target.m_6087_()) && MinecraftForge.EVENT_BUS.post(event) ? event.getCancellationResult() : InteractionResult.PASS;
    }

    // What the ring item around the centre item crafts, through the recipe deck.json names; null for nothing.
    public static ItemStack craft(int size, Item ring, Item centre) {
        TransientCraftingContainer grid = new TransientCraftingContainer(size, size);
        for (int i = 0; i < size * size; i++) {
            grid.m_6836_(i, new ItemStack(i == 4 ? centre : ring));
        }
        if (recipe == null) {
            // Reads only deck.json, on first use, and keeps the result; Minecraft's recipe manager
            // instead loads every recipe from data packs.
            JsonObject json = JsonParser.parseReader(new InputStreamReader(Main.class.getResourceAsStream("/data/playingsanwu/recipes/deck.json"))).getAsJsonObject();
            RecipeSerializer<?> serializer = ForgeRegistries.RECIPE_SERIALIZERS.getValue(new ResourceLocation(json.get("type").getAsString()));
            recipe = (Recipe<CraftingContainer>) serializer.m_6729_(CommonClass.customLocation("deck"), json);
        }
        return recipe.m_5818_(grid, new Level(false)) ? recipe.m_5874_(grid, null) : null;
    }

    // Draws the entity with the renderer client setup registered; returns the stack drawn on it.
    public static ItemRenderer.Drawn render(Entity entity, BufferBuilder box) {
        renderers = renderers == null ? EntityRenderers.m_174049_(new EntityRendererProvider.Context()) : renderers;
        ((EntityRenderer<Entity>) renderers.get(entity.m_6095_())).m_7392_(entity, 0, 0, new PoseStack(), type -> box, 15728880);
        List<ItemRenderer.Drawn> drawn = Minecraft.m_91087_().m_91291_().drawn;
        return drawn.get(drawn.size() - 1);
    }

    // What the item's model overrides read: a card's id, a back's or a deck's skin.
    public static int modelProperty(ItemStack stack) {
        String name = stack.m_150930_(InitItems.CARD.get()) ? "card" : "skin";
        return (int) ItemProperties.m_117829_(stack.m_41720_(), CommonClass.customLocation(name)).m_141951_(stack, null, null, 0);
    }
}
