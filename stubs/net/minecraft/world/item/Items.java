// Stand-in: Minecraft's Items.
package net.minecraft.world.item;

import net.minecraft.resources.*;
import net.minecraftforge.registries.*;

public class Items {
    /**
     * A plain Item, unlike the game's AirItem for the air block.
     */
    public static final Item f_41852_ = register("air");
    public static final Item f_42516_ = register("paper");
    public static final Item f_42494_ = register("blue_dye");
    public static final Item f_42497_ = register("red_dye");
    public static final Item f_42498_ = register("black_dye");
    public static final Item f_42489_ = register("pink_dye");
    private static Item register(String name) {
        Item item = new Item(new Item.Properties());
        ForgeRegistries.ITEMS.register(new ResourceLocation(name), item);
        return item;
    }
}
