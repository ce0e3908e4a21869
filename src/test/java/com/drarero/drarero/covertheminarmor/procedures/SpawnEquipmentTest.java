/*
 * Tests the four spawn procedures. Each rate test builds a map from gear string to expected
 * chance, with tier filling in the armor part; assertOutcomes adds the leftover chance of no gear,
 * spawns SPAWNS fresh mobs, sends each one event and counts the gear strings. The last test
 * compares gear before and after a handler for mobs it must not change, then calls each execute
 * with null.
 */
package com.drarero.drarero.covertheminarmor.procedures;

import static com.drarero.drarero.covertheminarmor.example.ModLoaderExample.gear;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Supplier;

import org.junit.jupiter.api.Test;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Husk;
import net.minecraft.world.entity.monster.Pillager;
import net.minecraft.world.entity.monster.Skeleton;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;

/**
 * Spawns many fresh mobs through each handler and checks that every outcome the rules allow turns
 * up at its rate, within six standard deviations, and that nothing else does.
 */
class SpawnEquipmentTest {
	/**
	 * With 100000 spawns the tolerance stays tight: for p = 0.5 it is 6 * sqrt(100000 * 0.25) ≈
	 * 949 around an expected 50000.
	 */
	private static final int SPAWNS = 100000;

	@Test
	void zombieOrHuskGetsAtMostOneArmorPieceFromThreeTiers() {
		Map<String, Double> expected = new HashMap<>();
		// The first tier is expected with chance 0.6; the second only when the first roll fails
		// (0.4) and its own 0.2 succeeds, and the third after both fail, 0.4 * 0.8 * 0.2 = 0.064.
		tier(expected, 0.6, "", Items.f_42464_, Items.f_42465_, Items.f_42466_, Items.f_42467_);
		tier(expected, 0.4 * 0.2, "", Items.f_42476_, Items.f_42477_, Items.f_42478_, Items.f_42479_);
		tier(expected, 0.4 * 0.8 * 0.2, "", Items.f_42472_, Items.f_42473_, Items.f_42474_, Items.f_42475_);
		// Half the spawns are Husk, so a handler that treated Husk differently from Zombie would
		// shift the counts.
		assertOutcomes(ZombieSpawnArmorProcedure::onEntitySpawned,
				() -> Math.random() < 0.5 ? new Zombie() : new Husk(), expected);
	}

	@Test
	void skeletonGetsAtMostOnePieceAndAnOffHandStackOnlyBesideFirstTier() {
		Map<String, Double> expected = new HashMap<>();
		// The OFFHAND=32 prefix is part of every first-tier key, so a stack of 32 is expected only
		// alongside a first-tier piece; gear lists OFFHAND before armor, hence the prefix.
		tier(expected, 0.35, "OFFHAND=32 f_42737_, ", Items.f_42468_, Items.f_42469_, Items.f_42470_, Items.f_42471_);
		tier(expected, 0.65 * 0.35, "", Items.f_42476_, Items.f_42477_, Items.f_42478_, Items.f_42479_);
		tier(expected, 0.65 * 0.65 * 0.35, "", Items.f_42472_, Items.f_42473_, Items.f_42474_, Items.f_42475_);
		assertOutcomes(SkeletonSpawnArmorProcedure::onEntitySpawned, Skeleton::new, expected);
	}

	@Test
	void undeadWithEmptyMainHandGetsAtMostOneWeapon() {
		// The three rates sum to 0.825, so assertOutcomes expects an empty main hand in the
		// remaining 0.175 of spawns.
		Map<String, Double> expected = Map.of("MAINHAND=1 f_42425_", 0.5, "MAINHAND=1 f_42383_", 0.25,
				"MAINHAND=1 f_42388_", 0.075);
		assertOutcomes(UndeadSpawnSwordProcedure::onEntitySpawned,
				() -> Math.random() < 0.5 ? new Zombie() : new Skeleton(), expected);
	}

	@Test
	void illagerGetsOffHandItemHalfTheTimeAndExactlyOneArmorPiece() {
		Map<String, Double> expected = new HashMap<>();
		// Eight outcomes of 0.125 each sum to 1, so no empty outcome is added and every pillager
		// must get exactly one piece.
		for (String offHand : List.of("", "OFFHAND=1 f_42740_, "))
			for (String piece : List.of("HEAD=1 f_42468_", "CHEST=1 f_42469_", "HEAD=1 f_42472_", "CHEST=1 f_42473_"))
				expected.put(offHand + piece, 0.5 * 0.25);
		assertOutcomes(IllagerSpawnEquipmentProcedure::onEntitySpawned, Pillager::new, expected);
	}

