/*
 * Binds the company_info_act layout to a CompanyInfoVM. The constructor finds fifteen binding
 * slots, including the included app bar. executeBindings copies fields of the CompanyInfoMo held
 * in viewModel.data into seven text views and makes a click on mboundView6 call the view model's
 * map method. setViewModel, invalidateAll and observed changes to viewModel.data or titleBar each
 * set one bit in mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits under the instance lock, refreshes only the views whose masks they hit, and then flushes
 * the title bar binding. Instances come from inflate or bind, which check the root view's tag.
 */
package com.hd.kzscanteen.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hd.kzscanteen.R;
import com.hd.kzscanteen.module.businessopportunity.model.CompanyInfoMo;
import com.hd.kzscanteen.module.businessopportunity.viewModel.CompanyInfoVM;

public class CompanyInfoActBinding extends ViewDataBinding {

    /**
     * Slot layout: the root at slot 0 includes appbar_layout at slot 9. Slots 10 to 14 are views
     * that have ids but no expressions, and mapBindings locates them through sViewsWithIds.
     */
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the fifteen slots that the constructor reads back from the bindings array.
        sIncludes = new IncludedLayouts(15);
        sIncludes.setIncludes(0,
            new String[] {"appbar_layout"},
            new int[] {9},
            new int[] {R.layout.appbar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_logo, 10);
        sViewsWithIds.put(R.id.text_contact, 11);
        sViewsWithIds.put(R.id.image_head_photo, 12);
        sViewsWithIds.put(R.id.text_company_address, 13);
        sViewsWithIds.put(R.id.image_location, 14);
    }
    // views
    public final ImageView imageHeadPhoto;
    public final ImageView imageLocation;
    public final ImageView imageLogo;
    private final LinearLayout mboundView0;
    private final TextView mboundView3;
    private final TextView mboundView5;
    private final RelativeLayout mboundView6;
    private final TextView mboundView7;
    public final TextView textAddress;
    public final TextView textCompany;
    public final TextView textCompanyAddress;
    public final TextView textContact;
    public final TextView textEmployee;
    public final TextView textName;
    public final AppbarLayoutBinding titleBar;
    // variables
    private CompanyInfoVM mViewModel;
    /**
     * Kept across rebinds, so setValue only re-points it at the current view model instead of
     * allocating a new listener on each pass.
     */
    private OnClickListenerImpl mMapClickListener;

