// Stand-in for the Bukkit API.
package org.bukkit.command;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public final class PluginCommand extends Command {
    private CommandExecutor executor;
}
