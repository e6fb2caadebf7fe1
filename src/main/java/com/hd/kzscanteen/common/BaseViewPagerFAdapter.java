/*
 * Fragment pager adapter backed by a list the caller owns, plus a binding adapter that lets
 * layouts give a ViewPager its pages, FragmentManager and titles. While the same list and titles
 * objects stay bound, the binding adapter keeps the current adapter and only refreshes it.
 */
package com.hd.kzscanteen.common;

import android.databinding.BindingAdapter;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import java.util.List;

/**
 * ViewPager的Fragment适配器，页面来自列表，标题来自PageTitles
 */
public class BaseViewPagerFAdapter extends FragmentPagerAdapter {
    private final List<Fragment> items;
    private final PageTitles pageTitles;

    public BaseViewPagerFAdapter(FragmentManager fm, List<Fragment> items, PageTitles pageTitles) {
        super(fm);
        this.items = items;
        this.pageTitles = pageTitles;
    }

    @Override
    public Fragment getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Without a PageTitles every page has a null title.
        return pageTitles == null ? null : pageTitles.getPageTitle(position);
    }

    /**
     * 列表不变时只刷新页面，否则换上新的适配器；没有列表或FragmentManager时不设置
     */
    @BindingAdapter(value = {"items", "manager", "pageTitles"}, requireAll = false)
    public static void setAdapter(ViewPager pager, List<Fragment> items, FragmentManager manager, PageTitles pageTitles) {
        // requireAll is false, so either value may arrive null while the bindings are only partly
        // set; the pager is then left as it is.
        if (items == null || manager == null) {
            return;
        }
        // The checks compare references. A list that is bound again after an add or remove only
        // triggers a refresh, while a different list or titles object gets a new adapter.
        if (pager.getAdapter() instanceof BaseViewPagerFAdapter
                && ((BaseViewPagerFAdapter) pager.getAdapter()).items == items
                && ((BaseViewPagerFAdapter) pager.getAdapter()).pageTitles == pageTitles) {
            pager.getAdapter().notifyDataSetChanged();
        } else {
            pager.setAdapter(new BaseViewPagerFAdapter(manager, items, pageTitles));
        }
    }

    public interface PageTitles {
        CharSequence getPageTitle(int position);
    }
}
