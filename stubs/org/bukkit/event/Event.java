// Stand-in for the Bukkit API.
package org.bukkit.event;

import lombok.*;

@Getter
@NoArgsConstructor
@AllArgsConstructor
public abstract class Event {
    private boolean asynchronous;

    public abstract HandlerList getHandlers();
}
