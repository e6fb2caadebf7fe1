/*
 * Connects the applyenter_act view tree, which embeds an appbar_layout binding as titleBar, to an
 * ApplyEnterVM. Setting the view model sets a dirty bit. executeBindings then wraps the model in
 * four reusable click listeners for textNote1, tvApplyRegister, tvCanteenSiteValue and tvGetcode,
 * and reads the model's observable clickable flag to decide whether tvGetcode is clickable. That
 * flag and the included title bar are watched through onFieldChange, which sets their own dirty
 * bits. Each executeBindings pass ends by flushing the title bar's pending bindings.
 */
package com.hd.kzscanteen.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hd.kzscanteen.R;
import com.hd.kzscanteen.module.introduce.viewModel.ApplyEnterVM;

public class ApplyenterActBinding extends ViewDataBinding {
private static final ViewDataBinding.IncludedLayouts sIncludes =
    new ViewDataBinding.IncludedLayouts(23);
private static final SparseIntArray sViewsWithIds = 
    new SparseIntArray();
static {
    // The root in slot 0 includes appbar_layout, whose binding is placed in slot 5.
    sIncludes.setIncludes(0, new String[]{"appbar_layout"}, new int[]{5}, new int[]{R.layout.appbar_layout});
    // Views with ids but no expressions take slots 6 to 22. Slots 1 to 4 are the tagged views that
    // the bindings write to, and the constructor clears their tags.
    sViewsWithIds.put(R.id.scroll_view, 6);
    sViewsWithIds.put(R.id.tv_phone, 7);
    sViewsWithIds.put(R.id.edt_phone, 8);
    sViewsWithIds.put(R.id.tv_acquire_code, 9);
    sViewsWithIds.put(R.id.edt_acquire_code, 10);
    sViewsWithIds.put(R.id.line, 11);
    sViewsWithIds.put(R.id.tv_set_password, 12);
    sViewsWithIds.put(R.id.edt_set_password, 13);
    sViewsWithIds.put(R.id.tv_affirm_pwd, 14);
    sViewsWithIds.put(R.id.edt_affirm_pwd, 15);
    sViewsWithIds.put(R.id.tv_canteen_name, 16);
    sViewsWithIds.put(R.id.edt_canteen_name, 17);
    sViewsWithIds.put(R.id.tv_repast_num, 18);
    sViewsWithIds.put(R.id.edt_repast_num, 19);
    sViewsWithIds.put(R.id.tv_canteen_site, 20);
    sViewsWithIds.put(R.id.image_arrow1, 21);
    sViewsWithIds.put(R.id.edt_canteen_particularsite, 22);
}
// views
public final android.widget.EditText edtAcquireCode;
public final android.widget.EditText edtAffirmPwd;
public final android.widget.EditText edtCanteenName;
public final android.widget.EditText edtCanteenParticularsite;
public final android.widget.EditText edtPhone;
public final android.widget.EditText edtRepastNum;
public final android.widget.EditText edtSetPassword;
public final android.widget.ImageView imageArrow1;
public final android.view.View line;
public final android.widget.LinearLayout parent;
public final android.widget.ScrollView scrollView;
public final android.widget.TextView textNote1;
public final com.hd.kzscanteen.databinding.AppbarLayoutBinding titleBar;
public final android.widget.TextView tvAcquireCode;
public final android.widget.TextView tvAffirmPwd;
public final android.widget.TextView tvApplyRegister;
public final android.widget.TextView tvCanteenName;
public final android.widget.TextView tvCanteenSite;
public final android.widget.TextView tvCanteenSiteValue;
public final android.widget.TextView tvGetcode;
public final android.widget.TextView tvPhone;
public final android.widget.TextView tvRepastNum;
public final android.widget.TextView tvSetPassword;
// variables
private ApplyEnterVM mViewModel;
// listeners
private OnClickListenerImpl mAndroidViewViewOnCl;
private OnClickListenerImpl1 mAndroidViewViewOnCl1;
private OnClickListenerImpl2 mAndroidViewViewOnCl2;
private OnClickListenerImpl3 mAndroidViewViewOnCl3;

public ApplyenterActBinding(DataBindingComponent bindingComponent, View root) {
    // The 2 declares two observed local fields: 0 for viewModel.clickable and 1 for titleBar,
    // matching the cases in onFieldChange.
    super(bindingComponent, root, 2);
    final Object[] bindings = mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds);
    this.edtAcquireCode = (android.widget.EditText) bindings[10];
    this.edtAffirmPwd = (android.widget.EditText) bindings[15];
    this.edtCanteenName = (android.widget.EditText) bindings[17];
    this.edtCanteenParticularsite = (android.widget.EditText) bindings[22];
    this.edtPhone = (android.widget.EditText) bindings[8];
    this.edtRepastNum = (android.widget.EditText) bindings[19];
    this.edtSetPassword = (android.widget.EditText) bindings[13];
    this.imageArrow1 = (android.widget.ImageView) bindings[21];
    this.line = (android.view.View) bindings[11];
    this.parent = (android.widget.LinearLayout) bindings[0];
    this.parent.setTag(null);
    this.scrollView = (android.widget.ScrollView) bindings[6];
    this.textNote1 = (android.widget.TextView) bindings[4];
    this.textNote1.setTag(null);
    this.titleBar = (com.hd.kzscanteen.databinding.AppbarLayoutBinding) bindings[5];
    this.tvAcquireCode = (android.widget.TextView) bindings[9];
    this.tvAffirmPwd = (android.widget.TextView) bindings[14];
    this.tvApplyRegister = (android.widget.TextView) bindings[3];
    this.tvApplyRegister.setTag(null);
    this.tvCanteenName = (android.widget.TextView) bindings[16];
    this.tvCanteenSite = (android.widget.TextView) bindings[20];
    this.tvCanteenSiteValue = (android.widget.TextView) bindings[2];
    this.tvCanteenSiteValue.setTag(null);
    this.tvGetcode = (android.widget.TextView) bindings[1];
    this.tvGetcode.setTag(null);
    this.tvPhone = (android.widget.TextView) bindings[7];
    this.tvRepastNum = (android.widget.TextView) bindings[18];
    this.tvSetPassword = (android.widget.TextView) bindings[12];
    setRootTag(root);
    invalidateAll();
}

