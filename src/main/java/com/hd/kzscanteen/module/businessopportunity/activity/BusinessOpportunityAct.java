/*
 * Hosts three cooperation pages (opportunities, units, applications) in a tabbed pager and keeps
 * the tvTips line in step with the page on screen. The unit and application fragments register
 * themselves through the two setters. The activity then calls them back when their tab is
 * selected, and the application callback also runs when a CanteenBusinessSettingMo event arrives
 * on the EventBus. The activity is registered on the bus from the end of onCreate until onDestroy.
 */
package com.hd.kzscanteen.module.businessopportunity.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.hd.kzscanteen.R;
import com.hd.kzscanteen.common.BaseActivity;
import com.hd.kzscanteen.common.BaseViewPagerFAdapter;
import com.hd.kzscanteen.common.BaseViewPagerVM;
import com.hd.kzscanteen.databinding.BusinessOpportunityActBinding;
import com.hd.kzscanteen.module.businessopportunity.fragment.CooperationApplicationFrg;
import com.hd.kzscanteen.module.businessopportunity.fragment.CooperationOpportunityFrg;
import com.hd.kzscanteen.module.businessopportunity.fragment.CooperationUnitsFrg;
import com.hd.kzscanteen.module.bussinessetting.model.CanteenBusinessSettingMo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 商机：合作机会、合作单位、合作申请三个页签，tvTips 显示当前页签的统计
 */
public class BusinessOpportunityAct extends BaseActivity {
    /**
     * These indexes must match the order in which the fragments are added below and the order of
     * TITLES, because changeTips compares the pager position against them directly.
     */
    public static final int TAB_OPPORTUNITY = 0;
    public static final int TAB_UNITS = 1;
    public static final int TAB_APPLICATION = 2;
    private static final String[] TITLES = {"合作机会", "合作单位", "合作申请"};

    BusinessOpportunityActBinding binding;
    BaseViewPagerVM viewPagerVM;
    ChangeUnitsTipsDataListener changeUnitsTipsDataListener;
    ChangeApplicationTipsDataListener changeApplicationTipsDataListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before anything below, since every later step reaches views
        // through it.
        binding = DataBindingUtil.setContentView(this, R.layout.business_opportunity_act);
        binding.titleBar.appbar.setBackOption(true);
        binding.titleBar.appbar.setTitle("商机");
        // The pager looks up titles by position, so a fourth fragment would need a fourth entry in
        // TITLES or getPageTitle throws ArrayIndexOutOfBoundsException.
        viewPagerVM = new BaseViewPagerVM(getSupportFragmentManager(), new BaseViewPagerFAdapter.PageTitles() {
            @Override
            public CharSequence getPageTitle(int position) {
                return TITLES[position];
            }
        });
        viewPagerVM.items.add(new CooperationOpportunityFrg());
        viewPagerVM.items.add(new CooperationUnitsFrg());
        viewPagerVM.items.add(new CooperationApplicationFrg());
        binding.setViewModel(viewPagerVM);
        // Applies the view model now instead of on the next frame, so the pager is bound before
        // the tabs are linked to it on the next line.
        binding.executePendingBindings();
        binding.tabs.setupWithViewPager(binding.pager);
        binding.pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                changeTips(position);
            }
        });
        // onPageSelected does not fire for the page shown at start, so the first page's tips are
        // set here by hand.
        changeTips(binding.pager.getCurrentItem());
        // Registered last so that no event can reach refreshApplications before the binding
        // exists.
        EventBus.getDefault().register(this);
    }

    /**
     * 切换页签时刷新对应的统计（合作机会没有统计）
     */
    private void changeTips(int position) {
        // On the opportunity tab the tips line is hidden and no listener is called.
        binding.tvTips.setVisibility(position == TAB_OPPORTUNITY ? View.GONE : View.VISIBLE);
        // A fragment that has not registered yet leaves its listener null, so selecting its tab
        // then only toggles visibility.
        if (position == TAB_UNITS && changeUnitsTipsDataListener != null) {
            changeUnitsTipsDataListener.setUnitsData();
        } else if (position == TAB_APPLICATION && changeApplicationTipsDataListener != null) {
            // Tab switches always ask the application page to refresh its counts too.
            changeApplicationTipsDataListener.setApplicationData(true);
        }
    }

    /**
     * 内部供餐/议价供餐申请发出后刷新合作申请；needRefreshDataCounts 为 false 时不刷新统计
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshApplications(CanteenBusinessSettingMo settingMo) {
        if (changeApplicationTipsDataListener != null) {
            // Unlike changeTips, this runs whatever tab is showing, and it passes the event's flag
            // rather than always true.
            changeApplicationTipsDataListener.setApplicationData(settingMo.isNeedRefreshDataCounts());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here ends the EventBus's hold on this activity.
        EventBus.getDefault().unregister(this);
    }

    public BusinessOpportunityActBinding getBinding() {
        return binding;
    }

    public void setChangeUnitsTipsDataListener(ChangeUnitsTipsDataListener changeUnitsTipsDataListener) {
        this.changeUnitsTipsDataListener = changeUnitsTipsDataListener;
    }

    public void setChangeApplicationTipsDataListener(ChangeApplicationTipsDataListener changeApplicationTipsDataListener) {
        this.changeApplicationTipsDataListener = changeApplicationTipsDataListener;
    }

    public interface ChangeUnitsTipsDataListener {
        void setUnitsData();
    }

    public interface ChangeApplicationTipsDataListener {
        void setApplicationData(boolean isNeedRequestCount);
    }
}
