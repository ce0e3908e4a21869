// Stand-in for Minecraft, not Minecraft itself: only what this mod calls.
package net.minecraft.world.entity.player;

import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;

public class Inventory {
	/** The four armor stacks, index 0 feet to 3 head, empty at first. */
	public final NonNullList<ItemStack> f_35975_ = new NonNullList<>(4, ItemStack.f_41583_);

	/** Marks the inventory changed; nothing in this stand-in watches it. */
	public void m_6596_() {
	}
}
