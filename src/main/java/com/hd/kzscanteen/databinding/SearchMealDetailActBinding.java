/*
 * Binds the search_meal_detail_act layout to a GetMealDetailVM. It finds the views, watches the
 * view model's EmptyState and specialempty observables, and pushes their values into a
 * PageLoadingView and a LinearLayout. Setters and observable callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and updates
 * only the views whose inputs changed. The included app bar binding is invalidated, checked and
 * executed together with this one, and instances come from the static inflate and bind methods,
 * which check the layout's root tag.
 */
package com.hd.kzscanteen.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.hd.kzscanteen.common.EmptyState;
import com.hd.kzscanteen.common.XMLBinding;
import com.hd.kzscanteen.module.getmeal.viewModel.GetMealDetailVM;
import com.hd.kzscanteen.view.PageLoadingView;

public class SearchMealDetailActBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The bindings array has six slots. The one include, appbar_layout, sits under the root
        // (slot 0) and its binding is stored in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"appbar_layout"}, new int[]{3}, new int[]{com.hd.kzscanteen.R.layout.appbar_layout});
        // Slots 4 and 5 are views found by id. Slots 0 to 2 are found through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.hd.kzscanteen.R.id.viewpager, 4);
        sViewsWithIds.put(com.hd.kzscanteen.R.id.ll_cusor, 5);
    }

    // views
    public final android.widget.LinearLayout llCusor;
    public final android.widget.LinearLayout searchMealDetailAct;
    public final AppbarLayoutBinding titleBar;
    public final ViewPager viewpager;
    private final PageLoadingView mboundView1;
    private final LinearLayout mboundView2;
    // variables
    private GetMealDetailVM mViewModel;

    // runtime
    private long mDirtyFlags = -1L;

    public SearchMealDetailActBinding(DataBindingComponent bindingComponent, View root) {
        // The 3 is the number of observed local fields, matching the three slots handled in
        // onFieldChange: EmptyState, specialempty and the title bar.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.llCusor = (android.widget.LinearLayout) bindings[5];
        this.mboundView1 = (com.hd.kzscanteen.view.PageLoadingView) bindings[1];
        // Views located through their binding tag have that tag cleared here. The views found by
        // id (llCusor, viewpager) keep theirs.
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.searchMealDetailAct = (android.widget.LinearLayout) bindings[0];
        this.searchMealDetailAct.setTag(null);
        this.titleBar = (AppbarLayoutBinding) bindings[3];
        this.viewpager = (ViewPager) bindings[4];
        setRootTag(root);
        // Starts with a full rebind scheduled, so the views receive values even before
        // setViewModel is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is part of every mask tested in executeBindings (0x3b, 0x39, 0x2a, 0x29), so a
            // full invalidation rewrites every view.
            mDirtyFlags = 0x20L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Work is pending if any bit is set here or if the included title bar still has
            // bindings to run.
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
        boolean variableSet = true;
        switch (variableId) {
            // 31 is the variable id routed to setViewModel. Any other id is reported back as not
            // set.
            case 31:
                setViewModel((GetMealDetailVM) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(GetMealDetailVM viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x8 marks the view model itself as replaced. It is in every mask, so all three view
            // updates rerun and both observable registrations are renewed, even when the new value
            // is null.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    public GetMealDetailVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used in updateRegistration: 0 for EmptyState, 1 for
        // specialempty, 2 for the title bar. True means the change marked something dirty.
        switch (localFieldId) {
            case 0:
                return onChangeEmptyStateVi((EmptyState) object, fieldId);
            case 1:
                return onChangeSpecialempty((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeTitleBar((AppbarLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeEmptyStateVi(EmptyState emptyStateViewModel, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets 0x1, which reruns both setEmptyState (0x29) and the loading
            // visibility (0x39). Field id 13 sets 0x10, which reruns only the visibility: 0x10 &
            // 0x29 is 0, while 0x10 & 0x39 is 0x10.
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            case 13:
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeSpecialempty(ObservableBoolean specialemptyViewModel, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // 0x2 falls only in the 0x2a mask, so it refreshes just the mboundView2
                    // visibility.
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeTitleBar(AppbarLayoutBinding titleBar, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // 0x4 is in none of the masks below, so a title bar change alone refreshes
                    // nothing here beyond the title bar's own pending bindings.
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change arriving during this pass sets
        // fresh bits for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EmptyState emptyStateViewModel = null;
        ObservableBoolean specialemptyViewModel = null;
        boolean specialemptyVi = false;
        GetMealDetailVM viewModel = mViewModel;
        boolean loadingVi = false;

        // 0x3b is the union of the two read masks below. When only 0x4 is set, nothing is read.
        if ((dirtyFlags & 0x3bL) != 0) {


                if ((dirtyFlags & 0x39L) != 0) {

                        if (viewModel != null) {
                            // read emptyState
                            emptyStateViewModel = viewModel.emptyState;
                        }
                        // Registering slot 0 with the current EmptyState, or with null, replaces
                        // the previous registration, so an earlier view model's EmptyState stops
                        // triggering rebinds.
                        updateRegistration(0, emptyStateViewModel);


                        // With no view model or no EmptyState, loadingVi stays false.
                        if (emptyStateViewModel != null) {
                            // read emptyState.loading
                            loadingVi = emptyStateViewModel.isLoading();
                        }
                }
                if ((dirtyFlags & 0x2aL) != 0) {

                        if (viewModel != null) {
                            // read specialempty
                            specialemptyViewModel = viewModel.specialempty;
                        }
                        updateRegistration(1, specialemptyViewModel);


                        if (specialemptyViewModel != null) {
                            // read specialempty.get()
                            specialemptyVi = specialemptyViewModel.get();
                        }
                }
        }
        // With no view model, null is passed to setEmptyState.
        if ((dirtyFlags & 0x29L) != 0) {

            this.mboundView1.setEmptyState(emptyStateViewModel);
        }
        if ((dirtyFlags & 0x39L) != 0) {

            XMLBinding.viewVisibility(this.mboundView1, loadingVi);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            XMLBinding.viewVisibility(this.mboundView2, specialemptyVi);
        }
        // The included app bar binds in the same pass, after this layout's own views.
        titleBar.executePendingBindings();
    }

    public static SearchMealDetailActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SearchMealDetailActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (SearchMealDetailActBinding) DataBindingUtil.inflate(inflater, com.hd.kzscanteen.R.layout.search_meal_detail_act, root, attachToRoot, bindingComponent);
    }

    public static SearchMealDetailActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static SearchMealDetailActBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then routes the view through the tag check in
        // bind.
        return bind(inflater.inflate(com.hd.kzscanteen.R.layout.search_meal_detail_act, null, false), bindingComponent);
    }

    public static SearchMealDetailActBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SearchMealDetailActBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view whose tag is exactly layout/search_meal_detail_act_0 is accepted. Any other
        // tag, null included, throws.
        if (!"layout/search_meal_detail_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SearchMealDetailActBinding(bindingComponent, view);
    }
}
