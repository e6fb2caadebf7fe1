/*
 * Wraps a focusable PopupWindow around a RecyclerView list whose layout, orientation, size and
 * background the caller chooses. Item clicks are forwarded to an optional listener. While the
 * popup is shown the activity window drops to 0.8 alpha, and it returns to 1.0 on dismiss. create
 * must run before the show methods or backgroundAlpha, because they use the activity and window
 * that create stores.
 */
package com.hd.kzscanteen.view;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.hd.kzscanteen.R;
import com.hd.kzscanteen.utils.recyclerviewhelper.BaseRecyclerAdapter;
import com.hd.kzscanteen.utils.recyclerviewhelper.OnRecyclerItemClickListener;

public class SpinnerPopup {
    private PopupWindow mPopupWindow;
    private OnItemClickListener mOnItemClickListener;
    private OnDismissListener mOnDismissListener;
    Activity activity;
    private RecyclerView mRecyclerView;
    private View root;

    /**
     * bg is a drawable resource id, and 0 means none; ORIENTATION is passed straight to
     * LinearLayoutManager.
     */
    public void create(Activity activity, int mWidth, int mHeight,@Nullable int bg, BaseRecyclerAdapter adapter,int ORIENTATION,int layoutId) {
        this.activity = activity;
        root = LayoutInflater.from(activity).inflate(layoutId, null);
        mRecyclerView = (RecyclerView) root.findViewById(R.id.recycler);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity,ORIENTATION, false));
        mRecyclerView.setAdapter(adapter);
        // The popup is focusable and touchable outside, so a touch outside it can close it.
        mPopupWindow = new PopupWindow(root, mWidth, mHeight, true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setOutsideTouchable(true);
        // The window is reset to full opacity in case an earlier dim was left in place.
        backgroundAlpha(1.0f);
        if (bg!=0) {
            mPopupWindow.setBackgroundDrawable(ContextCompat.getDrawable(activity, bg));
        } else {
            // With bg equal to 0, an empty BitmapDrawable still gives the popup a non-null
            // background that draws nothing.
            mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        }
        // Only plain clicks are forwarded; long clicks are ignored.
        mRecyclerView.addOnItemTouchListener(new OnRecyclerItemClickListener(mRecyclerView) {

            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(vh);
                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {
            }
        });
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
        @Override
        public void onDismiss() {
            // The external listener runs before the window's alpha is set back to 1.0.
            if (mOnDismissListener != null) {
                mOnDismissListener.onDismiss();
            }
            backgroundAlpha(1.0f);
        }
    });
    }

    public void showAtLocation(View parent, int gravity, int x, int y) {
        mPopupWindow.showAtLocation(parent, gravity, x, y);
        // Dimming is applied after the popup appears, setting the whole activity window to 0.8
        // alpha.
        backgroundAlpha(0.8f);
    }

    public void showAsDropDown(View anchor) {
        mPopupWindow.showAsDropDown(anchor);
        backgroundAlpha(0.8f);
    }


    public void dismiss() {
        // The null check makes dismiss a no-op if create was never called.
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
        }
    }



    public void setOnDismissListener(OnDismissListener onDismissListener) {
        this.mOnDismissListener = onDismissListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public interface OnDismissListener {
        void onDismiss();
    }

    public interface OnItemClickListener {
        void onItemClick(RecyclerView.ViewHolder vh);
    }

    /**
     * 设置窗体背景透明度 0f~1f
     */
    public void backgroundAlpha(float bgAlpha){
        // This changes the alpha of the whole activity window, not just the area behind the popup;
        // values range from 0 (invisible) to 1 (opaque).
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        activity.getWindow().setAttributes(lp);
    }
}
