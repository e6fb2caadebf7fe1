/*
 * Shows a centered popup offering two ways to start, plus a toggle, and dims the calling activity
 * while it is open. Each way of closing the popup runs the same dismiss listener. That listener
 * restores full opacity, stores true under "isShowBusOp" if the toggle is selected, and passes
 * closeType to the caller. The two start buttons set closeType to 0 or 1 before dismissing, so the
 * caller learns which one was chosen.
 */
package com.hd.kzscanteen.view.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.hd.kzscanteen.R;
import com.hd.kzscanteen.utils.sputils.SPUtil;

/**
 * 选择浮层
 */

public class StartBusOpPopupWindow {
    /**
     * Written by the click handlers and read by the dismiss listener; showPop resets it to 0, so a
     * dismissal by an outside touch reports 0.
     */
    int closeType = 0;

    /**
     * 显示popupwindow
     *
     * @param v         父view
     * @param onPopItemClick 条目点击事件监听器
     */
    public void showPop(final Context context, View v, final OnPopItemClick onPopItemClick) {
        closeType = 0;
        PopupWindow mPopuWindow;
        View view = LayoutInflater.from(context).inflate(R.layout.popup_busop, null);
        mPopuWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);

        TextView tv_nor_start = view.findViewById(R.id.tv_nor_start);
        TextView tv_start = view.findViewById(R.id.tv_start);
        TextView tv_sel = view.findViewById(R.id.tv_sel);
        mPopuWindow.setTouchable(true);
        mPopuWindow.setOutsideTouchable(true);
        mPopuWindow.showAtLocation(v, Gravity.CENTER, 0, 0);
        backgroundAlpha(context, 0.7f);
        mPopuWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Only the selected case is written, so leaving the toggle off keeps whatever
                // value was stored earlier.
                if(tv_sel.isSelected()){
                    SPUtil.setValue("isShowBusOp",true);
                }
                backgroundAlpha(context, 1f);
                // Runs after every dismissal, including outside touches, so the callback always
                // fires exactly once per closed popup.
                onPopItemClick.onPopItemClick(closeType);
            }
        });
        tv_sel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(tv_sel.isSelected()) {
                    tv_sel.setSelected(false);
                }else {
                    tv_sel.setSelected(true);
                }
            }
        });
        tv_nor_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeType = 0;
                mPopuWindow.dismiss();
            }
        });
        tv_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeType = 1;
                mPopuWindow.dismiss();
            }
        });
    }
    /**
     * 弹窗口关闭监听
     */
    public interface OnPopItemClick {
        void onPopItemClick(int closeType);
    }

    /**
     * 改变背景透明度
     *
     * @param bgAlpha 透明度
     */
    public void backgroundAlpha(Context context, float bgAlpha) {
        // The cast requires the context to be an Activity, otherwise this throws
        // ClassCastException.
        WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        ((Activity) context).getWindow().setAttributes(lp);
    }
}
