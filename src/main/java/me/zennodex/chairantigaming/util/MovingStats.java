/*
 * Keeps a fixed-size ring of samples, each stored already divided by the window size, plus a
 * running total of the slots, so the window mean updates in constant time. getStdDev compares the
 * square root of that total with a threshold and reports it only after a long enough run of calls
 * below it.
 */
package me.zennodex.chairantigaming.util;

import java.io.Serializable;

public final class MovingStats implements Serializable {

  private static int[] constants;

  private double variance;
  private double[] elements;
  private int currentElement;
  private int windowCount;

  static {
    initConstants();
  }

  public MovingStats(int window) {
    elements = new double[window];
    // Running total of all slots; each slot starts at 2.5, so a window of 4 starts at 10.
    variance = window * 2.5;
    for (int i = constants[0]; isLessThan(i, elements.length); i++) {
      elements[i] = window * 2.5 / window;
    }
  }

  private static boolean isLessThan(int n, int n2) {
    return n < n2;
  }

  private static boolean isGreaterThan(int n, int n2) {
    return n > n2;
  }

  public void add(double n) {
    n /= elements.length;
    // Swaps the overwritten slot's share for the new one: window 4, total 10, add(8) stores 2 and
    // leaves 9.5.
    variance -= elements[currentElement];
    variance += n;
    elements[currentElement] = n;
    currentElement = (currentElement + constants[1]) % elements.length;
  }

  private static boolean isPositive(int n) {
    return n > 0;
  }

  private static boolean isNegative(int n) {
    return n < 0;
  }

  private static int compareDoubles(double n, double n2) {
    return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
  }

  public double getStdDev(double n) {
    double sqrt = Math.sqrt(variance);
    if (isNegative(compareDoubles(sqrt, n))) {
      // Counts consecutive below-threshold calls and returns NaN until the count exceeds the
      // window size.
      if (!isGreaterThan(windowCount += constants[1], elements.length)) {
        return Double.NaN;
      }
      return sqrt;
    }
    // A call at or above the threshold resets that run.
    if (isPositive(windowCount)) {
      windowCount = constants[0];
    }
    return n;
  }

  private static void initConstants() {
    constants = new int[2];
    constants[0] = (((0x62 ^ 0x23) & ~(0x68 ^ 0x29)) ^ ((0x96 ^ 0xB6) & ~(0x8E ^ 0xAE)));
    constants[1] = " ".length();
  }
}
