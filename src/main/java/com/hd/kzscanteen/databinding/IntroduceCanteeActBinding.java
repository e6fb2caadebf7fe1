/*
 * Binds the introduce-canteen screen layout to an IntroduceCanteenVM and wires the confirm
 * TextView's click to the view model's ok method. The constructor maps nine layout slots into view
 * fields, including the included app-bar binding. Changes flow through mDirtyFlags: setViewModel,
 * invalidateAll and app-bar change callbacks each set a bit and request a rebind. executeBindings
 * then takes and clears those bits under the lock before it touches any view. The three EditTexts
 * and their labels are only looked up by id and receive no bound values here.
 */
package com.hd.kzscanteen.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hd.kzscanteen.R;
import com.hd.kzscanteen.module.introduce.viewModel.IntroduceCanteenVM;

public class IntroduceCanteeActBinding extends ViewDataBinding {
    /**
     * Static slot tables filled in the static block: sIncludes places the app_bar layout at slot 2
     * inside root slot 0, and sViewsWithIds maps plain view ids to slots 3 to 8.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final EditText edtCanteenName;
    public final EditText edtName;
    public final EditText edtPhone;
    public final AppbarLayoutBinding titleBar;
    public final TextView tvCanteenName;
    public final TextView tvName;
    public final TextView tvPhone;
    public final TextView tvSure;
    /**
     * Dirty bits: 1 means the app bar reported a change, 2 means the view model was replaced, and
     * 4 means full invalidation. The -1 start value is replaced by 4 when the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;
    private IntroduceCanteenVM mViewModel;
    /**
     * Cached across binding passes, so a new view model re-targets this same listener object
     * instead of allocating another one.
     */
    private IntroduceCanteeActBinding.OnClickListenerImpl mAndroidViewViewOnCl;

    public IntroduceCanteeActBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 declares a single observed local field, slot 0, which is the included app bar
        // handled in onFieldChange.
        super(bindingComponent, root, 1);
        // mapBindings fills 9 slots from the layout, and each cast index below must match a slot
        // number from the static block. For example, titleBar is bindings[2] because setIncludes
        // puts app_bar at slot 2.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.edtCanteenName = (EditText) bindings[4];
        this.edtName = (EditText) bindings[6];
        this.edtPhone = (EditText) bindings[8];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this bound view.
        this.mboundView0.setTag(null);
        this.titleBar = (AppbarLayoutBinding) bindings[2];
        this.tvCanteenName = (TextView) bindings[3];
        this.tvName = (TextView) bindings[5];
        this.tvPhone = (TextView) bindings[7];
        this.tvSure = (TextView) bindings[1];
        this.tvSure.setTag(null);
        this.setRootTag(root);
        // Runs last because invalidateAll dereferences titleBar, which must already be assigned.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. The value 4 falls inside mask 6 in executeBindings, so the
            // next pass rebuilds the click listener.
            this.mDirtyFlags = 4L;
        }

        // The included binding keeps its own dirty flags, so it is invalidated separately.
        this.titleBar.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work if either this binding or the included app bar has unapplied
            // changes.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if (this.titleBar.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Only variable id 30 is accepted. Any other id returns false so the caller knows this
            // layout has no such variable.
            case 30:
                this.setViewModel((IntroduceCanteenVM) variable);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(IntroduceCanteenVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Sets bit 2, which lies inside mask 6, so the next executeBindings rebuilds the
            // listener for the new view model.
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(30);
        super.requestRebind();
    }

    public IntroduceCanteenVM getViewModel() {
        return this.mViewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the app bar, which is the one observed field declared by the 1 passed to
            // super.
            case 0:
                return this.onChangeTitleBar((AppbarLayoutBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeTitleBar(AppbarLayoutBinding TitleBar, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks this binding dirty. Bit 1 lies outside mask 6, so such a change
            // reaches only titleBar.executePendingBindings.
            case 0:
                synchronized (this) {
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
            // Copying and clearing under the lock means a change that arrives during the pass sets
            // fresh bits for the next pass instead of being wiped.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        IntroduceCanteeActBinding.OnClickListenerImpl viewModelOkAndroidViewViewOnClickListener = null;
        IntroduceCanteenVM viewModel = this.mViewModel;
        // After setViewModel the flags are 2, and 2 & 6 = 2, so the listener is rebuilt. After
        // only an app-bar change the flags are 1, and 1 & 6 = 0, so the listener is left alone.
        if ((dirtyFlags & 6L) != 0L && viewModel != null) {
            IntroduceCanteeActBinding.OnClickListenerImpl viewModelOkAndroidViewViewOnClickListenerTemp = this.mAndroidViewViewOnCl;
            if (viewModelOkAndroidViewViewOnClickListenerTemp == null) {
                viewModelOkAndroidViewViewOnClickListenerTemp = new IntroduceCanteeActBinding.OnClickListenerImpl();
                this.mAndroidViewViewOnCl = viewModelOkAndroidViewViewOnClickListenerTemp;
            }

            viewModelOkAndroidViewViewOnClickListener = viewModelOkAndroidViewViewOnClickListenerTemp.setValue(viewModel);
        }

        // With a null view model the listener variable stays null, so this call removes any click
        // listener from tvSure.
        if ((dirtyFlags & 6L) != 0L) {
            this.tvSure.setOnClickListener(viewModelOkAndroidViewViewOnClickListener);
        }

        // The nested app-bar binding is flushed in the same pass as this one.
        this.titleBar.executePendingBindings();
    }

    public static IntroduceCanteeActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static IntroduceCanteeActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (IntroduceCanteeActBinding) DataBindingUtil.<IntroduceCanteeActBinding>inflate(inflater, R.layout.introduce_cantee_act, root, attachToRoot, bindingComponent);
    }

    public static IntroduceCanteeActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static IntroduceCanteeActBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the root tag check below still
        // applies.
        return bind(inflater.inflate(R.layout.introduce_cantee_act, null, false), bindingComponent);
    }

    public static IntroduceCanteeActBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static IntroduceCanteeActBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root's tag must name this exact layout; a view from any other layout raises a
        // RuntimeException.
        if (!"layout/introduce_cantee_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new IntroduceCanteeActBinding(bindingComponent, view);
        }
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"appbar_layout"}, new int[]{2}, new int[]{R.layout.appbar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_canteenName, 3);
        sViewsWithIds.put(R.id.edt_canteen_name, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.edt_name, 6);
        sViewsWithIds.put(R.id.tv_phone, 7);
        sViewsWithIds.put(R.id.edt_phone, 8);
    }

    /**
     * Forwards clicks to ok(View) on the stored view model. setValue returns null for a null
     * model, so the caller installs no listener in that case.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private IntroduceCanteenVM value;

        public OnClickListenerImpl setValue(IntroduceCanteenVM value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View arg0) {
            // The model is read at click time, so whichever model setValue stored last receives
            // the click.
            this.value.ok(arg0);
        }
    }
}
