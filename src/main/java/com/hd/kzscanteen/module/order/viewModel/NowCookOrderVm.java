/*
 * Drives the now-cook order screen: it reads the saved user info, builds a two-page pager of
 * NowCookFrg fragments for a selected supply time, and swaps those fragments when the user picks
 * another entry. The constructor calls getDates, which fills the date lists and then calls
 * initViewpager to create the adapter and tabs. Only after that does popupItemClick have an
 * adapter to hand a fresh fragment list to. The left tab reloads the first business status entry.
 * The right tab opens a grid popup whose item click marks the chosen entry, shows its date text
 * and reloads. The fields mCurrentOrderSelectDate and mCurrentOrderMealTypePosition carry the
 * current date and page between these calls.
 */
package com.hd.kzscanteen.module.order.viewModel;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.hd.kzscanteen.R;
import com.hd.kzscanteen.databinding.NowCookOrderActBinding;
import com.hd.kzscanteen.module.order.model.DateMo;
import com.hd.kzscanteen.module.order.view.NowCookFrg;
import com.hd.kzscanteen.module.order.view.NowCookOrderAct;
import com.hd.kzscanteen.module.user.model.UserInfoMo;
import com.hd.kzscanteen.utils.customview.GridePopup;
import com.hd.kzscanteen.utils.sputils.SharedInfo;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class NowCookOrderVm {

    NowCookOrderAct mActivity;
    NowCookOrderActBinding mBinding;
    NowCookPagerAdapter mPagerAdapter;
    private UserInfoMo userInfoMo;
    /**
     * Index of the page last selected in the pager; getFragments uses it to decide which new
     * fragment receives setEnterpriseId, and popupItemClick restores it with setCurrentItem after
     * a swap.
     */
    int mCurrentOrderMealTypePosition;
    String mCurrentOrderSelectDate;
    private static final int UP = 1;
    private static final int DOWN = 2;
    private int status = UP;
    int mCurrentOrderSelectPosition = 0;
    /**
     * Label strings built in getDates, one per business status entry, each made of the week, a
     * backspace character and the five-character date slice.
     */
    List<String> mDates = new ArrayList<>();
    /**
     * Copy of the business status entries; its size decides whether the constructor loads
     * fragments at all.
     */
    List<UserInfoMo.BusinessStatusBean> mDates1 = new ArrayList<>();

    /**
     * popupItemClick reassigns this in the same step as setFragments, so onPageSelected addresses
     * the fragments the adapter actually shows.
     */
    List<NowCookFrg> mCurrentOrdersFrags = new ArrayList<>();

    public NowCookOrderVm(NowCookOrderAct nowCookOrderAct, NowCookOrderActBinding mBinding) {
        this.mActivity = nowCookOrderAct;
        this.mBinding = mBinding;
        // When nothing is saved this is null; getDates then skips initViewpager, and mDates1 stays
        // empty so no fragments are loaded.
        userInfoMo = SharedInfo.getInstance().getValue(UserInfoMo.class);
        getDates();
        if ((mDates1.size()) > 0) {
            // Builds an initial pair for the first date, but popupItemClick below replaces it with
            // another fresh pair and passes that one to the adapter.
            mCurrentOrdersFrags = getFragments(mCurrentOrderSelectDate);
            // This opens on the first business status entry when the user info holds any.
            popupItemClick(0, true);
        }
    }

    /**
     * Click handler for the two header tabs; after the switch, arrow sets the right tab's icon
     * from its selected state.
     */
    public void setSelected(View view) {
        //TextView被点击时，切换状态
        switch (view.getId()) {
            case R.id.text_tab_left:
                mBinding.textTabLeft.setSelected(true);
                mBinding.framelayoutRight.setSelected(false);
                popupItemClick(0, true);
                break;
            case R.id.framelayout_right:
                // Opening the popup leaves the selection untouched, so the arrow drawn next
                // reflects whichever tab was selected before; dismissing the popup then forces the
                // down arrow.
                showPopup();
                break;
        }
        arrow();
    }

    /**
     * Builds a new popup on each call, listing every business status entry, and shows it along
     * llOrder offset by the action bar height.
     */
    private void showPopup() {
        final GridePopup popup = new GridePopup();
        GridePopupAdapter adapter = new GridePopupAdapter(mActivity,R.layout.item_gride_popup,userInfoMo.getBusinessStatus());
        popup.create(mActivity, -1, -2, 0, adapter, 0, R.layout.popup_base);
        if (!popup.isShowing()) {
            popup.showAtLocation(mBinding.llOrder, Gravity.NO_GRAVITY, 0, mActivity.getResources().getDimensionPixelOffset(R.dimen.actionbar_height));
        }
        popup.setOnDismissListener(new GridePopup.OnDismissListener() {
            @Override
            public void onDismiss() {
                status = DOWN;
                Drawable arrow= ContextCompat.getDrawable(mActivity, R.drawable.arrow_down);
                arrow.setBounds(0,0,arrow.getMinimumWidth(),arrow.getMinimumHeight());
                mBinding.textTabRight.setCompoundDrawables(null, null, arrow, null);
            }
        });
        popup.setOnItemClickListener(new GridePopup.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder holder) {
                mBinding. textTabLeft.setSelected(false);
                mBinding. framelayoutRight.setSelected(true);
                // The select marks are set before reloading so the list the popup adapter reads
                // carries exactly one selected entry the next time it opens.
                setTabSelect(holder.getAdapterPosition());
                popupItemClick(holder.getAdapterPosition(), false);
                popup.dismiss();
            }});
    }

    /**
     * Uses an up arrow when the right tab is selected and a down arrow otherwise; setBounds is
     * required because setCompoundDrawables draws nothing for a drawable without bounds.
     */
    private void arrow() {
        if (!mBinding.framelayoutRight.isSelected()) {
            status = DOWN;
            Drawable arrow= ContextCompat.getDrawable(mActivity, R.drawable.arrow_down);
            arrow.setBounds(0,0,arrow.getMinimumWidth(),arrow.getMinimumHeight());
            mBinding.textTabRight.setCompoundDrawables(null, null, arrow, null);
        } else {
            status = UP;
            Drawable arrow= ContextCompat.getDrawable(mActivity, R.drawable.arrow_up);
            arrow.setBounds(0,0,arrow.getMinimumWidth(),arrow.getMinimumHeight());
            mBinding.textTabRight.setCompoundDrawables(null, null, arrow, null);
        }
    }

    /**
     * Clears the select flag on every entry and sets it on selectPosition, which must be a valid
     * index into the same list.
     */
    private void setTabSelect(int selectPosition) {
        if (userInfoMo.getBusinessStatus() != null && userInfoMo.getBusinessStatus().size() > 0) {
            for (int i = 0; i < userInfoMo.getBusinessStatus().size(); i++) {
                userInfoMo.getBusinessStatus().get(i).setSelect(false);
            }
            userInfoMo.getBusinessStatus().get(selectPosition).setSelect(true);
        }
    }

    /**
     * @param position   选中的日期
     * @param isToday    是否选中今天
     */
    public void popupItemClick(int position, boolean isToday) {
        // Only a popup pick updates the remembered position and the right tab label; isToday
        // always loads entry 0 and leaves the label as it was.
        if (!isToday) {
            mCurrentOrderSelectDate = userInfoMo.getBusinessStatus().get(position).getSupplyTime();
            mCurrentOrderSelectPosition = position;
            // substring(5,10) takes five characters starting at index 5 and throws
            // StringIndexOutOfBoundsException when the supply time is shorter than 10 characters;
            // getDates uses the same slice.
            mBinding.textTabRight.setText(mCurrentOrderSelectDate.substring(5,10));
        } else {
            mCurrentOrderSelectDate = userInfoMo.getBusinessStatus().get(0).getSupplyTime();
        }
        // Before initViewpager has run there is no adapter and only the date is stored; otherwise
        // a new pair of fragments for that date replaces the old one.
        if (mPagerAdapter != null) {
            mCurrentOrdersFrags = getFragments(mCurrentOrderSelectDate);
            mPagerAdapter.setFragments(mCurrentOrdersFrags);
        }
        // Keeps the user on the same page after the swap, e.g. staying on page 1 when a new date
        // is picked there.
        mBinding.viewpager.setCurrentItem(mCurrentOrderMealTypePosition);
        mBinding.executePendingBindings();
    }

    /**
     * Runs only from the constructor, so both lists are filled once; initViewpager is reached
     * whenever user info exists, even with zero entries, and then the pager starts with an empty
     * fragment list.
     */
    private void getDates() {
        if (userInfoMo != null) {
            List<UserInfoMo.BusinessStatusBean> dateMo = userInfoMo.getBusinessStatus();
            if (dateMo != null && dateMo.size() > 0) {
                mDates1.addAll(dateMo);
                for (int i = 0; i < dateMo.size(); i++) {
                    String week = dateMo.get(i).getWeek();
                    String date = dateMo.get(i).getSupplyTime().substring(5,10);
                    mDates.add(week + "\b" + date);
                    DateMo showDate = new DateMo();
                    showDate.setDate(date);
                    showDate.setWeek(week);
                }
            }
            initViewpager();
        }
    }

    private void initViewpager() {//初始化viewpage
        // Defaults the selected date to the first entry so getFragments has a supply time from the
        // start.
        if (mDates1.size() > 0) {
            mCurrentOrderSelectDate = mDates1.get(0).getSupplyTime();
        }
        List<String> mList = new ArrayList<>();
        mList.add("未接单");
        mList.add("已接单");
        // The adapter gets the two fixed tab titles and the current fragment list, still empty
        // here; fragments arrive later through setFragments.
        mPagerAdapter = new NowCookPagerAdapter(mActivity.getSupportFragmentManager(),mCurrentOrdersFrags, mList);
        // A limit of 2 keeps both pages alive, so switching tabs does not recreate them.
        mBinding.viewpager.setOffscreenPageLimit(2);
        mBinding.viewpager.setAdapter(mPagerAdapter);
        mBinding.tabLayout.setupWithViewPager(mBinding.viewpager, true);
        mBinding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}
            @Override
            public void onPageSelected(int position) {
                // Only an actual page change resets the newly shown fragment's enterprise id to
                // -1; e.g. moving from page 0 to 1 sets fragment 1 to -1 and
                // mCurrentOrderMealTypePosition becomes 1.
                if (mCurrentOrderMealTypePosition != position) {
                    mCurrentOrdersFrags.get(position).setEnterpriseId(-1);//重置
                }
                mCurrentOrderMealTypePosition = position;
                getOrderData();
            }
            @Override
            public void onPageScrollStateChanged(int state) {}
        });
        mBinding.viewpager.setCurrentItem(0);
        // Posted so it runs after the TabLayout has created its tab views; before that the strip
        // has no children to adjust.
        mBinding.tabLayout.post(new Runnable() {
            @Override
            public void run() {
                setIndicator(mBinding.tabLayout, 30, 30);
            }
        });
    }

    private void getOrderData() {
    }

    public void back(View view) {
        mActivity.finish();
    }


    /**
     * 获取订单列表的fragments
     */
    private  List getFragments(String supplyTime) {
        // Creates one fragment per page, passing the page index as its type, and calls
        // setEnterpriseId only on the fragment for the current page; e.g. with page 1 current,
        // fragment 0 is untouched and fragment 1 gets 1.
        List<NowCookFrg> fragments;
        if(mDates == null&&mDates.size()==0){
            fragments =  new ArrayList<>();

        }else {
            fragments = new ArrayList<>();
            for (int i = 0; i < 2; i++) {
                NowCookFrg orderListFrg = NowCookFrg.newInstance(supplyTime, i);
                if (mCurrentOrderMealTypePosition == i) {
                    orderListFrg.setEnterpriseId(i);
                }
                fragments.add(orderListFrg);
            }
        }
        return fragments;
    }

    /**
     * Gives every tab equal width and insets it: each tab child loses its padding, gets width 0
     * with weight 1, and receives the given dip margins on both sides.
     */
    public void setIndicator(TabLayout tabs, int leftDip, int rightDip) {
        Class<?> tablayout = tabs.getClass();
        Field tabStrip = null;
        try {
            // Relies on the support TabLayout keeping its tab views in a private LinearLayout
            // field named slidingTabIndicator (mTabStrip before support 28).
            tabStrip = tablayout.getDeclaredField("slidingTabIndicator");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        tabStrip.setAccessible(true);
        LinearLayout llTab = null;
        try {
            llTab = (LinearLayout) tabStrip.get(tabs);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        // Converted with the system display metrics; at a density of 2.0, 30 dip becomes 60
        // pixels.
        int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip, Resources.getSystem().getDisplayMetrics());
        int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip, Resources.getSystem().getDisplayMetrics());
        for (int i = 0; i < llTab.getChildCount(); i++) {
            View child = llTab.getChildAt(i);
            child.setPadding(0, 0, 0, 0);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            child.invalidate();
        }
    }
}
