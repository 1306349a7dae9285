/*
 * Registers a shrinking status effect and two drinkable items as static fields, so all
 * registration happens as soon as the entrypoint class is initialized. Drinking either item runs
 * the shared finish logic in the abstract drink item. That logic plays a sound, records the use
 * and consumes one item. Then, on the server only, it calls the subclass hook, which either grants
 * the effect or removes it.
 */
package com.belvator;

import java.util.function.Consumer;

import net.fabricmc.api.ModInitializer;
import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemUseAnimation;
import net.minecraft.world.item.ItemUtils;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.TooltipDisplay;
import net.minecraft.world.level.Level;

public class BelvaTor implements ModInitializer {
	public static final String MOD_ID = "belvator";

	public static final Identifier TINY_POTION_ID = Identifier.fromNamespaceAndPath(MOD_ID, "tiny_potion");
	public static final ResourceKey<Item> TINY_POTION_KEY = ResourceKey.create(Registries.ITEM, TINY_POTION_ID);
	public static final Identifier REVERSION_POTION_ID = Identifier.fromNamespaceAndPath(MOD_ID, "reversion_potion");
	public static final ResourceKey<Item> REVERSION_POTION_KEY = ResourceKey.create(Registries.ITEM, REVERSION_POTION_ID);
	public static final Identifier TINY_EFFECT_ID = Identifier.fromNamespaceAndPath(MOD_ID, "effect");
	/**
	 * Effect length in ticks: 300 seconds at 20 ticks per second gives 6000.
	 */
	private static final int TINY_DURATION_TICKS = 300 * 20;
	/**
	 * With ADD_MULTIPLIED_TOTAL each attribute's final value is multiplied by 1 + (-15/16) = 1/16,
	 * so a scale of 1.0 becomes 0.0625.
	 */
	private static final double TINY_MULTIPLIER_AMOUNT = -15d / 16d;
	/**
	 * Each of the eleven modifiers has its own identifier under the mod namespace so they can
	 * coexist on one entity, and all are dropped together when the effect ends or is removed.
	 */
	public static final Holder.Reference<MobEffect> TINY_EFFECT = Registry.registerForHolder(
		BuiltInRegistries.MOB_EFFECT,
		TINY_EFFECT_ID,
		new TinyEffect()
			.addAttributeModifier(
				Attributes.SCALE,
				Identifier.fromNamespaceAndPath(MOD_ID, "tiny_scale"),
				TINY_MULTIPLIER_AMOUNT,
				AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL
			)
			.addAttributeModifier(
				Attributes.MOVEMENT_SPEED,
				Identifier.fromNamespaceAndPath(MOD_ID, "tiny_movement_speed"),
				TINY_MULTIPLIER_AMOUNT,
				AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL
			)
			.addAttributeModifier(
				Attributes.CAMERA_DISTANCE,
				Identifier.fromNamespaceAndPath(MOD_ID, "tiny_camera_distance"),
				TINY_MULTIPLIER_AMOUNT,
				AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL
			)
			.addAttributeModifier(
				Attributes.BLOCK_INTERACTION_RANGE,
				Identifier.fromNamespaceAndPath(MOD_ID, "tiny_block_range"),
				TINY_MULTIPLIER_AMOUNT,
				AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL
			)
			.addAttributeModifier(
				Attributes.ENTITY_INTERACTION_RANGE,
				Identifier.fromNamespaceAndPath(MOD_ID, "tiny_entity_range"),
				TINY_MULTIPLIER_AMOUNT,
				AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL
			)
			.addAttributeModifier(
				Attributes.ATTACK_DAMAGE,
				Identifier.fromNamespaceAndPath(MOD_ID, "tiny_attack_damage"),
				TINY_MULTIPLIER_AMOUNT,
				AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL
			)
			.addAttributeModifier(
				Attributes.ATTACK_KNOCKBACK,
				Identifier.fromNamespaceAndPath(MOD_ID, "tiny_attack_knockback"),
				TINY_MULTIPLIER_AMOUNT,
				AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL
			)
			.addAttributeModifier(
				Attributes.KNOCKBACK_RESISTANCE,
				Identifier.fromNamespaceAndPath(MOD_ID, "tiny_knockback_resistance"),
				TINY_MULTIPLIER_AMOUNT,
				AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL
			)
			.addAttributeModifier(
				Attributes.SAFE_FALL_DISTANCE,
				Identifier.fromNamespaceAndPath(MOD_ID, "tiny_safe_fall"),
				TINY_MULTIPLIER_AMOUNT,
				AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL
			)
			.addAttributeModifier(
				Attributes.FALL_DAMAGE_MULTIPLIER,
				Identifier.fromNamespaceAndPath(MOD_ID, "tiny_fall_damage"),
				TINY_MULTIPLIER_AMOUNT,
				AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL
			)
			.addAttributeModifier(
				Attributes.STEP_HEIGHT,
				Identifier.fromNamespaceAndPath(MOD_ID, "tiny_step_height"),
				TINY_MULTIPLIER_AMOUNT,
				AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL
			)
	);

