/*
 * Binds one food-purchase row: a FoodPurchaseMo.ListBean supplies a name and a styled bottom text
 * for two TextViews, while the icon is only exposed for outside code to set. setItem marks bit 0x1
 * and requests a rebind. executeBindings takes and clears the bits and writes both texts when
 * either the item bit or the full-refresh bit 0x2 is set. Instances come from the inflate and bind
 * factories, which check the root's layout tag.
 */
package com.hd.kzscanteen.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hd.kzscanteen.R;
import com.hd.kzscanteen.module.foodpurchasing.model.FoodPurchaseMo;

public class ItemFoodpurchaseLayoutBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only the icon gets an id-based slot (3); slots 0 to 2 hold the root and the two bound
        // text views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 3);
    }

    // views
    public final ImageView icon;
    private final RelativeLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    // variables
    private FoodPurchaseMo.ListBean mItem;
    // runtime
    private long mDirtyFlags = -1L;

    public ItemFoodpurchaseLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.icon = (ImageView) bindings[3];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only the full-refresh bit, which the 0x3 mask accepts, so the next pass rewrites both
     * texts.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 12 is accepted; any other id returns false without change, and a value of
     * the wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 12:
                setItem((FoodPurchaseMo.ListBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setItem(FoodPurchaseMo.ListBean item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    public FoodPurchaseMo.ListBean getItem() {
        return mItem;
    }

    /**
     * The item is not observed, so its field changes are never handled here; a new or changed item
     * must go through setItem to refresh the row.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock leaves the bit of any setItem made during this
            // pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemName = null;
        android.text.Spanned itemItemBottomText = null;
        com.hd.kzscanteen.module.foodpurchasing.model.FoodPurchaseMo.ListBean item = mItem;

        // A null item leaves both values null, and the null values are still written to the two
        // views below.
        if ((dirtyFlags & 0x3L) != 0) {



            if (item != null) {
                // read item.name
                itemName = item.getName();
                // read item.itemBottomText
                itemItemBottomText = item.getItemBottomText();
            }
        }
        // The same 0x3 mask guards both the read and the write, so a pass with neither bit set
        // touches no view.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemName);
            // The bottom text is a Spanned, so its styling spans reach the TextView instead of
            // plain text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemItemBottomText);
        }
    }

    public static ItemFoodpurchaseLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemFoodpurchaseLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemFoodpurchaseLayoutBinding) DataBindingUtil.<ItemFoodpurchaseLayoutBinding>inflate(inflater, R.layout.item_foodpurchase_layout, root, attachToRoot, bindingComponent);
    }

    public static ItemFoodpurchaseLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemFoodpurchaseLayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_foodpurchase_layout, null, false), bindingComponent);
    }

    public static ItemFoodpurchaseLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Any view whose root tag is not this layout's is rejected with a RuntimeException that shows
     * the tag found.
     */
    public static ItemFoodpurchaseLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_foodpurchase_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemFoodpurchaseLayoutBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
