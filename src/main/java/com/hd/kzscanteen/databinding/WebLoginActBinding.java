/*
 * Binds a WebLoginVM to a screen that has an included app bar, an image, a login text view and a
 * cancel text view. setViewModel stores the model, marks it dirty and requests a rebind.
 * executeBindings then points two reusable click listeners at the model, so taps reach its login
 * and cancel methods. The included titleBar binding is invalidated, checked for pending work and
 * executed together with this one. mDirtyFlags, guarded by synchronizing on this, uses 0x1 for a
 * title-bar change, 0x2 for a new view model and 0x4 for a full refresh.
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
import com.hd.kzscanteen.module.login.viewModel.WebLoginVM;

public class WebLoginActBinding extends ViewDataBinding {
    /**
     * Five slots: the root is 0, the login view 1, the cancel view 2, the included app bar 3 and
     * the id-only image 4.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sIncludes.setIncludes(0,
                new String[] {"appbar_layout"},
                new int[] {3},
                new int[] {R.layout.appbar_layout});
        sViewsWithIds.put(R.id.computer, 4);
    }
    // views
    public final android.widget.ImageView computer;
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.TextView mboundView1;
    public final android.widget.TextView tvCancel;
    public final com.hd.kzscanteen.databinding.AppbarLayoutBinding titleBar;
    // variables
    private WebLoginVM mViewModel;

    // OnClickListeners
    private com.hd.kzscanteen.databinding.WebLoginActBinding.OnClickListenerImpl1 mLoginClickListener;
    private com.hd.kzscanteen.databinding.WebLoginActBinding.OnClickListenerImpl mCancelClickListener;
    // dirty flag
    private long mDirtyFlags = -1;

    public WebLoginActBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the count of observed local fields; only id 0, the title bar, is handled in
        // onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.computer = (android.widget.ImageView) bindings[4];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvCancel = (android.widget.TextView) bindings[2];
        this.tvCancel.setTag(null);
        // Slot 3 holds the included layout's binding object rather than a view.
        this.titleBar = (com.hd.kzscanteen.databinding.AppbarLayoutBinding) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with the refresh bit, inside the 0x6 mask, so both listeners
            // are reassigned on the next pass.
            mDirtyFlags = 0x4L;
        }
        // Invalidates the included app bar too, so its content is redrawn as well.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar makes this binding report pending work as well.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Only id 31 sets the view model; any other id is reported as not set.
            case 31:
                setViewModel((WebLoginVM) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(WebLoginVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding hear of the change before the rebind runs.
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    public WebLoginVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.hd.kzscanteen.databinding.AppbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.hd.kzscanteen.databinding.AppbarLayoutBinding TitleBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // A title-bar change with field id 0 sets bit 0x1 and returns true so a pass
                    // is scheduled; executeBindings leaves this screen's listeners alone for that
                    // bit.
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WebLoginVM viewModel = mViewModel;
        android.view.View.OnClickListener viewModelLogin = null;
        android.view.View.OnClickListener viewModelCancel = null;

        // Mask 0x6 picks a new view model or a full refresh: flags 0x2 give 0x2 & 0x6 = 2 and
        // rewire the listeners, while flags 0x1 give 0 and skip them.
        if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel::login
                    mLoginClickListener = (mLoginClickListener == null) ? new OnClickListenerImpl1() : mLoginClickListener;
                    viewModelLogin = mLoginClickListener.setValue(viewModel);
                }


                if (viewModel != null) {
                    // read viewModel::cancel
                    mCancelClickListener = (mCancelClickListener == null) ? new OnClickListenerImpl() : mCancelClickListener;
                    viewModelCancel = mCancelClickListener.setValue(viewModel);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null view model leaves both listeners null, which detaches the login and cancel
            // clicks.
            this.mboundView1.setOnClickListener(viewModelLogin);
            this.tvCancel.setOnClickListener(viewModelCancel);
        }
        // The included layout's pending bindings run on every pass, not only when this binding's
        // bits are set.
        titleBar.executePendingBindings();
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private WebLoginVM value;
        public OnClickListenerImpl1 setValue(WebLoginVM value) {
            this.value = value;
            // Null in gives null out, so the listener is never installed without a model; onClick
            // then calls through value without checking it.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            // Forwards the click and its view to the view model's login method.
            this.value.login(arg0); 
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private WebLoginVM value;
        public OnClickListenerImpl setValue(WebLoginVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            // Forwards the click and its view to the view model's cancel method.
            this.value.cancel(arg0); 
        }
    }

    public static com.hd.kzscanteen.databinding.WebLoginActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static com.hd.kzscanteen.databinding.WebLoginActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<WebLoginActBinding>inflate(inflater, R.layout.web_login_act, root, attachToRoot, bindingComponent);
    }

    public static com.hd.kzscanteen.databinding.WebLoginActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static com.hd.kzscanteen.databinding.WebLoginActBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and passes the root through bind, so the tag check
        // still applies.
        return bind(inflater.inflate(R.layout.web_login_act, null, false), bindingComponent);
    }

    public static com.hd.kzscanteen.databinding.WebLoginActBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static com.hd.kzscanteen.databinding.WebLoginActBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root without this layout's tag raises a RuntimeException that names the tag it
        // carried.
        if (!"layout/web_login_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WebLoginActBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/

}
