package me.zennodex.chairantigaming.config;

import java.util.ArrayList;
import java.util.List;

import me.zennodex.chairantigaming.manager.CheckManager;

import org.bukkit.configuration.file.FileConfiguration;

public final class Config {
    public static final List<String> ENABLED_CHECKS = new ArrayList<>();
    public static boolean API_ENABLED;
    public static String PUNISH_COMMAND, HASTEBIN_URL;
    public static int MAX_VIOLATIONS;

    public static void load(FileConfiguration config) {
        API_ENABLED = (boolean) get(config, "api.enabled", ConfigValue.ValueType.BOOLEAN);
        PUNISH_COMMAND = (String) get(config, "punishment.command", ConfigValue.ValueType.STRING);
        MAX_VIOLATIONS = (int) get(config, "punishment.max-violations", ConfigValue.ValueType.INTEGER);
        HASTEBIN_URL = (String) get(config, "hastebin-url", ConfigValue.ValueType.STRING);
        for (Class<?> check : CheckManager.CHECKS) {
            if ((boolean) get(config, "checks." + check.getSimpleName(), ConfigValue.ValueType.BOOLEAN)) {
                ENABLED_CHECKS.add(check.getSimpleName());
            }
        }
    }

    private static Object get(FileConfiguration config, String path, ConfigValue.ValueType type) {
        switch (Config$1.$SwitchMap$me$zennodex$chairantigaming$config$ConfigValue$ValueType[type.ordinal()]) {
            case 1: return config.getBoolean(path, true);
            case 2: return config.getInt(path);
            case 4: return config.getString(path);
            default: return null;
        }
    }
}
