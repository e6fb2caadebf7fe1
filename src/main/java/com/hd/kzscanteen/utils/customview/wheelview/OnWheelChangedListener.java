package com.hd.kzscanteen.utils.customview.wheelview;

/**
 * Told each time a WheelView's current item changes, by scrolling or by code.
 */
public interface OnWheelChangedListener {
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
