/*
 * Binds the splash layout to a SplashVM, turning two text views into the login and enter actions.
 * setViewModel and invalidateAll set bits in mDirtyFlags and request a rebind. When either bit is
 * set, executeBindings takes and clears the bits under the lock, points the two reused listeners
 * at the current view model and installs them.
 */
package com.hd.kzscanteen.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hd.kzscanteen.module.splash.viewModel.SplashVM;

/**
 * Binding for activity_splash: the login text calls the view model's login, the second text its
 * enter. Dirty bits: 1 = view model replaced, 2 = full invalidation.
 */
public class ActivitySplashBinding extends ViewDataBinding {
    /**
     * With no included layouts and no id-only views, both lookup tables are null and mapBindings
     * relies on tags alone.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Created on the first bind that has a view model and reused afterwards.
     */
    private OnClickListenerImpl mEnterListener;
    private OnClickListenerImpl1 mLoginListener;
    /**
     * Every bit stays set until the constructor's invalidateAll sets it to 2.
     */
    private long mDirtyFlags = -1;
    private SplashVM mViewModel;
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;

    public static class OnClickListenerImpl implements View.OnClickListener {
        private SplashVM value;

        public OnClickListenerImpl setValue(SplashVM value) {
            this.value = value;
            // A null view model yields null, which clears the click on the view.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.enter(arg0);
        }
    }

    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private SplashVM value;

        public OnClickListenerImpl1 setValue(SplashVM value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.login(arg0);
        }
    }

    public ActivitySplashBinding(DataBindingComponent bindingComponent, View root) {
        // With zero observed local fields nothing here is watched for changes, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0);
        // Three slots: 0 is the root layout, 1 the login text and 2 the enter text.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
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
            return this.mDirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // 31 is the binding id of viewModel.
            case 31:
                setViewModel((SplashVM) variable);
                return true;
            default:
                return false;
        }
    }

    public void setViewModel(SplashVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Adds bit 1 only; the views are updated on the next executeBindings, not here.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SplashVM viewModel = this.mViewModel;
        OnClickListenerImpl enterListener = null;
        OnClickListenerImpl1 loginListener = null;
        // 3 = 1|2, meaning a new view model or a full invalidation.
        if ((dirtyFlags & 3) != 0 && viewModel != null) {
            if (this.mEnterListener == null) {
                this.mEnterListener = new OnClickListenerImpl();
            }
            enterListener = this.mEnterListener.setValue(viewModel);
            if (this.mLoginListener == null) {
                this.mLoginListener = new OnClickListenerImpl1();
            }
            loginListener = this.mLoginListener.setValue(viewModel);
        }
        // This also runs with a null view model, so setViewModel(null) removes both click
        // listeners.
        if ((dirtyFlags & 3) != 0) {
            this.mboundView1.setOnClickListener(loginListener);
            this.mboundView2.setOnClickListener(enterListener);
        }
    }

    public static ActivitySplashBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged layout/activity_splash_0 is accepted; any other view throws.
        if ("layout/activity_splash_0".equals(view.getTag())) {
            return new ActivitySplashBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
