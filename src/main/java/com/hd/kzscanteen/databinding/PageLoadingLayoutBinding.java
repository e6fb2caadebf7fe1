/*
 * Shows a page loading or empty state driven by an EmptyState. While the state has no image a
 * progress bar is shown, and once it has one the image replaces it. A prompt text falls back to
 * R.string.page_loading, and a click on the root forwards to the state's onClick. setState
 * registers the state in observed slot 0, so its change notifications reach onChangeState, which
 * maps field ids 0, 8 and 19 to dirty bits 0x1, 0x2 and 0x4. executeBindings takes the bits under
 * the lock and rewrites only the views tied to them: image views for 0x2, prompt text for 0x4, and
 * everything for 0x1 or the invalidateAll bit 0x8.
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

public class PageLoadingLayoutBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    
    /**
     * No view is found by id alone; all four views are located through their binding tags.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout rootView;
    private final android.widget.ProgressBar progressBar;
    private final android.widget.ImageView ivImage;
    private final android.widget.TextView tvPrompt;
    // variables
    private com.hd.kzscanteen.common.EmptyState mState;
    // listeners
    private OnClickListenerImpl mAndroidViewViewOnCl;

    public PageLoadingLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // 1 is the number of observed slots; slot 0 holds the EmptyState.
        super(bindingComponent, root, 1);
        // Four slots, indexes 0 to 3: root, progress bar, image and prompt.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootView = (android.widget.LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        this.ivImage = (android.widget.ImageView) bindings[2];
        this.ivImage.setTag(null);
        this.tvPrompt = (android.widget.TextView) bindings[3];
        this.tvPrompt.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask used in executeBindings (0xb, 0x9 and 0xd), so one
                // call rewrites the listener, the image views and the prompt.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        switch(variableId) {
            // 22 matches the id setState reports; other ids return false.
            case 22 :
                setState((com.hd.kzscanteen.common.EmptyState) variable);
            break;
            default:
                variableSet = false;
            break;
        }
            return variableSet;
    }

    public void setState(com.hd.kzscanteen.common.EmptyState State) {
        // Drops the registration on any earlier state and registers the new one; a null state only
        // removes the old registration.
        updateRegistration(0, State);
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    public com.hd.kzscanteen.common.EmptyState getState() {
        return mState;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed object, so any other slot is ignored.
                return onChangeState((com.hd.kzscanteen.common.EmptyState) object, fieldId);
        }
        return false;
    }
    private boolean onChangeState(com.hd.kzscanteen.common.EmptyState State, int fieldId) {
        switch (fieldId) {
            // Id 0 marks a change of the whole object and sets the same bit as setState, so all
            // views refresh.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // Per the flag mapping, id 8 is the state's image and dirties only the image-related
            // views.
            case 8: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // Id 19 is the prompt and dirties only the prompt text.
            case 19: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        // Other field ids return false and request no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a notification that arrives during binding set bits for
            // a later pass.
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringIntDmStatePromptTvPromptResourcesGetStringR2BstringPageLoading = null;
        com.hd.kzscanteen.common.EmptyState dmState = mState;
        android.view.View.OnClickListener androidViewViewOnClickListener = null;
        java.lang.String dmStatePrompt = null;
        boolean dmStateImageNull = false;
        boolean dmStatePromptNull = false;
        boolean dmStateImageNotNull = false;
        android.graphics.drawable.Drawable dmStateImage = null;

        // 0xf is any of the four stored bits.
        if ((dirtyFlags & 0xfL) != 0) {


                // 0xb means state, image or invalidateAll; on a prompt-only change (0x4) the image
                // is not read, and the image views below are skipped too.
                if (((dirtyFlags & 0xbL) != 0) && (dmState != null)) {
                    // read dmState.image
                    dmStateImage = dmState.getImage();
                }


                // read dmStateImage == null
                dmStateImageNull = (dmStateImage) == (null);
                // read dmStateImage != null
                dmStateImageNotNull = (dmStateImage) != (null);
            // 0x9 means state or invalidateAll; with a null state the listener stays null and the
            // root's click listener is removed.
            if (((dirtyFlags & 0x9L) != 0) && (dmState != null)) {

                        if (mAndroidViewViewOnCl == null) {
                            mAndroidViewViewOnCl = new OnClickListenerImpl();
                        }
                        androidViewViewOnClickListener = mAndroidViewViewOnCl.setValue(dmState);
            }
            // 0xd means state, prompt or invalidateAll.
            if ((dirtyFlags & 0xdL) != 0) {

                        if (dmState != null) {
                            // read dmState.prompt
                            dmStatePrompt = dmState.getPrompt();
                        }


                        // read dmStatePrompt == null
                        dmStatePromptNull = (dmStatePrompt) == (null);
                    if((dirtyFlags & 0xdL) != 0) {
                        if(dmStatePromptNull) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }
            }
        }
        // When the prompt is null the tvPrompt resources supply the page_loading string; otherwise
        // the state's prompt is shown as it is.
        if ((dirtyFlags & 0xdL) != 0) {

                if (dmStatePromptNull) {
                        javaLangStringIntDmStatePromptTvPromptResourcesGetStringR2BstringPageLoading = tvPrompt.getResources().getString(R.string.page_loading);
                }
                else {
                        javaLangStringIntDmStatePromptTvPromptResourcesGetStringR2BstringPageLoading = dmStatePrompt;
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.rootView.setOnClickListener(androidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {

                // The progress bar gets dmStateImageNull and ivImage gets its negation, so the two
                // always receive opposite values.
                com.hd.kzscanteen.common.XMLBinding.viewVisibility(this.progressBar, dmStateImageNull);
            // The drawable is set even when it is null, which clears any earlier image.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivImage, dmStateImage);
                com.hd.kzscanteen.common.XMLBinding.viewVisibility(this.ivImage, dmStateImageNotNull);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrompt, javaLangStringIntDmStatePromptTvPromptResourcesGetStringR2BstringPageLoading);
        }
    }

    public static PageLoadingLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static PageLoadingLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<PageLoadingLayoutBinding>inflate(inflater, R.layout.page_loading_layout, root, attachToRoot, bindingComponent);
    }
    public static PageLoadingLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static PageLoadingLayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.page_loading_layout, null, false), bindingComponent);
    }
    public static PageLoadingLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static PageLoadingLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/page_loading_layout_0, or a RuntimeException names
        // the tag found.
        if (!"layout/page_loading_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PageLoadingLayoutBinding(bindingComponent, view);
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.hd.kzscanteen.common.EmptyState value;
        public OnClickListenerImpl setValue(com.hd.kzscanteen.common.EmptyState value) {
            this.value = value;
            // Returning null for a null value makes the caller attach no listener rather than one
            // that would call into a null state.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
             // Forwards the click to the state given to the last setValue call.
             value.onClick(arg0);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): state.image
        flag 2 (0x4L): state.prompt
        flag 3 (0x8L): null
        flag 4 (0x10L): state.prompt == null
        flag 5 (0x20L): state.prompt == null
    flag mapping end*/
}
