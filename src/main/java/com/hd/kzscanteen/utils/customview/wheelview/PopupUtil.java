package com.hd.kzscanteen.utils.customview.wheelview;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * Builds plain popups from a layout and dims the activity behind them.
 */
public class PopupUtil {

    /**
     * Builds a focusable popup that closes on an outside tap or back, and dims the activity to
     * 0.8. The caller shows it and restores the alpha with backgroundAlpha(activity, 1.0f) when it
     * is dismissed.
     */
    public static PopupWindow showView(Activity activity, int width, int height, int layoutId) {
        View root = LayoutInflater.from(activity).inflate(layoutId, null);
        PopupWindow popupWindow = new PopupWindow(root, width, height, true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        backgroundAlpha(activity, 0.8f);
        return popupWindow;
    }

    /**
     * 设置窗体背景透明度 0f~1f
     */
    public static void backgroundAlpha(Activity activity, float bgAlpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        activity.getWindow().setAttributes(lp);
    }
}
