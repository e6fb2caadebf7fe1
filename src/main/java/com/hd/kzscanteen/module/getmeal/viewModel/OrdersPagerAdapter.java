/*
 * Shows a fixed list of prebuilt views, one per page. Each page's view is added to the pager when
 * the page is created and removed when it is destroyed.
 */
package com.hd.kzscanteen.module.getmeal.viewModel;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * 取餐核查订单分页：每页一个订单的 View
 */
public class OrdersPagerAdapter extends PagerAdapter {
    /**
     * The list is stored as given, so the caller must call notifyDataSetChanged after changing it.
     */
    private List<View> views;

    public OrdersPagerAdapter(List<View> views) {
        this.views = views;
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Pages are keyed by the view itself, which works because instantiateItem returns that
        // view.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = views.get(position);
        // A view that already has a parent makes addView throw, so each view must appear only once
        // in the list.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /**
     * With POSITION_NONE, every notifyDataSetChanged destroys and re-creates all live pages
     * instead of trying to keep any in place.
     */
    @Override
    public int getItemPosition(Object object) {
        // 订单列表变化时全部重建
        return POSITION_NONE;
    }
}
