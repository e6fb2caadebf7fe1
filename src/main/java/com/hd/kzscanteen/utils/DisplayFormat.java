/*
 * Colors every number in a string for display and returns a spannable copy of the text.
 */
package com.hd.kzscanteen.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 文本显示格式
 */
public class DisplayFormat {
    /**
     * Whole numbers or decimals, such as 12 or 3.5.
     */
    private static final Pattern NUMBER = Pattern.compile("\\d+(\\.\\d+)?");

    /**
     * 把文本中的数字显示为color颜色，如"今日订单12单"中的12
     */
    public static CharSequence XLIFFNumFormat(String text, int color) {
        SpannableString spannable = new SpannableString(text);
        Matcher matcher = NUMBER.matcher(text);
        while (matcher.find()) {
            // Each match needs its own span object, because setting the same span again would move
            // it.
            spannable.setSpan(new ForegroundColorSpan(color), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }
}
