// Stand-in for Forge, not Forge itself: only what this mod calls.
package net.minecraftforge.event.entity;

import net.minecraft.world.entity.Entity;
import net.minecraftforge.eventbus.api.Event;

/**
 * Posted when an entity joins a level.
 */
public class EntityJoinLevelEvent extends Event {
	private final Entity entity;

	/**
	 * Takes no Level, unlike Forge's constructor.
	 */
	public EntityJoinLevelEvent(Entity entity) {
		this.entity = entity;
	}

	public Entity getEntity() {
		return entity;
	}
}
