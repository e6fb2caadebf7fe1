/*
 * Binds the change-password screen layout to a ChangePasswordVM. The constructor maps the inflated
 * views into fields. setViewModel and change callbacks from observed values set bits in
 * mDirtyFlags, and executeBindings later reads those bits to wire the code and confirm buttons.
 * The view model's clickable ObservableBoolean is observed, so toggling it re-runs the code-button
 * wiring and its clickable state. The included title bar is a nested binding that is invalidated,
 * queried and flushed together with this one. The static inflate and bind methods create it, and
 * bind accepts only a root whose tag names this layout.
 */
package com.hd.kzscanteen.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hd.kzscanteen.R;
import com.hd.kzscanteen.module.login.viewModel.ChangePasswordVM;

public class ChangePasswordActBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final RelativeLayout activityPayPassword;
    private final LinearLayout contentLayout;
    public final EditText edtCode;
    public final EditText edtPasswordFirst;
    public final EditText edtPasswordSecond;
    public final EditText edtPhone;
    /**
     * Cached across rebinding passes and re-pointed at the current view model through setValue, so
     * the listener object is allocated at most once.
     */
    private OnClickListenerImpl mGetCodeClickListener;
    /**
     * Bit 1 means clickable changed, 2 the title bar changed, 4 a view model was set, and 8 a full
     * invalidate. It is read and written only under the lock on this.
     */
    private long mDirtyFlags;
    private OnClickListenerImpl1 mSureClickListener;
    private ChangePasswordVM mViewModel;
    public final View line;
    public final AppbarLayoutBinding titleBar;
    public final TextView tvCode;
    public final TextView tvSure;

    /**
     * Forwards a tap to getCodeClick of the stored view model. setValue returns null for a null
     * model, so the caller then registers no listener at all.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private ChangePasswordVM value;

        public OnClickListenerImpl setValue(ChangePasswordVM value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.getCodeClick(arg0);
        }
    }

    /**
     * Same pattern as OnClickListenerImpl, but it forwards to sureClick and is used for the
     * confirm text view.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private ChangePasswordVM value;

        public OnClickListenerImpl1 setValue(ChangePasswordVM value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.sureClick(arg0);
        }
    }

    static {
        // The bindings array has 10 slots, and view slot 1 hosts an included appbar_layout whose
        // binding object goes in slot 4.
        sIncludes = new IncludedLayouts(10);
        sIncludes.setIncludes(1, new String[]{"appbar_layout"}, new int[]{4}, new int[]{R.layout.appbar_layout});
        // These views have ids but no bound expressions; they fill slots 5 to 9. Slots 0 to 3 are
        // the tagged bound views and slot 4 is the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edt_phone, 5);
        sViewsWithIds.put(R.id.edt_code, 6);
        sViewsWithIds.put(R.id.line, 7);
        sViewsWithIds.put(R.id.edt_password_first, 8);
        sViewsWithIds.put(R.id.edt_password_second, 9);
    }

    public ChangePasswordActBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of observable slots used by updateRegistration and onFieldChange: 0
        // for clickable and 1 for the title bar.
        super(bindingComponent, root, 2);
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.activityPayPassword = (RelativeLayout) bindings[0];
        // Clears the tag that let mapBindings find this bound view; the same is done for every
        // tagged view below.
        this.activityPayPassword.setTag(null);
        this.edtCode = (EditText) bindings[6];
        this.edtPasswordFirst = (EditText) bindings[8];
        this.edtPasswordSecond = (EditText) bindings[9];
        this.edtPhone = (EditText) bindings[5];
        this.line = (View) bindings[7];
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.titleBar = (AppbarLayoutBinding) bindings[4];
        this.tvCode = (TextView) bindings[2];
        this.tvCode.setTag(null);
        this.tvSure = (TextView) bindings[3];
        this.tvSure.setTag(null);
        setRootTag(root);
        // Schedules the first full binding pass so the buttons are wired before the first frame
        // after the view model is set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, replacing the constructor's -1 with bit 8, which both masks
            // in executeBindings contain, so the next pass refreshes every binding.
            this.mDirtyFlags = 8;
        }
        this.titleBar.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title bar also counts, since its flush happens inside this
        // binding's executeBindings.
        return this.titleBar.hasPendingBindings();
    }

    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 31 is accepted and routed to setViewModel; any other id returns false
        // so the caller knows it was not handled.
        switch (variableId) {
            case 31:
                setViewModel((ChangePasswordVM) variable);
                return true;
            default:
                return false;
        }
    }

    public void setViewModel(ChangePasswordVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(31);
        // Bit 4 makes the next pass re-read clickable and rebuild both click listeners from the
        // new model.
        super.requestRebind();
    }

    public ChangePasswordVM getViewModel() {
        return this.mViewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeClickable((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeTitleBar((AppbarLayoutBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only fieldId 0 marks a rebind; returning false for others tells the framework nothing needs
     * rebinding.
     */
    private boolean onChangeClickable(ObservableBoolean Clickable, int fieldId) {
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

    private boolean onChangeTitleBar(AppbarLayoutBinding TitleBar, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Bit 2 is in no mask of executeBindings, so a title bar change only triggers
                    // a pass whose effect here is the unconditional nested flush.
                    this.mDirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        OnClickListenerImpl1 sureClickListenerAndroidViewViewOnClickListener = null;
        long dirtyFlags;
        boolean androidDatabindingAdaptersViewBindingAdaptersSetOnClickTvCodeAndroidViewViewOnClickListenerGetCodeClickListenerMViewModelGetCodeClick5TvCodeMClickableGet6 = false;
        synchronized (this) {
            // The snapshot and reset happen together under the lock, so a bit set by another
            // thread after this point is kept for the next pass rather than lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ChangePasswordVM viewModel = this.mViewModel;
        // Mask 13 is bits 1, 4 and 8. For example, dirtyFlags 1 from a clickable toggle passes
        // here but fails mask 12 below, so only the code button is rewired and tvSure keeps its
        // listener.
        if ((13 & dirtyFlags) != 0) {
            ObservableBoolean clickable = null;
            if (viewModel != null) {
                clickable = viewModel.clickable;
            }
            // Re-subscribes slot 0 to the current clickable. A null unregisters the previous one,
            // so a replaced model stops triggering rebinds.
            updateRegistration(0, clickable);
            if (clickable != null) {
                // Stays false when the view model or clickable is null, leaving the code button
                // not clickable.
                androidDatabindingAdaptersViewBindingAdaptersSetOnClickTvCodeAndroidViewViewOnClickListenerGetCodeClickListenerMViewModelGetCodeClick5TvCodeMClickableGet6 = clickable.get();
            }
            // The confirm listener depends only on the view model, so it is rebuilt only for bit 4
            // or 8; with a null model the local stays null.
            if ((12 & dirtyFlags) != 0 && viewModel != null) {
                if (this.mSureClickListener == null) {
                    sureClickListenerAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    this.mSureClickListener = sureClickListenerAndroidViewViewOnClickListener;
                } else {
                    sureClickListenerAndroidViewViewOnClickListener = this.mSureClickListener;
                }
                sureClickListenerAndroidViewViewOnClickListener = sureClickListenerAndroidViewViewOnClickListener.setValue(viewModel);
            }
        }
        if ((13 & dirtyFlags) != 0) {
            OnClickListenerImpl getCodeClickListener = null;
            if (viewModel != null) {
                if (this.mGetCodeClickListener == null) {
                    getCodeClickListener = new OnClickListenerImpl();
                    this.mGetCodeClickListener = getCodeClickListener;
                } else {
                    getCodeClickListener = this.mGetCodeClickListener;
                }
                getCodeClickListener = getCodeClickListener.setValue(viewModel);
            }
            // The library adapter sets the listener and the clickable state together, so the same
            // tap handler is kept while clickable gates whether taps are accepted.
            ViewBindingAdapter.setOnClick(this.tvCode, getCodeClickListener, androidDatabindingAdaptersViewBindingAdaptersSetOnClickTvCodeAndroidViewViewOnClickListenerGetCodeClickListenerMViewModelGetCodeClick5TvCodeMClickableGet6);
        }
        if ((12 & dirtyFlags) != 0) {
            // A null listener here, from a null view model, removes any previous click handler
            // from tvSure.
            this.tvSure.setOnClickListener(sureClickListenerAndroidViewViewOnClickListener);
        }
        // Runs on every pass so the included title bar applies its own pending bindings in step
        // with this layout.
        this.titleBar.executePendingBindings();
    }

    public static ChangePasswordActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ChangePasswordActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ChangePasswordActBinding) DataBindingUtil.inflate(inflater, R.layout.change_password_act, root, attachToRoot, bindingComponent);
    }

    public static ChangePasswordActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ChangePasswordActBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.change_password_act, null, false), bindingComponent);
    }

    public static ChangePasswordActBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ChangePasswordActBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag is written on the root of this layout at build time; any other view cannot
        // supply the ten mapped slots, so it is rejected with an exception.
        if ("layout/change_password_act_0".equals(view.getTag())) {
            return new ChangePasswordActBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
