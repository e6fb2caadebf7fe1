/*
 * Fragment that inflates the shared common_recycler_view layout and hands a GoodsListVM the
 * fragment, the date and supplyCategoryId from its arguments, and the binding, then binds that
 * view model to the layout. Create it through newInstance, because onCreateView reads those
 * arguments without a null check.
 */
package com.hd.kzscanteen.module.order.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hd.kzscanteen.R;
import com.hd.kzscanteen.common.BaseFragment;
import com.hd.kzscanteen.databinding.CommonRecyclerViewBinding;
import com.hd.kzscanteen.module.order.viewModel.GoodsListVM;

public class GoodsListFrg extends BaseFragment {

    CommonRecyclerViewBinding binding;
    GoodsListVM mGoodsListVM;

    /**
     * Stays -1 until setEnterpriseId is called. Within this class only getEnterpriseId reads it.
     */
    int enterpriseId = -1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.common_recycler_view, container, false);

        mGoodsListVM = new GoodsListVM(this, getArguments().getString("date"), getArguments().getInt("supplyCategoryId"), binding);
        binding.setViewModel(mGoodsListVM);

        // Applies the pending view-model binding now, so the returned view already reflects it
        // instead of waiting for the next frame.
        binding.executePendingBindings();
        return binding.getRoot();
    }


    public static GoodsListFrg newInstance(String date, int supplyCategoryId) {
        Bundle args = new Bundle();
        args.putString("date", date);
        args.putInt("supplyCategoryId", supplyCategoryId);
        GoodsListFrg fragment = new GoodsListFrg();
        fragment.setArguments(args);
        return fragment;
    }

    public void setEnterpriseId(int enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public int getEnterpriseId() {
        return this.enterpriseId;
    }

}
