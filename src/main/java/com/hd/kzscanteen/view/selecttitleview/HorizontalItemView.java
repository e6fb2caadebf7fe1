/*
 * Builds a horizontally scrolling strip with one tab for each list entry, labelled with the
 * entry's name. setStrList stores the list and rebuilds all tabs through notifyDataSetChanged.
 * Each tab adds its own laid-out width into childViewWidth. When that total exceeds screenWidth, a
 * click scrolls so the tapped tab sits centered. A click also moves the selection, restyles the
 * tabs and notifies the listener with the tab index. setSelPos only changes the index, and the new
 * style appears at the next updateViewStyle call.
 */
package com.hd.kzscanteen.view.selecttitleview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.os.Build;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.hd.kzscanteen.module.goodmanage.viewModel.LikeFoodMo;

import java.util.List;

/**
 * 可横向滚动的标题栏，点击条目时滚动使其居中
 */
public class HorizontalItemView extends HorizontalScrollView {
    private static final int[] ATTRS = new int[]{
            android.R.attr.textSize,
            android.R.attr.textColor
    };

    private LinearLayout.LayoutParams weightParmas;
    private LinearLayout.LayoutParams matchParams;
    private LinearLayout container;
    private int tabTextColor;
    private int selPos = 0;
    private int tabPadding = 0;
    private int childViewWidth;
    private int screenWidth;
    private onItemClickListener listener;
    private int count;
    private Context context;
    private List<LikeFoodMo.LikeFoodListMo> strList;

    public HorizontalItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        this.context = context;
        container = new LinearLayout(getContext());
        container.setOrientation(LinearLayout.HORIZONTAL);
        container.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(container);

        //获取屏幕宽度
        DisplayMetrics dm = getResources().getDisplayMetrics();
        // Available width is the display width minus this view's padding as set at construction,
        // e.g. 1080 − 20 − 20 = 1040.
        screenWidth = dm.widthPixels;
        int paddingLeft = getPaddingLeft();
        int paddingRight = getPaddingRight();
        screenWidth = screenWidth - paddingLeft - paddingRight;
        // tabPadding starts at 0, so this converts 0 dp and every tab gets a left padding of 0.
        tabPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, tabPadding, dm);

        TypedArray a = context.obtainStyledAttributes(attrs, ATTRS);
        a.recycle();

        matchParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.MATCH_PARENT);
        weightParmas = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.MATCH_PARENT,1.0f);
    }

    //设置选择的下标
    public void setSelPos(int inx){
        selPos = inx;
    }

    public void setStrList(List<LikeFoodMo.LikeFoodListMo> list) {
        this.strList = list;
        // A null list throws IllegalStateException instead of rebuilding.
        if(list ==null){
            throw new IllegalStateException("There is no data in the title list ");
        }else{
            notifyDataSetChanged();
        }
    }

    public void setItemClickListener(onItemClickListener listener) {
        this.listener = listener;
    }

    public void notifyDataSetChanged() {
        container.removeAllViews();
        // Cached here because updateViewStyle and onMeasure both iterate up to count rather than
        // over the list.
        count = strList.size();

        // Reset so that only the freshly added tabs, measured by their layout listeners, make up
        // the total.
        childViewWidth = 0;

        for (int i = 0; i < count; i++) {
            addTextTab(i,strList.get(i).getName());
        }
        updateViewStyle();
    }

    public void addTextTab( final int position, String title) {
        final HorizontalViewItem view = new HorizontalViewItem(context);

        // The inner view received FrameLayout params when HorizontalViewItem added it, which is
        // why this cast holds; width and height are then changed to wrap and match.
        FrameLayout.LayoutParams flp = (FrameLayout.LayoutParams) view.getitmeView().getLayoutParams();
        if (flp != null) {
            flp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            flp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            view.setLayoutParams(flp);
        }

        view.setFocusable(true);
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Scrolls only when the tabs overflow. Example: screenWidth 1000, tab width 200
                // and left 900 give a margin of 400 and a scroll of 500, so the tab spans 400–600,
                // centered. A tab whose left is under the margin scrolls to 0.
                if(childViewWidth>screenWidth) {
                    int tv_w = view.getWidth();
                    int tv_l = view.getLeft();

                    int tv_margin = screenWidth/2-tv_w/2;
                    if(tv_l<tv_margin) {
                        scrollTo(0,0);
                    }else {
                        scrollTo(tv_l-tv_margin,0);
                    }
                }
                selPos=position;
                updateViewStyle();

                if(listener!=null) {
                    listener.onClick(position);
                }
            }
        });
        view.setPadding(tabPadding, 0, 0, 0);
        // Adds the tab's laid-out width to childViewWidth, which the click handler compares with
        // screenWidth, then unregisters itself.
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                childViewWidth+=view.getWidth();
                // Below API 16 only the older removal method name exists.
                if (Build.VERSION.SDK_INT < 16) {
                    getViewTreeObserver().removeGlobalOnLayoutListener(this);
                } else {
                    getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });
        view.setText(title);
        container.addView(view);
    }

    public void updateViewStyle() {
        // Every tab is set to bold, and only the tab at selPos is marked selected through
        // setTextSel.
        for (int i = 0; i < count; i++) {
            View v = container.getChildAt(i);
            if (v instanceof HorizontalViewItem) {
                HorizontalViewItem tab = (HorizontalViewItem) v;
                tab.setTypeface(null, Typeface.BOLD);
                tab.setTextSel(i == selPos);
                // setAllCaps needs API 14; on older versions the text is only set again.
                if (Build.VERSION.SDK_INT >= 14) {
                    tab.setAllCaps(true);
                } else {
                    tab.setText(tab.getText().toString());
                }
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int myWidth = getMeasuredWidth();
        int childWidth =0;
        for(int i=0;i<count;i++) {
            childWidth += container.getChildAt(i).getMeasuredWidth();
        }
        // Once the tabs have measured widths, every tab is given the shared matchParams object
        // (wrap width, match height).
        if(childWidth>0 && myWidth>0) {
            LinearLayout.LayoutParams tempParams = matchParams;
            for(int i=0;i<count;i++) {
                container.getChildAt(i).setLayoutParams(tempParams);
            }
        }
    }

    /**
     * Receives the index of the clicked tab in the list given to setStrList.
     */
    public interface onItemClickListener {
        void onClick(int poposition);
    }

}
