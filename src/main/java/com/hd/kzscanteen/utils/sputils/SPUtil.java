/*
 * Stores single values in one private preferences file. setValue picks the typed put from the
 * value's runtime class: Boolean, Integer, Long and Float keep their types, null removes the key,
 * and any other object is stored as its toString. For example, a Double 1.5 is stored as the
 * string "1.5", not as a number. Changes are written with apply, so the in-memory value is updated
 * at once and the disk write happens later.
 */
package com.hd.kzscanteen.utils.sputils;

import android.content.Context;
import android.content.SharedPreferences;

import com.hd.kzscanteen.MyApplication;

/**
 * SharedPreferences中的简单键值（字符串、布尔、数字）
 */
public class SPUtil {
    private static final String FILE_NAME = "kzscanteen_sp";

    private static SharedPreferences sp() {
        // Looked up on each call from the application instance, so nothing is cached in this
        // class.
        return MyApplication.getInstance().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void setValue(String key, Object value) {
        SharedPreferences.Editor editor = sp().edit();
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // Any other type is stored as text; reading it back through getValue gives a String,
            // not the original object.
            editor.putString(key, value.toString());
        }
        editor.apply();
    }

    /**
     * 保存的值，没有时为null
     */
    public static Object getValue(String key) {
        // Returns the value with the type it was saved under, such as an Integer for an int; the
        // typed getters below expect the key to have been saved with that same type.
        return sp().getAll().get(key);
    }

    public static String getString(String key, String defValue) {
        return sp().getString(key, defValue);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return sp().getBoolean(key, defValue);
    }
}
