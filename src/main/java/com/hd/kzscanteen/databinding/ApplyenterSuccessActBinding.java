/*
 * Binds the applyenter_success_act layout, whose root LinearLayout includes an appbar_layout and
 * holds two TextViews, tvCompleteInfo and tvExperienceArticle. No variables are declared, so a
 * rebind only clears this binding's bits and flushes the included title bar. Any click handling
 * for the text views has to be attached by the caller through the public fields.
 */
package com.hd.kzscanteen.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hd.kzscanteen.R;

public class ApplyenterSuccessActBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final LinearLayout introduceSuccessAct;
    private long mDirtyFlags = -1;
    public final AppbarLayoutBinding titleBar;
    public final TextView tvCompleteInfo;
    public final TextView tvExperienceArticle;

    static {
        // Four slots: the root at 0, the appbar_layout include at 1, and the two id-located text
        // views at 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"appbar_layout"}, new int[]{1}, new int[]{R.layout.appbar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_complete_info, 2);
        sViewsWithIds.put(R.id.tv_experience_article, 3);
    }

    public ApplyenterSuccessActBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observed field, the title bar, which onFieldChange handles as localFieldId 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.introduceSuccessAct = (LinearLayout) bindings[0];
        this.introduceSuccessAct.setTag(null);
        this.titleBar = (AppbarLayoutBinding) bindings[1];
        // The text views were found by id, so their tags are left as they are, unlike the root's.
        this.tvCompleteInfo = (TextView) bindings[2];
        this.tvExperienceArticle = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit here; 0x1 is set when the included title bar reports
            // field 0.
            mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is rejected with false.
        switch (variableId) {
        }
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

    private boolean onChangeTitleBar(AppbarLayoutBinding TitleBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                // Bit 0x1 marks the title bar change; returning true lets the base class schedule
                // a rebind.
                synchronized (this) {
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
            // Flags are cleared under the lock; with no expressions of its own, the only binding
            // work left is the title bar's.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        titleBar.executePendingBindings();
    }

    public static ApplyenterSuccessActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ApplyenterSuccessActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ApplyenterSuccessActBinding>inflate(inflater, com.hd.kzscanteen.R.layout.applyenter_success_act, root, attachToRoot, bindingComponent);
    }

    public static ApplyenterSuccessActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ApplyenterSuccessActBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.hd.kzscanteen.R.layout.applyenter_success_act, null, false), bindingComponent);
    }

    public static ApplyenterSuccessActBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ApplyenterSuccessActBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws unless the view's tag matches applyenter_success_act, so a view from another
        // layout never becomes this binding.
        if (!"layout/applyenter_success_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ApplyenterSuccessActBinding(bindingComponent, view);
    }
}
