/*
 * Client mixin that moves the camera's near clipping plane closer while the local player has the
 * tiny effect, so close-up geometry isn't cut away at 1/16 scale.
 */
package com.belvator.mixin;

import com.belvator.BelvaTor;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.GameRenderer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.ModifyConstant;

@Mixin(GameRenderer.class)
public abstract class GameRendererMixin {
	/**
	 * With require = 0, a missing 0.05 constant leaves the method unchanged instead of failing the
	 * game.
	 */
	@ModifyConstant(
		method = "getBasicProjectionMatrix",
		constant = @Constant(floatValue = 0.05f),
		require = 0
	)
	private float belvator$adjustNearPlaneForTinyEffect(float originalNearPlane) {
		LocalPlayer player = Minecraft.getInstance().player;
		if (player != null && player.hasEffect(BelvaTor.TINY_EFFECT)) {
			// Ten times closer than 0.05.
			return 0.005f;
		}
		return originalNearPlane;
	}
}
