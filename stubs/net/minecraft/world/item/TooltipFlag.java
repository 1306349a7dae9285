// Stand-in for Minecraft's TooltipFlag.
package net.minecraft.world.item;

public final class TooltipFlag {
}
