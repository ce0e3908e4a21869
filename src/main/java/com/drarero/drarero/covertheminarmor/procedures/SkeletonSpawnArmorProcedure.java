/*
 * Rolls a random armor piece for each Skeleton that joins a level, first choosing one of three
 * item tiers and then at most one slot. The event handler and the public overload both reach the
 * private execute, and the event itself is not read. A chain of 0.35 rolls picks the tier. A chain
 * of 0.25 rolls then picks the slot in head, chest, legs, feet order, so earlier slots are
 * likelier and a spawn can end with no armor. Only the first tier also fills the off hand.
 */
package com.drarero.drarero.covertheminarmor.procedures;

import javax.annotation.Nullable;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Skeleton;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class SkeletonSpawnArmorProcedure {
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
		// Every roll calls Math.random afresh, so no outcome depends on an earlier spawn.
		if ((entity instanceof Skeleton)) {
			// First tier, taken by 35% of skeletons: items f_42468_ to f_42471_, each given
			// together with an off-hand stack of f_42737_.
			if ((Math.random() < 0.35)) {
				// Slot chain: head 0.25, chest 0.75*0.25 = 18.75%, legs 0.75*0.75*0.25 = about
				// 14.06%, feet about 10.55%, and nothing at 0.75^4 = about 31.64%. Because each
				// later slot is tried only after the earlier ones fail, at most one piece is
				// given.
				if ((Math.random() < 0.25)) {
					if (entity instanceof Player _player) {
						// Player inventory index 3 is paired here with EquipmentSlot.HEAD; the
						// branches that follow pair 2 with CHEST, 1 with LEGS and 0 with FEET.
						_player.m_150109_().f_35975_.set(3, new ItemStack(Items.f_42468_));
						_player.m_150109_().m_6596_();
					} else if (entity instanceof LivingEntity _entity)
						_entity.m_8061_(EquipmentSlot.HEAD, new ItemStack(Items.f_42468_));
					// The off-hand stack is set only in branches that also gave armor, so a
					// first-tier skeleton that rolls no slot keeps its off hand unchanged.
					if (entity instanceof LivingEntity _entity) {
						ItemStack _setstack = new ItemStack(Items.f_42737_);
						// The count of 32 is set on the stack before it is handed to the off hand,
						// so the hand receives the whole stack at once.
						_setstack.m_41764_(32);
						_entity.m_21008_(InteractionHand.OFF_HAND, _setstack);
						if (_entity instanceof Player _player)
							_player.m_150109_().m_6596_();
					}
				} else {
					if ((Math.random() < 0.25)) {
						if (entity instanceof Player _player) {
							_player.m_150109_().f_35975_.set(2, new ItemStack(Items.f_42469_));
							_player.m_150109_().m_6596_();
						} else if (entity instanceof LivingEntity _entity)
							_entity.m_8061_(EquipmentSlot.CHEST, new ItemStack(Items.f_42469_));
						if (entity instanceof LivingEntity _entity) {
							ItemStack _setstack = new ItemStack(Items.f_42737_);
							_setstack.m_41764_(32);
							_entity.m_21008_(InteractionHand.OFF_HAND, _setstack);
							if (_entity instanceof Player _player)
								_player.m_150109_().m_6596_();
						}
					} else {
						if ((Math.random() < 0.25)) {
							if (entity instanceof Player _player) {
								_player.m_150109_().f_35975_.set(1, new ItemStack(Items.f_42470_));
								_player.m_150109_().m_6596_();
							} else if (entity instanceof LivingEntity _entity)
								_entity.m_8061_(EquipmentSlot.LEGS, new ItemStack(Items.f_42470_));
							if (entity instanceof LivingEntity _entity) {
								ItemStack _setstack = new ItemStack(Items.f_42737_);
								_setstack.m_41764_(32);
								_entity.m_21008_(InteractionHand.OFF_HAND, _setstack);
								if (_entity instanceof Player _player)
									_player.m_150109_().m_6596_();
							}
						} else {
							if ((Math.random() < 0.25)) {
								if (entity instanceof Player _player) {
									_player.m_150109_().f_35975_.set(0, new ItemStack(Items.f_42471_));
									_player.m_150109_().m_6596_();
								} else if (entity instanceof LivingEntity _entity)
									_entity.m_8061_(EquipmentSlot.FEET, new ItemStack(Items.f_42471_));
								if (entity instanceof LivingEntity _entity) {
									ItemStack _setstack = new ItemStack(Items.f_42737_);
									_setstack.m_41764_(32);
									_entity.m_21008_(InteractionHand.OFF_HAND, _setstack);
									if (_entity instanceof Player _player)
										_player.m_150109_().m_6596_();
								}
							}
						}
					}
				}
			} else if ((Math.random() < 0.35)) {
				// This tier's roll runs only after the first-tier roll has failed, so it is
				// reached with 0.65*0.35 = 22.75% chance. It uses items f_42476_ to f_42479_ with
				// the same slot chain and leaves the off hand alone.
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
				// Third tier: both earlier rolls failed (0.65*0.65 = 42.25%) and this one passes,
				// giving about 14.79% of skeletons items f_42472_ to f_42475_. The remaining
				// 0.4225*0.65 = about 27.46% get nothing from this handler.
				if ((Math.random() < 0.35)) {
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
								// The feet roll is the last link in the chain; if it fails too, no
								// slot is written and the skeleton keeps whatever it already wore.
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
