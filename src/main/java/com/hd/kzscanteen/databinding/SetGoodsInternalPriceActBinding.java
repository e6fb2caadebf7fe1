/*
 * Binds the set_goods_internal_price_act layout and exposes its included app bar, confirm TextView
 * and RecyclerView as fields for calling code to use directly. Apart from the title bar it binds
 * no data. executeBindings only clears the dirty flags and runs the title bar's pending bindings.
 * Instances come from inflate or bind, which check the root tag.
 */
package com.hd.kzscanteen.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hd.kzscanteen.module.bussinessetting.viewModel.SetGoodsInternalPriceVM;

public class SetGoodsInternalPriceActBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Four slots: 0 is the root, 1 is the included appbar_layout binding, and 2 and 3 are
        // views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"appbar_layout"}, new int[]{1}, new int[]{com.hd.kzscanteen.R.layout.appbar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.hd.kzscanteen.R.id.text_confirm, 2);
        sViewsWithIds.put(com.hd.kzscanteen.R.id.recyclerview, 3);
    }

    // views
    public final android.support.v7.widget.RecyclerView recyclerview;
    public final android.widget.TextView textConfirm;
    public final AppbarLayoutBinding titleBar;
    private final android.widget.LinearLayout mboundView0;

    // runtime
    private long mDirtyFlags = -1L;

    public SetGoodsInternalPriceActBinding(DataBindingComponent bindingComponent, View root) {
        // One observed local field: the title bar, handled as slot 0 in onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root is the only view located by tag here, so it is the only one whose tag is
        // cleared.
        this.mboundView0.setTag(null);
        this.recyclerview = (android.support.v7.widget.RecyclerView) bindings[3];
        this.textConfirm = (android.widget.TextView) bindings[2];
        this.titleBar = (AppbarLayoutBinding) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-invalidation bit and 0x1 is the title bar change bit. Either one
            // makes hasPendingBindings true until executeBindings runs.
            mDirtyFlags = 0x4L;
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
        // Even with no flags of its own set, the binding counts as pending while the title bar has
        // work.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Id 31 returns true without storing the value. Other ids return false.
            case 31:
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(SetGoodsInternalPriceVM viewModel) {
    }

    public SetGoodsInternalPriceVM getViewModel() {
        return null;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitleBar((AppbarLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitleBar(AppbarLayoutBinding titleBar, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Only the pending state changes, because executeBindings has no view of its
                    // own to refresh from this bit.
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags under the lock ends this binding's own pending state. The title bar
        // then binds through its executePendingBindings.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        titleBar.executePendingBindings();
    }

    public static SetGoodsInternalPriceActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SetGoodsInternalPriceActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (SetGoodsInternalPriceActBinding) DataBindingUtil.inflate(inflater, com.hd.kzscanteen.R.layout.set_goods_internal_price_act, root, attachToRoot, bindingComponent);
    }

    public static SetGoodsInternalPriceActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static SetGoodsInternalPriceActBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then binds through the tag check in bind.
        return bind(inflater.inflate(com.hd.kzscanteen.R.layout.set_goods_internal_price_act, null, false), bindingComponent);
    }

    public static SetGoodsInternalPriceActBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SetGoodsInternalPriceActBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view tagged exactly layout/set_goods_internal_price_act_0 is accepted. Any other
        // tag, null included, throws.
        if (!"layout/set_goods_internal_price_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SetGoodsInternalPriceActBinding(bindingComponent, view);
    }
}
