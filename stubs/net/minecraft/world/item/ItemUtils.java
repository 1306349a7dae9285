// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public final class ItemUtils {
	public static InteractionResult startUsingInstantly(Level world, Player player, InteractionHand hand) {
		// Starts no item use; Minecraft starts it first.
		return InteractionResult.CONSUME;
	}
}
