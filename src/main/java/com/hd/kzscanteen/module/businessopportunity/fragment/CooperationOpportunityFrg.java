/*
 * Lazily loaded list page for cooperation opportunities on the shared common_recycler_view layout.
 * onCreateView wires a CooperationOpportunityVM to the binding, flushes pending bindings and
 * signals ready(). lazyLoad later starts the fetch, which takes no arguments here.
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
import com.hd.kzscanteen.module.businessopportunity.viewModel.CooperationOpportunityVM;

public class CooperationOpportunityFrg extends BaseLazyFragment {
    CommonRecyclerViewBinding binding;
    CooperationOpportunityVM cooperationOpportunityVM;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.common_recycler_view, container, false);
        cooperationOpportunityVM = new CooperationOpportunityVM(this, binding);
        binding.setViewModel(cooperationOpportunityVM);
        binding.executePendingBindings();
        // Placed after the view model is created, because lazyLoad dereferences
        // cooperationOpportunityVM directly.
        ready();
        return binding.getRoot();
    }

    @Override
    protected void lazyLoad() {
        // The request runs only while the empty state still reports loading.
        if (cooperationOpportunityVM.emptyState.isLoading()) {
            cooperationOpportunityVM.getCooperationOpportunitys();
        }
    }
}
