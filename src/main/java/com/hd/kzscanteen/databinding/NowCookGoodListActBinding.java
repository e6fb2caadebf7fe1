/*
 * Binds a NowCookGoodListVm to the now_cook_good_list_act layout, wiring its click handlers,
 * pull-to-refresh listener, empty/loading state and item list into the views. Setting the view
 * model, or a change reported by one of the three observed objects, ORs a bit into mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits under the lock and updates
 * only the views whose masks overlap them. The static inflate and bind methods build an instance;
 * bind accepts only a root view carrying this layout's tag.
 */
package com.hd.kzscanteen.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hd.kzscanteen.R;
import com.hd.kzscanteen.common.EmptyState;
import com.hd.kzscanteen.common.XMLBinding;
import com.hd.kzscanteen.module.goodmanage.model.GoodsListMo;
import com.hd.kzscanteen.module.order.model.NowCookGoodListVm;
import com.hd.kzscanteen.view.PageLoadingView;
import com.hd.kzscanteen.view.listener.PtrFrameListener;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import me.tatarka.bindingcollectionadapter.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter.ItemViewSelector;
import me.tatarka.bindingcollectionadapter.LayoutManagers;
import me.tatarka.bindingcollectionadapter.factories.BindingRecyclerViewAdapterFactory;

