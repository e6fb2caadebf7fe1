/*
 * Binds one picture tile: a UriMo gives an image string, a Uri and a first flag, and a
 * GoodManagePicListEvent receives taps on the second ImageView through deleteClick. setEvent and
 * setItem mark bits 0x1 and 0x2. executeBindings clears the bits and redraws the picture and the
 * second view's visibility when the item or full-refresh bit is set. It attaches the click
 * listener only on the full refresh. The listener reads the current event and item when tapped, so
 * swapping either needs no re-attachment.
 */
package com.hd.kzscanteen.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.hd.kzscanteen.R;
import com.hd.kzscanteen.module.goodmanage.model.UriMo;
import com.hd.kzscanteen.module.goodmanage.viewevent.GoodManagePicListEvent;

public class ItemGoodPicLayoutBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final IncludedLayouts sIncludes = null;
    /**
     * No view is found by id; all three slots are filled from binding tags.
     */
    private static final SparseIntArray sViewsWithIds = null;


    // views
    private final FrameLayout mboundView0;
    private final ImageView mboundView1;
    private final ImageView mboundView2;
    // variables
    private GoodManagePicListEvent mEvent;
    private UriMo mItem;
    // listeners
    private final View.OnClickListener mCallback9;
    // runtime
    private long mDirtyFlags = -1L;

    public ItemGoodPicLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Setting 0x4 alone passes both the 0x6 and the 0x4 checks, so the next pass redraws the tile
     * and attaches the listener.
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
     * Accepts only variable ids 6 (event) and 12 (item); other ids return false without change,
     * and a wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 6:
                setEvent((GoodManagePicListEvent) variable);
                break;
            case 12:
                setItem((UriMo) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Bit 0x1 lies outside both masks in executeBindings, so a new event redraws nothing; the next
     * tap simply calls the new event.
     */
    public void setEvent(GoodManagePicListEvent event) {
        this.mEvent = event;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    public GoodManagePicListEvent getEvent() {
        return mEvent;
    }

    public void setItem(UriMo item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    public UriMo getItem() {
        return mItem;
    }

    /**
     * Neither variable is observed, so field changes are never handled; a changed item must be
     * passed to setItem again.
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
            // Copying and clearing under the lock means bits set by a setter during this pass stay
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.hd.kzscanteen.module.goodmanage.viewevent.GoodManagePicListEvent event = mEvent;
        boolean itemFirst = false;
        com.hd.kzscanteen.module.goodmanage.model.UriMo item = mItem;
        android.net.Uri itemUri = null;
        java.lang.String itemGoodImg = null;
        boolean logicalNotItemFirst = false;

        // For example, an item with first true gives !first false, so viewVisibility receives
        // false for the second view; a null item leaves first false, so it receives true, and
        // setDrawable receives null sources.
        if ((dirtyFlags & 0x6L) != 0) {


            if (item != null) {
                // read item.first
                itemFirst = item.isFirst();
                // read item.uri
                itemUri = item.getUri();
                // read item.goodImg
                itemGoodImg = item.getGoodImg();
            }
                // read !item.first
                logicalNotItemFirst = !itemFirst;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // setDrawable receives both the image string and the Uri; how the two are weighed is
            // left to XMLBinding.
            com.hd.kzscanteen.common.XMLBinding.setDrawable(this.mboundView1, itemGoodImg, itemUri);
            com.hd.kzscanteen.common.XMLBinding.viewVisibility(this.mboundView2, logicalNotItemFirst);
        }
        // The listener is attached only on a full refresh, after the visibility update in the same
        // pass.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView2.setOnClickListener(mCallback9);
        }
    }

    /**
     * The source id is ignored because only one listener exists; the current item, possibly null,
     * goes to deleteClick, and the tap does nothing when no event is set.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // event
        com.hd.kzscanteen.module.goodmanage.viewevent.GoodManagePicListEvent event = mEvent;
        // event != null
        boolean eventJavaLangObjectNull = false;
        // item
        com.hd.kzscanteen.module.goodmanage.model.UriMo item = mItem;


        eventJavaLangObjectNull = (event) != (null);
        if (eventJavaLangObjectNull) {




            event.deleteClick(item);
        }
    }

    public static ItemGoodPicLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemGoodPicLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemGoodPicLayoutBinding) DataBindingUtil.<ItemGoodPicLayoutBinding>inflate(inflater, R.layout.item_good_pic_layout, root, attachToRoot, bindingComponent);
    }

    public static ItemGoodPicLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemGoodPicLayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_good_pic_layout, null, false), bindingComponent);
    }

    public static ItemGoodPicLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The root must carry this layout's tag, else a RuntimeException reports the tag found.
     */
    public static ItemGoodPicLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_good_pic_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemGoodPicLayoutBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): event
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
