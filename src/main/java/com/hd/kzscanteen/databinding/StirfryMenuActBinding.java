/*
 * Binds the stirfry_menu_act layout to a StirFryMenuVm. The constructor maps the inflated view
 * tree into typed fields. setViewModel sets a dirty bit and requests a rebind, and executeBindings
 * later wires three click listeners that forward to the view model's startTime, endTime and
 * sureClick methods. A long bit mask, read and written while synchronized on the binding, is the
 * state shared between the setters and the rebind pass. Invalidation, pending checks and execution
 * are passed on to the included title bar binding, and instances come from the static inflate and
 * bind factories.
 */
package com.hd.kzscanteen.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hd.kzscanteen.R;
import com.hd.kzscanteen.module.bussinessetting.viewModel.StirFryMenuVm;

public class StirfryMenuActBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0, the root, includes appbar_layout into binding slot 4; 10 is the total slot
        // count, which is also passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0,
                new String[]{"appbar_layout"},
                new int[]{4},
                new int[]{R.layout.appbar_layout});
        // Views that have an id but no binding expression go to slots 5 to 9 so the constructor
        // can expose them as fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView2, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.iv_open, 7);
        sViewsWithIds.put(R.id.tv_auto_order, 8);
        sViewsWithIds.put(R.id.iv_auto_order, 9);
    }

    @Nullable
    public final ImageView ivAutoOrder;
    @Nullable
    public final ImageView ivOpen;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    public final TextView textView2;
    @Nullable
    public final AppbarLayoutBinding titleBar;
    @Nullable
    public final TextView tvAutoOrder;
    @Nullable
    public final TextView tvEatEndTime;
    @Nullable
    public final TextView tvEatStartTime;
    @Nullable
    public final TextView tvSure;
    @Nullable
    public final TextView tvTitle;
    @Nullable
    private StirFryMenuVm mViewModel;
    /**
     * Each listener object is created on the first rebind with a non-null view model and reused
     * afterwards; later rebinds only swap the model it points at.
     */
    private OnClickListenerImpl mEndTimeListener;
    private OnClickListenerImpl1 mSureListener;
    private OnClickListenerImpl2 mStartTimeListener;
    /**
     * Bit 0x1 marks a title bar change, 0x2 a new view model and 0x4 a full invalidation. Starting
     * at -1 sets every bit until the constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title bar binding, the one observed field declared by the count of
        // 1 passed to super.
        switch (localFieldId) {
            case 0:
                return onChangeTitleBar((AppbarLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitleBar(AppbarLayoutBinding TitleBar, int fieldId) {
        switch (fieldId) {
            // A fieldId 0 change in the title bar sets bit 0x1, and returning true lets the base
            // class request a rebind; that bit lies outside the 0x6 mask, so it does not rewire
            // the listeners.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    public StirfryMenuActBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Slots 1 to 3 hold the views that receive listeners, slot 4 the included title bar and
        // slots 5 to 9 the id-only views. A slot whose view type differs from its cast fails here
        // with a ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.ivAutoOrder = (ImageView) bindings[9];
        this.ivOpen = (ImageView) bindings[7];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's plain tag is cleared once mapping is done, which is why a second bind on this
        // same view fails the tag check in bind.
        this.mboundView0.setTag(null);
        this.textView2 = (TextView) bindings[5];
        this.titleBar = (AppbarLayoutBinding) bindings[4];
        this.tvAutoOrder = (TextView) bindings[8];
        this.tvEatEndTime = (TextView) bindings[2];
        this.tvEatEndTime.setTag(null);
        this.tvEatStartTime = (TextView) bindings[1];
        this.tvEatStartTime.setTag(null);
        this.tvSure = (TextView) bindings[3];
        this.tvSure.setTag(null);
        this.tvTitle = (TextView) bindings[6];
        // setRootTag associates this binding with the root view; invalidateAll then schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping any earlier bits. 0x4 alone is enough because
            // executeBindings tests against 0x6.
            mDirtyFlags = 0x4L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work is reported if this binding's mask is non-zero or if the nested title
            // bar has work of its own.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // 31 is the only variable id accepted; any other id returns false, so the caller knows
            // the variable is not handled by this binding.
            case 31:
                setViewModel((StirFryMenuVm) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable StirFryMenuVm ViewModel) {
        // Null is accepted, and the next rebind then removes all three click listeners.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Nullable
    public StirFryMenuVm getViewModel() {
        return mViewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and reset under the lock, so a change made during this pass sets
        // fresh bits and causes another rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.hd.kzscanteen.module.bussinessetting.viewModel.StirFryMenuVm viewModel = mViewModel;
        android.view.View.OnClickListener viewModelStartTimeCombinedLis = null;
        android.view.View.OnClickListener viewModelEndTimeCombinedLis = null;
        android.view.View.OnClickListener viewModelSureClickCombinedLis = null;

        // Listeners are rebuilt only for a new view model (0x2) or a full invalidation (0x4); with
        // a null model all three stay null.
        if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {
                // read viewModel::startTime
                viewModelStartTimeCombinedLis = (((mStartTimeListener == null) ? (mStartTimeListener = new OnClickListenerImpl2()) : mStartTimeListener).setValue(viewModel));
                // read viewModel::endTime
                viewModelEndTimeCombinedLis = (((mEndTimeListener == null) ? (mEndTimeListener = new OnClickListenerImpl()) : mEndTimeListener).setValue(viewModel));
                // read viewModel::sureClick
                viewModelSureClickCombinedLis = (((mSureListener == null) ? (mSureListener = new OnClickListenerImpl1()) : mSureListener).setValue(viewModel));
            }
        }
        // Passing null here removes any listener attached earlier, so clicks no longer reach a
        // model that has been replaced by null.
        if ((dirtyFlags & 0x6L) != 0) {
            this.tvEatEndTime.setOnClickListener(viewModelEndTimeCombinedLis);
            this.tvEatStartTime.setOnClickListener(viewModelStartTimeCombinedLis);
            this.tvSure.setOnClickListener(viewModelSureClickCombinedLis);
        }
        // Runs on every pass whatever the flags are, so the title bar's own pending changes are
        // flushed together with this binding's.
        titleBar.executePendingBindings();
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private StirFryMenuVm value;
        /**
         * Returns null for a null model so the view gets no listener at all, instead of one whose
         * onClick would throw a NullPointerException.
         */
        public OnClickListenerImpl setValue(StirFryMenuVm value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * The same instance is reused across rebinds, so a click always reaches the model from the
         * latest setValue.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.endTime(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private StirFryMenuVm value;
        public OnClickListenerImpl1 setValue(StirFryMenuVm value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.sureClick(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private StirFryMenuVm value;
        public OnClickListenerImpl2 setValue(StirFryMenuVm value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.startTime(arg0);
        }
    }

    /**
     * Inflates through DataBindingUtil with the default component and attaches to root only when
     * attachToRoot is true.
     */
    @NonNull
    public static StirfryMenuActBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StirfryMenuActBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (StirfryMenuActBinding) DataBindingUtil.<StirfryMenuActBinding>inflate(inflater, R.layout.stirfry_menu_act, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static StirfryMenuActBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and binds the resulting root directly.
     */
    @NonNull
    public static StirfryMenuActBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.stirfry_menu_act, null, false), bindingComponent);
    }
    @NonNull
    public static StirfryMenuActBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StirfryMenuActBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A view from any other layout, or a root already
        // bound once, is rejected with a RuntimeException.
        if (!"layout/stirfry_menu_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new StirfryMenuActBinding(bindingComponent, view);
    }
}
