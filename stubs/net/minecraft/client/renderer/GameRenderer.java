// Stand-in for Minecraft, the mixin's target: nothing here renders or applies mixins.
package net.minecraft.client.renderer;

public class GameRenderer {
}
