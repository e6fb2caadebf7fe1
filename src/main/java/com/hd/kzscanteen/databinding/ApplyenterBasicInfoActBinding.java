/*
 * Binds the applyenter_basic_info_act layout to an ApplyBasicInfoVM and routes two clicks into it:
 * the camera image goes to addLogoClick and the register text goes to next. The constructor
 * resolves the layout's views into final fields once. Setting the view model, invalidating, or a
 * change reported by the included title bar each set a bit in mDirtyFlags and request a rebind.
 * executeBindings then reads and clears those bits under the object's lock and does only the work
 * they call for. The included title bar's own binding is invalidated, checked and executed
 * together with this one.
 */
package com.hd.kzscanteen.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hd.kzscanteen.R;
import com.hd.kzscanteen.module.introduce.viewModel.ApplyBasicInfoVM;

import de.hdodenhof.circleimageview.CircleImageView;

public class ApplyenterBasicInfoActBinding extends ViewDataBinding {
    /**
     * Describes the one included layout, appbar_layout, which sits at slot 3 of the binding array
     * under the root at slot 0.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the plain view ids to slots 4 to 10 of the binding array, so mapBindings can fill
     * fields that carry no bound expression.
     */
    private static final SparseIntArray sViewsWithIds;
    public final EditText edtFirmum;
    public final EditText edtVersionName;
    public final CircleImageView imageCamera;
    public final RelativeLayout relativelayoutClearCache;
    public final RelativeLayout relativelayoutFirmum;
    public final RelativeLayout relativelayoutVersion;
    public final AppbarLayoutBinding titleBar;
    public final TextView tvApplyRegister;
    public final TextView tvCanteenName;
    public final TextView tvFirmum;
    /**
     * Bit 1 marks a title bar change, bit 2 a new view model and bit 4 a full invalidation. The
     * starting value of -1 sets every bit, but the constructor's invalidateAll replaces it with 4.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout mboundView0;
    /**
     * Each listener wrapper is created once and reused; only its view model is swapped on each
     * rebind.
     */
    private OnClickListenerImpl mClickListener;
    private OnClickListenerImpl1 mClickListener1;
    private ApplyBasicInfoVM mViewModel;

    public ApplyenterBasicInfoActBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed local field, id 0, which is the title bar reported through
        // onFieldChange.
        super(bindingComponent, root, 1);
        // The array has eleven slots: 0 is the root, 1 and 2 are the views with click bindings, 3
        // is the title bar, and 4 to 10 are the id-only views.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.edtFirmum = (EditText) bindings[10];
        this.edtVersionName = (EditText) bindings[7];
        this.imageCamera = (CircleImageView) bindings[1];
        // The tag that inflation leaves on bound views is cleared so it is not read as user data.
        // The same is done for the root and the register text.
        this.imageCamera.setTag((Object) null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.relativelayoutClearCache = (RelativeLayout) bindings[4];
        this.relativelayoutFirmum = (RelativeLayout) bindings[8];
        this.relativelayoutVersion = (RelativeLayout) bindings[5];
        this.titleBar = (AppbarLayoutBinding) bindings[3];
        this.tvApplyRegister = (TextView) bindings[2];
        this.tvApplyRegister.setTag((Object) null);
        this.tvCanteenName = (TextView) bindings[6];
        this.tvFirmum = (TextView) bindings[9];
        setRootTag(root);
        // Makes the first executeBindings attach listeners even before a view model is set.
        invalidateAll();
    }

