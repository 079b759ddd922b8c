/*
 * Draws a cape layer on players. If the item in the slot read into helmet carries Curse of
 * Masking, the layer uses the mod's masked texture; otherwise it uses the player's own cape
 * texture. It skips drawing when neither exists or when the chest slot holds
 * class_1802.field_8833. The sway comes from several parts: the gap between two interpolated
 * position pairs projected onto the body yaw, a walking bob, and a crouch offset. It then draws
 * the context model with that texture inside an isolated matrix push.
 */
package net.torvitia.ulterior_motives.client;

import static net.torvitia.ulterior_motives.UlteriorMotives.MOD_ID;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1304;
import net.minecraft.class_1664;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1890;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_3532;
import net.minecraft.class_3883;
import net.minecraft.class_3887;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_591;
import net.minecraft.class_742;
import net.minecraft.class_7833;
import net.torvitia.ulterior_motives.util.ModEnchantments;

@Environment(EnvType.CLIENT)
public class MaskedCapeFeatureRenderer extends class_3887<class_742, class_591<class_742>> {

    /**
     * Resolved in the mod's namespace and shared by every masked player, whether or not they own a
     * cape.
     */
    private static final class_2960 CUSTOM_CAPE_TEXTURE =
            new class_2960(MOD_ID, "textures/entity/masked_cape.png");

    public MaskedCapeFeatureRenderer(class_3883<class_742, class_591<class_742>> context) {
        super(context);
    }

    @Override
    public void method_4199(class_4587 matrixStack, class_4597 vertexConsumerProvider, int light,
                       class_742 player, float limbSwing, float limbSwingAmount,
                       float tickDelta, float age, float headYaw, float headPitch) {

        // May be null. The masking check below can replace it, so a masked player with no cape of
        // their own still gets one.
        class_2960 capeTexture = player.method_3119();

        class_1799 helmet = player.method_6118(class_1304.field_6169);
        if (!helmet.method_7960() && class_1890.method_8225(ModEnchantments.CURSE_OF_MASKING, helmet) > 0) {
            capeTexture = CUSTOM_CAPE_TEXTURE;
        }
        if (capeTexture == null) {
            return;
        }
        // All three checks must pass before anything is pushed, so the early return below never
        // leaves the matrix stack unbalanced.
        if (player.method_3125() && !player.method_5767() && player.method_7348(class_1664.field_7559)) {
            class_1799 chestplate = player.method_6118(class_1304.field_6174);
            if (chestplate.method_31574(class_1802.field_8833)) {
                return;
            }
            // Every push here must be matched by the pop after drawing, or the translation and
            // rotations would leak into later layers.
            matrixStack.method_22903();
            matrixStack.method_46416(0.0f, 0.0f, 0.125f);
            // Each axis is the tickDelta blend of one field pair minus the tickDelta blend of the
            // player's position on that axis.
            double dx = class_3532.method_16436(tickDelta, player.field_7524, player.field_7500)
                    - class_3532.method_16436(tickDelta, player.field_6014, player.method_23317());
            double dy = class_3532.method_16436(tickDelta, player.field_7502, player.field_7521)
                    - class_3532.method_16436(tickDelta, player.field_6036, player.method_23318());
            double dz = class_3532.method_16436(tickDelta, player.field_7522, player.field_7499)
                    - class_3532.method_16436(tickDelta, player.field_5969, player.method_23321());
            float bodyYaw = class_3532.method_17821(tickDelta, player.field_6220, player.field_6283);
            double sinYaw = Math.sin(Math.toRadians(bodyYaw));
            double negCosYaw = -Math.cos(Math.toRadians(bodyYaw));
            // Vertical term: dy times 10, clamped to -6..32. For example, dy 0.5 gives 5, and dy 4
            // gives 40, which clamps to 32.
            float clampedDy = (float)dy * 10.0f;
            clampedDy = class_3532.method_15363(clampedDy, -6.0f, 32.0f);
            // Forward term: the horizontal gap projected on the yaw axis, times 100, clamped to
            // 0..150. For example, 0.3 along that axis gives 30.
            float clampedDx = (float)(dx * sinYaw + dz * negCosYaw) * 100.0f;
            clampedDx = class_3532.method_15363(clampedDx, 0.0f, 150.0f);
            // Sideways term, clamped to -20..20 and later halved into two rotations of opposite
            // sign.
            float sideCape = (float)(dx * negCosYaw - dz * sinYaw) * 100.0f;
            sideCape = class_3532.method_15363(sideCape, -20.0f, 20.0f);
            if (clampedDx < 0.0f) {
                clampedDx = 0.0f;
            }
            float speed = class_3532.method_16439(tickDelta, player.field_7505, player.field_7483);
            // Adds a bob of sine(blend × 6) × 32 × speed, so it contributes nothing when the
            // interpolated speed is zero.
            clampedDy += class_3532.method_15374(class_3532.method_16439(tickDelta, player.field_6039, player.field_5973) * 6.0f) * 32.0f * speed;
            if (player.method_18276()) {
                clampedDy += 25.0f;
            }
            // Tilt is 6 plus half the forward term plus the vertical term; for example, forward 30
            // and vertical 5 give 26 degrees.
            matrixStack.method_22907(class_7833.field_40714.rotationDegrees(6.0f + clampedDx / 2.0f + clampedDy));
            matrixStack.method_22907(class_7833.field_40718.rotationDegrees(sideCape / 2.0f));
            matrixStack.method_22907(class_7833.field_40716.rotationDegrees(180.0f - sideCape / 2.0f));
            class_4588 vertexConsumer = vertexConsumerProvider
                    .getBuffer(class_1921.method_23580(capeTexture));
            // Uses the incoming light value with class_4608.field_21444 as the overlay.
            this.method_17165().method_2823(matrixStack, vertexConsumer, light, class_4608.field_21444);
            matrixStack.method_22909();
        }
    }
}
