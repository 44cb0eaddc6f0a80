// Stand-in for Forge 40's EventPriority, not Forge: listeners run in the order they were registered.
package net.minecraftforge.eventbus.api;

public enum EventPriority {
	NORMAL
}
