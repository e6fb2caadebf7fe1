/*
 * Binds one goods line of an order list by putting the item's name, quantity and price into three
 * text views of item_order_list_goods_item_layout. setItem marks bit 1 dirty and requests a
 * rebind. executeBindings then clears the flags under lock and rewrites all three views together.
 * Instances come from the static inflate and bind methods, and bind accepts only a view tagged as
 * this layout.
 */
package com.hd.kzscanteen.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hd.kzscanteen.R;
import com.hd.kzscanteen.module.order.model.OrderMo;

public class ItemOrderListGoodsItemLayoutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    /**
     * May be null. The views then show a null name, "x0" and a price of 0.0.
     */
    private OrderMo.ListBean.OrderGoodsItemDTOsBean mItem;
    /**
     * Bit 1 marks an item change and bit 2 a full refresh. The constructor replaces -1 with 2
     * through invalidateAll.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemOrderListGoodsItemLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four views, indices 0 to 3: the root LinearLayout followed by three TextViews, matching
        // the casts below.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag((Object) null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag((Object) null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag((Object) null);
        // Links the root view back to this binding, then schedules a first pass so the views are
        // filled before any item is set.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 falls inside mask 3 used in executeBindings, so all three text views are
            // rewritten.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 12 is handled here. Any other id returns false, which tells the caller that the
        // variable is not part of this layout.
        switch (variableId) {
            case 12:
                setItem((OrderMo.ListBean.OrderGoodsItemDTOsBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setItem(@Nullable OrderMo.ListBean.OrderGoodsItemDTOsBean Item) {
        this.mItem = Item;
        // Locked because executeBindings reads and clears the flags under the same lock. A set
        // that lands during a pass keeps its bit for the next pass.
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Nullable
    public OrderMo.ListBean.OrderGoodsItemDTOsBean getItem() {
        return this.mItem;
    }

    /**
     * The super constructor is given 0 observables, so there is never a field change to react to.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags atomically. Any later setItem raises a fresh bit and
        // triggers another pass.
        synchronized (this) {
            long dirtyFlags2 = this.mDirtyFlags;
            this.mDirtyFlags = 0;
            dirtyFlags = dirtyFlags2;
        }
        OrderMo.ListBean.OrderGoodsItemDTOsBean item = this.mItem;
        int itemGoodsNum2 = 0;
        double itemGoodsPrice2 = 0.0d;
        String itemGoodsName2 = null;
        String itemGoodsNumJavaLangObjectNull2 = null;
        String itemGoodsPriceJavaLangDoubleEmptyJavaLangObjectNull2 = null;
        // Mask 3 is bit 1 or bit 2. A null item leaves the name null, the quantity 0 and the price
        // 0.0.
        if ((3 & dirtyFlags) != 0) {
            if (item != null) {
                itemGoodsName2 = item.getGoodsName();
                itemGoodsNum2 = item.getGoodsNum();
                itemGoodsPrice2 = item.getGoodsPrice();
            }
            // The quantity is prefixed with "x", so 2 gives "x2" and a null item gives "x0".
            itemGoodsNumJavaLangObjectNull2 = "x" + itemGoodsNum2;
            // The price follows the text of R.string.empty and uses Java's default double
            // formatting: 12.5 gives "12.5" and a whole 3 gives "3.0".
            itemGoodsPriceJavaLangDoubleEmptyJavaLangObjectNull2 = this.mboundView3.getResources().getString(R.string.empty) + itemGoodsPrice2;
        }
        // Uses the same mask as the computation above, so the three views are always written
        // together and never from stale values.
        if ((3 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, itemGoodsName2);
            TextViewBindingAdapter.setText(this.mboundView2, itemGoodsNumJavaLangObjectNull2);
            TextViewBindingAdapter.setText(this.mboundView3, itemGoodsPriceJavaLangDoubleEmptyJavaLangObjectNull2);
        }
    }

    @NonNull
    public static ItemOrderListGoodsItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOrderListGoodsItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates the binding, honouring root and
        // attachToRoot.
        return (ItemOrderListGoodsItemLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.item_order_list_goods_item_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemOrderListGoodsItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOrderListGoodsItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the view is left unattached, then binds it directly.
        return bind(inflater.inflate(R.layout.item_order_list_goods_item_layout, null, false), bindingComponent);
    }

    @NonNull
    public static ItemOrderListGoodsItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOrderListGoodsItemLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view carrying this layout's tag is accepted. Any other view raises an exception
        // naming the tag found.
        if ("layout/item_order_list_goods_item_layout_0".equals(view.getTag())) {
            return new ItemOrderListGoodsItemLayoutBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
