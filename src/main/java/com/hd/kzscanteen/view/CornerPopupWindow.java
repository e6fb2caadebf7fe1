/*
 * Shows a centered popup that lists a caller-supplied adapter in a vertical RecyclerView, while
 * the activity window fades from full opacity to half over 500 ms. Closing it, through the cancel
 * frame or dismiss(), fades the window back to full and then calls the optional listener. Each
 * call to showPopupWindow builds a new PopupWindow and stores it in the shared field. dismiss()
 * needs showPopupWindow to have run first, because the field is null until then.
 */
package com.hd.kzscanteen.view;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import com.hd.kzscanteen.R;
import com.hd.kzscanteen.utils.recyclerviewhelper.BaseRecyclerAdapter;

public class CornerPopupWindow {

    private PopupWindow popupWindow;
    private OnDismissListener onDismissListener;

    /**
     * 渐变显示暗背景
     */
    private void showDarkWindow(final Activity activity) {
        // The animation runs from 1 to 0.5, so the activity window goes from fully opaque to half
        // transparent.
        final ValueAnimator valueAnimator = ValueAnimator.ofFloat(1, 0.5f);
        valueAnimator.setDuration(500);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The value is read from the captured animator rather than the callback argument;
                // both refer to the same instance here.
                float value = (float) valueAnimator.getAnimatedValue();
                WindowManager.LayoutParams lp;
                // The current attributes are read and written back whole, so only alpha changes
                // and the window's other settings stay.
                lp = activity.getWindow().getAttributes();
                lp.alpha = value;
                activity.getWindow().setAttributes(lp);
            }
        });
        valueAnimator.start();
    }

    /**
     * 渐变显示亮背景
     */
    private void showLightWindow(final Activity activity) {
        // This mirrors showDarkWindow, running from 0.5 back to 1 over the same 500 ms.
        final ValueAnimator valueAnimator = ValueAnimator.ofFloat(0.5f, 1);
        valueAnimator.setDuration(500);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) valueAnimator.getAnimatedValue();
                WindowManager.LayoutParams lp;
                lp = activity.getWindow().getAttributes();
                lp.alpha = value;
                activity.getWindow().setAttributes(lp);
            }
        });
        valueAnimator.start();
    }

    public void showPopupWindow(final Activity activity, ViewGroup main, BaseRecyclerAdapter baseRecyclerAdapter) {
        showDarkWindow(activity);
        View mView = LayoutInflater.from(activity).inflate(R.layout.popup_get_meal_note, null);
         // The last argument makes the popup non-focusable, so key events keep going to the
         // activity.
         popupWindow = new PopupWindow(mView,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        initPopupViews(mView, activity, baseRecyclerAdapter);

        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(false);
        // This is a white drawable with alpha set to 0, so the popup gets a background that draws
        // nothing and the inflated layout supplies everything visible.
        ColorDrawable dw = new ColorDrawable(0xffffffff);
        dw.setAlpha(0);
        popupWindow.setBackgroundDrawable(dw);

        // The final local pins the cancel click to this window, even if a later show replaces the
        // popupWindow field.
        final PopupWindow shownWindow = popupWindow;
        FrameLayout frameLayout = mView.findViewById(R.id.framelayout_cancel);
        frameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shownWindow.dismiss();
            }
        });

        // Brightness is restored before the external listener runs, whichever path caused the
        // dismiss.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                showLightWindow(activity);
                if (onDismissListener != null) {
                    onDismissListener.onDismiss();
                }
            }
        });
        // The popup is centered in the window that main belongs to, with no offset.
        popupWindow.showAtLocation(main, Gravity.CENTER, 0, 0);
    }


    public void dismiss(){
        popupWindow.dismiss();
    }

    private void initPopupViews(View mView, Activity activity, BaseRecyclerAdapter baseRecyclerAdapter) {
        RecyclerView recyclerView = mView.findViewById(R.id.recycler);
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(activity,LinearLayoutManager.VERTICAL,false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(baseRecyclerAdapter);
    }

    public void setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    public interface OnDismissListener {
        void onDismiss();
    }
}
