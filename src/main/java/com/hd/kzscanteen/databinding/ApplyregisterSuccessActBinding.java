/*
 * Binds applyregister_success_act, a root LinearLayout that contains only the appbar_layout
 * include, and exposes both as public fields. It declares no variables and no other views.
 * invalidateAll, hasPendingBindings and executeBindings therefore just manage this binding's two
 * dirty bits and pass every request on to titleBar.
 */
package com.hd.kzscanteen.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.hd.kzscanteen.R;

public class ApplyregisterSuccessActBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final LinearLayout introduceSuccessAct;
    private long mDirtyFlags = -1;
    public final AppbarLayoutBinding titleBar;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[]{"appbar_layout"}, new int[]{1}, new int[]{R.layout.appbar_layout});
        // No view is located by id; null makes mapBindings rely on binding tags alone.
        sViewsWithIds = null;
    }

    public ApplyregisterSuccessActBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Two slots: the root at 0 and the included title bar's binding at 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.introduceSuccessAct = (LinearLayout) bindings[0];
        this.introduceSuccessAct.setTag(null);
        this.titleBar = (AppbarLayoutBinding) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full rebind and 0x1 records a change from the title bar; this call
            // replaces the initial -1 during construction.
            mDirtyFlags = 0x2L;
        }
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
        // Pending work inside the include counts as pending work for this binding too.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every variable id is rejected.
        switch (variableId) {
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitleBar((AppbarLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitleBar(AppbarLayoutBinding TitleBar, int fieldId) {
        switch (fieldId) {
            // Field id 0 from the title bar sets bit 0x1; returning true asks the base class to
            // schedule a rebind.
            case 0: {
                synchronized (this) {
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
        // With no expressions of its own, a bind pass only clears the bits and flushes the title
        // bar.
        titleBar.executePendingBindings();
    }

    public static ApplyregisterSuccessActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ApplyregisterSuccessActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ApplyregisterSuccessActBinding>inflate(inflater, com.hd.kzscanteen.R.layout.applyregister_success_act, root, attachToRoot, bindingComponent);
    }

    public static ApplyregisterSuccessActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ApplyregisterSuccessActBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind so the root tag is checked like any
        // other view.
        return bind(inflater.inflate(com.hd.kzscanteen.R.layout.applyregister_success_act, null, false), bindingComponent);
    }

    public static ApplyregisterSuccessActBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ApplyregisterSuccessActBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws when the tag does not match applyregister_success_act, rather than wrapping a
        // view from a different layout.
        if (!"layout/applyregister_success_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ApplyregisterSuccessActBinding(bindingComponent, view);
    }
}
