/*
 * Binds the footer of an order detail list. It shows the user name, enterprise, phone, create
 * time, order number, paid amount and signing amount of an OrderGoodsItemADTOsBean, and a click on
 * the phone text calls the event's dail method. setEvent and setItem store their value, set a
 * dirty bit and request a rebind; executeBindings then formats the texts and visibility flags from
 * the item. The item is not registered as an observed field, so changes inside it appear only
 * after setItem or invalidateAll. The event is never rendered; the click handler reads it at the
 * moment of the click.
 */
package com.hd.kzscanteen.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hd.kzscanteen.R;
import com.hd.kzscanteen.module.order.model.OrderDetailMo;
import com.hd.kzscanteen.module.order.viewevent.OrderDetailEvent;

public class ItemOrderDetailFooterLayoutBinding extends ViewDataBinding implements OnClickListener.Listener {
  private final LinearLayout mboundView0;
  private final TextView mboundView1;
  private final TextView mboundView2;
  private final TextView mboundView3;
  public final TextView textCreateTime;
  public final TextView textOrderNo;
  public final TextView textPrice;
  public final TextView textPrices;
  public final TextView textSignprice;
  public final TextView textSignprices;

  /**
   * Receiver of the phone click; it is read only at click time, so replacing it needs no view
   * update.
   */
  private OrderDetailEvent mEvent;

  /**
   * Row data for all texts; when it is null, executeBindings works with null strings, 0 and 0.0.
   */
  private OrderDetailMo.OrderADTOBean.OrderGoodsItemADTOsBean mItem;

  /**
   * Created in the constructor with this binding as its listener and attached to mboundView3 only
   * on a full refresh, so a click there reaches _internalCallbackOnClick.
   */
  private final View.OnClickListener mCallback6;

