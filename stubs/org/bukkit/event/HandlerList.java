// Stand-in for the Bukkit API.
package org.bukkit.event;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

public class HandlerList {
    private final List<Consumer<Event>> listeners = new CopyOnWriteArrayList<>();

    public void register(Consumer<Event> listener) { listeners.add(listener); }
    /**
     * Bukkit's HandlerList has no call method; Bukkit fires events through
     * PluginManager.callEvent.
     */
    public void call(Event event) { listeners.forEach(listener -> listener.accept(event)); }
}
