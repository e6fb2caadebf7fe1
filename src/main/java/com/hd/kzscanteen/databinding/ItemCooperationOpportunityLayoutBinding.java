/*
 * Binds one cooperation-opportunity list row. setItem and setEvent store the row data and the
 * click handler, set bits in mDirtyFlags and request a rebind. executeBindings clears the flags
 * under the lock, attaches the two button listeners on the initial pass, and fills the name,
 * status and time views from the item. Button clicks return through _internalCallbackOnClick,
 * which forwards the current item to the event's internalClick or protoolClick. textCancel and
 * textReset get listeners but no text from this binding.
 */
package com.hd.kzscanteen.databinding;

import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.hd.kzscanteen.R;

/**
 * One listener interface serves both buttons. The source id chosen in the constructor decides
 * which event method runs.
 */
public class ItemCooperationOpportunityLayoutBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id rather than by binding tag go into slots 6 to 9. Slots 0 to 5 hold the
        // tagged root and TextViews.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line2, 6);
        sViewsWithIds.put(R.id.line, 7);
        sViewsWithIds.put(R.id.ll_option, 8);
        sViewsWithIds.put(R.id.lineEnd, 9);
    }
    // views
    @NonNull
    public final android.view.View line;
    @NonNull
    public final android.view.View line2;
    @NonNull
    public final android.view.View lineEnd;
    @NonNull
    public final android.widget.LinearLayout llOption;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.TextView textCancel;
    @NonNull
    public final android.widget.TextView textReset;
    @NonNull
    public final android.widget.TextView tvBusinessStatus;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvTime;
    // variables
    @Nullable
    private com.hd.kzscanteen.module.businessopportunity.viewevent.CooperationOpportunityEvent mEvent;
    @Nullable
    private com.hd.kzscanteen.module.businessopportunity.model.CooperationOpportunityMo.ListBean mItem;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    // dirty flags: 0x1 event, 0x2 item, 0x4 initial binding
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemCooperationOpportunityLayoutBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills 10 slots, one per captured view. Each cast below depends on its slot holding that
        // view type.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.line = (android.view.View) bindings[7];
        this.line2 = (android.view.View) bindings[6];
        this.lineEnd = (android.view.View) bindings[9];
        this.llOption = (android.widget.LinearLayout) bindings[8];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Captured views have their tags cleared. setRootTag then ties the root view back to this
        // binding.
        this.rootLayout.setTag(null);
        this.textCancel = (android.widget.TextView) bindings[4];
        this.textCancel.setTag(null);
        this.textReset = (android.widget.TextView) bindings[5];
        this.textReset.setTag(null);
        this.tvBusinessStatus = (android.widget.TextView) bindings[2];
        this.tvBusinessStatus.setTag(null);
        this.tvName = (android.widget.TextView) bindings[1];
        this.tvName.setTag(null);
        this.tvTime = (android.widget.TextView) bindings[3];
        this.tvTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 2);
        mCallback2 = new OnClickListener(this, 1);
        // Schedules the first pass with only the initial bit set. That bit attaches the listeners
        // and also passes the 0x6 text check.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 is enough, because every condition in executeBindings tests a mask
                // that contains 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A lone event bit still reports pending bindings, even though it updates no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 selects the event and 12 the item. A wrongly typed value throws ClassCastException
        // from the cast. Other ids return false.
        switch (variableId) {
            case 6 :
                setEvent((com.hd.kzscanteen.module.businessopportunity.viewevent.CooperationOpportunityEvent) variable);
                break;
            case 12 :
                setItem((com.hd.kzscanteen.module.businessopportunity.model.CooperationOpportunityMo.ListBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
            return variableSet;
    }

    public void setEvent(@Nullable com.hd.kzscanteen.module.businessopportunity.viewevent.CooperationOpportunityEvent Event) {
        this.mEvent = Event;
        synchronized(this) {
            // The event bit alone triggers no view update in executeBindings. The new event takes
            // effect at the next click, because the listeners read mEvent then.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Nullable
    public com.hd.kzscanteen.module.businessopportunity.viewevent.CooperationOpportunityEvent getEvent() {
        return mEvent;
    }
    public void setItem(@Nullable com.hd.kzscanteen.module.businessopportunity.model.CooperationOpportunityMo.ListBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // The item bit makes the next pass refresh the name, status and time texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Nullable
    public com.hd.kzscanteen.module.businessopportunity.model.CooperationOpportunityMo.ListBean getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so field changes are always ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a bit set during this pass survives for a
        // later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.hd.kzscanteen.module.businessopportunity.viewevent.CooperationOpportunityEvent event = mEvent;
        // item == null ? null : item.getAddress()
        java.lang.String itemAddress = null;
        // item
        com.hd.kzscanteen.module.businessopportunity.model.CooperationOpportunityMo.ListBean item = mItem;
        // item == null ? null : item.getDistanceStr()
        java.lang.String itemDistanceStr = null;
        // item == null ? null : item.getEName()
        java.lang.String itemEName = null;

        // Each value is read through a null check. A missing item leaves all three texts null,
        // which clears the views when they are set below.
        if ((dirtyFlags & 0x6L) != 0) {


                // item == null ? null : item.getAddress()
                itemAddress = ((item == null) ? null : (item.getAddress()));
                // item == null ? null : item.getDistanceStr()
                itemDistanceStr = ((item == null) ? null : (item.getDistanceStr()));
                // item == null ? null : item.getEName()
                itemEName = ((item == null) ? null : (item.getEName()));
        }
        // Listeners are attached on the initial pass only. They read the current event and item
        // when clicked, so they need no refresh.
        if ((dirtyFlags & 0x4L) != 0) {
            this.textCancel.setOnClickListener(mCallback2);
            this.textReset.setOnClickListener(mCallback1);
        }
        // tvBusinessStatus shows the distance string and tvTime shows the address; the view names
        // do not match the values they show.
        if ((dirtyFlags & 0x6L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBusinessStatus, itemDistanceStr);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemEName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, itemAddress);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mEvent and mItem at click time. A null event makes the click do nothing,
        // and a null item is passed on unchanged.
        switch(sourceId) {
            case 2: {
                // event != null
                boolean eventJavaLangObjectNull = false;
                // event
                com.hd.kzscanteen.module.businessopportunity.viewevent.CooperationOpportunityEvent event = mEvent;
                // item
                com.hd.kzscanteen.module.businessopportunity.model.CooperationOpportunityMo.ListBean item = mItem;



                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {


                    event.protoolClick(item);
                }
                break;
            }
            // Source id 1 belongs to mCallback2, the listener on textCancel.
            case 1: {
                // event != null
                boolean eventJavaLangObjectNull = false;
                // item
                com.hd.kzscanteen.module.businessopportunity.model.CooperationOpportunityMo.ListBean item = mItem;
                // event
                com.hd.kzscanteen.module.businessopportunity.viewevent.CooperationOpportunityEvent event = mEvent;



                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {


                    event.internalClick(item);
                }
                break;
            }
        }
    }

    @NonNull
    public static ItemCooperationOpportunityLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates with DataBindingUtil and the default binding component, attaching to root when
        // asked.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCooperationOpportunityLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemCooperationOpportunityLayoutBinding>inflate(inflater, R.layout.item_cooperation_opportunity_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCooperationOpportunityLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCooperationOpportunityLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and then uses bind, so the tag check below applies.
        return bind(inflater.inflate(R.layout.item_cooperation_opportunity_layout, null, false), bindingComponent);
    }
    @NonNull
    public static ItemCooperationOpportunityLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCooperationOpportunityLayoutBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root tag must name this layout. Any other tag, or no tag at all, throws
        // RuntimeException before the constructor casts the views.
        if (!"layout/item_cooperation_opportunity_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCooperationOpportunityLayoutBinding(bindingComponent, view);
    }
}
