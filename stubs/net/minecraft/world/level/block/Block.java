// Stand-in for Minecraft, not Minecraft itself: only what this mod calls.
package net.minecraft.world.level.block;

import net.minecraft.world.item.Item;

public class Block {
	private final Item item;

	Block(Item item) {
		this.item = item;
	}

	/** Its item. */
	public Item m_5456_() {
		return item;
	}
}
