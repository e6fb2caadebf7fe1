/*
 * Fills one row of an order goods list from an OrderGoodsListMo.ListBean. The row shows the item's
 * logo, name, window label, sold and meal counts, position number and a marker image. setItem, or
 * setVariable with id 12, stores the item, sets dirty bit 0x1 and asks for a rebind.
 * executeBindings later takes and clears the dirty bits under the object lock, reads each item
 * value once, builds the display strings from string resources and writes them through XMLBinding,
 * HtmlUtils and TextViewBindingAdapter. The item is not observed, so edits made inside it show
 * only after setItem is called again, and instances come from the inflate and bind factories,
 * which require the root view to carry the layout's tag.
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
import com.hd.kzscanteen.utils.HtmlUtils;

public class OrderGoodsListItemLayoutBinding extends ViewDataBinding {

    /**
     * The row contains no include tags, so mapBindings gets null and creates no nested bindings.
     */
    private static final IncludedLayouts sIncludes = null;
    
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // framelayout_rank is found by its id alone and goes into slot 9 of the bindings array;
        // the other nine views are found through their binding tags, which the constructor clears
        // after capture.
        sViewsWithIds.put(R.id.framelayout_rank, 9);
    }
    // views
    private final android.widget.RelativeLayout rootLayout;
    private final android.widget.ImageView ivImage;
    /**
     * Public so callers can reach it; no expression in executeBindings writes to it.
     */
    public final android.widget.FrameLayout framelayoutRank;
    private final android.widget.TextView tvPosition;
    private final android.widget.TextView tvNoMealNum;
    public final com.hd.kzscanteen.view.CornerImageView ivGoodpic;
    public final android.widget.TextView tvGoodName;
    public final android.widget.TextView tvSaledCounts;
    public final android.widget.TextView tvSupplyTimeTitle;
    public final android.widget.TextView tvWindow;
    // variables
    private com.hd.kzscanteen.module.order.model.OrderGoodsListMo.ListBean mItem;

    public OrderGoodsListItemLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The array holds 10 slots: indexes 0 to 8 come from tagged views and index 9 from the id
        // table above, which is why each cast below reads a fixed index.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.framelayoutRank = (android.widget.FrameLayout) bindings[9];
        this.ivGoodpic = (com.hd.kzscanteen.view.CornerImageView) bindings[3];
        // Clearing the tag that mapBindings used to locate the view leaves the view's tag free for
        // other code once the view is captured.
        this.ivGoodpic.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivImage = (android.widget.ImageView) bindings[1];
        this.ivImage.setTag(null);
        this.tvPosition = (android.widget.TextView) bindings[2];
        this.tvPosition.setTag(null);
        this.tvNoMealNum = (android.widget.TextView) bindings[8];
        this.tvNoMealNum.setTag(null);
        this.tvGoodName = (android.widget.TextView) bindings[4];
        this.tvGoodName.setTag(null);
        this.tvSaledCounts = (android.widget.TextView) bindings[6];
        this.tvSaledCounts.setTag(null);
        this.tvSupplyTimeTitle = (android.widget.TextView) bindings[7];
        this.tvSupplyTimeTitle.setTag(null);
        this.tvWindow = (android.widget.TextView) bindings[5];
        this.tvWindow.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding(root) can return it later.
        setRootTag(root);
        // Schedules the first bind, so a fresh row shows its default values even before setItem is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; bit 0x2 alone passes the 0x3 test in executeBindings,
                // so every view is rewritten, either from the item or from the null defaults.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one left by setItem before the scheduled
            // rebind has run.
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
            // 12 is the same id that setItem reports through notifyPropertyChanged; any other id
            // returns false, telling the caller this binding does not hold that variable.
            case 12 :
                setItem((com.hd.kzscanteen.module.order.model.OrderGoodsListMo.ListBean) variable);
            break;
            default:
                variableSet = false;
            break;
        }
            return variableSet;
    }

    public void setItem(com.hd.kzscanteen.module.order.model.OrderGoodsListMo.ListBean Item) {
        // The item is stored before the bit is set, so the rebind requested below reads the new
        // value.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        // Only schedules executeBindings; the views change on the next frame or when
        // executePendingBindings is called.
        super.requestRebind();
    }
    public com.hd.kzscanteen.module.order.model.OrderGoodsListMo.ListBean getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because this row registers no observable fields, so no property change can
        // request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the bits inside the lock means a setItem that lands while views are
        // being written sets fresh bits and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String javaLangStringTvWindowResourcesGetStringR2BstringGoodmanageWindowAppend = null;
        java.lang.String javaLangStringTvNoMealNumResourcesGetStringR2BstringEmpty = null;
        com.hd.kzscanteen.module.order.model.OrderGoodsListMo.ListBean item = mItem;
        boolean foInterNationAlTemplateTextContentVisible = false;
        java.lang.String foInterNationAlTemplateWindowName = null;
        java.lang.String foInterNationAlTemplateSaledCounts = null;
        boolean foInterNationAlTemplateImageVisible = false;
        java.lang.String foInterNationAlTemplateTakeMealCounts = null;
        int foInterNationAlTemplatePosition = 0;
        java.lang.String foInterNationAlTemplateName = null;
        android.graphics.drawable.Drawable foInterNationAlTemplateDrawable = null;
        java.lang.String foInterNationAlTemplateLogo = null;
        android.text.Spanned javaLangStringTvNoMealNumResourcesGetStringR2BstringOrderGoodsModeNomealCounts2BstringEmpty = null;
        java.lang.String strOfJavaLangStringTvPosition = null;
        int foInterNationAlTemplateNoMealNum = 0;

        // 0x3 covers both the item bit and the invalidateAll bit, so either cause recomputes all
        // values.
        if ((dirtyFlags & 0x3L) != 0) {


                // With a null item every value keeps its default of false, null, 0 or a null
                // drawable, so position and no-meal count still format as the digit 0 followed by
                // the R.string.empty text.
                if (item != null) {
                    // read item.textVisible
                    foInterNationAlTemplateTextContentVisible = item.isTextVisible();
                    // read item.windowName
                    foInterNationAlTemplateWindowName = item.getWindowName();
                    // read item.saledCounts
                    foInterNationAlTemplateSaledCounts = item.getSaledCounts();
                    // read item.imageVisible
                    foInterNationAlTemplateImageVisible = item.isImageVisible();
                    // read item.takeMealCounts
                    foInterNationAlTemplateTakeMealCounts = item.getTakeMealCounts();
                    // read item.position
                    foInterNationAlTemplatePosition = item.getPosition();
                    // read item.name
                    foInterNationAlTemplateName = item.getName();
                    // read item.setDrawable()
                    foInterNationAlTemplateDrawable = item.setDrawable();
                    // read item.logo
                    foInterNationAlTemplateLogo = item.getLogo();
                    // read item.noMealNum
                    foInterNationAlTemplateNoMealNum = item.getNoMealNum();
                }


                // read tvWindow.getResources().getString(R.string.goodmanage_window_append) + item.windowName
                javaLangStringTvWindowResourcesGetStringR2BstringGoodmanageWindowAppend = (tvWindow.getResources().getString(R.string.goodmanage_window_append)) + (foInterNationAlTemplateWindowName);
                // read item.position + tvPosition.getResources().getString(R.string.empty)
                strOfJavaLangStringTvPosition = foInterNationAlTemplatePosition + (tvPosition.getResources().getString(R.string.empty));
                // read item.noMealNum + tvNoMealNum.getResources().getString(R.string.empty)
                javaLangStringTvNoMealNumResourcesGetStringR2BstringEmpty = foInterNationAlTemplateNoMealNum + (tvNoMealNum.getResources().getString(R.string.empty));
                // read HtmlUtils.getHtmlTextAndColorForXML(tvNoMealNum.getResources().getString(R.string.order_goods_mode_nomeal_counts), item.noMealNum + tvNoMealNum.getResources().getString(R.string.empty))
                javaLangStringTvNoMealNumResourcesGetStringR2BstringOrderGoodsModeNomealCounts2BstringEmpty = HtmlUtils.getHtmlTextAndColorForXML(tvNoMealNum.getResources().getString(R.string.order_goods_mode_nomeal_counts), javaLangStringTvNoMealNumResourcesGetStringR2BstringEmpty);
        }
        // Same mask as above; this block holds only the view writes, after all values were read.
        if ((dirtyFlags & 0x3L) != 0) {

                // Passes the logo string and a null third argument to XMLBinding.setImage on the
                // rounded picture view.
                com.hd.kzscanteen.common.XMLBinding.setImage(this.ivGoodpic, foInterNationAlTemplateLogo, null);
                com.hd.kzscanteen.common.XMLBinding.viewVisibility(this.ivImage, foInterNationAlTemplateImageVisible);
                // ivImage receives both its visibility flag and the drawable the item returns from
                // setDrawable, in that order.
                com.hd.kzscanteen.common.XMLBinding.setDrawable(this.ivImage, foInterNationAlTemplateDrawable);
            // Position is an int; concatenation with the R.string.empty text turns it into a
            // string, so position 3 becomes "3" followed by that resource's text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPosition, strOfJavaLangStringTvPosition);
                com.hd.kzscanteen.common.XMLBinding.viewVisibility(this.tvPosition, foInterNationAlTemplateTextContentVisible);
            // Receives the Spanned that HtmlUtils builds from the order_goods_mode_nomeal_counts
            // template and the no-meal count text, not a plain string.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNoMealNum, javaLangStringTvNoMealNumResourcesGetStringR2BstringOrderGoodsModeNomealCounts2BstringEmpty);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodName, foInterNationAlTemplateName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSaledCounts, foInterNationAlTemplateSaledCounts);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSupplyTimeTitle, foInterNationAlTemplateTakeMealCounts);
            // The window label is the goodmanage_window_append text followed by windowName; Java
            // string concatenation writes the text null when windowName is null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvWindow, javaLangStringTvWindowResourcesGetStringR2BstringGoodmanageWindowAppend);
        }
    }

    public static OrderGoodsListItemLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component set on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static OrderGoodsListItemLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root and, when attachToRoot is true, attaches
        // the result there.
        return DataBindingUtil.<OrderGoodsListItemLayoutBinding>inflate(inflater, R.layout.order_goods_list_item_layout, root, attachToRoot, bindingComponent);
    }
    public static OrderGoodsListItemLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static OrderGoodsListItemLayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no container layout parameters are applied, then checks and
        // binds the result.
        return bind(inflater.inflate(R.layout.order_goods_list_item_layout, null, false), bindingComponent);
    }
    public static OrderGoodsListItemLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static OrderGoodsListItemLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/order_goods_list_item_layout_0; any other tag raises
        // a RuntimeException that names the tag found.
        if (!"layout/order_goods_list_item_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OrderGoodsListItemLayoutBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
