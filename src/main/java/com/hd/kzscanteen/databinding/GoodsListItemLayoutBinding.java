/*
 * Binds one goods row in a list. It reads fields from a GoodsInfoDTOBean item into the row's image
 * and text views, shows or hides the up and down actions from two item flags, and forwards up,
 * down and edit clicks with the current item to a GoodsListEvent. Setters and observed item
 * changes only OR bits into mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock and updates only the views whose mask matches. Click handling
 * reads mEvent and mItem at click time, so a new event needs no view update.
 */
package com.hd.kzscanteen.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hd.kzscanteen.R;
import com.hd.kzscanteen.utils.HtmlUtils;

/**
 * Implements the generated callback listener so the three click listeners built in the constructor
 * can route back into _internalCallbackOnClick by their source id.
 */
public class GoodsListItemLayoutBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that are found by id rather than by binding tag to their slot in the bindings
     * array; only the supply-time title is located this way, at slot 11.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_supply_time_title, 11);
    }

    public final com.hd.kzscanteen.view.CornerImageView ivGoodpic;
    public final TextView tvGoodName;
    public final TextView tvPrice;
    public final TextView tvSaledCounts;
    public final TextView tvSupplyTimeTitle;
    public final TextView tvWindow;
    private final android.widget.RelativeLayout mRootLayout;
    private final TextView mEditView;
    private final TextView mCreateTimeView;
    private final TextView mSupplyTimeView;
    private final TextView mUpView;
    private final TextView mDownView;

    /**
     * Item currently shown; it is also registered as the observable in local slot 0, so its
     * property notifications reach onFieldChange.
     */
    private com.hd.kzscanteen.module.goodmanage.model.GoodsListMo.GoodsInfoDTOBean mItem;

    /**
     * Receiver of click callbacks; it is not observed and is read only when a click arrives.
     */
    private com.hd.kzscanteen.module.goodmanage.viewevent.GoodsListEvent mEvent;

    /**
     * Built once in the constructor with fixed source ids (up 1, down 2, edit 3) and attached only
     * during a full rebind.
     */
    private final View.OnClickListener mDownClickListener;
    private final View.OnClickListener mUpClickListener;
    private final View.OnClickListener mEditClickListener;

    public GoodsListItemLayoutBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observable slot, which the item takes through updateRegistration(0,
        // ...).
        super(bindingComponent, root, 1);
        // Collects the 12 views of the layout into slots by binding index; each field below is
        // cast from its slot, so these indices must match the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.ivGoodpic = (com.hd.kzscanteen.view.CornerImageView) bindings[1];
        // Clearing the tag removes the binding marker the view carried from the layout;
        // tvSupplyTimeTitle keeps its tag because it was found by id.
        this.ivGoodpic.setTag(null);
        this.mRootLayout = (android.widget.RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mEditView = (TextView) bindings[10];
        this.mEditView.setTag(null);
        this.mCreateTimeView = (TextView) bindings[6];
        this.mCreateTimeView.setTag(null);
        this.mSupplyTimeView = (TextView) bindings[7];
        this.mSupplyTimeView.setTag(null);
        this.mUpView = (TextView) bindings[8];
        this.mUpView.setTag(null);
        this.mDownView = (TextView) bindings[9];
        this.mDownView.setTag(null);
        this.tvGoodName = (TextView) bindings[2];
        this.tvGoodName.setTag(null);
        this.tvPrice = (TextView) bindings[5];
        this.tvPrice.setTag(null);
        this.tvSaledCounts = (TextView) bindings[4];
        this.tvSaledCounts.setTag(null);
        this.tvSupplyTimeTitle = (TextView) bindings[11];
        this.tvWindow = (TextView) bindings[3];
        this.tvWindow.setTag(null);
        setRootTag(root);
        // listeners
        mDownClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        mUpClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        mEditClickListener = new android.databinding.generated.callback.OnClickListener(this, 3);
        // Sets the full-rebind bit so the first executeBindings attaches the listeners and fills
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Replaces the flags rather than ORing them: 0x20 alone satisfies every mask
                // tested in executeBindings, so all views are refreshed.
                mDirtyFlags = 0x20L;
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
     * Routes generic variable ids to the typed setters and returns false for unknown ids; the
     * view-model id is accepted without storing anything and still reports true.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (31 == variableId) {
            // viewModel is accepted but not bound
        } else if (6 == variableId) {
            setEvent((com.hd.kzscanteen.module.goodmanage.viewevent.GoodsListEvent) variable);
        } else if (12 == variableId) {
            setItem((com.hd.kzscanteen.module.goodmanage.model.GoodsListMo.GoodsInfoDTOBean) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.hd.kzscanteen.module.goodmanage.viewModel.GoodListVM ViewModel) {
    }
    public com.hd.kzscanteen.module.goodmanage.viewModel.GoodListVM getViewModel() {
        return null;
    }

    /**
     * Sets bit 0x4, which no branch of executeBindings tests; the new event takes effect at the
     * next click because the callbacks read mEvent then.
     */
    public void setEvent(com.hd.kzscanteen.module.goodmanage.viewevent.GoodsListEvent Event) {
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public com.hd.kzscanteen.module.goodmanage.viewevent.GoodsListEvent getEvent() {
        return mEvent;
    }

    public void setItem(com.hd.kzscanteen.module.goodmanage.model.GoodsListMo.GoodsInfoDTOBean Item) {
        // Registers this item in observable slot 0 so its property notifications are routed to
        // onChangeItem.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public com.hd.kzscanteen.module.goodmanage.model.GoodsListMo.GoodsInfoDTOBean getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.hd.kzscanteen.module.goodmanage.model.GoodsListMo.GoodsInfoDTOBean) object, fieldId);
        }
        return false;
    }
    /**
     * Turns an item notification into dirty bits. Field 0 (whole object) marks the entire item. 27
     * sets only 0x8, which drives up visibility. 28 sets only 0x10, which drives down visibility.
     * A change to one status flag therefore rereads just that flag and leaves text and image
     * alone. Any other field id returns false and causes no rebind.
     */
    private boolean onChangeItem(com.hd.kzscanteen.module.goodmanage.model.GoodsListMo.GoodsInfoDTOBean Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 27) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 28) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock so bits set by another thread during binding are kept
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when item is null: amount 0, price 0.0 and null strings, which then
        // flow into the view setters.
        int ItemMonthAmount = 0;
        double ItemPrice = 0;
        java.lang.String ItemCreateTime = null;
        java.lang.String ItemValueTvPriceResourcesGetStringRmb = null;
        java.lang.String StringFormatJavaLangStringTvSaledCountsResourcesGetStringGoodmanageSaldCountsStringIntegerValueOfItemMonthAmountStringValueOfTvPriceResourcesGetStringRmbItemPriceStringValueOfTvSaledCountsResourcesGetStringEmptyItemMonthAmount = null;
        java.lang.String ItemWindowName = null;
        java.lang.String ItemName = null;
        java.lang.String ItemLogo = null;
        com.hd.kzscanteen.module.goodmanage.viewevent.GoodsListEvent event = mEvent;
        java.lang.String ItemSupplyTimeStr = null;
        java.lang.String ItemValueTvWindowResourcesGetStringGoodmanageWindowAppendItemWindowName = null;
        java.lang.String ItemValueTvSaledCountsResourcesGetStringGoodmanageSaldCountsIntegerValueOfItemMonthAmount = null;
        com.hd.kzscanteen.module.goodmanage.model.GoodsListMo.GoodsInfoDTOBean item = mItem;
        boolean ItemUpdateStatusOther = false;
        boolean ItemUpdateStatus = false;

        // 0x39 is the union of the masks below (full rebind, item, and both status bits); the
        // event bit 0x4 is not part of it.
        if ((dirtyFlags & 0x39L) != 0) {
            // Text and image values depend only on the whole item, so a status-only change (0x8 or
            // 0x10) skips this block.
            if ((dirtyFlags & 0x21L) != 0) {

                if (item != null) {
                    // read item.monthAmount
                    ItemMonthAmount = item.getMonthAmount();
                    // read item.price
                    ItemPrice = item.getPrice();
                    // read item.createTime
                    ItemCreateTime = item.getCreateTime();
                    // read item.windowName
                    ItemWindowName = item.getWindowName();
                    // read item.name
                    ItemName = item.getName();
                    // read item.logo
                    ItemLogo = item.getLogo();
                    // read item.supplyTimeStr
                    ItemSupplyTimeStr = item.getSupplyTimeStr();
                }

                    // read item.monthAmount followed by tvSaledCounts.getResources().getString(R.string.empty)
                    ItemValueTvSaledCountsResourcesGetStringGoodmanageSaldCountsIntegerValueOfItemMonthAmount = ItemMonthAmount + tvSaledCounts.getResources().getString(R.string.empty);
                    // read tvPrice.getResources().getString(R.string.rmb) followed by item.price
                    ItemValueTvPriceResourcesGetStringRmb = tvPrice.getResources().getString(R.string.rmb) + ItemPrice;
                    // read tvWindow.getResources().getString(R.string.goodmanage_window_append) followed by item.windowName
                    ItemValueTvWindowResourcesGetStringGoodmanageWindowAppendItemWindowName = tvWindow.getResources().getString(R.string.goodmanage_window_append) + ItemWindowName;

                    // read HtmlUtils.getHtmlText(tvSaledCounts.getResources().getString(R.string.goodmanage_sald_counts), item.monthAmount + tvSaledCounts.getResources().getString(R.string.empty))
                    StringFormatJavaLangStringTvSaledCountsResourcesGetStringGoodmanageSaldCountsStringIntegerValueOfItemMonthAmountStringValueOfTvPriceResourcesGetStringRmbItemPriceStringValueOfTvSaledCountsResourcesGetStringEmptyItemMonthAmount = HtmlUtils.getHtmlText(tvSaledCounts.getResources().getString(R.string.goodmanage_sald_counts), ItemValueTvSaledCountsResourcesGetStringGoodmanageSaldCountsIntegerValueOfItemMonthAmount);
            }
            // 0x31 is full rebind, item or updateStatusOther; for example, fieldId 28 sets 0x10
            // and reaches only this read and the down-visibility update.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (item != null) {
                        // read item.updateStatusOther
                        ItemUpdateStatusOther = item.getUpdateStatusOther();
                    }
            }
            // 0x29 is full rebind, item or updateStatus; fieldId 27 sets 0x8 and reaches only this
            // read and the up-visibility update.
            if ((dirtyFlags & 0x29L) != 0) {

                    if (item != null) {
                        // read item.updateStatus
                        ItemUpdateStatus = item.getUpdateStatus();
                    }
            }
        }

        // Price text is the rmb resource followed by the double as Java prints it, so 12.5 shows
        // "12.5" and 12 shows "12.0". With a null item the price ends in "0.0" and the window text
        // ends in "null", since string concatenation renders a null reference that way.
        if ((dirtyFlags & 0x21L) != 0) {

                com.hd.kzscanteen.common.XMLBinding.setImage(this.ivGoodpic, ItemLogo, (android.graphics.drawable.Drawable) null);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mCreateTimeView, ItemCreateTime);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mSupplyTimeView, ItemSupplyTimeStr);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodName, ItemName);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, ItemValueTvPriceResourcesGetStringRmb);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSaledCounts, StringFormatJavaLangStringTvSaledCountsResourcesGetStringGoodmanageSaldCountsStringIntegerValueOfItemMonthAmountStringValueOfTvPriceResourcesGetStringRmbItemPriceStringValueOfTvSaledCountsResourcesGetStringEmptyItemMonthAmount);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvWindow, ItemValueTvWindowResourcesGetStringGoodmanageWindowAppendItemWindowName);
        }
        // The listeners are fixed objects, so they are attached only on a full rebind and never on
        // item changes.
        if ((dirtyFlags & 0x20L) != 0) {

                this.mEditView.setOnClickListener(mEditClickListener);
                this.mUpView.setOnClickListener(mUpClickListener);
                this.mDownView.setOnClickListener(mDownClickListener);
        }
        // Up action visibility follows item.updateStatus through XMLBinding.viewVisibility.
        if ((dirtyFlags & 0x29L) != 0) {

                com.hd.kzscanteen.common.XMLBinding.viewVisibility(this.mUpView, ItemUpdateStatus);
        }
        // Down action visibility follows item.updateStatusOther through XMLBinding.viewVisibility.
        if ((dirtyFlags & 0x31L) != 0) {

                com.hd.kzscanteen.common.XMLBinding.viewVisibility(this.mDownView, ItemUpdateStatusOther);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches on the source id given in the constructor: 1 up, 2 down, 3 edit. Each case
        // reads mEvent and mItem at click time and does nothing when no event is set. The item may
        // be null and is passed on as is.
        switch(sourceId) {
            case 1: {
                // event != null
                boolean eventJavaLangObjectNull = false;
                // event
                com.hd.kzscanteen.module.goodmanage.viewevent.GoodsListEvent event = mEvent;
                // item
                com.hd.kzscanteen.module.goodmanage.model.GoodsListMo.GoodsInfoDTOBean item = mItem;



                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {


                    event.upClick(item);
                }
                break;
            }
            case 2: {
                // event != null
                boolean eventJavaLangObjectNull = false;
                // event
                com.hd.kzscanteen.module.goodmanage.viewevent.GoodsListEvent event = mEvent;
                // item
                com.hd.kzscanteen.module.goodmanage.model.GoodsListMo.GoodsInfoDTOBean item = mItem;



                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {


                    event.downClick(item);
                }
                break;
            }
            case 3: {
                // event != null
                boolean eventJavaLangObjectNull = false;
                // event
                com.hd.kzscanteen.module.goodmanage.viewevent.GoodsListEvent event = mEvent;
                // item
                com.hd.kzscanteen.module.goodmanage.model.GoodsListMo.GoodsInfoDTOBean item = mItem;



                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {


                    event.editClick(item);
                }
                break;
            }
        }
    }

    /**
     * Inflates through DataBindingUtil, which creates this binding for goods_list_item_layout and
     * attaches it to root when attachToRoot is true.
     */
    public static GoodsListItemLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static GoodsListItemLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (GoodsListItemLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.goods_list_item_layout, root, attachToRoot, bindingComponent);
    }
    public static GoodsListItemLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates detached from any parent, then binds the resulting root view directly.
     */
    public static GoodsListItemLayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.goods_list_item_layout, null, false), bindingComponent);
    }
    public static GoodsListItemLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static GoodsListItemLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the tag the data-binding layout processing gives this layout; any
        // other view, including one with a null tag, throws before any field is cast.
        if (!"layout/goods_list_item_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new GoodsListItemLayoutBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: item
        0x4L: event
        0x8L: item.updateStatus
        0x10L: item.updateStatusOther
        0x20L: full rebind
    flag mapping end*/
}