	@Test
	void otherMobsFilledHandsAndNullAreLeftAlone() {
		Consumer<EntityJoinLevelEvent> zombie = ZombieSpawnArmorProcedure::onEntitySpawned;
		Consumer<EntityJoinLevelEvent> skeleton = SkeletonSpawnArmorProcedure::onEntitySpawned;
		Consumer<EntityJoinLevelEvent> undead = UndeadSpawnSwordProcedure::onEntitySpawned;
		Consumer<EntityJoinLevelEvent> illager = IllagerSpawnEquipmentProcedure::onEntitySpawned;
		// Repeats 200 times because the handlers roll at random, and one unchanged run would not
		// show that a mob is never touched.
		for (int i = 0; i < 200; i++) {
			for (Consumer<EntityJoinLevelEvent> handler : List.of(zombie, skeleton, undead, illager))
				assertLeftAlone(handler, new Player());
			assertLeftAlone(zombie, new Skeleton());
			assertLeftAlone(zombie, new Pillager());
			assertLeftAlone(skeleton, new Zombie());
			assertLeftAlone(skeleton, new Pillager());
			assertLeftAlone(undead, new Pillager());
			assertLeftAlone(illager, new Zombie());
			// A main hand that already holds f_42740_ must block the weapon, and a filled off hand
			// must block the illager handler.
			assertLeftAlone(undead, holding(new Skeleton(), InteractionHand.MAIN_HAND));
			assertLeftAlone(illager, holding(new Pillager(), InteractionHand.OFF_HAND));
		}
		// These pass only if execute returns without throwing on null.
		ZombieSpawnArmorProcedure.execute(null);
		SkeletonSpawnArmorProcedure.execute(null);
		UndeadSpawnSwordProcedure.execute(null);
		IllagerSpawnEquipmentProcedure.execute(null);
	}

	/** Adds a tier reached with chance p, trying head, chest, legs and feet at 25% each in turn. */
	private static void tier(Map<String, Double> expected, double p, String beside, Item head, Item chest, Item legs,
			Item feet) {
		Object[][] pieces = { { "HEAD", head }, { "CHEST", chest }, { "LEGS", legs }, { "FEET", feet } };
		// p shrinks by 0.75 after each slot, so with p = 0.6 head, chest, legs and feet get 0.15,
		// 0.1125, 0.084375 and 0.06328125; merge adds when two tiers share a key.
		for (Object[] piece : pieces) {
			expected.merge(beside + piece[0] + "=1 " + piece[1], p * 0.25, Double::sum);
			p *= 0.75;
		}
	}

	private static void assertOutcomes(Consumer<EntityJoinLevelEvent> handler, Supplier<LivingEntity> mobs,
			Map<String, Double> rules) {
		Map<String, Double> expected = new HashMap<>(rules);
		// The leftover chance becomes the no-gear outcome, keyed by the empty string gear returns;
		// the 1e-9 floor keeps rounding dust out when the rules sum to 1.
		double nothing = 1 - expected.values().stream().mapToDouble(Double::doubleValue).sum();
		if (nothing > 1e-9)
			expected.put("", nothing);
		Map<String, Integer> seen = new HashMap<>();
		for (int i = 0; i < SPAWNS; i++) {
			LivingEntity mob = mobs.get();
			handler.accept(new EntityJoinLevelEvent(mob));
			seen.merge(gear(mob), 1, Integer::sum);
		}
		// Comparing key sets first fails on an outcome that never turned up or that the rules do
		// not allow, and it guarantees seen.get finds every key below.
		assertEquals(expected.keySet(), seen.keySet(), "outcomes");
		// Tolerance is six binomial standard deviations, sqrt(n p (1 - p)); for p = 0.125 that is
		// 6 * sqrt(10937.5) ≈ 627 around 12500.
		expected.forEach((outcome, p) -> assertEquals(SPAWNS * p, seen.get(outcome),
				6 * Math.sqrt(SPAWNS * p * (1 - p)), "rate of '" + outcome + "'"));
	}

	private static void assertLeftAlone(Consumer<EntityJoinLevelEvent> handler, LivingEntity mob) {
		// Only what gear shows is compared; the mob's class name labels a failure.
		String before = gear(mob);
		handler.accept(new EntityJoinLevelEvent(mob));
		assertEquals(before, gear(mob), mob.getClass().getSimpleName());
	}

	private static LivingEntity holding(LivingEntity mob, InteractionHand hand) {
		mob.m_21008_(hand, new ItemStack(Items.f_42740_));
		return mob;
	}
}
