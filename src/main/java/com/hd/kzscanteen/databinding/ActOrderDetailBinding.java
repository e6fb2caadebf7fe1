/*
 * Connects the order-detail screen's layout to a BaseRecyclerViewVM and keeps its views in step
 * with the view model's observable fields. The constructor takes the views out of the inflated
 * tree. setViewModel and the observable-change handlers set bits in one shared dirty-flag mask.
 * executeBindings reads and clears that mask under the object lock, then pushes only the affected
 * values into the views. Each observable is registered under a local field id when it is read, so
 * its later changes reach onFieldChange, which routes them by id to a handler that sets the
 * matching bit. The static inflate and bind methods create the binding, and the included title bar
 * binding is invalidated and executed together with this one.
 */
package com.hd.kzscanteen.databinding;

import android.view.View;

public class ActOrderDetailBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the 10 binding slots; slot 6 of root 0 is filled by the included appbar layout
        // rather than a plain view.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0,
            new String[] {"appbar_layout"},
            new int[] {6},
            new int[] {com.hd.kzscanteen.R.layout.appbar_layout});
        // These views have ids but no bound values; mapBindings places them in slots 7 to 9, and
        // they are only exposed as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.hd.kzscanteen.R.id.text_get_no_fault, 7);
        sViewsWithIds.put(com.hd.kzscanteen.R.id.text_cancel_order, 8);
        sViewsWithIds.put(com.hd.kzscanteen.R.id.text_get_has_fault, 9);
    }
    // views
    public final android.widget.LinearLayout main;
    private final com.hd.kzscanteen.view.PageLoadingView loadingView;
    private final android.widget.RelativeLayout bottomView;
    private final android.widget.LinearLayout specialemptyView;
    public final in.srain.cube.views.ptr.PtrClassicFrameLayout ptrframe;
    public final android.support.v7.widget.RecyclerView recyclerview;
    public final android.widget.TextView textCancelOrder;
    public final android.widget.TextView textGetHasFault;
    public final android.widget.TextView textGetNoFault;
    public final AppbarLayoutBinding titleBar;
    // variables
    private com.hd.kzscanteen.common.BaseRecyclerViewVM mViewModel;

    public ActOrderDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 7 is the number of observable local field ids, 0 to 6, that onFieldChange handles.
        super(bindingComponent, root, 7);
        // mapBindings walks the root and fills a 10-slot array; the casts below show which view
        // each index holds.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.main = (android.widget.LinearLayout) bindings[0];
        // Views that receive bound values carry a binding tag so mapBindings can find them; the
        // tag is cleared once the view is captured, while the id-only text views below keep
        // theirs.
        this.main.setTag(null);
        this.loadingView = (com.hd.kzscanteen.view.PageLoadingView) bindings[1];
        this.loadingView.setTag(null);
        this.bottomView = (android.widget.RelativeLayout) bindings[4];
        this.bottomView.setTag(null);
        this.specialemptyView = (android.widget.LinearLayout) bindings[5];
        this.specialemptyView.setTag(null);
        this.ptrframe = (in.srain.cube.views.ptr.PtrClassicFrameLayout) bindings[2];
        this.ptrframe.setTag(null);
        this.recyclerview = (android.support.v7.widget.RecyclerView) bindings[3];
        this.recyclerview.setTag(null);
        this.textCancelOrder = (android.widget.TextView) bindings[8];
        this.textGetHasFault = (android.widget.TextView) bindings[9];
        this.textGetNoFault = (android.widget.TextView) bindings[7];
        this.titleBar = (AppbarLayoutBinding) bindings[6];
        // Stores this binding on the root so DataBindingUtil can return it later for the same
        // view.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings gives every view its initial value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 9 is set only here and is part of every mask in executeBindings, so a full
                // invalidate reruns every section, including the layout-manager step that only
                // this flag triggers.
                mDirtyFlags = 0x200L;
        }
        // The included title bar keeps its own flags, so it must be invalidated separately.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in either this binding or the child title bar counts as pending.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any id other than the viewModel id returns false, which tells the caller this binding
        // did not take the variable.
        switch (variableId) {
            // viewModel
            case 31 :
                setViewModel((com.hd.kzscanteen.common.BaseRecyclerViewVM) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(com.hd.kzscanteen.common.BaseRecyclerViewVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 is included in every mask that reads from the view model, so swapping the model
            // rereads all its properties and moves the observers to the new model's fields.
            mDirtyFlags |= 0x80L;
        }
        // Notifies listeners on this binding that its viewModel property changed.
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    public com.hd.kzscanteen.common.BaseRecyclerViewVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration; returning
        // true means a dirty bit was set and a rebind is wanted.
        switch (localFieldId) {
            case 0 :
                return onChangeListenerView((android.databinding.ObservableField<com.hd.kzscanteen.view.listener.PtrFrameListener>) object, fieldId);
            case 1 :
                return onChangeHiddenViewMo((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeEmptyStateVi((com.hd.kzscanteen.common.EmptyState) object, fieldId);
            case 3 :
                return onChangeItemsViewMod((android.databinding.ObservableList) object, fieldId);
            case 4 :
                return onChangeSpecialempty((android.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeBottomViewMo((android.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeTitleBar((AppbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeListenerView(android.databinding.ObservableField<com.hd.kzscanteen.view.listener.PtrFrameListener> ListenerView, int fieldId) {
        // fieldId 0 is the whole-object notice an ObservableField sends when its value is set; any
        // other id is ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeHiddenViewMo(android.databinding.ObservableBoolean HiddenViewMo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeEmptyStateVi(com.hd.kzscanteen.common.EmptyState EmptyStateVi, int fieldId) {
        // EmptyState can report a whole-object change or a change to loading alone. Bit 0x4 reruns
        // both setEmptyState and the visibility step, while 0x100 is covered only by mask 0x384,
        // so it reruns the visibility step alone.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // loading
            case 13: {
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeItemsViewMod(android.databinding.ObservableList ItemsViewMod, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSpecialempty(android.databinding.ObservableBoolean Specialempty, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeBottomViewMo(android.databinding.ObservableBoolean BottomViewMo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTitleBar(AppbarLayoutBinding TitleBar, int fieldId) {
        // No executeBindings mask tests 0x40; the child's own changes are applied by its
        // executePendingBindings at the end of each pass.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives mid-pass sets
        // fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: if only the list changed, dirtyFlags is 0x8; 0x3bf & 0x8 is nonzero, only the
        // 0x288 block reads the view model, and only setAdapter runs below.
        com.hd.kzscanteen.common.BaseRecyclerViewVM viewModel = mViewModel;
        int viewModelType = 0;
        android.databinding.ObservableField<com.hd.kzscanteen.view.listener.PtrFrameListener> viewModelListenerView = null;
        com.hd.kzscanteen.view.listener.PtrFrameListener viewModelListenerViewGet = null;
        android.databinding.ObservableList viewModelItems = null;
        com.hd.kzscanteen.common.EmptyState viewModelEmptyStateVi = null;
        android.databinding.ObservableBoolean viewModelBottomViewMo = null;
        me.tatarka.bindingcollectionadapter.ItemViewSelector viewModelItemView = null;
        boolean viewModelHiddenViewMo = false;
        android.databinding.ObservableBoolean viewModelHiddenViewMod = null;
        boolean viewModelBottomViewModGet = false;
        android.databinding.ObservableBoolean viewModelSpecialemptyGet = null;
        boolean viewModelEmptyStateLoading = false;
        boolean viewModelSpecialemptyGet1 = false;

        // 0x3bf joins every bit that needs view model reads; if none is set, all locals keep their
        // defaults and only bit-tested view steps follow.
        if ((dirtyFlags & 0x3bfL) != 0) {
            if ((dirtyFlags & 0x281L) != 0) {
                if (viewModel != null) {
                    viewModelListenerView = viewModel.listener;
                }
                // Registration runs even when the model is null, so the slot then holds null and
                // the old model's field no longer triggers changes.
                updateRegistration(0, viewModelListenerView);
                if (viewModelListenerView != null) {
                    viewModelListenerViewGet = viewModelListenerView.get();
                }
            }
            if ((dirtyFlags & 0x282L) != 0) {
                if (viewModel != null) {
                    viewModelHiddenViewMod = viewModel.hidden;
                }
                updateRegistration(1, viewModelHiddenViewMod);
                if (viewModelHiddenViewMod != null) {
                    viewModelHiddenViewMo = viewModelHiddenViewMod.get();
                }
            }
            // The mask includes 0x100, so a change to loading alone still rereads isLoading.
            if ((dirtyFlags & 0x384L) != 0) {
                if (viewModel != null) {
                    viewModelEmptyStateVi = viewModel.emptyState;
                }
                updateRegistration(2, viewModelEmptyStateVi);
                if (viewModelEmptyStateVi != null) {
                    viewModelEmptyStateLoading = viewModelEmptyStateVi.isLoading();
                }
            }
            if ((dirtyFlags & 0x288L) != 0) {
                if (viewModel != null) {
                    viewModelItems = viewModel.items;
                    // itemView is not observed; it is reread only alongside items, on a list
                    // change or a model swap.
                    viewModelItemView = viewModel.itemView;
                }
                updateRegistration(3, viewModelItems);
            }
            if ((dirtyFlags & 0x290L) != 0) {
                if (viewModel != null) {
                    viewModelSpecialemptyGet = viewModel.specialempty;
                }
                updateRegistration(4, viewModelSpecialemptyGet);
                if (viewModelSpecialemptyGet != null) {
                    viewModelSpecialemptyGet1 = viewModelSpecialemptyGet.get();
                }
            }
            // type is a plain field with no observer, so it is read only on a model swap or a full
            // invalidate.
            if ((dirtyFlags & 0x280L) != 0 && viewModel != null) {
                viewModelType = viewModel.type;
            }
            if ((dirtyFlags & 0x2a0L) != 0) {
                if (viewModel != null) {
                    viewModelBottomViewMo = viewModel.bottom;
                }
                updateRegistration(5, viewModelBottomViewMo);
                if (viewModelBottomViewMo != null) {
                    viewModelBottomViewModGet = viewModelBottomViewMo.get();
                }
            }
        }
        if ((dirtyFlags & 0x284L) != 0) {
            // Mask 0x284 leaves out 0x100, so a change to loading alone does not hand the same
            // EmptyState object to the view again.
            this.loadingView.setEmptyState(viewModelEmptyStateVi);
        }
        if ((dirtyFlags & 0x384L) != 0) {
            com.hd.kzscanteen.common.XMLBinding.viewVisibility(this.loadingView, viewModelEmptyStateLoading);
        }
        if ((dirtyFlags & 0x2a0L) != 0) {
            com.hd.kzscanteen.common.XMLBinding.viewVisibility(this.bottomView, viewModelBottomViewModGet);
        }
        if ((dirtyFlags & 0x290L) != 0) {
            com.hd.kzscanteen.common.XMLBinding.viewVisibility(this.specialemptyView, viewModelSpecialemptyGet1);
        }
        if ((dirtyFlags & 0x281L) != 0) {
            com.hd.kzscanteen.common.XMLBinding.ptrFrame(this.ptrframe, viewModelListenerViewGet);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            com.hd.kzscanteen.common.XMLBinding.addItemDecoration(this.recyclerview, viewModelType);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // This step runs only on bit 0x200, which invalidateAll sets, so the linear layout
            // manager is not reapplied on ordinary updates.
            me.tatarka.bindingcollectionadapter.BindingCollectionAdapters.setLayoutManager(this.recyclerview, me.tatarka.bindingcollectionadapter.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x288L) != 0) {
            // Passing null for the adapter factory and item-ids arguments leaves those choices to
            // the adapter helper.
            me.tatarka.bindingcollectionadapter.BindingCollectionAdapters.setAdapter(this.recyclerview, me.tatarka.bindingcollectionadapter.BindingCollectionAdapters.toItemViewArg(viewModelItemView), viewModelItems, (me.tatarka.bindingcollectionadapter.factories.BindingRecyclerViewAdapterFactory) null, (me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter.ItemIds) null);
        }
        if ((dirtyFlags & 0x282L) != 0) {
            // The hidden value is passed into the included title bar through its own setter, which
            // schedules the child's rebind.
            this.titleBar.setHidden(viewModelHiddenViewMo);
        }
        // Runs the child's pending bindings on every pass, so the title bar updates together with
        // this screen.
        titleBar.executePendingBindings();
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static ActOrderDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActOrderDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaching it to root only when attachToRoot is
        // true, and returns the binding for it.
        return android.databinding.DataBindingUtil.<ActOrderDetailBinding>inflate(inflater, com.hd.kzscanteen.R.layout.act_order_detail, root, attachToRoot, bindingComponent);
    }
    public static ActOrderDetailBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActOrderDetailBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind, so the root-tag check below applies.
        return bind(inflater.inflate(com.hd.kzscanteen.R.layout.act_order_detail, null, false), bindingComponent);
    }
    public static ActOrderDetailBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActOrderDetailBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged as this layout's first variant is accepted; a view with any other
        // tag, or none, throws a RuntimeException.
        if (!"layout/act_order_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActOrderDetailBinding(bindingComponent, view);
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.listener
        flag 1 (0x2L): viewModel.hidden
        flag 2 (0x4L): viewModel.emptyState
        flag 3 (0x8L): viewModel.items
        flag 4 (0x10L): viewModel.specialempty
        flag 5 (0x20L): viewModel.bottom
        flag 6 (0x40L): titleBar
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): viewModel.emptyState.loading
        flag 9 (0x200L): null
    flag mapping end*/
}
