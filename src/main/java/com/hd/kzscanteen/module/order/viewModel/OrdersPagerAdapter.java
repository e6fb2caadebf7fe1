/*
 * Pager adapter that shows a caller-supplied list of order list fragments, each titled by the
 * supply category at the same index. setFragments swaps the whole list: it removes the old
 * fragments from the fragment manager, runs that removal at once, then notifies the adapter so
 * every page is rebuilt from the new list.
 */
package com.hd.kzscanteen.module.order.viewModel;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.app.FragmentTransaction;

import com.hd.kzscanteen.module.order.model.SupplyCategoryMo;
import com.hd.kzscanteen.module.order.view.OrderListFrg;

import java.util.List;

public class OrdersPagerAdapter extends FragmentStatePagerAdapter {
    private FragmentManager fm;
    private List<OrderListFrg> fragments;
    List<SupplyCategoryMo.SupplyCategoryADTOsBean> supplys;

    public OrdersPagerAdapter(FragmentManager fm, List<OrderListFrg> fragments, List<SupplyCategoryMo.SupplyCategoryADTOsBean> supplys) {
        super(fm);
        this.fm = fm;
        this.fragments = fragments;
        this.supplys = supplys;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // supplys must have an entry for every fragment index, so it must be at least as long as
        // the fragment list.
        return supplys.get(position).getTimeName();
    }

    @Override
    public OrderListFrg getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemPosition(Object object) {
        // 始终返回 POSITION_NONE，使 notifyDataSetChanged 时所有页面重建
        return POSITION_NONE;
    }

    public void setFragments(List<OrderListFrg> fragments) {

        if (this.fragments != null) {
            FragmentTransaction ft = fm.beginTransaction();
            for (OrderListFrg f : this.fragments) {
                ft.remove(f);
            }
            ft.commit();
            // Running the removal now makes sure the old fragments are gone before
            // notifyDataSetChanged asks for the new ones.
            fm.executePendingTransactions();
        }
        this.fragments = fragments;
        notifyDataSetChanged();
    }

}
