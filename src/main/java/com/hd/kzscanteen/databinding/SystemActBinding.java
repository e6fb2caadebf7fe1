/*
 * Binds the system_act layout to a SystemSettingVM. The constructor maps the view tree into typed
 * fields, setViewModel and invalidateAll set bits in a shared dirty mask, and executeBindings
 * reads that mask to wire six click listeners and the cache-size text from the view model. Each
 * listener is a small static class that holds the model and forwards clicks to one of its methods:
 * about, problem, clear, versionCheck, notification or exitLogin. The mask is read and reset while
 * synchronized on the binding. The included title bar binding is invalidated, checked and flushed
 * along with this one, and instances are built through the static inflate and bind factories.
 */
package com.hd.kzscanteen.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hd.kzscanteen.R;
import com.hd.kzscanteen.module.setting.viewModel.SystemSettingVM;

public class SystemActBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0, the root, includes appbar_layout into binding slot 8. 15 is the total slot
        // count, which mapBindings is also given.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0,
                new String[]{"appbar_layout"},
                new int[]{8},
                new int[]{R.layout.appbar_layout});
        // Views that have an id but no binding expression fill slots 9 to 14; they appear as
        // fields but are never updated by executeBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_nitification, 9);
        sViewsWithIds.put(R.id.image_arrow, 10);
        sViewsWithIds.put(R.id.image_arrow1, 11);
        sViewsWithIds.put(R.id.text_version_name, 12);
        sViewsWithIds.put(R.id.image_arrow2, 13);
        sViewsWithIds.put(R.id.text_problem_name, 14);
    }

    @NonNull
    public final RelativeLayout commonProblem;
    @Nullable
    public final ImageView imageArrow;
    @Nullable
    public final ImageView imageArrow1;
    @Nullable
    public final ImageView imageArrow2;
    @Nullable
    public final ImageView ivNitification;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RelativeLayout relativelayoutAboutUs;
    @NonNull
    public final RelativeLayout relativelayoutClearCache;
    @NonNull
    public final RelativeLayout relativelayoutMessageNotify;
    @NonNull
    public final RelativeLayout relativelayoutVersion;
    @NonNull
    public final TextView textCacheSize;
    @Nullable
    public final TextView textExit;
    @Nullable
    public final TextView textProblemName;
    @Nullable
    public final TextView textVersionName;
    @Nullable
    public final AppbarLayoutBinding titleBar;
    @Nullable
    private SystemSettingVM mViewModel;
    /**
     * Six listener holders, one per view model action, each created on the first rebind with a
     * non-null model and then reused with only its target swapped.
     */
    private OnClickListenerImpl mAboutListener;
    private OnClickListenerImpl1 mProblemListener;
    private OnClickListenerImpl2 mClearListener;
    private OnClickListenerImpl3 mVersionListener;
    private OnClickListenerImpl4 mNotificationListener;
    private OnClickListenerImpl5 mExitListener;
    /**
     * Bit 0x1 marks a title bar change, 0x2 a new view model and 0x4 a full invalidation. The
     * initial -1 sets every bit until the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included title bar, the single observed field matching the count of
        // 1 passed to super.
        switch (localFieldId) {
            case 0:
                return onChangeTitleBar((AppbarLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitleBar(AppbarLayoutBinding TitleBar, int fieldId) {
        switch (fieldId) {
            // A fieldId 0 change in the title bar sets bit 0x1 and returns true so the base class
            // requests a rebind. executeBindings masks with 0x6, so this bit alone rewires nothing
            // here; only the title bar's own bindings run.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    public SystemActBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Slots 1 to 7 hold the views updated by executeBindings, slot 8 the included title bar
        // and slots 9 to 14 the id-only views. Each cast must match the real view type in the
        // layout, or construction throws a ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.commonProblem = (RelativeLayout) bindings[6];
        // Tags are cleared on the root and on slots 1 to 7 after mapping. Because the root's tag
        // is cleared, calling bind again on the same root view fails the tag check in bind.
        this.commonProblem.setTag(null);
        this.imageArrow = (ImageView) bindings[10];
        this.imageArrow1 = (ImageView) bindings[11];
        this.imageArrow2 = (ImageView) bindings[13];
        this.ivNitification = (ImageView) bindings[9];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.relativelayoutAboutUs = (RelativeLayout) bindings[4];
        this.relativelayoutAboutUs.setTag(null);
        this.relativelayoutClearCache = (RelativeLayout) bindings[2];
        this.relativelayoutClearCache.setTag(null);
        this.relativelayoutMessageNotify = (RelativeLayout) bindings[1];
        this.relativelayoutMessageNotify.setTag(null);
        this.relativelayoutVersion = (RelativeLayout) bindings[5];
        this.relativelayoutVersion.setTag(null);
        this.textCacheSize = (TextView) bindings[3];
        this.textCacheSize.setTag(null);
        this.textExit = (TextView) bindings[7];
        this.textExit.setTag(null);
        this.textProblemName = (TextView) bindings[14];
        this.textVersionName = (TextView) bindings[12];
        this.titleBar = (AppbarLayoutBinding) bindings[8];
        // setRootTag associates this binding with the root view; invalidateAll then schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the mask instead of ORing it, so earlier bits are dropped; 0x4 still
            // satisfies the 0x6 test in executeBindings.
            mDirtyFlags = 0x4L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True if either this binding's mask or the nested title bar has pending work.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // 31 is the only variable id this binding takes; any other id yields false so the
            // caller can tell it was not applied.
            case 31:
                setViewModel((SystemSettingVM) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable SystemSettingVM ViewModel) {
        // Null is allowed: the next rebind detaches all six listeners and passes a null cache-size
        // string to the text view.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Nullable
    public SystemSettingVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed under the lock, so bits set by another thread during this
        // pass trigger a new rebind rather than being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener viewModelVersionCheckCombinedLis = null;
        android.view.View.OnClickListener viewModelNotificationCombinedLis = null;
        android.view.View.OnClickListener viewModelClearCombinedLis = null;
        android.view.View.OnClickListener viewModelProblemCombinedLis = null;
        com.hd.kzscanteen.module.setting.viewModel.SystemSettingVM viewModel = mViewModel;
        android.view.View.OnClickListener viewModelExitLoginCombinedLis = null;
        java.lang.String viewModelCacheSizeGetCacheSize = null;
        android.view.View.OnClickListener viewModelAboutCombinedLis = null;

        // Values are recomputed only for a new model (0x2) or a full invalidation (0x4); with a
        // null model every listener and the cache-size text stay null.
        if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {
                // read viewModel::versionCheck
                viewModelVersionCheckCombinedLis = (((mVersionListener == null) ? (mVersionListener = new OnClickListenerImpl3()) : mVersionListener).setValue(viewModel));
                // read viewModel::notification
                viewModelNotificationCombinedLis = (((mNotificationListener == null) ? (mNotificationListener = new OnClickListenerImpl4()) : mNotificationListener).setValue(viewModel));
                // read viewModel::clear
                viewModelClearCombinedLis = (((mClearListener == null) ? (mClearListener = new OnClickListenerImpl2()) : mClearListener).setValue(viewModel));
                // read viewModel::problem
                viewModelProblemCombinedLis = (((mProblemListener == null) ? (mProblemListener = new OnClickListenerImpl1()) : mProblemListener).setValue(viewModel));
                // read viewModel::exitLogin
                viewModelExitLoginCombinedLis = (((mExitListener == null) ? (mExitListener = new OnClickListenerImpl5()) : mExitListener).setValue(viewModel));
                // read viewModel.cacheSize
                viewModelCacheSizeGetCacheSize = viewModel.getCacheSize();
                // read viewModel::about
                viewModelAboutCombinedLis = (((mAboutListener == null) ? (mAboutListener = new OnClickListenerImpl()) : mAboutListener).setValue(viewModel));
            }
        }
        // Each view gets either the current model's listener or null, which removes a listener
        // left over from an earlier model.
        if ((dirtyFlags & 0x6L) != 0) {
            this.commonProblem.setOnClickListener(viewModelProblemCombinedLis);
            this.relativelayoutAboutUs.setOnClickListener(viewModelAboutCombinedLis);
            this.relativelayoutClearCache.setOnClickListener(viewModelClearCombinedLis);
            this.relativelayoutMessageNotify.setOnClickListener(viewModelNotificationCombinedLis);
            this.relativelayoutVersion.setOnClickListener(viewModelVersionCheckCombinedLis);
            // The string is handed to TextViewBindingAdapter.setText as is, including null when
            // there is no model.
            TextViewBindingAdapter.setText(this.textCacheSize, viewModelCacheSizeGetCacheSize);
            this.textExit.setOnClickListener(viewModelExitLoginCombinedLis);
        }
        // Executed on every pass regardless of the mask, so the title bar's own changes are
        // flushed with this binding's.
        titleBar.executePendingBindings();
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private SystemSettingVM value;
        /**
         * Returns null for a null model so the view is left without a listener instead of one
         * whose onClick would throw a NullPointerException.
         */
        public OnClickListenerImpl setValue(SystemSettingVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * The instance is reused across rebinds, so a click always goes to the model passed to the
         * most recent setValue.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.about(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private SystemSettingVM value;
        public OnClickListenerImpl1 setValue(SystemSettingVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.problem(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private SystemSettingVM value;
        public OnClickListenerImpl2 setValue(SystemSettingVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clear(arg0);
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private SystemSettingVM value;
        public OnClickListenerImpl3 setValue(SystemSettingVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.versionCheck(arg0);
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private SystemSettingVM value;
        public OnClickListenerImpl4 setValue(SystemSettingVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.notification(arg0);
        }
    }
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private SystemSettingVM value;
        public OnClickListenerImpl5 setValue(SystemSettingVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.exitLogin(arg0);
        }
    }

    /**
     * Inflates through DataBindingUtil with the default component, attaching to root only when
     * attachToRoot is true.
     */
    @NonNull
    public static SystemActBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SystemActBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (SystemActBinding) DataBindingUtil.<SystemActBinding>inflate(inflater, R.layout.system_act, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SystemActBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent and binds the new root straight away.
     */
    @NonNull
    public static SystemActBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.system_act, null, false), bindingComponent);
    }
    @NonNull
    public static SystemActBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SystemActBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted. A view from another layout, or a root
        // already bound once and so left without its tag, throws a RuntimeException that includes
        // the tag it found.
        if (!"layout/system_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SystemActBinding(bindingComponent, view);
    }
}
