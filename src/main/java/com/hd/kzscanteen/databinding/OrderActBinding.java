/*
 * Connects the order_act layout to an OrderActVM: the constructor finds fourteen views, and
 * executeBindings wires five of them to four view-model handlers, namely back, setSelected,
 * orderOrMenuMode and chooseEnterprise. Instances come from inflate, which parses the layout, or
 * from bind, which checks the root tag first. setViewModel, or setVariable with id 31, records a
 * dirty bit and requests a rebind. executeBindings then consumes the bits under the object's lock
 * and reattaches every listener from one snapshot of the model. Both framelayoutRight and
 * textTabLeft share the setSelected listener, so either view triggers the same handler.
 */
package com.hd.kzscanteen.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hd.kzscanteen.R;
import com.hd.kzscanteen.module.order.viewModel.OrderActVM;

public class OrderActBinding extends ViewDataBinding {
    public final RelativeLayout appbarBg;
    public final ImageView appbarLeft;
    public final FrameLayout framelayoutRight;
    public final View line;
    public final LinearLayout linearlayoutTab;
    public final LinearLayout llChoose;
    public final LinearLayout llOrder;
    public final TabLayout tabLayout;
    public final TextView textOrderOrMenuMode;
    public final TextView textTabLeft;
    public final TextView textTabRight;
    public final TextView tvEnterpriseName;
    public final TextView tvTips;
    public final ViewPager viewpager;
    /**
     * Replaced only through setViewModel, which also marks the binding dirty; assigning it any
     * other way would skip the rebind.
     */
    private OrderActVM mViewModel;
    /**
     * Four cached listener objects, one per view-model handler, reused across rebinds by
     * re-pointing their value field.
     */
    private OnClickListenerImpl mAndroidViewViewOnCl;
    private OnClickListenerImpl1 mAndroidViewViewOnCl1;
    private OnClickListenerImpl2 mAndroidViewViewOnCl2;
    private OnClickListenerImpl3 mAndroidViewViewOnCl3;
    /**
     * Starts as all bits set so the binding reports pending work from construction; invalidateAll
     * then narrows it to bit 2.
     */
    private long mDirtyFlags = -1L;

