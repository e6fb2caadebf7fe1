/*
 * Binds the crash_act layout to a CrashVM. executeBindings drives a PageLoadingView from
 * viewModel.emptyState and fills the balance, bank and withdrawable-amount texts from the CrashMo
 * in viewModel.crash. It also toggles two panels on that model's flag and attaches three clicks
 * that call clear, crashClick and takeAllCash on the view model. setViewModel, invalidateAll and
 * observed changes to emptyState (the whole object or its loading property), crash and the
 * included title bar each set one bit in mDirtyFlags and request a rebind. executeBindings takes
 * and clears those bits under the lock, recomputes only the groups whose masks they hit, and then
 * flushes titleBar. Instances come from inflate or bind, which check the root tag.
 */
package com.hd.kzscanteen.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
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
import com.hd.kzscanteen.common.EmptyState;
import com.hd.kzscanteen.module.crash.model.CrashMo;
import com.hd.kzscanteen.module.crash.viewModel.CrashVM;
import com.hd.kzscanteen.view.PageLoadingView;

public class CrashActBinding extends ViewDataBinding {

    /**
     * Slot layout: the root at slot 0 includes appbar_layout at slot 11. Slots 12 to 18 are
     * id-only views that mapBindings locates through sViewsWithIds.
     */
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the nineteen slots that the constructor reads from the bindings array.
        sIncludes = new IncludedLayouts(19);
        sIncludes.setIncludes(0,
            new String[] {"appbar_layout"},
            new int[] {11},
            new int[] {R.layout.appbar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_balance_title, 12);
        sViewsWithIds.put(R.id.tv_money_signal, 13);
        sViewsWithIds.put(R.id.rl_input, 14);
        sViewsWithIds.put(R.id.tv_crash_title, 15);
        sViewsWithIds.put(R.id.tv_money_signa2, 16);
        sViewsWithIds.put(R.id.edt_crash_amount, 17);
        sViewsWithIds.put(R.id.line, 18);
    }
    // views
    public final LinearLayout crashAct;
    public final EditText edtCrashAmount;
    public final ImageView ivClear;
    public final View line;
    public final LinearLayout llCanCrash;
    /**
     * Receives both viewModel.emptyState and its loading flag in executeBindings.
     */
    private final PageLoadingView mboundView1;
    private final TextView mboundView10;
    private final LinearLayout mboundView9;
    public final RelativeLayout rlInput;
    public final AppbarLayoutBinding titleBar;
    public final TextView tvBalance;
    public final TextView tvBalanceTitle;
    public final TextView tvBank;
    public final TextView tvCantakeMoney;
    public final TextView tvCrash;
    public final TextView tvCrashTitle;
    public final TextView tvMoneySigna2;
    public final TextView tvMoneySignal;
    public final TextView tvTakeall;
    // variables
    private CrashVM mViewModel;
    /**
     * Each cached listener wraps one view-model method: Impl1 calls clear, Impl2 calls crashClick
     * and Impl calls takeAllCash. setValue re-points them on rebind instead of allocating new
     * ones.
     */
    private OnClickListenerImpl1 mClearClickListener;
    private OnClickListenerImpl2 mCrashClickListener;
    private OnClickListenerImpl mTakeAllClickListener;

