// Stand-in: Forge's PlayerInteractEvent.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;
import net.minecraftforge.eventbus.api.*;

public class PlayerInteractEvent extends Event {
    private final Player player;
    private final InteractionHand hand;
    private InteractionResult cancellationResult = InteractionResult.PASS;
    private PlayerInteractEvent(Player player, InteractionHand hand) { this.player = player; this.hand = hand; }
    public Player getEntity() { return player; }
    public ItemStack getItemStack() { return player.m_21120_(hand); }
    public Level getLevel() { return player.m_9236_(); }
    public InteractionResult getCancellationResult() { return cancellationResult; }
    public void setCancellationResult(InteractionResult result) { this.cancellationResult = result; }
    /**
     * Holds no block position or face and no separate use-block and use-item results, unlike
     * Forge's event.
     */
    public static class RightClickBlock extends PlayerInteractEvent {
        private final BlockHitResult hitVec;
        public RightClickBlock(Player player, InteractionHand hand, BlockHitResult hitVec) { super(player, hand); this.hitVec = hitVec; }
        public BlockHitResult getHitVec() { return hitVec; }
    }
    public static class EntityInteract extends PlayerInteractEvent {
        private final Entity target;
        public EntityInteract(Player player, InteractionHand hand, Entity target) { super(player, hand); this.target = target; }
        public Entity getTarget() { return target; }
    }
}
