/*
 * Binds one cooperation-application list row to its data. The constructor captures the row's
 * views. setItem and setEvent store the row data and the click handler, set bits in mDirtyFlags
 * and ask for a rebind. executeBindings then copies the item's values into the texts, color,
 * background and visibility, and attaches the two button listeners once. mDirtyFlags is read and
 * cleared under the object's lock. Button clicks return through _internalCallbackOnClick, which
 * forwards the current item to the event's firstClick or secondClick.
 */
package com.hd.kzscanteen.databinding;

import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.hd.kzscanteen.R;

/**
 * Implements the callback listener interface so that both button listeners reach one switch, keyed
 * by the source id each listener was built with.
 */
public class ItemCooperationApplicationsLayoutBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that have no binding tag to their slots in the bindings array.
        // These are slots 8 to 12, after the slots 0 to 7 that tagged views fill.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line2, 8);
        sViewsWithIds.put(R.id.ll_tags, 9);
        sViewsWithIds.put(R.id.line, 10);
        sViewsWithIds.put(R.id.ll_option, 11);
        sViewsWithIds.put(R.id.lineEnd, 12);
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
    public final android.widget.LinearLayout llTags;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.TextView textCancel;
    @NonNull
    public final android.widget.TextView textReset;
    @NonNull
    public final android.widget.TextView tvBusinessStatus;
    @NonNull
    public final android.widget.TextView tvDiscount;
    @NonNull
    public final android.widget.TextView tvMealType;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvTime;
    // variables
    @Nullable
    private com.hd.kzscanteen.module.businessopportunity.viewevent.CooperationApplicationsEvent mEvent;
    @Nullable
    private com.hd.kzscanteen.module.businessopportunity.model.CooperationApplicationMo.ListBean mItem;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    // dirty flags: 0x1 event, 0x2 item, 0x4 initial binding
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemCooperationApplicationsLayoutBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills a 13-slot array, one slot per captured view. The casts below rely on each slot
        // holding the view type named there, for example slot 0 the RelativeLayout root and slots
        // 1 to 7 the TextViews.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.line = (android.view.View) bindings[10];
        this.line2 = (android.view.View) bindings[8];
        this.lineEnd = (android.view.View) bindings[12];
        this.llOption = (android.widget.LinearLayout) bindings[11];
        this.llTags = (android.widget.LinearLayout) bindings[9];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Each captured view's tag is cleared. setRootTag below then links the root view back to
        // this binding.
        this.rootLayout.setTag(null);
        this.textCancel = (android.widget.TextView) bindings[6];
        this.textCancel.setTag(null);
        this.textReset = (android.widget.TextView) bindings[7];
        this.textReset.setTag(null);
        this.tvBusinessStatus = (android.widget.TextView) bindings[2];
        this.tvBusinessStatus.setTag(null);
        this.tvDiscount = (android.widget.TextView) bindings[4];
        this.tvDiscount.setTag(null);
        this.tvMealType = (android.widget.TextView) bindings[3];
        this.tvMealType.setTag(null);
        this.tvName = (android.widget.TextView) bindings[1];
        this.tvName.setTag(null);
        this.tvTime = (android.widget.TextView) bindings[5];
        this.tvTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 2);
        mCallback2 = new OnClickListener(this, 1);
        // Marks the initial-binding bit so the first pass fills every view and attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x4 alone passes every test in
                // executeBindings: both 0x6 checks and the 0x4 listener check.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a lone event bit that changes no view when
            // the pass runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 and 12 are the variable ids for event and item. A value of the wrong type fails its
        // cast with ClassCastException. An unknown id returns false and changes nothing.
        switch (variableId) {
            case 6 :
                setEvent((com.hd.kzscanteen.module.businessopportunity.viewevent.CooperationApplicationsEvent) variable);
                break;
            case 12 :
                setItem((com.hd.kzscanteen.module.businessopportunity.model.CooperationApplicationMo.ListBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
            return variableSet;
    }

    public void setEvent(@Nullable com.hd.kzscanteen.module.businessopportunity.viewevent.CooperationApplicationsEvent Event) {
        this.mEvent = Event;
        synchronized(this) {
            // Sets only the event bit. executeBindings refreshes views only on 0x6 or 0x4, so a
            // new event leaves every view as it is; it is read when a button is clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Nullable
    public com.hd.kzscanteen.module.businessopportunity.viewevent.CooperationApplicationsEvent getEvent() {
        return mEvent;
    }
    public void setItem(@Nullable com.hd.kzscanteen.module.businessopportunity.model.CooperationApplicationMo.ListBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // The item bit makes the next pass refresh every item-driven text, color, background
            // and visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Nullable
    public com.hd.kzscanteen.module.businessopportunity.model.CooperationApplicationMo.ListBean getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared together under the lock. A setter that runs during this
        // pass ORs its bit into the fresh zero and schedules another pass, so its change is not
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // item == null ? null : item.getCreateTime()
        java.lang.String itemCreateTime = null;
        com.hd.kzscanteen.module.businessopportunity.viewevent.CooperationApplicationsEvent event = mEvent;
        // item.getDiscount()
        double itemDiscount = 0.0;
        // discount followed by the discount suffix
        java.lang.String itemDiscountText = null;
        // item
        com.hd.kzscanteen.module.businessopportunity.model.CooperationApplicationMo.ListBean item = mItem;
        // item == null ? null : item.getTypeText()
        java.lang.String itemTypeText = null;
        // item == null ? null : item.getButtonFirstText()
        java.lang.String itemButtonFirstText = null;
        // application time label with the creation time
        java.lang.String tvTimeHtmlText = null;
        // item == null ? null : item.getButtonSecondText()
        java.lang.String itemButtonSecondText = null;
        // item == null ? null : item.getDrawable()
        android.graphics.drawable.Drawable itemDrawable = null;
        // item == null ? 0 : item.getTextColor()
        int itemTextColor = 0;
        // item == null ? null : item.getStatusText()
        java.lang.String itemStatusText = null;
        // item == null ? null : item.getEnterpriseName()
        java.lang.String itemEnterpriseName = null;
        // item == null ? false : item.isReSetVisibility()
        boolean itemReSetVisibility = false;

        // Runs for an item change or the initial pass. With a null item every value keeps its
        // default: null texts, color 0, discount 0.0 and visibility flag false. The time and
        // discount texts are still built from those defaults.
        if ((dirtyFlags & 0x6L) != 0) {
            if (item != null) {
                itemCreateTime = item.getCreateTime();
                itemDiscount = item.getDiscount();
                itemTypeText = item.getTypeText();
                itemButtonFirstText = item.getButtonFirstText();
                itemButtonSecondText = item.getButtonSecondText();
                itemDrawable = item.getDrawable();
                itemTextColor = item.getTextColor();
                itemStatusText = item.getStatusText();
                itemEnterpriseName = item.getEnterpriseName();
                itemReSetVisibility = item.isReSetVisibility();
            }
            // The application-time label string comes from tvTime's resources and is passed
            // together with the create time, which is null when there is no item.
            tvTimeHtmlText = com.hd.kzscanteen.utils.HtmlUtils.getHtmlText(this.tvTime.getResources().getString(R.string.application_time), itemCreateTime);
            // StringBuilder.append(double) writes the discount in Java's double form. For example,
            // 8.5 gives "8.5" and 9 gives "9.0", each followed by the suffix string. With no item
            // the text starts with "0.0".
            itemDiscountText = new java.lang.StringBuilder().append(itemDiscount).append(this.tvDiscount.getResources().getString(R.string.coopertation_discount)).toString();
        }
        if ((dirtyFlags & 0x6L) != 0) {
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.textCancel, itemDrawable);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textCancel, itemButtonFirstText);
            // With no item the color is 0, which as an ARGB value is fully transparent text.
            this.textCancel.setTextColor(itemTextColor);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textReset, itemButtonSecondText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBusinessStatus, itemStatusText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiscount, itemDiscountText);
            // The item's reset-visibility flag, not a discount value, decides the discount view's
            // visibility, through the project's own adapter.
            com.hd.kzscanteen.common.XMLBinding.viewVisibility(this.tvDiscount, itemReSetVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMealType, itemTypeText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemEnterpriseName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, tvTimeHtmlText);
        }
        // Listeners are attached only in the initial pass. They are fixed objects that read mEvent
        // and mItem at click time, so they never need to be attached again.
        if ((dirtyFlags & 0x4L) != 0) {
            this.textCancel.setOnClickListener(mCallback2);
            this.textReset.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads mEvent and mItem at click time, so the latest setEvent or setItem applies even
        // before a rebind. With no event the click does nothing. A null item is passed to the
        // handler as it is.
        switch(sourceId) {
            case 2: {
                // event != null
                boolean eventJavaLangObjectNull = false;
                // event
                com.hd.kzscanteen.module.businessopportunity.viewevent.CooperationApplicationsEvent event = mEvent;
                // item
                com.hd.kzscanteen.module.businessopportunity.model.CooperationApplicationMo.ListBean item = mItem;



                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {


                    event.secondClick(item);
                }
                break;
            }
            case 1: {
                // event != null
                boolean eventJavaLangObjectNull = false;
                // event
                com.hd.kzscanteen.module.businessopportunity.viewevent.CooperationApplicationsEvent event = mEvent;
                // item
                com.hd.kzscanteen.module.businessopportunity.model.CooperationApplicationMo.ListBean item = mItem;



                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {


                    event.firstClick(item);
                }
                break;
            }
        }
    }

    @NonNull
    public static ItemCooperationApplicationsLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates through DataBindingUtil with the default binding component, into root and
        // optionally attached to it.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCooperationApplicationsLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemCooperationApplicationsLayoutBinding>inflate(inflater, R.layout.item_cooperation_applications_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCooperationApplicationsLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCooperationApplicationsLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the root tag
        // check also applies here.
        return bind(inflater.inflate(R.layout.item_cooperation_applications_layout, null, false), bindingComponent);
    }
    @NonNull
    public static ItemCooperationApplicationsLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCooperationApplicationsLayoutBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root view must carry this layout's tag. Any other view, including one with no tag,
        // raises RuntimeException instead of producing a binding over views of the wrong type.
        if (!"layout/item_cooperation_applications_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCooperationApplicationsLayoutBinding(bindingComponent, view);
    }
}
