// Stand-in for Minecraft.
package net.minecraft.world.entity.player;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.LivingEntity;

public class Player extends LivingEntity {
	public final Map<Object, Integer> stats = new HashMap<>();
	public boolean creative;

	/**
	 * Counts on any Player, while Minecraft records stats only for ServerPlayer.
	 */
	public void awardStat(Object stat) {
		stats.merge(stat, 1, Integer::sum);
	}

	public boolean hasInfiniteMaterials() {
		return creative;
	}
}
