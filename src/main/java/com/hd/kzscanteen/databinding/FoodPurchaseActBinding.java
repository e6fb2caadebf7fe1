/*
 * Binds the food_purchase_act layout to a FoodPurchaseVM by observing the view model's EmptyState
 * and driving the page loading view from it. Dirty bits come from setViewModel, invalidateAll and
 * two observed fields, the EmptyState and the included title bar. executeBindings re-reads the
 * EmptyState, re-registers observation on it, hands it to the loading view, sets that view's
 * visibility from its loading flag, and then flushes the title bar binding. The tab strip and view
 * pager are located and exposed as fields, but nothing here binds them.
 */
package com.hd.kzscanteen.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.flyco.tablayout.SlidingTabLayout;
import com.hd.kzscanteen.R;
import com.hd.kzscanteen.common.EmptyState;
import com.hd.kzscanteen.common.XMLBinding;
import com.hd.kzscanteen.module.foodpurchasing.viewModel.FoodPurchaseVM;
import com.hd.kzscanteen.view.PageLoadingView;

public class FoodPurchaseActBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final LinearLayout foodPurchaseAct;
    /**
     * Of this binding's own views, this is the only one updated by executeBindings.
     */
    private final PageLoadingView pageLoadingView;
    public final AppbarLayoutBinding titleBar;
    // variables
    private FoodPurchaseVM mViewModel;
    public final ViewPager viewpager;
    public final SlidingTabLayout viewpagertab;
    /**
     * Bits: 0x1 is an EmptyState object change, 0x2 a title bar change, 0x4 a new view model, 0x8
     * EmptyState field id 13 and 0x10 a full invalidation. -1 sets them all until the first pass.
     */
    private long mDirtyFlags = -1L;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Slot 2 receives the binding of the included appbar_layout inside the root at index 0.
        sIncludes.setIncludes(0, new String[] {"appbar_layout"}, new int[] {2}, new int[] {R.layout.appbar_layout});
        sViewsWithIds = new SparseIntArray();
        // The tab strip and pager are found by id into slots 3 and 4; no expression touches them.
        sViewsWithIds.put(R.id.viewpagertab, 3);
        sViewsWithIds.put(R.id.viewpager, 4);
    }

    public FoodPurchaseActBinding(DataBindingComponent bindingComponent, View root) {
        // Two observable local fields: slot 0 is the EmptyState registered in executeBindings, and
        // slot 1 is the included title bar.
        super(bindingComponent, root, 2);
        // The array has five slots: 0 is the root, 1 the loading view, 2 the include, 3 the tab
        // strip and 4 the pager.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.foodPurchaseAct = (LinearLayout) bindings[0];
        this.foodPurchaseAct.setTag(null);
        this.pageLoadingView = (PageLoadingView) bindings[1];
        this.pageLoadingView.setTag(null);
        this.titleBar = (AppbarLayoutBinding) bindings[2];
        this.viewpager = (ViewPager) bindings[4];
        this.viewpagertab = (SlidingTabLayout) bindings[3];
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in both the 0x1d and 0x15 masks, so every expression is re-evaluated.
                mDirtyFlags = 0x10L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
        case 31 :
            setViewModel((FoodPurchaseVM) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(FoodPurchaseVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both masks, so a new view model refreshes the loading view's state and its
            // visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    public FoodPurchaseVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is whichever EmptyState was last registered through
                // updateRegistration.
                return onChangeEmptyStateVi((EmptyState) object, fieldId);
            case 1 :
                return onChangeTitleBar((AppbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyStateVi(EmptyState EmptyStateVi, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the EmptyState changed as a whole, which marks bit 0x1.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // Field id 13 sets 0x8, which is in 0x1d but not in 0x15. It refreshes only the
            // visibility, not setEmptyState.
            case 13: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTitleBar(AppbarLayoutBinding TitleBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Stays false when there is no view model or no EmptyState, and that false is what the
        // visibility update receives.
        boolean loadingEmptyState = false;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.hd.kzscanteen.module.foodpurchasing.viewModel.FoodPurchaseVM viewModel = mViewModel;
        EmptyState emptyState = null;

        // 0x1d is 0x1|0x4|0x8|0x10, so any bit except the title bar's 0x2 requires re-reading the
        // EmptyState.
        if ((dirtyFlags & 0x1dL) != 0) {
                if (viewModel != null) {
                    // read viewModel.emptyState
                    emptyState = viewModel.emptyState;
                }
            // Moves observation to the EmptyState the view model holds now, so its later changes
            // return through onFieldChange as local field 0. This call also runs when that
            // EmptyState is null.
            updateRegistration(0, emptyState);

                if (emptyState != null) {
                    // read emptyState.loading
                    loadingEmptyState = emptyState.isLoading();
                }
        }
        // 0x15 excludes 0x8. Example: if only field 13 of the EmptyState changed, dirtyFlags is
        // 0x8, so this block is skipped while the visibility block below still runs.
        if ((dirtyFlags & 0x15L) != 0) {
            this.pageLoadingView.setEmptyState(emptyState);
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            XMLBinding.viewVisibility(this.pageLoadingView, loadingEmptyState);
        }
        // The title bar's pending changes are flushed last, in the same pass.
        titleBar.executePendingBindings();
    }

    public static FoodPurchaseActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FoodPurchaseActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into the given parent and creates the binding through the
        // generated mapper.
        return (FoodPurchaseActBinding)DataBindingUtil.<FoodPurchaseActBinding>inflate(inflater, R.layout.food_purchase_act, root, attachToRoot, bindingComponent);
    }
    public static FoodPurchaseActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FoodPurchaseActBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds directly, so the root tag check applies.
        return bind(inflater.inflate(R.layout.food_purchase_act, null, false), bindingComponent);
    }
    public static FoodPurchaseActBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FoodPurchaseActBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root lacking this layout's generated tag is rejected with an exception that shows the
        // tag it had.
        if (!"layout/food_purchase_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FoodPurchaseActBinding(bindingComponent, view);
    }
}
