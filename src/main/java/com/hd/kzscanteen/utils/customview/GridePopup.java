/*
 * Wraps a PopupWindow around a four-column vertical RecyclerView grid. create must run first: it
 * inflates the layout, builds the grid and the popup, and keeps the Activity whose window is
 * dimmed. showAtLocation shows the popup and lowers the window alpha to 0.8. Every dismissal calls
 * the dismiss listener and then restores the alpha to 1.0. Item taps go to the item-click
 * listener, which is read at tap time and so may be set before or after create.
 */
package com.hd.kzscanteen.utils.customview;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.hd.kzscanteen.R;
import com.hd.kzscanteen.utils.recyclerviewhelper.BaseRecyclerAdapter;
import com.hd.kzscanteen.utils.recyclerviewhelper.OnRecyclerItemClickListener;

/**
 * 网格 recyclerView 弹窗封装
 */

public class GridePopup {
    private PopupWindow mPopupWindow;
    private RecyclerView mRecyclerView;
    private OnDismissListener mOnDismissListener;
    private OnItemClickListener mOnItemClickListener;
    private View root;
    Activity activity;
    /**
     * The layout must contain a RecyclerView with id recycler. Width and height are passed
     * straight to the PopupWindow.
     */
    public void create(final Activity activity, int width, int height, @Nullable int backGroundId, BaseRecyclerAdapter adapter, int ORIENTATION,int layout){
        this.activity = activity;
        root = LayoutInflater.from(activity).inflate(layout, null);
        GridLayoutManager layoutManager = new GridLayoutManager(activity,4,LinearLayoutManager.VERTICAL,false);
        mRecyclerView = (RecyclerView)root.findViewById(R.id.recycler);
       //设置边距
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Margins come from dimension resources; only top, bottom and left are set.
        layoutParams.topMargin = activity.getResources().getDimensionPixelOffset(R.dimen.y30);
        layoutParams.bottomMargin = activity.getResources().getDimensionPixelOffset(R.dimen.y56);
        layoutParams.leftMargin = activity.getResources().getDimensionPixelOffset(R.dimen.x26);
        mRecyclerView.setLayoutParams(layoutParams);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(adapter);
        // The last argument makes the popup focusable, so it receives key events such as Back.
        mPopupWindow = new PopupWindow(root,width,height,true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setOutsideTouchable(true);
        // Starts the Activity window at full alpha; only showAtLocation dims it.
        backgroundAlpha(1.0f);
        ColorDrawable cd = new ColorDrawable(0xb0000000);
        // When backGroundId is 0, an empty BitmapDrawable is used, so a background is set either
        // way. PopupWindow needs one for outside-touch dismissal on older Android versions.
        if(backGroundId!=0)
        mPopupWindow.setBackgroundDrawable(ContextCompat.getDrawable(activity, backGroundId));
        else
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());

        mRecyclerView.addOnItemTouchListener(new OnRecyclerItemClickListener(mRecyclerView) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                if(mOnItemClickListener!=null)
                mOnItemClickListener.onItemClick(vh);
            }

            // Long presses are ignored.
            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {

            }
        });
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if(mOnDismissListener!=null){
                    mOnDismissListener.onDismiss();
                }
                // Runs on every dismissal, whether it comes from dismiss(), an outside touch or
                // Back, so the window alpha is restored each time.
                backgroundAlpha(1.0f);
            }
        });
    }
    /**
     * Needs create to have run, since both the popup and the Activity used for dimming come from
     * it.
     */
    public void showAtLocation(View parent, int gravity, int x, int y){
        mPopupWindow.showAtLocation(parent,gravity, x, y);
        backgroundAlpha(0.8f);
    }
    public boolean isShowing(){
        // Throws rather than returning false when create was never called.
        if(mPopupWindow==null)
            throw new RuntimeException("popupWindow" +
                    " must not be null");
        return mPopupWindow.isShowing();
    }
    public  void dismiss(){
        // Does nothing before create.
        if(mPopupWindow!=null){
            mPopupWindow.dismiss();
        }
    }
    //设置关闭时触发
    public void setOnDismissListener(OnDismissListener onDismissListener){
        mOnDismissListener = onDismissListener;
    }
    //设置条目点击触发监听
    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        mOnItemClickListener = onItemClickListener;
    }
    public interface OnDismissListener{
        public void onDismiss();
    }
    public interface OnItemClickListener{
        public void onItemClick(RecyclerView.ViewHolder viewHolder);
    }
    /**
     * 设置背景透明度
     *
     * @param bgAlpha
     */
    public void backgroundAlpha(float bgAlpha) {
        // The alpha applies to the whole Activity window, so 0.8 dims everything behind the
        // popup's own window.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        activity.getWindow().setAttributes(lp);

    }

}
