/*
 * Keeps one JSON-serialised object per class, keyed by the class's fully qualified name, in its
 * own preferences file separate from SPUtil's. getValue rebuilds the object with Gson from the
 * stored text. Saving a second object of the same class replaces the first.
 */
package com.hd.kzscanteen.utils.sputils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.hd.kzscanteen.MyApplication;

/**
 * 以类名为键，把对象（如登录用户UserInfoMo）以JSON保存在SharedPreferences中
 */
public class SharedInfo {
    private static final String FILE_NAME = "kzscanteen_info";
    private static SharedInfo instance;
    private final Gson gson = new Gson();

    public static synchronized SharedInfo getInstance() {
        if (instance == null) {
            instance = new SharedInfo();
        }
        return instance;
    }

    private SharedPreferences sp() {
        return MyApplication.getInstance().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public void setValue(Class<?> cls, Object value) {
        // Gson writes null as the text "null", so saving null stores a key that getValue later
        // turns back into null.
        sp().edit().putString(cls.getName(), gson.toJson(value)).apply();
    }

    /**
     * 保存的对象，没有时为null
     */
    public <T> T getValue(Class<T> cls) {
        String json = sp().getString(cls.getName(), null);
        if (json == null) {
            return null;
        }
        try {
            return gson.fromJson(json, cls);
        } catch (Exception e) {
            return null;
        }
    }

    public void remove(Class<?> cls) {
        // Deletes the saved object, so getValue for that class returns null afterwards.
        sp().edit().remove(cls.getName()).apply();
    }
}
