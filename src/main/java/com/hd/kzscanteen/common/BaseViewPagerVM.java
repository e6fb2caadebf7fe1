/*
 * Holds the pages, the FragmentManager and the page titles for a ViewPager screen.
 */
package com.hd.kzscanteen.common;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

/**
 * 多页（ViewPager）界面的ViewModel：items为各页Fragment，pageTitles给出各页标题
 */
public class BaseViewPagerVM extends BaseObservable {
    public final ObservableList<Fragment> items = new ObservableArrayList<>();
    /**
     * Not observable: replacing it after binding sends no change notification.
     */
    public BaseViewPagerFAdapter.PageTitles pageTitles;
    private final FragmentManager manager;

    public BaseViewPagerVM(FragmentManager manager, BaseViewPagerFAdapter.PageTitles pageTitles) {
        this.manager = manager;
        this.pageTitles = pageTitles;
    }

    /**
     * manager is final and has no setter, so this bindable value never changes after construction.
     */
    @Bindable
    public FragmentManager getManager() {
        return manager;
    }
}
