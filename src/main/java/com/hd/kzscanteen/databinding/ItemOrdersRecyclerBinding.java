/*
 * Binds one order row to an order item and an event handler. The constructor takes the 19 views
 * from the inflated layout. The setters store the item or the event and set dirty bits, and
 * executeBindings later copies the item's fields into the views. The bits are 0x1 for the event,
 * 0x2 for the item and 0x4 for a full refresh; setters and the binding pass share them under the
 * object's lock, so a setter only schedules work. A tap on the stretch panel reaches the current
 * event's openClick with the current item. The static inflate and bind methods build an instance
 * from the item_orders_recycler layout.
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
import com.hd.kzscanteen.common.XMLBinding;
import com.hd.kzscanteen.module.order.model.OrderMo;
import com.hd.kzscanteen.module.order.viewevent.OrderGoodsListEvent;

/**
 * Implements the callback Listener so that the one OnClickListener made in the constructor can
 * route taps back into _internalCallbackOnClick.
 */
public class ItemOrdersRecyclerBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * There are no included sub-layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Gives layout ids the slots 15 to 18 of the bindings array; these four views take no
        // bound values and are looked up by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_goods_title, 15);
        sViewsWithIds.put(R.id.tv_goodsName, 16);
        sViewsWithIds.put(R.id.tv_openstatus, 17);
        sViewsWithIds.put(R.id.ll_goods, 18);
    }

    /**
     * Views that receive bound values; they are private because only executeBindings writes them.
     */
    private final android.support.v7.widget.CardView cardView;
    private final android.widget.TextView positionText;
    private final android.widget.LinearLayout goodsLayout;
    private final android.widget.TextView creatTimeText;
    private final android.widget.TextView orderNoText;
    private final android.widget.TextView consumeStatusText;
    private final android.widget.TextView eatTimeText;
    private final android.widget.TextView payModelText;
    private final android.widget.TextView statusNameText;
    private final android.view.View remarkDivider;
    private final android.widget.TextView enterpriseNameText;
    private final android.widget.LinearLayout remarkLayout;
    private final android.widget.TextView remarkText;
    /**
     * Made once in the constructor with source id 1; it is attached to stretchPanel only on a full
     * refresh.
     */
    private final android.view.View.OnClickListener stretchPanelClick;
    // views
    @NonNull
    public final android.widget.LinearLayout llGoods;
    /**
     * Of the public views, only stretchPanel and textPrice get bound values. llGoods,
     * rlGoodsTitle, tvGoodsName and tvOpenstatus keep their tags because the constructor clears
     * tags only on bound views.
     */
    @NonNull
    public final android.widget.RelativeLayout rlGoodsTitle;
    @NonNull
    public final com.hd.kzscanteen.view.StretchPanel stretchPanel;
    @NonNull
    public final android.widget.TextView textPrice;
    @NonNull
    public final android.widget.TextView tvGoodsName;
    @NonNull
    public final android.widget.TextView tvOpenstatus;
    // variables
    @Nullable
    private OrderGoodsListEvent mEvent;
    /**
     * With a null item, every value read in executeBindings keeps its default.
     */
    @Nullable
    private OrderMo.ListBean mItem;

    /**
     * Passes 0 observed fields to the base class, so no field change ever reaches onFieldChange.
     * The bindings array has 19 slots; bound views sit at their tag index, for example 10 for the
     * stretch panel. The closing invalidateAll replaces the all-ones starting flags with 0x4 and
     * schedules the first pass.
     */
    public ItemOrdersRecyclerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.cardView = (android.support.v7.widget.CardView) bindings[0];
        // Clearing the tag on each bound view frees the tag again, and setRootTag then marks root
        // as owned by this binding.
        this.cardView.setTag(null);
        this.llGoods = (android.widget.LinearLayout) bindings[18];
        this.positionText = (android.widget.TextView) bindings[1];
        this.positionText.setTag(null);
        this.goodsLayout = (android.widget.LinearLayout) bindings[11];
        this.goodsLayout.setTag(null);
        this.creatTimeText = (android.widget.TextView) bindings[12];
        this.creatTimeText.setTag(null);
        this.orderNoText = (android.widget.TextView) bindings[13];
        this.orderNoText.setTag(null);
        this.consumeStatusText = (android.widget.TextView) bindings[2];
        this.consumeStatusText.setTag(null);
        this.eatTimeText = (android.widget.TextView) bindings[3];
        this.eatTimeText.setTag(null);
        this.payModelText = (android.widget.TextView) bindings[4];
        this.payModelText.setTag(null);
        this.statusNameText = (android.widget.TextView) bindings[5];
        this.statusNameText.setTag(null);
        this.remarkDivider = (android.view.View) bindings[6];
        this.remarkDivider.setTag(null);
        this.enterpriseNameText = (android.widget.TextView) bindings[7];
        this.enterpriseNameText.setTag(null);
        this.remarkLayout = (android.widget.LinearLayout) bindings[8];
        this.remarkLayout.setTag(null);
        this.remarkText = (android.widget.TextView) bindings[9];
        this.remarkText.setTag(null);
        this.rlGoodsTitle = (android.widget.RelativeLayout) bindings[15];
        this.stretchPanel = (com.hd.kzscanteen.view.StretchPanel) bindings[10];
        this.stretchPanel.setTag(null);
        this.textPrice = (android.widget.TextView) bindings[14];
        this.textPrice.setTag(null);
        this.tvGoodsName = (android.widget.TextView) bindings[16];
        this.tvOpenstatus = (android.widget.TextView) bindings[17];
        setRootTag(root);
        // listeners
        stretchPanelClick = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Sets the flags to 0x4 alone rather than ORing. 0x4 is inside mask 0x6, so a full refresh
     * rewrites every text, both visibilities and the goods list, and it also attaches the click
     * listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * A pass is still due while any dirty bit is nonzero; the read takes the same lock as the
     * setters and executeBindings.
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
     * Routes id 6 to setEvent and id 12 to setItem. Any other id returns false so the caller can
     * tell the variable doesn't belong to this layout. A value of the wrong type throws
     * ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 6 :
                setEvent((OrderGoodsListEvent) variable);
                break;
            case 12 :
                setItem((OrderMo.ListBean) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, which no block in executeBindings tests, so a change of event alone rewrites
     * no view. Taps still use the new event, because the callback reads mEvent when the tap
     * happens.
     */
    public void setEvent(@Nullable OrderGoodsListEvent Event) {
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Nullable
    public OrderGoodsListEvent getEvent() {
        return mEvent;
    }

    /**
     * Sets bit 0x2, which lies inside mask 0x6, so the next pass rereads every item field and
     * rewrites all texts, both visibilities and the goods list.
     */
    public void setItem(@Nullable OrderMo.ListBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Nullable
    public OrderMo.ListBean getItem() {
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
     * Copies the flags and zeroes them inside the lock, so a setter that runs during the pass adds
     * bits for another pass instead of being lost. Values come from local copies of mEvent and
     * mItem, so a concurrent set can't change them halfway through.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemConsumeStatusName = null;
        com.hd.kzscanteen.module.order.viewevent.OrderGoodsListEvent event = mEvent;
        java.lang.String itemCreatTimeShow = null;
        com.hd.kzscanteen.module.order.model.OrderMo.ListBean item = mItem;
        java.util.List<com.hd.kzscanteen.module.order.model.OrderMo.ListBean.OrderGoodsItemDTOsBean> itemOrderGoodsItemDTOs = null;
        java.lang.String intItemPositionjava0langStringemptyPositionTextGetResources = null;
        java.lang.String itemStatusName = null;
        boolean itemHasRemark = false;
        double itemTotalMoney = 0.0;
        int itemPayModel = 0;
        java.lang.String stringRmbItemTotalMoneySymbolTextPriceGetResourcesGetStringXContentR = null;
        java.lang.String itemEatTimeAndType = null;
        int itemPosition = 0;
        java.lang.String itemRemark = null;
        java.lang.String itemEnterpriseName = null;
        java.lang.String itemOrderNoShow = null;
        boolean payFlag = false;
        boolean payFlagPayTextViewVisiblePayFlag0Visible = false;

        // True for an item change (0x2) or a full refresh (0x4). For example, after setEvent alone
        // dirtyFlags is 0x1, and 0x1 & 0x6 is 0, so nothing is read or written.
        if ((dirtyFlags & 0x6L) != 0) {



                // For a null item the locals keep their defaults: texts become null, hasRemark and
                // payFlag are false, the position is 0 and the total is 0.0.
                if (item != null) {
                    // read item.consumeStatusName
                    itemConsumeStatusName = item.getConsumeStatusName();
                    // read item.creatTimeShow
                    itemCreatTimeShow = item.getCreatTimeShow();
                    // read item.orderGoodsItemDTOs
                    itemOrderGoodsItemDTOs = item.getOrderGoodsItemDTOs();
                    // read item.statusName
                    itemStatusName = item.getStatusName();
                    // read item.hasRemark()
                    itemHasRemark = item.hasRemark();
                    // read item.totalMoney
                    itemTotalMoney = item.getTotalMoney();
                    // read item.payModel
                    itemPayModel = item.getPayModel();
                    // read item.eatTimeAndType
                    itemEatTimeAndType = item.getEatTimeAndType();
                    // read item.position
                    itemPosition = item.getPosition();
                    // read item.remark
                    itemRemark = item.getRemark();
                    // read item.enterpriseName
                    itemEnterpriseName = item.getEnterpriseName();
                    // read item.orderNoShow
                    itemOrderNoShow = item.getOrderNoShow();
                }


                // read @string/rmb + item.totalMoney
                stringRmbItemTotalMoneySymbolTextPriceGetResourcesGetStringXContentR = textPrice.getResources().getString(R.string.rmb) + itemTotalMoney;
                // read item.payModel == 9
                payFlag = itemPayModel == 9;
                // read item.position + @string/empty
                intItemPositionjava0langStringemptyPositionTextGetResources = "" + itemPosition + positionText.getResources().getString(R.string.empty);
            if((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= payFlag ? 0x10L : 0x8L;
            }


                // the pay model text is shown only for pay model 9
                payFlagPayTextViewVisiblePayFlag0Visible = payFlag;
        }
        // Texts go through TextViewBindingAdapter.setText. For example, totalMoney 12.5 shows the
        // R.string.rmb text followed by 12.5, and position 3 shows 3 followed by the
        // R.string.empty text.
        if ((dirtyFlags & 0x6L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.positionText, intItemPositionjava0langStringemptyPositionTextGetResources);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.creatTimeText, itemCreatTimeShow);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.orderNoText, itemOrderNoShow);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.consumeStatusText, itemConsumeStatusName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.eatTimeText, itemEatTimeAndType);
            // Visibility goes to XMLBinding.viewVisibility as a boolean. The remark divider and
            // the remark layout both take hasRemark, so they always change together.
            XMLBinding.viewVisibility(this.payModelText, payFlagPayTextViewVisiblePayFlag0Visible);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.statusNameText, itemStatusName);
            XMLBinding.viewVisibility(this.remarkDivider, itemHasRemark);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.enterpriseNameText, itemEnterpriseName);
            XMLBinding.viewVisibility(this.remarkLayout, itemHasRemark);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.remarkText, itemRemark);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textPrice, stringRmbItemTotalMoneySymbolTextPriceGetResourcesGetStringXContentR);
        }
        // The listener object is final and never changes, so setting it only on a full refresh is
        // enough.
        if ((dirtyFlags & 0x4L) != 0) {
            this.stretchPanel.setOnClickListener(this.stretchPanelClick);
        }
        // Passes the goods list last, or null when the item is null.
        if ((dirtyFlags & 0x6L) != 0) {
            XMLBinding.initLinearLayout(this.goodsLayout, itemOrderGoodsItemDTOs);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // event
        com.hd.kzscanteen.module.order.viewevent.OrderGoodsListEvent event = mEvent;
        // event != null
        boolean eventJavaLangObjectNull = false;
        // item
        com.hd.kzscanteen.module.order.model.OrderMo.ListBean item = mItem;



        // Both values are read when the tap happens. A null event makes the tap do nothing, while
        // a null item is still passed to openClick; sourceId is not checked because only one
        // listener exists.
        eventJavaLangObjectNull = (event) != (null);
        if (eventJavaLangObjectNull) {



            event.openClick(item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Same as the four-argument form, using the default binding component.
     */
    @NonNull
    public static ItemOrdersRecyclerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates item_orders_recycler under root and returns the binding it builds
     * for that layout.
     */
    @NonNull
    public static ItemOrdersRecyclerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemOrdersRecyclerBinding)DataBindingUtil.<ItemOrdersRecyclerBinding>inflate(inflater, com.hd.kzscanteen.R.layout.item_orders_recycler, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemOrdersRecyclerBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and no attachment, then goes through bind and its tag check.
     */
    @NonNull
    public static ItemOrdersRecyclerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.hd.kzscanteen.R.layout.item_orders_recycler, null, false), bindingComponent);
    }
    @NonNull
    public static ItemOrdersRecyclerBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must carry the tag layout/item_orders_recycler_0. Any other tag, null included,
     * throws a RuntimeException that names the tag found.
     */
    @NonNull
    public static ItemOrdersRecyclerBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/item_orders_recycler_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemOrdersRecyclerBinding(bindingComponent, view);
    }
}
