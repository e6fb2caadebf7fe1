/*
 * Connects the reservation order screen to a ReservationOrderVm. The view model's type goes to
 * XMLBinding.addItemDecoration on the category RecyclerView, a click on tvSure calls sureClick,
 * and a click on rlWindows calls windowClick. An included appbar_layout becomes the nested binding
 * titleBar, and invalidateAll, hasPendingBindings and executeBindings each pass through to it. The
 * view model is stored without being observed, so only setViewModel marks this binding dirty.
 * Listeners and decoration are rewritten when bit 0x2 (view model) or 0x4 (invalidateAll) is set,
 * and then titleBar runs its own pending bindings.
 */
package com.hd.kzscanteen.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hd.kzscanteen.R;

public class ReservationOrderActBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    
    private static final SparseIntArray sViewsWithIds;
    static {
        // 8 matches the bindings array size; the include sits inside the root at index 0 under the
        // tag appbar_layout, its binding goes to slot 4, and its layout is appbar_layout.
        sIncludes = new IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"appbar_layout"},
            new int[] {4},
            new int[] {com.hd.kzscanteen.R.layout.appbar_layout});
        sViewsWithIds = new SparseIntArray();
        // parent, tv_good_windows and iv_open are found by id in slots 5 to 7; executeBindings
        // never writes to them.
        sViewsWithIds.put(R.id.parent, 5);
        sViewsWithIds.put(R.id.tv_good_windows, 6);
        sViewsWithIds.put(R.id.iv_open, 7);
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    public final android.widget.ImageView ivOpen;
    public final android.widget.LinearLayout parent;
    public final android.widget.LinearLayout rlWindows;
    public final android.support.v7.widget.RecyclerView supplyCagegoryRecycler;
    /**
     * Nested binding of the included app bar, invalidated, checked and executed together with this
     * binding.
     */
    public final com.hd.kzscanteen.databinding.AppbarLayoutBinding titleBar;
    public final android.widget.TextView tvGoodWindows;
    public final android.widget.TextView tvSure;
    // variables
    private com.hd.kzscanteen.module.bussinessetting.viewModel.ReservationOrderVm mViewModel;
    // listeners
    private OnClickListenerImpl mAndroidViewViewOnCl;
    /**
     * One listener object per click target, each created on first use and then reused.
     */
    private OnClickListenerImpl1 mAndroidViewViewOnCl1;

    public ReservationOrderActBinding(DataBindingComponent bindingComponent, View root) {
        // One observed slot, slot 0, which onFieldChange treats as the titleBar binding.
        super(bindingComponent, root, 1);
        // Eight slots: 0 to 3 from tagged views, 4 for the include, and 5 to 7 from the id table.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        // ivOpen, parent and tvGoodWindows keep their tags because they were found by id, not by
        // binding tag.
        this.ivOpen = (android.widget.ImageView) bindings[7];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.parent = (android.widget.LinearLayout) bindings[5];
        this.rlWindows = (android.widget.LinearLayout) bindings[2];
        this.rlWindows.setTag(null);
        this.supplyCagegoryRecycler = (android.support.v7.widget.RecyclerView) bindings[1];
        this.supplyCagegoryRecycler.setTag(null);
        this.titleBar = (com.hd.kzscanteen.databinding.AppbarLayoutBinding) bindings[4];
        this.tvGoodWindows = (android.widget.TextView) bindings[6];
        this.tvSure = (android.widget.TextView) bindings[3];
        this.tvSure.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x6 mask, so the next pass rewrites the click listeners and
                // the decoration.
                mDirtyFlags = 0x4L;
        }
        // The included app bar is invalidated too, so the whole screen binds again.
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
        // A change pending only in the app bar still counts as pending here.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // 31 matches the id setViewModel reports; other ids return false.
            case 31 :
                setViewModel((com.hd.kzscanteen.module.bussinessetting.viewModel.ReservationOrderVm) variable);
            break;
            default:
                variableSet = false;
            break;
        }
            return variableSet;
    }

    public void setViewModel(com.hd.kzscanteen.module.bussinessetting.viewModel.ReservationOrderVm ViewModel) {
        // Not registered for observation, so a later change to viewModel.type shows only after
        // setViewModel is called again.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    public com.hd.kzscanteen.module.bussinessetting.viewModel.ReservationOrderVm getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.hd.kzscanteen.databinding.AppbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.hd.kzscanteen.databinding.AppbarLayoutBinding TitleBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // 0x1 lies outside the 0x6 mask, so an app bar change rewrites none of
                        // this screen's own views; the app bar binds itself at the end of
                        // executeBindings.
                        mDirtyFlags |= 0x1L;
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
            // Taking and clearing the bits under the lock lets a setViewModel during binding mark
            // a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener androidViewViewOnClickListener = null;
        int viewModelType = 0;
        com.hd.kzscanteen.module.bussinessetting.viewModel.ReservationOrderVm viewModel = mViewModel;
        android.view.View.OnClickListener androidViewViewOnClickListener1 = null;

        if ((dirtyFlags & 0x6L) != 0) {


            // With a null view model the type stays 0 and both listeners stay null, so both clicks
            // are removed and 0 is passed to addItemDecoration.
            if (viewModel != null) {
                // read viewModel.type
                viewModelType = viewModel.type;
            }
            if (viewModel != null) {

                        if (mAndroidViewViewOnCl == null) {
                            mAndroidViewViewOnCl = new OnClickListenerImpl();
                        }
                        // This listener is attached to tvSure and calls sureClick.
                        androidViewViewOnClickListener = mAndroidViewViewOnCl.setValue(viewModel);
            }
            if (viewModel != null) {

                        if (mAndroidViewViewOnCl1 == null) {
                            mAndroidViewViewOnCl1 = new OnClickListenerImpl1();
                        }
                        // This listener is attached to rlWindows and calls windowClick.
                        androidViewViewOnClickListener1 = mAndroidViewViewOnCl1.setValue(viewModel);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.rlWindows.setOnClickListener(androidViewViewOnClickListener1);
                // Runs on each pass that matches the 0x6 mask, with the type read above.
                com.hd.kzscanteen.common.XMLBinding.addItemDecoration(this.supplyCagegoryRecycler, viewModelType);
            this.tvSure.setOnClickListener(androidViewViewOnClickListener);
        }
        // Sits outside any mask test, so the app bar's pending bindings execute on every pass of
        // this binding, after its own views.
        titleBar.executePendingBindings();
    }

    public static ReservationOrderActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ReservationOrderActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ReservationOrderActBinding>inflate(inflater, R.layout.reservation_order_act, root, attachToRoot, bindingComponent);
    }
    public static ReservationOrderActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ReservationOrderActBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.reservation_order_act, null, false), bindingComponent);
    }
    public static ReservationOrderActBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ReservationOrderActBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/reservation_order_act_0, or a RuntimeException names
        // the tag found.
        if (!"layout/reservation_order_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ReservationOrderActBinding(bindingComponent, view);
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.hd.kzscanteen.module.bussinessetting.viewModel.ReservationOrderVm value;
        public OnClickListenerImpl setValue(com.hd.kzscanteen.module.bussinessetting.viewModel.ReservationOrderVm value) {
            this.value = value;
            // A null view model yields no listener, so the view gets its click listener cleared
            // instead.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
             // Forwards the tvSure click to the view model's sureClick.
             value.sureClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.hd.kzscanteen.module.bussinessetting.viewModel.ReservationOrderVm value;
        public OnClickListenerImpl1 setValue(com.hd.kzscanteen.module.bussinessetting.viewModel.ReservationOrderVm value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
             // Forwards the rlWindows click to the view model's windowClick.
             value.windowClick(arg0);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
