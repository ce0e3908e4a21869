// Stand-in for Minecraft, not Minecraft itself: only what this mod calls.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;

/**
 * An entity that holds a stack in each equipment slot, the empty stack at first.
 */
public abstract class LivingEntity extends Entity {
	private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);

	protected LivingEntity() {
		for (EquipmentSlot slot : EquipmentSlot.values())
			equipment.put(slot, ItemStack.f_41583_);
	}

	/** Its mob type, undefined unless the mob says otherwise. */
	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	/** What its main hand holds. */
	public ItemStack m_21205_() {
		return m_6844_(EquipmentSlot.MAINHAND);
	}

	/** What its off hand holds. */
	public ItemStack m_21206_() {
		return m_6844_(EquipmentSlot.OFFHAND);
	}

	/** Puts a stack in a hand. */
	public void m_21008_(InteractionHand hand, ItemStack stack) {
		m_8061_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack);
	}

	/** What a slot holds. */
	public ItemStack m_6844_(EquipmentSlot slot) {
		// Reads this map even for a Player, whose Minecraft slots read its Inventory, so stacks
		// put in f_35975_ never show here.
		return equipment.get(slot);
	}

	/** Puts a stack in a slot. */
	public void m_8061_(EquipmentSlot slot, ItemStack stack) {
		equipment.put(slot, stack);
	}
}
