// Stand-in for Forge, not Forge itself: only what this mod calls.
package net.minecraftforge.eventbus.api;

public class Event {
}
