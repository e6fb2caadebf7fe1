/*
 * Binds the introduce-success layout, whose only dynamic part is the included app bar; it accepts
 * no variables and sets no view properties itself. The constructor maps two slots, the root
 * LinearLayout and the app-bar binding. executeBindings only clears the local dirty flags and
 * flushes the app bar's pending bindings. invalidateAll and hasPendingBindings each cover both
 * this binding and the included one, so callers can treat the pair as a single unit.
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

import com.hd.kzscanteen.R;

public class IntroduceSuccessActBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final LinearLayout introduceSuccessAct;
    public final AppbarLayoutBinding titleBar;
    /**
     * Bit 1 means the app bar reported a change and bit 2 means full invalidation. The
     * constructor's invalidateAll overwrites the -1 start value with 2.
     */
    private long mDirtyFlags = -1L;

    public IntroduceSuccessActBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 declares one observed local field, slot 0, which is the app-bar binding checked in
        // onFieldChange.
        super(bindingComponent, root, 1);
        // Two slots: 0 is the root LinearLayout and 1 is the app bar, matching the static block.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.introduceSuccessAct = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root view.
        this.introduceSuccessAct.setTag(null);
        this.titleBar = (AppbarLayoutBinding) bindings[1];
        this.setRootTag(root);
        // Called after titleBar is assigned, because invalidateAll dereferences it.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

        // The included binding tracks its own flags, so it is invalidated separately.
        this.titleBar.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work can exist only in the included app bar once the local flags are zero.
        if (this.titleBar.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables, so every variable id is rejected.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeTitleBar((AppbarLayoutBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeTitleBar(AppbarLayoutBinding TitleBar, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Only fieldId 0 marks this binding dirty; other field ids return false and
                    // cause no rebind.
                    this.mDirtyFlags |= 1L;
                }

                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // The flags are read only so they can be cleared. Nothing below tests them, and the
            // app bar decides what to refresh from its own flags.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        this.titleBar.executePendingBindings();
    }

    public static IntroduceSuccessActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static IntroduceSuccessActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (IntroduceSuccessActBinding) DataBindingUtil.<IntroduceSuccessActBinding>inflate(inflater, R.layout.introduce_success_act, root, attachToRoot, bindingComponent);
    }

    public static IntroduceSuccessActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static IntroduceSuccessActBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.introduce_success_act, null, false), bindingComponent);
    }

    public static IntroduceSuccessActBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static IntroduceSuccessActBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root whose tag names any other layout raises a RuntimeException instead of being
        // bound.
        if (!"layout/introduce_success_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new IntroduceSuccessActBinding(bindingComponent, view);
        }
    }

    static {
        // Root slot 0 includes app_bar at slot 1. No views need id-only lookup, so sViewsWithIds
        // is null.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[]{"appbar_layout"}, new int[]{1}, new int[]{R.layout.appbar_layout});
        sViewsWithIds = null;
    }
}
