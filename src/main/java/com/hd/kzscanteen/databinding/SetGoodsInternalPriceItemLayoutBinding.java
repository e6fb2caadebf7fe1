/*
 * Wraps an inflated set_goods_internal_price_item_layout tree for the data binding runtime. The
 * static bind method accepts only a view that carries this layout's tag and builds the binding
 * from it. The constructor lets mapBindings place the root and the four id'd views into slots,
 * clears the layout tag on the root LinearLayout, stores the binding with setRootTag and marks
 * everything dirty. Because setVariable and onFieldChange accept nothing, each rebind only brings
 * mDirtyFlags back to 0.
 */
package com.hd.kzscanteen.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.hd.kzscanteen.R;

/**
 * Binding for set_goods_internal_price_item_layout, one row of the internal price list: logo, name,
 * outside price and the internal price field, which the adapter fills by id. Nothing is bound from
 * data.
 */
public class SetGoodsInternalPriceItemLayoutBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Dirty bit 1 means full invalidation; there is nothing else to bind.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout mboundView0;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_logo, 1);
        sViewsWithIds.put(R.id.text_name, 2);
        sViewsWithIds.put(R.id.text_external_price, 3);
        sViewsWithIds.put(R.id.edt_internal_price, 4);
    }

    public SetGoodsInternalPriceItemLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots: the root in slot 0 and the four ids in slots 1 to 4, as numbered in the
        // static block.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Any later invalidateAll sets the flag to 1 again, so hasPendingBindings reports true
            // until the scheduled rebind has run.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        // No variables exist in this layout, so every id is refused.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    public static SetGoodsInternalPriceItemLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag ends in _0, the form the binding runtime gives a layout's root; any other tag,
        // including none, throws.
        if ("layout/set_goods_internal_price_item_layout_0".equals(view.getTag())) {
            return new SetGoodsInternalPriceItemLayoutBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
