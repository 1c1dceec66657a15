/*
 * Adds, subtracts or multiplies two numbers through BigDecimal and rounds the result half-up to
 * two decimals before returning a double.
 */
package com.veldevia.b2b.util;

import java.math.BigDecimal;

public class CalcUtils {
    public static double add2(double a, double b) {
        // The double constructor keeps the exact binary value, so 0.1 + 0.2 sums to
        // 0.3000000000000000166... and rounds to 0.30, returned as 0.3.
        BigDecimal a2 = new BigDecimal(Double.valueOf(a));
        BigDecimal b2 = new BigDecimal(Double.valueOf(b));
        return a2.add(b2).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }
    public static double add3(String a, String b) {
        // Strings are parsed with Double.valueOf, so a null or non-numeric argument throws.
        BigDecimal a2 = new BigDecimal(Double.valueOf(a));
        BigDecimal b2 = new BigDecimal(Double.valueOf(b));
        return a2.add(b2).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    public static double subtract2(double a, double b) {
        BigDecimal a2 = new BigDecimal(Double.valueOf(a));
        BigDecimal b2 = new BigDecimal(Double.valueOf(b));
        return a2.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    public static double multiply2(double a, double b) {
        BigDecimal a2 = new BigDecimal(Double.valueOf(a));
        BigDecimal b2 = new BigDecimal(Double.valueOf(b));
        return a2.multiply(b2).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }
}