	/**
	 * setId gives the item the same registry key it is registered under; both items stack to 16.
	 */
	public static final Item TINY_POTION = Registry.register(
		BuiltInRegistries.ITEM,
		TINY_POTION_ID,
		new TinyPotionItem(new Item.Properties().setId(TINY_POTION_KEY).stacksTo(16))
	);
	public static final Item REVERSION_POTION = Registry.register(
		BuiltInRegistries.ITEM,
		REVERSION_POTION_ID,
		new ReversionPotionItem(new Item.Properties().setId(REVERSION_POTION_KEY).stacksTo(16))
	);

	/**
	 * Empty because the static field initializers above do all the registering when this class is
	 * initialized.
	 */
	@Override
	public void onInitialize() {
	}

	private static final class TinyEffect extends MobEffect {
		private TinyEffect() {
			// Marked beneficial; the second argument is the effect colour as 0xRRGGBB.
			super(MobEffectCategory.BENEFICIAL, 0x9CC6FF);
		}
	}

	private abstract static class DrinkingPotionItem extends Item {
		private DrinkingPotionItem(Properties settings) {
			super(settings);
		}

		@Override
		public InteractionResult use(Level world, Player user, InteractionHand hand) {
			// Starts the hold-to-use action immediately; finishUsingItem runs after getUseDuration
			// ticks unless the player stops using early.
			return ItemUtils.startUsingInstantly(world, user, hand);
		}

		@Override
		public ItemStack finishUsingItem(ItemStack stack, Level world, LivingEntity user) {
			// A null player argument sends the sound to every nearby listener, the drinker
			// included.
			world.playSound(
				null,
				user.getX(),
				user.getY(),
				user.getZ(),
				SoundEvents.GENERIC_DRINK,
				SoundSource.PLAYERS,
				1.0F,
				1.0F
			);

			// The advancement trigger takes a server player, so the client-side run skips it.
			if (user instanceof ServerPlayer serverPlayer) {
				CriteriaTriggers.CONSUME_ITEM.trigger(serverPlayer, stack);
			}

			if (user instanceof Player player) {
				player.awardStat(Stats.ITEM_USED.get(this));
				// Players with infinite materials keep the item; everyone else loses one from the
				// stack.
				if (!player.hasInfiniteMaterials()) {
					stack.shrink(1);
				}
			}

			// Effects are changed only on the server, after the item has been consumed.
			if (!world.isClientSide() && user instanceof ServerPlayer serverPlayer) {
				applyPotionEffect(serverPlayer);
			}

			// The shrunken stack itself is returned and nothing such as a bottle is handed back.
			return stack;
		}

		@Override
		public int getUseDuration(ItemStack stack, LivingEntity user) {
			// 32 ticks, about 1.6 seconds of drinking.
			return 32;
		}

		@Override
		public ItemUseAnimation getUseAnimation(ItemStack stack) {
			return ItemUseAnimation.DRINK;
		}

		/**
		 * Subclass hook, called only with a server-side player once the drink has finished.
		 */
		protected abstract void applyPotionEffect(ServerPlayer user);
	}

	private static final class TinyPotionItem extends DrinkingPotionItem {
		private TinyPotionItem(Properties settings) {
			super(settings);
		}

		@Override
		protected void applyPotionEffect(ServerPlayer user) {
			// Amplifier 0, not ambient, particles hidden, icon shown.
			user.addEffect(new MobEffectInstance(TINY_EFFECT, TINY_DURATION_TICKS, 0, false, false, true));
		}
	}

	private static final class ReversionPotionItem extends DrinkingPotionItem {
		private ReversionPotionItem(Properties settings) {
			super(settings);
		}

		@Override
		protected void applyPotionEffect(ServerPlayer user) {
			// Removing the effect also strips its attribute modifiers, restoring normal size; a
			// player without the effect is left unchanged.
			user.removeEffect(TINY_EFFECT);
		}

		@Override
		public void appendHoverText(
			ItemStack stack,
			Item.TooltipContext context,
			TooltipDisplay displayComponent,
			Consumer<Component> textConsumer,
			TooltipFlag type
		) {
			// Adds one grey line whose text is looked up from the language files under this key.
			textConsumer.accept(Component.translatable("item.belvator.reversion_potion.desc").withColor(0x808080));
		}
	}
}
