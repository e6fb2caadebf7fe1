/*
 * Binds one row of a meal search result list to a list item. Two text views show the order number,
 * filled into a template through HtmlUtils, and the sub eat time joined to the supply category
 * name. setItem sets bit 0x1 and invalidateAll sets bit 0x2. executeBindings clears the flags
 * under the lock and, when either bit is set, recomputes and writes both texts. bind accepts only
 * a view tagged layout/item_search_meal_layout_0.
 */
package com.hd.kzscanteen.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.hd.kzscanteen.R;
import com.hd.kzscanteen.module.getmeal.model.SearchMealListMo;

/**
 * Has no click callback; the item is its only input.
 */
public class ItemSearchMealLayoutBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No views are looked up by id; all three come from binding tags.
        sViewsWithIds = null;
    }

    /**
     * Only the root and subEatTimeText stay private, while the order number view is public for
     * callers.
     */
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.TextView subEatTimeText;
    // views
    @NonNull
    public final android.widget.TextView tvOrderno;
    // variables
    @Nullable
    private SearchMealListMo.ListBean mItem;

    /**
     * The three slots are 0 for the root, 1 for the order number and 2 for the sub eat time. The
     * base class gets 0 observed fields, and invalidateAll schedules the first pass.
     */
    public ItemSearchMealLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subEatTimeText = (android.widget.TextView) bindings[2];
        this.subEatTimeText.setTag(null);
        this.tvOrderno = (android.widget.TextView) bindings[1];
        this.tvOrderno.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the all-ones starting value with 0x2 alone, which the 0x3 mask in executeBindings
     * treats as a full refresh.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 12 is accepted; other ids return false, and a value of the wrong type throws
     * ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 12 :
                setItem((SearchMealListMo.ListBean) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, so the next pass recomputes both texts from the new item.
     */
    public void setItem(@Nullable SearchMealListMo.ListBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Nullable
    public SearchMealListMo.ListBean getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and zeroes the flags inside the lock so that a set made during the pass isn't lost,
     * then reads mItem once into a local.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemSubEatTime = null;
        java.lang.String itemSubEatTimeItemSupplyCategoryName = null;
        java.lang.String itemSupplyCategoryName = null;
        com.hd.kzscanteen.module.getmeal.model.SearchMealListMo.ListBean item = mItem;
        java.lang.String textViewResourcesGetStringGetMealListItemOrdernoHTMLUtilsGetHtmlTextSpan = null;
        java.lang.String itemOrderNo = null;




        // Either bit runs the recompute. The sub eat time and the category name are joined with no
        // separator; for example, parts A and B give AB, and a null part prints as null.
        if ((dirtyFlags & 0x3L) != 0) {



                // For a null item all three strings stay null before formatting.
                if (item != null) {
                    // read item.subEatTime
                    itemSubEatTime = item.getSubEatTime();
                    // read item.supplyCategoryName
                    itemSupplyCategoryName = item.getSupplyCategoryName();
                    // read item.orderNo
                    itemOrderNo = item.getOrderNo();
                }


                // read item.subEatTime + item.supplyCategoryName
                itemSubEatTimeItemSupplyCategoryName = itemSubEatTime + itemSupplyCategoryName;
                // read HtmlUtils.getHtmlText(tvOrderno.getResources().getString(R.string.get_meal_list_item_orderno), item.orderNo)
                textViewResourcesGetStringGetMealListItemOrdernoHTMLUtilsGetHtmlTextSpan = com.hd.kzscanteen.utils.HtmlUtils.getHtmlText(tvOrderno.getResources().getString(R.string.get_meal_list_item_orderno), itemOrderNo);
        }
        // The order number view gets the String that getHtmlText builds from the
        // R.string.get_meal_list_item_orderno template and the order number.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subEatTimeText, itemSubEatTimeItemSupplyCategoryName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderno, textViewResourcesGetStringGetMealListItemOrdernoHTMLUtilsGetHtmlTextSpan);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public static ItemSearchMealLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSearchMealLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemSearchMealLayoutBinding)DataBindingUtil.<ItemSearchMealLayoutBinding>inflate(inflater, com.hd.kzscanteen.R.layout.item_search_meal_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemSearchMealLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and no attachment, then goes through bind and its tag check.
     */
    @NonNull
    public static ItemSearchMealLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.hd.kzscanteen.R.layout.item_search_meal_layout, null, false), bindingComponent);
    }
    @NonNull
    public static ItemSearchMealLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must carry the tag layout/item_search_meal_layout_0. Any other tag, null included,
     * throws a RuntimeException that names the tag found.
     */
    @NonNull
    public static ItemSearchMealLayoutBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/item_search_meal_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSearchMealLayoutBinding(bindingComponent, view);
    }
}
