// Stand-in for Minecraft's results of using an item.
package net.minecraft.world;

public enum InteractionResult {
	PASS,
	CONSUME
}
