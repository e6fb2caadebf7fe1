/*
 * Binds the user screen's views to a UserVM: the constructor locates 29 views once, and changes in
 * the view model's observable fields and beans set bits in a dirty-flag mask that executeBindings
 * later consumes. Each observed source has a local field id (0 the listener field, 1 the userInfo
 * field, 2 the UserInfoMo itself, 3 its TodayPersonBean, 4 its TodaySaleBean), and onFieldChange
 * maps each id to bits. Each view update is guarded by a mask of the bits it depends on, so one
 * property change refreshes only the views that read it. Click handlers are small reusable objects
 * that forward to the current UserVM.
 */
package com.hd.kzscanteen.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.hd.kzscanteen.R;
import com.hd.kzscanteen.common.XMLBinding;
import com.hd.kzscanteen.module.user.model.UserInfoMo;
import com.hd.kzscanteen.module.user.viewModel.UserVM;
import com.hd.kzscanteen.view.CornerImageView;
import com.hd.kzscanteen.view.CropImageView;
import com.hd.kzscanteen.view.StretchPanel;
import com.hd.kzscanteen.view.listener.PtrFrameListener;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import me.tatarka.bindingcollectionadapter.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter.LayoutManagers;

public class ActivityUserBinding extends ViewDataBinding {
    /**
     * No included layouts; null tells mapBindings there is nothing to expand.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their slots in the bindings array for views that have an id but no binding
     * expression; the static block fills slots 14 to 28.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.sc_view, 14);
        sViewsWithIds.put(R.id.activity_user, 15);
        sViewsWithIds.put(R.id.index, 16);
        sViewsWithIds.put(R.id.image_dot, 17);
        sViewsWithIds.put(R.id.dot, 18);
        sViewsWithIds.put(R.id.text_score, 19);
        sViewsWithIds.put(R.id.fl_star, 20);
        sViewsWithIds.put(R.id.cropIv, 21);
        sViewsWithIds.put(R.id.line, 22);
        sViewsWithIds.put(R.id.linearlayout_today, 23);
        sViewsWithIds.put(R.id.ll_money, 24);
        sViewsWithIds.put(R.id.linearlayout_balance, 25);
        sViewsWithIds.put(R.id.special_sp, 26);
        sViewsWithIds.put(R.id.view_hiddenview, 27);
        sViewsWithIds.put(R.id.special_now_cook, 28);
    }
    /**
     * Public fields are the views with ids; the private mboundView fields are views without ids
     * that carry bindings, named by their slot index.
     */
    public final RelativeLayout activityUser;
    public final CropImageView cropIv;
    public final View dot;
    public final FrameLayout flStar;
    public final FrameLayout framelayoutDot;
    public final CornerImageView imageCanteenLogo;
    public final ImageView imageDot;
    public final View index;
    public final View line;
    public final LinearLayout linearlayoutBalance;
    public final LinearLayout linearlayoutToday;
    public final LinearLayout llMoney;
    private final LinearLayout mboundView11;
    private final FrameLayout mboundView4;
    private final TextView mboundView7;
    private final TextView mboundView8;
    private final LinearLayout mboundView9;
    public final PtrClassicFrameLayout ptrframe;
    public final RecyclerView rvQuickInto;
    public final ScrollView scView;
    public final StretchPanel specialNowCook;
    public final StretchPanel specialSp;
    public final TextView textName;
    public final TextView textScore;
    public final TextView textTodaySaleNum;
    public final TextView tvComplain;
    public final TextView tvTotalOrders;
    public final TextView tvYearConsume;
    public final View viewHiddenview;
    // variables
    private OnClickListenerImpl mShowMenuListener;
    private OnClickListenerImpl1 mWebLoginListener;
    private OnClickListenerImpl2 mCashListener;
    private OnClickListenerImpl3 mNoAccountListener;
    private UserVM mViewModel;
    /**
     * Pending-update bit mask. Starting at -1 makes every bit dirty before the first
     * invalidateAll; 0x800 means full rebind, 0x20 means the view model was replaced, and the
     * lower bits track the observed sources handled in onFieldChange.
     */
    private long mDirtyFlags = -1L;

