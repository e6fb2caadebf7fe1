/*
 * View model for the purchase screen's date tabs. The constructor requests the canteen's week of
 * dates. On a non-empty answer it creates one list fragment per date, kept in step with mDates by
 * index, and only then builds the pager and tab strip. Selecting a page restyles the tab titles so
 * the current one is highlighted. emptyState tracks the date request's loading and shows a network
 * prompt on failure.
 */
package com.hd.kzscanteen.module.foodpurchasing.viewModel;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.RelativeLayout;

import com.google.gson.Gson;
import com.hd.kzscanteen.R;
import com.hd.kzscanteen.common.BaseHttpParams;
import com.hd.kzscanteen.common.EmptyState;
import com.hd.kzscanteen.databinding.FoodPurchaseActBinding;
import com.hd.kzscanteen.module.foodpurchasing.model.WeekMo;
import com.hd.kzscanteen.module.foodpurchasing.view.FoodPurchaseAct;
import com.hd.kzscanteen.module.foodpurchasing.view.FoodPurchaseFrg;
import com.hd.kzscanteen.module.user.model.UserInfoMo;
import com.hd.kzscanteen.network.NetWork;
import com.hd.kzscanteen.network.RequestCallBack;
import com.hd.kzscanteen.utils.sputils.SharedInfo;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class FoodPurchaseVM {
    FoodPurchaseAct mActivity;
    FoodPurchaseActBinding mBinding;
    /**
     * mDates and mFragmentLists are filled together, so pager position i, its title and its
     * fragment all refer to the same date.
     */
    List<String> mDates = new ArrayList<>();
    ArrayList<FoodPurchaseFrg> mFragmentLists = new ArrayList<>();
    public final EmptyState emptyState = new EmptyState();

    public FoodPurchaseVM(FoodPurchaseAct foodPurchaseAct, FoodPurchaseActBinding mBinding) {
        mActivity = foodPurchaseAct;
        this.mBinding = mBinding;
        getDates();
    }

    private void initViewpager() {
        mBinding.viewpager.setAdapter(new MyPagerAdapter(mActivity.getSupportFragmentManager()));
        mBinding.viewpagertab.setViewPager(mBinding.viewpager);
        // The page listener is added after this call, so the first tab is styled directly here.
        initTabtext(0);
        mBinding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                initTabtext(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mBinding.viewpager.setCurrentItem(0);
        // The limit equals the page count, so each date's fragment stays alive once created
        // instead of being torn down off screen.
        mBinding.viewpager.setOffscreenPageLimit(mDates.size());
    }


    private class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragmentLists.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // A title is taken only when the string is longer than 10 characters. A 16-character
            // value yields substring(5, 10), its five characters at indexes 5 to 9, while a string
            // of exactly 10 characters gets an empty title.
            return mDates.get(position).length() > 10 ? mDates.get(position).substring(5, 10) : "";
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentLists.get(position);
        }
    }

    /**
     * Skips the request when no user record is stored, so no tabs are built at all.
     */
    public void getDates() {
        UserInfoMo mUserInfoMo = SharedInfo.getInstance().getValue(UserInfoMo.class);
        if (mUserInfoMo != null) {
            BaseHttpParams params = new BaseHttpParams(mUserInfoMo);
            NetWork.getApi().getCanteenWeek(params).enqueue(new RequestCallBack<WeekMo>(new Gson().toJson(params), true) {
                @Override
                public void onSuccess(Call<WeekMo> call, Response<WeekMo> response) {
                    if (response.body() != null) {
                        WeekMo weekMo = response.body();
                        // Without dates the pager is never set up, but the loading flag is still
                        // cleared below.
                        if (weekMo != null && weekMo.getDateList() != null && weekMo.getDateList().size() > 0) {
                            for (int i = 0; i < weekMo.getDateList().size(); i++) {
                                mDates.add(weekMo.getDateList().get(i));
                                // mDates.get(i) reads the value just added only because mDates is
                                // empty before the loop. The fragment receives that date through
                                // its arguments.
                                FoodPurchaseFrg foodPurchaseFrg = FoodPurchaseFrg.newInstance(mDates.get(i));
                                mFragmentLists.add(foodPurchaseFrg);
                            }
                            initViewpager();
                        }
                    }
                    if (emptyState.isLoading()) {
                        emptyState.setLoading(false);
                    }
                }

                @Override
                public boolean onFailOtherDo(Call<WeekMo> call, Throwable t) {
                    if (emptyState.isLoading()) {
                        emptyState.setLoading(false);
                    }
                    emptyState.setPrompt(R.string.no_network_msg);
                    return true;
                }
            });
        }

    }


    /**
     * Resets every tab title to the normal background with x6 margins on the left and right, then
     * gives the selected position the highlighted background. It indexes title views by mDates, so
     * it assumes the tab strip holds one title per date.
     */
    private void initTabtext(int position) {
        for (int i = 0; i < mDates.size(); i++) {
            mBinding.viewpagertab.getTitleView(i).setBackgroundResource(R.drawable.shape_tabtextview_normal);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mBinding.viewpagertab.getTitleView(i).getLayoutParams();
            layoutParams.setMargins(mActivity.getResources().getDimensionPixelSize(R.dimen.x6), 0, mActivity.getResources().getDimensionPixelSize(R.dimen.x6), 0);
            mBinding.viewpagertab.getTitleView(i).setLayoutParams(layoutParams);
        }
        mBinding.viewpagertab.getTitleView(position).setBackgroundResource(R.drawable.shape_tabtextview);


    }
}
