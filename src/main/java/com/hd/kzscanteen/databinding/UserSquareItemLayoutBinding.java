/*
 * Binds a SquaredLayout item to a three-view layout: an image view gets the item's top drawable
 * and a text view gets its text. setItem, or setVariable with the matching id, stores the item,
 * sets a dirty bit and requests a rebind. executeBindings later snapshots and clears the bits and
 * pushes the values to the views. mDirtyFlags is shared state guarded by synchronizing on this:
 * bit 0x1 means the item changed and 0x2 means a full refresh. Instances come from the static
 * inflate and bind methods, which check the root view's tag before constructing.
 */
package com.hd.kzscanteen.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hd.kzscanteen.R;
import com.hd.kzscanteen.common.XMLBinding;
import com.hd.kzscanteen.module.user.model.SquaredLayout;

public class UserSquareItemLayoutBinding extends ViewDataBinding {
    /**
     * With no included layouts and no id-only views, mapBindings locates the three views by their
     * binding tags alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final ImageView mboundView1;
    private final TextView mboundView2;
    private final LinearLayout mboundView0;
    // variables
    private SquaredLayout mItem;
    // dirty flag
    private long mDirtyFlags = -1;

    public UserSquareItemLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The array has 3 slots indexed by binding position: 0 is the root layout, 1 the image
        // view and 2 the text view.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets the refresh bit so the first pass writes every view; because mItem is still null
        // then, the image and text start out cleared.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, replacing any pending bits with 0x2, which lies inside the
            // 0x3 mask that executeBindings tests, so every view is rewritten.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from any setter or invalidateAll call until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Only id 12 is accepted. Any other id returns false so the caller can tell this
            // layout has no such variable, and a value of the wrong type throws ClassCastException
            // on the cast.
            case 12:
                setItem((SquaredLayout) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setItem(SquaredLayout Item) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    public SquaredLayout getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes inside the item never mark this binding
        // dirty; views update only through setItem or invalidateAll.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear happen under one lock, so a setItem that arrives mid-pass sets
            // fresh bits and gets another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable itemTopDrawable = null;
        SquaredLayout item = mItem;
        java.lang.String itemText = null;

        // After setItem the flags are 0x1, and 0x1 & 0x3 = 1, so both getters run; after
        // invalidateAll, 0x2 & 0x3 = 2 has the same effect.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item leaves both values null, which clears the image and text instead of
            // leaving stale content.
            if (item != null) {
                // read item.topDrawable
                itemTopDrawable = item.getTopDrawable();
                // read item.text
                itemText = item.getText();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            XMLBinding.setDrawable(this.mboundView1, itemTopDrawable);
            TextViewBindingAdapter.setText(this.mboundView2, itemText);
        }
    }

    public static com.hd.kzscanteen.databinding.UserSquareItemLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static com.hd.kzscanteen.databinding.UserSquareItemLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<UserSquareItemLayoutBinding>inflate(inflater, R.layout.user_square_item_layout, root, attachToRoot, bindingComponent);
    }

    public static com.hd.kzscanteen.databinding.UserSquareItemLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static com.hd.kzscanteen.databinding.UserSquareItemLayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then goes through bind, so the same tag check
        // applies.
        return bind(inflater.inflate(R.layout.user_square_item_layout, null, false), bindingComponent);
    }

    public static com.hd.kzscanteen.databinding.UserSquareItemLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static com.hd.kzscanteen.databinding.UserSquareItemLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view raises a RuntimeException that
        // names the tag it found.
        if (!"layout/user_square_item_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UserSquareItemLayoutBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/

}
