// Stand-in for the Bukkit API.
package org.bukkit.configuration.file;

import java.util.Map;

public class FileConfiguration {
    private final Map<?, ?>[] roots;

    /**
     * Unlike Bukkit's abstract class, this one takes maps, searched in order; the first non-null
     * value wins.
     */
    public FileConfiguration(Map<?, ?>... roots) { this.roots = roots; }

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

    public boolean getBoolean(String path, boolean def) { return get(path) instanceof Boolean ? (Boolean) get(path) : def; }
    public int getInt(String path) { return get(path) instanceof Number ? ((Number) get(path)).intValue() : 0; }
    public String getString(String path) { return get(path) == null ? null : get(path).toString(); }
}
