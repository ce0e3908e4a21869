// Stand-in for Minecraft, not Minecraft itself: only what this mod calls.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobType;

public class Skeleton extends LivingEntity {
	@Override
	public MobType m_6336_() {
		return MobType.f_21641_;
	}
}
