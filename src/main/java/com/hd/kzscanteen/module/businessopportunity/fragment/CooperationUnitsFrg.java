/*
 * Lazily loaded list page for cooperating units on the shared common_recycler_view layout.
 * onCreateView builds a CooperationUnitsVM around the fragment and binding, executes pending
 * bindings and calls ready(). lazyLoad then triggers getCooperationUnits.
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
import com.hd.kzscanteen.module.businessopportunity.viewModel.CooperationUnitsVM;

public class CooperationUnitsFrg extends BaseLazyFragment {
    CommonRecyclerViewBinding binding;
    CooperationUnitsVM cooperationUnitsVM;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.common_recycler_view, container, false);
        cooperationUnitsVM = new CooperationUnitsVM(this, binding);
        binding.setViewModel(cooperationUnitsVM);
        binding.executePendingBindings();
        // Runs once cooperationUnitsVM is set, since lazyLoad uses it unguarded.
        ready();
        return binding.getRoot();
    }

    @Override
    protected void lazyLoad() {
        // The fetch is skipped unless the empty state reports loading.
        if (cooperationUnitsVM.emptyState.isLoading()) {
            cooperationUnitsVM.getCooperationUnits();
        }
    }
}
