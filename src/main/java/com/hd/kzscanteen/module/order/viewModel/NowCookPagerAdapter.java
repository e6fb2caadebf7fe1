/*
 * Pager adapter that shows a replaceable list of NowCookFrg pages under fixed titles. setFragments
 * removes the old fragments from the manager, swaps the list and notifies. Because getItemPosition
 * returns POSITION_NONE, the pager then drops every existing page and asks getItem again, so the
 * new fragments appear instead of cached ones.
 */
package com.hd.kzscanteen.module.order.viewModel;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.app.FragmentTransaction;

import com.hd.kzscanteen.module.order.view.NowCookFrg;

import java.util.List;

public class NowCookPagerAdapter extends FragmentStatePagerAdapter {
    private FragmentManager fm;
    private List<NowCookFrg> fragments;
    List<String> supplys;

    public NowCookPagerAdapter(FragmentManager fm, List<NowCookFrg> fragments, List<String> supplys) {
        super(fm);
        this.fm = fm;
        this.fragments = fragments;
        this.supplys = supplys;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    /**
     * Titles come from a separate list, which must hold at least as many entries as there are
     * fragments.
     */
    @Override
    public CharSequence getPageTitle(int position) {
        return supplys.get(position);
    }

    @Override
    public NowCookFrg getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }


    /**
     * The removal runs immediately through executePendingTransactions, so the old fragments are
     * gone before notifyDataSetChanged rebuilds the pages.
     */
    public void setFragments(List<NowCookFrg> fragments) {
        if (this.fragments != null) {
            FragmentTransaction ft = fm.beginTransaction();
            for (NowCookFrg f : this.fragments) {
                ft.remove(f);
            }
            ft.commit();
            fm.executePendingTransactions();
        }

        this.fragments = fragments;
        notifyDataSetChanged();
    }
}
