/*
 * Binds one row of a meal search result to an order goods item bean. The row shows the goods logo
 * as a round image with a placeholder drawable, the goods name, an HTML-formatted count line and
 * the window number. setItem stores the bean and sets a dirty bit, and executeBindings then reads
 * the bean's getters once, builds the texts and pushes all four values together. No observable
 * fields are watched, so only setItem or invalidateAll trigger updates. mOrderWindows is found by
 * id but never given a value here.
 */
package com.hd.kzscanteen.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hd.kzscanteen.R;
import com.hd.kzscanteen.common.XMLBinding;
import com.hd.kzscanteen.module.getmeal.model.SearchMealMo;
import com.hd.kzscanteen.utils.HtmlUtils;

public class ItemSearchMealGoodLayoutBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final ImageView mOrderImg;
    public final TextView mOrderName;
    public final TextView mOrderWindows;
    public final TextView tvOrderCount;
    public final TextView tvWindows;
    /**
     * Bit 1 means the item was replaced and bit 2 means full invalidation. Mask 3 in
     * executeBindings covers both, and the constructor's invalidateAll overwrites -1 with 2.
     */
    private long mDirtyFlags = -1L;
    private final RelativeLayout mboundView0;
    private SearchMealMo.OrderADTOBean.OrderGoodsItemADTOsBean mItem;

    public ItemSearchMealGoodLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed fields, which is why onFieldChange returns false for every input.
        super(bindingComponent, root, 0);
        // Six slots: 0 is the root, 1 to 4 are the bound views, and 5 is mOrderWindows, supplied
        // through sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mOrderImg = (ImageView) bindings[1];
        // Clears the tag that mapBindings used to find this bound view; the same applies to the
        // other setTag(null) calls.
        this.mOrderImg.setTag(null);
        this.mOrderName = (TextView) bindings[2];
        this.mOrderName.setTag(null);
        // No tag is cleared here because this view is located only by its id.
        this.mOrderWindows = (TextView) bindings[5];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvOrderCount = (TextView) bindings[3];
        this.tvOrderCount.setTag(null);
        this.tvWindows = (TextView) bindings[4];
        this.tvWindows.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns 2 outright, so any earlier item bit is dropped, but the next pass still
            // refreshes every view because 2 falls inside mask 3.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L ? true : false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Only variable id 12 is accepted, and setItem reports the same id to
            // notifyPropertyChanged.
            case 12:
                this.setItem((SearchMealMo.OrderADTOBean.OrderGoodsItemADTOsBean) variable);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    public void setItem(SearchMealMo.OrderADTOBean.OrderGoodsItemADTOsBean Item) {
        this.mItem = Item;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(12);
        super.requestRebind();
    }

    public SearchMealMo.OrderADTOBean.OrderGoodsItemADTOsBean getItem() {
        return this.mItem;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Copying and clearing under the lock keeps any change that arrives during the pass
            // for the next one.
            this.mDirtyFlags = 0L;
        }

        // These defaults apply when item is null: both numbers stay 0 and the name and logo stay
        // null. The count and window texts are still built from 0.
        int itemWindowNum = 0;
        String itemGetWindowNumStringTvWindowsAndroidStringEmpty = null;
        int itemGetGoodsNum = 0;
        String itemGetGoodsName = null;
        String itemGetGoodsNumStringTvOrderCountAndroidStringEmpty = null;
        String itemGetGoodsLogo = null;
        Spanned tvOrderCountAndroidStringOrderItemGoodsNum = null;
        SearchMealMo.OrderADTOBean.OrderGoodsItemADTOsBean item = this.mItem;
        if ((dirtyFlags & 3L) != 0L) {
            if (item != null) {
                itemGetGoodsName = item.getGoodsName();
                itemGetGoodsLogo = item.getGoodsLogo();
                itemGetGoodsNum = item.getGoodsNum();
                itemWindowNum = item.getWindowNum();
            }

            // An int plus the R.string.empty resource text yields a String. For example, goodsNum
            // 3 gives "3" followed by that text.
            itemGetGoodsNumStringTvOrderCountAndroidStringEmpty = itemGetGoodsNum + this.tvOrderCount.getResources().getString(R.string.empty);
            itemGetWindowNumStringTvWindowsAndroidStringEmpty = itemWindowNum + this.tvWindows.getResources().getString(R.string.empty);
            // The number string built above is passed with the get_meal_detail_goodsitem_counts
            // resource to HtmlUtils, which returns the Spanned shown in tvOrderCount.
            tvOrderCountAndroidStringOrderItemGoodsNum = HtmlUtils.getHtmlTextAndColorForXML(this.tvOrderCount.getResources().getString(R.string.get_meal_detail_goodsitem_counts), itemGetGoodsNumStringTvOrderCountAndroidStringEmpty);
        }

        if ((dirtyFlags & 3L) != 0L) {
            // The placeholder drawable is resolved through mOrderImg on every pass and passed
            // along with the logo value, which may be null.
            XMLBinding.setRoundImage(this.mOrderImg, itemGetGoodsLogo, DynamicUtil.getDrawableFromResource(this.mOrderImg, R.drawable.place_holder));
            TextViewBindingAdapter.setText(this.mOrderName, itemGetGoodsName);
            TextViewBindingAdapter.setText(this.tvOrderCount, tvOrderCountAndroidStringOrderItemGoodsNum);
            TextViewBindingAdapter.setText(this.tvWindows, itemGetWindowNumStringTvWindowsAndroidStringEmpty);
        }

    }

    public static ItemSearchMealGoodLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSearchMealGoodLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemSearchMealGoodLayoutBinding) DataBindingUtil.<ItemSearchMealGoodLayoutBinding>inflate(inflater, R.layout.item_search_meal_good_layout, root, attachToRoot, bindingComponent);
    }

    public static ItemSearchMealGoodLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSearchMealGoodLayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_search_meal_good_layout, null, false), bindingComponent);
    }

    public static ItemSearchMealGoodLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSearchMealGoodLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root whose tag names any other layout raises a RuntimeException instead of being
        // bound.
        if (!"layout/item_search_meal_good_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ItemSearchMealGoodLayoutBinding(bindingComponent, view);
        }
    }

    static {
        // No included layouts. Only mOrderWindows needs id-only lookup, and it is placed at slot
        // 5.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mOrderWindows, 5);
    }
}
