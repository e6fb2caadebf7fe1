/*
 * Binds the goods list screen's views to a GoodListVM: it looks up the layout's views once,
 * records which inputs changed as bits in mDirtyFlags, and on each rebind pushes only the affected
 * values into the views. Changes arrive through setViewModel or through three observed objects
 * (the pull-to-refresh listener field, the empty state and the item list), each of which sets its
 * own bit. executeBindings then reads and clears those bits together and updates the views. The
 * static inflate and bind methods build instances, and bind first checks the root view's layout
 * tag.
 */
package com.hd.kzscanteen.databinding;

import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.hd.kzscanteen.R;
import com.hd.kzscanteen.common.EmptyState;
import com.hd.kzscanteen.module.goodmanage.model.GoodsListMo;
import com.hd.kzscanteen.module.goodmanage.viewModel.GoodListVM;
import com.hd.kzscanteen.view.listener.PtrFrameListener;

public class GoodListActBinding extends ViewDataBinding {

    /**
     * Null because this layout pulls in no included layouts for mapBindings to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression, each mapped to its slot in the bindings
     * array (8 to 12), after the slots 0 to 7 of the bound views.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar_bg, 8);
        sViewsWithIds.put(R.id.linearlayout_tab, 9);
        sViewsWithIds.put(R.id.text_tab_right, 10);
        sViewsWithIds.put(R.id.iv_search, 11);
        sViewsWithIds.put(R.id.edt_search, 12);
    }

    // views
    public final android.widget.RelativeLayout appbarBg;
    public final android.widget.ImageView appbarLeft;
    public final android.widget.EditText edtSearch;
    public final android.widget.FrameLayout framelayoutRight;
    public final android.widget.LinearLayout goodListAct;
    public final android.widget.ImageView ivSearch;
    public final android.widget.LinearLayout linearlayoutTab;
    /**
     * Bound views without an id are reachable only through these private fields: slot 4 takes the
     * add-good click and slot 5 shows the empty and loading state.
     */
    private final android.widget.TextView mboundView4;
    private final com.hd.kzscanteen.view.PageLoadingView mboundView5;
    public final in.srain.cube.views.ptr.PtrClassicFrameLayout ptrframe;
    public final android.support.v7.widget.RecyclerView recyclerview;
    public final android.widget.TextView textTabLeft;
    public final android.widget.TextView textTabRight;
    // variables
    private GoodListVM mViewModel;
    // listeners
    private OnClickListenerImpl mOnClickListener;
    private OnClickListenerImpl1 mOnClickListener1;
    private OnClickListenerImpl2 mOnClickListener2;
    // dirty flag
    private long mDirtyFlags = -1L;

