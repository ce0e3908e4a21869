// Stand-in for Minecraft, not Minecraft itself: only what this mod calls.
package net.minecraft.world.entity.monster;

public class Husk extends Zombie {
}