public void invalidateAll() {
    synchronized(this) {
            // Bit 0x8 is the full-refresh bit. It lies inside both the 0xc and 0xd masks, so every
            // listener and the clickable state are rebound.
            mDirtyFlags = 0x8L;
    }
    // The included title bar keeps its own dirty flags, so it has to be invalidated separately.
    titleBar.invalidateAll();
    requestRebind();
}

public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the title bar counts as pending here too, because executeBindings flushes it
    // at the end of each pass.
    if (titleBar.hasPendingBindings()) {
        return true;
    }
    return false;
}

public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
        switch(variableId) {
            case 31 :
                setViewModel((ApplyEnterVM) variable);
                break;
            default:
                variableSet = false;
        }
    return variableSet;
}

public void setViewModel(ApplyEnterVM viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
        // Bit 0x4 marks a new view model. It falls in both masks, so all four listeners and the
        // clickable state are recomputed on the next pass.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(31);
    super.requestRebind();
}
public ApplyEnterVM getViewModel() {
    return mViewModel;
}

@Override
protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeClickableVie((ObservableBoolean) object, fieldId);
        case 1 :
            return onChangeTitleBar((com.hd.kzscanteen.databinding.AppbarLayoutBinding) object, fieldId);
    }
    return false;
}
private boolean onChangeClickableVie(ObservableBoolean ClickableViewModel, int fieldId) {
    switch (fieldId) {
        // Only field id 0 sets bit 0x1. Any other id is reported as unhandled by returning false.
        case 0 :
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
    }
    return false;
}
private boolean onChangeTitleBar(com.hd.kzscanteen.databinding.AppbarLayoutBinding TitleBar, int fieldId) {
    switch (fieldId) {
        case 0 :
            synchronized(this) {
                    // Bit 0x2 lies outside both masks tested in executeBindings. A title bar
                    // change therefore only schedules a pass, and the last step of that pass
                    // flushes the title bar itself.
                    mDirtyFlags |= 0x2L;
            }
            return true;
    }
    return false;
}

