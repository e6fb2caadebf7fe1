/*
 * Binds one cooperation-unit row: a ListBean supplies the name, status, meal type, discount, time
 * and the action-button text and visibility, while a CooperationUnitsEvent receives the three
 * button clicks. Each setter records which input changed as a bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits and pushes only the affected values
 * into the views. Click listeners are attached once, on the full-refresh bit, and each reads the
 * current event and item at click time, so replacing the event needs no view update. Instances
 * come from the inflate and bind factories, which demand the layout's root tag.
 */
package com.hd.kzscanteen.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hd.kzscanteen.R;
import com.hd.kzscanteen.module.businessopportunity.model.CooperationUnitsMo;
import com.hd.kzscanteen.module.businessopportunity.viewevent.CooperationUnitsEvent;

public class ItemCooperationUnitsLayoutBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 9 to 13 of the array mapBindings fills; slots 0 to 8 hold the bound
     * views, so this layout needs 14 slots in all.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line2, 9);
        sViewsWithIds.put(R.id.ll_tags, 10);
        sViewsWithIds.put(R.id.line, 11);
        sViewsWithIds.put(R.id.ll_option, 12);
        sViewsWithIds.put(R.id.lineEnd, 13);
    }

    public final View line;
    public final View line2;
    public final View lineEnd;
    public final LinearLayout llOption;
    public final LinearLayout llTags;
    // views
    private final RelativeLayout mboundView0;
    public final TextView textCancel;
    public final TextView textConfig;
    public final TextView textReset;
    public final TextView tvBusinessStatus;
    public final TextView tvDiscount;
    public final TextView tvMealType;
    public final TextView tvName;
    public final TextView tvTime;
    // variables
    private CooperationUnitsEvent mEvent;
    private CooperationUnitsMo.ListBean mItem;
    // listeners
    private final View.OnClickListener mCallback11;
    private final View.OnClickListener mCallback10;
    private final View.OnClickListener mCallback12;
    // runtime
    private long mDirtyFlags = -1L;

    public ItemCooperationUnitsLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Walks the root's view tree and returns 14 slots: tagged views land at their tag index,
        // and the views listed in sViewsWithIds land at their mapped slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.line = (View) bindings[11];
        this.line2 = (View) bindings[9];
        this.lineEnd = (View) bindings[13];
        this.llOption = (LinearLayout) bindings[12];
        this.llTags = (LinearLayout) bindings[10];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The tags used to locate views are cleared once each view is found; only the root keeps a
        // tag, via setRootTag, so the binding can be looked up from its view.
        this.mboundView0.setTag(null);
        this.textCancel = (TextView) bindings[6];
        this.textCancel.setTag(null);
        this.textConfig = (TextView) bindings[8];
        this.textConfig.setTag(null);
        this.textReset = (TextView) bindings[7];
        this.textReset.setTag(null);
        this.tvBusinessStatus = (TextView) bindings[2];
        this.tvBusinessStatus.setTag(null);
        this.tvDiscount = (TextView) bindings[4];
        this.tvDiscount.setTag(null);
        this.tvMealType = (TextView) bindings[3];
        this.tvMealType.setTag(null);
        this.tvName = (TextView) bindings[1];
        this.tvName.setTag(null);
        this.tvTime = (TextView) bindings[5];
        this.tvTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback10 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback12 = new android.databinding.generated.callback.OnClickListener(this, 3);
        // Schedules the first executeBindings with the full-refresh bit, so the listeners get
        // attached even if no variable is ever set.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x4, which passes both the 0x6 and the 0x4 checks in
     * executeBindings, so the next pass redraws every view and reattaches the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
     * Accepts only variable ids 6 (event) and 12 (item); any other id leaves state untouched and
     * returns false, and a value of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 6:
                setEvent((CooperationUnitsEvent) variable);
                break;
            case 12:
                setItem((CooperationUnitsMo.ListBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Bit 0x1 lies outside both masks in executeBindings, so the requested rebind changes nothing
     * visible; the new event is used when a button is next clicked.
     */
    public void setEvent(CooperationUnitsEvent event) {
        this.mEvent = event;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    public CooperationUnitsEvent getEvent() {
        return mEvent;
    }

    /**
     * Bit 0x2 passes the 0x6 mask, so all row texts and visibilities are redrawn, but 0x2 & 0x4 is
     * zero, so the listeners are left as they are.
     */
    public void setItem(CooperationUnitsMo.ListBean item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    public CooperationUnitsMo.ListBean getItem() {
        return mItem;
    }

    /**
     * Neither variable is observed field by field, so every change notification is reported as
     * unhandled; a changed item must be passed to setItem again to refresh the row.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing the bits under the lock means a setter that runs during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tvTimeItemcreateTime = null;
        com.hd.kzscanteen.module.businessopportunity.viewevent.CooperationUnitsEvent event = mEvent;
        java.lang.String tvTimeItemcreateTimeTvTimeResourcesGetStringRCoopertationTime = null;
        double tvDiscountItemdiscount = 0.0;
        java.lang.String tvDiscountItemdiscountTvDiscountResourcesGetStringRCoopertationDiscount = null;
        com.hd.kzscanteen.module.businessopportunity.model.CooperationUnitsMo.ListBean item = mItem;
        java.lang.String itemTypeText = null;
        java.lang.String itemStatusText = null;
        java.lang.String itemEnterpriseName = null;
        boolean itemReSetVisibility = false;
        java.lang.String itemButtonText = null;

        // With a null item every read keeps its default (texts null, visibility false, discount
        // 0.0), yet the time and discount strings are still built from those defaults.
        if ((dirtyFlags & 0x6L) != 0) {


            if (item != null) {
                // read item.createTime
                tvTimeItemcreateTime = item.getCreateTime();
                // read item.discount
                tvDiscountItemdiscount = item.getDiscount();
                // read item.typeText
                itemTypeText = item.getTypeText();
                // read item.statusText
                itemStatusText = item.getStatusText();
                // read item.enterpriseName
                itemEnterpriseName = item.getEnterpriseName();
                // read item.reSetVisibility
                itemReSetVisibility = item.isReSetVisibility();
                // read item.buttonText
                itemButtonText = item.getButtonText();
            }


            // read HtmlUtils.getHtmlText(tvTime.getResources().getString(R.string.coopertation_time), item.createTime)
            tvTimeItemcreateTimeTvTimeResourcesGetStringRCoopertationTime = com.hd.kzscanteen.utils.HtmlUtils.getHtmlText(tvTime.getResources().getString(R.string.coopertation_time), tvTimeItemcreateTime);


            // read (item.discount) + (tvDiscount.getResources().getString(R.string.coopertation_discount))
            tvDiscountItemdiscountTvDiscountResourcesGetStringRCoopertationDiscount = (tvDiscountItemdiscount) + (tvDiscount.getResources().getString(R.string.coopertation_discount));
        }
        // Listeners are set only on a full refresh because the listener objects never change; what
        // they call depends on mEvent and mItem at click time.
        if ((dirtyFlags & 0x4L) != 0) {

            // textCancel gets source id 1, textReset id 2 and textConfig id 3, matching the cases
            // in _internalCallbackOnClick.
            this.textCancel.setOnClickListener(mCallback10);
            this.textConfig.setOnClickListener(mCallback12);
            this.textReset.setOnClickListener(mCallback11);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textConfig, itemButtonText);
            // The same reSetVisibility value drives both the reset button and the discount label,
            // so they are shown or hidden together.
            com.hd.kzscanteen.common.XMLBinding.viewVisibility(this.textReset, itemReSetVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBusinessStatus, itemStatusText);
            // The discount text is the double's Java string form followed by the resource string.
            // For example, a discount of 8.5 gives "8.5" then that string, and a null item gives
            // "0.0" then that string.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiscount, tvDiscountItemdiscountTvDiscountResourcesGetStringRCoopertationDiscount);
            com.hd.kzscanteen.common.XMLBinding.viewVisibility(this.tvDiscount, itemReSetVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMealType, itemTypeText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemEnterpriseName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, tvTimeItemcreateTimeTvTimeResourcesGetStringRCoopertationTime);
        }
    }

    /**
     * Routes a click by source id: 1 calls cancelClick, 2 reSetClick and 3 changeClick, each with
     * the current item, which may be null; with no event set, the click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // event != null
                boolean eventJavaLangObjectNull = false;
                // event
                com.hd.kzscanteen.module.businessopportunity.viewevent.CooperationUnitsEvent event = mEvent;
                // item
                com.hd.kzscanteen.module.businessopportunity.model.CooperationUnitsMo.ListBean item = mItem;


                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {




                    event.cancelClick(item);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // event
                com.hd.kzscanteen.module.businessopportunity.viewevent.CooperationUnitsEvent event = mEvent;
                // event != null
                boolean eventJavaLangObjectNull = false;
                // item
                com.hd.kzscanteen.module.businessopportunity.model.CooperationUnitsMo.ListBean item = mItem;


                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {




                    event.reSetClick(item);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // event != null
                boolean eventJavaLangObjectNull = false;
                // item
                com.hd.kzscanteen.module.businessopportunity.model.CooperationUnitsMo.ListBean item = mItem;
                // event
                com.hd.kzscanteen.module.businessopportunity.viewevent.CooperationUnitsEvent event = mEvent;


                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {




                    event.changeClick(item);
                }
                break;
            }
        }
    }

    /**
     * Uses the default binding component; the four-argument form lets DataBindingUtil create the
     * binding while inflating into the given parent.
     */
    public static ItemCooperationUnitsLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCooperationUnitsLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemCooperationUnitsLayoutBinding) DataBindingUtil.<ItemCooperationUnitsLayoutBinding>inflate(inflater, R.layout.item_cooperation_units_layout, root, attachToRoot, bindingComponent);
    }

    public static ItemCooperationUnitsLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCooperationUnitsLayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and hands the root to bind, so the tag check there applies.
        return bind(inflater.inflate(R.layout.item_cooperation_units_layout, null, false), bindingComponent);
    }

    public static ItemCooperationUnitsLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCooperationUnitsLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from another layout is rejected with a
        // RuntimeException that shows the tag found.
        if (!"layout/item_cooperation_units_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCooperationUnitsLayoutBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): event
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
