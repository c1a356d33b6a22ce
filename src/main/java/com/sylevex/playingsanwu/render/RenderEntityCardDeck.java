/*
 * Draws a card-deck entity as a plain white box whose height grows with the deck's stack amount,
 * with a covered card item drawn on top of it. For each entity, the render override turns and
 * scales the pose by the entity's rotation. It then builds the box through renderBarrier and hands
 * a card stack, tagged with the entity's SkinID by getCachedCardStack, to CardHelper.renderItem at
 * the box height. The card stack and the last SkinID are renderer state shared by every deck this
 * renderer draws.
 */
package com.sylevex.playingsanwu.render;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;
import com.sylevex.playingsanwu.entity.EntityCardDeck;
import com.sylevex.playingsanwu.init.InitItems;
import com.sylevex.playingsanwu.util.CardHelper;
import com.sylevex.playingsanwu.util.ItemHelper;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class RenderEntityCardDeck extends EntityRenderer<EntityCardDeck> {
    /**
     * One stack is reused for every deck this renderer draws, so its SkinID tag reflects the most
     * recently rendered entity rather than being kept per entity.
     */
    private ItemStack cachedCardStack;
    /**
     * Starts at -1 so the first render writes the tag for any other SkinID; a deck whose SkinID is
     * itself -1 matches and skips that first write.
     */
    private byte lastSkinID = -1;
    private static final ResourceLocation WHITE_TEXTURE =
            new ResourceLocation("textures/block/white_wool.png");

    public RenderEntityCardDeck(EntityRendererProvider.Context pContext) {
        super(pContext);
        // Initialize cached items once
        this.initializeCachedItems();
    }

    private void initializeCachedItems() {
        // Create cached card stack
        this.cachedCardStack = new ItemStack(InitItems.CARD_COVERED.get());
    }

    private ItemStack getCachedCardStack(EntityCardDeck entity) {
        // Only update NBT if SkinID has changed
        byte currentSkinID = entity.getSkinID();
        // Skips the tag write when consecutive renders share a skin; decks with different skins
        // drawn one after another rewrite it on each switch.
        if (this.lastSkinID != currentSkinID) {
            ItemHelper.getNBT(this.cachedCardStack).m_128344_("SkinID", currentSkinID);
            this.lastSkinID = currentSkinID;
        }
        return this.cachedCardStack;
    }

    private void renderBarrier(PoseStack poseStack, MultiBufferSource buffer, float height, int packedLight) {
        // All six faces go into this one consumer with the white wool texture, full-white colour
        // and full alpha, so the box shows no pattern beyond the texture and lighting.
        VertexConsumer vertexConsumer = buffer.m_6299_(RenderType.m_110458_(WHITE_TEXTURE));
        PoseStack.Pose pose = poseStack.m_85850_();

        float width = 0.6755F;
        float depth = 0.9F;
        // Worked numbers: xOffset = -0.33775 + 0.0378 = -0.29995, so the box spans x from about
        // -0.300 to 0.376; zOffset = -0.45 + 0.15 = -0.3, so it spans z from -0.3 to 0.6,
        // off-centre from the entity origin.
        float xOffset = -width / 2.0F + 0.0378F;
        float zOffset = -depth / 2.0F + 0.15F;
        float red = 1.0F;
        float green = 1.0F;
        float blue = 1.0F;
        float alpha = 1.0F;
        // Added to height for every upper corner, so the box top sits 0.0183 above the height at
        // which the caller draws the card.
        float barrierThickness = 0.0183F;

        // Front
        vertexConsumer.m_252986_(pose.m_252922_(), xOffset, height + barrierThickness, zOffset)
                .m_85950_(red, green, blue, alpha).m_7421_(0.0F, 1.0F)
                .m_86008_(OverlayTexture.f_118083_).m_85969_(packedLight)
                .m_252939_(pose.m_252943_(), 0.0F, 0.0F, -1.0F).m_5752_();
        // Each vertex carries position, colour, texture coordinates, the overlay constant, the
        // caller's packed light and a normal transformed by the pose; the faces are emitted as
        // consecutive groups of four corners, so any edit must keep each face's four vertices
        // together and in order.
        vertexConsumer.m_252986_(pose.m_252922_(), xOffset + width, height + barrierThickness, zOffset)
                .m_85950_(red, green, blue, alpha).m_7421_(1.0F, 1.0F)
                .m_86008_(OverlayTexture.f_118083_).m_85969_(packedLight)
                .m_252939_(pose.m_252943_(), 0.0F, 0.0F, -1.0F).m_5752_();
        vertexConsumer.m_252986_(pose.m_252922_(), xOffset + width, 0.0F, zOffset)
                .m_85950_(red, green, blue, alpha).m_7421_(1.0F, 0.0F)
                .m_86008_(OverlayTexture.f_118083_).m_85969_(packedLight)
                .m_252939_(pose.m_252943_(), 0.0F, 0.0F, -1.0F).m_5752_();
        vertexConsumer.m_252986_(pose.m_252922_(), xOffset, 0.0F, zOffset)
                .m_85950_(red, green, blue, alpha).m_7421_(0.0F, 0.0F)
                .m_86008_(OverlayTexture.f_118083_).m_85969_(packedLight)
                .m_252939_(pose.m_252943_(), 0.0F, 0.0F, -1.0F).m_5752_();

        // Back
        vertexConsumer.m_252986_(pose.m_252922_(), xOffset, 0.0F, zOffset + depth)
                .m_85950_(red, green, blue, alpha).m_7421_(0.0F, 0.0F)
                .m_86008_(OverlayTexture.f_118083_).m_85969_(packedLight)
                .m_252939_(pose.m_252943_(), 0.0F, 0.0F, 1.0F).m_5752_();
        // The back face mirrors the front at zOffset + depth with the normal flipped to +z, and
        // its corners run in the reverse order of the front's; keep that order when editing, since
        // it sets the face's winding.
        vertexConsumer.m_252986_(pose.m_252922_(), xOffset + width, 0.0F, zOffset + depth)
                .m_85950_(red, green, blue, alpha).m_7421_(1.0F, 0.0F)
                .m_86008_(OverlayTexture.f_118083_).m_85969_(packedLight)
                .m_252939_(pose.m_252943_(), 0.0F, 0.0F, 1.0F).m_5752_();
        vertexConsumer.m_252986_(pose.m_252922_(), xOffset + width, height + barrierThickness, zOffset + depth)
                .m_85950_(red, green, blue, alpha).m_7421_(1.0F, 1.0F)
                .m_86008_(OverlayTexture.f_118083_).m_85969_(packedLight)
                .m_252939_(pose.m_252943_(), 0.0F, 0.0F, 1.0F).m_5752_();
        vertexConsumer.m_252986_(pose.m_252922_(), xOffset, height + barrierThickness, zOffset + depth)
                .m_85950_(red, green, blue, alpha).m_7421_(0.0F, 1.0F)
                .m_86008_(OverlayTexture.f_118083_).m_85969_(packedLight)
                .m_252939_(pose.m_252943_(), 0.0F, 0.0F, 1.0F).m_5752_();

        // Left
        vertexConsumer.m_252986_(pose.m_252922_(), xOffset, 0.0F, zOffset)
                .m_85950_(red, green, blue, alpha).m_7421_(0.0F, 0.0F)
                .m_86008_(OverlayTexture.f_118083_).m_85969_(packedLight)
                .m_252939_(pose.m_252943_(), -1.0F, 0.0F, 0.0F).m_5752_();
        // The left and right faces stand at xOffset and xOffset + width with normals along -x and
        // +x, spanning the full depth from the floor to the raised top.
        vertexConsumer.m_252986_(pose.m_252922_(), xOffset, 0.0F, zOffset + depth)
                .m_85950_(red, green, blue, alpha).m_7421_(1.0F, 0.0F)
                .m_86008_(OverlayTexture.f_118083_).m_85969_(packedLight)
                .m_252939_(pose.m_252943_(), -1.0F, 0.0F, 0.0F).m_5752_();
        vertexConsumer.m_252986_(pose.m_252922_(), xOffset, height + barrierThickness, zOffset + depth)
                .m_85950_(red, green, blue, alpha).m_7421_(1.0F, 1.0F)
                .m_86008_(OverlayTexture.f_118083_).m_85969_(packedLight)
                .m_252939_(pose.m_252943_(), -1.0F, 0.0F, 0.0F).m_5752_();
        vertexConsumer.m_252986_(pose.m_252922_(), xOffset, height + barrierThickness, zOffset)
                .m_85950_(red, green, blue, alpha).m_7421_(0.0F, 1.0F)
                .m_86008_(OverlayTexture.f_118083_).m_85969_(packedLight)
                .m_252939_(pose.m_252943_(), -1.0F, 0.0F, 0.0F).m_5752_();

        // Right
        vertexConsumer.m_252986_(pose.m_252922_(), xOffset + width, height + barrierThickness, zOffset)
                .m_85950_(red, green, blue, alpha).m_7421_(0.0F, 1.0F)
                .m_86008_(OverlayTexture.f_118083_).m_85969_(packedLight)
                .m_252939_(pose.m_252943_(), 1.0F, 0.0F, 0.0F).m_5752_();
        vertexConsumer.m_252986_(pose.m_252922_(), xOffset + width, height + barrierThickness, zOffset + depth)
                .m_85950_(red, green, blue, alpha).m_7421_(1.0F, 1.0F)
                .m_86008_(OverlayTexture.f_118083_).m_85969_(packedLight)
                .m_252939_(pose.m_252943_(), 1.0F, 0.0F, 0.0F).m_5752_();
        vertexConsumer.m_252986_(pose.m_252922_(), xOffset + width, 0.0F, zOffset + depth)
                .m_85950_(red, green, blue, alpha).m_7421_(1.0F, 0.0F)
                .m_86008_(OverlayTexture.f_118083_).m_85969_(packedLight)
                .m_252939_(pose.m_252943_(), 1.0F, 0.0F, 0.0F).m_5752_();
        vertexConsumer.m_252986_(pose.m_252922_(), xOffset + width, 0.0F, zOffset)
                .m_85950_(red, green, blue, alpha).m_7421_(0.0F, 0.0F)
                .m_86008_(OverlayTexture.f_118083_).m_85969_(packedLight)
                .m_252939_(pose.m_252943_(), 1.0F, 0.0F, 0.0F).m_5752_();

        // Top
        vertexConsumer.m_252986_(pose.m_252922_(), xOffset, height + barrierThickness, zOffset)
                .m_85950_(red, green, blue, alpha).m_7421_(0.0F, 0.0F)
                .m_86008_(OverlayTexture.f_118083_).m_85969_(packedLight)
                .m_252939_(pose.m_252943_(), 0.0F, 1.0F, 0.0F).m_5752_();
        vertexConsumer.m_252986_(pose.m_252922_(), xOffset, height + barrierThickness, zOffset + depth)
                .m_85950_(red, green, blue, alpha).m_7421_(0.0F, 1.0F)
                .m_86008_(OverlayTexture.f_118083_).m_85969_(packedLight)
                .m_252939_(pose.m_252943_(), 0.0F, 1.0F, 0.0F).m_5752_();
        vertexConsumer.m_252986_(pose.m_252922_(), xOffset + width, height + barrierThickness, zOffset + depth)
                .m_85950_(red, green, blue, alpha).m_7421_(1.0F, 1.0F)
                .m_86008_(OverlayTexture.f_118083_).m_85969_(packedLight)
                .m_252939_(pose.m_252943_(), 0.0F, 1.0F, 0.0F).m_5752_();
        vertexConsumer.m_252986_(pose.m_252922_(), xOffset + width, height + barrierThickness, zOffset)
                .m_85950_(red, green, blue, alpha).m_7421_(1.0F, 0.0F)
                .m_86008_(OverlayTexture.f_118083_).m_85969_(packedLight)
                .m_252939_(pose.m_252943_(), 0.0F, 1.0F, 0.0F).m_5752_();

        // Bottom
        vertexConsumer.m_252986_(pose.m_252922_(), xOffset, 0.0F, zOffset + depth)
                .m_85950_(red, green, blue, alpha).m_7421_(0.0F, 1.0F)
                .m_86008_(OverlayTexture.f_118083_).m_85969_(packedLight)
                .m_252939_(pose.m_252943_(), 0.0F, -1.0F, 0.0F).m_5752_();
        // The bottom face lies at y = 0, so the box always rises from the entity's base to height
        // plus barrierThickness.
        vertexConsumer.m_252986_(pose.m_252922_(), xOffset, 0.0F, zOffset)
                .m_85950_(red, green, blue, alpha).m_7421_(0.0F, 0.0F)
                .m_86008_(OverlayTexture.f_118083_).m_85969_(packedLight)
                .m_252939_(pose.m_252943_(), 0.0F, -1.0F, 0.0F).m_5752_();
        vertexConsumer.m_252986_(pose.m_252922_(), xOffset + width, 0.0F, zOffset)
                .m_85950_(red, green, blue, alpha).m_7421_(1.0F, 0.0F)
                .m_86008_(OverlayTexture.f_118083_).m_85969_(packedLight)
                .m_252939_(pose.m_252943_(), 0.0F, -1.0F, 0.0F).m_5752_();
        vertexConsumer.m_252986_(pose.m_252922_(), xOffset + width, 0.0F, zOffset + depth)
                .m_85950_(red, green, blue, alpha).m_7421_(1.0F, 1.0F)
                .m_86008_(OverlayTexture.f_118083_).m_85969_(packedLight)
                .m_252939_(pose.m_252943_(), 0.0F, -1.0F, 0.0F).m_5752_();
    }

    @Override
    public void m_7392_(EntityCardDeck entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        // Runs the base renderer first, then does its own drawing inside a separate pose scope.
        super.m_7392_(entity, entityYaw, partialTick, poseStack, buffer, packedLight);

        // Get cached card stack
        ItemStack cardStack = this.getCachedCardStack(entity);

        poseStack.m_85836_();
        // Turns the model by 180 minus the entity's rotation about Axis.f_252436_; a rotation of
        // 90 gives an angle of 90, and a rotation of 0 gives 180.
        poseStack.m_252781_(Axis.f_252436_.m_252977_(-entity.getRotation() + 180.0F));
        // The 1.5 factor applies to both the box and the card, so every box dimension is
        // multiplied by 1.5 in the entity's space; width 0.6755, for example, becomes about 1.013.
        poseStack.m_85841_(1.5F, 1.5F, 1.5F);

        // Height is (stackAmount + 2) × 0.003, so an empty deck still gets 0.006. Ten cards give
        // 0.036, which puts the top face at 0.0543 before the 1.5 scale.
        float barrierHeight = (float) ((entity.getStackAmount() + 2) * 0.003);
        this.renderBarrier(poseStack, buffer, barrierHeight, packedLight);
        // The card is placed at the same height passed to renderBarrier, inside the rotated and
        // scaled pose, so it rises as the stack grows.
        CardHelper.renderItem(cardStack, entity.m_9236_(), 0.0, barrierHeight, 0.0, poseStack, buffer, packedLight);
        // Closes the pose scope opened before the rotation, so later rendering does not inherit
        // the turn and scale.
        poseStack.m_85849_();
    }

    @Override
    public ResourceLocation m_5478_(EntityCardDeck pEntity) {
        // Returns the same white wool texture the box is drawn with.
        return WHITE_TEXTURE;
    }
}
