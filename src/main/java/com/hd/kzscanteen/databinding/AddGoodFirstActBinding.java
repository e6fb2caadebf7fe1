/*
 * Binds the add-goods first screen's layout to an AddGoodFirstVm. The constructor maps the
 * layout's views, including the included app bar, into fields and schedules a full pass.
 * setViewModel stores the model and marks it dirty. executeBindings then wires seven click areas
 * to the model's handlers through reusable listener holders and attaches its items list and
 * item-view selector to the picture RecyclerView through the binding collection adapter. The
 * shared word mDirtyFlags holds 0x1 for an items list change, 0x2 for a title bar change, 0x4 for
 * a replaced model and 0x8 for a full invalidate, and executeBindings tests masks of these bits to
 * decide which work to redo.
 */
package com.hd.kzscanteen.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hd.kzscanteen.R;
import com.hd.kzscanteen.module.goodmanage.model.UriMo;
import com.hd.kzscanteen.module.goodmanage.viewModel.AddGoodFirstVm;

public class AddGoodFirstActBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final EditText edtGoodDetail;
    public final EditText edtGoodName;
    public final FrameLayout flDefault;
    public final RecyclerView goodPicRecycler;
    public final ImageView ivArrowCuisine;
    public final ImageView ivArrowTasty;
    public final ImageView ivArrowVariety;
    public final ImageView ivGoodDefault;
    public final ImageView ivNowcook;
    public final ImageView ivPrepoint;
    public final LinearLayout parent;
    public final RelativeLayout rlCuisines;
    public final RelativeLayout rlTasty;
    public final RelativeLayout rlVarietys;
    public final AppbarLayoutBinding titleBar;
    public final TextView tvGoodCuisine;
    public final TextView tvGoodName;
    public final TextView tvGoodTasty;
    public final TextView tvGoodVariety;
    public final TextView tvShowCuisine;
    public final TextView tvShowTasty;
    public final TextView tvShowVariety;
    public final TextView tvSure;
    /**
     * Each holder is created on first use and then reused; it holds the current view model and
     * forwards one click to a method on it.
     */
    private OnClickListenerImpl mAndroidViewViewOnCl;
    private OnClickListenerImpl1 mAndroidViewViewOnCl1;
    private OnClickListenerImpl2 mAndroidViewViewOnCl2;
    private OnClickListenerImpl3 mAndroidViewViewOnCl3;
    private OnClickListenerImpl4 mAndroidViewViewOnCl4;
    private OnClickListenerImpl5 mAndroidViewViewOnCl5;
    private OnClickListenerImpl6 mAndroidViewViewOnCl6;
    private AddGoodFirstVm mViewModel;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x8.
     */
    private long mDirtyFlags = -1L;
    /**
     * Bound views kept private; they only receive click listeners in executeBindings.
     */
    private final LinearLayout mboundView0;
    private final LinearLayout mboundView6;
    private final LinearLayout mboundView7;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        // Root slot 0 includes appbar_layout into slot 9; slots 0 to 8 hold the expression-bound
        // views and 10 to 25 the views known only by id, 26 slots in all.
        sIncludes.setIncludes(0, new String[]{"appbar_layout"}, new int[]{9}, new int[]{R.layout.appbar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.parent, 10);
        sViewsWithIds.put(R.id.iv_good_default, 11);
        sViewsWithIds.put(R.id.tv_good_name, 12);
        sViewsWithIds.put(R.id.edt_good_name, 13);
        sViewsWithIds.put(R.id.edt_good_detail, 14);
        sViewsWithIds.put(R.id.tv_good_cuisine, 15);
        sViewsWithIds.put(R.id.tv_showCuisine, 16);
        sViewsWithIds.put(R.id.iv_arrow_cuisine, 17);
        sViewsWithIds.put(R.id.tv_good_tasty, 18);
        sViewsWithIds.put(R.id.tv_showTasty, 19);
        sViewsWithIds.put(R.id.iv_arrow_tasty, 20);
        sViewsWithIds.put(R.id.tv_good_variety, 21);
        sViewsWithIds.put(R.id.tv_showVariety, 22);
        sViewsWithIds.put(R.id.iv_arrow_variety, 23);
        sViewsWithIds.put(R.id.iv_prepoint, 24);
        sViewsWithIds.put(R.id.iv_nowcook, 25);
    }

    public AddGoodFirstActBinding(DataBindingComponent bindingComponent, View root) {
        // 2 observed local fields: slot 0 is the view model's items list and slot 1 the title bar
        // binding.
        super(bindingComponent, root, 2);
        Object[] bindings = mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds);
        edtGoodDetail = ((EditText) bindings[14]);
        edtGoodName = ((EditText) bindings[13]);
        flDefault = ((FrameLayout) bindings[2]);
        // Bound views have their layout tags cleared once mapped; views known only by id are left
        // untouched.
        flDefault.setTag(null);
        goodPicRecycler = ((RecyclerView) bindings[1]);
        goodPicRecycler.setTag(null);
        ivArrowCuisine = ((ImageView) bindings[17]);
        ivArrowTasty = ((ImageView) bindings[20]);
        ivArrowVariety = ((ImageView) bindings[23]);
        ivGoodDefault = ((ImageView) bindings[11]);
        ivNowcook = ((ImageView) bindings[25]);
        ivPrepoint = ((ImageView) bindings[24]);
        mboundView0 = ((LinearLayout) bindings[0]);
        mboundView0.setTag(null);
        mboundView6 = ((LinearLayout) bindings[6]);
        mboundView6.setTag(null);
        mboundView7 = ((LinearLayout) bindings[7]);
        mboundView7.setTag(null);
        parent = ((LinearLayout) bindings[10]);
        rlCuisines = ((RelativeLayout) bindings[3]);
        rlCuisines.setTag(null);
        rlTasty = ((RelativeLayout) bindings[4]);
        rlTasty.setTag(null);
        rlVarietys = ((RelativeLayout) bindings[5]);
        rlVarietys.setTag(null);
        titleBar = ((AppbarLayoutBinding) bindings[9]);
        tvGoodCuisine = ((TextView) bindings[15]);
        tvGoodName = ((TextView) bindings[12]);
        tvGoodTasty = ((TextView) bindings[18]);
        tvGoodVariety = ((TextView) bindings[21]);
        tvShowCuisine = ((TextView) bindings[16]);
        tvShowTasty = ((TextView) bindings[19]);
        tvShowVariety = ((TextView) bindings[22]);
        tvSure = ((TextView) bindings[8]);
        tvSure.setTag(null);
        setRootTag(root);
        // The 0x8 bit matches both the 0xc and 0xd masks, so the first pass sets listeners and the
        // adapter even before a model is given, using null values.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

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

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Id 31 is the only variable accepted; any other id returns false so the caller knows
            // nothing was applied.
            case 31:
                setViewModel((AddGoodFirstVm) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(AddGoodFirstVm viewModel) {
        // The field is written outside the lock; the 0x4 bit makes the next executeBindings
        // rebuild the listeners and reread items and itemView.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies with the same id 31 before scheduling the rebind.
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    public AddGoodFirstVm getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is only ever registered with the model's items list by
                // updateRegistration(0, ...), which is what this cast relies on.
                return onChangeItemsViewMod((ObservableList<UriMo>) object, fieldId);
            case 1:
                return onChangeTitleBar((AppbarLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItemsViewMod(ObservableList<UriMo> itemsViewModel, int fieldId) {
        switch (fieldId) {
            // fieldId 0 marks the whole list as changed; 0x1 falls only in the 0xd mask, so the
            // next pass resets the adapter without rebuilding the listeners.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeTitleBar(AppbarLayoutBinding titleBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // 0x2 is in neither mask; the title bar is still refreshed by the
                    // executePendingBindings call that ends every executeBindings.
                    mDirtyFlags |= 0x2L;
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
            // Snapshot and clear under the lock, so bits set during the pass survive for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, outside the lock; a setViewModel during the pass is handled by
        // the next pass that its 0x4 bit schedules.
        AddGoodFirstVm viewModel = mViewModel;
        ObservableList<UriMo> itemsViewModel = null;
        android.view.View.OnClickListener androidViewViewOnCli = null;
        android.view.View.OnClickListener androidViewViewOnCli1 = null;
        android.view.View.OnClickListener androidViewViewOnCli2 = null;
        android.view.View.OnClickListener androidViewViewOnCli3 = null;
        android.view.View.OnClickListener androidViewViewOnCli4 = null;
        android.view.View.OnClickListener androidViewViewOnCli5 = null;
        me.tatarka.bindingcollectionadapter.ItemViewSelector<UriMo> itemViewViewModel = null;
        android.view.View.OnClickListener androidViewViewOnCli6 = null;

        // 0xd covers items (0x1), model (0x4) and invalidate (0x8). For example, a list change
        // alone gives 0x1 & 0xd = 0x1 and enters here, but 0x1 & 0xc = 0, so the listeners stay as
        // they were.
        if ((dirtyFlags & 0xdL) != 0) {


            if ((dirtyFlags & 0xcL) != 0) {

                // With a null model every listener local stays null, so the setters below clear
                // the click handlers.
                if (viewModel != null) {
                    // read viewModel::addpic
                    if (mAndroidViewViewOnCl == null) {
                        mAndroidViewViewOnCl = new OnClickListenerImpl();
                    }
                    // setValue points the reused holder at the current model and returns it, or
                    // returns null when the model is null.
                    androidViewViewOnCli = mAndroidViewViewOnCl.setValue(viewModel);
                    // read viewModel::cuisineClick
                    if (mAndroidViewViewOnCl1 == null) {
                        mAndroidViewViewOnCl1 = new OnClickListenerImpl1();
                    }
                    androidViewViewOnCli1 = mAndroidViewViewOnCl1.setValue(viewModel);
                    // read viewModel::tastyClick
                    if (mAndroidViewViewOnCl2 == null) {
                        mAndroidViewViewOnCl2 = new OnClickListenerImpl2();
                    }
                    androidViewViewOnCli2 = mAndroidViewViewOnCl2.setValue(viewModel);
                    // read viewModel::prepointClick
                    if (mAndroidViewViewOnCl3 == null) {
                        mAndroidViewViewOnCl3 = new OnClickListenerImpl3();
                    }
                    androidViewViewOnCli3 = mAndroidViewViewOnCl3.setValue(viewModel);
                    // read viewModel::sureClick
                    if (mAndroidViewViewOnCl4 == null) {
                        mAndroidViewViewOnCl4 = new OnClickListenerImpl4();
                    }
                    androidViewViewOnCli4 = mAndroidViewViewOnCl4.setValue(viewModel);
                    // read viewModel::varietyClick
                    if (mAndroidViewViewOnCl5 == null) {
                        mAndroidViewViewOnCl5 = new OnClickListenerImpl5();
                    }
                    androidViewViewOnCli5 = mAndroidViewViewOnCl5.setValue(viewModel);
                    // read viewModel::nowcookClick
                    if (mAndroidViewViewOnCl6 == null) {
                        mAndroidViewViewOnCl6 = new OnClickListenerImpl6();
                    }
                    androidViewViewOnCli6 = mAndroidViewViewOnCl6.setValue(viewModel);
                }
            }


            // items and itemView are reread on any 0xd bit, including a list change alone.
            if (viewModel != null) {
                // read viewModel.items
                itemsViewModel = viewModel.items;
                // read viewModel.itemView
                itemViewViewModel = viewModel.itemView;
            }
            // Observes the current list in slot 0 so its changes reach onChangeItemsViewMod;
            // registering on every such pass follows a list the model has replaced.
            updateRegistration(0, itemsViewModel);
        }
        // Runs only on a model change or full invalidate; each view gets the listener built above,
        // or null.
        if ((dirtyFlags & 0xcL) != 0) {

            this.flDefault.setOnClickListener(androidViewViewOnCli);
            this.mboundView6.setOnClickListener(androidViewViewOnCli3);
            this.mboundView7.setOnClickListener(androidViewViewOnCli6);
            this.rlCuisines.setOnClickListener(androidViewViewOnCli1);
            this.rlTasty.setOnClickListener(androidViewViewOnCli2);
            this.rlVarietys.setOnClickListener(androidViewViewOnCli5);
            this.tvSure.setOnClickListener(androidViewViewOnCli4);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Gives the RecyclerView the item-view selector and items, with no adapter factory and
            // no item ids.
            me.tatarka.bindingcollectionadapter.BindingCollectionAdapters.setAdapter(this.goodPicRecycler, me.tatarka.bindingcollectionadapter.BindingCollectionAdapters.<UriMo>toItemViewArg(itemViewViewModel), itemsViewModel, (me.tatarka.bindingcollectionadapter.factories.BindingRecyclerViewAdapterFactory) null, (me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter.ItemIds) null);
        }
        // Runs on every pass, whatever bits were set, so the included app bar stays current.
        titleBar.executePendingBindings();
    }

    public static AddGoodFirstActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AddGoodFirstActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate inflates by layout id, optionally attaching to root, and returns
        // this binding type.
        return (AddGoodFirstActBinding) DataBindingUtil.<AddGoodFirstActBinding>inflate(inflater, R.layout.add_good_first_act, root, attachToRoot, bindingComponent);
    }

    public static AddGoodFirstActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static AddGoodFirstActBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached (null parent, not attached), then goes through bind, which checks the
        // root tag.
        return bind(inflater.inflate(R.layout.add_good_first_act, null, false), bindingComponent);
    }

    public static AddGoodFirstActBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AddGoodFirstActBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null or different tag fails the equals check and throws.
        if (!"layout/add_good_first_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AddGoodFirstActBinding(bindingComponent, view);
    }

    /**
     * Forwards a click to addpic on the model; it is set on flDefault.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private AddGoodFirstVm value;

        public OnClickListenerImpl setValue(AddGoodFirstVm value) {
            this.value = value;
            // Returning null for a null model lets executeBindings pass null to
            // setOnClickListener.
            return value == null ? null : this;
        }

        public void onClick(android.view.View arg0) {
            // Uses the model stored by the latest setValue and passes the clicked view along.
            value.addpic(arg0);
        }
    }

    /**
     * Same holder pattern, forwarding to cuisineClick; set on rlCuisines.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private AddGoodFirstVm value;

        public OnClickListenerImpl1 setValue(AddGoodFirstVm value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(android.view.View arg0) {
            value.cuisineClick(arg0);
        }
    }

    /**
     * Same holder pattern, forwarding to tastyClick; set on rlTasty.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener {
        private AddGoodFirstVm value;

        public OnClickListenerImpl2 setValue(AddGoodFirstVm value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(android.view.View arg0) {
            value.tastyClick(arg0);
        }
    }

    /**
     * Same holder pattern, forwarding to prepointClick; set on mboundView6.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener {
        private AddGoodFirstVm value;

        public OnClickListenerImpl3 setValue(AddGoodFirstVm value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(android.view.View arg0) {
            value.prepointClick(arg0);
        }
    }

    /**
     * Same holder pattern, forwarding to sureClick; set on tvSure.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener {
        private AddGoodFirstVm value;

        public OnClickListenerImpl4 setValue(AddGoodFirstVm value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(android.view.View arg0) {
            value.sureClick(arg0);
        }
    }

    /**
     * Same holder pattern, forwarding to varietyClick; set on rlVarietys.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener {
        private AddGoodFirstVm value;

        public OnClickListenerImpl5 setValue(AddGoodFirstVm value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(android.view.View arg0) {
            value.varietyClick(arg0);
        }
    }

    /**
     * Same holder pattern, forwarding to nowcookClick; set on mboundView7.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener {
        private AddGoodFirstVm value;

        public OnClickListenerImpl6 setValue(AddGoodFirstVm value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(android.view.View arg0) {
            value.nowcookClick(arg0);
        }
    }
}
