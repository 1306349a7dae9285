// Stand-in for Minecraft.
package net.minecraft.world.item;

public class ItemStack {
	private int count;

	public ItemStack(Item item, int count) {
		// The item is dropped; Minecraft keeps it.
		this.count = count;
	}

	public int getCount() {
		return count;
	}

	public void shrink(int amount) {
		count -= amount;
	}
}
