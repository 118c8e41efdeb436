/*
 * Reads plugin settings from a FileConfiguration into static fields that load fills. get turns a
 * ValueType into a case number through SWITCH_MAP and calls the matching reader, so the static
 * block must fill SWITCH_MAP before load runs.
 */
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
    /**
     * Indexed by ValueType ordinal and holding the case number get switches on; a slot left
     * unfilled stays 0 and falls to default.
     */
    private static final int[] SWITCH_MAP;
    private static int[] intConstants;

    static {
        // Must run first: the assignments below read intConstants, which is null until initInts
        // runs.
        initInts();
        SWITCH_MAP = new int[ConfigValue.ValueType.values().length];
        try {
            // Each entry has its own try, so a NoSuchFieldError for one constant leaves only that
            // slot at 0.
            SWITCH_MAP[ConfigValue.ValueType.BOOLEAN.ordinal()] = intConstants[0];
        }
        catch (NoSuchFieldError ignored) {
            // empty catch block
        }
        try {
            SWITCH_MAP[ConfigValue.ValueType.INTEGER.ordinal()] = intConstants[1];
        }
        catch (NoSuchFieldError ignored) {
            // empty catch block
        }
        try {
            SWITCH_MAP[ConfigValue.ValueType.DOUBLE.ordinal()] = intConstants[2];
        }
        catch (NoSuchFieldError ignored) {
            // empty catch block
        }
        try {
            SWITCH_MAP[ConfigValue.ValueType.STRING.ordinal()] = intConstants[3];
        }
        catch (NoSuchFieldError ignored) {
            // empty catch block
        }
        try {
            SWITCH_MAP[ConfigValue.ValueType.LONG.ordinal()] = intConstants[4];
        }
        catch (NoSuchFieldError ignored) {
            // empty catch block
        }
    }

    // Evaluates to {1, 2, 3, 4, 5}
    private static void initInts() {
        intConstants = new int[5];
        intConstants[0] = " ".length();
        intConstants[1] = "  ".length();
        intConstants[2] = "   ".length();
        intConstants[3] = 0x20 ^ 0x24;
        intConstants[4] = 0x2E ^ 0x5F ^ (0x5 ^ 0x71);
    }

    public static void load(FileConfiguration config) {
        API_ENABLED = (boolean) get(config, "api.enabled", ConfigValue.ValueType.BOOLEAN);
        PUNISH_COMMAND = (String) get(config, "punishment.command", ConfigValue.ValueType.STRING);
        MAX_VIOLATIONS = (int) get(config, "punishment.max-violations", ConfigValue.ValueType.INTEGER);
        HASTEBIN_URL = (String) get(config, "hastebin-url", ConfigValue.ValueType.STRING);
        for (Class<?> check : CheckManager.CHECKS) {
            // With "checks: AimA: false", only AimA is left out; AimB has no entry, reads true and
            // is added.
            if ((boolean) get(config, "checks." + check.getSimpleName(), ConfigValue.ValueType.BOOLEAN)) {
                ENABLED_CHECKS.add(check.getSimpleName());
            }
        }
    }

    private static Object get(FileConfiguration config, String path, ConfigValue.ValueType type) {
        // BOOLEAN maps to 1, INTEGER to 2 and STRING to 4; DOUBLE (3) and LONG (5) have no case
        // and return null.
        switch (SWITCH_MAP[type.ordinal()]) {
            // A missing or non-boolean value gives true, so a check with no checks entry is
            // enabled, and so is the API.
            case 1: return config.getBoolean(path, true);
            case 2: return config.getInt(path);
            case 4: return config.getString(path);
            default: return null;
        }
    }
}
