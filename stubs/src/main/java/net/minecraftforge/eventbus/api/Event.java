// Stand-in for Forge 40's Event, not Forge.
package net.minecraftforge.eventbus.api;

public class Event {
}
