/*
 * Gives a main-hand item to mobs of type MobType.f_21641_ as they join a level, but only while the
 * main hand holds the item form of Blocks.f_50016_. Both entry points reach the private execute,
 * which picks at most one of three items through nested rolls.
 */
package com.drarero.drarero.covertheminarmor.procedures;

import javax.annotation.Nullable;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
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
public class UndeadSpawnSwordProcedure {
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
		// Only undead mobs whose main hand is still empty
		if (entity instanceof LivingEntity _livEnt && _livEnt.m_6336_() == MobType.f_21641_
				&& _livEnt.m_21205_().m_41720_() == Blocks.f_50016_.m_5456_()) {
			// Half of the qualifying mobs get f_42425_, set through the hand setter so that Player
			// and non-player entities are handled alike.
			if ((Math.random() < 0.5)) {
				if (entity instanceof LivingEntity _entity) {
					_entity.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42425_));
					if (_entity instanceof Player _player)
						_player.m_150109_().m_6596_();
				}
			} else {
				// Of the other half, a further 0.5 roll gives f_42383_, which is 25% overall.
				if ((Math.random() < 0.5)) {
					if (entity instanceof LivingEntity _entity) {
						_entity.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42383_));
						if (_entity instanceof Player _player)
							_player.m_150109_().m_6596_();
					}
				} else {
					// The last 25% roll 0.3 for f_42388_, which is 0.25*0.3 = 7.5% overall; the
					// remaining 17.5% keep their main hand exactly as it was.
					if ((Math.random() < 0.3)) {
						if (entity instanceof LivingEntity _entity) {
							_entity.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42388_));
							if (_entity instanceof Player _player)
								_player.m_150109_().m_6596_();
						}
					}
				}
			}
		}
	}
}
