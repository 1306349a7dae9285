// Stand-in for Minecraft's GameRenderer, the mixin's target: nothing here renders or applies mixins.
package net.minecraft.client.renderer;

public class GameRenderer {
}
