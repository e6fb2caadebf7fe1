/*
 * Connects the appbar layout's views to typed fields and shows an error string in appbarError. The
 * text stays current while an ObservableField<String> is attached. setError registers the field as
 * dependency 0, so changing its value raises the same dirty bit as replacing it. executeBindings
 * then reads the current string and hands it to XMLBinding.setText. The remaining views are
 * exposed only as fields, found by id.
 */
package com.hd.kzscanteen.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hd.kzscanteen.R;
import com.hd.kzscanteen.common.XMLBinding;

public class AppbarBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Places views found by id in slots 2–9. Slot 0, the root, and slot 1, appbarError, are found
     * through binding tags instead.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final RelativeLayout appbarBg;
    public final TextView appbarError;
    public final ImageView appbarLeft;
    public final TextView appbarLeftText;
    public final ImageView appbarRight;
    public final TextView appbarRightText;
    public final TextView appbarTitle;
    private ObservableField<String> mError;
    /**
     * Bit 1 marks a replaced error field or a change to its value; bit 2 marks a full refresh. The
     * constructor's invalidateAll replaces the initial -1 with 2.
     */
    private long mDirtyFlags = -1;
    public final FrameLayout leftParent;
    private final LinearLayout mboundView0;
    public final FrameLayout rightParent;

    public AppbarBinding(DataBindingComponent bindingComponent, View root) {
        // Reserves one observed dependency, the error field, handled as local field 0.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.appbarBg = (RelativeLayout) bindings[2];
        this.appbarError = (TextView) bindings[1];
        this.appbarError.setTag(null);
        this.appbarLeft = (ImageView) bindings[4];
        this.appbarLeftText = (TextView) bindings[5];
        this.appbarRight = (ImageView) bindings[8];
        this.appbarRightText = (TextView) bindings[9];
        this.appbarTitle = (TextView) bindings[6];
        this.leftParent = (FrameLayout) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rightParent = (FrameLayout) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 5:
                setError((ObservableField) variable);
                return true;
            default:
                return false;
        }
    }

    public void setError(ObservableField<String> Error) {
        // Stops listening to any previously set field and starts listening to the new one. Only
        // the current field's changes then trigger rebinds; passing null only unregisters the old
        // field.
        updateRegistration(0, Error);
        this.mError = Error;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    public ObservableField<String> getError() {
        return this.mError;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeError((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * fieldId 0 is a change to the field's value. It raises bit 1 so the next pass re-reads the
     * string.
     */
    private boolean onChangeError(ObservableField<String> Error, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        String errorJavaLangStringGet = null;
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes a snapshot of the flags and clears them under the lock, so a change made
            // during the pass schedules another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ObservableField<String> error = this.mError;
        // Mask 3 covers bits 1 and 2. Example: after error.set(...) the flags are 1, and 1 & 3 =
        // 1, so get() supplies the new text. With a null field the local stays null and null is
        // passed to setText.
        if ((dirtyFlags & 3) != 0 && error != null) {
            errorJavaLangStringGet = error.get();
        }
        if ((dirtyFlags & 3) != 0) {
            XMLBinding.setText(this.appbarError, errorJavaLangStringGet);
        }
    }

    public static AppbarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AppbarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (AppbarBinding) DataBindingUtil.inflate(inflater, R.layout.appbar, root, attachToRoot, bindingComponent);
    }

    public static AppbarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static AppbarBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.appbar, null, false), bindingComponent);
    }

    public static AppbarBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The root must carry the tag "layout/appbar_0"; otherwise a RuntimeException names the tag
     * that was found.
     */
    public static AppbarBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/appbar_0".equals(view.getTag())) {
            return new AppbarBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        sViewsWithIds.put(R.id.appbar_bg, 2);
        sViewsWithIds.put(R.id.left_parent, 3);
        sViewsWithIds.put(R.id.appbar_left, 4);
        sViewsWithIds.put(R.id.appbar_left_text, 5);
        sViewsWithIds.put(R.id.appbar_title, 6);
        sViewsWithIds.put(R.id.right_parent, 7);
        sViewsWithIds.put(R.id.appbar_right, 8);
        sViewsWithIds.put(R.id.appbar_right_text, 9);
    }
}
