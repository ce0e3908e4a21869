// Stand-in for Minecraft, not Minecraft itself: only what this mod calls.
package net.minecraft.world.item;

/**
 * A count of one item.
 */
public class ItemStack {
	/** The empty stack: no count of air. */
	public static final ItemStack f_41583_ = new ItemStack(Items.f_41852_, 0);

	private final Item item;
	private int count;

	public ItemStack(Item item) {
		this(item, 1);
	}

	private ItemStack(Item item, int count) {
		this.item = item;
		this.count = count;
	}

	/** Its item. */
	public Item m_41720_() {
		// Gives the item even at count 0; Minecraft's gives air then.
		return item;
	}

	/** Sets its count. */
	public void m_41764_(int count) {
		this.count = count;
	}

	/** Its count. */
	public int m_41613_() {
		return count;
	}

	@Override
	public String toString() {
		return count + " " + item;
	}
}
