/*
 * Binds an inflated item_main_tag view tree through the data binding runtime. bind first checks
 * the root's layout tag; the constructor then has mapBindings sort the views by id into slots,
 * clears the layout tag on the LinearLayout in slot 0 before setRootTag stores this binding on the
 * root, and calls invalidateAll, which sets the dirty flag and asks for a rebind. With no
 * variables or observed fields, executeBindings only resets the flag.
 */
package com.hd.kzscanteen.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.hd.kzscanteen.R;

/**
 * Binding for item_main_tag, one tile of the home screen grids: an icon and a title that the
 * adapter sets by id. Nothing is bound from data.
 */
public class ItemMainTagBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Dirty bit 1 means full invalidation; there is nothing else to bind.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout mboundView0;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_img, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
    }

    public ItemMainTagBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots are needed: the root in slot 0, plus slots 1 and 2 from sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction (-1) until executeBindings first runs, and again after each
            // invalidateAll.
            return this.mDirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is reported as not handled.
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

    public static ItemMainTagBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/item_main_tag_0".equals(view.getTag())) {
            return new ItemMainTagBinding(bindingComponent, view);
        }
        // A view with no tag gives the text "null" in this message.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
