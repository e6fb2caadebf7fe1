/*
 * Binds the internal-supply screen: the root layout, an included app-bar binding, and confirm and
 * cancel buttons whose clicks go to an InternalSupplyVM. setViewModel ORs a dirty bit and requests
 * a rebind. executeBindings then wraps the view model in reusable listener objects and attaches
 * them, or attaches null when no view model is set. Invalidation, pending checks and execution are
 * each forwarded to the included titleBar binding, so the app bar is refreshed along with this
 * screen.
 */
package com.hd.kzscanteen.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hd.kzscanteen.R;

public class InternalSupplyActBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Declares one included layout, appbar_layout at slot 3, inside the root at slot 0, out of
        // the 6 slots mapped below.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"appbar_layout"},
            new int[] {3},
            new int[] {R.layout.appbar_layout});
        // dot and text_about are found by id (slots 4 and 5), so their tags are not cleared in the
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dot, 4);
        sViewsWithIds.put(R.id.text_about, 5);
    }

    public final TextView dot;
    /**
     * Binding of the included app bar; its invalidation, pending state and execution are driven by
     * the calls this class forwards.
     */
    public final AppbarLayoutBinding titleBar;
    public final TextView textAbout;
    private final LinearLayout mRootLayout;
    private final TextView mConfirmView;
    private final TextView mCancelView;

    private com.hd.kzscanteen.module.businessopportunity.viewModel.InternalSupplyVM mViewModel;

    /**
     * Created lazily on the first bind with a view model and reused afterwards; each rebind only
     * swaps the view model inside.
     */
    private OnClickListenerImpl mCancelClickListener;
    private OnClickListenerImpl1 mConfirmClickListener;

    public InternalSupplyActBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observable slot; onFieldChange maps slot 0 to the title bar.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.dot = (TextView) bindings[4];
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mConfirmView = (TextView) bindings[1];
        this.mConfirmView.setTag(null);
        this.mCancelView = (TextView) bindings[2];
        this.mCancelView.setTag(null);
        this.textAbout = (TextView) bindings[5];
        this.titleBar = (AppbarLayoutBinding) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x4 alone matches the 0x6 mask, so the first pass attaches the button listeners.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the included binding too, so its views are redrawn along with this one.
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
        // Pending work in the app bar counts as pending for the whole screen.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the view-model id is accepted; any other id returns false and stores nothing.
        if (31 == variableId) {
            setViewModel((com.hd.kzscanteen.module.businessopportunity.viewModel.InternalSupplyVM) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.hd.kzscanteen.module.businessopportunity.viewModel.InternalSupplyVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    public com.hd.kzscanteen.module.businessopportunity.viewModel.InternalSupplyVM getViewModel() {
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
    /**
     * A whole-object change of the title bar (field 0) sets bit 0x1; notifications for other
     * fields are ignored.
     */
    private boolean onChangeTitleBar(AppbarLayoutBinding TitleBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so bits set during binding survive for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.hd.kzscanteen.module.businessopportunity.viewModel.InternalSupplyVM viewModel = mViewModel;
        android.view.View.OnClickListener viewModelCancelListener = null;
        android.view.View.OnClickListener viewModelConfirmListener = null;
        // 0x6 is view model changed or full rebind. With a null view model both locals stay null
        // and the buttons lose their listeners.
        if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {
                // read viewModel::cancel
                if (mCancelClickListener == null) {
                    mCancelClickListener = new OnClickListenerImpl();
                }
                // setValue returns the wrapper itself, or null when given null, so the local is
                // null exactly when there is no view model.
                viewModelCancelListener = mCancelClickListener.setValue(viewModel);
                // read viewModel::confirm
                if (mConfirmClickListener == null) {
                    mConfirmClickListener = new OnClickListenerImpl1();
                }
                viewModelConfirmListener = mConfirmClickListener.setValue(viewModel);
            }

            this.mConfirmView.setOnClickListener(viewModelConfirmListener);
            this.mCancelView.setOnClickListener(viewModelCancelListener);
        }
        // Runs the app bar's pending bindings on every pass, whatever flags were set here.
        titleBar.executePendingBindings();
    }

    public static InternalSupplyActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static InternalSupplyActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (InternalSupplyActBinding) DataBindingUtil.inflate(inflater, R.layout.internal_supply_act, root, attachToRoot, bindingComponent);
    }
    public static InternalSupplyActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static InternalSupplyActBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.internal_supply_act, null, false), bindingComponent);
    }
    public static InternalSupplyActBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static InternalSupplyActBinding bind(View view, DataBindingComponent bindingComponent) {
        // The view must carry the data-binding tag for internal_supply_act; otherwise a
        // RuntimeException reports the tag it found.
        if (!"layout/internal_supply_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new InternalSupplyActBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.hd.kzscanteen.module.businessopportunity.viewModel.InternalSupplyVM value;
        /**
         * Stores the view model and returns this wrapper only when it is non-null, so a wrapper
         * attached to a button always has a value when onClick runs.
         */
        public OnClickListenerImpl1 setValue(com.hd.kzscanteen.module.businessopportunity.viewModel.InternalSupplyVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the view model's confirm handler.
            this.value.confirm(arg0); 
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.hd.kzscanteen.module.businessopportunity.viewModel.InternalSupplyVM value;
        /**
         * Same contract as OnClickListenerImpl1.setValue: null in gives null out, so no listener
         * is attached without a view model.
         */
        public OnClickListenerImpl setValue(com.hd.kzscanteen.module.businessopportunity.viewModel.InternalSupplyVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the view model's cancel handler.
            this.value.cancel(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: titleBar
        0x2L: viewModel
        0x4L: full rebind
    flag mapping end*/
}
