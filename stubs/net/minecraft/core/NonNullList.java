// Stand-in for Minecraft, not Minecraft itself: only what this mod calls.
package net.minecraft.core;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.Objects;

/**
 * A list of fixed size that holds no null.
 */
public class NonNullList<E> extends AbstractList<E> {
	private final Object[] items;

	public NonNullList(int size, E fill) {
		items = new Object[size];
		Arrays.fill(items, Objects.requireNonNull(fill));
	}

	@Override
	@SuppressWarnings("unchecked")
	public E get(int index) {
		return (E) items[index];
	}

	@Override
	public E set(int index, E item) {
		E old = get(index);
		items[index] = Objects.requireNonNull(item);
		return old;
	}

	@Override
	public int size() {
		return items.length;
	}
}
