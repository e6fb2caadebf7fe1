/*
 * Binds the capture_act layout, exposing as fields a SurfaceView, a cropping RelativeLayout,
 * several image views, a tip text view and a search edit text. It has no variables, so the only
 * binding work is forwarding to the included app bar: invalidateAll, hasPendingBindings and
 * executeBindings each handle this binding's own flag bits and then delegate to titleBar. The
 * static inflate and bind methods create the binding and reject a root that lacks this layout's
 * tag.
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

public class CaptureActBinding extends ViewDataBinding {
    /**
     * Thirteen slots; the appbar_layout include sits inside slot 1, the captureContainer layout,
     * rather than the root, and is stored at slot 2.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(13);
    /**
     * Slots 3 to 12 are views found only by id.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sIncludes.setIncludes(1, new String[] {"appbar_layout"}, new int[] {2}, new int[] {com.hd.kzscanteen.R.layout.appbar_layout});
        sViewsWithIds.put(com.hd.kzscanteen.R.id.capture_preview, 3);
        sViewsWithIds.put(com.hd.kzscanteen.R.id.capture_mask_top, 4);
        sViewsWithIds.put(com.hd.kzscanteen.R.id.capture_crop_view, 5);
        sViewsWithIds.put(com.hd.kzscanteen.R.id.capture_scan_line, 6);
        sViewsWithIds.put(com.hd.kzscanteen.R.id.tv_tip, 7);
        sViewsWithIds.put(com.hd.kzscanteen.R.id.capture_mask_bottom, 8);
        sViewsWithIds.put(com.hd.kzscanteen.R.id.capture_mask_left, 9);
        sViewsWithIds.put(com.hd.kzscanteen.R.id.capture_mask_right, 10);
        sViewsWithIds.put(com.hd.kzscanteen.R.id.rl_search, 11);
        sViewsWithIds.put(com.hd.kzscanteen.R.id.edt_search, 12);
    }
    // views
    public final android.widget.RelativeLayout captureContainer;
    public final android.widget.RelativeLayout captureCropView;
    public final android.widget.ImageView captureMaskBottom;
    public final android.widget.ImageView captureMaskLeft;
    public final android.widget.ImageView captureMaskRight;
    public final android.widget.ImageView captureMaskTop;
    public final android.view.SurfaceView capturePreview;
    public final android.widget.ImageView captureScanLine;
    public final android.widget.EditText edtSearch;
    public final android.widget.RelativeLayout rlSearch;
    public final com.hd.kzscanteen.databinding.AppbarLayoutBinding titleBar;
    public final android.widget.TextView tvTip;
    private final android.widget.RelativeLayout mboundView0;

    public CaptureActBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observed slot, 0, which is used for the title bar.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.captureContainer = (android.widget.RelativeLayout) bindings[1];
        // Binding tags are cleared only on the two tagged layouts, captureContainer and the root.
        this.captureContainer.setTag(null);
        this.captureCropView = (android.widget.RelativeLayout) bindings[5];
        this.captureMaskBottom = (android.widget.ImageView) bindings[8];
        this.captureMaskLeft = (android.widget.ImageView) bindings[9];
        this.captureMaskRight = (android.widget.ImageView) bindings[10];
        this.captureMaskTop = (android.widget.ImageView) bindings[4];
        this.capturePreview = (android.view.SurfaceView) bindings[3];
        this.captureScanLine = (android.widget.ImageView) bindings[6];
        this.edtSearch = (android.widget.EditText) bindings[12];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlSearch = (android.widget.RelativeLayout) bindings[11];
        this.titleBar = (com.hd.kzscanteen.databinding.AppbarLayoutBinding) bindings[2];
        this.tvTip = (android.widget.TextView) bindings[7];
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x2 and queues the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The title bar keeps separate flags, so it is invalidated as well.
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
        // Pending work in the included title bar counts as pending for this binding.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
            // The layout declares no variables, so every variable id is refused with false.
            return false;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the title bar; any other slot number returns false.
                return onChangeTitleBar((com.hd.kzscanteen.databinding.AppbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.hd.kzscanteen.databinding.AppbarLayoutBinding TitleBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x1 only marks that a pass is needed, because executeBindings tests
                        // no flag bits.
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
            // Clearing the flags under the lock is what makes hasPendingBindings report false
            // after this pass, unless the title bar still has work.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The only view update in this binding is flushing the included title bar.
        titleBar.executePendingBindings();
    }

    public static CaptureActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CaptureActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil builds this binding for R.layout.capture_act and may attach the inflated
        // view to root.
        return (CaptureActBinding) DataBindingUtil.inflate(inflater, R.layout.capture_act, root, attachToRoot, bindingComponent);
    }

    public static CaptureActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static CaptureActBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks the root tag in bind.
        return bind(inflater.inflate(R.layout.capture_act, null, false), bindingComponent);
    }

    public static CaptureActBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CaptureActBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root without this layout's tag, such as a view from another layout, throws a
        // RuntimeException.
        if (!"layout/capture_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CaptureActBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
