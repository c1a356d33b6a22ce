/*
 * Draws each card entity as a small white box whose height grows with its stack amount, with the
 * card item rendered on top. The render method gets a reused ItemStack from getCachedCardStack,
 * which refreshes it from the entity's cover state, skin id and top stack id, then pushes the
 * pose, rotates and scales it, calls renderBarrier and hands the stack to CardHelper.renderItem at
 * the box height before popping. The last-seen values are renderer fields, so every entity this
 * renderer draws is compared against the one drawn just before it.
 */
package com.sylevex.playingsanwu.render;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;
import com.sylevex.playingsanwu.entity.EntityCard;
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

public class RenderEntityCard extends EntityRenderer<EntityCard> {
    /**
     * Reused for uncovered cards; the entity's top stack id is written onto it in place rather
     * than building a new stack each frame.
     */
    private ItemStack cachedCard;
    /**
     * Reused for covered cards; its SkinID byte in NBT is overwritten whenever the cache
     * refreshes.
     */
    private ItemStack cachedCoveredCard;
    /**
     * Used for the box quads and also returned as the entity's texture location.
     */
    private static final ResourceLocation WHITE_TEXTURE = new ResourceLocation("textures/block/white_wool.png");

    /**
     * Starts at -1 so the first entity drawn triggers a refresh unless its skin id is also -1; the
     * three last fields hold the values seen at the latest refresh.
     */
    private byte lastSkinID = -1;
    private int lastTopStackID = -1;
    private boolean lastCoverState = false;

    public RenderEntityCard(EntityRendererProvider.Context pContext) {
        super(pContext);
        // Items are fetched once here, so the InitItems entries must already be registered when
        // this renderer is built.
        initializeCachedItems();
    }

    private void initializeCachedItems() {
        cachedCard = new ItemStack(InitItems.CARD.get());
        cachedCoveredCard = new ItemStack(InitItems.CARD_COVERED.get());
    }

    /**
     * Refreshes only the stack matching the current cover state, and only when skin id, top stack
     * id or cover state differs from the previous refresh. Example: an uncovered card with top
     * stack id 5 drawn after one with id 3 writes 5 onto cachedCard, while cachedCoveredCard keeps
     * its old SkinID.
     */
    private ItemStack getCachedCardStack(EntityCard pEntity) {
        boolean currentCoverState = pEntity.isCover();
        byte currentSkinID = pEntity.getSkinID();
        int currentTopStackID = pEntity.getTopStackID();

        // A cover flip alone also forces a refresh, because the stack not returned last time may
        // still hold values from an earlier entity.
        boolean needsUpdate = (lastSkinID != currentSkinID) ||
                (lastTopStackID != currentTopStackID) ||
                (lastCoverState != currentCoverState);

        if (needsUpdate) {
            if (currentCoverState) {
                // Covered cards get only their skin id, as a byte under SkinID; the top stack id
                // is not used.
                ItemHelper.getNBT(cachedCoveredCard).m_128344_("SkinID", currentSkinID);
            } else {
                // Uncovered cards get only the top stack id; the skin id never reaches cachedCard.
                cachedCard.m_41721_(currentTopStackID);
            }

            lastSkinID = currentSkinID;
            lastTopStackID = currentTopStackID;
            lastCoverState = currentCoverState;
        }

        // The same two stack objects come back on every call, so a held reference changes with the
        // next entity drawn.
        return currentCoverState ? cachedCoveredCard : cachedCard;
    }

