/*
 * Binds the appbar_layout view tree to one boolean, hidden, and keeps the AppBar's visibility in
 * step with it. Callers set hidden either directly or through setVariable with id 7. Either path
 * sets a dirty bit and requests a rebind. executeBindings later reads and clears the bits under
 * the instance lock and passes the negated flag to XMLBinding.viewVisibility. Instances come from
 * the static inflate and bind factories, which all end in the constructor.
 */
package com.hd.kzscanteen.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hd.kzscanteen.R;
import com.hd.kzscanteen.common.XMLBinding;

public class AppbarLayoutBinding extends ViewDataBinding {
private static final ViewDataBinding.IncludedLayouts sIncludes =
    null;
private static final SparseIntArray sViewsWithIds = 
    null;
// views
public final com.hd.kzscanteen.view.AppBar appbar;
private final android.widget.LinearLayout mboundView0;
// variables
private boolean mHidden;

public AppbarLayoutBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // Two slots are mapped: slot 0 holds the root LinearLayout and slot 1 the AppBar.
    final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
    this.appbar = (com.hd.kzscanteen.view.AppBar) bindings[1];
    this.appbar.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
}

public void invalidateAll() {
    synchronized(this) {
            // Bit 0x2 means a full refresh, and bit 0x1 means hidden changed. Both fall inside the
            // 0x3 mask that executeBindings tests.
            mDirtyFlags = 2;
    }
    requestRebind();
}

public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
}

public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
        switch(variableId) {
            case 7 :
                setHidden((boolean) variable);
                break;
            default:
                variableSet = false;
        }
    return variableSet;
}

/**
 * The field is written before the bit is set, so the next executeBindings pass reads the new
 * value. notifyPropertyChanged(7) reports the change with the same id that setVariable accepts.
 */
public void setHidden(boolean hidden) {
    this.mHidden = hidden;
    synchronized(this) {
        mDirtyFlags |= 0x1;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
}
public boolean getHidden() {
    return mHidden;
}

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
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // localize variables for thread safety
    boolean titleVisible = false;
    boolean hidden = mHidden;

    // Either bit triggers the update. For example, setHidden(true) leaves flags at 0x1, so
    // titleVisible becomes false.
    if ((dirtyFlags & 0x3L) != 0) {
        if(!hidden) {
            titleVisible = true;
        } else {
            titleVisible = false;
        }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {
        XMLBinding.viewVisibility(this.appbar, titleVisible);
    }
}
// dirty flag
private  long mDirtyFlags = 0xffffffffffffffffL;
public static AppbarLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
}
public static AppbarLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    return (AppbarLayoutBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.appbar_layout, root, attachToRoot, bindingComponent);
}
public static AppbarLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
}
public static AppbarLayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.appbar_layout, null, false), bindingComponent);
}
public static AppbarLayoutBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
}
public static AppbarLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
    // Only a view whose tag equals this string is accepted. Any other tag, or no tag, throws.
    if (!"layout/appbar_layout_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new AppbarLayoutBinding(bindingComponent, view);
}
}
