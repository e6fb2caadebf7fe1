/*
 * Formats doubles to a fixed number of decimals with DecimalFormat, which rounds half-even and
 * uses the default locale's decimal separator. For example, 0.5 gives 0.50, and 3.14159 gives 3.14
 * or 3.1.
 */
package com.hd.kzscanteen.utils.arith;

import java.text.DecimalFormat;

public class DoubleFormatter {
    /**
     * double 保留两位小数
     */
    public static String format(double reserve) {
        DecimalFormat df = new DecimalFormat("0.00");
        String format = df.format(reserve);
        return format;
    }

    /**
     * double 保留一位小数
     */
    public static String formatOne(double reserve) {
        DecimalFormat df = new DecimalFormat("0.0");
        String format = df.format(reserve);
        return format;
    }
}
