/*
 * Binds the applyenter_link_info_act layout to an ApplyLinkInfoVM and routes five clicks into it.
 * The front and back identity frames go to frotIdentity and versoIdentity, their delete icons go
 * to deletefrot and deleteverso, and the register text goes to next. The constructor resolves
 * every view into a public field once; the text fields, labels and images carry no bound
 * expressions. setViewModel, invalidateAll and title bar changes set bits in mDirtyFlags and
 * schedule a rebind. executeBindings consumes those bits under the object lock and rewires
 * listeners only when a view model or a full refresh is pending, while the included title bar is
 * flushed on every pass.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.hd.kzscanteen.R;
import com.hd.kzscanteen.module.introduce.viewModel.ApplyLinkInfoVM;

public class ApplyenterLinkInfoActBinding extends ViewDataBinding {
    /**
     * The one include, appbar_layout, sits at slot 6 of the binding array under the root at slot
     * 0.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Ids 7 to 26 cover the scroll view and each label, field, row and image that code reaches
     * only through its field.
     */
    private static final SparseIntArray sViewsWithIds;
    public final ImageView addrow1;
    public final EditText edtLinkIdentityNum;
    public final EditText edtLinkLinkerName;
    public final EditText edtLinkLinkerPhone;
    public final EditText edtLinkLinkerWx;
    public final EditText edtLinkPrincipalName;
    public final ImageView imgFrotIdentity;
    public final ImageView imgFrotIdentityDelete;
    public final ImageView imgVersoIdentity;
    public final ImageView imgVersoIdentityDelete;
    public final FrameLayout linFrotIdentity;
    public final FrameLayout linVersoIdentity;
    public final RelativeLayout relativelayoutClearCache;
    public final RelativeLayout relativelayoutFirmum;
    public final RelativeLayout relativelayoutLinkerName;
    public final RelativeLayout relativelayoutLinkerPhone;
    public final RelativeLayout relativelayoutLinkerWx;
    public final ScrollView scrollView;
    public final AppbarLayoutBinding titleBar;
    public final TextView tvApplyRegister;
    public final TextView tvFrotidentity;
    public final TextView tvLinkIdentityNum;
    public final TextView tvLinkLinkerName;
    public final TextView tvLinkLinkerPhone;
    public final TextView tvLinkLinkerWx;
    public final TextView tvLinkPrincipalName;
    /**
     * Uses the same bit scheme: 1 for the title bar, 2 for the view model, 4 for a full refresh.
     * The initial -1 is replaced by 4 in the constructor.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout mboundView0;
    /**
     * There are five wrappers, one per click target. Each is created on first use and afterwards
     * only re-pointed at the current view model.
     */
    private OnClickListenerImpl mClickListener;
    private OnClickListenerImpl1 mClickListener1;
    private OnClickListenerImpl2 mClickListener2;
    private OnClickListenerImpl3 mClickListener3;
    private OnClickListenerImpl4 mClickListener4;
    private ApplyLinkInfoVM mViewModel;

    public ApplyenterLinkInfoActBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // The array has 27 slots: 0 is the root, 1 to 5 are the five clickable views, 6 is the
        // title bar, and 7 to 26 are the id-only views.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds);
        this.addrow1 = (ImageView) bindings[14];
        this.edtLinkIdentityNum = (EditText) bindings[13];
        this.edtLinkLinkerName = (EditText) bindings[20];
        this.edtLinkLinkerPhone = (EditText) bindings[23];
        this.edtLinkLinkerWx = (EditText) bindings[26];
        this.edtLinkPrincipalName = (EditText) bindings[10];
        this.imgFrotIdentity = (ImageView) bindings[16];
        this.imgFrotIdentityDelete = (ImageView) bindings[2];
        // Only views that carry a binding, the five clickable ones and the root, have their
        // inflation tag cleared; the id-only views are not touched here.
        this.imgFrotIdentityDelete.setTag((Object) null);
        this.imgVersoIdentity = (ImageView) bindings[17];
        this.imgVersoIdentityDelete = (ImageView) bindings[4];
        this.imgVersoIdentityDelete.setTag((Object) null);
        this.linFrotIdentity = (FrameLayout) bindings[1];
        this.linFrotIdentity.setTag((Object) null);
        this.linVersoIdentity = (FrameLayout) bindings[3];
        this.linVersoIdentity.setTag((Object) null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.relativelayoutClearCache = (RelativeLayout) bindings[8];
        this.relativelayoutFirmum = (RelativeLayout) bindings[11];
        this.relativelayoutLinkerName = (RelativeLayout) bindings[18];
        this.relativelayoutLinkerPhone = (RelativeLayout) bindings[21];
        this.relativelayoutLinkerWx = (RelativeLayout) bindings[24];
        this.scrollView = (ScrollView) bindings[7];
        this.titleBar = (AppbarLayoutBinding) bindings[6];
        this.tvApplyRegister = (TextView) bindings[5];
        this.tvApplyRegister.setTag((Object) null);
        this.tvFrotidentity = (TextView) bindings[15];
        this.tvLinkIdentityNum = (TextView) bindings[12];
        this.tvLinkLinkerName = (TextView) bindings[19];
        this.tvLinkLinkerPhone = (TextView) bindings[22];
        this.tvLinkLinkerWx = (TextView) bindings[25];
        this.tvLinkPrincipalName = (TextView) bindings[9];
        // Stores this binding on the root so it can later be retrieved from the view.
        setRootTag(root);
        // Leaves the flags at 4, so the first pass attaches all five listeners once a view model
        // exists.
        invalidateAll();
    }

    static {
        IncludedLayouts includedLayouts = new IncludedLayouts(27);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"appbar_layout"}, new int[]{6}, new int[]{R.layout.appbar_layout});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.scroll_view, 7);
        sViewsWithIds.put(R.id.relativelayout_clear_cache, 8);
        sViewsWithIds.put(R.id.tv_link_principal_name, 9);
        sViewsWithIds.put(R.id.edt_link_principal_name, 10);
        sViewsWithIds.put(R.id.relativelayout_firmum, 11);
        sViewsWithIds.put(R.id.tv_link_identity_num, 12);
        sViewsWithIds.put(R.id.edt_link_identity_num, 13);
        sViewsWithIds.put(R.id.addrow1, 14);
        sViewsWithIds.put(R.id.tv_frotidentity, 15);
        sViewsWithIds.put(R.id.img_frotIdentity, 16);
        sViewsWithIds.put(R.id.img_versoIdentity, 17);
        sViewsWithIds.put(R.id.relativelayout_linker_name, 18);
        sViewsWithIds.put(R.id.tv_link_linker_name, 19);
        sViewsWithIds.put(R.id.edt_link_linker_name, 20);
        sViewsWithIds.put(R.id.relativelayout_linker_phone, 21);
        sViewsWithIds.put(R.id.tv_link_linker_phone, 22);
        sViewsWithIds.put(R.id.edt_link_linker_phone, 23);
        sViewsWithIds.put(R.id.relativelayout_linker_wx, 24);
        sViewsWithIds.put(R.id.tv_link_linker_wx, 25);
        sViewsWithIds.put(R.id.edt_link_linker_wx, 26);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full refresh discards any bits already pending and keeps only bit 4, which still
            // falls inside the mask that executeBindings tests.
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
        // Even when this layout has no pending bits, it still reports pending work while its
        // included title bar has some.
        return this.titleBar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 31 is the only variable id this layout handles; returning false for any other id tells
        // the caller the variable was not applied.
        if (31 == variableId) {
            setViewModel((ApplyLinkInfoVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ApplyLinkInfoVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // The view model is stored before the bit is raised, so the pass this schedules sees
            // the new instance.
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Nullable
    public ApplyLinkInfoVM getViewModel() {
        return this.mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title bar, registered through the count of 1 given to the super
        // constructor; no other field is observed.
        switch (localFieldId) {
            case 0:
                return onChangeTitleBar((AppbarLayoutBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeTitleBar(AppbarLayoutBinding TitleBar, int fieldId) {
        switch (fieldId) {
            // Any change on field 0 of the title bar sets bit 1. That re-runs executeBindings but
            // does not rewire the listeners.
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
            // The snapshot and reset happen together under the lock, so bits set by another thread
            // mid-pass remain for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ApplyLinkInfoVM viewModel = this.mViewModel;
        View.OnClickListener viewModelVersoIdentityAndroidViewViewOnClickListener = null;
        View.OnClickListener androidViewViewOnClickListenerNullViewModel = null;
        View.OnClickListener viewModelFrotIdentityOnClickListenerAndroidViewViewOnClickListener = null;
        View.OnClickListener viewModelDeleteversoAndroidViewViewOnClickListener = null;
        View.OnClickListener viewModelDeletefrotAndroidViewViewOnClickListener = null;
        // Wrappers are filled only when bit 2 or 4 is set and a view model exists. For example,
        // flags 6 with a view model fills all five, while flags 6 with none leaves all five locals
        // null.
        if (!((dirtyFlags & 6) == 0 || viewModel == null)) {
            OnClickListenerImpl onClickListenerImpl = this.mClickListener;
            if (onClickListenerImpl == null) {
                onClickListenerImpl = new OnClickListenerImpl();
                this.mClickListener = onClickListenerImpl;
            }
            // The wrapper numbering does not follow layout order: the plain wrapper serves the
            // front frame, 1 the back delete icon, 2 the register text, 3 the front delete icon
            // and 4 the back frame.
            viewModelFrotIdentityOnClickListenerAndroidViewViewOnClickListener = onClickListenerImpl.setValue(viewModel);
            OnClickListenerImpl1 onClickListenerImpl12 = this.mClickListener1;
            if (onClickListenerImpl12 == null) {
                onClickListenerImpl12 = new OnClickListenerImpl1();
                this.mClickListener1 = onClickListenerImpl12;
            }
            viewModelDeleteversoAndroidViewViewOnClickListener = onClickListenerImpl12.setValue(viewModel);
            OnClickListenerImpl2 onClickListenerImpl2 = this.mClickListener2;
            if (onClickListenerImpl2 == null) {
                onClickListenerImpl2 = new OnClickListenerImpl2();
                this.mClickListener2 = onClickListenerImpl2;
            }
            androidViewViewOnClickListenerNullViewModel = onClickListenerImpl2.setValue(viewModel);
            OnClickListenerImpl3 onClickListenerImpl3 = this.mClickListener3;
            if (onClickListenerImpl3 == null) {
                onClickListenerImpl3 = new OnClickListenerImpl3();
                this.mClickListener3 = onClickListenerImpl3;
            }
            viewModelDeletefrotAndroidViewViewOnClickListener = onClickListenerImpl3.setValue(viewModel);
            OnClickListenerImpl4 onClickListenerImpl4 = this.mClickListener4;
            if (onClickListenerImpl4 == null) {
                onClickListenerImpl4 = new OnClickListenerImpl4();
                this.mClickListener4 = onClickListenerImpl4;
            }
            viewModelVersoIdentityAndroidViewViewOnClickListener = onClickListenerImpl4.setValue(viewModel);
        }
        // This uses the same mask as above, so a null view model under bit 2 or 4 removes all five
        // listeners at once.
        if ((dirtyFlags & 6) != 0) {
            this.imgFrotIdentityDelete.setOnClickListener(viewModelDeletefrotAndroidViewViewOnClickListener);
            this.imgVersoIdentityDelete.setOnClickListener(viewModelDeleteversoAndroidViewViewOnClickListener);
            this.linFrotIdentity.setOnClickListener(viewModelFrotIdentityOnClickListenerAndroidViewViewOnClickListener);
            this.linVersoIdentity.setOnClickListener(viewModelVersoIdentityAndroidViewViewOnClickListener);
            this.tvApplyRegister.setOnClickListener(androidViewViewOnClickListenerNullViewModel);
        }
        // Always flushed, so a title-bar-only pass (flags 1) still updates the included layout.
        this.titleBar.executePendingBindings();
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private ApplyLinkInfoVM value;

        public OnClickListenerImpl setValue(ApplyLinkInfoVM value) {
            this.value = value;
            // The null return lets executeBindings detach the listener rather than attach one with
            // no view model behind it.
            if (value == null) {
                return null;
            }
            return this;
        }

        public void onClick(View arg0) {
            // setValue hands out this wrapper only when value is non-null, and a null view model
            // detaches it, so the call here always has a target.
            this.value.frotIdentity(arg0);
        }
    }

    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private ApplyLinkInfoVM value;

        public OnClickListenerImpl1 setValue(ApplyLinkInfoVM value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }

        public void onClick(View arg0) {
            // Attached to the back image's delete icon at slot 4.
            this.value.deleteverso(arg0);
        }
    }

    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private ApplyLinkInfoVM value;

        public OnClickListenerImpl2 setValue(ApplyLinkInfoVM value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }

        public void onClick(View arg0) {
            // Attached to the register text at slot 5, the only handler here that is not tied to
            // an identity image.
            this.value.next(arg0);
        }
    }

    public static class OnClickListenerImpl3 implements View.OnClickListener {
        private ApplyLinkInfoVM value;

        public OnClickListenerImpl3 setValue(ApplyLinkInfoVM value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }

        public void onClick(View arg0) {
            // Attached to the front image's delete icon at slot 2.
            this.value.deletefrot(arg0);
        }
    }

    public static class OnClickListenerImpl4 implements View.OnClickListener {
        private ApplyLinkInfoVM value;

        public OnClickListenerImpl4 setValue(ApplyLinkInfoVM value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }

        public void onClick(View arg0) {
            // Attached to the frame around the back identity image at slot 3.
            this.value.versoIdentity(arg0);
        }
    }

    @NonNull
    public static ApplyenterLinkInfoActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ApplyenterLinkInfoActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding class from the layout id and honours root and
        // attachToRoot.
        return (ApplyenterLinkInfoActBinding) DataBindingUtil.inflate(inflater, R.layout.applyenter_link_info_act, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ApplyenterLinkInfoActBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ApplyenterLinkInfoActBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the root element gets no layout params from a container; bind then
        // verifies the root tag.
        return bind(inflater.inflate(R.layout.applyenter_link_info_act, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ApplyenterLinkInfoActBinding bind(@NonNull View view) {
        // A default-component shortcut for binding a view that is already inflated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ApplyenterLinkInfoActBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root whose tag is not this layout's marker, including a null tag, throws a
        // RuntimeException that names the tag it found.
        if ("layout/applyenter_link_info_act_0".equals(view.getTag())) {
            return new ApplyenterLinkInfoActBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
