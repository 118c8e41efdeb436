/*
 * Holds only the ValueType enum, which names the kinds of value a setting can have.
 */
package me.zennodex.chairantigaming.config;

public final class ConfigValue {

    public enum ValueType {
        BOOLEAN, INTEGER, DOUBLE, STRING, LONG
    }
}
