// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.attributes;

/**
 * No clamping here; Minecraft clamps values to ranges.
 */
public enum Attributes {
	SCALE(1),
	MOVEMENT_SPEED(0.1),
	CAMERA_DISTANCE(4),
	BLOCK_INTERACTION_RANGE(4.5),
	ENTITY_INTERACTION_RANGE(3),
	ATTACK_DAMAGE(1),
	ATTACK_KNOCKBACK(0),
	KNOCKBACK_RESISTANCE(0),
	SAFE_FALL_DISTANCE(3),
	FALL_DAMAGE_MULTIPLIER(1),
	STEP_HEIGHT(0.6);

	public final double base;

	Attributes(double base) {
		this.base = base;
	}
}