    public ActivityUserBinding(DataBindingComponent bindingComponent, View root) {
        // The 5 is the number of observable local fields, ids 0 to 4, that updateRegistration may
        // track.
        super(bindingComponent, root, 5);
        // Walks the view tree once and returns 29 slots: bound views land at their tag index, and
        // views in sViewsWithIds at their mapped slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds);
        this.activityUser = (RelativeLayout) bindings[15];
        this.cropIv = (CropImageView) bindings[21];
        this.dot = (View) bindings[18];
        this.flStar = (FrameLayout) bindings[20];
        this.framelayoutDot = (FrameLayout) bindings[3];
        // The marker tag that located this bound view is cleared once the view is stored; views
        // found only by id keep their tags.
        this.framelayoutDot.setTag(null);
        this.imageCanteenLogo = (CornerImageView) bindings[1];
        this.imageCanteenLogo.setTag(null);
        this.imageDot = (ImageView) bindings[17];
        this.index = (View) bindings[16];
        this.line = (View) bindings[22];
        this.linearlayoutBalance = (LinearLayout) bindings[25];
        this.linearlayoutToday = (LinearLayout) bindings[23];
        this.llMoney = (LinearLayout) bindings[24];
        this.mboundView11 = (LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView4 = (FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.ptrframe = (PtrClassicFrameLayout) bindings[0];
        this.ptrframe.setTag(null);
        this.rvQuickInto = (RecyclerView) bindings[13];
        this.rvQuickInto.setTag(null);
        this.scView = (ScrollView) bindings[14];
        this.specialNowCook = (StretchPanel) bindings[28];
        this.specialSp = (StretchPanel) bindings[26];
        this.textName = (TextView) bindings[2];
        this.textName.setTag(null);
        this.textScore = (TextView) bindings[19];
        this.textTodaySaleNum = (TextView) bindings[6];
        this.textTodaySaleNum.setTag(null);
        this.tvComplain = (TextView) bindings[5];
        this.tvComplain.setTag(null);
        this.tvTotalOrders = (TextView) bindings[12];
        this.tvTotalOrders.setTag(null);
        this.tvYearConsume = (TextView) bindings[10];
        this.tvYearConsume.setTag(null);
        this.viewHiddenview = (View) bindings[27];
        // Stores this binding on the root so DataBindingUtil can return it for this view.
        setRootTag(root);
        // Marks everything dirty and schedules the first full bind, so views show view-model data
        // once a model is set without needing a separate refresh.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x800 is included in every mask tested in executeBindings, so the next pass
            // recomputes every value and also applies the grid layout manager, which only this bit
            // triggers.
            mDirtyFlags = 0x800L;
        }
        // The rebind is scheduled, not run inline; the flag write happens under the lock so it
        // cannot interleave with executeBindings swapping the mask to zero.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial -1, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for unknown ids so the caller can tell the variable does not belong to this
     * layout.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // 31 is the id this layout uses for its viewModel variable, the same id notified in
            // setViewModel.
            case 31 :
                setViewModel((com.hd.kzscanteen.module.user.viewModel.UserVM) variable);
                break;
            default :
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(UserVM ViewModel) {
        // The field is written before the dirty bit so the next executeBindings reads the new
        // model; a null model is accepted and clears values and click listeners on the next pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is part of every mask that reads from the view model, so swapping models
            // refreshes all bound views and re-registers observers on the new model's fields.
            mDirtyFlags |= 0x20L;
        }
        // Notifies observers of this binding itself that its viewModel variable changed.
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    public UserVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration; returning true means a dirty bit
        // was set and a rebind will be requested.
        switch (localFieldId) {
            case 0 :
                return onChangeListenerView((ObservableField<PtrFrameListener>) object, fieldId);
            case 1 :
                return onChangeUserInfoView((ObservableField<UserInfoMo>) object, fieldId);
            case 2 :
                return onChangeUserInfoView1((UserInfoMo) object, fieldId);
            case 3 :
                return onChangeTodayPersonB((UserInfoMo.TodayPersonBean) object, fieldId);
            case 4 :
                return onChangeTodaySaleBea((UserInfoMo.TodaySaleBean) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-field change (fieldId 0) matters here; 0x1 leads to re-reading the listener and
     * handing it to the pull-to-refresh frame.
     */
    private boolean onChangeListenerView(ObservableField<PtrFrameListener> ListenerView, int fieldId) {
        switch (fieldId) {
            case 0:
            {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Replacing the UserInfoMo inside the field sets 0x2, which every mask for user-derived values
     * includes.
     */
    private boolean onChangeUserInfoView(ObservableField<UserInfoMo> UserInfoView, int fieldId) {
        switch (fieldId) {
            case 0:
            {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * fieldId 0 means all properties changed and sets 0x4, which every user-derived mask includes;
     * each other fieldId sets a narrower bit that reaches one group of views.
     */
    private boolean onChangeUserInfoView1(UserInfoMo UserInfoView1, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // 0x100 appears only in mask 0x926, so this refreshes just the balance text in
            // mboundView8.
            case 1 : {
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
            // 0x40 appears only in mask 0x866, so this refreshes just the canteen logo.
            case 14 : {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            // 0x80 appears only in mask 0x8a6, the name text.
            case 17 : {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
            // Shares 0x8 with a whole change of the TodayPersonBean itself, so a new bean and a
            // changed bean both go through mask 0xa2e and re-register observation.
            case 25 : {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // Shares 0x10 with a whole change of the TodaySaleBean, routing both through mask
            // 0xc36.
            case 26 : {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTodayPersonB(UserInfoMo.TodayPersonBean TodayPersonB, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // 0x200 is only in mask 0xa2e, so this property change refreshes only the text built
            // from this bean's getNum.
            case 18 : {
                synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTodaySaleBea(UserInfoMo.TodaySaleBean TodaySaleBea, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            // 0x400 is only in mask 0xc36, so this refreshes only textTodaySaleNum.
            case 18 : {
                synchronized(this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Takes and clears the dirty mask under the lock, then computes every needed value before
     * touching views; each block runs only if the mask shares a bit with its dependencies. For
     * example, a balance change (0x100) passes 0xfff and 0xffe, so userInfo is re-read and
     * re-registered; of the inner masks only 0x926 matches, and mboundView8 alone gets new text.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reset before computing, so changes arriving during this pass set fresh bits and
            // trigger another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // Read once into a local so a concurrent setViewModel cannot swap the model partway
        // through the pass.
        UserVM viewModel = mViewModel;
        java.lang.String javaLangStringBalanceMo = null;
        ObservableField<PtrFrameListener> userInfoViewListenerView = null;
        java.lang.String tvComplainAndroidStringPercent = null;
        java.lang.String userInfoViewGetName = null;
        java.lang.String textTodaySaleNumJavaLangStringTodaySaleNumJa = null;
        java.lang.String javaLangStringTodayPersonMoNum = null;
        PtrFrameListener userInfoViewListenerViewGet = null;
        View.OnClickListener userInfoViewCash = null;
        ObservableField<UserInfoMo> userInfoViewUserInfoView = null;
        UserInfoMo.TodaySaleBean userInfoViewTodaySaleBean = null;
        UserInfoMo.TodayPersonBean userInfoViewTodayPersonBean = null;
        UserInfoMo userInfoViewGet = null;
        View.OnClickListener userInfoViewWebLogin = null;
        java.lang.String tvComplainAndroidStringPercentGetComplainText = null;
        View.OnClickListener userInfoViewShowMenu = null;
        java.lang.String tvTotalOrdersAndroidStringEmptyJa = null;
        View.OnClickListener userInfoViewNoAccount = null;
        java.lang.String tvYearConsumeAndroidStringEmptyJa = null;
        double userInfoViewGetBalance = 0;
        double userInfoViewGetNoAccount = 0;
        double userInfoViewGetCanWithdrawDeposit1 = 0;
        double userInfoViewTodaySaleBeanGetNum = 0;
        java.lang.String userInfoVieGetLogo = null;
        long userInfoViewTodayPersonBeanGetNum = 0;

        // 0xfff covers all twelve bits, so this is false only for an empty mask.
        if ((dirtyFlags & 0xfffL) != 0) {
            // 0x821 covers full rebind, a replaced model, or a changed listener field.
            if ((dirtyFlags & 0x821L) != 0) {
                if (viewModel != null) {
                    userInfoViewListenerView = viewModel.listener;
                }
                // Re-registering with the current field keeps slot 0 observing the right object;
                // with a null model it passes null and stops observing.
                updateRegistration(0, userInfoViewListenerView);

                if (userInfoViewListenerView != null) {
                    userInfoViewListenerViewGet = userInfoViewListenerView.get();
                }
            }
            if ((dirtyFlags & 0x820L) != 0 && viewModel != null) {
                // click listeners are created once and reused with the current view model
                if (mShowMenuListener == null) {
                    mShowMenuListener = new OnClickListenerImpl();
                }
                // setValue returns null only for a null model, which this block excludes; when the
                // block is skipped the listener locals stay null and the views' listeners are
                // cleared below.
                userInfoViewShowMenu = mShowMenuListener.setValue(viewModel);
                if (mWebLoginListener == null) {
                    mWebLoginListener = new OnClickListenerImpl1();
                }
                userInfoViewWebLogin = mWebLoginListener.setValue(viewModel);
                if (mCashListener == null) {
                    mCashListener = new OnClickListenerImpl2();
                }
                userInfoViewCash = mCashListener.setValue(viewModel);
                if (mNoAccountListener == null) {
                    mNoAccountListener = new OnClickListenerImpl3();
                }
                userInfoViewNoAccount = mNoAccountListener.setValue(viewModel);
            }
            // 0xffe is every bit except the listener field's, so this runs for anything that can
            // affect user-derived values.
            if ((dirtyFlags & 0xffeL) != 0) {
                if (viewModel != null) {
                    userInfoViewUserInfoView = viewModel.userInfo;
                }
                // Slot 1 follows the ObservableField and slot 2 its current content, so both
                // replacing the UserInfoMo and changing its properties reach onFieldChange.
                updateRegistration(1, userInfoViewUserInfoView);

                if (userInfoViewUserInfoView != null) {
                    userInfoViewGet = userInfoViewUserInfoView.get();
                }
                updateRegistration(2, userInfoViewGet);

                // When the user info is null, the string locals stay null and the numeric locals
                // stay 0, so the views get null text or strings built from zero instead of
                // failing.
                if ((dirtyFlags & 0x8a6L) != 0) {
                    if (userInfoViewGet != null) {
                        userInfoViewGetName = userInfoViewGet.getName();
                    }
                }
                if ((dirtyFlags & 0x826L) != 0) {
                    if (userInfoViewGet != null) {
                        userInfoViewGetCanWithdrawDeposit1 = userInfoViewGet.getCanWithdrawDeposit();
                        userInfoViewGetNoAccount = userInfoViewGet.getNoAccount();
                        tvComplainAndroidStringPercentGetComplainText = userInfoViewGet.setComplainText();
                    }

                    // The text is the empty resource followed by the double's default formatting:
                    // a value of 25 appends 25.0, and missing user info appends 0.0.
                    tvTotalOrdersAndroidStringEmptyJa = tvTotalOrders.getResources().getString(R.string.empty) + userInfoViewGetCanWithdrawDeposit1;

                    tvYearConsumeAndroidStringEmptyJa = tvYearConsume.getResources().getString(R.string.empty) + userInfoViewGetNoAccount;

                    // Suffixes the text returned by setComplainText with the percent resource.
                    tvComplainAndroidStringPercent = (tvComplainAndroidStringPercentGetComplainText) + (tvComplain.getResources().getString(R.string.percent));
                }
                if ((dirtyFlags & 0x866L) != 0) {
                    if (userInfoViewGet != null) {
                        userInfoVieGetLogo = userInfoViewGet.getLogo();
                    }
                }
                if ((dirtyFlags & 0x926L) != 0) {
                    if (userInfoViewGet != null) {
                        userInfoViewGetBalance = userInfoViewGet.getBalance();
                    }

                    // Same pattern for the balance, which mboundView8 shows.
                    javaLangStringBalanceMo = mboundView8.getResources().getString(R.string.empty) + userInfoViewGetBalance;
                }
                if ((dirtyFlags & 0xa2eL) != 0) {
                    if (userInfoViewGet != null) {
                        userInfoViewTodayPersonBean = userInfoViewGet.getTodayPersonBean();
                    }
                    // Slot 3 follows whichever TodayPersonBean the user currently holds; passing
                    // null when there is none drops the old observer.
                    updateRegistration(3, userInfoViewTodayPersonBean);

                    if (userInfoViewTodayPersonBean != null) {
                        userInfoViewTodayPersonBeanGetNum = userInfoViewTodayPersonBean.getNum();
                    }
                    // getNum is a long here, so a bean with 12 shows "12" and a missing bean shows
                    // "0".
                    javaLangStringTodayPersonMoNum = String.valueOf(userInfoViewTodayPersonBeanGetNum);
                }
                if ((dirtyFlags & 0xc36L) != 0) {
                    if (userInfoViewGet != null) {
                        userInfoViewTodaySaleBean = userInfoViewGet.getTodaySaleBean();
                    }
                    // Slot 4 follows the current TodaySaleBean the same way.
                    updateRegistration(4, userInfoViewTodaySaleBean);

                    if (userInfoViewTodaySaleBean != null) {
                        userInfoViewTodaySaleBeanGetNum = userInfoViewTodaySaleBean.getNum();
                    }

                    // Unlike the person bean, this num is a double, so 3 appends "3.0".
                    textTodaySaleNumJavaLangStringTodaySaleNumJa = textTodaySaleNum.getResources().getString(R.string.empty) + userInfoViewTodaySaleBeanGetNum;
                }
            }
        }

        // Listeners are attached only on a full rebind or a model swap; with a null model all four
        // views receive null listeners.
        if ((dirtyFlags & 0x820L) != 0) {
            this.framelayoutDot.setOnClickListener(userInfoViewShowMenu);
            this.mboundView11.setOnClickListener(userInfoViewCash);
            this.mboundView4.setOnClickListener(userInfoViewWebLogin);
            this.mboundView9.setOnClickListener(userInfoViewNoAccount);
        }
        // Passes null as the placeholder drawable.
        if ((dirtyFlags & 0x866L) != 0) {
            XMLBinding.setImage(this.imageCanteenLogo, userInfoVieGetLogo, (Drawable) null);
        }
        if ((dirtyFlags & 0xa2eL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, javaLangStringTodayPersonMoNum);
        }
        if ((dirtyFlags & 0x926L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, javaLangStringBalanceMo);
        }
        // The pull-to-refresh frame receives the field's current PtrFrameListener, or null when
        // the field or model is missing.
        if ((dirtyFlags & 0x821L) != 0) {
            XMLBinding.ptrFrame(this.ptrframe, userInfoViewListenerViewGet);
        }
        // Only a full rebind sets the RecyclerView's layout manager, a 4-column grid, so data
        // changes never replace it.
        if ((dirtyFlags & 0x800L) != 0) {
            BindingCollectionAdapters.setLayoutManager(this.rvQuickInto, LayoutManagers.grid(4));
        }
        if ((dirtyFlags & 0x8a6L) != 0) {
            TextViewBindingAdapter.setText(this.textName, userInfoViewGetName);
        }
        if ((dirtyFlags & 0xc36L) != 0) {
            TextViewBindingAdapter.setText(this.textTodaySaleNum, textTodaySaleNumJavaLangStringTodaySaleNumJa);
        }
        // These three texts share mask 0x826, so they update only on a full rebind, a model swap,
        // a replaced UserInfoMo or a fieldId 0 change on it; no narrower property bit reaches
        // them.
        if ((dirtyFlags & 0x826L) != 0) {
            TextViewBindingAdapter.setText(this.tvComplain, tvComplainAndroidStringPercent);
            TextViewBindingAdapter.setText(this.tvTotalOrders, tvTotalOrdersAndroidStringEmptyJa);
            TextViewBindingAdapter.setText(this.tvYearConsume, tvYearConsumeAndroidStringEmptyJa);
        }
    }

    /**
     * Forwards clicks on framelayoutDot to UserVM.showMenu; one instance is kept and rebound to
     * each new model.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private UserVM value;
        public OnClickListenerImpl setValue(UserVM value) {
            this.value = value;
            // Returning null for a null model lets callers clear the view's listener instead of
            // attaching one whose onClick would dereference null.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.showMenu(arg0);
        }
    }

    /**
     * Forwards clicks on mboundView4 to UserVM.webLogin, following the same null rule in setValue.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private UserVM value;
        public OnClickListenerImpl1 setValue(UserVM value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.webLogin(arg0);
        }
    }

    /**
     * Forwards clicks on mboundView11 to UserVM.cash.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private UserVM value;
        public OnClickListenerImpl2 setValue(UserVM value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.cash(arg0);
        }
    }

    /**
     * Forwards clicks on mboundView9 to UserVM.noAccount.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private UserVM value;
        public OnClickListenerImpl3 setValue(UserVM value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.noAccount(arg0);
        }
    }

    /**
     * Uses the default binding component; DataBindingUtil.inflate handles the parent and
     * attachToRoot.
     */
    public static ActivityUserBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUserBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityUserBinding)DataBindingUtil.<ActivityUserBinding>inflate(inflater, com.hd.kzscanteen.R.layout.activity_user, root, attachToRoot, bindingComponent);
    }
    public static ActivityUserBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the root's layout params are not resolved against a container,
     * then binds the detached view.
     */
    public static ActivityUserBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.hd.kzscanteen.R.layout.activity_user, null, false), bindingComponent);
    }
    public static ActivityUserBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUserBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's binding tag can be bound; any other view, including
        // one with no tag, fails at once with a RuntimeException naming the tag found.
        if (!"layout/activity_user_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityUserBinding(bindingComponent, view);
    }
}
