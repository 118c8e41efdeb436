/*
 * Euclid-style divisor search that stops once the divisor falls to 2^14 or below.
 */
package me.zennodex.chairantigaming.util;

public final class MathUtil {
    public static final double EXPANDER = Math.pow(2, 24);

    public static long getGcd(long current, long previous) { return previous <= 16384L ? current : getGcd(previous, current % previous); }
}
