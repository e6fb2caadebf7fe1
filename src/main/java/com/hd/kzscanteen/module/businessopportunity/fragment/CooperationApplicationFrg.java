/*
 * Lazily loaded list page for cooperation applications, built on the shared common_recycler_view
 * layout. onCreateView creates the view model from the fragment and binding, flushes pending
 * bindings and calls ready(). The base class's lazyLoad hook then performs the first fetch.
 */
package com.hd.kzscanteen.module.businessopportunity.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hd.kzscanteen.R;
import com.hd.kzscanteen.common.BaseLazyFragment;
import com.hd.kzscanteen.databinding.CommonRecyclerViewBinding;
import com.hd.kzscanteen.module.businessopportunity.viewModel.CooperationApplicationVM;

public class CooperationApplicationFrg extends BaseLazyFragment {
    CommonRecyclerViewBinding binding;
    CooperationApplicationVM cooperationApplicationVM;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.common_recycler_view, container, false);
        cooperationApplicationVM = new CooperationApplicationVM(this, binding);
        binding.setViewModel(cooperationApplicationVM);
        binding.executePendingBindings();
        // Comes after the view model is assigned, because lazyLoad reads that field without a null
        // check.
        ready();
        return binding.getRoot();
    }

    @Override
    protected void lazyLoad() {
        // Fetches only while the view model's empty state reports loading; the true argument is
        // passed through to getCooperationApplications unchanged.
        if (cooperationApplicationVM.emptyState.isLoading()) {
            cooperationApplicationVM.getCooperationApplications(true);
        }
    }
}
