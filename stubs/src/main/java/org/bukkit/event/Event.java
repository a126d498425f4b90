/* Stand-in for the Bukkit API's org.bukkit.event.Event. */
package org.bukkit.event;

public abstract class Event {
}
