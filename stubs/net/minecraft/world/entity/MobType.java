// Stand-in for Minecraft, not Minecraft itself: only what this mod calls.
package net.minecraft.world.entity;

/**
 * The kind of a mob: undefined, undead or illager.
 */
public final class MobType {
	public static final MobType f_21640_ = new MobType();
	public static final MobType f_21641_ = new MobType();
	public static final MobType f_21643_ = new MobType();

	private MobType() {
	}
}
