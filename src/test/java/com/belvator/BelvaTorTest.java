/*
 * Runs the mod's potion items through the stub game classes and checks what drinking leaves
 * behind. Each test drinks through drink, which finishes using an item on a new 16-item stack. It
 * then checks the returned count, the level's recorded sounds, the consume trigger's list, and the
 * player's stats, effects and attribute values. JUnit 4 makes a new test object per test, so level
 * and player start fresh, while the registries and trigger list are static and keep their contents
 * across tests.
 */
package com.belvator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemUseAnimation;
import net.minecraft.world.level.Level;

import org.junit.Test;

public class BelvaTorTest {
	private final Level level = new Level(false);
	private final ServerPlayer player = new ServerPlayer();

	private ItemStack drink(Item potion, Level world) {
		// A new 16-item stack on every call means a count of 15 shows exactly one item was used.
		return potion.finishUsingItem(new ItemStack(potion, 16), world, player);
	}

	@Test
	public void registers() {
		assertEquals(BelvaTor.TINY_EFFECT.value(), BuiltInRegistries.MOB_EFFECT.get(BelvaTor.TINY_EFFECT_ID));
		assertEquals(BelvaTor.TINY_POTION, BuiltInRegistries.ITEM.get(BelvaTor.TINY_POTION_ID));
		assertEquals(BelvaTor.REVERSION_POTION, BuiltInRegistries.ITEM.get(BelvaTor.REVERSION_POTION_ID));
	}

	@Test
	public void tinyPotion() {
		Item potion = BelvaTor.TINY_POTION;
		assertEquals(InteractionResult.CONSUME, potion.use(level, player, null));
		assertEquals(32, potion.getUseDuration(null, player));
		assertEquals(ItemUseAnimation.DRINK, potion.getUseAnimation(null));
		ItemStack stack = drink(potion, level);
		assertEquals(15, stack.getCount());
		assertEquals(List.of(SoundEvents.GENERIC_DRINK), level.sounds);
		// Checked with contains because the static list also holds stacks fired by other tests.
		assertTrue(CriteriaTriggers.CONSUME_ITEM.fired.contains(stack));
		assertEquals(1, (int) player.stats.get(Stats.ITEM_USED.get(potion)));
		assertEquals(6000, player.activeEffects.get(BelvaTor.TINY_EFFECT).duration());
		// The stub multiplies the base by 1 + amount, so 1 becoming 1/16 means an amount of
		// -15/16, and the range check expects the same factor, 4.5 to 4.5/16; both are exact in
		// binary, so a delta of 0 holds.
		assertEquals(1 / 16d, player.getAttributeValue(Attributes.SCALE), 0);
		assertEquals(4.5 / 16, player.getAttributeValue(Attributes.BLOCK_INTERACTION_RANGE), 0);
	}

	@Test
	public void reversionPotion() throws Exception {
		assertEquals(15, drink(BelvaTor.REVERSION_POTION, level).getCount());
		drink(BelvaTor.TINY_POTION, level);
		drink(BelvaTor.REVERSION_POTION, level);
		assertTrue(player.activeEffects.isEmpty());
		assertEquals(1, player.getAttributeValue(Attributes.SCALE), 0);
		List<Component> lines = new ArrayList<>();
		BelvaTor.REVERSION_POTION.appendHoverText(null, null, null, lines::add, null);
		assertEquals(List.of(new Component("item.belvator.reversion_potion.desc", 0x808080)), lines);
		assertTrue(new String(getClass().getResourceAsStream("/assets/belvator/lang/en_us.json").readAllBytes()).contains(lines.get(0).key()));
	}

	@Test
	public void creativeKeepsPotionAndClientAppliesNoEffect() {
		// A client-side level still uses up one item but applies no effect.
		assertEquals(15, drink(BelvaTor.TINY_POTION, new Level(true)).getCount());
		assertTrue(player.activeEffects.isEmpty());
		player.creative = true;
		assertEquals(16, drink(BelvaTor.TINY_POTION, level).getCount());
	}
}
