/*
 * Connects the applyenter_operate_info_act layout to an ApplyOperateInfoVM. Construction finds
 * three FrameLayout tiles, their three delete ImageViews, the tvApplyRegister text and an included
 * appbar_layout binding, then marks everything dirty. setViewModel stores the view model and sets
 * a dirty bit. executeBindings later reads the bits and, when the view model changed or a full
 * rebind is pending, points each clickable view at a cached listener that forwards the click to
 * one view model method. Changes reported by the included title bar only set their own bit, and
 * they are flushed through titleBar.executePendingBindings at the end of every pass.
 */
package com.hd.kzscanteen.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hd.kzscanteen.R;
import com.hd.kzscanteen.module.introduce.viewModel.ApplyOperateInfoVM;

public class ApplyenterOperateInfoActBinding extends ViewDataBinding {
    /**
     * Include table: the root (slot 0) hosts one appbar_layout, whose binding lands at slot 8 of
     * the 13-slot array built in the constructor.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no binding tag to array slots 9 to 12, so mapBindings can
     * still find tv_title and the three non-delete engage images.
     */
    private static final SparseIntArray sViewsWithIds;
    public final ImageView imgEngagefood;
    public final ImageView imgEngagefoodDelete;
    public final ImageView imgEngagehealth;
    public final ImageView imgEngagehealthDelete;
    public final ImageView imgEngagelicense;
    public final ImageView imgEngagelicenseDelete;
    public final FrameLayout linEngageFood;
    public final FrameLayout linEngageHealth;
    public final FrameLayout linEngageLicense;
    /**
     * Root LinearLayout at slot 0; kept so its binding tag can be cleared in the constructor.
     */
    private final LinearLayout mboundView0;
    /**
     * The seven listeners are created on first need in executeBindings and reused afterwards; a
     * rebind only swaps the view model they call into. Targets: mDeleteClickListener calls
     * engagehealthdelete, mDeleteClickListener1 engagelicensedelete, mDeleteClickListener2
     * engagefooddelete, and mClickListener through mClickListener3 call engagehealth,
     * engagelicense, comitsq and engagefood.
     */
    private OnClickListenerImpl mDeleteClickListener;
    private OnClickListenerImpl1 mDeleteClickListener1;
    private OnClickListenerImpl2 mDeleteClickListener2;
    private OnClickListenerImpl3 mClickListener;
    private OnClickListenerImpl4 mClickListener1;
    private OnClickListenerImpl5 mClickListener2;
    private OnClickListenerImpl6 mClickListener3;
    /**
     * Pending-work bits: 0x1 the title bar reported a change, 0x2 the view model was replaced, 0x4
     * everything must be rebound. Starts at -1 (all bits set) until the constructor's
     * invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1;
    private ApplyOperateInfoVM mViewModel;
    public final AppbarLayoutBinding titleBar;
    public final TextView tvApplyRegister;
    public final TextView tvTitle;


    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[]{"appbar_layout"}, new int[]{8}, new int[]{R.layout.appbar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 9);
        sViewsWithIds.put(R.id.img_engagelicense, 10);
        sViewsWithIds.put(R.id.img_engagehealth, 11);
        sViewsWithIds.put(R.id.img_engagefood, 12);
    }

    public ApplyenterOperateInfoActBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observed local fields; titleBar is field 0, which is why
        // onFieldChange handles only localFieldId 0.
        super(bindingComponent, root, 1);
        // Walks the inflated tree once and fills a 13-entry array indexed by slot, using tagged
        // views for slots 0 to 8 and the sViewsWithIds ids for slots 9 to 12.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.imgEngagefood = (ImageView) bindings[12];
        this.imgEngagefoodDelete = (ImageView) bindings[6];
        // Views found through their binding tags get the tag reset to null once mapping is done;
        // views found by id (slots 9 to 12) keep theirs.
        this.imgEngagefoodDelete.setTag(null);
        this.imgEngagehealth = (ImageView) bindings[11];
        this.imgEngagehealthDelete = (ImageView) bindings[4];
        this.imgEngagehealthDelete.setTag(null);
        this.imgEngagelicense = (ImageView) bindings[10];
        this.imgEngagelicenseDelete = (ImageView) bindings[2];
        this.imgEngagelicenseDelete.setTag(null);
        this.linEngageFood = (FrameLayout) bindings[5];
        this.linEngageFood.setTag(null);
        this.linEngageHealth = (FrameLayout) bindings[3];
        this.linEngageHealth.setTag(null);
        this.linEngageLicense = (FrameLayout) bindings[1];
        this.linEngageLicense.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The include arrives as its own AppbarLayoutBinding, so it is cast from the array rather
        // than looked up as a view.
        this.titleBar = (AppbarLayoutBinding) bindings[8];
        this.tvApplyRegister = (TextView) bindings[7];
        this.tvApplyRegister.setTag(null);
        this.tvTitle = (TextView) bindings[9];
        // Attaches this binding to the root view, then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x4 alone already covers every expression, so older
            // bits add nothing.
            mDirtyFlags = 0x4L;
        }
        // The include keeps its own flags, so it has to be invalidated separately to refresh along
        // with this layout.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if this binding has any bit set or the included title bar still has work of
            // its own.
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
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Variable id 31 is the only one handled; it goes to setViewModel, and any other id
            // returns false so the caller knows it was not accepted.
            case 31:
                setViewModel((com.hd.kzscanteen.module.introduce.viewModel.ApplyOperateInfoVM) variable);
                return true;
        }
        return false;
    }

    public void setViewModel(com.hd.kzscanteen.module.introduce.viewModel.ApplyOperateInfoVM ViewModel) {
        // A null view model is accepted; on the next pass it leaves every click listener null,
        // which removes them from the views.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding under the same id 31 that setVariable accepts, then
        // schedules executeBindings instead of running it now.
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    public com.hd.kzscanteen.module.introduce.viewModel.ApplyOperateInfoVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Only localFieldId 0 (titleBar) is observed; other ids fall through and report no
            // change.
            case 0:
                return onChangeTitleBar((AppbarLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitleBar(AppbarLayoutBinding TitleBar, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 0x1, and returning true lets the base class schedule a rebind;
            // any other field id is ignored.
            case 0: {
                synchronized (this) {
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
        // Snapshots the bits and clears them under the lock, so a change arriving while bindings
        // run sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each listener starts as null so that, without a view model, the setOnClickListener calls
        // below remove the previous listeners.
        android.view.View.OnClickListener androidDatabindingInversePtrviewModelEngagehealthDeleteJavaLangObjectAndroidDatabindingInversePtrviewModelJavaLangObjectAndroidDatabindingInverseBindingClsObjectsTitle = null;
        android.view.View.OnClickListener androidDatabindingInversePtrviewModelEngagelicenseDeleteJavaLangObjectAndroidDatabindingInversePtrviewModelJavaLangObjectAndroidDatabindingInverseBindingClsObjectsTitle1 = null;
        android.view.View.OnClickListener androidDatabindingInversePtrviewModelEngagefoodDeleteJavaLangObjectAndroidDatabindingInversePtrviewModelJavaLangObjectAndroidDatabindingInverseBindingClsObjectsTitle2 = null;
        android.view.View.OnClickListener androidDatabindingInversePtrviewModelEngagehealthJavaLangObjectAndroidDatabindingInversePtrviewModelJavaLangObjectAndroidDatabindingInverseBindingClsObjectsTitle = null;
        android.view.View.OnClickListener androidDatabindingInversePtrviewModelEngagelicenseJavaLangObjectAndroidDatabindingInversePtrviewModelJavaLangObjectAndroidDatabindingInverseBindingClsObjectsTitle1 = null;
        android.view.View.OnClickListener androidDatabindingInversePtrviewModelComitsqJavaLangObjectAndroidDatabindingInversePtrviewModelJavaLangObjectAndroidDatabindingInverseBindingClsObjectsTitle2 = null;
        android.view.View.OnClickListener androidDatabindingInversePtrviewModelEngagefoodJavaLangObjectAndroidDatabindingInversePtrviewModelJavaLangObjectAndroidDatabindingInverseBindingClsObjectsTitle3 = null;
        com.hd.kzscanteen.module.introduce.viewModel.ApplyOperateInfoVM viewModel = mViewModel;

        // 0x6 selects the view model bit and the full-rebind bit. Example: after setViewModel the
        // snapshot is 0x2, and 0x2 & 0x6 = 2, so listeners are rebuilt; a title-bar-only change
        // gives 0x1 & 0x6 = 0, so only the include is flushed.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null view model the locals stay null, so no listener is handed to a view
                // without a target.
                if (viewModel != null) {
                    OnClickListenerImpl viewModelEngagehealthDeleteAndroidDatabindingInverseBindingClsObjject = null;
                    if (mDeleteClickListener == null) {
                        mDeleteClickListener = new OnClickListenerImpl();
                    }
                    // setValue stores the view model and returns the same listener instance, so
                    // repeated passes reuse one object per clickable view.
                    viewModelEngagehealthDeleteAndroidDatabindingInverseBindingClsObjject = mDeleteClickListener.setValue(viewModel);
                    androidDatabindingInversePtrviewModelEngagehealthDeleteJavaLangObjectAndroidDatabindingInversePtrviewModelJavaLangObjectAndroidDatabindingInverseBindingClsObjectsTitle = (viewModelEngagehealthDeleteAndroidDatabindingInverseBindingClsObjject);
                    OnClickListenerImpl1 viewModelEngagelicenseDeleteAndroidDatabindingInverseBindingClsObjjec = null;
                    if (mDeleteClickListener1 == null) {
                        mDeleteClickListener1 = new OnClickListenerImpl1();
                    }
                    viewModelEngagelicenseDeleteAndroidDatabindingInverseBindingClsObjjec = mDeleteClickListener1.setValue(viewModel);
                    androidDatabindingInversePtrviewModelEngagelicenseDeleteJavaLangObjectAndroidDatabindingInversePtrviewModelJavaLangObjectAndroidDatabindingInverseBindingClsObjectsTitle1 = (viewModelEngagelicenseDeleteAndroidDatabindingInverseBindingClsObjjec);
                    OnClickListenerImpl2 viewModelEngagefoodDeleteAndroidDatabindingInverseBindingClsObjjectJavaL = null;
                    if (mDeleteClickListener2 == null) {
                        mDeleteClickListener2 = new OnClickListenerImpl2();
                    }
                    viewModelEngagefoodDeleteAndroidDatabindingInverseBindingClsObjjectJavaL = mDeleteClickListener2.setValue(viewModel);
                    androidDatabindingInversePtrviewModelEngagefoodDeleteJavaLangObjectAndroidDatabindingInversePtrviewModelJavaLangObjectAndroidDatabindingInverseBindingClsObjectsTitle2 = (viewModelEngagefoodDeleteAndroidDatabindingInverseBindingClsObjjectJavaL);
                    OnClickListenerImpl3 viewModelEngagehealthAndroidDatabindingInverseBindingClsObjjectJavaLangObjec = null;
                    if (mClickListener == null) {
                        mClickListener = new OnClickListenerImpl3();
                    }
                    viewModelEngagehealthAndroidDatabindingInverseBindingClsObjjectJavaLangObjec = mClickListener.setValue(viewModel);
                    androidDatabindingInversePtrviewModelEngagehealthJavaLangObjectAndroidDatabindingInversePtrviewModelJavaLangObjectAndroidDatabindingInverseBindingClsObjectsTitle = (viewModelEngagehealthAndroidDatabindingInverseBindingClsObjjectJavaLangObjec);
                    OnClickListenerImpl4 viewModelEngagelicenseAndroidDatabindingInverseBindingClsObjjectJavaLangO = null;
                    if (mClickListener1 == null) {
                        mClickListener1 = new OnClickListenerImpl4();
                    }
                    viewModelEngagelicenseAndroidDatabindingInverseBindingClsObjjectJavaLangO = mClickListener1.setValue(viewModel);
                    androidDatabindingInversePtrviewModelEngagelicenseJavaLangObjectAndroidDatabindingInversePtrviewModelJavaLangObjectAndroidDatabindingInverseBindingClsObjectsTitle1 = (viewModelEngagelicenseAndroidDatabindingInverseBindingClsObjjectJavaLangO);
                    OnClickListenerImpl5 viewModelComitsqAndroidDatabindingInverseBindingClsObjjectJavaLangObjectAndroid = null;
                    if (mClickListener2 == null) {
                        mClickListener2 = new OnClickListenerImpl5();
                    }
                    viewModelComitsqAndroidDatabindingInverseBindingClsObjjectJavaLangObjectAndroid = mClickListener2.setValue(viewModel);
                    androidDatabindingInversePtrviewModelComitsqJavaLangObjectAndroidDatabindingInversePtrviewModelJavaLangObjectAndroidDatabindingInverseBindingClsObjectsTitle2 = (viewModelComitsqAndroidDatabindingInverseBindingClsObjjectJavaLangObjectAndroid);
                    OnClickListenerImpl6 viewModelEngagefoodAndroidDatabindingInverseBindingClsObjjectJavaLangObjectA = null;
                    if (mClickListener3 == null) {
                        mClickListener3 = new OnClickListenerImpl6();
                    }
                    viewModelEngagefoodAndroidDatabindingInverseBindingClsObjjectJavaLangObjectA = mClickListener3.setValue(viewModel);
                    androidDatabindingInversePtrviewModelEngagefoodJavaLangObjectAndroidDatabindingInversePtrviewModelJavaLangObjectAndroidDatabindingInverseBindingClsObjectsTitle3 = (viewModelEngagefoodAndroidDatabindingInverseBindingClsObjjectJavaLangObjectA);
                }

        }
        // Same test as above, so listeners are applied exactly when they were recomputed.
        if ((dirtyFlags & 0x6L) != 0) {

            // Delete icons get the delete forwarders, the three tiles get engagefood, engagehealth
            // and engagelicense, and tvApplyRegister gets comitsq.
            this.imgEngagefoodDelete.setOnClickListener(androidDatabindingInversePtrviewModelEngagefoodDeleteJavaLangObjectAndroidDatabindingInversePtrviewModelJavaLangObjectAndroidDatabindingInverseBindingClsObjectsTitle2);
            this.imgEngagehealthDelete.setOnClickListener(androidDatabindingInversePtrviewModelEngagehealthDeleteJavaLangObjectAndroidDatabindingInversePtrviewModelJavaLangObjectAndroidDatabindingInverseBindingClsObjectsTitle);
            this.imgEngagelicenseDelete.setOnClickListener(androidDatabindingInversePtrviewModelEngagelicenseDeleteJavaLangObjectAndroidDatabindingInversePtrviewModelJavaLangObjectAndroidDatabindingInverseBindingClsObjectsTitle1);
            this.linEngageFood.setOnClickListener(androidDatabindingInversePtrviewModelEngagefoodJavaLangObjectAndroidDatabindingInversePtrviewModelJavaLangObjectAndroidDatabindingInverseBindingClsObjectsTitle3);
            this.linEngageHealth.setOnClickListener(androidDatabindingInversePtrviewModelEngagehealthJavaLangObjectAndroidDatabindingInversePtrviewModelJavaLangObjectAndroidDatabindingInverseBindingClsObjectsTitle);
            this.linEngageLicense.setOnClickListener(androidDatabindingInversePtrviewModelEngagelicenseJavaLangObjectAndroidDatabindingInversePtrviewModelJavaLangObjectAndroidDatabindingInverseBindingClsObjectsTitle1);
            this.tvApplyRegister.setOnClickListener(androidDatabindingInversePtrviewModelComitsqJavaLangObjectAndroidDatabindingInversePtrviewModelJavaLangObjectAndroidDatabindingInverseBindingClsObjectsTitle2);
        }
        // Runs on every pass, even when none of this binding's bits were set, so pending work
        // inside the included title bar is always flushed.
        titleBar.executePendingBindings();
    }
    // Listener Stub Implementations

    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private ApplyOperateInfoVM value;
        /**
         * Returns null for a null view model, so the result can go straight to setOnClickListener
         * and clear the listener; every listener class below follows the same pattern.
         */
        public OnClickListenerImpl3 setValue(ApplyOperateInfoVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The view model is read at click time, so a later setValue redirects clicks without
            // reassigning the listener on the view.
            this.value.engagehealth(arg0); 
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ApplyOperateInfoVM value;
        public OnClickListenerImpl setValue(ApplyOperateInfoVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.engagehealthdelete(arg0); 
        }
    }
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private ApplyOperateInfoVM value;
        public OnClickListenerImpl6 setValue(ApplyOperateInfoVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.engagefood(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private ApplyOperateInfoVM value;
        public OnClickListenerImpl1 setValue(ApplyOperateInfoVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.engagelicensedelete(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private ApplyOperateInfoVM value;
        public OnClickListenerImpl2 setValue(ApplyOperateInfoVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.engagefooddelete(arg0); 
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private ApplyOperateInfoVM value;
        public OnClickListenerImpl4 setValue(ApplyOperateInfoVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.engagelicense(arg0); 
        }
    }
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private ApplyOperateInfoVM value;
        public OnClickListenerImpl5 setValue(ApplyOperateInfoVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwarding target of tvApplyRegister.
            this.value.comitsq(arg0); 
        }
    }

    /**
     * Delegates to the four-argument form with the app-wide default DataBindingComponent.
     */
    public static ApplyenterOperateInfoActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ApplyenterOperateInfoActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under root, attaching it if asked, and returns the
        // binding it creates.
        return android.databinding.DataBindingUtil.<ApplyenterOperateInfoActBinding>inflate(inflater, com.hd.kzscanteen.R.layout.applyenter_operate_info_act, root, attachToRoot, bindingComponent);
    }
    public static ApplyenterOperateInfoActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ApplyenterOperateInfoActBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind so the root tag is checked.
        return bind(inflater.inflate(com.hd.kzscanteen.R.layout.applyenter_operate_info_act, null, false), bindingComponent);
    }
    public static ApplyenterOperateInfoActBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ApplyenterOperateInfoActBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root tag must match this layout's tag; a view from any other layout throws instead
        // of being cast into the wrong binding.
        if (!"layout/applyenter_operate_info_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ApplyenterOperateInfoActBinding(bindingComponent, view);
    }
}
