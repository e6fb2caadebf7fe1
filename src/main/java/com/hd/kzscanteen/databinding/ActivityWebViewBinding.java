/*
 * Binds the web view screen's layout. The constructor maps the root LinearLayout, progress bar,
 * web view and the included app bar into final fields, then schedules a first pass. The layout
 * declares no variables, so the only state is a dirty-flag word plus the included title bar
 * binding. The title bar's changes and pending work are forwarded through invalidateAll,
 * hasPendingBindings and executeBindings. Instances come from inflate or bind, and bind rejects
 * any view not tagged as this layout's root.
 */
package com.hd.kzscanteen.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.hd.kzscanteen.R;

public class ActivityWebViewBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final LinearLayout activityAgreement;
    public final ProgressBar progressBar;
    public final AppbarLayoutBinding titleBar;
    public final WebView webView;
    private long mDirtyFlags = -1L;

    static {
        // Root slot 0 includes appbar_layout, whose binding lands in bindings slot 1 of a 4-slot
        // array.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"appbar_layout"}, new int[]{1}, new int[]{R.layout.appbar_layout});
        // Views known only by id fill the remaining slots: the progress bar at 2 and the web view
        // at 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress_bar, 2);
        sViewsWithIds.put(R.id.web_view, 3);
    }

    public ActivityWebViewBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observed local fields; slot 0 is the title bar binding,
        // dispatched in onFieldChange.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        activityAgreement = ((LinearLayout) bindings[0]);
        // Clears the layout-supplied tag on the root view; setRootTag then attaches this binding
        // to root.
        activityAgreement.setTag(null);
        progressBar = ((ProgressBar) bindings[2]);
        titleBar = ((AppbarLayoutBinding) bindings[1]);
        webView = ((WebView) bindings[3]);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is a bit that no listener sets, used here to mark a full rebind; the title bar's
            // change bit 0x1 is set only by onChangeTitleBar.
            mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Work is pending if either this binding's flags or the included title bar still need
            // a pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so every id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitleBar((AppbarLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitleBar(AppbarLayoutBinding titleBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // fieldId 0 marks the whole title bar binding as changed; any other field id
                    // is ignored and returns false.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Flags are taken and cleared under the lock, so a change arriving mid-pass re-marks
            // them for the next pass; the pass itself only pushes the title bar's pending
            // bindings.
            mDirtyFlags = 0;
        }
        titleBar.executePendingBindings();
    }

    public static ActivityWebViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityWebViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityWebViewBinding) DataBindingUtil.<ActivityWebViewBinding>inflate(inflater, R.layout.activity_web_view, root, attachToRoot, bindingComponent);
    }

    public static ActivityWebViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityWebViewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_web_view, null, false), bindingComponent);
    }

    public static ActivityWebViewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityWebViewBinding bind(View view, DataBindingComponent bindingComponent) {
        // Calling equals on the literal also covers a null tag, which throws the same
        // RuntimeException.
        if (!"layout/activity_web_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityWebViewBinding(bindingComponent, view);
    }
}
