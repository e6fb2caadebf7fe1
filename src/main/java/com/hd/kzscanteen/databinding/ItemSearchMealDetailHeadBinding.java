/*
 * Binds a header row to one goods item of a meal detail order. The constructor takes four views: a
 * root layout and three texts. setItem stores the item and sets bit 0x1, invalidateAll sets bit
 * 0x2, and executeBindings turns the item into remark, count and eat-time texts using HtmlUtils
 * and string resources. Both bits lead to the same full recompute under mask 0x3. The static
 * inflate and bind methods build an instance from item_search_meal_detail_head.
 */
package com.hd.kzscanteen.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;

import com.hd.kzscanteen.R;
import com.hd.kzscanteen.module.getmeal.model.SearchMealMo;

/**
 * Has no click callback; its only input is the item.
 */
public class ItemSearchMealDetailHeadBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No views are looked up by id; all four come from binding tags.
        sViewsWithIds = null;
    }

    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView remarkText;
    private final android.widget.TextView countsText;
    private final android.widget.TextView eatTimeText;
    // variables
    @Nullable
    private SearchMealMo.OrderADTOBean.OrderGoodsItemADTOsBean mItem;

    /**
     * The four slots are 0 for the root, 1 for the remark, 2 for the counts and 3 for the eat
     * time. The base class gets 0 observed fields, and invalidateAll schedules the first pass.
     */
    public ItemSearchMealDetailHeadBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.remarkText = (android.widget.TextView) bindings[1];
        this.remarkText.setTag(null);
        this.countsText = (android.widget.TextView) bindings[2];
        this.countsText.setTag(null);
        this.eatTimeText = (android.widget.TextView) bindings[3];
        this.eatTimeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the all-ones starting value with 0x2 alone, which is enough for the next pass to
     * recompute all three texts.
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
     * Only id 12 is accepted; it goes to setItem. Other ids return false, and a value of the wrong
     * type throws ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 12 :
                setItem((SearchMealMo.OrderADTOBean.OrderGoodsItemADTOsBean) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, which the 0x3 mask in executeBindings catches, so every text is recomputed on
     * the next pass.
     */
    public void setItem(@Nullable SearchMealMo.OrderADTOBean.OrderGoodsItemADTOsBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Nullable
    public SearchMealMo.OrderADTOBean.OrderGoodsItemADTOsBean getItem() {
        return mItem;
    }

    /**
     * Always false, since the binding observes no fields.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and zeroes the flags inside the lock so sets made during the pass schedule another
     * one, then reads mItem once into a local.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.hd.kzscanteen.module.getmeal.model.SearchMealMo.OrderADTOBean.OrderGoodsItemADTOsBean item = mItem;
        java.lang.String cSupplyCategoryNameEatTime = null;
        java.lang.String cSupplyCategoryName = null;
        java.lang.String cEatTime = null;
        java.lang.String cRemark = null;
        java.lang.String textViewResourcesGetStringGetMealDetailItemRemarkHTMLUtilsGetHtmlTextSpan = null;
        Spanned countTotalntextViewResourcesGetStringGetMealDetailItemCountsHTMLUtilsGetHtmlTextSpanAndColorForXML = null;
        int cTotalNum = 0;
        java.lang.String intTotalNumjava0langStringemptyCountTextGetResources = null;




        // Either bit runs the whole recompute. For example, totalNum 4 becomes "4" followed by the
        // R.string.empty text, and that string is filled into the counts template by
        // getHtmlTextAndColorForXML. The eat time and the category name are joined with no
        // separator, and Java concatenation prints a null part as null.
        if ((dirtyFlags & 0x3L) != 0) {



                // For a null item the strings stay null and totalNum stays 0.
                if (item != null) {
                    // read item.supplyCategoryName
                    cSupplyCategoryName = item.getSupplyCategoryName();
                    // read item.eatTime
                    cEatTime = item.getEatTime();
                    // read item.remark
                    cRemark = item.getRemark();
                    // read item.totalNum
                    cTotalNum = item.getTotalNum();
                }


                // read item.eatTime + item.supplyCategoryName
                cSupplyCategoryNameEatTime = cEatTime + cSupplyCategoryName;
                // read HtmlUtils.getHtmlText(remarkText.getResources().getString(R.string.get_meal_detail_item_remark), item.remark)
                textViewResourcesGetStringGetMealDetailItemRemarkHTMLUtilsGetHtmlTextSpan = com.hd.kzscanteen.utils.HtmlUtils.getHtmlText(remarkText.getResources().getString(R.string.get_meal_detail_item_remark), cRemark);
                // read "" + item.totalNum + countsText.getResources().getString(R.string.empty)
                intTotalNumjava0langStringemptyCountTextGetResources = "" + cTotalNum + countsText.getResources().getString(R.string.empty);
                // read HtmlUtils.getHtmlTextAndColorForXML(countsText.getResources().getString(R.string.get_meal_detail_item_counts), "" + item.totalNum + countsText.getResources().getString(R.string.empty))
                countTotalntextViewResourcesGetStringGetMealDetailItemCountsHTMLUtilsGetHtmlTextSpanAndColorForXML = com.hd.kzscanteen.utils.HtmlUtils.getHtmlTextAndColorForXML(countsText.getResources().getString(R.string.get_meal_detail_item_counts), intTotalNumjava0langStringemptyCountTextGetResources);
        }
        // remarkText gets the String from getHtmlText, while countsText gets the Spanned, so any
        // styling in it reaches the view.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.remarkText, textViewResourcesGetStringGetMealDetailItemRemarkHTMLUtilsGetHtmlTextSpan);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.countsText, countTotalntextViewResourcesGetStringGetMealDetailItemCountsHTMLUtilsGetHtmlTextSpanAndColorForXML);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.eatTimeText, cSupplyCategoryNameEatTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public static ItemSearchMealDetailHeadBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSearchMealDetailHeadBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemSearchMealDetailHeadBinding)DataBindingUtil.<ItemSearchMealDetailHeadBinding>inflate(inflater, com.hd.kzscanteen.R.layout.item_search_meal_detail_head, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemSearchMealDetailHeadBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and no attachment, then goes through bind and its tag check.
     */
    @NonNull
    public static ItemSearchMealDetailHeadBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.hd.kzscanteen.R.layout.item_search_meal_detail_head, null, false), bindingComponent);
    }
    @NonNull
    public static ItemSearchMealDetailHeadBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must carry the tag layout/item_search_meal_detail_head_0. Any other tag, null
     * included, throws a RuntimeException that names the tag found.
     */
    @NonNull
    public static ItemSearchMealDetailHeadBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/item_search_meal_detail_head_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSearchMealDetailHeadBinding(bindingComponent, view);
    }
}
