/*
 * Base for each /cag subcommand; handle returns false to have CommandManager print the usage, and
 * any IOException it throws is reported to the sender.
 */
package me.zennodex.chairantigaming.command;

import java.io.IOException;

import me.zennodex.chairantigaming.util.ColorUtil;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public abstract class ChairAntiGamingCommand {

    protected abstract boolean handle(CommandSender sender, Command command, String label, String[] args) throws IOException;
    protected void sendMessage(CommandSender sender, String message) { sender.sendMessage(message); }
    /**
     * Sends a fixed strikethrough line, colored via ColorUtil.translate.
     */
    protected void sendLineBreak(CommandSender sender) { sender.sendMessage(ColorUtil.translate("&7&m------------------------------")); }
}
