/*
 * Binds the login layout to a LoginVM: it wires the click listeners of five views to view model
 * methods and drives the included title bar binding. Setting the view model or invalidating sets
 * bits in mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits
 * under the lock, rebuilds the listeners only when bit 2 or 4 is set, and always lets the title
 * bar run its own pending bindings.
 */
package com.hd.kzscanteen.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hd.kzscanteen.R;
import com.hd.kzscanteen.module.login.viewModel.LoginVM;

/**
 * Binding for activity_login. The view model's click methods are bound to the two clear icons, the
 * login text, the change-password text and the agreement text. Dirty bits: 1 = included title bar
 * changed, 2 = view model replaced, 4 = full invalidation.
 */
public class ActivityLoginBinding extends ViewDataBinding {
    /**
     * Describes the included title bar for mapBindings and is built once in the static block.
     */
    private static final IncludedLayouts sIncludes;
    /**
     * Maps the layout ids of views that have an id but no binding expression to their slots in the
     * bindings array.
     */
    private static final SparseIntArray sViewsWithIds;
    public final EditText edittextPhone;
    public final EditText edittextPwd;
    /**
     * The listener objects are created on the first bind that has a view model and are reused
     * after that; setValue only retargets them.
     */
    private OnClickListenerImpl mAgreementListener;
    private OnClickListenerImpl1 mChangePasswordListener;
    private OnClickListenerImpl2 mClearPasswordListener;
    private OnClickListenerImpl3 mClearPhoneListener;
    private OnClickListenerImpl4 mConfirmListener;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 4 before the
     * first bind.
     */
    private long mDirtyFlags = -1;
    private LoginVM mViewModel;
    private final LinearLayout mboundView0;
    private final ImageView mboundView1;
    private final ImageView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;
    /**
     * Binding of the included appbar_layout, which onFieldChange treats as local field 0.
     */
    public final AppbarLayoutBinding titleBar;

    public static class OnClickListenerImpl implements View.OnClickListener {
        private LoginVM value;

        /**
         * Returns null for a null view model, so the caller can pass the result straight to
         * setOnClickListener and clear the click.
         */
        public OnClickListenerImpl setValue(LoginVM value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // There is no null check because the listener is only installed after setValue has
            // received a non-null view model.
            this.value.agreement(arg0);
        }
    }