  /**
   * Pending-update bits, as in the flag mapping at the end of the class; the field starts with all
   * bits set, then the constructor's invalidateAll sets just 0x4.
   */
  private long mDirtyFlags = -1L;

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // There are no id-only views: all ten slots are bound and found by their binding tags.
    sViewsWithIds = null;
  }

  public ItemOrderDetailFooterLayoutBinding(DataBindingComponent bindingComponent, View root) {
    // 0 observed-field slots, which matches the empty switch in onFieldChange.
    super(bindingComponent, root, 0);
    final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.textCreateTime = (TextView) bindings[4];
    this.textCreateTime.setTag(null);
    this.textOrderNo = (TextView) bindings[5];
    this.textOrderNo.setTag(null);
    this.textPrice = (TextView) bindings[9];
    this.textPrice.setTag(null);
    this.textPrices = (TextView) bindings[8];
    this.textPrices.setTag(null);
    this.textSignprice = (TextView) bindings[7];
    this.textSignprice.setTag(null);
    this.textSignprices = (TextView) bindings[6];
    this.textSignprices.setTag(null);
    setRootTag(root);
    // listeners
    mCallback6 = new OnClickListener(this, 1);
    // The full refresh (0x4) is what attaches the click listener in the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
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
        // Variable 6 is the event and 12 is the item, the same ids the setters pass to
        // notifyPropertyChanged; any other id is rejected with false.
        case 6 :
            setEvent((OrderDetailEvent) variable);
            return true;
        case 12 :
            setItem((OrderDetailMo.OrderADTOBean.OrderGoodsItemADTOsBean) variable);
            return true;
        default:
            variableSet = false;
    }
    return variableSet;
  }

  /**
   * Sets bit 0x1, which executeBindings never tests on its own, so a rebind after only setEvent
   * changes no view.
   */
  public void setEvent(OrderDetailEvent Event) {
    this.mEvent = Event;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }
  public OrderDetailEvent getEvent() {
    return mEvent;
  }
  /**
   * Bit 0x2 makes the next pass recompute every text and visibility from the new item.
   */
  public void setItem(OrderDetailMo.OrderADTOBean.OrderGoodsItemADTOsBean Item) {
    this.mItem = Item;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }
  public OrderDetailMo.OrderADTOBean.OrderGoodsItemADTOsBean getItem() {
    return mItem;
  }

  /**
   * No field is observed, so no field change can trigger a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears under the lock, so setters called during the pass queue another pass
    // rather than lose their bits.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String androidOrderDetailCreattimeItemCreateTime = null;
    com.hd.kzscanteen.module.order.viewevent.OrderDetailEvent event = mEvent;
    double itemSigningMoney = 0;
    java.lang.String itemUserName = null;
    com.hd.kzscanteen.module.order.model.OrderDetailMo.OrderADTOBean.OrderGoodsItemADTOsBean item = mItem;
    java.lang.String itemOrderNo = null;
    boolean textPriceViewVISIBLEViewGONE = false;
    boolean itemUserNameJavaLangObjectNull = false;
    java.lang.String textSignpriceAndroidStringPriceUnititemSigningMoneyItemSigningMoney = null;
    java.lang.String androidOrderOrderNoItemOrderNo = null;
    java.lang.String itemMobilephone = null;
    java.lang.String itemEnterpriseName = null;
    java.lang.String itemCreateTime = null;
    java.lang.String textPriceAndroidStringPriceUnitItemOrderRealMoneyItemOrderRealMoney = null;
    boolean textSignpricesViewVISIBLEViewGONE = false;
    int itemPayModel = 0;
    boolean itemPayModelEq9 = false;
    boolean itemSigningMoneyGt00 = false;
    double itemOrderRealMoney = 0;

    // Runs for an item change or a full refresh. Each text joins a resource string with the raw
    // value, and doubles use Java's formatting: a signingMoney of 12.5 appends "12.5" and 10
    // appends "10.0". With a null item the string fields stay null and concatenate as "null".
    if ((dirtyFlags & 0x6L) != 0) {
        if (item != null) {
            // read item.createTime
            itemCreateTime = item.getCreateTime();
            // read item.userName
            itemUserName = item.getUserName();
            // read item.payModel
            itemPayModel = item.getPayModel();
            // read item.orderNo
            itemOrderNo = item.getOrderNo();
            // read item.mobilephone
            itemMobilephone = item.getMobilephone();
            // read item.enterpriseName
            itemEnterpriseName = item.getEnterpriseName();
            // read item.signingMoney
            itemSigningMoney = item.getSigningMoney();
            // read item.orderRealMoney
            itemOrderRealMoney = item.getOrderRealMoney();
        }


        // read R.string.order_detail_creattime + item.createTime
        androidOrderDetailCreattimeItemCreateTime = (textCreateTime.getResources().getString(R.string.order_detail_creattime)) + (itemCreateTime);
        // read TextUtils.isEmpty(item.userName)
        itemUserNameJavaLangObjectNull = TextUtils.isEmpty(itemUserName);
        // read item.payModel == 9
        itemPayModelEq9 = (itemPayModel) == (9);
        // read R.string.order_detail_orderno + item.orderNo
        androidOrderOrderNoItemOrderNo = (textOrderNo.getResources().getString(R.string.order_detail_orderno)) + (itemOrderNo);
        // read R.string.price_unit + item.signingMoney
        textSignpriceAndroidStringPriceUnititemSigningMoneyItemSigningMoney = (textSignprice.getResources().getString(R.string.price_unit)) + (itemSigningMoney);
        // read item.signingMoney > 0.0
        itemSigningMoneyGt00 = (itemSigningMoney) > (0.0);
        // read R.string.price_unit + item.orderRealMoney
        textPriceAndroidStringPriceUnitItemOrderRealMoneyItemOrderRealMoney = (textPrice.getResources().getString(R.string.price_unit)) + (itemOrderRealMoney);
        if((dirtyFlags & 0x6L) != 0) {
            if(itemPayModelEq9) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
        if((dirtyFlags & 0x6L) != 0) {
            if(itemSigningMoneyGt00) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
            // read !TextUtils.isEmpty(item.userName)
            itemUserNameJavaLangObjectNull = !itemUserNameJavaLangObjectNull;

        // the price is hidden for pay model 9
        textPriceViewVISIBLEViewGONE = !itemPayModelEq9;
        // the signing price is shown only when it is positive
        textSignpricesViewVISIBLEViewGONE = itemSigningMoneyGt00;
    }
    // The name view gets true only for a non-empty userName. The price pair gets false for
    // payModel 9, while payModel 3, for example, gives true. The signing pair gets true only above
    // 0.0, so 0.0 and negative amounts give false.
    if ((dirtyFlags & 0x6L) != 0) {

        android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemUserName);
        com.hd.kzscanteen.common.XMLBinding.viewVisibility(this.mboundView1, itemUserNameJavaLangObjectNull);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemEnterpriseName);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemMobilephone);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.textCreateTime, androidOrderDetailCreattimeItemCreateTime);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.textOrderNo, androidOrderOrderNoItemOrderNo);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.textPrice, textPriceAndroidStringPriceUnitItemOrderRealMoneyItemOrderRealMoney);
        // textPrice and textPrices share one flag, and so do textSignprice and textSignprices, so
        // each pair always changes together.
        com.hd.kzscanteen.common.XMLBinding.viewVisibility(this.textPrice, textPriceViewVISIBLEViewGONE);
        com.hd.kzscanteen.common.XMLBinding.viewVisibility(this.textPrices, textPriceViewVISIBLEViewGONE);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.textSignprice, textSignpriceAndroidStringPriceUnititemSigningMoneyItemSigningMoney);
        com.hd.kzscanteen.common.XMLBinding.viewVisibility(this.textSignprice, textSignpricesViewVISIBLEViewGONE);
        com.hd.kzscanteen.common.XMLBinding.viewVisibility(this.textSignprices, textSignpricesViewVISIBLEViewGONE);
    }
    // Only a full refresh attaches the listener; ordinary item changes leave it in place.
    if ((dirtyFlags & 0x4L) != 0) {

        this.mboundView3.setOnClickListener(mCallback6);
    }
  }
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // event
    com.hd.kzscanteen.module.order.viewevent.OrderDetailEvent event = mEvent;
    // event != null
    boolean eventJavaLangObjectNull = false;
    // item
    com.hd.kzscanteen.module.order.model.OrderDetailMo.OrderADTOBean.OrderGoodsItemADTOsBean item = mItem;
    // item.mobilephone
    java.lang.String itemMobilephone = null;
    // item != null
    boolean itemJavaLangObjectNull = false;



    // Both values are read at click time, so the call uses whatever setEvent and setItem stored
    // last.
    eventJavaLangObjectNull = (event) != (null);
    itemJavaLangObjectNull = (item) != (null);
      // Nothing happens when the event or the item is null; otherwise dail gets the phone number,
      // which can itself be null.
      if (eventJavaLangObjectNull) {

          if (itemJavaLangObjectNull) {
                // read item.mobilephone
                itemMobilephone = item.getMobilephone();

            event.dail(itemMobilephone);
          }
      }
  }
  public static ItemOrderDetailFooterLayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates item_order_detail_footer_layout through DataBindingUtil, optionally attached to root.
   */
  public static ItemOrderDetailFooterLayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    return (ItemOrderDetailFooterLayoutBinding)DataBindingUtil.<ItemOrderDetailFooterLayoutBinding>inflate(inflater, R.layout.item_order_detail_footer_layout, root, attachToRoot, bindingComponent);
  }
  public static ItemOrderDetailFooterLayoutBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static ItemOrderDetailFooterLayoutBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
    // Inflates with no parent and binds the detached view.
    return bind(inflater.inflate(R.layout.item_order_detail_footer_layout, null, false), bindingComponent);
  }
  public static ItemOrderDetailFooterLayoutBinding bind(android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static ItemOrderDetailFooterLayoutBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
    // Rejects with a RuntimeException any view whose tag is not this layout's root tag.
    if (!"layout/item_order_detail_footer_layout_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ItemOrderDetailFooterLayoutBinding(bindingComponent, view);
  }
  /* flag mapping
      flag 0 (0x1L): event
      flag 1 (0x2L): item
      flag 2 (0x4L): null
      flag 3 (0x8L): item.payModel != 9
      flag 4 (0x10L): item.payModel == 9
      flag 5 (0x20L): item.signingMoney <= 0.0
      flag 6 (0x40L): item.signingMoney > 0.0
    flag mapping end*/
}
