/*
 * Does double arithmetic through BigDecimal so that decimal inputs combine without binary rounding
 * error.
 */
package com.hd.kzscanteen.utils.arith;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 用BigDecimal做精确的加减乘除，避免double运算的误差
 */
public class Arith {
    /**
     * 除不尽时保留的小数位数
     */
    private static final int DIV_SCALE = 10;

    public static double add(double v1, double v2) {
        // valueOf goes through each double's shortest decimal string, so add(0.1, 0.2) gives 0.3,
        // not 0.30000000000000004.
        return BigDecimal.valueOf(v1).add(BigDecimal.valueOf(v2)).doubleValue();
    }

    public static double sub(double v1, double v2) {
        return BigDecimal.valueOf(v1).subtract(BigDecimal.valueOf(v2)).doubleValue();
    }

    public static double mul(double v1, double v2) {
        return BigDecimal.valueOf(v1).multiply(BigDecimal.valueOf(v2)).doubleValue();
    }

    public static double div(double v1, double v2) {
        // Rounds half up to DIV_SCALE places; a zero divisor throws ArithmeticException.
        return BigDecimal.valueOf(v1).divide(BigDecimal.valueOf(v2), DIV_SCALE, RoundingMode.HALF_UP).doubleValue();
    }
}
