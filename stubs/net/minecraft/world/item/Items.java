// Stand-in for Minecraft, not Minecraft itself: only what this mod calls.
package net.minecraft.world.item;

/**
 * The items that this mod names, and air, which the empty stack holds.
 */
public class Items {
	/**
	 * Items here hold only a name and print their field name, unlike Minecraft, whose registered
	 * items print their registry name.
	 */
	public static final Item f_41852_ = new Item("f_41852_");
	public static final Item f_42383_ = new Item("f_42383_");
	public static final Item f_42388_ = new Item("f_42388_");
	public static final Item f_42425_ = new Item("f_42425_");
	public static final Item f_42464_ = new Item("f_42464_");
	public static final Item f_42465_ = new Item("f_42465_");
	public static final Item f_42466_ = new Item("f_42466_");
	public static final Item f_42467_ = new Item("f_42467_");
	public static final Item f_42468_ = new Item("f_42468_");
	public static final Item f_42469_ = new Item("f_42469_");
	public static final Item f_42470_ = new Item("f_42470_");
	public static final Item f_42471_ = new Item("f_42471_");
	public static final Item f_42472_ = new Item("f_42472_");
	public static final Item f_42473_ = new Item("f_42473_");
	public static final Item f_42474_ = new Item("f_42474_");
	public static final Item f_42475_ = new Item("f_42475_");
	public static final Item f_42476_ = new Item("f_42476_");
	public static final Item f_42477_ = new Item("f_42477_");
	public static final Item f_42478_ = new Item("f_42478_");
	public static final Item f_42479_ = new Item("f_42479_");
	public static final Item f_42737_ = new Item("f_42737_");
	public static final Item f_42740_ = new Item("f_42740_");
}
