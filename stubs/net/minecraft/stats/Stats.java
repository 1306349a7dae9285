// Stand-in for Minecraft.
package net.minecraft.stats;

import java.util.Map;

import net.minecraft.world.item.Item;

public enum Stats {
	ITEM_USED;

	/**
	 * Gives a plain map entry, not a Minecraft Stat.
	 */
	public Map.Entry<Stats, Item> get(Item item) {
		return Map.entry(this, item);
	}
}
