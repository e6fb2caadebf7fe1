/*
 * Connects the now_cook_order_act layout to a NowCookOrderVm: the constructor finds eleven views
 * in the inflated tree, and executeBindings points three of them at the view model's back and
 * setSelected methods. Callers get an instance through inflate or bind, then pass the model with
 * setViewModel, or with setVariable using id 31. Each of these sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings later reads and clears those bits under the object's lock and
 * reattaches the listeners. No observable fields are tracked, so only a new view model or
 * invalidateAll causes rewiring.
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
import com.hd.kzscanteen.module.order.viewModel.NowCookOrderVm;

public class NowCookOrderActBinding extends ViewDataBinding {
    public final RelativeLayout appbarBg;
    public final ImageView appbarLeft;
    public final FrameLayout framelayoutRight;
    public final View line;
    public final LinearLayout linearlayoutTab;
    public final LinearLayout llOrder;
    public final TabLayout tabLayout;
    public final TextView textTabLeft;
    public final TextView textTabRight;
    public final ViewPager viewpager;
    /**
     * Root LinearLayout at slot 0, kept private because no public view field is exposed for it.
     */
    private final LinearLayout mboundView0;
    private NowCookOrderVm mViewModel;
    /**
     * Listener instances are cached and re-pointed at each new view model rather than recreated on
     * every rebind.
     */
    private OnClickListenerImpl mAndroidViewViewOnCl;
    private OnClickListenerImpl1 mAndroidViewViewOnCl1;
    /**
     * Bit 1 means the view model changed and bit 2 means a full invalidation; any nonzero value
     * makes hasPendingBindings report true.
     */
    private long mDirtyFlags = -1L;

    public NowCookOrderActBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slots 0 to 3 are views found through their binding tags, and slots 4 to 10 are views
        // found by id through sViewsWithIds, giving 11 slots in total.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.appbarBg = (RelativeLayout) bindings[5];
        this.appbarLeft = (ImageView) bindings[1];
        // Clears the binding tag now that the view has been located, leaving the tag free.
        this.appbarLeft.setTag(null);
        this.framelayoutRight = (FrameLayout) bindings[3];
        this.framelayoutRight.setTag(null);
        this.line = (View) bindings[9];
        this.linearlayoutTab = (LinearLayout) bindings[6];
        this.llOrder = (LinearLayout) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tabLayout = (TabLayout) bindings[8];
        this.textTabLeft = (TextView) bindings[2];
        this.textTabLeft.setTag(null);
        this.textTabRight = (TextView) bindings[7];
        this.viewpager = (ViewPager) bindings[10];
        setRootTag(root);
        // Sets the dirty flags so the first executeBindings runs with a nonzero mask even before a
        // view model is set.
        invalidateAll();
    }

    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each resource id to its slot in the bindings array, covering only the views that
     * mapBindings finds by id.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ll_order, 4);
        sViewsWithIds.put(R.id.appbar_bg, 5);
        sViewsWithIds.put(R.id.linearlayout_tab, 6);
        sViewsWithIds.put(R.id.text_tab_right, 7);
        sViewsWithIds.put(R.id.tab_layout, 8);
        sViewsWithIds.put(R.id.line, 9);
        sViewsWithIds.put(R.id.viewpager, 10);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending view-model bit is replaced; 2 & 3 is still
            // nonzero, so listeners are rebound anyway.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
            // Id 31 is the only variable this binding accepts; any other id returns false so the
            // caller knows it was ignored.
            case 31:
                setViewModel((NowCookOrderVm) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(NowCookOrderVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // ORs in bit 1 under the lock so it combines with any pending invalidation instead of
            // overwriting it.
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    public NowCookOrderVm getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because the layout observes no fields, so field changes never mark the
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset happen together under the lock, so a setViewModel arriving
            // mid-rebind sets a fresh bit and triggers another pass.
            mDirtyFlags = 0;
        }
        NowCookOrderVm ViewModel = mViewModel;
        OnClickListenerImpl ViewModelSetSelectedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 ViewModelBackAndroidViewViewOnClickListener = null;

        // Masks both bits, for example flags 1 (new model) or 2 (invalidateAll) each give a
        // nonzero result and rebuild the listeners.
        if ((dirtyFlags & 3) != 0) {


            // With a null view model both listener locals stay null.
            if (ViewModel != null) {
                // read ViewModel::setSelected
                if (mAndroidViewViewOnCl == null) {
                    mAndroidViewViewOnCl = new OnClickListenerImpl();
                }
                ViewModelSetSelectedAndroidViewViewOnClickListener = mAndroidViewViewOnCl.setValue(ViewModel);
                // read ViewModel::back
                if (mAndroidViewViewOnCl1 == null) {
                    mAndroidViewViewOnCl1 = new OnClickListenerImpl1();
                }
                ViewModelBackAndroidViewViewOnClickListener = mAndroidViewViewOnCl1.setValue(ViewModel);
            }
        }
        // Passing null listeners here removes clicks from all three views, which keeps onClick
        // from running with no model.
        if ((dirtyFlags & 3) != 0) {

            this.appbarLeft.setOnClickListener(ViewModelBackAndroidViewViewOnClickListener);
            this.framelayoutRight.setOnClickListener(ViewModelSetSelectedAndroidViewViewOnClickListener);
            this.textTabLeft.setOnClickListener(ViewModelSetSelectedAndroidViewViewOnClickListener);
        }
    }

    public static NowCookOrderActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static NowCookOrderActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<NowCookOrderActBinding>inflate(inflater, R.layout.now_cook_order_act, root, attachToRoot, bindingComponent);
    }

    public static NowCookOrderActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static NowCookOrderActBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.now_cook_order_act, null, false), bindingComponent);
    }

    public static NowCookOrderActBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static NowCookOrderActBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag does not name this layout, throwing with the actual tag in
        // the message.
        if (!"layout/now_cook_order_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NowCookOrderActBinding(bindingComponent, view);
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private NowCookOrderVm value;

        public OnClickListenerImpl setValue(NowCookOrderVm value) {
            this.value = value;
            // Returns null for a null model so callers attach no listener rather than one that
            // would fail on click.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Relies on value being non-null, which holds because executeBindings only attaches
            // this listener after setValue returned it.
            this.value.setSelected(arg0);
        }
    }

    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private NowCookOrderVm value;

        public OnClickListenerImpl1 setValue(NowCookOrderVm value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.back(arg0);
        }
    }
}
