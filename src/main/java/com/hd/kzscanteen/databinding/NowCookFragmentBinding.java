/*
 * Connects the now-cooking fragment's views to a NowCookVm. It holds the inflated root, loading
 * view, pull-to-refresh frame, RecyclerView and tips text, and keeps the loading view and the
 * refresh frame in step with the view model. The view model's listener ObservableField and
 * emptyState are watched in slots 0 and 1, and their changes, like setViewModel and invalidateAll,
 * OR bits into mDirtyFlags and request a rebind. executeBindings takes and clears those bits under
 * the lock, re-reads only what the bits call for, and pushes the results to the views.
 */
package com.hd.kzscanteen.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hd.kzscanteen.R;
import com.hd.kzscanteen.common.XMLBinding;
import com.hd.kzscanteen.module.order.viewModel.NowCookVm;
import com.hd.kzscanteen.view.PageLoadingView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class NowCookFragmentBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // tvTips has an id but no binding expression, so mapBindings finds it by id and puts it in
        // slot 4; it is the one view whose tag is not cleared below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_tips, 4);
    }
    // views
    private final PageLoadingView loadingView;
    public final PtrClassicFrameLayout ptrframe;
    public final RecyclerView recycleRviews;
    private final LinearLayout rootLayout;
    public final TextView tvTips;
    // variables
    private NowCookVm mViewModel;

    public NowCookFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // Two observed-field slots: 0 for the listener field, 1 for emptyState.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.loadingView = (PageLoadingView) bindings[1];
        this.loadingView.setTag(null);
        this.ptrframe = (PtrClassicFrameLayout) bindings[2];
        this.ptrframe.setTag(null);
        this.recycleRviews = (RecyclerView) bindings[3];
        this.recycleRviews.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTips = (TextView) bindings[4];
        setRootTag(root);
        // Field initialization set every dirty bit; invalidateAll narrows them to 0x10 and
        // schedules the first bind, which is when the layout manager gets installed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 matches every mask in executeBindings, including the lone 0x10 check that
                // installs the layout manager.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no included layouts here, so only this binding's own bits decide.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // 31 is the generated viewModel id; other ids return false.
            case 31 : // viewModel
                setViewModel((NowCookVm) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(NowCookVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in the listener, empty-state and visibility masks but is not 0x10, so a new
            // view model rebinds those views without resetting the layout manager.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    public NowCookVm getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field ids follow the updateRegistration calls in executeBindings: 0 for
                // listener, 1 for emptyState.
                return onChangeListenerView((android.databinding.ObservableField<com.hd.kzscanteen.view.listener.PtrFrameListener>) object, fieldId);
            case 1 :
                return onChangeEmptyStateVi((com.hd.kzscanteen.common.EmptyState) object, fieldId);
        }
        return false;
    }
    private boolean onChangeListenerView(android.databinding.ObservableField<com.hd.kzscanteen.view.listener.PtrFrameListener> listenerViewModel, int fieldId) {
        switch (fieldId) {
            case 0: { // all properties
                synchronized(this) {
                    // A new PtrFrameListener set on the ObservableField arrives as field 0 and,
                    // through mask 0x15, is handed to ptrframe again.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeEmptyStateVi(com.hd.kzscanteen.common.EmptyState emptyStateViewModel, int fieldId) {
        switch (fieldId) {
            case 0: { // all properties
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // Example: an isLoading change sets 0x8; the masks 0x1f and 0x1e match but 0x16 does
            // not, so visibility is recomputed while setEmptyState is skipped.
            case 13: { // isLoading
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock so changes made during binding raise fresh bits and lead
        // to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.hd.kzscanteen.common.EmptyState emptyStateViewModel = null;
        boolean emptyStateViewModelIsLoading = false;
        com.hd.kzscanteen.module.order.viewModel.NowCookVm viewModel = mViewModel;
        android.databinding.ObservableField<com.hd.kzscanteen.view.listener.PtrFrameListener> listenerView = null;
        com.hd.kzscanteen.view.listener.PtrFrameListener listenerViewModel = null;

        // With a null viewModel both reads are skipped: the frame gets a null listener, the
        // loading view a null empty state and isLoading false.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x15L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.listener
                        listenerView = viewModel.listener;
                    }
                    // Points the slot-0 listener at the current listener field and unregisters
                    // from the previous one; with null it only unregisters.
                    updateRegistration(0, listenerView);


                    if (listenerView != null) {
                        // read listener.get()
                        listenerViewModel = listenerView.get();
                    }
            }
            if ((dirtyFlags & 0x1eL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emptyState
                        emptyStateViewModel = viewModel.emptyState;
                    }
                    // Same for slot 1, moving the listener to whichever emptyState the view model
                    // holds now.
                    updateRegistration(1, emptyStateViewModel);


                    if (emptyStateViewModel != null) {
                        // read emptyState.isLoading
                        emptyStateViewModelIsLoading = emptyStateViewModel.isLoading();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x16L) != 0) {

            // Runs for emptyState replacement, a new view model or a full invalidate, but not for
            // an isLoading change alone.
            this.loadingView.setEmptyState(emptyStateViewModel);
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            XMLBinding.viewVisibility(this.loadingView, emptyStateViewModelIsLoading);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            com.hd.kzscanteen.common.XMLBinding.ptrFrame(this.ptrframe, listenerViewModel);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Only the invalidateAll bit selects this, so the linear layout manager is installed
            // on the first bind and again after each later invalidateAll.
            me.tatarka.bindingcollectionadapter.BindingCollectionAdapters.setLayoutManager(this.recycleRviews, me.tatarka.bindingcollectionadapter.LayoutManagers.linear());
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listenerView
        flag 1 (0x2L): emptyState._all
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): emptyState.isLoading
        flag 4 (0x10L): invalidateAll
    flag mapping end*/

    public static NowCookFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static NowCookFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (NowCookFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.now_cook_fragment, root, attachToRoot, bindingComponent);
    }

    public static NowCookFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static NowCookFragmentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the root's tag is checked.
        return bind(inflater.inflate(R.layout.now_cook_fragment, null, false), bindingComponent);
    }

    public static NowCookFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static NowCookFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view not inflated from now_cook_fragment, the layout whose root carries this
        // tag.
        if (!"layout/now_cook_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NowCookFragmentBinding(bindingComponent, view);
    }
}
