package com.hd.kzscanteen.utils.customview.wheelview;

import android.content.Context;
import android.util.TypedValue;

/**
 * Items of a WheelView taken from an array; each item shows as its toString().
 */
public class ArrayWheelAdapter<T> {
    private static final int TEXT_SIZE_SP = 18;

    private T[] items;
    private float textSize;

    public ArrayWheelAdapter(Context context, T[] items) {
        this.items = items;
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, TEXT_SIZE_SP,
                context.getResources().getDisplayMetrics());
    }

    public int getItemsCount() {
        return items == null ? 0 : items.length;
    }

    public CharSequence getItemText(int index) {
        if (index < 0 || index >= getItemsCount() || items[index] == null) {
            return "";
        }
        return items[index].toString();
    }

    /**
     * Text size in pixels.
     */
    public float getTextSize() {
        return textSize;
    }
}