    public CrashActBinding(DataBindingComponent bindingComponent, View root) {
        // 3 observed local slots: 0 for emptyState, 1 for crash and 2 for titleBar, matching the
        // ids in onFieldChange.
        super(bindingComponent, root, 3);
        // Fills an array indexed by slot. Slot 11 is the include binding, and slots 12 to 18 are
        // the id-only views.
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.crashAct = (LinearLayout) bindings[0];
        // Expression views have their lookup tag cleared once found. The id-only views keep
        // theirs.
        this.crashAct.setTag(null);
        this.edtCrashAmount = (EditText) bindings[17];
        this.ivClear = (ImageView) bindings[6];
        this.ivClear.setTag(null);
        this.line = (View) bindings[18];
        this.llCanCrash = (LinearLayout) bindings[2];
        this.llCanCrash.setTag(null);
        this.mboundView1 = (PageLoadingView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView9 = (LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.rlInput = (RelativeLayout) bindings[14];
        // Slot 11 holds the nested binding for the included app bar, which keeps its own flags.
        this.titleBar = (AppbarLayoutBinding) bindings[11];
        this.tvBalance = (TextView) bindings[4];
        this.tvBalance.setTag(null);
        this.tvBalanceTitle = (TextView) bindings[12];
        this.tvBank = (TextView) bindings[7];
        this.tvBank.setTag(null);
        this.tvCantakeMoney = (TextView) bindings[3];
        this.tvCantakeMoney.setTag(null);
        this.tvCrash = (TextView) bindings[8];
        this.tvCrash.setTag(null);
        this.tvCrashTitle = (TextView) bindings[15];
        this.tvMoneySigna2 = (TextView) bindings[16];
        this.tvMoneySignal = (TextView) bindings[13];
        this.tvTakeall = (TextView) bindings[5];
        this.tvTakeall.setTag(null);
        setRootTag(root);
        // The root tag lets DataBindingUtil find this binding from the view. invalidateAll then
        // schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings (0x28, 0x39, 0x2a, 0x29 and 0x20) contains 0x20,
                // so this one bit refreshes everything. It is also the only bit that sets the
                // fixed no_crashmsg_tip2 text.
                mDirtyFlags = 0x20L;
        }
        // The included bar is invalidated separately because its flags are its own.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included bar also counts, because executeBindings flushes it.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // viewModel
            case 31 :
                setViewModel((CrashVM) variable);
                break;
            default:
                // An unknown id returns false, so the caller knows the variable belongs elsewhere.
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(CrashVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 lies in 0x28, 0x39, 0x2a and 0x29. A new view model therefore rebuilds the
            // listeners, re-reads emptyState and crash, and passes the state to the page view
            // again.
            mDirtyFlags |= 0x8L;
        }
        // Property callbacks on this binding hear about id 31 before the rebind is scheduled.
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    public CrashVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings. Unknown slots
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyState((EmptyState) object, fieldId);
            case 1 :
                return onChangeCrash((ObservableField<CrashMo>) object, fieldId);
            case 2 :
                return onChangeTitleBar((AppbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyState(EmptyState EmptyState, int fieldId) {
        switch (fieldId) {
            // fieldId 0 means the EmptyState object as a whole reported a change, and it sets bit
            // 0x1.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // loading
            case 13: {
                // Bit 0x10 is in 0x39 but not in 0x29. A loading change therefore re-reads the
                // flag and updates the page view's visibility without calling setEmptyState again.
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeCrash(ObservableField<CrashMo> Crash, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // fieldId 0 is what ObservableField.set reports, so replacing the CrashMo
                        // sets 0x2 and the 0x2a group rebinds.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTitleBar(AppbarLayoutBinding TitleBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // No mask in executeBindings tests bit 0x4. A title bar change only
                        // reaches the final titleBar.executePendingBindings.
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared inside the lock, so a change that arrives during
            // the bind sets new bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.hd.kzscanteen.common.EmptyState emptyState = null;
        boolean dataFlag = false;
        android.view.View.OnClickListener viewModelClearAndroidViewViewOnClickListener = null;
        java.lang.String dataBankNumText = null;
        double dataCanWithdrawDeposit = 0;
        com.hd.kzscanteen.module.crash.viewModel.CrashVM viewModel = mViewModel;
        android.view.View.OnClickListener viewModelCrashClickAndroidViewViewOnClickListener = null;
        com.hd.kzscanteen.module.crash.model.CrashMo crash = null;
        android.view.View.OnClickListener viewModelTakeAllCashAndroidViewViewOnClickListener = null;
        boolean dataFlagNot = false;
        java.lang.String dataBalanceText = null;
        boolean emptyStateLoading = false;
        android.databinding.ObservableField<com.hd.kzscanteen.module.crash.model.CrashMo> crash_1 = null;
        java.lang.String tvCantakeMoneyAndroidStringEmptyDataCanWithdrawDeposit = null;

        // 0x28 combines a new view model and a full invalidate. Only these re-point the three
        // listeners, so emptyState or crash changes leave the listeners untouched. With a null
        // view model all three stay null and the clicks are cleared below.
        if ((dirtyFlags & 0x28L) != 0) {


                if (viewModel != null) {
                    // read viewModel::clear
                    viewModelClearAndroidViewViewOnClickListener = (((mClearClickListener == null) ? (mClearClickListener = new OnClickListenerImpl1()) : mClearClickListener).setValue(viewModel));
                }


                if (viewModel != null) {
                    // read viewModel::crashClick
                    viewModelCrashClickAndroidViewViewOnClickListener = (((mCrashClickListener == null) ? (mCrashClickListener = new OnClickListenerImpl2()) : mCrashClickListener).setValue(viewModel));
                }


                if (viewModel != null) {
                    // read viewModel::takeAllCash
                    viewModelTakeAllCashAndroidViewViewOnClickListener = (((mTakeAllClickListener == null) ? (mTakeAllClickListener = new OnClickListenerImpl()) : mTakeAllClickListener).setValue(viewModel));
                }
        }
        // 0x39 adds emptyState replacement (0x1) and loading changes (0x10) to 0x28.
        if ((dirtyFlags & 0x39L) != 0) {


                if (viewModel != null) {
                    // read viewModel.emptyState
                    emptyState = viewModel.emptyState;
                }
                // Moves the slot-0 observation to the current EmptyState, so its whole-object and
                // loading notifications reach onChangeEmptyState.
                updateRegistration(0, emptyState);


                if (emptyState != null) {
                    // read viewModel.emptyState.loading
                    emptyStateLoading = emptyState.isLoading();
                }
        }
        // 0x2a adds a crash replacement (0x2) to 0x28.
        if ((dirtyFlags & 0x2aL) != 0) {


                if (viewModel != null) {
                    // read viewModel.crash
                    crash_1 = viewModel.crash;
                }
                // Moves the slot-1 observation to the current crash field, so a later set() on it
                // raises 0x2.
                updateRegistration(1, crash_1);


                if (crash_1 != null) {
                    // read viewModel.crash.get()
                    crash = crash_1.get();
                }


                // Without a CrashMo, flag stays false, the texts stay null and canWithdrawDeposit
                // stays 0.
                if (crash != null) {
                    // read viewModel.crash.get().flag
                    dataFlag = crash.isFlag();
                    // read viewModel.crash.get().bankNumText
                    dataBankNumText = crash.getBankNumText();
                    // read viewModel.crash.get().canWithdrawDeposit
                    dataCanWithdrawDeposit = crash.getCanWithdrawDeposit();
                    // read viewModel.crash.get().balanceText
                    dataBalanceText = crash.getBalanceText();
                }


                // read @string/empty + (viewModel.crash.get().canWithdrawDeposit)
                tvCantakeMoneyAndroidStringEmptyDataCanWithdrawDeposit = (tvCantakeMoney.getResources().getString(R.string.empty)) + (dataCanWithdrawDeposit);

                // read !viewModel.crash.get().flag
                dataFlagNot = !dataFlag;
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // Receives null when there is no view model, because emptyState is only read from a
            // non-null one.
            this.mboundView1.setEmptyState(emptyState);
        }
        if ((dirtyFlags & 0x39L) != 0) {

            // Runs for 0x39, so it also responds to a loading-only change (0x10).
            com.hd.kzscanteen.common.XMLBinding.viewVisibility(this.mboundView1, emptyStateLoading);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // llCanCrash gets flag and mboundView9 gets its negation, so the two views always
            // receive opposite values.
            com.hd.kzscanteen.common.XMLBinding.viewVisibility(this.llCanCrash, dataFlag);
            com.hd.kzscanteen.common.XMLBinding.viewVisibility(this.mboundView9, dataFlagNot);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBalance, dataBalanceText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBank, dataBankNumText);
            // The amount text is the R.string.empty text followed by the double. 12.5 ends in
            // "12.5", 100 ends in "100.0", and a missing CrashMo ends in "0.0".
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCantakeMoney, tvCantakeMoneyAndroidStringEmptyDataCanWithdrawDeposit);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Uses no model data, so only a full invalidate (0x20) sets it. Html.fromHtml turns
            // markup in the resource into styled text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, android.text.Html.fromHtml(mboundView10.getResources().getString(R.string.no_crashmsg_tip2)));
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // Null listeners here remove any earlier click handlers from the three views.
            this.ivClear.setOnClickListener(viewModelClearAndroidViewViewOnClickListener);
            this.tvCrash.setOnClickListener(viewModelCrashClickAndroidViewViewOnClickListener);
            this.tvTakeall.setOnClickListener(viewModelTakeAllCashAndroidViewViewOnClickListener);
        }
        
        // Runs on every pass, including one caused only by bit 0x4, so title bar changes apply
        // here.
        titleBar.executePendingBindings();
    }

    /**
     * Overloads without a component argument use the default DataBindingComponent.
     */
    public static CrashActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static CrashActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // When a parent is given, DataBindingUtil inflates the layout and builds the binding. The
        // parent-less overloads inflate a detached view and go through bind.
        return DataBindingUtil.<CrashActBinding>inflate(inflater, R.layout.crash_act, root, attachToRoot, bindingComponent);
    }
    public static CrashActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static CrashActBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.crash_act, null, false), bindingComponent);
    }
    public static CrashActBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static CrashActBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the crash_act layout tag. Any other view, including an untagged one,
        // throws.
        if (!"layout/crash_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CrashActBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private CrashVM value;
        /**
         * Returns null for a null view model, so the caller sets no listener. Otherwise it returns
         * itself so the instance is reused.
         */
        public OnClickListenerImpl1 setValue(CrashVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to CrashVM.clear. It is only attached after setValue has
            // received a non-null model.
            this.value.clear(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private CrashVM value;
        public OnClickListenerImpl2 setValue(CrashVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to CrashVM.crashClick, on the same non-null condition.
            this.value.crashClick(arg0);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private CrashVM value;
        public OnClickListenerImpl setValue(CrashVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to CrashVM.takeAllCash, on the same non-null condition.
            this.value.takeAllCash(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