public class NowCookGoodListActBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Views that have ids but no binding expressions, keyed to their slots (7 to 10) in the array
    // that mapBindings fills.
    sViewsWithIds.put(R.id.appbar_bg, 7);
    sViewsWithIds.put(R.id.iv_search, 8);
    sViewsWithIds.put(R.id.edt_search, 9);
    sViewsWithIds.put(R.id.tv_tips, 10);
  }
  // views
  @NonNull
  public final RelativeLayout appbarBg;
  @NonNull
  public final ImageView appbarLeft;
  @NonNull
  public final EditText edtSearch;
  @NonNull
  public final LinearLayout goodListAct;
  @NonNull
  public final ImageView ivSearch;
  @NonNull
  private final TextView mboundView2;
  @NonNull
  private final PageLoadingView mboundView4;
  @NonNull
  public final PtrClassicFrameLayout ptrframe;
  @NonNull
  public final RecyclerView recyclerview;
  @NonNull
  public final TextView textTab;
  @NonNull
  public final TextView tvTips;
  // variables
  @Nullable
  private NowCookGoodListVm mViewModel;
  @Nullable
  private OnClickListenerImpl mAddGoodClickListener;
  @Nullable
  private OnClickListenerImpl1 mClickStateClickListener;
  @Nullable
  private OnClickListenerImpl2 mBackClickListener;

  public NowCookGoodListActBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The 3 is the number of observable local fields, ids 0 to 2, that updateRegistration and
    // onFieldChange use below.
    super(bindingComponent, root, 3);
    // Fills an 11-slot array; slots 0 to 6 are the bound views and 7 to 10 come from
    // sViewsWithIds.
    final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
    this.appbarBg = (RelativeLayout) bindings[7];
    this.appbarLeft = (ImageView) bindings[1];
    // Bound views have their binding tag cleared after lookup; the id-only views keep theirs.
    this.appbarLeft.setTag(null);
    this.edtSearch = (EditText) bindings[9];
    this.goodListAct = (LinearLayout) bindings[0];
    this.goodListAct.setTag(null);
    this.ivSearch = (ImageView) bindings[8];
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView4 = (PageLoadingView) bindings[4];
    this.mboundView4.setTag(null);
    this.ptrframe = (PtrClassicFrameLayout) bindings[5];
    this.ptrframe.setTag(null);
    this.recyclerview = (RecyclerView) bindings[6];
    this.recyclerview.setTag(null);
    this.textTab = (TextView) bindings[3];
    this.textTab.setTag(null);
    this.tvTips = (TextView) bindings[10];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 is the full-rebind flag: every mask tested in executeBindings includes it, so the
        // next pass refreshes all views, including the layout manager that only this flag sets.
        mDirtyFlags = 0x20;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false for any id other than 31, so a caller can tell that this layout has no such
    // variable.
    boolean variableSet = true;
    switch (variableId) {
      case 31 :
        setViewModel((NowCookGoodListVm) variable);
        break;
      default:
        variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable NowCookGoodListVm ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // 0x8 marks the view model itself; each mask in executeBindings except the lone 0x20
        // includes it, so replacing the model refreshes every bound view.
        mDirtyFlags |= 0x8;
    }
    notifyPropertyChanged(31);
    super.requestRebind();
  }
  @Nullable
  public NowCookGoodListVm getViewModel() {
    return mViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateRegistration: 0 the listener field, 1 the empty
    // state, 2 the item list. A true return means a flag was set and a rebind is wanted.
    switch (localFieldId) {
      case 0 :
        return onChangeListener((ObservableField<PtrFrameListener>) object, fieldId);
      case 1 :
        return onChangeEmptyState((EmptyState) object, fieldId);
      case 2 :
        return onChangeItems((ObservableList<GoodsListMo.GoodsInfoDTOBean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeListener(ObservableField<PtrFrameListener> Listener, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            // fieldId 0 is data binding's whole-object change; a new value in the listener field
            // sets flag 0x1.
            mDirtyFlags |= 0x1;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeEmptyState(EmptyState EmptyState, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x2;
        }
        return true;
      }
      // Property id 13 of EmptyState maps to flag 0x10, which only the loading-visibility mask
      // 0x3a reads.
      case 13: {
        synchronized(this) {
            mDirtyFlags |= 0x10;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeItems(ObservableList<GoodsListMo.GoodsInfoDTOBean> Items, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            // Any change to the item list sets 0x4, which only the adapter mask 0x2c includes. For
            // example, adding one item leaves dirtyFlags at 0x4, so only the adapter block in
            // executeBindings runs.
            mDirtyFlags |= 0x4;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Swapping the flags to zero under the lock means a change that arrives during this pass sets
    // fresh bits and gets its own rebind instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int viewModelType = 0;
    NowCookGoodListVm viewModel = mViewModel;
    ObservableField<PtrFrameListener> viewModelListener = null;
    android.view.View.OnClickListener viewModelAddGoodAndroidViewViewOnClickListener = null;
    android.view.View.OnClickListener viewModelClickstateAndroidViewViewOnClickListener = null;
    EmptyState viewModelEmptyState = null;
    boolean viewModelEmptyStateLoading = false;
    ItemViewSelector<GoodsListMo.GoodsInfoDTOBean> viewModelItemView = null;
    ObservableList<GoodsListMo.GoodsInfoDTOBean> viewModelItems = null;
    android.view.View.OnClickListener viewModelBackAndroidViewViewOnClickListener = null;
    PtrFrameListener viewModelListenerGet = null;

    // 0x3f covers all six flags; the inner blocks only read view-model values, and the view
    // updates below are tested separately.
    if ((dirtyFlags & 0x3fL) != 0) {


        // 0x29 is listener field, view model or full rebind; the registration is renewed each time
        // so the binding observes whatever ObservableField the current model holds, or none if the
        // model is null.
        if ((dirtyFlags & 0x29L) != 0) {

                if (viewModel != null) {
                    // read viewModel.listener
                    viewModelListener = viewModel.listener;
                }
                updateRegistration(0, viewModelListener);


                if (viewModelListener != null) {
                    // read viewModel.listener.get()
                    viewModelListenerGet = viewModelListener.get();
                }
        }
        // 0x28 means the view model was replaced or all was invalidated; the three listener
        // objects are created once and reused, and setValue only swaps the model inside them.
        if ((dirtyFlags & 0x28L) != 0) {

                if (viewModel != null) {
                    // read viewModel.type
                    viewModelType = viewModel.type;
                }


                // read viewModel::addGood
                viewModelAddGoodAndroidViewViewOnClickListener = (((mAddGoodClickListener == null) ? (mAddGoodClickListener = new OnClickListenerImpl()) : mAddGoodClickListener).setValue(viewModel));
                // read viewModel::clickstate
                viewModelClickstateAndroidViewViewOnClickListener = (((mClickStateClickListener == null) ? (mClickStateClickListener = new OnClickListenerImpl1()) : mClickStateClickListener).setValue(viewModel));
                // read viewModel::back
                viewModelBackAndroidViewViewOnClickListener = (((mBackClickListener == null) ? (mBackClickListener = new OnClickListenerImpl2()) : mBackClickListener).setValue(viewModel));
        }
        // The empty state is re-read on a change to itself, its loading flag, the model or a full
        // rebind, so the visibility below stays false when the model or its empty state is null.
        if ((dirtyFlags & 0x3aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.emptyState
                    viewModelEmptyState = viewModel.emptyState;
                }
                updateRegistration(1, viewModelEmptyState);


                if (viewModelEmptyState != null) {
                    // read viewModel.emptyState.loading
                    viewModelEmptyStateLoading = viewModelEmptyState.isLoading();
                }
        }
        // The items and item-view selector are read together so the adapter below always gets a
        // matching pair; registration slot 2 ties later list changes back to onChangeItems.
        if ((dirtyFlags & 0x2cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                    // read viewModel.itemView
                    viewModelItemView = viewModel.itemView;
                }
                updateRegistration(2, viewModelItems);
        }
    }
    if ((dirtyFlags & 0x28L) != 0) {

        // When the model is null each setValue returns null, so these views receive null click
        // listeners.
        this.appbarLeft.setOnClickListener(viewModelBackAndroidViewViewOnClickListener);
        this.mboundView2.setOnClickListener(viewModelAddGoodAndroidViewViewOnClickListener);
        // Re-applied only when the model changes or on a full rebind, since type is a plain field
        // and is not observed.
        XMLBinding.addItemDecoration(this.recyclerview, viewModelType);
        this.textTab.setOnClickListener(viewModelClickstateAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0x2aL) != 0) {

        // Mask 0x2a leaves out the loading bit 0x10, so a loading change updates visibility
        // without handing the empty state to the view again.
        this.mboundView4.setEmptyState(viewModelEmptyState);
    }
    if ((dirtyFlags & 0x3aL) != 0) {

        XMLBinding.viewVisibility(this.mboundView4, viewModelEmptyStateLoading);
    }
    if ((dirtyFlags & 0x29L) != 0) {

        // Receives the value held in the listener field, or null if the model or field is null.
        XMLBinding.ptrFrame(this.ptrframe, viewModelListenerGet);
    }
    if ((dirtyFlags & 0x20L) != 0) {

        // Runs only on a full rebind (0x20), so the linear layout manager is set once per
        // invalidateAll, never on data changes alone.
        BindingCollectionAdapters.setLayoutManager(this.recyclerview, LayoutManagers.linear());
    }
    if ((dirtyFlags & 0x2cL) != 0) {

        // Passes null for the adapter factory and item ids, so the library's defaults apply.
        BindingCollectionAdapters.setAdapter(this.recyclerview, BindingCollectionAdapters.<GoodsListMo.GoodsInfoDTOBean>toItemViewArg(viewModelItemView), viewModelItems, (BindingRecyclerViewAdapterFactory) null, (BindingRecyclerViewAdapter.ItemIds) null);
    }
  }

  @NonNull
  public static NowCookGoodListActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; the four-argument overload lets callers supply their
    // own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static NowCookGoodListActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (NowCookGoodListActBinding) DataBindingUtil.inflate(inflater, R.layout.now_cook_good_list_act, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static NowCookGoodListActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static NowCookGoodListActBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent and then binds, so the result goes through bind's tag check.
    return bind(inflater.inflate(R.layout.now_cook_good_list_act, null, false), bindingComponent);
  }
  @NonNull
  public static NowCookGoodListActBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static NowCookGoodListActBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // A root view from any other layout fails here with a RuntimeException naming the tag it
    // actually has.
    if (!"layout/now_cook_good_list_act_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new NowCookGoodListActBinding(bindingComponent, view);
  }

  // Listener Stub Implementations
  public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
    private NowCookGoodListVm value;
    /**
     * Returning null for a null model lets executeBindings hand the view a null listener in a
     * single expression.
     */
    public OnClickListenerImpl2 setValue(NowCookGoodListVm value) {
        this.value = value;
        return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
        // Calls back on the model stored by the latest setValue call from executeBindings.
        this.value.back(arg0); 
    }
  }
  public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
    private NowCookGoodListVm value;
    public OnClickListenerImpl1 setValue(NowCookGoodListVm value) {
        this.value = value;
        return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
        // Handler used for the textTab view.
        this.value.clickstate(arg0); 
    }
  }
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private NowCookGoodListVm value;
    public OnClickListenerImpl setValue(NowCookGoodListVm value) {
        this.value = value;
        return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
        // Handler used for the mboundView2 text view.
        this.value.addGood(arg0); 
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.listener
      flag 1 (0x2L): viewModel.emptyState
      flag 2 (0x4L): viewModel.items
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): viewModel.emptyState.loading
      flag 5 (0x20L): null
    flag mapping end*/
}
