/*
 * Binds one list row to a goods item and a click handler. setItem and setEvent store their values,
 * set dirty-flag bits and ask for a rebind, and executeBindings later reads those bits to decide
 * which views to refresh. The item is observed under local slot 0, so its own change notices come
 * back through onFieldChange and onChangeItem and set narrower bits. Three click callbacks are
 * created once and routed by id into _internalCallbackOnClick, which reads the current item and
 * event only when a click arrives. The static inflate and bind methods build the object and
 * require the root view tag to match this layout.
 */
package com.hd.kzscanteen.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hd.kzscanteen.R;
import com.hd.kzscanteen.common.XMLBinding;
import com.hd.kzscanteen.module.goodmanage.model.GoodsListMo;
import com.hd.kzscanteen.module.goodmanage.viewevent.GoodsListEvent;

public class NowCookListItemLayoutBinding extends ViewDataBinding implements OnClickListener.Listener{

    /**
     * Both tables are null, so every view in this row comes back from mapBindings through its own
     * tag, which the constructor then clears.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final com.hd.kzscanteen.view.CornerImageView ivGoodpic;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    public final android.widget.TextView tvGoodName;
    @NonNull
    public final android.widget.TextView tvSaledCounts;
    @NonNull
    public final android.widget.TextView tvSupplyTimeTitle;
    @NonNull
    public final android.widget.TextView tvWindow;
    // variables
    @Nullable
    private GoodsListMo.GoodsInfoDTOBean mItem;
    /**
     * Read only when a click arrives, so replacing it needs no view update.
     */
    @Nullable
    private GoodsListEvent mEvent;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback4;
    @NonNull
    private final android.view.View.OnClickListener mCallback3;
    @NonNull
    private final android.view.View.OnClickListener mCallback5;

