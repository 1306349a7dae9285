// Stand-in for Minecraft.
package net.minecraft.advancements;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;

public enum CriteriaTriggers {
	CONSUME_ITEM;

	public final List<ItemStack> fired = new ArrayList<>();

	public void trigger(ServerPlayer player, ItemStack stack) {
		// Only records the stack; Minecraft checks advancement criteria.
		fired.add(stack);
	}
}