    /**
     * OnClickListenerImpl1 to OnClickListenerImpl4 follow the same pattern for changePassword,
     * clearPassword, clearPhone and confirm.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private LoginVM value;

        public OnClickListenerImpl1 setValue(LoginVM value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.changePassword(arg0);
        }
    }

    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private LoginVM value;

        public OnClickListenerImpl2 setValue(LoginVM value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.clearPassword(arg0);
        }
    }

    public static class OnClickListenerImpl3 implements View.OnClickListener {
        private LoginVM value;

        public OnClickListenerImpl3 setValue(LoginVM value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.clearPhone(arg0);
        }
    }

    public static class OnClickListenerImpl4 implements View.OnClickListener {
        private LoginVM value;

        public OnClickListenerImpl4 setValue(LoginVM value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.confirm(arg0);
        }
    }

    static {
        // The title bar is included in the root (index 0) and lands in slot 6.
        sIncludes = new IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"appbar_layout"}, new int[]{6}, new int[]{R.layout.appbar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edittext_phone, 7);
        sViewsWithIds.put(R.id.edittext_pwd, 8);
    }

    public ActivityLoginBinding(DataBindingComponent bindingComponent, View root) {
        // One observed local field: the title bar at local id 0.
        super(bindingComponent, root, 1);
        // Slots: 0 is the root layout, 1 to 5 are the views with click bindings, 6 is the title
        // bar binding, and 7 and 8 are the two edit texts, which makes 9 entries.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.edittextPhone = (EditText) bindings[7];
        this.edittextPwd = (EditText) bindings[8];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the binding marker tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.titleBar = (AppbarLayoutBinding) bindings[6];
        // Tags the root with this binding, so the library can find the binding from the view
        // later.
        setRootTag(root);
        // Schedules the first full bind; the views have no listeners until it runs.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed in, because a full invalidation covers every other bit.
            this.mDirtyFlags = 4;
        }
        // The included binding is invalidated as well, since it keeps its own flags apart from
        // these.
        this.titleBar.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title bar also counts as pending here.
        return this.titleBar.hasPendingBindings();
    }

    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // 31 is the binding id of viewModel.
            case 31:
                setViewModel((LoginVM) variable);
                return true;
            default:
                // Any other id is not a variable of this layout; returning false tells the caller
                // that nothing was set.
                return false;
        }
    }

    public void setViewModel(LoginVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Only bit 2 is added, and the views change on a later rebind, so several changes
            // before that rebind are handled in one executeBindings.
            this.mDirtyFlags |= 2;
        }
        // Reports viewModel (31) to anyone observing this binding as an Observable.
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    /**
     * Called by the base class when an observed object changes; only local field 0, the title bar,
     * is handled.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitleBar((AppbarLayoutBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeTitleBar(AppbarLayoutBinding TitleBar, int fieldId) {
        switch (fieldId) {
            // Field 0 is the whole-object id, and setting bit 1 and returning true lets the base
            // class schedule a rebind. Other property ids of the title bar are ignored.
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
        long dirtyFlags;
        // The flags are read and reset together under the lock, so a change that arrives during
        // the bind sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        LoginVM viewModel = this.mViewModel;
        OnClickListenerImpl agreementListener = null;
        OnClickListenerImpl1 changePasswordListener = null;
        OnClickListenerImpl2 clearPasswordListener = null;
        OnClickListenerImpl3 clearPhoneListener = null;
        OnClickListenerImpl4 confirmListener = null;
        // 6 = 4|2: full invalidation or a new view model. Each listener instance is reused and
        // pointed at the current view model; with no view model every listener stays null.
        if ((dirtyFlags & 6) != 0 && viewModel != null) {
            if (this.mAgreementListener == null) {
                this.mAgreementListener = new OnClickListenerImpl();
            }
            agreementListener = this.mAgreementListener.setValue(viewModel);
            if (this.mChangePasswordListener == null) {
                this.mChangePasswordListener = new OnClickListenerImpl1();
            }
            changePasswordListener = this.mChangePasswordListener.setValue(viewModel);
            if (this.mClearPasswordListener == null) {
                this.mClearPasswordListener = new OnClickListenerImpl2();
            }
            clearPasswordListener = this.mClearPasswordListener.setValue(viewModel);
            if (this.mClearPhoneListener == null) {
                this.mClearPhoneListener = new OnClickListenerImpl3();
            }
            clearPhoneListener = this.mClearPhoneListener.setValue(viewModel);
            if (this.mConfirmListener == null) {
                this.mConfirmListener = new OnClickListenerImpl4();
            }
            confirmListener = this.mConfirmListener.setValue(viewModel);
        }
        // This also runs with a null view model, so removing the view model removes every click
        // listener. For example, setViewModel(null) sets bit 2, all five listeners stay null, and
        // each view gets setOnClickListener(null).
        if ((dirtyFlags & 6) != 0) {
            this.mboundView1.setOnClickListener(clearPhoneListener);
            this.mboundView2.setOnClickListener(clearPasswordListener);
            this.mboundView3.setOnClickListener(confirmListener);
            this.mboundView4.setOnClickListener(changePasswordListener);
            this.mboundView5.setOnClickListener(agreementListener);
        }
        // Called whatever the flags are, so the included title bar applies its own pending changes
        // in the same pass.
        this.titleBar.executePendingBindings();
    }

    public static ActivityLoginBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged layout/activity_login_0 is accepted; any other view throws.
        if ("layout/activity_login_0".equals(view.getTag())) {
            return new ActivityLoginBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