    /**
     * Emits 24 vertices as six four-corner faces of an axis-aligned box, from y 0 up to height
     * plus topOffset, each face's corners sharing one outward normal.
     */
    private void renderBarrier(PoseStack pPoseStack, MultiBufferSource pBuffer, float height, int pPackedLight) {
        VertexConsumer vertexConsumer = pBuffer.m_6299_(RenderType.m_110458_(WHITE_TEXTURE));
        // Positions go through the pose matrix and normals through its normal matrix, so the
        // caller's rotation and 1.5 scale carry over to the box.
        PoseStack.Pose pose = pPoseStack.m_85850_();

        float width = 0.6755f;
        float depth = 0.9f;
        // -0.33775 + 0.0378 = -0.29995, so x spans about -0.3 to 0.3756, shifted 0.0378 off
        // centre.
        float xOffset = -width / 2 + 0.0378f;
        // -0.45 + 0.15 = -0.3, so z spans -0.3 to 0.6, shifted 0.15 toward +z.
        float zOffset = -depth / 2 + 0.15f;
        float r = 1.0f, g = 1.0f, b = 1.0f, a = 1.0f;
        // Added to every top corner, so the box rises 0.0183 above the height passed in.
        float topOffset = 0.0183f;

        // Face at z = zOffset, normal (0, 0, -1), corners top-left, top-right, bottom-right,
        // bottom-left. Each vertex sets, in this order, position, RGBA colour, UV, an
        // OverlayTexture constant, packed light and normal before being ended, and all 24 repeat
        // that order.
        vertexConsumer.m_252986_(pose.m_252922_(), xOffset, height + topOffset, zOffset)
                .m_85950_(r, g, b, a)
                .m_7421_(0.0F, 1.0F)
                .m_86008_(OverlayTexture.f_118083_)
                .m_85969_(pPackedLight)
                .m_252939_(pose.m_252943_(), 0.0F, 0.0F, -1.0F)
                .m_5752_();

        vertexConsumer.m_252986_(pose.m_252922_(), xOffset + width, height + topOffset, zOffset)
                .m_85950_(r, g, b, a)
                .m_7421_(1.0F, 1.0F)
                .m_86008_(OverlayTexture.f_118083_)
                .m_85969_(pPackedLight)
                .m_252939_(pose.m_252943_(), 0.0F, 0.0F, -1.0F)
                .m_5752_();

        vertexConsumer.m_252986_(pose.m_252922_(), xOffset + width, 0.0f, zOffset)
                .m_85950_(r, g, b, a)
                .m_7421_(1.0F, 0.0F)
                .m_86008_(OverlayTexture.f_118083_)
                .m_85969_(pPackedLight)
                .m_252939_(pose.m_252943_(), 0.0F, 0.0F, -1.0F)
                .m_5752_();

        vertexConsumer.m_252986_(pose.m_252922_(), xOffset, 0.0f, zOffset)
                .m_85950_(r, g, b, a)
                .m_7421_(0.0F, 0.0F)
                .m_86008_(OverlayTexture.f_118083_)
                .m_85969_(pPackedLight)
                .m_252939_(pose.m_252943_(), 0.0F, 0.0F, -1.0F)
                .m_5752_();

        // Face at z = zOffset + depth, normal (0, 0, 1), starting from the bottom corners.
        vertexConsumer.m_252986_(pose.m_252922_(), xOffset, 0.0f, zOffset + depth)
                .m_85950_(r, g, b, a)
                .m_7421_(0.0F, 0.0F)
                .m_86008_(OverlayTexture.f_118083_)
                .m_85969_(pPackedLight)
                .m_252939_(pose.m_252943_(), 0.0F, 0.0F, 1.0F)
                .m_5752_();

        vertexConsumer.m_252986_(pose.m_252922_(), xOffset + width, 0.0f, zOffset + depth)
                .m_85950_(r, g, b, a)
                .m_7421_(1.0F, 0.0F)
                .m_86008_(OverlayTexture.f_118083_)
                .m_85969_(pPackedLight)
                .m_252939_(pose.m_252943_(), 0.0F, 0.0F, 1.0F)
                .m_5752_();

        vertexConsumer.m_252986_(pose.m_252922_(), xOffset + width, height + topOffset, zOffset + depth)
                .m_85950_(r, g, b, a)
                .m_7421_(1.0F, 1.0F)
                .m_86008_(OverlayTexture.f_118083_)
                .m_85969_(pPackedLight)
                .m_252939_(pose.m_252943_(), 0.0F, 0.0F, 1.0F)
                .m_5752_();

        vertexConsumer.m_252986_(pose.m_252922_(), xOffset, height + topOffset, zOffset + depth)
                .m_85950_(r, g, b, a)
                .m_7421_(0.0F, 1.0F)
                .m_86008_(OverlayTexture.f_118083_)
                .m_85969_(pPackedLight)
                .m_252939_(pose.m_252943_(), 0.0F, 0.0F, 1.0F)
                .m_5752_();

        // Face at x = xOffset, normal (-1, 0, 0).
        vertexConsumer.m_252986_(pose.m_252922_(), xOffset, 0.0f, zOffset)
                .m_85950_(r, g, b, a)
                .m_7421_(0.0F, 0.0F)
                .m_86008_(OverlayTexture.f_118083_)
                .m_85969_(pPackedLight)
                .m_252939_(pose.m_252943_(), -1.0F, 0.0F, 0.0F)
                .m_5752_();

        vertexConsumer.m_252986_(pose.m_252922_(), xOffset, 0.0f, zOffset + depth)
                .m_85950_(r, g, b, a)
                .m_7421_(1.0F, 0.0F)
                .m_86008_(OverlayTexture.f_118083_)
                .m_85969_(pPackedLight)
                .m_252939_(pose.m_252943_(), -1.0F, 0.0F, 0.0F)
                .m_5752_();

        vertexConsumer.m_252986_(pose.m_252922_(), xOffset, height + topOffset, zOffset + depth)
                .m_85950_(r, g, b, a)
                .m_7421_(1.0F, 1.0F)
                .m_86008_(OverlayTexture.f_118083_)
                .m_85969_(pPackedLight)
                .m_252939_(pose.m_252943_(), -1.0F, 0.0F, 0.0F)
                .m_5752_();

        vertexConsumer.m_252986_(pose.m_252922_(), xOffset, height + topOffset, zOffset)
                .m_85950_(r, g, b, a)
                .m_7421_(0.0F, 1.0F)
                .m_86008_(OverlayTexture.f_118083_)
                .m_85969_(pPackedLight)
                .m_252939_(pose.m_252943_(), -1.0F, 0.0F, 0.0F)
                .m_5752_();

        // Face at x = xOffset + width, normal (1, 0, 0).
        vertexConsumer.m_252986_(pose.m_252922_(), xOffset + width, height + topOffset, zOffset)
                .m_85950_(r, g, b, a)
                .m_7421_(0.0F, 1.0F)
                .m_86008_(OverlayTexture.f_118083_)
                .m_85969_(pPackedLight)
                .m_252939_(pose.m_252943_(), 1.0F, 0.0F, 0.0F)
                .m_5752_();

        vertexConsumer.m_252986_(pose.m_252922_(), xOffset + width, height + topOffset, zOffset + depth)
                .m_85950_(r, g, b, a)
                .m_7421_(1.0F, 1.0F)
                .m_86008_(OverlayTexture.f_118083_)
                .m_85969_(pPackedLight)
                .m_252939_(pose.m_252943_(), 1.0F, 0.0F, 0.0F)
                .m_5752_();

        vertexConsumer.m_252986_(pose.m_252922_(), xOffset + width, 0.0f, zOffset + depth)
                .m_85950_(r, g, b, a)
                .m_7421_(1.0F, 0.0F)
                .m_86008_(OverlayTexture.f_118083_)
                .m_85969_(pPackedLight)
                .m_252939_(pose.m_252943_(), 1.0F, 0.0F, 0.0F)
                .m_5752_();

        vertexConsumer.m_252986_(pose.m_252922_(), xOffset + width, 0.0f, zOffset)
                .m_85950_(r, g, b, a)
                .m_7421_(0.0F, 0.0F)
                .m_86008_(OverlayTexture.f_118083_)
                .m_85969_(pPackedLight)
                .m_252939_(pose.m_252943_(), 1.0F, 0.0F, 0.0F)
                .m_5752_();

        // Top face at y = height + topOffset, normal (0, 1, 0).
        vertexConsumer.m_252986_(pose.m_252922_(), xOffset, height + topOffset, zOffset)
                .m_85950_(r, g, b, a)
                .m_7421_(0.0F, 0.0F)
                .m_86008_(OverlayTexture.f_118083_)
                .m_85969_(pPackedLight)
                .m_252939_(pose.m_252943_(), 0.0F, 1.0F, 0.0F)
                .m_5752_();

        vertexConsumer.m_252986_(pose.m_252922_(), xOffset, height + topOffset, zOffset + depth)
                .m_85950_(r, g, b, a)
                .m_7421_(0.0F, 1.0F)
                .m_86008_(OverlayTexture.f_118083_)
                .m_85969_(pPackedLight)
                .m_252939_(pose.m_252943_(), 0.0F, 1.0F, 0.0F)
                .m_5752_();

        vertexConsumer.m_252986_(pose.m_252922_(), xOffset + width, height + topOffset, zOffset + depth)
                .m_85950_(r, g, b, a)
                .m_7421_(1.0F, 1.0F)
                .m_86008_(OverlayTexture.f_118083_)
                .m_85969_(pPackedLight)
                .m_252939_(pose.m_252943_(), 0.0F, 1.0F, 0.0F)
                .m_5752_();

        vertexConsumer.m_252986_(pose.m_252922_(), xOffset + width, height + topOffset, zOffset)
                .m_85950_(r, g, b, a)
                .m_7421_(1.0F, 0.0F)
                .m_86008_(OverlayTexture.f_118083_)
                .m_85969_(pPackedLight)
                .m_252939_(pose.m_252943_(), 0.0F, 1.0F, 0.0F)
                .m_5752_();

        // Bottom face at y = 0, normal (0, -1, 0), on the entity's origin plane.
        vertexConsumer.m_252986_(pose.m_252922_(), xOffset, 0.0f, zOffset + depth)
                .m_85950_(r, g, b, a)
                .m_7421_(0.0F, 1.0F)
                .m_86008_(OverlayTexture.f_118083_)
                .m_85969_(pPackedLight)
                .m_252939_(pose.m_252943_(), 0.0F, -1.0F, 0.0F)
                .m_5752_();

        vertexConsumer.m_252986_(pose.m_252922_(), xOffset, 0.0f, zOffset)
                .m_85950_(r, g, b, a)
                .m_7421_(0.0F, 0.0F)
                .m_86008_(OverlayTexture.f_118083_)
                .m_85969_(pPackedLight)
                .m_252939_(pose.m_252943_(), 0.0F, -1.0F, 0.0F)
                .m_5752_();

        vertexConsumer.m_252986_(pose.m_252922_(), xOffset + width, 0.0f, zOffset)
                .m_85950_(r, g, b, a)
                .m_7421_(1.0F, 0.0F)
                .m_86008_(OverlayTexture.f_118083_)
                .m_85969_(pPackedLight)
                .m_252939_(pose.m_252943_(), 0.0F, -1.0F, 0.0F)
                .m_5752_();

        vertexConsumer.m_252986_(pose.m_252922_(), xOffset + width, 0.0f, zOffset + depth)
                .m_85950_(r, g, b, a)
                .m_7421_(1.0F, 1.0F)
                .m_86008_(OverlayTexture.f_118083_)
                .m_85969_(pPackedLight)
                .m_252939_(pose.m_252943_(), 0.0F, -1.0F, 0.0F)
                .m_5752_();
    }

