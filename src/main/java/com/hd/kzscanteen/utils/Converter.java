/*
 * Static helpers that turn numeric strings into primitives, mapping null or empty to zero, plus a
 * wrapper that turns a color int into a ColorDrawable.
 */
package com.hd.kzscanteen.utils;

import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;

public class Converter {
  /**
   * @description 将String类型转换成long
   */
  public static long getLong(String args){
    // Only null and "" become 0; text such as "abc" or " 5" makes Long.valueOf throw
    // NumberFormatException.
    return (TextUtils.isEmpty(args)) ? 0 : Long.valueOf(args);
  }

  /**
   * @description 将String类型转换成double
   */
  public static double getDouble(String args){
    return (TextUtils.isEmpty(args)) ? 0 : Double.valueOf(args);
  }

  /**
   * @description 将String类型转换成int
   */
  public static int getInteger(String args){
    return (TextUtils.isEmpty(args)) ? 0 : Integer.valueOf(args);
  }

  /**
   * @description 将String类型转换成float
   */
  public static float getFloat(String args){
    return (TextUtils.isEmpty(args)) ? 0 : Float.valueOf(args);
  }

  /**
   * @description 将颜色值转换为Drawable
   */
  public static ColorDrawable convertColorToDrawable(int color) {
    return new ColorDrawable(color);
  }
}
