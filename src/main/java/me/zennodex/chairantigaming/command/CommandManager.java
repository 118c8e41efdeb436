/*
 * Dispatches /cag: with no arguments it lists every subcommand's usage and purpose, otherwise it
 * runs the first subcommand whose name matches the first argument.
 */
package me.zennodex.chairantigaming.command;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import me.zennodex.chairantigaming.command.impl.Alerts;
import me.zennodex.chairantigaming.command.impl.Checks;
import me.zennodex.chairantigaming.command.impl.Exempt;
import me.zennodex.chairantigaming.command.impl.Log;
import me.zennodex.chairantigaming.command.impl.Manualban;
import me.zennodex.chairantigaming.util.ColorUtil;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public final class CommandManager implements CommandExecutor {
    private final List<ChairAntiGamingCommand> commands = Arrays.asList(new Alerts(), new Checks(), new Exempt(), new Log(), new Manualban());

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        for (ChairAntiGamingCommand subCommand : commands) {
            // Each registered class must carry CommandInfo, since getAnnotation would otherwise
            // return null and the next line would throw.
            final CommandInfo info = subCommand.getClass().getAnnotation(CommandInfo.class);
            // trim removes the trailing space left when syntax is empty.
            final String usage = ("/cag " + info.name() + " " + info.syntax()).trim();
            if (args.length == 0) {
                sender.sendMessage(ColorUtil.translate("&c" + usage + " &7- " + info.purpose()));
            } else if (info.name().equalsIgnoreCase(args[0])) {
                try {
                    // A false return means the arguments were wrong, so the usage line is shown.
                    if (!subCommand.handle(sender, command, label, args)) {
                        sender.sendMessage(ColorUtil.translate("&cUsage: " + usage));
                    }
                } catch (IOException ex) {
                    sender.sendMessage(ColorUtil.translate("&cCould not run " + info.name() + ": " + ex.getMessage()));
                }
                // Returns on the first match, so a later command with the same name never runs.
                return true;
            }
        }
        // With no match, the call repeats with empty arguments, which prints the full list and
        // returns true; so this method returns true in every case.
        return args.length == 0 || onCommand(sender, command, label, new String[0]);
    }
}
