/*
 * Binds the bussiness_setting_act layout to a BussinessSettingActVM. The model's items and item
 * view selector fill a RecyclerView through BindingCollectionAdapters, and two reusable listener
 * objects route clicks on rlVariety and tvSure to the model's varietyClick and sureClick.
 * setViewModel only stores the model and sets a bit; it does not observe the model, so the
 * observed sources are the items list (slot 0) and the included title bar (slot 1).
 * executeBindings takes the flags, rebuilds the adapter when the model, items or invalidate bit is
 * set, and swaps listeners only when the model or invalidate bit is set. It finishes by flushing
 * the title bar.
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

public class BussinessSettingActBinding extends ViewDataBinding {
    /**
     * Ten slots; the appbar_layout include is placed under root slot 0 and stored at slot 4.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(10);
    /**
     * Views reached only by id go to slots 5 through 9.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sIncludes.setIncludes(0, new String[] {"appbar_layout"}, new int[] {4}, new int[] {com.hd.kzscanteen.R.layout.appbar_layout});
        sViewsWithIds.put(com.hd.kzscanteen.R.id.bussiness_setting_act, 5);
        sViewsWithIds.put(com.hd.kzscanteen.R.id.ivReservationOrder, 6);
        sViewsWithIds.put(com.hd.kzscanteen.R.id.ivStirFryMenu, 7);
        sViewsWithIds.put(com.hd.kzscanteen.R.id.iv_arrow_variety, 8);
        sViewsWithIds.put(com.hd.kzscanteen.R.id.bussiness_sp, 9);
    }
    // views
    public final android.widget.LinearLayout bussinessSettingAct;
    public final com.hd.kzscanteen.view.StretchPanel bussinessSp;
    public final android.widget.ImageView ivArrowVariety;
    public final android.widget.ImageView ivReservationOrder;
    public final android.widget.ImageView ivStirFryMenu;
    public final android.widget.LinearLayout parent;
    public final android.support.v7.widget.RecyclerView recyclerview;
    public final android.widget.LinearLayout rlVariety;
    public final com.hd.kzscanteen.databinding.AppbarLayoutBinding titleBar;
    public final android.widget.TextView tvSure;
    // variables
    private com.hd.kzscanteen.module.bussinessetting.viewModel.BussinessSettingActVM mViewModel;
    // listeners
    private OnClickListenerImpl mAndroidViewViewOnCl;
    private OnClickListenerImpl1 mAndroidViewViewOnCl1;

    public BussinessSettingActBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Two observed slots: 0 for the items list and 1 for the title bar.
        super(bindingComponent, root, 2);
        // Slots 0 to 3 are the tagged views (parent, recyclerview, rlVariety, tvSure), slot 4 is
        // the title bar binding, and slots 5 to 9 are views found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.bussinessSettingAct = (android.widget.LinearLayout) bindings[5];
        this.bussinessSp = (com.hd.kzscanteen.view.StretchPanel) bindings[9];
        this.ivArrowVariety = (android.widget.ImageView) bindings[8];
        this.ivReservationOrder = (android.widget.ImageView) bindings[6];
        this.ivStirFryMenu = (android.widget.ImageView) bindings[7];
        this.parent = (android.widget.LinearLayout) bindings[0];
        // Binding tags are cleared only on the four tagged views; the id-mapped views keep theirs.
        this.parent.setTag(null);
        this.recyclerview = (android.support.v7.widget.RecyclerView) bindings[1];
        this.recyclerview.setTag(null);
        this.rlVariety = (android.widget.LinearLayout) bindings[2];
        this.rlVariety.setTag(null);
        this.titleBar = (com.hd.kzscanteen.databinding.AppbarLayoutBinding) bindings[4];
        this.tvSure = (android.widget.TextView) bindings[3];
        this.tvSure.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x8, which lies inside both executeBindings
        // masks, so the first pass sets the adapter and both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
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
        // Unflushed title bar bindings count as pending for this binding.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Id 31 matches the id that setViewModel announces; every other id returns false.
            case 31 :
                setViewModel((com.hd.kzscanteen.module.bussinessetting.viewModel.BussinessSettingActVM) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(com.hd.kzscanteen.module.bussinessetting.viewModel.BussinessSettingActVM ViewModel) {
        // No observer is registered on the model here, so changes to its own properties trigger no
        // rebind. Only its items list, registered in executeBindings, is watched.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies inside both 0xd and 0xc, so replacing the model refreshes the adapter and
            // both click listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    public com.hd.kzscanteen.module.bussinessetting.viewModel.BussinessSettingActVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 only ever holds the list read from viewModel.items, which is why this
                // cast holds.
                return onChangeItemsViewMod((android.databinding.ObservableList<com.hd.kzscanteen.module.goodmanage.model.UriMo>) object, fieldId);
            case 1 :
                return onChangeTitleBar((com.hd.kzscanteen.databinding.AppbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemsViewMod(android.databinding.ObservableList<com.hd.kzscanteen.module.goodmanage.model.UriMo> ItemsViewMod, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets 0x1, which reaches the adapter mask 0xd but not the listener mask
            // 0xc; other field ids are ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTitleBar(com.hd.kzscanteen.databinding.AppbarLayoutBinding TitleBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // 0x2 is outside both masks, so title bar changes lead only to the title
                        // bar flush at the end of the pass.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are taken and cleared under the lock; changes that arrive during the pass set
        // new bits for a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.hd.kzscanteen.module.bussinessetting.viewModel.BussinessSettingActVM viewModel = mViewModel;
        android.databinding.ObservableList<com.hd.kzscanteen.module.goodmanage.model.UriMo> itemsViewModel = null;
        me.tatarka.bindingcollectionadapter.ItemViewSelector<com.hd.kzscanteen.module.goodmanage.model.UriMo> itemViewViewModel = null;
        android.view.View.OnClickListener androidViewViewOnCli = null;
        android.view.View.OnClickListener androidViewViewOnCli1 = null;

        // 0xd is the model bit 0x4, the invalidate bit 0x8 and the items bit 0x1. For example, an
        // items change leaves 0x1; 0x1 & 0xd = 0x1, so the adapter is reset, while 0x1 & 0xc = 0,
        // so the listeners stay as they are.
        if ((dirtyFlags & 0xdL) != 0) {



                // A null model leaves items and itemView null, and they are still passed to
                // setAdapter below.
                if (viewModel != null) {
                    // read viewModel.items
                    itemsViewModel = viewModel.items;
                    // read viewModel.itemView
                    itemViewViewModel = viewModel.itemView;
                }
                // Moves observed slot 0 to the current list, so a new model's list is watched and
                // the previous list no longer is.
                updateRegistration(0, itemsViewModel);


                // This test is nested in the 0xd block because 0xc is a subset of 0xd. With a null
                // model both listeners stay null, so the calls below remove the click handlers.
                if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                    // read viewModel::sureClick
                    androidViewViewOnCli = (((mAndroidViewViewOnCl == null) ? (mAndroidViewViewOnCl = new OnClickListenerImpl()) : mAndroidViewViewOnCl).setValue(viewModel));
                    // read viewModel::varietyClick
                    androidViewViewOnCli1 = (((mAndroidViewViewOnCl1 == null) ? (mAndroidViewViewOnCl1 = new OnClickListenerImpl1()) : mAndroidViewViewOnCl1).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The adapter gets the item view argument built from itemView and the items list, with
            // no adapter factory and no item id source.
            me.tatarka.bindingcollectionadapter.BindingCollectionAdapters.setAdapter(this.recyclerview, me.tatarka.bindingcollectionadapter.BindingCollectionAdapters.toItemViewArg(itemViewViewModel), itemsViewModel, (me.tatarka.bindingcollectionadapter.factories.BindingRecyclerViewAdapterFactory) null, (me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter.ItemIds) null);
        }
        // Listeners are reassigned only when a 0xc bit is set, that is when the model is replaced
        // or everything is invalidated.
        if ((dirtyFlags & 0xcL) != 0) {

            this.rlVariety.setOnClickListener(androidViewViewOnCli1);
            this.tvSure.setOnClickListener(androidViewViewOnCli);
        }
        titleBar.executePendingBindings();
    }

    public static BussinessSettingActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static BussinessSettingActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil builds this binding for R.layout.bussiness_setting_act and may attach
        // the inflated view to root.
        return (BussinessSettingActBinding) DataBindingUtil.inflate(inflater, R.layout.bussiness_setting_act, root, attachToRoot, bindingComponent);
    }

    public static BussinessSettingActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static BussinessSettingActBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then validates the root tag in bind.
        return bind(inflater.inflate(R.layout.bussiness_setting_act, null, false), bindingComponent);
    }

    public static BussinessSettingActBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static BussinessSettingActBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted; anything else throws a
        // RuntimeException.
        if (!"layout/bussiness_setting_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BussinessSettingActBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that clicks are forwarded to, replaced on each pass that updates the
         * listeners.
         */
        private com.hd.kzscanteen.module.bussinessetting.viewModel.BussinessSettingActVM value;
        public OnClickListenerImpl setValue(com.hd.kzscanteen.module.bussinessetting.viewModel.BussinessSettingActVM value) {
            this.value = value;
            // Returning null for a null model lets the binding clear the view's listener instead
            // of installing one that would call a null model.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to sureClick on the model set by the latest setValue; the
            // binding attaches this listener to tvSure.
            this.value.sureClick(arg0); 
        }
    }
    /**
     * Works like OnClickListenerImpl but forwards to varietyClick, and the binding attaches it to
     * rlVariety.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.hd.kzscanteen.module.bussinessetting.viewModel.BussinessSettingActVM value;
        public OnClickListenerImpl1 setValue(com.hd.kzscanteen.module.bussinessetting.viewModel.BussinessSettingActVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.varietyClick(arg0); 
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.items
        flag 1 (0x2L): titleBar
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
