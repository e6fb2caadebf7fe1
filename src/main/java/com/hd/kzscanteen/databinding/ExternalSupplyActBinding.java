/*
 * Binds the external_supply_act layout to an ExternalSupplyVM, attaching the view model's confirm
 * handler as the click listener of tvSure. setViewModel and invalidateAll mark mDirtyFlags and
 * request a rebind. executeBindings then takes and clears the bits, rewires the listener when 0x2
 * or 0x4 is present, and finally flushes the included title bar binding. A change reported by the
 * title bar sets only bit 0x1, which updates no view of its own here. Instances are built by the
 * inflate and bind factories.
 */
package com.hd.kzscanteen.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hd.kzscanteen.R;
import com.hd.kzscanteen.module.businessopportunity.viewModel.ExternalSupplyVM;

public class ExternalSupplyActBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final TextView dot;
    public final EditText editDiscount;
    public final TextView textAbout;
    public final AppbarLayoutBinding titleBar;
    public final TextView tvSure;
    private final LinearLayout rootLayout;
    // variables
    private ExternalSupplyVM mViewModel;
    /**
     * Created on first use and reused; only its target model is replaced on each rebind.
     */
    private ExternalSupplyActBinding.OnClickListenerImpl mConfirmClickListener;
    /**
     * 0x1 marks a title bar change, 0x2 a new view model and 0x4 a full invalidation. The initial
     * -1 keeps hasPendingBindings true until the first binding pass.
     */
    private long mDirtyFlags = -1L;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Slot 2 of the binding array holds the binding of the included appbar_layout, whose
        // container is the root at index 0.
        sIncludes.setIncludes(0, new String[] {"appbar_layout"}, new int[] {2}, new int[] {R.layout.appbar_layout});
        sViewsWithIds = new SparseIntArray();
        // The dot, about text and discount field carry no expressions and are found by id into
        // slots 3 to 5.
        sViewsWithIds.put(R.id.dot, 3);
        sViewsWithIds.put(R.id.text_about, 4);
        sViewsWithIds.put(R.id.edit_discount, 5);
    }

    public ExternalSupplyActBinding(DataBindingComponent bindingComponent, View root) {
        // One observable local field is tracked: slot 0, the included title bar.
        super(bindingComponent, root, 1);
        // The array has six slots: 0 is the root, 1 the confirm text view, 2 the include and 3 to
        // 5 the id-only views.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.dot = (TextView) bindings[3];
        this.editDiscount = (EditText) bindings[5];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textAbout = (TextView) bindings[4];
        this.titleBar = (AppbarLayoutBinding) bindings[2];
        this.tvSure = (TextView) bindings[1];
        this.tvSure.setTag(null);
        this.setRootTag(root);
        // A full invalidation lets the first pass attach the listener, or pass null when no view
        // model has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes the 0x6 test in executeBindings.
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated separately, since its dirty state is its own.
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
        // 31 is the viewModel variable id; other ids are rejected with false.
        case 31 :
            setViewModel((ExternalSupplyVM) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(ExternalSupplyVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    public ExternalSupplyVM getViewModel() {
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
            // Field 0 is a whole-object change of the title bar. Bit 0x1 is outside the 0x6 mask,
            // so only the trailing title bar flush reacts.
            case 0: {
                synchronized(this) {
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
        synchronized(this) {
            // Takes and clears the flags under the lock, so updates made during the pass schedule
            // another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener viewModelConfirmKotlinJvmFunctionsFunction0AndroidViewViewOnClickListener = null;
        com.hd.kzscanteen.module.businessopportunity.viewModel.ExternalSupplyVM viewModel = mViewModel;

        // Example: setViewModel(vm) leaves dirtyFlags at 0x2, and 0x2 & 0x6 is nonzero, so a stub
        // pointing at vm becomes tvSure's listener. With a null model, null is passed and tvSure
        // stops handling clicks.
        if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel::confirm
                    viewModelConfirmKotlinJvmFunctionsFunction0AndroidViewViewOnClickListener = (((mConfirmClickListener == null) ? (mConfirmClickListener = new OnClickListenerImpl()) : mConfirmClickListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.tvSure.setOnClickListener(viewModelConfirmKotlinJvmFunctionsFunction0AndroidViewViewOnClickListener);
        }
        // Flushes the title bar after this binding's own update, in the same pass.
        titleBar.executePendingBindings();
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ExternalSupplyVM value;
        public OnClickListenerImpl setValue(ExternalSupplyVM value) {
            this.value = value;
            // Returning null for a null model keeps a listener that would dereference null from
            // being attached.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.confirm(arg0); 
        }
    }

    public static ExternalSupplyActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ExternalSupplyActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into the given parent and builds the binding through the
        // generated mapper.
        return (ExternalSupplyActBinding)DataBindingUtil.<ExternalSupplyActBinding>inflate(inflater, R.layout.external_supply_act, root, attachToRoot, bindingComponent);
    }
    public static ExternalSupplyActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ExternalSupplyActBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and goes through bind, so the root tag is checked.
        return bind(inflater.inflate(R.layout.external_supply_act, null, false), bindingComponent);
    }
    public static ExternalSupplyActBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ExternalSupplyActBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any root without this layout's generated tag is refused with an exception naming the tag
        // found.
        if (!"layout/external_supply_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ExternalSupplyActBinding(bindingComponent, view);
    }
}
