/*
 * Wraps EditText listeners so that screens receive the view together with their own context,
 * either a list position or a VarietyMo. editChange reports the text after every change, and
 * focusChange reports focus gained or lost. Also supplies the shared 10-character length filter.
 */
package com.hd.kzscanteen.utils;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.hd.kzscanteen.module.bussinessetting.model.VarietyMo;

/**
 * 输入框的长度限制、内容变化和焦点变化监听
 */
public class EditTextFormat {
    /**
     * 输入框最多字数
     */
    private static final int MAX_LENGTH = 10;

    public static InputFilter getLengthFilter() {
        return new InputFilter.LengthFilter(MAX_LENGTH);
    }

    /**
     * 内容变化时把位置和新内容交给watcher
     */
    public static void editChange(final EditText view, final EditTextFormatWatcher watcher, final int position) {
        // Adds a listener without removing earlier ones, so calling this again on a reused view
        // makes every earlier watcher fire too.
        view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // position is the value captured when the listener was added, not the view's
                // current position.
                watcher.afterTextChanged(view, position, s.toString());
            }
        });
    }

    /**
     * 焦点变化时把输入框、是否获得焦点和对应的品种交给watcher
     */
    public static void focusChange(final EditText view, final EditTextFocusWatcher watcher, final VarietyMo varietyMo) {
        // Unlike editChange, this replaces any previous focus listener on the view.
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                watcher.onFocusChange(view, hasFocus, varietyMo);
            }
        });
    }

    public interface EditTextFormatWatcher {
        void afterTextChanged(EditText view, int position, String text);
    }

    public interface EditTextFocusWatcher {
        void onFocusChange(EditText view, boolean hasFocus, VarietyMo varietyMo);
    }
}
