/*
 * Binds a shared pull-to-refresh list screen to a BaseRecyclerViewVM. The view model supplies a
 * refresh listener, an item list with its item view selector, a decoration type and several
 * ObservableBooleans that control the title bar, a loading view, a bottom bar and a special empty
 * layout. Each observed value has a slot index and a dirty bit. Callbacks from the view model set
 * bits, and executeBindings then reads the view model again for only the dirty parts and pushes
 * them to views through XMLBinding and BindingCollectionAdapters. The included title bar binding
 * is invalidated, queried and flushed along with this one, and bind checks the root tag before
 * building the binding.
 */
package com.hd.kzscanteen.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hd.kzscanteen.R;
import com.hd.kzscanteen.common.BaseRecyclerViewVM;
import com.hd.kzscanteen.common.EmptyState;
import com.hd.kzscanteen.common.XMLBinding;
import com.hd.kzscanteen.view.PageLoadingView;
import com.hd.kzscanteen.view.listener.PtrFrameListener;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import me.tatarka.bindingcollectionadapter.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter.ItemViewSelector;
import me.tatarka.bindingcollectionadapter.LayoutManagers;
import me.tatarka.bindingcollectionadapter.factories.BindingRecyclerViewAdapterFactory;

public class CommonRecyclerViewBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final PageLoadingView boundView2;
    private final RelativeLayout bottomLayout;
    public final LinearLayout main;
    /**
     * Bits: 1 listener, 2 hidden, 4 emptyState (field 0), 8 items, 16 specialempty, 32 bottom, 64
     * title bar, 128 view model set, 256 emptyState property 13, and 512 full invalidate.
     */
    private long mDirtyFlags;
    private BaseRecyclerViewVM mViewModel;
    public final PtrClassicFrameLayout ptrframe;
    public final RecyclerView recyclerview;
    private final LinearLayout specialEmptyLayout;
    public final TextView textCancelOrder;
    public final TextView textGetHasFault;
    public final TextView textGetNoFault;
    public final AppbarLayoutBinding titleBar;

    static {
        // The root, view slot 0, hosts the included appbar_layout, whose binding is stored in slot
        // 6 of the ten-slot array.
        sIncludes = new IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[]{"appbar_layout"}, new int[]{6}, new int[]{R.layout.appbar_layout});
        // The three fault and cancel text views have ids but no bound expressions, so they get
        // slots 7 to 9 by id lookup.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_get_no_fault, 7);
        sViewsWithIds.put(R.id.text_cancel_order, 8);
        sViewsWithIds.put(R.id.text_get_has_fault, 9);
    }

    public CommonRecyclerViewBinding(DataBindingComponent bindingComponent, View root) {
        // Seven observable slots, 0 to 6, match the cases of onFieldChange.
        super(bindingComponent, root, 7);
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.main = (LinearLayout) bindings[0];
        this.main.setTag(null);
        this.boundView2 = (PageLoadingView) bindings[1];
        // Clears the tag mapBindings used to locate this view, as for each tagged view here.
        this.boundView2.setTag(null);
        this.bottomLayout = (RelativeLayout) bindings[4];
        this.bottomLayout.setTag(null);
        this.specialEmptyLayout = (LinearLayout) bindings[5];
        this.specialEmptyLayout.setTag(null);
        this.ptrframe = (PtrClassicFrameLayout) bindings[2];
        this.ptrframe.setTag(null);
        this.recyclerview = (RecyclerView) bindings[3];
        this.recyclerview.setTag(null);
        this.textCancelOrder = (TextView) bindings[8];
        this.textGetHasFault = (TextView) bindings[9];
        this.textGetNoFault = (TextView) bindings[7];
        this.titleBar = (AppbarLayoutBinding) bindings[6];
        setRootTag(root);
        // Queues the first full pass, which is also the only pass that installs the linear layout
        // manager.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 512 is present in every mask of executeBindings, so after this assignment every
            // binding below is reapplied, including the once-only layout manager.
            this.mDirtyFlags = 512;
        }
        this.titleBar.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The nested title bar counts as pending too, since it is flushed from executeBindings.
        return this.titleBar.hasPendingBindings();
    }

    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Only id 31 is handled; other ids return false so callers can detect an unsupported
            // variable.
            case 31:
                setViewModel((BaseRecyclerViewVM) variable);
                return true;
            default:
                return false;
        }
    }

    public void setViewModel(BaseRecyclerViewVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 128 is in every mask except the bare 512 one. A new view model therefore rewires
            // everything but leaves the existing layout manager in place.
            this.mDirtyFlags |= 128;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    public BaseRecyclerViewVM getViewModel() {
        return this.mViewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeListener((ObservableField) object, fieldId);
            case 1:
                return onChangeHidden((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeEmptyState((EmptyState) object, fieldId);
            case 3:
                return onChangeItems((ObservableList) object, fieldId);
            case 4:
                return onChangeSpecialEmpty((ObservableBoolean) object, fieldId);
            case 5:
                return onChangeBottom((ObservableBoolean) object, fieldId);
            case 6:
                return onChangeTitleBar((AppbarLayoutBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeListener(ObservableField<PtrFrameListener> Listener, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeHidden(ObservableBoolean Hidden, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * EmptyState reports two ids. Id 13 sets bit 256, which reaches only the loading visibility
     * (mask 900). Id 0 sets bit 4, which reaches both setEmptyState (mask 644) and that
     * visibility.
     */
    private boolean onChangeEmptyState(EmptyState EmptyState, int fieldId) {
        switch (fieldId) {
            case 13:
                synchronized (this) {
                    this.mDirtyFlags |= 256;
                }
                return true;
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Item list changes set bit 8, which makes the pass call setAdapter again with the current
     * list and selector.
     */
    private boolean onChangeItems(ObservableList Items, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeSpecialEmpty(ObservableBoolean SpecialEmpty, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 16;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeBottom(ObservableBoolean Bottom, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 32;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeTitleBar(AppbarLayoutBinding TitleBar, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Bit 64 appears in no mask, so a title bar change only leads to the
                    // unconditional nested flush at the end of executeBindings.
                    this.mDirtyFlags |= 64;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        ObservableField observableField = null;
        EmptyState emptyState = null;
        boolean emptyStateLoading = false;
        ObservableList observableList = null;
        ItemViewSelector itemViewSelector = null;
        ObservableBoolean observableBoolean = null;
        boolean specialEmpty = false;
        boolean bottom = false;
        ObservableBoolean observableBoolean2 = null;
        int recyclerviewItemDecorationType = 0;
        boolean hidden = false;
        PtrFrameListener ptrframePtrFrameListener = null;
        ObservableBoolean observableBoolean3 = null;
        // Snapshot and clear happen under one lock, so bits set during the pass survive into the
        // next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        BaseRecyclerViewVM viewModel = this.mViewModel;
        // Mask 959 is every bit except 64. The reads below happen only when something other than a
        // title bar change is pending.
        if ((959 & dirtyFlags) != 0) {
            if ((641 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    observableField = viewModel.listener;
                }
                // Slot 0 now watches the current listener field. A null model passes null, which
                // drops the old subscription so a replaced model stops causing rebinds.
                updateRegistration(0, observableField);
                if (observableField != null) {
                    ptrframePtrFrameListener = (PtrFrameListener) observableField.get();
                }
            }
            if ((642 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    observableBoolean3 = viewModel.hidden;
                }
                updateRegistration(1, observableBoolean3);
                if (observableBoolean3 != null) {
                    hidden = observableBoolean3.get();
                }
            }
            // Mask 900 covers bit 4 and bit 256. For example, dirtyFlags 256 from EmptyState
            // property 13 re-reads isLoading here, but 644 & 256 is 0, so setEmptyState is not
            // called again.
            if ((900 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    emptyState = viewModel.emptyState;
                }
                updateRegistration(2, emptyState);
                if (emptyState != null) {
                    emptyStateLoading = emptyState.isLoading();
                }
            }
            if ((648 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    observableList = viewModel.items;
                    // The item view selector is read plainly, not observed, so a change to it only
                    // takes effect together with an items change, a new view model or
                    // invalidateAll.
                    itemViewSelector = viewModel.itemView;
                }
                updateRegistration(3, observableList);
            }
            if ((656 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    observableBoolean = viewModel.specialempty;
                }
                updateRegistration(4, observableBoolean);
                if (observableBoolean != null) {
                    specialEmpty = observableBoolean.get();
                }
            }
            // type is not observable either; it is read only when the view model is set or
            // everything is invalidated (mask 640 = 512 + 128).
            if ((640 & dirtyFlags) != 0 && viewModel != null) {
                recyclerviewItemDecorationType = viewModel.type;
            }
            if ((672 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    observableBoolean2 = viewModel.bottom;
                }
                updateRegistration(5, observableBoolean2);
                if (observableBoolean2 != null) {
                    bottom = observableBoolean2.get();
                }
            }
        }
        // Mask 644 excludes bit 256, so only a whole-EmptyState change, a new model or a full
        // invalidate passes the state object to the loading view.
        if ((644 & dirtyFlags) != 0) {
            this.boundView2.setEmptyState(emptyState);
        }
        if ((900 & dirtyFlags) != 0) {
            // Defaults: when the model or emptyState is null, emptyStateLoading stays false before
            // reaching viewVisibility; the same false default applies to bottom, specialEmpty and
            // hidden.
            XMLBinding.viewVisibility(this.boundView2, emptyStateLoading);
        }
        if ((672 & dirtyFlags) != 0) {
            XMLBinding.viewVisibility(this.bottomLayout, bottom);
        }
        if ((656 & dirtyFlags) != 0) {
            XMLBinding.viewVisibility(this.specialEmptyLayout, specialEmpty);
        }
        if ((641 & dirtyFlags) != 0) {
            XMLBinding.ptrFrame(this.ptrframe, ptrframePtrFrameListener);
        }
        if ((640 & dirtyFlags) != 0) {
            // Called on each view model set or invalidateAll with the current type, which is 0
            // when the view model is null.
            XMLBinding.addItemDecoration(this.recyclerview, recyclerviewItemDecorationType);
        }
        if ((512 & dirtyFlags) != 0) {
            // Only bit 512 reaches this, so the layout manager is set on the first pass and after
            // invalidateAll, not when the model changes.
            BindingCollectionAdapters.setLayoutManager(this.recyclerview, LayoutManagers.linear());
        }
        if ((648 & dirtyFlags) != 0) {
            // Passes null for the adapter factory and item ids, leaving both to the library's
            // defaults; a null list or selector comes from a null view model.
            BindingCollectionAdapters.setAdapter(this.recyclerview, BindingCollectionAdapters.toItemViewArg(itemViewSelector), observableList, (BindingRecyclerViewAdapterFactory) null, (BindingRecyclerViewAdapter.ItemIds) null);
        }
        if ((642 & dirtyFlags) != 0) {
            // The hidden flag is handed to the nested binding as a variable, and the flush on the
            // next line applies it in the same pass.
            this.titleBar.setHidden(hidden);
        }
        this.titleBar.executePendingBindings();
    }

    public static CommonRecyclerViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CommonRecyclerViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (CommonRecyclerViewBinding) DataBindingUtil.inflate(inflater, R.layout.common_recycler_view, root, attachToRoot, bindingComponent);
    }

    public static CommonRecyclerViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static CommonRecyclerViewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.common_recycler_view, null, false), bindingComponent);
    }

    public static CommonRecyclerViewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CommonRecyclerViewBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root tag is set at build time for this layout; a mismatched view cannot fill the ten
        // mapped slots, so it is rejected with an exception.
        if ("layout/common_recycler_view_0".equals(view.getTag())) {
            return new CommonRecyclerViewBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