    @Override
    public void m_7392_(EntityCard pEntity, float pEntityYaw, float pPartialTick, PoseStack pPoseStack, MultiBufferSource pBuffer, int pPackedLight) {
        super.m_7392_(pEntity, pEntityYaw, pPartialTick, pPoseStack, pBuffer, pPackedLight);

        ItemStack card = getCachedCardStack(pEntity);

        // Matched by the pop at the end; dropping either side leaves the rotation and scale on the
        // pose stack for whatever renders next.
        pPoseStack.m_85836_();

        // Turns by 180 minus the entity's rotation in degrees: rotation 0 gives 180, rotation 90
        // gives 90.
        pPoseStack.m_252781_(Axis.f_252436_.m_252977_(-pEntity.getRotation() + 180.0F));
        // Applied after the rotation in the same pose, so every box and card dimension below ends
        // up 1.5 times larger.
        pPoseStack.m_85841_(1.5f, 1.5f, 1.5f);

        // Grows 0.003 per card from a base of two: stack amount 0 gives 0.006, 10 gives 0.036,
        // which the 1.5 scale turns into 0.054 in world units.
        float barrierHeight = (float) ((pEntity.getStackAmount() + 2) * 0.003);
        // The box top sits topOffset above barrierHeight, while the card below is placed at
        // barrierHeight itself.
        renderBarrier(pPoseStack, pBuffer, barrierHeight, pPackedLight);
        // The card goes at x 0, z 0 and y barrierHeight in the rotated, scaled pose, using the
        // entity's level.
        CardHelper.renderItem(card, pEntity.m_9236_(), 0, barrierHeight, 0, pPoseStack, pBuffer, pPackedLight);
        pPoseStack.m_85849_();
    }

    @Override
    public ResourceLocation m_5478_(EntityCard pEntity) {
        // Same white texture as the box; the card itself is drawn through CardHelper, not through
        // this location.
        return WHITE_TEXTURE;
    }
}
