// Stand-in for Minecraft, not Minecraft itself: only what this mod calls.
package net.minecraft.world.level.block;

import net.minecraft.world.item.Items;

public class Blocks {
	/** Air, whose item is the one the empty stack holds. */
	public static final Block f_50016_ = new Block(Items.f_41852_);
}