    public CompanyInfoActBinding(DataBindingComponent bindingComponent, View root) {
        // 2 is the count of observed local slots: 0 for viewModel.data and 1 for titleBar, the
        // same ids onFieldChange switches on.
        super(bindingComponent, root, 2);
        // Returns an array indexed by slot. Expression views, id-only views and the include
        // binding all land at the indices fixed above.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.imageHeadPhoto = (ImageView) bindings[12];
        this.imageLocation = (ImageView) bindings[14];
        this.imageLogo = (ImageView) bindings[10];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Views that carry expressions have their lookup tag cleared once found. The id-only views
        // in slots 10 to 14 are left as they are.
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.textAddress = (TextView) bindings[8];
        this.textAddress.setTag(null);
        this.textCompany = (TextView) bindings[1];
        this.textCompany.setTag(null);
        this.textCompanyAddress = (TextView) bindings[13];
        this.textContact = (TextView) bindings[11];
        this.textEmployee = (TextView) bindings[2];
        this.textEmployee.setTag(null);
        this.textName = (TextView) bindings[4];
        this.textName.setTag(null);
        // Slot 9 holds the nested binding for the included app bar, not a plain View, so it has
        // its own flags and rebinds.
        this.titleBar = (AppbarLayoutBinding) bindings[9];
        // The root tag lets DataBindingUtil find this binding again from the view. invalidateAll
        // then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Both masks tested in executeBindings (0xd and 0xc)
                // contain 0x8, so this single bit refreshes every view.
                mDirtyFlags = 0x8L;
        }
        // The included bar keeps separate dirty flags, so it is invalidated on its own.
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
        // Pending work in the included bar also counts, because executeBindings flushes it at the
        // end.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // viewModel
            case 31 :
                setViewModel((CompanyInfoVM) variable);
                break;
            default:
                // An unknown id returns false, so the caller can tell that the variable does not
                // belong to this layout.
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(CompanyInfoVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in both 0xd and 0xc, so a new view model recomputes all texts and the
            // click listener.
            mDirtyFlags |= 0x4L;
        }
        // Property callbacks registered on this binding hear about id 31 before the rebind is
        // scheduled.
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    public CompanyInfoVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration. Any other slot is
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeDataViewMode((ObservableField<CompanyInfoMo>) object, fieldId);
            case 1 :
                return onChangeTitleBar((AppbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataViewMode(ObservableField<CompanyInfoMo> DataViewModel, int fieldId) {
        switch (fieldId) {
            // fieldId 0 means the whole observable changed, which is what ObservableField.set
            // reports. Other field ids return false and set no bit.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTitleBar(AppbarLayoutBinding TitleBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // No mask in executeBindings tests bit 0x2, so a title bar change only
                        // leads to titleBar.executePendingBindings at the end.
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
        synchronized(this) {
            // The flags are copied and cleared inside the lock, so a change that arrives during
            // the bind sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener viewModelMapAndroidViewViewOnClickListener = null;
        java.lang.String dataViewModelUIContact = null;
        android.databinding.ObservableField<com.hd.kzscanteen.module.businessopportunity.model.CompanyInfoMo> dataViewModel = null;
        long dataViewModelUINums = 0;
        com.hd.kzscanteen.module.businessopportunity.viewModel.CompanyInfoVM viewModel = mViewModel;
        java.lang.String dataViewModelUIShowEnterTime = null;
        java.lang.String dataViewModelUIDistanceStrMboundView7JavaLangStringDistance = null;
        java.lang.String dataViewModelUINumsTextEmployeeAndroidStringEmployee = null;
        java.lang.String dataViewModelUIDistanceStr = null;
        java.lang.String dataViewModelUIAddress = null;
        java.lang.String dataViewModelUIMobilephone = null;
        java.lang.String dataViewModelUIEName = null;
        com.hd.kzscanteen.module.businessopportunity.model.CompanyInfoMo dataViewModelUI = null;

        // 0xd combines a data change (0x1), a new view model (0x4) and a full invalidate (0x8).
        if ((dirtyFlags & 0xdL) != 0) {


                // The listener is rebuilt only when the view model itself changed. A data-only
                // change (0x1) skips this step and also the 0xc block below.
                if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                    // read viewModel::map
                    viewModelMapAndroidViewViewOnClickListener = (((mMapClickListener == null) ? (mMapClickListener = new OnClickListenerImpl()) : mMapClickListener).setValue(viewModel));
                }


                if (viewModel != null) {
                    // read viewModel.data
                    dataViewModel = viewModel.data;
                }
                // Moves the slot-0 observation to the current data field. After a new view model
                // is set, a set() on its data raises bit 0x1 through onChangeDataViewMode.
                updateRegistration(0, dataViewModel);


                if (dataViewModel != null) {
                    // read viewModel.data.get()
                    dataViewModelUI = dataViewModel.get();
                }


                // With no view model, or an empty data field, every string stays null and nums
                // stays 0.
                if (dataViewModelUI != null) {
                    // read viewModel.data.get().contact
                    dataViewModelUIContact = dataViewModelUI.getContact();
                    // read viewModel.data.get().showEnterTime
                    dataViewModelUIShowEnterTime = dataViewModelUI.getShowEnterTime();
                    // read viewModel.data.get().address
                    dataViewModelUIAddress = dataViewModelUI.getAddress();
                    // read viewModel.data.get().distanceStr
                    dataViewModelUIDistanceStr = dataViewModelUI.getDistanceStr();
                    // read viewModel.data.get().mobilephone
                    dataViewModelUIMobilephone = dataViewModelUI.getMobilephone();
                    // read viewModel.data.get().EName
                    dataViewModelUIEName = dataViewModelUI.getEName();
                    // read viewModel.data.get().nums
                    dataViewModelUINums = dataViewModelUI.getNums();
                }


                // read @string/distance + viewModel.data.get().distanceStr
                dataViewModelUIDistanceStrMboundView7JavaLangStringDistance = (mboundView7.getResources().getString(R.string.distance)) + (dataViewModelUIDistanceStr);

                // read viewModel.data.get().nums + @string/employee
                dataViewModelUINumsTextEmployeeAndroidStringEmployee = (dataViewModelUINums) + (textEmployee.getResources().getString(R.string.employee));
        }
        // Java string concatenation shapes two texts. With no model, mboundView7 shows the
        // distance label followed by "null", and textEmployee starts with "0". With nums 25,
        // textEmployee reads "25" followed by the employee string.
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataViewModelUIShowEnterTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataViewModelUIMobilephone);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, dataViewModelUIDistanceStrMboundView7JavaLangStringDistance);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textAddress, dataViewModelUIAddress);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textCompany, dataViewModelUIEName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textEmployee, dataViewModelUINumsTextEmployeeAndroidStringEmployee);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textName, dataViewModelUIContact);
        }
        // Only bits 0x4 and 0x8 reach this block. When viewModel is null the local listener stays
        // null, which clears the click on mboundView6.
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView6.setOnClickListener(viewModelMapAndroidViewViewOnClickListener);
        }
        
        // Runs on every pass, including one triggered only by bit 0x2, so pending title bar
        // changes are applied here.
        titleBar.executePendingBindings();
    }

    /**
     * Overloads without a component argument fall back to the default DataBindingComponent.
     */
    public static CompanyInfoActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static CompanyInfoActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // When a parent is given, DataBindingUtil inflates the layout and builds the binding. The
        // parent-less overloads inflate a detached view and go through bind.
        return DataBindingUtil.<CompanyInfoActBinding>inflate(inflater, R.layout.company_info_act, root, attachToRoot, bindingComponent);
    }
    public static CompanyInfoActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static CompanyInfoActBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.company_info_act, null, false), bindingComponent);
    }
    public static CompanyInfoActBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static CompanyInfoActBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the company_info_act layout tag. Any other view, including one with
        // no tag, throws.
        if (!"layout/company_info_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CompanyInfoActBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private CompanyInfoVM value;
        /**
         * Returns null for a null view model, so the caller sets no listener. Otherwise it returns
         * itself, so one instance is reused.
         */
        public OnClickListenerImpl setValue(CompanyInfoVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to CompanyInfoVM.map. It is only attached after setValue has
            // received a non-null model.
            this.value.map(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
