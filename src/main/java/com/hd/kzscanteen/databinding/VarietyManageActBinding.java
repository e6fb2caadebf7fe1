/*
 * Binds a VarietyManageVM to a screen that holds an included app bar, a RecyclerView and two
 * clickable text views. executeBindings reads the view model's type to decorate the list and wires
 * the save and add clicks through two reusable listener objects that forward to the view model.
 * The included titleBar binding is kept in step: invalidateAll, hasPendingBindings and
 * executeBindings all forward to it. mDirtyFlags, guarded by synchronizing on this, uses bit 0x1
 * for a title-bar change, 0x2 for a new view model and 0x4 for a full refresh.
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
import com.hd.kzscanteen.common.XMLBinding;
import com.hd.kzscanteen.module.bussinessetting.viewModel.VarietyManageVM;

public class VarietyManageActBinding extends ViewDataBinding {
    /**
     * Sized for all 8 binding slots; the appbar_layout include sits under the root (slot 0) and
     * lands in slot 4.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sIncludes.setIncludes(0,
                new String[] {"appbar_layout"},
                new int[] {4},
                new int[] {R.layout.appbar_layout});
        // Views that have ids but no bound expressions take slots 5 to 7 so they can be exposed as
        // public fields.
        sViewsWithIds.put(R.id.scrollView, 5);
        sViewsWithIds.put(R.id.variety_manage_act, 6);
        sViewsWithIds.put(R.id.line, 7);
    }
    // views
    public final android.view.View line;
    public final android.support.v7.widget.RecyclerView recyclerview;
    public final android.widget.ScrollView scrollView;
    public final android.widget.TextView textSave;
    public final AppbarLayoutBinding titleBar;
    private final android.widget.RelativeLayout mboundView0;
    public final android.widget.TextView tvAdd;
    public final android.widget.RelativeLayout varietyManageAct;
    // variables
    private VarietyManageVM mViewModel;

    // OnClickListeners
    private com.hd.kzscanteen.databinding.VarietyManageActBinding.OnClickListenerImpl mSaveClickListener;
    private com.hd.kzscanteen.databinding.VarietyManageActBinding.OnClickListenerImpl1 mAddClickListener;
    // dirty flag
    private long mDirtyFlags = -1;

    public VarietyManageActBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 matches the single observed local field, id 0, which is the title bar handled in
        // onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.line = (android.view.View) bindings[7];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerview = (android.support.v7.widget.RecyclerView) bindings[1];
        this.recyclerview.setTag(null);
        this.scrollView = (android.widget.ScrollView) bindings[5];
        this.textSave = (android.widget.TextView) bindings[3];
        this.textSave.setTag(null);
        // Slot 4 holds the included layout's own binding object, as declared in sIncludes, not a
        // plain view.
        this.titleBar = (AppbarLayoutBinding) bindings[4];
        this.tvAdd = (android.widget.TextView) bindings[2];
        this.tvAdd.setTag(null);
        this.varietyManageAct = (android.widget.RelativeLayout) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all pending bits with the refresh bit, which falls in the 0x6 mask, so
            // every bound view is rewritten.
            mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated too, so its views are also redrawn on the next pass.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the title bar counts as pending here, because executeBindings runs it.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Only id 31 sets the view model; other ids return false.
            case 31:
                setViewModel((VarietyManageVM) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(VarietyManageVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    public VarietyManageVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((AppbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(AppbarLayoutBinding TitleBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // A change with field id 0 sets bit 0x1 and returns true to have a rebind
                    // scheduled; any other field id is ignored.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VarietyManageVM viewModel = mViewModel;
        // Stays 0 when the view model is null, so the list still receives a type value.
        int viewModelType = 0;
        android.view.View.OnClickListener viewModelSaveClick = null;
        android.view.View.OnClickListener viewModelAddClick = null;

        // Mask 0x6 covers a new view model (0x2) and a full refresh (0x4) but not a title-bar
        // change: with flags 0x1 both blocks are skipped and only the title bar's pending bindings
        // run.
        if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {
                // read viewModel.type
                viewModelType = viewModel.type;
            }

                if (viewModel != null) {
                    // read viewModel::saveClick
                    mSaveClickListener = (mSaveClickListener == null) ? new OnClickListenerImpl() : mSaveClickListener;
                    viewModelSaveClick = mSaveClickListener.setValue(viewModel);
                }


                if (viewModel != null) {
                    // read viewModel::addClick
                    mAddClickListener = (mAddClickListener == null) ? new OnClickListenerImpl1() : mAddClickListener;
                    viewModelAddClick = mAddClickListener.setValue(viewModel);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // XMLBinding.addItemDecoration receives the view model's type, or 0 when none is set.
            XMLBinding.addItemDecoration(this.recyclerview, viewModelType);
            // With a null view model both listeners stay null, which removes click handling from
            // the save and add views.
            this.textSave.setOnClickListener(viewModelSaveClick);
            this.tvAdd.setOnClickListener(viewModelAddClick);
        }
        // Runs on every pass, whatever this binding's flags, so the included layout applies its
        // own changes.
        titleBar.executePendingBindings();
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private VarietyManageVM value;
        public OnClickListenerImpl setValue(VarietyManageVM value) {
            this.value = value;
            // Returns null for a null model so no listener is installed; onClick dereferences
            // value without a check, so it relies on this.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            // Passes the clicked view to the view model's saveClick.
            this.value.saveClick(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private VarietyManageVM value;
        public OnClickListenerImpl1 setValue(VarietyManageVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            // Passes the clicked view to the view model's addClick.
            this.value.addClick(arg0); 
        }
    }

    public static com.hd.kzscanteen.databinding.VarietyManageActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static com.hd.kzscanteen.databinding.VarietyManageActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<VarietyManageActBinding>inflate(inflater, R.layout.variety_manage_act, root, attachToRoot, bindingComponent);
    }

    public static com.hd.kzscanteen.databinding.VarietyManageActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static com.hd.kzscanteen.databinding.VarietyManageActBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then goes through bind and its tag check.
        return bind(inflater.inflate(R.layout.variety_manage_act, null, false), bindingComponent);
    }

    public static com.hd.kzscanteen.databinding.VarietyManageActBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static com.hd.kzscanteen.databinding.VarietyManageActBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; otherwise a RuntimeException reports the
        // tag that was found.
        if (!"layout/variety_manage_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new VarietyManageActBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/

}