    static {
        IncludedLayouts includedLayouts = new IncludedLayouts(11);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"appbar_layout"}, new int[]{3}, new int[]{R.layout.appbar_layout});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.relativelayout_clear_cache, 4);
        sViewsWithIds.put(R.id.relativelayout_version, 5);
        sViewsWithIds.put(R.id.tv_canteen_name, 6);
        sViewsWithIds.put(R.id.edt_version_name, 7);
        sViewsWithIds.put(R.id.relativelayout_firmum, 8);
        sViewsWithIds.put(R.id.tv_firmum, 9);
        sViewsWithIds.put(R.id.edt_firmum, 10);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any earlier title-bar or view-model bits are replaced by
            // the single full-refresh bit. executeBindings treats that bit the same as bit 2.
            this.mDirtyFlags = 4L;
        }
        this.titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding has no pending bits of its own.
        return this.titleBar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 31 is the only one accepted; any other id returns false, telling the caller
        // that nothing was set.
        if (31 == variableId) {
            setViewModel((ApplyBasicInfoVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ApplyBasicInfoVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        // The same id 31 is reported to property listeners before the rebind is scheduled.
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Nullable
    public ApplyBasicInfoVM getViewModel() {
        return this.mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitleBar((AppbarLayoutBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeTitleBar(AppbarLayoutBinding TitleBar, int fieldId) {
        switch (fieldId) {
            // Only field id 0 from the title bar marks this binding dirty; any other field id is
            // ignored and returns false.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing the flags under the lock means a change that arrives during
            // this pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ApplyBasicInfoVM viewModel = this.mViewModel;
        View.OnClickListener androidViewViewOnClickListenerNullViewModel = null;
        View.OnClickListener viewModelLogoOnClickListenerAndroidViewViewOnClickListener = null;
        // Mask 6 covers bits 2 and 4. A pass caused only by the title bar, for example flags 1,
        // gives 1 & 6 = 0 and leaves the listeners as they were.
        if (!((dirtyFlags & 6) == 0 || viewModel == null)) {
            OnClickListenerImpl onClickListenerImpl = this.mClickListener;
            if (onClickListenerImpl == null) {
                onClickListenerImpl = new OnClickListenerImpl();
                this.mClickListener = onClickListenerImpl;
            }
            androidViewViewOnClickListenerNullViewModel = onClickListenerImpl.setValue(viewModel);
            OnClickListenerImpl1 onClickListenerImpl12 = this.mClickListener1;
            if (onClickListenerImpl12 == null) {
                onClickListenerImpl12 = new OnClickListenerImpl1();
                this.mClickListener1 = onClickListenerImpl12;
            }
            viewModelLogoOnClickListenerAndroidViewViewOnClickListener = onClickListenerImpl12.setValue(viewModel);
        }
        // With a null view model the block above is skipped, so both views receive a null listener
        // and their click handlers are removed.
        if ((dirtyFlags & 6) != 0) {
            this.imageCamera.setOnClickListener(viewModelLogoOnClickListenerAndroidViewViewOnClickListener);
            this.tvApplyRegister.setOnClickListener(androidViewViewOnClickListenerNullViewModel);
        }
        // Runs on every pass, so the title bar's own pending work is flushed whatever bits were
        // set here.
        this.titleBar.executePendingBindings();
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private ApplyBasicInfoVM value;

        public OnClickListenerImpl setValue(ApplyBasicInfoVM value) {
            this.value = value;
            // Returning null for a null view model lets the caller clear the view's listener
            // instead of attaching one that would dereference null.
            if (value == null) {
                return null;
            }
            return this;
        }

        /**
         * This wrapper is attached only after setValue has returned this, so value is not null
         * here.
         */
        public void onClick(View arg0) {
            this.value.next(arg0);
        }
    }

    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private ApplyBasicInfoVM value;

        public OnClickListenerImpl1 setValue(ApplyBasicInfoVM value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }

        public void onClick(View arg0) {
            this.value.addLogoClick(arg0);
        }
    }

    @NonNull
    public static ApplyenterBasicInfoActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ApplyenterBasicInfoActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil, which inflates into root (attached or not, per
        // attachToRoot) and chooses the binding class from the layout id.
        return (ApplyenterBasicInfoActBinding) DataBindingUtil.inflate(inflater, R.layout.applyenter_basic_info_act, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ApplyenterBasicInfoActBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ApplyenterBasicInfoActBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then lets bind check the root tag and wrap the view.
        return bind(inflater.inflate(R.layout.applyenter_basic_info_act, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ApplyenterBasicInfoActBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ApplyenterBasicInfoActBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag written on the root at inflation must match this layout's marker. Any other tag,
        // including null, throws a RuntimeException.
        if ("layout/applyenter_basic_info_act_0".equals(view.getTag())) {
            return new ApplyenterBasicInfoActBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
