/*
 * Gives mobs of type MobType.f_21643_ random equipment as they join a level, but only while their
 * off hand holds the item form of Blocks.f_50016_. The Forge event handler and the public
 * one-argument overload both lead to the private execute, which does the null check, the type and
 * hand test, and then two independent rolls. A Player gets items written straight into its
 * inventory list; other living entities get them through their own slot setters.
 */
package com.drarero.drarero.covertheminarmor.procedures;

import javax.annotation.Nullable;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class IllagerSpawnEquipmentProcedure {
	@SubscribeEvent
	public static void onEntitySpawned(EntityJoinLevelEvent event) {
		execute(event, event.getEntity());
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	/**
	 * Returns at once on a null entity, so nothing below has to handle one; the event argument
	 * itself is never read.
	 */
	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// Only illager-type mobs whose off hand is still empty
		if (entity instanceof LivingEntity _livEnt && _livEnt.m_6336_() == MobType.f_21643_
				&& _livEnt.m_21206_().m_41720_() == Blocks.f_50016_.m_5456_()) {
			// This roll is independent of the armor roll below: half the time the off hand gets
			// f_42740_, replacing the stack that passed the check above.
			if ((Math.random() < 0.5)) {
				if (entity instanceof LivingEntity _entity) {
					_entity.m_21008_(InteractionHand.OFF_HAND, new ItemStack(Items.f_42740_));
					if (_entity instanceof Player _player)
						_player.m_150109_().m_6596_();
				}
			}
			// Once this point is reached, exactly one armor piece is always given, because both
			// sides of every roll assign one. The two nested 0.5 rolls give four outcomes of 25%
			// each: for example, below 0.5 and then below 0.5 puts f_42468_ on the head.
			if ((Math.random() < 0.5)) {
				if ((Math.random() < 0.5)) {
					if (entity instanceof Player _player) {
						// For a Player the item goes directly into f_35975_ at index 3, which this
						// code pairs with EquipmentSlot.HEAD; index 2 is paired with CHEST just
						// below.
						_player.m_150109_().f_35975_.set(3, new ItemStack(Items.f_42468_));
						_player.m_150109_().m_6596_();
					} else if (entity instanceof LivingEntity _entity)
						_entity.m_8061_(EquipmentSlot.HEAD, new ItemStack(Items.f_42468_));
				} else {
					if (entity instanceof Player _player) {
						_player.m_150109_().f_35975_.set(2, new ItemStack(Items.f_42469_));
						_player.m_150109_().m_6596_();
					} else if (entity instanceof LivingEntity _entity)
						_entity.m_8061_(EquipmentSlot.CHEST, new ItemStack(Items.f_42469_));
				}
			} else {
				// The other half picks f_42472_ for the head or f_42473_ for the chest, each again
				// 25% overall.
				if ((Math.random() < 0.5)) {
					if (entity instanceof Player _player) {
						_player.m_150109_().f_35975_.set(3, new ItemStack(Items.f_42472_));
						_player.m_150109_().m_6596_();
					} else if (entity instanceof LivingEntity _entity)
						_entity.m_8061_(EquipmentSlot.HEAD, new ItemStack(Items.f_42472_));
				} else {
					if (entity instanceof Player _player) {
						_player.m_150109_().f_35975_.set(2, new ItemStack(Items.f_42473_));
						_player.m_150109_().m_6596_();
					} else if (entity instanceof LivingEntity _entity)
						_entity.m_8061_(EquipmentSlot.CHEST, new ItemStack(Items.f_42473_));
				}
			}
		}
	}
}
