/*
 * Formats a distance given in kilometres. From 1 upward it shows one decimal with km, for example
 * 3.46 gives 3.5km; below 1 it shows whole metres.
 */
package com.hd.kzscanteen.utils.arith;

public class DistanceUtil {
    /**
     * 距离转换
     */
    public static String convert(double accuracy) {
        String accuracyStr = "";
        if (accuracy >= 1) {
            accuracyStr = DoubleFormatter.formatOne(accuracy) + "km";

        } else if (accuracy > 0 && accuracy < 1) {
            // The int cast drops the fraction, so 0.4567 gives 456m. Zero, negative values and NaN
            // all fall through to 0m.
            int m = (int) Arith.mul(accuracy, 1000);
            accuracyStr = m + "m";

        } else {
            accuracyStr = "0m";
        }
        return accuracyStr;
    }
}
