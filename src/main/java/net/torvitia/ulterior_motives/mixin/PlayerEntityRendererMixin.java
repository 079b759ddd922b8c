/*
 * Client renderer hooks for players wearing the curse at armor index 3. The name label is replaced
 * with a random scrambled name, and the hat and jacket model layers are forced on. Two static maps
 * keyed by player UUID keep one name per player stable across frames, and regenerate it only when
 * the helmet's item or data changes. Both entries are dropped once the curse is gone.
 */
package net.torvitia.ulterior_motives.mixin;

import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ThreadLocalRandom;

import net.minecraft.class_1007;
import net.minecraft.class_1799;
import net.minecraft.class_1890;
import net.minecraft.class_2561;
import net.minecraft.class_3887;
import net.minecraft.class_5617;
import net.minecraft.class_591;
import net.minecraft.class_742;
import net.torvitia.ulterior_motives.util.ModEnchantments;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyVariable;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1007.class)
public class PlayerEntityRendererMixin {

	/**
	 * ConcurrentHashMap lets these maps be read and written from more than one thread without
	 * external locking.
	 */
	@Unique
	private static final Map<UUID, class_2561> RANDOM_NAME_CACHE = new ConcurrentHashMap<>();
	@Unique
	private static final Map<UUID, Integer> LAST_HELMET_HASH = new ConcurrentHashMap<>();
	@Final
	protected List<class_3887<class_742, class_591<class_742>>> features;

	/**
	 * With argsOnly, the player argument is captured alongside the label text so the helmet can be
	 * checked before the label is drawn.
	 */
	@ModifyVariable(method = "renderLabelIfPresent", at = @At("HEAD"), argsOnly = true, index = 2)
	private class_2561 replaceLabelText(class_2561 original, class_742 player) {
		class_1799 helmet = player.method_31548().method_7372(3);
		boolean hasCurse = class_1890.method_8225(ModEnchantments.CURSE_OF_MASKING, helmet) > 0;

		if (!hasCurse) {
			RANDOM_NAME_CACHE.remove(player.method_5667());
			LAST_HELMET_HASH.remove(player.method_5667());
			return original;
		}

		// The fingerprint combines the item's hash with, when method_7985 reports data, the data's
		// hash in the 31 * h + x form, so changing the helmet's data yields a new name.
		int helmetHash = helmet.method_7909().hashCode();
		if (helmet.method_7985()) {
			helmetHash = 31 * helmetHash + helmet.method_7969().hashCode();
		}

		Integer lastHash = LAST_HELMET_HASH.get(player.method_5667());

		// A missing entry or a changed fingerprint produces a fresh name; an unchanged one reuses
		// the cached text so the label stays the same from frame to frame.
		if (lastHash == null || lastHash != helmetHash) {
			String randomName = generateRandomName(3, 9);
			class_2561 obfName = class_2561.method_43470("§k" + randomName + "§r");

			RANDOM_NAME_CACHE.put(player.method_5667(), obfName);
			LAST_HELMET_HASH.put(player.method_5667(), helmetHash);
		}

		return RANDOM_NAME_CACHE.get(player.method_5667());
	}

	@Unique
	private static String generateRandomName(int minLen, int maxLen) {
		// The upper bound of nextInt(origin, bound) is exclusive, so (3, 9) becomes nextInt(3, 10)
		// and gives lengths 3 to 9.
		int length = ThreadLocalRandom.current().nextInt(minLen, maxLen + 1);
		StringBuilder sb = new StringBuilder(length);
		for (int i = 0; i < length; i++) {
			sb.append((char) ('a' + ThreadLocalRandom.current().nextInt(26)));
		}
		return sb.toString();
	}

	/**
	 * Runs after vanilla has set layer visibility, so these assignments override what vanilla just
	 * chose.
	 */
	@Inject(method = "setModelPose", at = @At("TAIL"))
	private void onSetModelPose(final class_742 player, final CallbackInfo info) {
		class_1799 helmet = player.method_31548().method_7372(3);
		boolean hasCurse = class_1890.method_8225(ModEnchantments.CURSE_OF_MASKING, helmet) > 0;
		if (hasCurse) {
			class_1007 renderer = (class_1007) (Object) this;
			class_591<?> model = renderer.method_4038();

			// Force hat and jacket layers visible
			model.field_3394.field_3665 = true;
			model.field_3483.field_3665 = true;
		}
	}

	public PlayerEntityRendererMixin(class_5617.class_5618 ctx, class_591<class_742> model, float shadowRadius) {
	}
}
