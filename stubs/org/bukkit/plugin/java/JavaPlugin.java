// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import lombok.SneakyThrows;

import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;
import org.yaml.snakeyaml.Yaml;

import standin.ConsoleServer;

public abstract class JavaPlugin implements Plugin {
    private final Map<String, PluginCommand> commands = new HashMap<>();
    private final File configFile = new File("plugins/" + ConsoleServer.DESCRIPTION.get("name"), "config.yml");
    private FileConfiguration config;

    public void onEnable() { }

    public void onDisable() { }

    @SneakyThrows
    public void saveDefaultConfig() {
        if (!configFile.exists()) {
            configFile.getParentFile().mkdirs();
            Files.copy(getClass().getResourceAsStream("/config.yml"), configFile.toPath());
        }
    }

    @SneakyThrows
    public FileConfiguration getConfig() {
        if (config == null) {
            config = new FileConfiguration(new Yaml().load(new FileInputStream(configFile)), new Yaml().load(getClass().getResourceAsStream("/config.yml")));
        }
        return config;
    }

    /**
     * Any name yields a new command here, unlike Bukkit, which returns null for a command not
     * declared in plugin.yml.
     */
    public PluginCommand getCommand(String name) { return commands.computeIfAbsent(name, key -> new PluginCommand()); }
}
