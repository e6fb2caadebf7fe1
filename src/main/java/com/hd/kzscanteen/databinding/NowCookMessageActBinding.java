/*
 * Holds typed references to the views of a screen layout and to its included title bar, and binds
 * no values of its own. The static tables tell mapBindings where the include goes and which view
 * ids fill which slots. The constructor then casts each slot to its field. Each binding pass only
 * forwards to the title bar, and invalidateAll and hasPendingBindings also pass through to it, so
 * both layouts are refreshed and checked together.
 */
package com.hd.kzscanteen.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hd.kzscanteen.R;

public class NowCookMessageActBinding extends ViewDataBinding {

    /**
     * 33 is the total number of binding slots: the root at 0, the included title bar at 1, and the
     * 31 id-mapped views at 2 to 32.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(33);
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Declares that the root at slot 0 contains one include of appbar_layout, whose binding
        // lands in slot 1 and is cast to AppbarLayoutBinding.
        sIncludes.setIncludes(0, 
            new String[] {"appbar_layout"},
            new int[] {1},
            new int[] {com.hd.kzscanteen.R.layout.appbar_layout});
        // Each entry pairs a view id with its slot in the bindings array. Adding a view here needs
        // a field and a cast in the constructor at the same index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.hd.kzscanteen.R.id.cadrview_top, 2);
        sViewsWithIds.put(com.hd.kzscanteen.R.id.tv_number, 3);
        sViewsWithIds.put(com.hd.kzscanteen.R.id.tv_eattime, 4);
        sViewsWithIds.put(com.hd.kzscanteen.R.id.tv_paymodel, 5);
        sViewsWithIds.put(com.hd.kzscanteen.R.id.tv_eatnums, 6);
        sViewsWithIds.put(com.hd.kzscanteen.R.id.tv_state, 7);
        sViewsWithIds.put(com.hd.kzscanteen.R.id.linearlayout_remark, 8);
        sViewsWithIds.put(com.hd.kzscanteen.R.id.tv_title_remark, 9);
        sViewsWithIds.put(com.hd.kzscanteen.R.id.tv_remarks, 10);
        sViewsWithIds.put(com.hd.kzscanteen.R.id.rl_goods_title, 11);
        sViewsWithIds.put(com.hd.kzscanteen.R.id.tv_goodsName, 12);
        sViewsWithIds.put(com.hd.kzscanteen.R.id.ll_goods, 13);
        sViewsWithIds.put(com.hd.kzscanteen.R.id.tv_username, 14);
        sViewsWithIds.put(com.hd.kzscanteen.R.id.tv_company, 15);
        sViewsWithIds.put(com.hd.kzscanteen.R.id.tv_phone, 16);
        sViewsWithIds.put(com.hd.kzscanteen.R.id.tv_createtime, 17);
        sViewsWithIds.put(com.hd.kzscanteen.R.id.tv_orderno, 18);
        sViewsWithIds.put(com.hd.kzscanteen.R.id.tv_sing_title, 19);
        sViewsWithIds.put(com.hd.kzscanteen.R.id.tv_sing_money, 20);
        sViewsWithIds.put(com.hd.kzscanteen.R.id.text_pay, 21);
        sViewsWithIds.put(com.hd.kzscanteen.R.id.text_price, 22);
        sViewsWithIds.put(com.hd.kzscanteen.R.id.ll_sign, 23);
        sViewsWithIds.put(com.hd.kzscanteen.R.id.text_sign, 24);
        sViewsWithIds.put(com.hd.kzscanteen.R.id.text_signprice, 25);
        sViewsWithIds.put(com.hd.kzscanteen.R.id.ll_bottom, 26);
        sViewsWithIds.put(com.hd.kzscanteen.R.id.tv_state_cancal, 27);
        sViewsWithIds.put(com.hd.kzscanteen.R.id.tv_state_intimidate, 28);
        sViewsWithIds.put(com.hd.kzscanteen.R.id.tv_state_delete, 29);
        sViewsWithIds.put(com.hd.kzscanteen.R.id.tv_dropped, 30);
        sViewsWithIds.put(com.hd.kzscanteen.R.id.tv_state_orders, 31);
        sViewsWithIds.put(com.hd.kzscanteen.R.id.ll_nore, 32);
    }
    // views
    @NonNull
    public final android.support.v7.widget.CardView cadrviewTop;
    @NonNull
    public final android.widget.RelativeLayout linearlayoutRemark;
    @NonNull
    public final android.widget.LinearLayout llBottom;
    @NonNull
    public final android.widget.LinearLayout llGoods;
    @NonNull
    public final android.widget.LinearLayout llNore;
    @NonNull
    public final android.widget.LinearLayout llSign;
    @NonNull
    public final android.widget.RelativeLayout rlGoodsTitle;
    @NonNull
    public final android.widget.TextView textPay;
    @NonNull
    public final android.widget.TextView textPrice;
    @NonNull
    public final android.widget.TextView textSign;
    @NonNull
    public final android.widget.TextView textSignprice;
    /**
     * Binding of the included appbar_layout. Its flags and pending work are driven from this
     * class's invalidateAll, hasPendingBindings and executeBindings.
     */
    @NonNull
    public final com.hd.kzscanteen.databinding.AppbarLayoutBinding titleBar;
    @NonNull
    public final android.widget.TextView tvCompany;
    @NonNull
    public final android.widget.TextView tvCreatetime;
    @NonNull
    public final android.widget.TextView tvDropped;
    @NonNull
    public final android.widget.TextView tvEatnums;
    @NonNull
    public final android.widget.TextView tvEattime;
    @NonNull
    public final android.widget.TextView tvGoodsName;
    @NonNull
    public final android.widget.TextView tvNumber;
    @NonNull
    public final android.widget.TextView tvOrderno;
    @NonNull
    public final android.widget.TextView tvPaymodel;
    @NonNull
    public final android.widget.TextView tvPhone;
    @NonNull
    public final android.widget.TextView tvRemarks;
    @NonNull
    public final android.widget.TextView tvSingMoney;
    @NonNull
    public final android.widget.TextView tvSingTitle;
    @NonNull
    public final android.widget.TextView tvState;
    @NonNull
    public final android.widget.TextView tvStateCancal;
    @NonNull
    public final android.widget.TextView tvStateDelete;
    @NonNull
    public final android.widget.TextView tvStateIntimidate;
    @NonNull
    public final android.widget.TextView tvStateOrders;
    @NonNull
    public final android.widget.TextView tvTitleRemark;
    @NonNull
    public final android.widget.TextView tvUsername;
    /**
     * The root LinearLayout at slot 0 is kept private, since this class binds no values to it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * The 1 passed to super reserves one observed slot, which onFieldChange treats as the title
     * bar. The 33 passed to mapBindings matches the slot count declared in sIncludes.
     */
    public NowCookMessageActBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds);
        this.cadrviewTop = (android.support.v7.widget.CardView) bindings[2];
        this.linearlayoutRemark = (android.widget.RelativeLayout) bindings[8];
        this.llBottom = (android.widget.LinearLayout) bindings[26];
        this.llGoods = (android.widget.LinearLayout) bindings[13];
        this.llNore = (android.widget.LinearLayout) bindings[32];
        this.llSign = (android.widget.LinearLayout) bindings[23];
        // Only the root's tag is cleared here. The other views are picked out by id through
        // sViewsWithIds.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlGoodsTitle = (android.widget.RelativeLayout) bindings[11];
        this.textPay = (android.widget.TextView) bindings[21];
        this.textPrice = (android.widget.TextView) bindings[22];
        this.textSign = (android.widget.TextView) bindings[24];
        this.textSignprice = (android.widget.TextView) bindings[25];
        this.titleBar = (com.hd.kzscanteen.databinding.AppbarLayoutBinding) bindings[1];
        this.tvCompany = (android.widget.TextView) bindings[15];
        this.tvCreatetime = (android.widget.TextView) bindings[17];
        this.tvDropped = (android.widget.TextView) bindings[30];
        this.tvEatnums = (android.widget.TextView) bindings[6];
        this.tvEattime = (android.widget.TextView) bindings[4];
        this.tvGoodsName = (android.widget.TextView) bindings[12];
        this.tvNumber = (android.widget.TextView) bindings[3];
        this.tvOrderno = (android.widget.TextView) bindings[18];
        this.tvPaymodel = (android.widget.TextView) bindings[5];
        this.tvPhone = (android.widget.TextView) bindings[16];
        this.tvRemarks = (android.widget.TextView) bindings[10];
        this.tvSingMoney = (android.widget.TextView) bindings[20];
        this.tvSingTitle = (android.widget.TextView) bindings[19];
        this.tvState = (android.widget.TextView) bindings[7];
        this.tvStateCancal = (android.widget.TextView) bindings[27];
        this.tvStateDelete = (android.widget.TextView) bindings[29];
        this.tvStateIntimidate = (android.widget.TextView) bindings[28];
        this.tvStateOrders = (android.widget.TextView) bindings[31];
        this.tvTitleRemark = (android.widget.TextView) bindings[9];
        this.tvUsername = (android.widget.TextView) bindings[14];
        // Stores this binding on the root before the first invalidation.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only 0x4 and also invalidates the title bar, so a full refresh covers both layouts.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if either this layout or the title bar still has flags set.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only id 31 is accepted, and nothing is stored for it. Any other id returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            switch (variableId) {
            case 31 :
                // viewModel is accepted but not used by this layout
                variableSet = true;
                    break;
            default:
                variableSet = false;
                    break;
        }
        return variableSet;
    }

    /**
     * Accepts a view model but keeps nothing, so getViewModel always returns null.
     */
    public void setViewModel(@Nullable com.hd.kzscanteen.module.order.viewModel.NowCookMessageVm ViewModel) {
    }
    @Nullable
    public com.hd.kzscanteen.module.order.viewModel.NowCookMessageVm getViewModel() {
        return null;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.hd.kzscanteen.databinding.AppbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 from the title bar sets 0x1 and returns true so a rebind is requested. Other
     * field ids return false. No view of this layout reads the 0x1 bit, since executeBindings only
     * forwards to the title bar.
     */
    private boolean onChangeTitleBar(AppbarLayoutBinding TitleBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Takes and clears the flags under the lock, but no view here depends on them. The pass
     * consists only of running the title bar's pending bindings.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        titleBar.executePendingBindings();
    }
    // General Methods
    @NonNull
    public static NowCookMessageActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {

        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates the layout and returns its binding, attaching it to root only when
     * attachToRoot is true.
     */
    @NonNull
    public static NowCookMessageActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.<NowCookMessageActBinding>inflate(inflater, R.layout.now_cook_message_act, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static NowCookMessageActBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent, then wraps the resulting root through bind.
     */
    @NonNull
    public static NowCookMessageActBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.now_cook_message_act, null, false), bindingComponent);
    }
    @NonNull
    public static NowCookMessageActBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NowCookMessageActBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Throws a RuntimeException unless the view carries this layout's root tag, so only a root
        // inflated from this layout is wrapped.
        if (!"layout/now_cook_message_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NowCookMessageActBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
