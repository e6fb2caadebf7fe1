// Stand-in for com.flyco.tablayout SlidingTabLayout: a scrollable row of tabs over a ViewPager, titled by its adapter, a tap selects the page.
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Draws no indicator under the selected tab and colours titles in fixed black and gray, while the
 * library's layout draws an indicator and takes its colours and sizes from XML attributes.
 */
public class SlidingTabLayout extends HorizontalScrollView {

    private final LinearLayout tabsContainer;
    private ViewPager viewPager;

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabsContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** One tab per page of the pager's adapter, titled by getPageTitle. */
    public void setViewPager(ViewPager vp) {
        if (vp == null || vp.getAdapter() == null) {
            throw new IllegalStateException("ViewPager or its adapter is null");
        }
        this.viewPager = vp;
        vp.removeOnPageChangeListener(pageListener);
        vp.addOnPageChangeListener(pageListener);
        PagerAdapter adapter = vp.getAdapter();
        tabsContainer.removeAllViews();
        float density = getResources().getDisplayMetrics().density;
        int padding = (int) (15 * density);
        for (int i = 0; i < adapter.getCount(); i++) {
            CharSequence title = adapter.getPageTitle(i);
            TextView titleView = new TextView(getContext());
            titleView.setText(title == null ? "" : title);
            titleView.setGravity(Gravity.CENTER);
            titleView.setPadding(padding, 0, padding, 0);
            titleView.setMinHeight((int) (36 * density));
            RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            titleParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            RelativeLayout tab = new RelativeLayout(getContext());
            tab.addView(titleView, titleParams);
            final int position = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewPager.setCurrentItem(position);
                }
            });
            tabsContainer.addView(tab, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        }
        updateSelection(vp.getCurrentItem());
    }

    /** The title of the tab at that position. */
    public TextView getTitleView(int tab) {
        return (TextView) ((ViewGroup) tabsContainer.getChildAt(tab)).getChildAt(0);
    }

    private void updateSelection(int position) {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            boolean selected = i == position;
            tabsContainer.getChildAt(i).setSelected(selected);
            getTitleView(i).setTextColor(selected ? Color.BLACK : Color.GRAY);
        }
        View tab = tabsContainer.getChildAt(position);
        if (tab != null) {
            smoothScrollTo(Math.max(0, tab.getLeft() - (getWidth() - tab.getWidth()) / 2), 0);
        }
    }

    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            updateSelection(position);
        }
    };
}
