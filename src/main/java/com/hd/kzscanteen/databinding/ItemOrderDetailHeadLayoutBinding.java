/*
 * Binds the header row of an order detail entry. It holds the nine views of
 * item_order_detail_head_layout, takes an order goods item and an OrderDetailVM, and copies their
 * values into those views. Each setter records a dirty bit and asks for a rebind. executeBindings
 * later reads and clears those bits under the object's lock, then rewrites only the views whose
 * source changed. The static inflate and bind methods create instances, and bind accepts only a
 * view whose tag marks it as this layout.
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
import com.hd.kzscanteen.common.XMLBinding;
import com.hd.kzscanteen.module.order.model.OrderDetailMo;
import com.hd.kzscanteen.module.order.viewModel.OrderDetailVM;

public class ItemOrderDetailHeadLayoutBinding extends ViewDataBinding {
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
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final LinearLayout mboundView7;
    @NonNull
    private final TextView mboundView8;
    /**
     * Source for views 2 to 8 and may be null. In that case the text views receive null and both
     * boolean bindings receive false.
     */
    private OrderDetailMo.OrderADTOBean.OrderGoodsItemADTOsBean mItem;
    private OrderDetailVM mViewModel;
    /**
     * Bit 1 means the view model changed, bit 2 the item, and bit 4 everything. The constructor
     * replaces the initial -1 with 4 through invalidateAll.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemOrderDetailHeadLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Collects the nine bound views into an array indexed 0 to 8. The casts below rely on that
        // order matching the layout.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag((Object) null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag((Object) null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag((Object) null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag((Object) null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag((Object) null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag((Object) null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag((Object) null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag((Object) null);
        // Links the root view back to this binding. invalidateAll then schedules a first full
        // pass, so the views are filled even before any setter is called.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 falls inside both masks used in executeBindings (5 and 6), so every view is
            // rewritten on the next pass.
            this.mDirtyFlags = 4;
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
        // Id 12 routes to setItem and id 31 to setViewModel. Any other id returns false, so the
        // caller can tell that the variable does not belong to this layout.
        switch (variableId) {
            case 12:
                setItem((OrderDetailMo.OrderADTOBean.OrderGoodsItemADTOsBean) variable);
                break;
            case 31:
                setViewModel((OrderDetailVM) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable OrderDetailVM ViewModel) {
        this.mViewModel = ViewModel;
        // The update is locked because executeBindings reads and clears the flags under the same
        // lock. A set that lands during a pass leaves its bit for the following pass.
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Nullable
    public OrderDetailVM getViewModel() {
        return this.mViewModel;
    }

    public void setItem(@Nullable OrderDetailMo.OrderADTOBean.OrderGoodsItemADTOsBean Item) {
        this.mItem = Item;
        synchronized (this) {
            // Same locking as setViewModel, with bit 2 for the item.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Nullable
    public OrderDetailMo.OrderADTOBean.OrderGoodsItemADTOsBean getItem() {
        return this.mItem;
    }

    /**
     * The super constructor is given 0 observables, so no field changes ever need handling here.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        int viewModelIndex = 0;
        // Copies and clears the flags in one locked step. Changes made after this point raise new
        // bits and cause another pass instead of being lost.
        synchronized (this) {
            long dirtyFlags2 = this.mDirtyFlags;
            this.mDirtyFlags = 0;
            dirtyFlags = dirtyFlags2;
        }
        OrderDetailVM viewModel = this.mViewModel;
        String viewModelIndexAndEmpty3 = null;
        String itemConsumeStatusName = null;
        boolean itemPayModelInt0x9 = false;
        String itemSupplyCategoryName = null;
        OrderDetailMo.OrderADTOBean.OrderGoodsItemADTOsBean item = this.mItem;
        String itemEatTime = null;
        String itemEatTimeAndItemSupplyCategoryName = null;
        String itemStatusName = null;
        boolean reuseJavaLangObjectBooleanTrueNullItemHasRemark = false;
        int itemPayModel = 0;
        String itemGoodsCategoryNum = null;
        String itemRemarkAndJavaLangObjectNull2 = null;
        // Mask 5 is bit 1 or bit 4, meaning a view model change or a full refresh. With a null
        // view model the index stays 0. For index 3 the text is "3" followed by the text of
        // R.string.empty.
        if ((5 & dirtyFlags) != 0) {
            if (viewModel != null) {
                viewModelIndex = viewModel.index;
            }
            viewModelIndexAndEmpty3 = viewModelIndex + this.mboundView1.getResources().getString(R.string.empty);
        }
        // Mask 6 is bit 2 or bit 4. A null item leaves every value at its default: null strings,
        // pay model 0 and no remark.
        if ((6 & dirtyFlags) != 0) {
            if (item != null) {
                itemConsumeStatusName = item.getConsumeStatusName();
                itemSupplyCategoryName = item.getSupplyCategoryName();
                itemEatTime = item.getEatTime();
                itemStatusName = item.getStatusName();
                reuseJavaLangObjectBooleanTrueNullItemHasRemark = item.hasRemark();
                itemPayModel = item.getPayModel();
                itemGoodsCategoryNum = item.getGoodsCategoryNum();
                itemRemarkAndJavaLangObjectNull2 = item.getRemark();
            }
            // Eat time and supply category are joined with no separator, so "A" and "B" give "AB".
            itemEatTimeAndItemSupplyCategoryName = itemEatTime + itemSupplyCategoryName;
            // Only pay model 9 yields true for view 4. Any other value, including the 0 left by a
            // null item, yields false.
            if (itemPayModel == 9) {
                itemPayModelInt0x9 = true;
            }
            if ((6 & dirtyFlags) != 0) {
                if (itemPayModelInt0x9) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }
        }
        // Views are written only after all values are computed, and only for the groups whose bits
        // were dirty.
        if ((5 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelIndexAndEmpty3);
        }
        if ((6 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, itemConsumeStatusName);
            TextViewBindingAdapter.setText(this.mboundView3, itemEatTimeAndItemSupplyCategoryName);
            // View 4 is driven by the pay model test and view 7 by hasRemark, both through
            // XMLBinding.viewVisibility. The other views take plain text.
            XMLBinding.viewVisibility(this.mboundView4, itemPayModelInt0x9);
            TextViewBindingAdapter.setText(this.mboundView5, itemStatusName);
            TextViewBindingAdapter.setText(this.mboundView6, itemGoodsCategoryNum);
            XMLBinding.viewVisibility(this.mboundView7, reuseJavaLangObjectBooleanTrueNullItemHasRemark);
            TextViewBindingAdapter.setText(this.mboundView8, itemRemarkAndJavaLangObjectNull2);
        }
    }

    @NonNull
    public static ItemOrderDetailHeadLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOrderDetailHeadLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds the binding itself, honouring root and
        // attachToRoot.
        return (ItemOrderDetailHeadLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.item_order_detail_head_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemOrderDetailHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOrderDetailHeadLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the view is left unattached, then binds it directly.
        return bind(inflater.inflate(R.layout.item_order_detail_head_layout, null, false), bindingComponent);
    }

    @NonNull
    public static ItemOrderDetailHeadLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOrderDetailHeadLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag check rejects views from any other layout, and the exception message includes
        // the tag that was found.
        if ("layout/item_order_detail_head_layout_0".equals(view.getTag())) {
            return new ItemOrderDetailHeadLayoutBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