    public OrderActBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slots 0 to 5 hold views located by binding tag, including llOrder as the root at 0, and
        // slots 6 to 13 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.appbarBg = (RelativeLayout) bindings[6];
        this.appbarLeft = (ImageView) bindings[1];
        this.appbarLeft.setTag(null);
        this.framelayoutRight = (FrameLayout) bindings[3];
        this.framelayoutRight.setTag(null);
        this.line = (View) bindings[12];
        this.linearlayoutTab = (LinearLayout) bindings[7];
        this.llChoose = (LinearLayout) bindings[10];
        this.llOrder = (LinearLayout) bindings[0];
        // The root's tag is cleared after lookup; the same is done for every view that receives a
        // listener.
        this.llOrder.setTag(null);
        this.tabLayout = (TabLayout) bindings[9];
        this.textOrderOrMenuMode = (TextView) bindings[4];
        this.textOrderOrMenuMode.setTag(null);
        this.textTabLeft = (TextView) bindings[2];
        this.textTabLeft.setTag(null);
        this.textTabRight = (TextView) bindings[8];
        // tvEnterpriseName occupies slot 5, the last tagged slot, just before the id-mapped range
        // starting at 6.
        this.tvEnterpriseName = (TextView) bindings[5];
        this.tvEnterpriseName.setTag(null);
        this.tvTips = (TextView) bindings[11];
        this.viewpager = (ViewPager) bindings[13];
        setRootTag(root);
        // Marks every binding dirty so the first executeBindings attaches listeners even if no
        // view model has been set yet.
        invalidateAll();
    }

    private static final IncludedLayouts sIncludes = null;
    /**
     * Only views without binding expressions are listed here; the tagged views at slots 0 to 5 are
     * absent from this map.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.appbar_bg, 6);
        sViewsWithIds.put(R.id.linearlayout_tab, 7);
        sViewsWithIds.put(R.id.text_tab_right, 8);
        sViewsWithIds.put(R.id.tab_layout, 9);
        sViewsWithIds.put(R.id.ll_choose, 10);
        sViewsWithIds.put(R.id.tv_tips, 11);
        sViewsWithIds.put(R.id.line, 12);
        sViewsWithIds.put(R.id.viewpager, 13);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with 2, dropping any pending bit 1, which is harmless because
            // executeBindings tests both bits together.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any leftover bit, including the initial -1, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 31:
                // Casts without a check, so passing a non-OrderActVM object under id 31 throws
                // ClassCastException.
                setViewModel((OrderActVM) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(OrderActVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // The lock guards only the flag update; the model reference itself is written before
            // the lock is taken.
            mDirtyFlags |= 1;
        }
        // Notifies listeners of this binding that variable 31 changed before the rebind is
        // scheduled.
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    public OrderActVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes inside OrderActVM never refresh the
        // listeners on their own.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reads and zeroes the flags atomically so a concurrent setViewModel is never lost
            // between the read and the reset.
            mDirtyFlags = 0;
        }
        // Copies the field once so all four listeners are built from the same model even if
        // setViewModel runs concurrently.
        OrderActVM ViewModel = mViewModel;
        OnClickListenerImpl ViewModelSetSelectedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 ViewModelOrderOrMenuModeAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 ViewModelChooseEnterpriseAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 ViewModelBackAndroidViewViewOnClickListener = null;

        // Example: after setViewModel on a fresh binding, flags are 2 | 1 = 3, and 3 & 3 is
        // nonzero, so this block runs.
        if ((dirtyFlags & 3) != 0) {


            // A null model leaves all four listener locals null, so the second block removes
            // clicks from every wired view.
            if (ViewModel != null) {
                // read ViewModel::setSelected
                if (mAndroidViewViewOnCl == null) {
                    mAndroidViewViewOnCl = new OnClickListenerImpl();
                }
                ViewModelSetSelectedAndroidViewViewOnClickListener = mAndroidViewViewOnCl.setValue(ViewModel);
                // read ViewModel::orderOrMenuMode
                if (mAndroidViewViewOnCl1 == null) {
                    mAndroidViewViewOnCl1 = new OnClickListenerImpl1();
                }
                ViewModelOrderOrMenuModeAndroidViewViewOnClickListener = mAndroidViewViewOnCl1.setValue(ViewModel);
                // read ViewModel::chooseEnterprise
                if (mAndroidViewViewOnCl2 == null) {
                    mAndroidViewViewOnCl2 = new OnClickListenerImpl2();
                }
                ViewModelChooseEnterpriseAndroidViewViewOnClickListener = mAndroidViewViewOnCl2.setValue(ViewModel);
                // read ViewModel::back
                if (mAndroidViewViewOnCl3 == null) {
                    mAndroidViewViewOnCl3 = new OnClickListenerImpl3();
                }
                ViewModelBackAndroidViewViewOnClickListener = mAndroidViewViewOnCl3.setValue(ViewModel);
            }
        }
        // Runs under the same mask as the block above, so views are only touched when their
        // listeners were recomputed.
        if ((dirtyFlags & 3) != 0) {

            this.appbarLeft.setOnClickListener(ViewModelBackAndroidViewViewOnClickListener);
            // framelayoutRight and textTabLeft receive the same setSelected listener, so both
            // routes call one handler.
            this.framelayoutRight.setOnClickListener(ViewModelSetSelectedAndroidViewViewOnClickListener);
            this.textOrderOrMenuMode.setOnClickListener(ViewModelOrderOrMenuModeAndroidViewViewOnClickListener);
            this.textTabLeft.setOnClickListener(ViewModelSetSelectedAndroidViewViewOnClickListener);
            // Tapping the enterprise name calls chooseEnterprise on the model.
            this.tvEnterpriseName.setOnClickListener(ViewModelChooseEnterpriseAndroidViewViewOnClickListener);
        }
    }

    public static OrderActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static OrderActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<OrderActBinding>inflate(inflater, R.layout.order_act, root, attachToRoot, bindingComponent);
    }

    public static OrderActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static OrderActBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.order_act, null, false), bindingComponent);
    }

    public static OrderActBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static OrderActBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the tag for this layout, otherwise a RuntimeException names the tag
        // that was found.
        if (!"layout/order_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OrderActBinding(bindingComponent, view);
    }

    public static class OnClickListenerImpl3 implements View.OnClickListener {
        private OrderActVM value;

        public OnClickListenerImpl3 setValue(OrderActVM value) {
            this.value = value;
            // Returning null for a null model lets executeBindings clear the click listener
            // instead of attaching one that would throw.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Forwards the clicked view to back; value is non-null whenever this listener is
            // attached.
            this.value.back(arg0);
        }
    }

    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private OrderActVM value;

        public OnClickListenerImpl1 setValue(OrderActVM value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Invoked only from textOrderOrMenuMode, the one view bound to this listener.
            this.value.orderOrMenuMode(arg0);
        }
    }

    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private OrderActVM value;

        public OnClickListenerImpl2 setValue(OrderActVM value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.chooseEnterprise(arg0);
        }
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private OrderActVM value;

        public OnClickListenerImpl setValue(OrderActVM value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Shared by framelayoutRight and textTabLeft, so the clicked view passed along tells
            // the handler which one was tapped.
            this.value.setSelected(arg0);
        }
    }
}