@Override
protected void executeBindings() {
    long dirtyFlags = 0;
    // Flags are copied and cleared under the lock, so changes made while this method runs set
    // fresh bits for the next pass.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    com.hd.kzscanteen.module.introduce.viewModel.ApplyEnterVM viewModel = mViewModel;
    android.view.View.OnClickListener androidViewViewOnClick = null;
    boolean viewModelClickableViewModelGet = false;
    android.view.View.OnClickListener androidViewViewOnClick1 = null;
    android.view.View.OnClickListener androidViewViewOnClick2 = null;
    android.view.View.OnClickListener androidViewViewOnClick3 = null;
    android.databinding.ObservableBoolean clickableViewModel = null;

    if ((dirtyFlags & 0xdL) != 0) {
        // Only a new view model or a full refresh rebuilds the three listeners that do not depend
        // on clickable. When viewModel is null they stay null.
        if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read viewModel::addCityOptionClick
                    androidViewViewOnClick = (((mAndroidViewViewOnCl == null) ? (mAndroidViewViewOnCl = new OnClickListenerImpl()) : mAndroidViewViewOnCl).setValue(viewModel));
                    // read viewModel::replenish
                    androidViewViewOnClick2 = (((mAndroidViewViewOnCl2 == null) ? (mAndroidViewViewOnCl2 = new OnClickListenerImpl2()) : mAndroidViewViewOnCl2).setValue(viewModel));
                    // read viewModel::rgprotocol
                    androidViewViewOnClick3 = (((mAndroidViewViewOnCl3 == null) ? (mAndroidViewViewOnCl3 = new OnClickListenerImpl3()) : mAndroidViewViewOnCl3).setValue(viewModel));
                }
        }
            // This is reached also when only clickable changed (bit 0x1), so the tvGetcode
            // listener is rebuilt together with the flag it is paired with.
            if (viewModel != null) {
                // read viewModel::getCodeClick
                androidViewViewOnClick1 = (((mAndroidViewViewOnCl1 == null) ? (mAndroidViewViewOnCl1 = new OnClickListenerImpl1()) : mAndroidViewViewOnCl1).setValue(viewModel));
                // read viewModel.clickable
                clickableViewModel = viewModel.clickable;
            }
        // Registers the current clickable observable as local field 0, so its later changes come
        // back through onFieldChange as bit 0x1. It runs on every pass through this branch, so
        // after a view model swap the new model's observable is the one watched.
        updateRegistration(0, clickableViewModel);


        if ((dirtyFlags & 0xdL) != 0) {
                if (clickableViewModel != null) {
                    // read viewModel.clickable.get()
                    viewModelClickableViewModelGet = clickableViewModel.get();
                }
        }
    }
    // batch finished
    if ((dirtyFlags & 0xcL) != 0) {
        // This is guarded by 0xc because on a clickable-only pass (flags 0x1) the three locals are
        // still null and would otherwise detach the listeners already set.
        this.textNote1.setOnClickListener(androidViewViewOnClick3);
        this.tvApplyRegister.setOnClickListener(androidViewViewOnClick2);
        this.tvCanteenSiteValue.setOnClickListener(androidViewViewOnClick);
    }
    if ((dirtyFlags & 0xdL) != 0) {
        // Sets the listener and the clickable state together. For example, clickable.set(false)
        // yields flags 0x1, so tvGetcode keeps a getCodeClick listener but becomes unclickable,
        // while the other three views are untouched.
        ViewBindingAdapter.setOnClick(this.tvGetcode, androidViewViewOnClick1, viewModelClickableViewModelGet);
    }
    // Runs on every pass whatever the flags are, so pending title bar changes are applied along
    // with this binding.
    titleBar.executePendingBindings();
}
/**
 * Adapts View.OnClickListener to ApplyEnterVM.addCityOptionClick for tvCanteenSiteValue. setValue
 * returns null for a null model, so executeBindings then attaches null rather than a listener with
 * no target.
 */
public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private ApplyEnterVM value;
    public OnClickListenerImpl setValue(ApplyEnterVM value) {
        this.value = value;
        return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
        this.value.addCityOptionClick(arg0); 
    }
}
/**
 * Same pattern, forwarding to getCodeClick. This is the one listener paired with the clickable
 * flag on tvGetcode.
 */
public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
    private ApplyEnterVM value;
    public OnClickListenerImpl1 setValue(ApplyEnterVM value) {
        this.value = value;
        return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
        this.value.getCodeClick(arg0); 
    }
}
/**
 * Forwards clicks on tvApplyRegister to replenish, using the same null-returning setValue.
 */
public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
    private ApplyEnterVM value;
    public OnClickListenerImpl2 setValue(ApplyEnterVM value) {
        this.value = value;
        return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
        this.value.replenish(arg0); 
    }
}
/**
 * Forwards clicks on textNote1 to rgprotocol, using the same null-returning setValue.
 */
public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
    private ApplyEnterVM value;
    public OnClickListenerImpl3 setValue(ApplyEnterVM value) {
        this.value = value;
        return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
        this.value.rgprotocol(arg0); 
    }
}
// dirty flag
private  long mDirtyFlags = 0xffffffffffffffffL;
public static ApplyenterActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
}
public static ApplyenterActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    return (ApplyenterActBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.applyenter_act, root, attachToRoot, bindingComponent);
}
public static ApplyenterActBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
}
/**
 * Inflates without a parent and routes through bind, so the root tag check below still applies.
 */
public static ApplyenterActBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.applyenter_act, null, false), bindingComponent);
}
public static ApplyenterActBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
}
public static ApplyenterActBinding bind(View view, DataBindingComponent bindingComponent) {
    // Only a view tagged with this string is accepted. Any other tag, or none, throws.
    if (!"layout/applyenter_act_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ApplyenterActBinding(bindingComponent, view);
}
}
