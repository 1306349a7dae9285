// Stand-in for Minecraft.
package net.minecraft.world.entity;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class LivingEntity {
	public final Map<Holder<MobEffect>, MobEffectInstance> activeEffects = new LinkedHashMap<>();
	public double x;
	public double y;
	public double z;

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	public double getZ() {
		return z;
	}

	public void addEffect(MobEffectInstance effect) {
		// Replaces any earlier instance here; Minecraft merges them, keeping the longer or
		// stronger one.
		activeEffects.put(effect.effect(), effect);
	}

	public void removeEffect(Holder<MobEffect> effect) {
		activeEffects.remove(effect);
	}

	public boolean hasEffect(Holder<MobEffect> effect) {
		return activeEffects.containsKey(effect);
	}

	/**
	 * The base value times (1 + amount) for each ADD_MULTIPLIED_TOTAL modifier of each active effect.
	 */
	public double getAttributeValue(Attributes attribute) {
		double value = attribute.base;
		for (MobEffectInstance instance : activeEffects.values()) {
			AttributeModifier modifier = instance.effect().value().modifiers.get(attribute);
			if (modifier != null) {
				// The amplifier is ignored here; Minecraft scales the amount by amplifier plus
				// one.
				value *= 1 + modifier.amount();
			}
		}
		return value;
	}
}
