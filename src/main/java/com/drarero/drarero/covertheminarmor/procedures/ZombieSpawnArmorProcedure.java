/*
 * Rolls a random armor piece for each Zombie or Husk that joins a level, first choosing one of
 * three item tiers and then at most one slot. The event handler and the public overload both reach
 * the private execute. The tier rolls are 0.6 and then 0.2 twice, and unlike the skeleton rules no
 * off-hand item is given. Each tier walks head, chest, legs, feet with 0.25 rolls and stops at the
 * first success.
 */
package com.drarero.drarero.covertheminarmor.procedures;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Husk;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ZombieSpawnArmorProcedure {
	@SubscribeEvent
	public static void onEntitySpawned(EntityJoinLevelEvent event) {
		execute(event, event.getEntity());
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// The two type checks sit in one condition, so an entity matching both is still handled
		// only once.
		if (((entity instanceof Zombie) || (entity instanceof Husk))) {
			// First tier, taken 60% of the time: items f_42464_ to f_42467_.
			if ((Math.random() < 0.6)) {
				// Slot chain: head 25%, chest 0.75*0.25 = 18.75%, legs about 14.06%, feet about
				// 10.55%, nothing about 31.64%. For example, a mob gets f_42466_ on its legs with
				// 0.6*0.140625 = about 8.44% chance.
				if ((Math.random() < 0.25)) {
					if (entity instanceof Player _player) {
						// In the player branch, index 3 of f_35975_ is paired with
						// EquipmentSlot.HEAD; the later branches pair 2, 1 and 0 with CHEST, LEGS
						// and FEET.
						_player.m_150109_().f_35975_.set(3, new ItemStack(Items.f_42464_));
						_player.m_150109_().m_6596_();
					} else if (entity instanceof LivingEntity _entity)
						_entity.m_8061_(EquipmentSlot.HEAD, new ItemStack(Items.f_42464_));
				} else {
					if ((Math.random() < 0.25)) {
						if (entity instanceof Player _player) {
							_player.m_150109_().f_35975_.set(2, new ItemStack(Items.f_42465_));
							_player.m_150109_().m_6596_();
						} else if (entity instanceof LivingEntity _entity)
							_entity.m_8061_(EquipmentSlot.CHEST, new ItemStack(Items.f_42465_));
					} else {
						if ((Math.random() < 0.25)) {
							if (entity instanceof Player _player) {
								_player.m_150109_().f_35975_.set(1, new ItemStack(Items.f_42466_));
								_player.m_150109_().m_6596_();
							} else if (entity instanceof LivingEntity _entity)
								_entity.m_8061_(EquipmentSlot.LEGS, new ItemStack(Items.f_42466_));
						} else {
							if ((Math.random() < 0.25)) {
								if (entity instanceof Player _player) {
									_player.m_150109_().f_35975_.set(0, new ItemStack(Items.f_42467_));
									_player.m_150109_().m_6596_();
								} else if (entity instanceof LivingEntity _entity)
									_entity.m_8061_(EquipmentSlot.FEET, new ItemStack(Items.f_42467_));
							}
						}
					}
				}
			} else {
				// Second tier, reached by 0.4*0.2 = 8% of these mobs: items f_42476_ to f_42479_
				// through the same slot chain.
				if ((Math.random() < 0.2)) {
					if ((Math.random() < 0.25)) {
						if (entity instanceof Player _player) {
							_player.m_150109_().f_35975_.set(3, new ItemStack(Items.f_42476_));
							_player.m_150109_().m_6596_();
						} else if (entity instanceof LivingEntity _entity)
							_entity.m_8061_(EquipmentSlot.HEAD, new ItemStack(Items.f_42476_));
					} else {
						if ((Math.random() < 0.25)) {
							if (entity instanceof Player _player) {
								_player.m_150109_().f_35975_.set(2, new ItemStack(Items.f_42477_));
								_player.m_150109_().m_6596_();
							} else if (entity instanceof LivingEntity _entity)
								_entity.m_8061_(EquipmentSlot.CHEST, new ItemStack(Items.f_42477_));
						} else {
							if ((Math.random() < 0.25)) {
								if (entity instanceof Player _player) {
									_player.m_150109_().f_35975_.set(1, new ItemStack(Items.f_42478_));
									_player.m_150109_().m_6596_();
								} else if (entity instanceof LivingEntity _entity)
									_entity.m_8061_(EquipmentSlot.LEGS, new ItemStack(Items.f_42478_));
							} else {
								if ((Math.random() < 0.25)) {
									if (entity instanceof Player _player) {
										_player.m_150109_().f_35975_.set(0, new ItemStack(Items.f_42479_));
										_player.m_150109_().m_6596_();
									} else if (entity instanceof LivingEntity _entity)
										_entity.m_8061_(EquipmentSlot.FEET, new ItemStack(Items.f_42479_));
								}
							}
						}
					}
				} else {
					// Third tier, 0.4*0.8*0.2 = 6.4%: items f_42472_ to f_42475_. The other
					// 0.4*0.8*0.8 = 25.6% receive no armor from this handler.
					if ((Math.random() < 0.2)) {
						if ((Math.random() < 0.25)) {
							if (entity instanceof Player _player) {
								_player.m_150109_().f_35975_.set(3, new ItemStack(Items.f_42472_));
								_player.m_150109_().m_6596_();
							} else if (entity instanceof LivingEntity _entity)
								_entity.m_8061_(EquipmentSlot.HEAD, new ItemStack(Items.f_42472_));
						} else {
							if ((Math.random() < 0.25)) {
								if (entity instanceof Player _player) {
									_player.m_150109_().f_35975_.set(2, new ItemStack(Items.f_42473_));
									_player.m_150109_().m_6596_();
								} else if (entity instanceof LivingEntity _entity)
									_entity.m_8061_(EquipmentSlot.CHEST, new ItemStack(Items.f_42473_));
							} else {
								if ((Math.random() < 0.25)) {
									if (entity instanceof Player _player) {
										_player.m_150109_().f_35975_.set(1, new ItemStack(Items.f_42474_));
										_player.m_150109_().m_6596_();
									} else if (entity instanceof LivingEntity _entity)
										_entity.m_8061_(EquipmentSlot.LEGS, new ItemStack(Items.f_42474_));
								} else {
									// If even the feet roll fails, no slot is written and the mob
									// keeps whatever it already wore.
									if ((Math.random() < 0.25)) {
										if (entity instanceof Player _player) {
											_player.m_150109_().f_35975_.set(0, new ItemStack(Items.f_42475_));
											_player.m_150109_().m_6596_();
										} else if (entity instanceof LivingEntity _entity)
											_entity.m_8061_(EquipmentSlot.FEET, new ItemStack(Items.f_42475_));
									}
								}
							}
						}
					}
				}
			}
		}
	}
}
