// Stand-in for the Bukkit API.
package org.bukkit.configuration.file;

import java.util.Map;

public class FileConfiguration {
    private final Map<?, ?>[] roots;

    public FileConfiguration(Map<?, ?>... roots) {
        this.roots = roots;
    }

    private Object get(String path) {
        for (Map<?, ?> root : roots) {
            Object value = root;
            for (String key : path.split("\\.")) {
                value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
            }
            if (value != null) {
                return value;
            }
        }
        return null;
    }

    public boolean getBoolean(String path, boolean def) {
        final Object value = get(path);
        return value instanceof Boolean ? (Boolean) value : def;
    }

    public int getInt(String path) {
        return (int) getDouble(path);
    }

    public long getLong(String path) {
        return (long) getDouble(path);
    }

    public double getDouble(String path) {
        final Object value = get(path);
        return value instanceof Number ? ((Number) value).doubleValue() : 0;
    }

    public String getString(String path) {
        final Object value = get(path);
        return value == null ? null : value.toString();
    }
}
