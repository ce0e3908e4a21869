// Stand-in for Minecraft, not Minecraft itself: only what this mod calls.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.LivingEntity;

public class Player extends LivingEntity {
	private final Inventory inventory = new Inventory();

	/** Its inventory. */
	public Inventory m_150109_() {
		return inventory;
	}
}
