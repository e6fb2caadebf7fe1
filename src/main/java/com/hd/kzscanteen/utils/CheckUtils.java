/*
 * Checks user input with regular expressions and validates ID card numbers. IDCardValidate runs
 * its checks in a fixed order: length, digits, birthday, area code, then the check character for
 * 18-digit numbers. It returns the message of the first check that fails.
 */
package com.hd.kzscanteen.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.regex.Pattern;

/**
 * 输入校验：手机号、数字、中文、身份证号
 */
public class CheckUtils {
    /**
     * Eleven digits: a 1, then 3 to 9, then nine more digits.
     */
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern NUMBER = Pattern.compile("^\\d+$");
    /**
     * Uses find, not matches, so one such character anywhere in the string is enough.
     */
    private static final Pattern CHINESE = Pattern.compile("[\\u4e00-\\u9fa5]");
    private static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String ID_CHECK_CODES = "10X98765432";
    private static final String ID_AREAS = ",11,12,13,14,15,21,22,23,31,32,33,34,35,36,37,41,42,43,44,45,46,50,51,52,53,54,61,62,63,64,65,71,81,82,91,";

    /**
     * 11位手机号
     */
    public static boolean checkPhone(String phone) {
        return phone != null && PHONE.matcher(phone).matches();
    }

    /**
     * 是否为数字（非负整数）
     */
    public static boolean isDBNumber(String str) {
        return str != null && NUMBER.matcher(str).matches();
    }

    /**
     * 是否含有中文
     */
    public static boolean isChineseChar(String str) {
        return str != null && CHINESE.matcher(str).find();
    }

    /**
     * 身份证号校验（15位或18位），通过时返回空字符串，否则返回错误信息
     */
    public static String IDCardValidate(String idStr) {
        if (idStr == null || (idStr.length() != 15 && idStr.length() != 18)) {
            return "身份证号码长度应该为15位或18位";
        }
        // Both lengths are reduced to a 17-digit body. A 15-digit number gets 19 inserted after
        // its first six digits, so its six-digit birthday yyMMdd becomes 19yyMMdd.
        String ai = idStr.length() == 18 ? idStr.substring(0, 17) : idStr.substring(0, 6) + "19" + idStr.substring(6, 15);
        if (!NUMBER.matcher(ai).matches()) {
            return "身份证15位号码都应为数字；18位号码除最后一位外，都应为数字";
        }
        String birthday = ai.substring(6, 14);
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        // Non-lenient parsing rejects a month of 13 or a day of 32 instead of rolling them over.
        format.setLenient(false);
        Date date;
        try {
            date = format.parse(birthday);
        } catch (ParseException e) {
            return "身份证生日无效";
        }
        if (date.after(new Date()) || Integer.parseInt(birthday.substring(0, 4)) < 1900) {
            return "身份证生日不在有效范围";
        }
        // The commas around the two leading digits make them match one whole entry of ID_AREAS.
        if (!ID_AREAS.contains("," + ai.substring(0, 2) + ",")) {
            return "身份证地区编码错误";
        }
        if (idStr.length() == 18) {
            int sum = 0;
            for (int i = 0; i < 17; i++) {
                sum += (ai.charAt(i) - '0') * ID_WEIGHTS[i];
            }
            // The weighted sum of the 17 digits, taken mod 11, indexes ID_CHECK_CODES. For
            // example, a remainder of 2 selects X.
            char check = ID_CHECK_CODES.charAt(sum % 11);
            // A lower-case x is accepted as the check character.
            if (Character.toUpperCase(idStr.charAt(17)) != check) {
                return "身份证无效，不是合法的身份证号码";
            }
        }
        return "";
    }
}
