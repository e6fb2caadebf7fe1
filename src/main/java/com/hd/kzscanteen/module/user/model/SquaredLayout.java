package com.hd.kzscanteen.module.user.model;

import android.graphics.drawable.Drawable;

/**
 * One square tile of the user page: an icon above its text.
 */
public class SquaredLayout {
    private Drawable topDrawable;
    private String text;

    public Drawable getTopDrawable() {
        return topDrawable;
    }

    public String getText() {
        return text;
    }
}
