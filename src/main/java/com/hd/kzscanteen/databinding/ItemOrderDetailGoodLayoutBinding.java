/*
 * Binds one goods line of an order detail: the name, the quantity prefixed with "x", and the price
 * from an OrderGoodsItemADTOsBean. setItem stores the bean, sets dirty bit 0x1 and requests a
 * rebind, while invalidateAll sets 0x2. executeBindings consumes either bit and rewrites all three
 * texts. The bean is not observed, so edits inside it show only after another setItem or
 * invalidateAll.
 */
package com.hd.kzscanteen.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hd.kzscanteen.R;
import com.hd.kzscanteen.module.order.model.OrderDetailMo;

public class ItemOrderDetailGoodLayoutBinding extends ViewDataBinding {
  private final LinearLayout mboundView0;
  public final TextView tvGoodsNum;
  public final TextView tvGoodsPrice;
  public final TextView tvGoodsname;

  /**
   * Null is allowed: the texts then become a null name, "x0" and a price built from 0.0.
   */
  private OrderDetailMo.OrderADTOBean.OrderGoodsItemADTOsBean mItem;

  /**
   * Bit 0x1 marks an item change and 0x2 a full refresh; the constructor replaces the initial
   * all-set value with 0x2.
   */
  private long mDirtyFlags = -1L;

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // All four slots are bound views found by their binding tags, so no id table is needed.
    sViewsWithIds = null;
  }

  public ItemOrderDetailGoodLayoutBinding(DataBindingComponent bindingComponent, View root) {
    // No observed fields, hence the empty switch in onFieldChange.
    super(bindingComponent, root, 0);
    final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvGoodsNum = (TextView) bindings[2];
    this.tvGoodsNum.setTag(null);
    this.tvGoodsPrice = (TextView) bindings[3];
    this.tvGoodsPrice.setTag(null);
    this.tvGoodsname = (TextView) bindings[1];
    this.tvGoodsname.setTag(null);
    setRootTag(root);
    // Queues the first pass so the texts are filled even before setItem.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment, not OR: a full refresh covers the item bit too.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    switch (variableId) {
        // Only the item variable, id 12, belongs to this layout; other ids return false.
        case 12 :
            setItem((OrderDetailMo.OrderADTOBean.OrderGoodsItemADTOsBean) variable);
            return true;
        default:
            variableSet = false;
    }
    return variableSet;
  }

  public void setItem(OrderDetailMo.OrderADTOBean.OrderGoodsItemADTOsBean Item) {
    this.mItem = Item;
    synchronized(this) {
        // The OR keeps a pending full refresh, and the lock pairs with the copy-and-clear in
        // executeBindings.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }
  public OrderDetailMo.OrderADTOBean.OrderGoodsItemADTOsBean getItem() {
    return mItem;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Empty because no field is registered, so this path never asks for a rebind.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes and clears the bits atomically, so a setItem during the pass schedules another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int itemGoodsNum = 0;
    java.lang.String itemGoodsName = null;
    com.hd.kzscanteen.module.order.model.OrderDetailMo.OrderADTOBean.OrderGoodsItemADTOsBean item = mItem;
    java.lang.String androidStringEmptyItemGoodsPrice = null;
    double itemGoodsPrice = 0;
    java.lang.String xItemGoodsNum = null;

    // Either bit triggers the same work. Example: goodsNum 3 and goodsPrice 8.5 give "x3" and the
    // R.string.empty text followed by "8.5". A whole price such as 8 shows as "8.0" because the
    // double itself is appended.
    if ((dirtyFlags & 0x3L) != 0) {
        if (item != null) {
            // read item.goodsNum
            itemGoodsNum = item.getGoodsNum();
            // read item.goodsName
            itemGoodsName = item.getGoodsName();
            // read item.goodsPrice
            itemGoodsPrice = item.getGoodsPrice();
        }


        // read "x" + item.goodsNum
        xItemGoodsNum = "x" + (itemGoodsNum);
        // read R.string.empty + item.goodsPrice
        androidStringEmptyItemGoodsPrice = (tvGoodsPrice.getResources().getString(R.string.empty)) + (itemGoodsPrice);
    }
    // Uses the same mask, so the three setText calls always receive the values just recomputed.
    if ((dirtyFlags & 0x3L) != 0) {

        android.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsNum, xItemGoodsNum);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsPrice, androidStringEmptyItemGoodsPrice);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsname, itemGoodsName);
    }
  }
  public static ItemOrderDetailGoodLayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static ItemOrderDetailGoodLayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    // Inflates item_order_detail_good_layout through DataBindingUtil; the shorter overloads supply
    // the default component or no parent.
    return (ItemOrderDetailGoodLayoutBinding)DataBindingUtil.<ItemOrderDetailGoodLayoutBinding>inflate(inflater, R.layout.item_order_detail_good_layout, root, attachToRoot, bindingComponent);
  }
  public static ItemOrderDetailGoodLayoutBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static ItemOrderDetailGoodLayoutBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.item_order_detail_good_layout, null, false), bindingComponent);
  }
  public static ItemOrderDetailGoodLayoutBinding bind(android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static ItemOrderDetailGoodLayoutBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
    // Only this layout's root tag is accepted; any other view throws a RuntimeException.
    if (!"layout/item_order_detail_good_layout_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ItemOrderDetailGoodLayoutBinding(bindingComponent, view);
  }
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
    flag mapping end*/
}
