/*
 * Connects the views of the add_good_two_act layout to typed fields and routes their clicks to an
 * AddGoodTwoVm view model. The constructor sorts the inflated view tree into 40 slots. Views found
 * by id go to slots 15–39 through sViewsWithIds, and the included appbar_layout goes to slot 14
 * through sIncludes. Setting the view model, or changing the title bar, raises bits in mDirtyFlags
 * and requests a rebind. executeBindings then takes and clears those bits under a lock. When the
 * model or a full refresh is pending, it gives seven cached listener objects the current model and
 * attaches them to the clickable views. The included title-bar binding is invalidated, checked for
 * pending work and executed together with this binding.
 */
package com.hd.kzscanteen.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hd.kzscanteen.R;
import com.hd.kzscanteen.module.goodmanage.viewModel.AddGoodTwoVm;
import com.hd.kzscanteen.view.StretchPanel;
import com.hd.kzscanteen.view.selecttitleview.HorizontalItemView;

public class AddGoodTwoActBinding extends ViewDataBinding {
    /**
     * Holds 40 slots, the same count passed to mapBindings. The static block records that slot 0
     * holds the included appbar_layout, bound at slot 14.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(40);
    /**
     * Maps a view's resource id to its slot (15–39) so mapBindings can place views that are found
     * by id rather than by binding tag.
     */
    private static final SparseIntArray sViewsWithIds;
    public final EditText edtNowWeight;
    public final EditText edtOutPrice;
    public final EditText edtWeight;
    public final EditText etNowPrice;
    public final HorizontalItemView horizonTitleView;
    public final RecyclerView internalRecycler;
    public final ImageView ivArrowWindow;
    public final ImageView ivNowcookSel;
    public final ImageView ivReservecookSel;
    public final LinearLayout llBookShelves;
    public final LinearLayout llInternalPrice;
    public final LinearLayout llMaterials;
    public final LinearLayout llNoecookPrice;
    public final LinearLayout llProtocolPrice;
    public final LinearLayout llReservePrice;
    public final LinearLayout llReserveTop;
    public final LinearLayout llStirFryShelvesNow;
    /**
     * Bit 1 marks a title-bar change, bit 2 a replaced view model and bit 4 a full refresh. The
     * field starts at -1 (every bit set), but the constructor's invalidateAll replaces that with 4
     * before the first pass.
     */
    private long mDirtyFlags = -1;
    /**
     * These seven listener objects are created once and then reused. Later rebinds only swap the
     * view model they forward to, so no new objects are made per pass.
     */
    private OnClickListenerImpl mDaysClickListener;
    private OnClickListenerImpl1 mAddMaterialsOptionClickListener;
    private OnClickListenerImpl2 mAddMaterialsClickListener;
    private OnClickListenerImpl3 mRepublicClickListener;
    private OnClickListenerImpl4 mWindowsClickListener;
    private OnClickListenerImpl5 mReserveClickListener;
    private OnClickListenerImpl6 mNowcookClickListener;
    /**
     * The TextViews at slots 10 and 13 have no id in sViewsWithIds. They are kept privately only
     * so click listeners can be attached to them.
     */
    private final TextView mboundView10;
    private final TextView mboundView13;
    public final LinearLayout parent;
    public final RecyclerView protocolRecycler;
    public final RelativeLayout rlWindows;
    public final StretchPanel specialSp;
    public final RecyclerView supplyCagegoryRecycler;
    public final TextView textView;
    public final TextView textView3;
    public final AppbarLayoutBinding titleBar;
    public final TextView tvFriday;
    public final TextView tvGoodWindows;
    public final TextView tvLikesearchTitle;
    public final TextView tvMonday;
    public final TextView tvNowcookprice;
    public final TextView tvOutprice;
    public final TextView tvSaturday;
    public final TextView tvShowWindow;
    public final TextView tvSunday;
    public final TextView tvThursday;
    public final TextView tvTuseday;
    public final TextView tvWednesday;
    public final TextView tvWeight;
    private AddGoodTwoVm mViewModel;

