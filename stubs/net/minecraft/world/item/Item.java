// Stand-in for Minecraft, not Minecraft itself: only what this mod calls.
package net.minecraft.world.item;

/**
 * An item, known by the name of the {@link Items} field that holds it.
 */
public class Item {
	private final String name;

	Item(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}
