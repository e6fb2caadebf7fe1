/*
 * Connects the message detail screen's views to a MessageDetailVM. It holds the inflated views,
 * watches the view model's emptyState and message observables, and copies their values into the
 * loading view and the three text views. setViewModel and onFieldChange each OR a bit into
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and refreshes only the views whose mask matches. The included app bar has its own binding,
 * titleBar, which is invalidated, queried and executed together with this one, and the static
 * inflate and bind methods are the ways instances get created.
 */
package com.hd.kzscanteen.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hd.kzscanteen.R;
import com.hd.kzscanteen.common.XMLBinding;
import com.hd.kzscanteen.module.message.viewModel.MessageDetailVM;
import com.hd.kzscanteen.view.PageLoadingView;

public class MessageDetailActBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six binding slots in all: the app bar layout is included under the root (slot 0) and
        // lands in slot 5, which mapBindings fills with its own binding object rather than a plain
        // view.
        sIncludes = new IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"appbar_layout"},
            new int[] {5},
            new int[] {com.hd.kzscanteen.R.layout.appbar_layout});
        // No view here is found by id alone; every bound view is located through its binding tag.
        sViewsWithIds = null;
    }
    // views
    public final LinearLayout messageDetailAct;
    public final TextView textContent;
    public final TextView textMessageTitle;
    public final TextView textTime;
    public final AppbarLayoutBinding titleBar;
    private final PageLoadingView loadingView;
    // variables
    private MessageDetailVM mViewModel;

    public MessageDetailActBinding(DataBindingComponent bindingComponent, View root) {
        // 3 is the number of observed-field slots, matching localFieldId 0 to 2 handled in
        // onFieldChange.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.loadingView = (PageLoadingView) bindings[1];
        // Once mapBindings has returned, the binding tags have done their job, so each captured
        // view's tag is cleared.
        this.loadingView.setTag(null);
        this.messageDetailAct = (LinearLayout) bindings[0];
        this.messageDetailAct.setTag(null);
        this.textContent = (TextView) bindings[4];
        this.textContent.setTag(null);
        this.textMessageTitle = (TextView) bindings[2];
        this.textMessageTitle.setTag(null);
        this.textTime = (TextView) bindings[3];
        this.textTime.setTag(null);
        // titleBar is a binding object, not a view, so there is no tag to clear.
        this.titleBar = (AppbarLayoutBinding) bindings[5];
        setRootTag(root);
        // Field initialization has already set every dirty bit; invalidateAll narrows that to the
        // single invalidateAll bit and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone matches every mask in executeBindings (0x3b, 0x39, 0x2a, 0x29), so
                // all views refresh; it replaces, rather than ORs into, any bits already pending.
                mDirtyFlags = 0x20L;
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
        // Pending work in the included app bar counts too, so a caller waiting for settled
        // bindings also waits for the title bar.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // 31 is the generated id of the viewModel variable; any other id returns false,
            // telling the caller this layout does not declare it.
            case 31 : // viewModel
                setViewModel((MessageDetailVM) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(MessageDetailVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is part of every view mask, so a new view model, or null, refreshes the
            // loading view and all three texts.
            mDirtyFlags |= 0x8L;
        }
        // Tells listeners on this binding that its viewModel property changed; requestRebind then
        // schedules executeBindings instead of running it now.
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    public MessageDetailVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId is the slot given to updateRegistration in executeBindings;
                // returning true marks the binding dirty and leads to a rebind.
                return onChangeEmptyStateVi((com.hd.kzscanteen.common.EmptyState) object, fieldId);
            case 1 :
                return onChangeMessageViewM((android.databinding.ObservableField<com.hd.kzscanteen.module.message.model.MessageDetailMo>) object, fieldId);
            case 2 :
                return onChangeTitleBar((AppbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyStateVi(com.hd.kzscanteen.common.EmptyState emptyStateViewModel, int fieldId) {
        switch (fieldId) {
            case 0: { // all properties
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // Example: emptyState reports isLoading (field 13), so bit 0x10 is set; mask 0x39
            // matches but 0x29 does not, so only the loading view's visibility is recomputed and
            // setEmptyState is skipped.
            case 13: { // isLoading
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeMessageViewM(android.databinding.ObservableField<com.hd.kzscanteen.module.message.model.MessageDetailMo> messageViewModel, int fieldId) {
        switch (fieldId) {
            case 0: { // all properties
                synchronized(this) {
                    // ObservableField.set notifies with field 0, so each new message value lands
                    // here and, through mask 0x2a, rewrites the three text views.
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTitleBar(AppbarLayoutBinding titleBar, int fieldId) {
        switch (fieldId) {
            case 0: { // all properties
                synchronized(this) {
                    // Bit 0x4 appears in none of the masks in executeBindings, so a pass started
                    // by it alone just runs titleBar.executePendingBindings.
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
        // Flags are copied and cleared under the lock so a change arriving while views are being
        // set raises fresh bits and another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String messageViewModelPostTime = null;
        java.lang.String messageViewModelMessage = null;
        com.hd.kzscanteen.common.EmptyState emptyStateViewModel = null;
        com.hd.kzscanteen.module.message.model.MessageDetailMo messageViewModel = null;
        boolean emptyStateViewModelIsLoading = false;
        com.hd.kzscanteen.module.message.viewModel.MessageDetailVM viewModel = mViewModel;
        java.lang.String messageViewModelTitle = null;
        android.databinding.ObservableField<com.hd.kzscanteen.module.message.model.MessageDetailMo> messageViewModelGet = null;

        // 0x3b is the union of the two read masks below; with a null viewModel every read is
        // skipped and the views get null texts, a null empty state and isLoading false.
        if ((dirtyFlags & 0x3bL) != 0) {


            if ((dirtyFlags & 0x39L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emptyState
                        emptyStateViewModel = viewModel.emptyState;
                    }
                    // Points the slot-0 listener at the current emptyState and drops the one on
                    // the previous object; with null it only unregisters.
                    updateRegistration(0, emptyStateViewModel);


                    if (emptyStateViewModel != null) {
                        // read emptyState.isLoading
                        emptyStateViewModelIsLoading = emptyStateViewModel.isLoading();
                    }
            }
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.message
                        messageViewModelGet = viewModel.message;
                    }
                    // Same for slot 1, so replacing viewModel.message with another ObservableField
                    // moves the listener to the new field.
                    updateRegistration(1, messageViewModelGet);


                    if (messageViewModelGet != null) {
                        // read message.get()
                        messageViewModel = messageViewModelGet.get();
                    }


                    if (messageViewModel != null) {
                        // read message.postTime
                        messageViewModelPostTime = messageViewModel.getPostTime();
                        // read message.message
                        messageViewModelMessage = messageViewModel.getMessage();
                        // read message.title
                        messageViewModelTitle = messageViewModel.getTitle();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x29L) != 0) {

            // Runs on emptyState replacement, a new view model or a full invalidate, but not on an
            // isLoading-only change.
            this.loadingView.setEmptyState(emptyStateViewModel);
        }
        if ((dirtyFlags & 0x39L) != 0) {

            XMLBinding.viewVisibility(this.loadingView, emptyStateViewModelIsLoading);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            TextViewBindingAdapter.setText(this.textContent, messageViewModelMessage);
            TextViewBindingAdapter.setText(this.textMessageTitle, messageViewModelTitle);
            TextViewBindingAdapter.setText(this.textTime, messageViewModelPostTime);
        }
        // Runs on every pass whatever the flags, so the included app bar is brought up to date
        // together with this layout.
        titleBar.executePendingBindings();
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyState._all
        flag 1 (0x2L): message._all
        flag 2 (0x4L): titleBar._all
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): emptyState.isLoading
        flag 5 (0x20L): invalidateAll
    flag mapping end*/

    public static MessageDetailActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static MessageDetailActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (MessageDetailActBinding) DataBindingUtil.inflate(inflater, R.layout.message_detail_act, root, attachToRoot, bindingComponent);
    }

    public static MessageDetailActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static MessageDetailActBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the root's tag is checked.
        return bind(inflater.inflate(R.layout.message_detail_act, null, false), bindingComponent);
    }

    public static MessageDetailActBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MessageDetailActBinding bind(View view, DataBindingComponent bindingComponent) {
        // The data binding processor puts this tag on the root of message_detail_act; a view from
        // any other layout is rejected with a RuntimeException.
        if (!"layout/message_detail_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MessageDetailActBinding(bindingComponent, view);
    }
}
