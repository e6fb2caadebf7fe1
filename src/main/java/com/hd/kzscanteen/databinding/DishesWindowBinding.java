/*
 * Binds the dishes_window layout to a DishesWindowVM. It wires the add and save text views to the
 * view model's click handlers and passes the view model's type to an item-decoration helper for
 * the list. setViewModel, invalidateAll and changes reported by the included title bar binding set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits,
 * updates only the views they cover, then flushes the title bar binding. Instances come from the
 * static inflate and bind factories, which all end in the constructor.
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
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.hd.kzscanteen.R;
import com.hd.kzscanteen.common.XMLBinding;
import com.hd.kzscanteen.module.bussinessetting.viewModel.DishesWindowVM;

public class DishesWindowBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final RelativeLayout dishesWindow;
    public final View line;
    public final RecyclerView recyclerview;
    public final ScrollView scrollView;
    public final TextView textSave;
    public final AppbarLayoutBinding titleBar;
    public final TextView tvAdd;
    private final RelativeLayout rootLayout;
    // variables
    private DishesWindowVM mViewModel;
    /**
     * Listener stubs are created lazily in executeBindings and reused across rebinds; only their
     * target view model is swapped.
     */
    private DishesWindowBinding.OnClickListenerImpl mSaveClickListener;
    private OnClickListenerImpl1 mAddClickListener;
    /**
     * Bit 0x1 marks a title bar change, 0x2 a new view model and 0x4 a full invalidation. Starting
     * at -1 sets every bit, so hasPendingBindings reports true before the first executeBindings.
     */
    private long mDirtyFlags = -1L;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Slot 4 of the binding array receives the binding inflated from the included
        // appbar_layout, inside the root at index 0; the constructor casts it into titleBar.
        sIncludes.setIncludes(0, new String[] {"appbar_layout"}, new int[] {4}, new int[] {R.layout.appbar_layout});
        sViewsWithIds = new SparseIntArray();
        // Views with no binding expressions are found by resource id and placed in slots 5 to 7.
        sViewsWithIds.put(R.id.scrollView, 5);
        sViewsWithIds.put(R.id.dishes_window, 6);
        sViewsWithIds.put(R.id.line, 7);
    }

    public DishesWindowBinding(DataBindingComponent bindingComponent, View root) {
        // The last argument makes the base class track one observable local field, slot 0, which
        // onFieldChange treats as the included title bar.
        super(bindingComponent, root, 1);
        // Returns an 8-slot array: 0 is the root, 1 to 3 are the views with expressions, 4 is the
        // include and 5 to 7 are the id-only views.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.dishesWindow = (RelativeLayout) bindings[6];
        this.line = (View) bindings[7];
        this.rootLayout = (RelativeLayout) bindings[0];
        // The tags used to locate bound views are cleared once each view is held in a field.
        this.rootLayout.setTag(null);
        this.recyclerview = (RecyclerView) bindings[1];
        this.recyclerview.setTag(null);
        this.scrollView = (ScrollView) bindings[5];
        this.textSave = (TextView) bindings[3];
        this.textSave.setTag(null);
        this.titleBar = (AppbarLayoutBinding) bindings[4];
        this.tvAdd = (TextView) bindings[2];
        this.tvAdd.setTag(null);
        // Stores this binding on the root view so the data binding library can return it for that
        // view later.
        this.setRootTag(root);
        // Marks everything dirty so the first pass pushes the current, possibly null, view model
        // into the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x4 alone passes the 0x6 test in executeBindings, so
                // every expression is re-evaluated.
                mDirtyFlags = 0x4L;
        }
        // The included binding keeps its own dirty state and must be invalidated separately.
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
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
        // 31 is the id of the viewModel variable; any other id is declined by returning false.
        case 31 :
            setViewModel((DishesWindowVM) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(DishesWindowVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    public DishesWindowVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((AppbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(AppbarLayoutBinding TitleBar, int fieldId) {
        switch (fieldId) {
            // Field id 0 is a whole-object change. It sets only bit 0x1, which is outside the 0x6
            // mask, so the only reaction is the title bar flush at the end of executeBindings.
            case 0: {
                synchronized(this) {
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
        synchronized(this) {
            // Copies and clears the flags under the lock. Changes that arrive during this pass
            // then set fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelType = 0;
        android.view.View.OnClickListener viewModelSaveClickKotlinJvmFunctionsFunction0AndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelAddClickKotlinJvmFunctionsFunction0AndroidViewViewOnClickListener = null;
        DishesWindowVM viewModel = mViewModel;

        if ((dirtyFlags & 0x6L) != 0) {
                // With a null view model the type stays 0 and both listeners stay null, so both
                // text views lose their click handlers.
                if (viewModel != null) {
                    // read viewModel.type
                    viewModelType = viewModel.type;
                }

                if (viewModel != null) {
                    // read viewModel::saveClick
                    viewModelSaveClickKotlinJvmFunctionsFunction0AndroidViewViewOnClickListener = (((mSaveClickListener == null) ? (mSaveClickListener = new OnClickListenerImpl()) : mSaveClickListener).setValue(viewModel));
                    // read viewModel::addClick
                    viewModelAddClickKotlinJvmFunctionsFunction0AndroidViewViewOnClickListener = (((mAddClickListener == null) ? (mAddClickListener = new OnClickListenerImpl1()) : mAddClickListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Example: after setViewModel, dirtyFlags is 0x2 and 0x2 & 0x6 is nonzero. The helper
            // then gets the model's type, and both text views get listeners targeting that model.
            XMLBinding.addItemDecoration(this.recyclerview, viewModelType);
            this.textSave.setOnClickListener(viewModelSaveClickKotlinJvmFunctionsFunction0AndroidViewViewOnClickListener);
            this.tvAdd.setOnClickListener(viewModelAddClickKotlinJvmFunctionsFunction0AndroidViewViewOnClickListener);
        }
        // Runs after this binding's own updates, so the title bar's pending changes are applied in
        // the same pass.
        titleBar.executePendingBindings();
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private DishesWindowVM value;
        /**
         * Returns null for a null model, so the view gets no listener rather than one that would
         * dereference null on click.
         */
        public OnClickListenerImpl setValue(DishesWindowVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.saveClick(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but it forwards clicks to addClick and serves the add
     * text view.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private DishesWindowVM value;
        public OnClickListenerImpl1 setValue(DishesWindowVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.addClick(arg0); 
        }
    }

    /**
     * Uses the default DataBindingComponent.
     */
    public static DishesWindowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static DishesWindowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into the given parent and builds this binding
        // through the generated mapper.
        return (DishesWindowBinding)DataBindingUtil.<DishesWindowBinding>inflate(inflater, R.layout.dishes_window, root, attachToRoot, bindingComponent);
    }
    public static DishesWindowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static DishesWindowBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and binds the result directly, so the tag check in bind
        // applies.
        return bind(inflater.inflate(R.layout.dishes_window, null, false), bindingComponent);
    }
    public static DishesWindowBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DishesWindowBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a root carrying this layout's generated tag. Any other view, including one
        // with no tag, throws an exception that reports the tag found.
        if (!"layout/dishes_window_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DishesWindowBinding(bindingComponent, view);
    }
}
