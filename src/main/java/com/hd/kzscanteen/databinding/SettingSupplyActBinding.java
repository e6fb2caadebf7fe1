/*
 * Binds the setting_supply_act layout to a SettingSupplyVM. On each rebind it gives two switch
 * ImageViews and the tvSure TextView click listeners backed by the view model, and passes the view
 * model's type to XMLBinding.addItemDecoration for the category RecyclerView. setViewModel and
 * invalidateAll only set bits in mDirtyFlags and request a rebind. executeBindings takes and
 * clears those bits and reapplies everything when the view model changed or a full invalidation is
 * pending. Three small listener classes, each reused across rebinds, forward clicks to
 * nowSignClick, signClick and sureClick on the current view model.
 */
package com.hd.kzscanteen.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hd.kzscanteen.module.bussinessetting.viewModel.SettingSupplyVM;

public class SettingSupplyActBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Fourteen slots: 0 is the root, 1 to 4 are tagged views, 5 is the included appbar_layout
        // binding, and 6 to 13 are views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, new String[]{"appbar_layout"}, new int[]{5}, new int[]{com.hd.kzscanteen.R.layout.appbar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.hd.kzscanteen.R.id.setting_supply_act, 6);
        sViewsWithIds.put(com.hd.kzscanteen.R.id.setting_signbill_act, 7);
        sViewsWithIds.put(com.hd.kzscanteen.R.id.tv_signbill, 8);
        sViewsWithIds.put(com.hd.kzscanteen.R.id.setting_supply_acts, 9);
        sViewsWithIds.put(com.hd.kzscanteen.R.id.order_signbill_act, 10);
        sViewsWithIds.put(com.hd.kzscanteen.R.id.tv_order_signbill, 11);
        sViewsWithIds.put(com.hd.kzscanteen.R.id.now_signbill_act, 12);
        sViewsWithIds.put(com.hd.kzscanteen.R.id.tv_nowCook_signbill, 13);
    }

    // views
    public final android.widget.ImageView ivSignbillNowswitch;
    public final android.widget.ImageView ivSignbillSwitch;
    public final android.widget.RelativeLayout nowSignbillAct;
    public final android.widget.RelativeLayout orderSignbillAct;
    public final android.widget.RelativeLayout settingSignbillAct;
    public final android.widget.LinearLayout settingSupplyAct;
    public final android.widget.LinearLayout settingSupplyActs;
    public final android.support.v7.widget.RecyclerView supplyCagegoryRecycler;
    public final AppbarLayoutBinding titleBar;
    public final android.widget.TextView tvNowCookSignbill;
    public final android.widget.TextView tvOrderSignbill;
    public final android.widget.TextView tvSignbill;
    public final android.widget.TextView tvSure;
    private final android.widget.LinearLayout mboundView0;
    // variables
    private SettingSupplyVM mViewModel;
    // listeners
    private SettingSupplyActBinding.OnClickListenerImpl mNowSignClickListener;
    /**
     * Each listener is created on the first bind that has a view model and then kept. Later
     * rebinds only swap the view model it calls.
     */
    private SettingSupplyActBinding.OnClickListenerImpl1 mSignClickListener;
    private SettingSupplyActBinding.OnClickListenerImpl2 mSureClickListener;

    // runtime
    private long mDirtyFlags = -1L;

    public SettingSupplyActBinding(DataBindingComponent bindingComponent, View root) {
        // One observed local field: the title bar, handled as slot 0 in onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.ivSignbillNowswitch = (android.widget.ImageView) bindings[2];
        // Tagged views (slots 0 to 4) have their tag cleared. Views found by id keep theirs.
        this.ivSignbillNowswitch.setTag(null);
        this.ivSignbillSwitch = (android.widget.ImageView) bindings[1];
        this.ivSignbillSwitch.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nowSignbillAct = (android.widget.RelativeLayout) bindings[12];
        this.orderSignbillAct = (android.widget.RelativeLayout) bindings[10];
        this.settingSignbillAct = (android.widget.RelativeLayout) bindings[7];
        this.settingSupplyAct = (android.widget.LinearLayout) bindings[6];
        this.settingSupplyActs = (android.widget.LinearLayout) bindings[9];
        this.supplyCagegoryRecycler = (android.support.v7.widget.RecyclerView) bindings[3];
        this.supplyCagegoryRecycler.setTag(null);
        this.titleBar = (AppbarLayoutBinding) bindings[5];
        this.tvNowCookSignbill = (android.widget.TextView) bindings[13];
        this.tvOrderSignbill = (android.widget.TextView) bindings[11];
        this.tvSignbill = (android.widget.TextView) bindings[8];
        this.tvSure = (android.widget.TextView) bindings[4];
        this.tvSure.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bits: 0x4 is full invalidation, 0x2 is view model replaced, 0x1 is title bar change.
            // executeBindings tests only 0x6, so either of the first two reapplies every listener
            // and the decoration.
            mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        switch (variableId) {
            case 31:
                // 31 is the variable id routed to setViewModel. Any other id returns false.
                setViewModel((SettingSupplyVM) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(SettingSupplyVM viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x2 is inside the 0x6 mask, so replacing the view model, even with null, reapplies
            // all listeners and the decoration on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    public SettingSupplyVM getViewModel() {
        return mViewModel;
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
            case 0:
                synchronized (this) {
                    // 0x1 lies outside the 0x6 mask, so a title bar change leaves this layout's
                    // own views untouched.
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen under the lock, so a setViewModel racing with this pass
        // leaves its bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener nowSignViewModelNowSignClickVi = null;
        SettingSupplyVM viewModel = mViewModel;
        android.view.View.OnClickListener signViewModelSignClickView = null;
        android.view.View.OnClickListener sureViewModelSureClickVi = null;
        // type is a plain field read only when 0x6 is set. A later change to it has no effect
        // until setViewModel or invalidateAll runs again. With no view model it stays 0.
        int typeVi = 0;

        if ((dirtyFlags & 0x6L) != 0) {



                // Without a view model, all three listeners stay null and the views are left with
                // no click listener.
                if (viewModel != null) {

                    // read viewModel::nowSignClick
                    nowSignViewModelNowSignClickVi = (((mNowSignClickListener == null) ? (mNowSignClickListener = new SettingSupplyActBinding.OnClickListenerImpl()) : mNowSignClickListener).setValue(viewModel));


                    // read viewModel::signClick
                    signViewModelSignClickView = (((mSignClickListener == null) ? (mSignClickListener = new SettingSupplyActBinding.OnClickListenerImpl1()) : mSignClickListener).setValue(viewModel));


                    // read viewModel::sureClick
                    sureViewModelSureClickVi = (((mSureClickListener == null) ? (mSureClickListener = new SettingSupplyActBinding.OnClickListenerImpl2()) : mSureClickListener).setValue(viewModel));


                    // read viewModel.type
                    typeVi = viewModel.type;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.ivSignbillNowswitch.setOnClickListener(nowSignViewModelNowSignClickVi);
            this.ivSignbillSwitch.setOnClickListener(signViewModelSignClickView);
            // Called on every pass that reaches this block, with typeVi 0 when there is no view
            // model.
            com.hd.kzscanteen.common.XMLBinding.addItemDecoration(this.supplyCagegoryRecycler, typeVi);
            this.tvSure.setOnClickListener(sureViewModelSureClickVi);
        }
        // The included app bar binds in the same pass, after this layout's own views.
        titleBar.executePendingBindings();
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * The view model whose nowSignClick receives clicks. It is replaced on each rebind through
         * setValue.
         */
        private SettingSupplyVM value;

        public OnClickListenerImpl setValue(SettingSupplyVM value) {
            this.value = value;
            // Returning null for a null view model means the view gets no listener at all. An
            // installed instance therefore holds the value it was last set up with.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to nowSignClick on the view model from the most recent
            // setValue.
            this.value.nowSignClick(arg0);
        }
    }

    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private SettingSupplyVM value;

        public OnClickListenerImpl1 setValue(SettingSupplyVM value) {
            this.value = value;
            // Same null rule as the other listeners: no view model means no listener on
            // ivSignbillSwitch.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked switch view to signClick on the current view model.
            this.value.signClick(arg0);
        }
    }

    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener {
        private SettingSupplyVM value;

        public OnClickListenerImpl2 setValue(SettingSupplyVM value) {
            this.value = value;
            // Same null rule: no view model leaves tvSure without a click listener.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to sureClick on the current view model.
            this.value.sureClick(arg0);
        }
    }

    public static SettingSupplyActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SettingSupplyActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (SettingSupplyActBinding) DataBindingUtil.inflate(inflater, com.hd.kzscanteen.R.layout.setting_supply_act, root, attachToRoot, bindingComponent);
    }

    public static SettingSupplyActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static SettingSupplyActBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then binds through the tag check in bind.
        return bind(inflater.inflate(com.hd.kzscanteen.R.layout.setting_supply_act, null, false), bindingComponent);
    }

    public static SettingSupplyActBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SettingSupplyActBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view tagged exactly layout/setting_supply_act_0 is accepted. Any other tag, null
        // included, throws.
        if (!"layout/setting_supply_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SettingSupplyActBinding(bindingComponent, view);
    }
}