    /**
     * The 1 passed to super reserves one observed-field slot, which is used for the item. The 9
     * given to mapBindings is the view count: index 0 is the root RelativeLayout and 1 to 8 are
     * the image and text views.
     */
    public NowCookListItemLayoutBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.ivGoodpic = (com.hd.kzscanteen.view.CornerImageView) bindings[1];
        this.ivGoodpic.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvGoodName = (android.widget.TextView) bindings[2];
        this.tvGoodName.setTag(null);
        this.tvSaledCounts = (android.widget.TextView) bindings[4];
        this.tvSaledCounts.setTag(null);
        this.tvSupplyTimeTitle = (android.widget.TextView) bindings[5];
        this.tvSupplyTimeTitle.setTag(null);
        this.tvWindow = (android.widget.TextView) bindings[3];
        this.tvWindow.setTag(null);
        // Stores this binding on the root view so the root can later be mapped back to it.
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 2);
        // Each callback carries a fixed source id that _internalCallbackOnClick switches on:
        // mCallback3 is 1, mCallback4 is 2 and mCallback5 is 3.
        mCallback3 = new OnClickListener(this, 1);
        mCallback5 = new OnClickListener(this, 3);
        // Runs after the callbacks exist, because the first binding pass attaches them to the
        // views.
        invalidateAll();
    }

    /**
     * Sets only the 0x10 bit, which executeBindings treats as a full refresh of all text, the
     * image, both visibility states and the three click listeners. Replacing the flags instead of
     * OR-ing them is enough, because every test in executeBindings also matches 0x10.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set, including the 0x4 bit from setEvent.
     */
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
     * Maps variable id 31 to the view model, 12 to the item and 6 to the event. Any other id
     * returns false, so the caller knows the variable does not belong to this layout.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            switch (variableId) {
            case 31 :
                // viewModel is accepted but not used by this layout
                variableSet = true;
                    break;
            case 12 :
                {
                    setItem((GoodsListMo.GoodsInfoDTOBean) variable);
                }
                variableSet = true;
                    break;
            case 6 :
                {
                    setEvent((GoodsListEvent) variable);
                }
                variableSet = true;
                    break;
            default:
                variableSet = false;
                    break;
        }
        return variableSet;
    }

    /**
     * Accepts a view model but keeps nothing, so getViewModel always returns null.
     */
    public void setViewModel(@Nullable com.hd.kzscanteen.module.order.model.NowCookGoodListVm ViewModel) {
    }
    @Nullable
    public com.hd.kzscanteen.module.order.model.NowCookGoodListVm getViewModel() {
        return null;
    }

    /**
     * Sets bit 0x4, which no view refresh in executeBindings depends on, because the click
     * callbacks read mEvent only when a click happens.
     */
    public void setEvent(@Nullable GoodsListEvent Event) {
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Nullable
    public GoodsListEvent getEvent() {
        return mEvent;
    }

    @Nullable
    public GoodsListMo.GoodsInfoDTOBean getItem() {
        return mItem;
    }

    /**
     * Slot 0 is the item registered by setItem. A change from any other slot returns false, so no
     * rebind is scheduled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((GoodsListMo.GoodsInfoDTOBean) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 reports a change to the whole item and sets 0x1, which refreshes the texts, the
     * image and the visibility states. Field id 23 sets only 0x8, which refreshes just the two
     * visibility states. Other field ids return false and cause no rebind.
     */
    private boolean onChangeItem(GoodsListMo.GoodsInfoDTOBean Item, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 23: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * updateRegistration moves observation to the new item, or drops it when the item is null,
     * before the field is stored. Change notices from the previous item therefore no longer reach
     * onFieldChange. Bit 0x1 then marks every item-derived view for refresh.
     */
    public void setItem(@Nullable GoodsListMo.GoodsInfoDTOBean Item) {
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * Runs one rebind pass from the bits collected since the last pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock. A setter called during this pass
        // therefore sets fresh bits and schedules another pass, and its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemStatus = 0;
        com.hd.kzscanteen.module.goodmanage.viewevent.GoodsListEvent event = mEvent;
        boolean itemStatusInt1 = false;
        java.lang.String itemCreateTime = null;
        java.lang.String itemMonthAmountRes1stringEmpty = null;
        java.lang.String itemLogo = null;
        java.lang.String itemMonthAmountIntent = null;
        boolean itemStatusInt1Boolean = false;
        java.lang.String itemPriceIntent = null;
        int itemMonthAmount = 0;
        double itemPrice = 0.0;
        com.hd.kzscanteen.module.goodmanage.model.GoodsListMo.GoodsInfoDTOBean item = mItem;
        java.lang.String itemName = null;

        // Bits 0x1, 0x8 and 0x10 all need the status, but only 0x1 and 0x10 need the text and
        // image values.
        if ((dirtyFlags & 0x19L) != 0) {



            // Example: a price of 8.5 gives the R.string.rmb text followed by "8.5", and a price
            // of 8 gives it followed by "8.0", since a double is appended. The sales count is made
            // a string by appending the R.string.empty text, then passed with the
            // goodmanage_sald_counts text to HtmlUtils.getHtmlText.
            if ((dirtyFlags & 0x11L) != 0) {



                    // With a null item the defaults stay: amount 0, price 0.0, and null name, logo
                    // and time. The name and time views then get null text, while the count and
                    // price texts are still built from 0 and 0.0.
                    if (item != null) {
                        // read item.monthAmount
                        itemMonthAmount = item.getMonthAmount();
                        // read item.price
                        itemPrice = item.getPrice();
                        // read item.createTime
                        itemCreateTime = item.getCreateTime();
                        // read item.name
                        itemName = item.getName();
                        // read item.logo
                        itemLogo = item.getLogo();
                    }


                    // read item.monthAmount + @string/empty
                    itemMonthAmountRes1stringEmpty = itemMonthAmount + tvSaledCounts.getResources().getString(R.string.empty);
                    // read @string/rmb + item.price
                    itemPriceIntent = tvSupplyTimeTitle.getResources().getString(R.string.rmb)+itemPrice;
                    // read HtmlUtils.getHtmlText(@string/goodmanage_sald_counts, item.monthAmount + @string/empty)
                    itemMonthAmountIntent = com.hd.kzscanteen.utils.HtmlUtils.getHtmlText(tvSaledCounts.getResources().getString(R.string.goodmanage_sald_counts), itemMonthAmountRes1stringEmpty);
            }

                    // Status is read whenever any of the three bits is set. A null item leaves it
                    // at 0.
                    if (item != null) {
                        // read item.status
                        itemStatus = item.getStatus();
                    }


                    // read item.status == 1
                    itemStatusInt1 = itemStatus == 1;
                if((dirtyFlags & 0x19L) != 0) {
                    if(itemStatusInt1) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read !(item.status == 1)
                    itemStatusInt1Boolean = !itemStatusInt1;
        }

        // Example: status 1 passes true to the visibility helper for mboundView6 and false for
        // mboundView7. Status 0, or any value other than 1, reverses them, so the two views always
        // get opposite values.
        if ((dirtyFlags & 0x19L) != 0) {
            XMLBinding.viewVisibility(this.mboundView6, itemStatusInt1);
            XMLBinding.viewVisibility(this.mboundView7, itemStatusInt1Boolean);
        }
        // Listeners are attached only on a full refresh, because the callbacks never change and
        // look up the current item and event themselves.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView6.setOnClickListener(mCallback3);
            this.mboundView7.setOnClickListener(mCallback4);
            this.mboundView8.setOnClickListener(mCallback5);
        }
        // The logo goes to XMLBinding.setImage with a null drawable as its third argument.
        if ((dirtyFlags & 0x11L) != 0) {
            com.hd.kzscanteen.common.XMLBinding.setImage(this.ivGoodpic, itemLogo, (android.graphics.drawable.Drawable) null);
            TextViewBindingAdapter.setText(this.tvGoodName, itemName);
            TextViewBindingAdapter.setText(this.tvSaledCounts, itemMonthAmountIntent);
            TextViewBindingAdapter.setText(this.tvSupplyTimeTitle, itemPriceIntent);
            TextViewBindingAdapter.setText(this.tvWindow, itemCreateTime);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 is mboundView6 and calls upClick, 2 is mboundView7 and calls downClick, and 3
        // is mboundView8 and calls editClick. With no event set, a click does nothing. The item is
        // passed as it is, so it may be null.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // event != null
                boolean eventJavaLangObjectNull = false;
                // item
                com.hd.kzscanteen.module.goodmanage.model.GoodsListMo.GoodsInfoDTOBean item = mItem;
                // event
                com.hd.kzscanteen.module.goodmanage.viewevent.GoodsListEvent event = mEvent;



                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {


                    event.upClick(item);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // event != null
                boolean eventJavaLangObjectNull = false;
                // item
                com.hd.kzscanteen.module.goodmanage.model.GoodsListMo.GoodsInfoDTOBean item = mItem;
                // event
                com.hd.kzscanteen.module.goodmanage.viewevent.GoodsListEvent event = mEvent;



                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {


                    event.downClick(item);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // event != null
                boolean eventJavaLangObjectNull = false;
                // item
                com.hd.kzscanteen.module.goodmanage.model.GoodsListMo.GoodsInfoDTOBean item = mItem;
                // event
                com.hd.kzscanteen.module.goodmanage.viewevent.GoodsListEvent event = mEvent;



                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {


                    event.editClick(item);
                }
                break;
            }
        }
    }
    // General Methods
    @NonNull
    public static NowCookListItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {

        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil both inflates and binds the layout, attaching it to root only when
     * attachToRoot is true.
     */
    @NonNull
    public static NowCookListItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.<NowCookListItemLayoutBinding>inflate(inflater, R.layout.now_cook_list_item_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static NowCookListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent, then wraps the resulting root through bind.
     */
    @NonNull
    public static NowCookListItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.now_cook_list_item_layout, null, false), bindingComponent);
    }
    @NonNull
    public static NowCookListItemLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws a RuntimeException unless the view carries this layout's root tag, so a view from
     * another layout is never wrapped.
     */
    @NonNull
    public static NowCookListItemLayoutBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/now_cook_list_item_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NowCookListItemLayoutBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