    public AddGoodTwoActBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed dependency, the title-bar binding, which onFieldChange
        // handles as local field 0.
        super(bindingComponent, root, 1);
        // Example: the view with id R.id.tv_weight is found through sViewsWithIds and stored in
        // bindings[21]. Tagged views without an entry fill slots 0–13.
        Object[] bindings = mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds);
        this.edtNowWeight = (EditText) bindings[23];
        this.edtOutPrice = (EditText) bindings[29];
        this.edtWeight = (EditText) bindings[22];
        this.etNowPrice = (EditText) bindings[37];
        this.horizonTitleView = (HorizontalItemView) bindings[25];
        this.internalRecycler = (RecyclerView) bindings[31];
        this.ivArrowWindow = (ImageView) bindings[18];
        this.ivNowcookSel = (ImageView) bindings[39];
        this.ivReservecookSel = (ImageView) bindings[38];
        this.llBookShelves = (LinearLayout) bindings[11];
        // Clears the tag that mapBindings used to locate this bound view, leaving the view's tag
        // free after binding.
        this.llBookShelves.setTag(null);
        this.llInternalPrice = (LinearLayout) bindings[30];
        this.llMaterials = (LinearLayout) bindings[26];
        this.llNoecookPrice = (LinearLayout) bindings[35];
        this.llProtocolPrice = (LinearLayout) bindings[32];
        this.llReservePrice = (LinearLayout) bindings[27];
        this.llReserveTop = (LinearLayout) bindings[15];
        this.llStirFryShelvesNow = (LinearLayout) bindings[12];
        this.llStirFryShelvesNow.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.parent = (LinearLayout) bindings[0];
        this.parent.setTag(null);
        this.protocolRecycler = (RecyclerView) bindings[33];
        this.rlWindows = (RelativeLayout) bindings[1];
        this.rlWindows.setTag(null);
        this.specialSp = (StretchPanel) bindings[34];
        this.supplyCagegoryRecycler = (RecyclerView) bindings[20];
        this.textView = (TextView) bindings[9];
        this.textView.setTag(null);
        this.textView3 = (TextView) bindings[19];
        this.titleBar = (AppbarLayoutBinding) bindings[14];
        this.tvFriday = (TextView) bindings[6];
        this.tvFriday.setTag(null);
        this.tvGoodWindows = (TextView) bindings[16];
        this.tvLikesearchTitle = (TextView) bindings[24];
        this.tvMonday = (TextView) bindings[2];
        this.tvMonday.setTag(null);
        this.tvNowcookprice = (TextView) bindings[36];
        this.tvOutprice = (TextView) bindings[28];
        this.tvSaturday = (TextView) bindings[7];
        this.tvSaturday.setTag(null);
        this.tvShowWindow = (TextView) bindings[17];
        this.tvSunday = (TextView) bindings[8];
        this.tvSunday.setTag(null);
        this.tvThursday = (TextView) bindings[5];
        this.tvThursday.setTag(null);
        this.tvTuseday = (TextView) bindings[3];
        this.tvTuseday.setTag(null);
        this.tvWednesday = (TextView) bindings[4];
        this.tvWednesday.setTag(null);
        this.tvWeight = (TextView) bindings[21];
        // Stores this binding on the root view so it can be retrieved later from that view.
        setRootTag(root);
        // Schedules the first executeBindings pass with the full-refresh bit set, so listeners are
        // attached even before any model arrives.
        invalidateAll();
    }

    /**
     * Sets the flags to exactly 4, dropping bits 1 and 2. This is enough because 4 alone passes
     * the 6 mask in executeBindings. The nested title bar is invalidated as well so both refresh
     * together.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        this.titleBar.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if either this binding's flags are nonzero or the title bar has work pending,
     * so callers see the combined state.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 31, the view model, is accepted. Any other id returns false so the caller
     * knows the value was not applied.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 31:
                setViewModel((AddGoodTwoVm) variable);
                return true;
            default:
                return false;
        }
    }

    /**
     * Accepts null. The next pass then skips listener setup and attaches null listeners, which
     * detaches every click handler.
     */
    public void setViewModel(AddGoodTwoVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Raises bit 2 so executeBindings rebinds the listeners. The lock keeps this update
            // from racing with the read-and-clear in executeBindings.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    public AddGoodTwoVm getViewModel() {
        return this.mViewModel;
    }

    /**
     * Local field 0 is the only registered dependency, the title bar. Any other id is reported as
     * not handled.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitleBar((AppbarLayoutBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * fieldId 0 stands for a change to the whole object and raises bit 1. This bit is outside mask
     * 6, but the pass still runs titleBar.executePendingBindings at its end.
     */
    private boolean onChangeTitleBar(AppbarLayoutBinding TitleBar, int fieldId) {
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

    /**
     * Applies every pending change in one pass: listeners first, then the title bar's own
     * bindings.
     */
    protected void executeBindings() {
        long dirtyFlags;
        OnClickListenerImpl daysClickListenerAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 addMaterialsOptionClickListenerAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 addMaterialsClickListenerAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 republicClickListenerAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 windowsClickListenerAndroidViewViewOnClickListener = null;
        OnClickListenerImpl5 reserveClickListenerAndroidViewViewOnClickListener = null;
        OnClickListenerImpl6 nowcookClickListenerAndroidViewViewOnClickListener = null;
        // Takes a snapshot of the flags and clears them under the lock. A change that arrives
        // during the pass then raises fresh bits and leads to another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        AddGoodTwoVm viewModel = this.mViewModel;
        OnClickListenerImpl daysClickListenerAndroidViewViewOnClickListener2 = null;
        OnClickListenerImpl1 addMaterialsOptionClickListenerAndroidViewViewOnClickListener2 = null;
        OnClickListenerImpl2 addMaterialsClickListenerAndroidViewViewOnClickListener2 = null;
        OnClickListenerImpl3 republicClickListenerAndroidViewViewOnClickListener2 = null;
        OnClickListenerImpl4 windowsClickListenerAndroidViewViewOnClickListener2 = null;
        OnClickListenerImpl5 reserveClickListenerAndroidViewViewOnClickListener2 = null;
        OnClickListenerImpl6 nowcookClickListenerAndroidViewViewOnClickListener2 = null;
        // Mask 6 covers bit 2 (model replaced) and bit 4 (full refresh). Example: after
        // setViewModel the flags are 2, and 2 & 6 = 2, so the listeners are rebound. After only a
        // title-bar change the flags are 1, and 1 & 6 = 0, so this block is skipped. A null model
        // also skips it, leaving every listener local null.
        if ((((long) 6) & dirtyFlags) != 0 && viewModel != null) {
            // Creates each listener on first use and reuses it afterwards. setValue stores the
            // model and returns the listener itself, which is non-null here because viewModel is
            // non-null.
            if (this.mDaysClickListener == null) {
                daysClickListenerAndroidViewViewOnClickListener2 = new OnClickListenerImpl();
                this.mDaysClickListener = daysClickListenerAndroidViewViewOnClickListener2;
            } else {
                daysClickListenerAndroidViewViewOnClickListener2 = this.mDaysClickListener;
            }
            daysClickListenerAndroidViewViewOnClickListener2 = daysClickListenerAndroidViewViewOnClickListener2.setValue(viewModel);
            if (this.mAddMaterialsOptionClickListener == null) {
                addMaterialsOptionClickListenerAndroidViewViewOnClickListener2 = new OnClickListenerImpl1();
                this.mAddMaterialsOptionClickListener = addMaterialsOptionClickListenerAndroidViewViewOnClickListener2;
            } else {
                addMaterialsOptionClickListenerAndroidViewViewOnClickListener2 = this.mAddMaterialsOptionClickListener;
            }
            addMaterialsOptionClickListenerAndroidViewViewOnClickListener2 = addMaterialsOptionClickListenerAndroidViewViewOnClickListener2.setValue(viewModel);
            if (this.mAddMaterialsClickListener == null) {
                addMaterialsClickListenerAndroidViewViewOnClickListener2 = new OnClickListenerImpl2();
                this.mAddMaterialsClickListener = addMaterialsClickListenerAndroidViewViewOnClickListener2;
            } else {
                addMaterialsClickListenerAndroidViewViewOnClickListener2 = this.mAddMaterialsClickListener;
            }
            addMaterialsClickListenerAndroidViewViewOnClickListener2 = addMaterialsClickListenerAndroidViewViewOnClickListener2.setValue(viewModel);
            if (this.mRepublicClickListener == null) {
                republicClickListenerAndroidViewViewOnClickListener2 = new OnClickListenerImpl3();
                this.mRepublicClickListener = republicClickListenerAndroidViewViewOnClickListener2;
            } else {
                republicClickListenerAndroidViewViewOnClickListener2 = this.mRepublicClickListener;
            }
            republicClickListenerAndroidViewViewOnClickListener2 = republicClickListenerAndroidViewViewOnClickListener2.setValue(viewModel);
            if (this.mWindowsClickListener == null) {
                windowsClickListenerAndroidViewViewOnClickListener2 = new OnClickListenerImpl4();
                this.mWindowsClickListener = windowsClickListenerAndroidViewViewOnClickListener2;
            } else {
                windowsClickListenerAndroidViewViewOnClickListener2 = this.mWindowsClickListener;
            }
            windowsClickListenerAndroidViewViewOnClickListener2 = windowsClickListenerAndroidViewViewOnClickListener2.setValue(viewModel);
            if (this.mReserveClickListener == null) {
                reserveClickListenerAndroidViewViewOnClickListener2 = new OnClickListenerImpl5();
                this.mReserveClickListener = reserveClickListenerAndroidViewViewOnClickListener2;
            } else {
                reserveClickListenerAndroidViewViewOnClickListener2 = this.mReserveClickListener;
            }
            reserveClickListenerAndroidViewViewOnClickListener2 = reserveClickListenerAndroidViewViewOnClickListener2.setValue(viewModel);
            if (this.mNowcookClickListener == null) {
                nowcookClickListenerAndroidViewViewOnClickListener2 = new OnClickListenerImpl6();
                this.mNowcookClickListener = nowcookClickListenerAndroidViewViewOnClickListener2;
            } else {
                nowcookClickListenerAndroidViewViewOnClickListener2 = this.mNowcookClickListener;
            }
            nowcookClickListenerAndroidViewViewOnClickListener2 = nowcookClickListenerAndroidViewViewOnClickListener2.setValue(viewModel);
            // Copies the prepared listeners into the outer locals read by the attach block below.
            // These locals stay null when the model is null.
            addMaterialsOptionClickListenerAndroidViewViewOnClickListener = addMaterialsOptionClickListenerAndroidViewViewOnClickListener2;
            daysClickListenerAndroidViewViewOnClickListener = daysClickListenerAndroidViewViewOnClickListener2;
            addMaterialsClickListenerAndroidViewViewOnClickListener = addMaterialsClickListenerAndroidViewViewOnClickListener2;
            republicClickListenerAndroidViewViewOnClickListener = republicClickListenerAndroidViewViewOnClickListener2;
            windowsClickListenerAndroidViewViewOnClickListener = windowsClickListenerAndroidViewViewOnClickListener2;
            reserveClickListenerAndroidViewViewOnClickListener = reserveClickListenerAndroidViewViewOnClickListener2;
            nowcookClickListenerAndroidViewViewOnClickListener = nowcookClickListenerAndroidViewViewOnClickListener2;
        }
        // Tests only the dirty bits and not viewModel. A null model therefore sets null listeners
        // and removes the previous click handlers.
        if ((((long) 6) & dirtyFlags) != 0) {
            this.llBookShelves.setOnClickListener(reserveClickListenerAndroidViewViewOnClickListener);
            this.llStirFryShelvesNow.setOnClickListener(nowcookClickListenerAndroidViewViewOnClickListener);
            this.mboundView10.setOnClickListener(addMaterialsClickListenerAndroidViewViewOnClickListener);
            this.mboundView13.setOnClickListener(republicClickListenerAndroidViewViewOnClickListener);
            this.rlWindows.setOnClickListener(windowsClickListenerAndroidViewViewOnClickListener);
            this.textView.setOnClickListener(addMaterialsOptionClickListenerAndroidViewViewOnClickListener);
            // All seven weekday TextViews share one listener; daysClick receives the clicked view,
            // which tells them apart.
            this.tvFriday.setOnClickListener(daysClickListenerAndroidViewViewOnClickListener);
            this.tvMonday.setOnClickListener(daysClickListenerAndroidViewViewOnClickListener);
            this.tvSaturday.setOnClickListener(daysClickListenerAndroidViewViewOnClickListener);
            this.tvSunday.setOnClickListener(daysClickListenerAndroidViewViewOnClickListener);
            this.tvThursday.setOnClickListener(daysClickListenerAndroidViewViewOnClickListener);
            this.tvTuseday.setOnClickListener(daysClickListenerAndroidViewViewOnClickListener);
            this.tvWednesday.setOnClickListener(daysClickListenerAndroidViewViewOnClickListener);
        }
        // Runs the title bar's pending bindings on every pass, whatever bits were set.
        this.titleBar.executePendingBindings();
    }

    /**
     * Overloads without a DataBindingComponent use DataBindingUtil's default component. This
     * overload inflates into the given parent through DataBindingUtil.inflate.
     */
    public static AddGoodTwoActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AddGoodTwoActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (AddGoodTwoActBinding) DataBindingUtil.inflate(inflater, R.layout.add_good_two_act, root, attachToRoot, bindingComponent);
    }

    public static AddGoodTwoActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static AddGoodTwoActBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks and binds the new root
        // through bind.
        return bind(inflater.inflate(R.layout.add_good_two_act, null, false), bindingComponent);
    }

    public static AddGoodTwoActBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The root must carry the tag "layout/add_good_two_act_0". A view from any other layout, or an
     * untagged one, makes this throw a RuntimeException.
     */
    public static AddGoodTwoActBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/add_good_two_act_0".equals(view.getTag())) {
            return new AddGoodTwoActBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        // Records that the view in slot 0 contains one include of R.layout.appbar_layout, whose
        // binding is stored in slot 14 and exposed as titleBar.
        sIncludes.setIncludes(0, new String[]{"appbar_layout"}, new int[]{14}, new int[]{R.layout.appbar_layout});
        // Fills slots 15–39 for views located by id. Each slot here must match a cast in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_reserve_top, 15);
        sViewsWithIds.put(R.id.tv_good_windows, 16);
        sViewsWithIds.put(R.id.tv_showWindow, 17);
        sViewsWithIds.put(R.id.iv_arrow_window, 18);
        sViewsWithIds.put(R.id.textView3, 19);
        sViewsWithIds.put(R.id.supplyCagegoryRecycler, 20);
        sViewsWithIds.put(R.id.tv_weight, 21);
        sViewsWithIds.put(R.id.edt_weight, 22);
        sViewsWithIds.put(R.id.edt_now_weight, 23);
        sViewsWithIds.put(R.id.tv_likesearch_title, 24);
        sViewsWithIds.put(R.id.horizon_title_view, 25);
        sViewsWithIds.put(R.id.ll_materials, 26);
        sViewsWithIds.put(R.id.ll_reserve_price, 27);
        sViewsWithIds.put(R.id.tv_outprice, 28);
        sViewsWithIds.put(R.id.edt_out_price, 29);
        sViewsWithIds.put(R.id.ll_internal_price, 30);
        sViewsWithIds.put(R.id.internalRecycler, 31);
        sViewsWithIds.put(R.id.ll_protocol_price, 32);
        sViewsWithIds.put(R.id.protocolRecycler, 33);
        sViewsWithIds.put(R.id.special_sp, 34);
        sViewsWithIds.put(R.id.ll_noecook_price, 35);
        sViewsWithIds.put(R.id.tv_nowcookprice, 36);
        sViewsWithIds.put(R.id.et_now_price, 37);
        sViewsWithIds.put(R.id.iv_reservecook_sel, 38);
        sViewsWithIds.put(R.id.iv_nowcook_sel, 39);
    }

    /**
     * Forwards clicks to daysClick. setValue returns null for a null model, so the attach step in
     * executeBindings receives a null listener.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private AddGoodTwoVm value;

        public OnClickListenerImpl setValue(AddGoodTwoVm value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View arg0) {
            this.value.daysClick(arg0);
        }
    }

    /**
     * Forwards clicks on textView (slot 9) to addMaterialsOptionClick. Like every listener here,
     * setValue returns null when the model is null.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private AddGoodTwoVm value;

        public OnClickListenerImpl1 setValue(AddGoodTwoVm value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View arg0) {
            this.value.addMaterialsOptionClick(arg0);
        }
    }

    /**
     * Forwards clicks on the unnamed TextView at slot 10 to addMaterialsClick.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private AddGoodTwoVm value;

        public OnClickListenerImpl2 setValue(AddGoodTwoVm value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View arg0) {
            this.value.addMaterialsClick(arg0);
        }
    }

    /**
     * Forwards clicks on the unnamed TextView at slot 13 to republic.
     */
    public static class OnClickListenerImpl3 implements View.OnClickListener {
        private AddGoodTwoVm value;

        public OnClickListenerImpl3 setValue(AddGoodTwoVm value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View arg0) {
            this.value.republic(arg0);
        }
    }

    /**
     * Forwards clicks on rlWindows (slot 1) to windowsClick.
     */
    public static class OnClickListenerImpl4 implements View.OnClickListener {
        private AddGoodTwoVm value;

        public OnClickListenerImpl4 setValue(AddGoodTwoVm value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View arg0) {
            this.value.windowsClick(arg0);
        }
    }

    /**
     * Forwards clicks on llBookShelves (slot 11) to reserveClick.
     */
    public static class OnClickListenerImpl5 implements View.OnClickListener {
        private AddGoodTwoVm value;

        public OnClickListenerImpl5 setValue(AddGoodTwoVm value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View arg0) {
            this.value.reserveClick(arg0);
        }
    }

    /**
     * Forwards clicks on llStirFryShelvesNow (slot 12) to nowcookClick.
     */
    public static class OnClickListenerImpl6 implements View.OnClickListener {
        private AddGoodTwoVm value;

        public OnClickListenerImpl6 setValue(AddGoodTwoVm value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View arg0) {
            this.value.nowcookClick(arg0);
        }
    }
}
