// Stand-in for Fabric Loader and a Minecraft server.
package net.fabricmc.loader;

import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.fabricmc.api.ModInitializer;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public final class Launch {
	/**
	 * Only the first main entrypoint in fabric.mod.json is started here; Fabric Loader starts
	 * every one listed.
	 */
	public static void main(String[] args) throws Exception {
		((ModInitializer) Class.forName(value(read("fabric.mod.json"), "main")).getDeclaredConstructor().newInstance()).onInitialize();
		String lang = read("assets/belvator/lang/en_us.json");
		Level level = new Level(false);
		ServerPlayer player = new ServerPlayer();
		for (String id : args) {
			Item item = BuiltInRegistries.ITEM.get(Identifier.fromNamespaceAndPath("belvator", id));
			if (item == null) {
				System.out.println(id + ": no such item");
				continue;
			}
			ItemStack stack = new ItemStack(item, item.getDefaultMaxStackSize());
			item.appendHoverText(stack, null, null, line -> System.out.printf("%s tooltip: #%06X %s%n", id, line.color(), value(lang, line.key())), null);
			System.out.println(id + ": " + item.use(level, player, InteractionHand.MAIN_HAND) + ", " + item.getUseAnimation(stack) + " for " + item.getUseDuration(stack, player) + " ticks");
			item.finishUsingItem(stack, level, player);
			System.out.print(id + ": " + stack.getCount() + " left, effects:");
			BuiltInRegistries.MOB_EFFECT.forEach((effectId, effect) -> player.activeEffects.values().stream()
				.filter(active -> active.effect().value() == effect)
				.forEach(active -> System.out.print(" " + effectId + " for " + active.duration() + " ticks")));
			System.out.println();
			for (Attributes attribute : Attributes.values()) {
				System.out.println("  " + attribute + " " + player.getAttributeValue(attribute));
			}
		}
	}

	private static String read(String name) throws Exception {
		return new String(Launch.class.getResourceAsStream("/" + name).readAllBytes(), StandardCharsets.UTF_8);
	}

	private static String value(String json, String key) {
		Matcher matcher = Pattern.compile("\"" + Pattern.quote(key) + "\"\\s*:\\s*\\[?\\s*\"([^\"]*)\"").matcher(json);
		return matcher.find() ? matcher.group(1) : key;
	}
}
