/*
 * Supplies one goods-list fragment per supply category to a view pager and uses the category's
 * time name as each tab title. When the fragment list is swapped, the old fragments are removed
 * from the fragment manager before the new list is shown, and because every position is reported
 * as changed, the pager rebuilds all its pages.
 */
package com.hd.kzscanteen.module.order.viewModel;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.app.FragmentTransaction;

import com.hd.kzscanteen.module.order.model.SupplyCategoryMo;
import com.hd.kzscanteen.module.order.view.GoodsListFrg;

import java.util.List;

/**
 * 商品分类 对应的fragment页面
 */

public class GoodsPagerAdapter extends FragmentStatePagerAdapter {
    private List<GoodsListFrg> fragments;
    private FragmentManager fm;
    List<SupplyCategoryMo.SupplyCategoryADTOsBean> supplys;

    public GoodsPagerAdapter(FragmentManager fm, List<GoodsListFrg> fragments, List<SupplyCategoryMo.SupplyCategoryADTOsBean> supplys) {
        super(fm);
        this.fm = fm;
        this.fragments = fragments;
        this.supplys = supplys;

    }

    @Override
    public int getCount() {
        // The page count comes from the fragment list, so the supplys list must be at least as
        // long, or getPageTitle fails for the extra positions.
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return supplys.get(position).getTimeName();
    }

    @Override
    public GoodsListFrg getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemPosition(Object object) {
        // Reporting POSITION_NONE for every page makes notifyDataSetChanged drop and recreate all
        // fragments rather than keep the cached ones.
        return POSITION_NONE;
    }

    public void setFragments(List<GoodsListFrg> fragments) {
        // The old fragments are removed in one transaction, and executePendingTransactions runs it
        // right away, so they are gone before the pager asks for the new ones.
        if (this.fragments != null) {
            FragmentTransaction ft = fm.beginTransaction();
            for (GoodsListFrg f : this.fragments) {
                ft.remove(f);
            }
            ft.commit();
            fm.executePendingTransactions();
        }
        // Only the fragments are replaced; the titles still come from the supplys list given to
        // the constructor.
        this.fragments = fragments;
        notifyDataSetChanged();
    }
}
