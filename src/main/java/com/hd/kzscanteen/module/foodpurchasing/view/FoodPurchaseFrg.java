/*
 * One page of the purchase screen, holding a recycler list for a single date. newInstance stores
 * the date in the arguments, and onCreateView reads it back to build the list view model. The list
 * is then fetched lazily, but only while its empty state still reports loading.
 */
package com.hd.kzscanteen.module.foodpurchasing.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hd.kzscanteen.R;
import com.hd.kzscanteen.common.BaseLazyFragment;
import com.hd.kzscanteen.databinding.CommonRecyclerViewBinding;
import com.hd.kzscanteen.module.foodpurchasing.viewModel.FoodPurchaseListVM;

public class FoodPurchaseFrg extends BaseLazyFragment {

    CommonRecyclerViewBinding binding;
    FoodPurchaseListVM purchaseListVM;
    String mDate = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.common_recycler_view, container, false);
        // getArguments() holds the date only when the fragment was made through newInstance, and
        // that date becomes the request's eatTime.
        purchaseListVM = new FoodPurchaseListVM(this, getArguments().getString("date"), binding);
        binding.setViewModel(purchaseListVM);
        binding.executePendingBindings();
        // purchaseListVM is assigned before ready() runs, because lazyLoad dereferences it.
        ready();
        return binding.getRoot();
    }

    public static FoodPurchaseFrg newInstance(String date) {
        Bundle args = new Bundle();
        args.putString("date", date);
        FoodPurchaseFrg fragment = new FoodPurchaseFrg();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected void lazyLoad() {
        // The first fetch clears the loading flag on both success and failure, so later lazy loads
        // skip the request. After that, reloads come from pull-to-refresh or the empty-prompt
        // click.
        if (purchaseListVM.emptyState.isLoading())
            purchaseListVM.getFoodPurchaseHttp();
    }
}
