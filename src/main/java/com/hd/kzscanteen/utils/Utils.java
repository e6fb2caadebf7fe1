/*
 * Hides the soft keyboard for the window holding a view, using the given context's input method
 * service.
 */
package com.hd.kzscanteen.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 通用工具
 */
public class Utils {

    /**
     * 隐藏view所在窗口的软键盘，view为null时不处理
     */
    public static void hideKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Also does nothing when the input method service is missing.
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