    public GoodListActBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 3 reserves the observed-object slots 0, 1 and 2 that updateRegistration fills in
        // executeBindings and that onFieldChange tells apart.
        super(bindingComponent, root, 3);
        // The 13 slots cover the root (0), the bound views (1 to 7) and the id-only views from
        // sViewsWithIds (8 to 12).
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.appbarBg = (android.widget.RelativeLayout) bindings[8];
        this.appbarLeft = (android.widget.ImageView) bindings[1];
        // Bound views lose their layout tag once they are found. Only the root keeps a tag,
        // through setRootTag.
        this.appbarLeft.setTag(null);
        this.edtSearch = (android.widget.EditText) bindings[12];
        this.framelayoutRight = (android.widget.FrameLayout) bindings[3];
        this.framelayoutRight.setTag(null);
        this.goodListAct = (android.widget.LinearLayout) bindings[0];
        this.goodListAct.setTag(null);
        this.ivSearch = (android.widget.ImageView) bindings[11];
        this.linearlayoutTab = (android.widget.LinearLayout) bindings[9];
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.hd.kzscanteen.view.PageLoadingView) bindings[5];
        this.mboundView5.setTag(null);
        this.ptrframe = (in.srain.cube.views.ptr.PtrClassicFrameLayout) bindings[6];
        this.ptrframe.setTag(null);
        this.recyclerview = (android.support.v7.widget.RecyclerView) bindings[7];
        this.recyclerview.setTag(null);
        this.textTabLeft = (android.widget.TextView) bindings[2];
        this.textTabLeft.setTag(null);
        this.textTabRight = (android.widget.TextView) bindings[10];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Sets only 0x20. Every mask tested in executeBindings contains 0x20, so one full
                // pass refreshes every view, including the layout manager that is set only under
                // 0x20.
                mDirtyFlags = 0x20L;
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
        // Only id 31 (viewModel) is accepted. Any other id returns false and leaves the binding
        // unchanged.
        switch (variableId) {
            // viewModel
            case 31 :
                setViewModel((GoodListVM) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(GoodListVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 occurs in every mask except the layout-manager one, so a new view model
            // re-reads listeners, type, the listener field, the empty state and the items.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    public GoodListVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeListenerView((android.databinding.ObservableField<PtrFrameListener>) object, fieldId);
            case 1 :
                return onChangeEmptyStateVi((EmptyState) object, fieldId);
            case 2 :
                return onChangeItemsViewMod((ObservableList<GoodsListMo.GoodsInfoDTOBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeListenerView(android.databinding.ObservableField<PtrFrameListener> ListenerViewModel, int fieldId) {
        // Only a whole-value change (fieldId 0) of the listener field counts. Any other
        // notification returns false and causes no rebind.
        switch (fieldId) {
            // whole object changed
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeEmptyStateVi(EmptyState EmptyStateViewModel, int fieldId) {
        switch (fieldId) {
            // whole object changed
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // loading
            case 13: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeItemsViewMod(ObservableList<GoodsListMo.GoodsInfoDTOBean> ItemsViewModel, int fieldId) {
        // Changes inside the list are left to the collection adapter. Only replacing the observed
        // list object itself (fieldId 0) marks bit 0x4.
        switch (fieldId) {
            // whole object changed
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change that arrives while views are
        // being updated sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals keep their defaults (0, false, null) when the view model or its fields are
        // null, and those defaults are what get applied to the views.
        int typeViewModel = 0;
        android.databinding.ObservableField<PtrFrameListener> listenerViewModel = null;
        boolean loadingEmptyStateVie = false;
        android.databinding.ObservableList<GoodsListMo.GoodsInfoDTOBean> itemsViewModel = null;
        PtrFrameListener listenerViewModelGet = null;
        me.tatarka.bindingcollectionadapter.ItemViewSelector<GoodsListMo.GoodsInfoDTOBean> itemViewViewModel = null;
        com.hd.kzscanteen.common.EmptyState emptyStateViewModel = null;
        com.hd.kzscanteen.module.goodmanage.viewModel.GoodListVM viewModel = mViewModel;
        android.view.View.OnClickListener viewModelSetSelectedAndroidViewViewAndroidViewViewOnClickListenerNull = null;
        android.view.View.OnClickListener viewModelAddGoodAndroidViewViewAndroidViewViewOnClickListenerNull = null;
        android.view.View.OnClickListener viewModelBackAndroidViewViewAndroidViewViewOnClickListenerNull = null;
        OnClickListenerImpl2 viewModelBackAndroidViewView = null;
        OnClickListenerImpl viewModelSetSelectedAndroidViewView = null;
        OnClickListenerImpl1 viewModelAddGoodAndroidViewView = null;

        // 0x3f is the union of all six bits. The reads below run only if something changed.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x28L) != 0) {
                    if (viewModel != null) {
                        // read viewModel::setSelected(android.view.View)
                        viewModelSetSelectedAndroidViewView = (mOnClickListener == null) ? (mOnClickListener = new OnClickListenerImpl()) : mOnClickListener;
                        viewModelSetSelectedAndroidViewViewAndroidViewViewOnClickListenerNull = viewModelSetSelectedAndroidViewView.setValue(viewModel);
                        // read viewModel::addGood(android.view.View)
                        viewModelAddGoodAndroidViewView = (mOnClickListener1 == null) ? (mOnClickListener1 = new OnClickListenerImpl1()) : mOnClickListener1;
                        viewModelAddGoodAndroidViewViewAndroidViewViewOnClickListenerNull = viewModelAddGoodAndroidViewView.setValue(viewModel);
                        // read viewModel::back(android.view.View)
                        viewModelBackAndroidViewView = (mOnClickListener2 == null) ? (mOnClickListener2 = new OnClickListenerImpl2()) : mOnClickListener2;
                        viewModelBackAndroidViewViewAndroidViewViewOnClickListenerNull = viewModelBackAndroidViewView.setValue(viewModel);

                        // read viewModel.type
                        typeViewModel = viewModel.type;
                    }

            }

            // 0x29 means the listener field, the view model or a full rebind. Re-registering slot
            // 0 moves observation to the current field, or drops it when that field is null.
            if ((dirtyFlags & 0x29L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.listener
                            listenerViewModel = viewModel.listener;
                        }
                        updateRegistration(0, listenerViewModel);


                        if (listenerViewModel != null) {
                            // read viewModel.listener.get()
                            listenerViewModelGet = listenerViewModel.get();
                        }
            }

            // Example: only 0x10 is set; 0x10 & 0x3a is nonzero, so emptyState is re-read and
            // isLoading feeds the visibility update below.
            if ((dirtyFlags & 0x3aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.emptyState
                            emptyStateViewModel = viewModel.emptyState;
                        }
                        updateRegistration(1, emptyStateViewModel);


                        if (emptyStateViewModel != null) {
                            // read viewModel.emptyState.loading
                            loadingEmptyStateVie = emptyStateViewModel.isLoading();
                        }
            }
            if ((dirtyFlags & 0x2cL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.items
                        itemsViewModel = viewModel.items;
                        // read viewModel.itemView
                        itemViewViewModel = viewModel.itemView;
                    }
                    // The list is observed, yet onChangeItemsViewMod reacts only when the list
                    // object itself is replaced.
                    updateRegistration(2, itemsViewModel);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x28L) != 0) {

            this.appbarLeft.setOnClickListener(viewModelBackAndroidViewViewAndroidViewViewOnClickListenerNull);
            this.framelayoutRight.setOnClickListener(viewModelSetSelectedAndroidViewViewAndroidViewViewOnClickListenerNull);
            this.mboundView4.setOnClickListener(viewModelAddGoodAndroidViewViewAndroidViewViewOnClickListenerNull);
            com.hd.kzscanteen.common.XMLBinding.addItemDecoration(this.recyclerview, typeViewModel);
            this.textTabLeft.setOnClickListener(viewModelSetSelectedAndroidViewViewAndroidViewViewOnClickListenerNull);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            this.mboundView5.setEmptyState(emptyStateViewModel);
        }
        if ((dirtyFlags & 0x3aL) != 0) {

            com.hd.kzscanteen.common.XMLBinding.viewVisibility(this.mboundView5, loadingEmptyStateVie);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            com.hd.kzscanteen.common.XMLBinding.ptrFrame(this.ptrframe, listenerViewModelGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Runs only on a full rebind (0x20), so the linear layout manager is set at creation
            // or after invalidateAll, not on each view-model change.
            me.tatarka.bindingcollectionadapter.BindingCollectionAdapters.setLayoutManager(this.recyclerview, me.tatarka.bindingcollectionadapter.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            // The item list and item-view selector are passed in together, so replacing either one
            // (0x4) or the view model (0x8) rebuilds the adapter arguments. Null adapter factory
            // and item ids are passed.
            me.tatarka.bindingcollectionadapter.BindingCollectionAdapters.setAdapter(this.recyclerview, me.tatarka.bindingcollectionadapter.BindingCollectionAdapters.toItemViewArg(itemViewViewModel), itemsViewModel, (me.tatarka.bindingcollectionadapter.factories.BindingRecyclerViewAdapterFactory) null, (me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter.ItemIds) null);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private GoodListVM value;
        /**
         * Returning null for a null model means views get no listener at all, rather than one
         * whose onClick would dereference a null value.
         */
        public OnClickListenerImpl setValue(GoodListVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tapped view to setSelected of the view model that was last given to
            // setValue.
            this.value.setSelected(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private GoodListVM value;
        public OnClickListenerImpl1 setValue(GoodListVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.addGood(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private GoodListVM value;
        public OnClickListenerImpl2 setValue(GoodListVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.back(arg0); 
        }
    }

    /**
     * Inflates through DataBindingUtil with the given parent and attach flag, using the default
     * binding component.
     */
    public static GoodListActBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static GoodListActBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<GoodListActBinding>inflate(inflater, com.hd.kzscanteen.R.layout.good_list_act, root, attachToRoot, bindingComponent);
    }
    public static GoodListActBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static GoodListActBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout params from the layout file are not
        // resolved against a container, and then runs the tag check in bind.
        return bind(inflater.inflate(com.hd.kzscanteen.R.layout.good_list_act, null, false), bindingComponent);
    }
    public static GoodListActBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static GoodListActBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root view must carry this layout's tag. Any other view, or an untagged one, throws
        // instead of being bound.
        if (!"layout/good_list_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new GoodListActBinding(bindingComponent, view);
    }
}
