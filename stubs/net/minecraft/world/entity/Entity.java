// Stand-in for Minecraft, not Minecraft itself: only what this mod calls.
package net.minecraft.world.entity;

/**
 * Empty here; Minecraft's Entity carries level, position and much more.
 */
public abstract class Entity {
}
