/*
 * Binds the business_opportunity_act layout to a BaseViewPagerVM. The layout is a root
 * LinearLayout holding an included app bar, tabs, a tips text view and a ViewPager. setViewModel
 * stores the model, observes it in slot 0 and sets a dirty bit. onFieldChange turns later change
 * notices from the model, its items list or the title bar into more bits of mDirtyFlags.
 * executeBindings takes and clears those bits under the lock, and when an adapter-related bit is
 * set it passes the pager, the fragment list, the fragment manager and the page titles to
 * BaseViewPagerFAdapter.setAdapter. The included title bar keeps its own flags and is flushed at
 * the end of every pass.
 */
package com.hd.kzscanteen.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hd.kzscanteen.R;

public class BusinessOpportunityActBinding extends ViewDataBinding {
    /**
     * Declares five binding slots and places the appbar_layout include under root slot 0, stored
     * at slot 2.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    /**
     * Maps views that have an id but no binding tag to slots 3 and 4, so mapBindings can find tabs
     * and tvTips.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sIncludes.setIncludes(0, new String[] {"appbar_layout"}, new int[] {2}, new int[] {com.hd.kzscanteen.R.layout.appbar_layout});
        sViewsWithIds.put(com.hd.kzscanteen.R.id.tabs, 3);
        sViewsWithIds.put(com.hd.kzscanteen.R.id.tv_tips, 4);
    }
    // views
    public final android.support.design.widget.TabLayout tabs;
    public final com.hd.kzscanteen.databinding.AppbarLayoutBinding titleBar;
    public final android.support.v4.view.ViewPager pager;
    public final android.widget.TextView tvTips;
    private final android.widget.LinearLayout mboundView0;
    // variables
    private com.hd.kzscanteen.common.BaseViewPagerVM mViewModel;

    public BusinessOpportunityActBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Three observed slots: 0 for the view model, 1 for its items list and 2 for the title
        // bar; onFieldChange switches on these same numbers.
        super(bindingComponent, root, 3);
        // Fills a five-element array indexed by slot: 0 is the root, 1 the pager, 2 the included
        // title bar binding, 3 tabs and 4 tvTips.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Binding tags are cleared only on the tagged views (root and pager); views found by id
        // through sViewsWithIds are left as they are.
        this.mboundView0.setTag(null);
        this.pager = (android.support.v4.view.ViewPager) bindings[1];
        this.pager.setTag(null);
        this.tabs = (android.support.design.widget.TabLayout) bindings[3];
        this.titleBar = (com.hd.kzscanteen.databinding.AppbarLayoutBinding) bindings[2];
        this.tvTips = (android.widget.TextView) bindings[4];
        setRootTag(root);
        // Field initializers have already run at this point, so the all-ones initial mDirtyFlags
        // is replaced here by the 0x10 bit and a first rebind is queued.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x10 is set, and it lies inside the 0x1b mask checked in executeBindings,
                // so the next pass sets the pager adapter even when there is no model.
                mDirtyFlags = 0x10L;
        }
        // The title bar keeps its flags in its own binding, so it has to be invalidated
        // separately.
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
        // Pending work in the included title bar counts as pending here too, because
        // executeBindings flushes it.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Id 31 is the same id that setViewModel announces through notifyPropertyChanged; any
            // other id returns false to show that the variable does not belong to this binding.
            case 31 :
                setViewModel((com.hd.kzscanteen.common.BaseViewPagerVM) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(com.hd.kzscanteen.common.BaseViewPagerVM ViewModel) {
        // Points observed slot 0 at this model, so its later property changes reach
        // onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is inside the 0x1b mask, so the next pass re-reads items, manager and page
            // titles from the new model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    public com.hd.kzscanteen.common.BaseViewPagerVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 1 is only ever registered with the list read from viewModel.items in
                // executeBindings, which is why this cast holds.
                return onChangeViewModel((com.hd.kzscanteen.common.BaseViewPagerVM) object, fieldId);
            case 1 :
                return onChangeItemsViewMod((android.databinding.ObservableList<android.support.v4.app.Fragment>) object, fieldId);
            case 2 :
                return onChangeTitleBar((com.hd.kzscanteen.databinding.AppbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.hd.kzscanteen.common.BaseViewPagerVM ViewModel, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets the same bit as setViewModel, and field id 15 sets the pageTitles
            // bit 0x8, which is also inside the 0x1b mask. Any other field id returns false and
            // schedules nothing.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 15: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeItemsViewMod(android.databinding.ObservableList<android.support.v4.app.Fragment> ItemsViewMod, int fieldId) {
        switch (fieldId) {
            // Only field id 0 is acted on; it sets 0x2 so the adapter is rebuilt from the changed
            // list.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTitleBar(com.hd.kzscanteen.databinding.AppbarLayoutBinding TitleBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x4 is outside the 0x1b mask, so a title bar change causes no
                        // adapter work; the pass only flushes the title bar at its end.
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset under the lock, so a change that arrives while this pass
        // runs sets fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.hd.kzscanteen.common.BaseViewPagerVM viewModel = mViewModel;
        com.hd.kzscanteen.common.BaseViewPagerFAdapter.PageTitles pageTitlesViewModel = null;
        android.support.v4.app.FragmentManager managerViewModel = null;
        android.databinding.ObservableList<android.support.v4.app.Fragment> itemsViewModel = null;

        // 0x1b covers the viewModel, items, pageTitles and invalidate bits. For example,
        // setViewModel leaves 0x1, and 0x1 & 0x1b = 0x1, so this block runs; a title bar change
        // leaves 0x4, and 0x4 & 0x1b = 0, so the block is skipped.
        if ((dirtyFlags & 0x1bL) != 0) {



                // With a null model all three values stay null and are passed on to setAdapter as
                // null.
                if (viewModel != null) {
                    // read viewModel.pageTitles
                    pageTitlesViewModel = viewModel.pageTitles;
                    // read viewModel.getManager()
                    managerViewModel = viewModel.getManager();
                    // read viewModel.items
                    itemsViewModel = viewModel.items;
                }
                // Moves observed slot 1 to the current items list so onChangeItemsViewMod hears
                // about its changes.
                updateRegistration(1, itemsViewModel);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            com.hd.kzscanteen.common.BaseViewPagerFAdapter.setAdapter(this.pager, itemsViewModel, managerViewModel, pageTitlesViewModel);
        }
        titleBar.executePendingBindings();
    }

    public static BusinessOpportunityActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil builds this binding for the inflated R.layout.business_opportunity_act and
     * may attach the view to root.
     */
    public static BusinessOpportunityActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (BusinessOpportunityActBinding) DataBindingUtil.inflate(inflater, R.layout.business_opportunity_act, root, attachToRoot, bindingComponent);
    }

    public static BusinessOpportunityActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static BusinessOpportunityActBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks the root tag in bind.
        return bind(inflater.inflate(R.layout.business_opportunity_act, null, false), bindingComponent);
    }

    public static BusinessOpportunityActBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static BusinessOpportunityActBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view fails with a RuntimeException
        // before a binding is created.
        if (!"layout/business_opportunity_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BusinessOpportunityActBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.items
        flag 2 (0x4L): titleBar
        flag 3 (0x8L): viewModel.pageTitles
        flag 4 (0x10L): null
    flag mapping end*/
}
