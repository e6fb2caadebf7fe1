/*
 * Binds one message row: it holds the row's views, keeps the current MessageMo.ResultBean, and
 * writes the title, content, post time and unread marker into those views. setItem and observed
 * changes on the item only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits and updates just the views tied to the bits that were set. The item
 * is registered as an observed field in slot 0, so changes it reports come back through
 * onFieldChange. Instances come from the static inflate and bind methods, which check the root
 * view's tag before building the binding.
 */
package com.hd.kzscanteen.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hd.kzscanteen.R;
import com.hd.kzscanteen.common.XMLBinding;
import com.hd.kzscanteen.module.message.model.MessageMo;

public class ItemMessageBinding extends ViewDataBinding {
  private final LinearLayout mboundView0;
  public final ImageView ivIcon;
  public final ImageView ivUnReadCircle;
  public final TextView tvContent;
  public final TextView tvTime;
  public final TextView tvTitle;

  /**
   * Current row data, which may be null; then executeBindings passes null texts and a read status
   * of 0.
   */
  private MessageMo.ResultBean mItem;

  /**
   * Pending-update bits: 0x1 for the item or all its fields, 0x2 for its field 20, and 0x4 for a
   * full refresh. The field starts with all bits set, but the constructor's invalidateAll replaces
   * that with 0x4.
   */
  private long mDirtyFlags = -1L;

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Only iv_icon is listed, in slot 5, because it has an id but no bound expression; the other
   * slots are found through their binding tags, which the constructor clears after lookup.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_icon, 5);
  }

  public ItemMessageBinding(DataBindingComponent bindingComponent, View root) {
    // The 1 reserves one observed-field slot, which setItem uses for the item.
    super(bindingComponent, root, 1);
    // Six slots: indices 0 to 4 hold bound views and 5 holds ivIcon.
    final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
    this.ivIcon = (ImageView) bindings[5];
    this.ivUnReadCircle = (ImageView) bindings[2];
    this.ivUnReadCircle.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvContent = (TextView) bindings[3];
    this.tvContent.setTag(null);
    this.tvTime = (TextView) bindings[4];
    this.tvTime.setTag(null);
    this.tvTitle = (TextView) bindings[1];
    this.tvTitle.setTag(null);
    setRootTag(root);
    // Queues a full refresh so the first binding pass fills every view even before an item is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because a full refresh covers every other pending bit.
        mDirtyFlags = 0x4L;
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
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    switch (variableId) {
        // Accepts only variable id 12, the id that setItem notifies; returning false tells the
        // caller this layout has no such variable.
        case 12 :
            setItem((MessageMo.ResultBean) variable);
            return true;
        default:
            variableSet = false;
    }
    return variableSet;
  }

  public void setItem(MessageMo.ResultBean Item) {
    // Moves the observed-field registration in slot 0 from the old item to this one, so later
    // changes on the new item reach onFieldChange.
    updateRegistration(0, Item);
    this.mItem = Item;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }
  public MessageMo.ResultBean getItem() {
    return mItem;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeItem((MessageMo.ResultBean) object, fieldId);
    }
    return false;
  }
  /**
   * Field id 0 dirties the whole item (0x1) so all views refresh. Field 20 sets only 0x2, which
   * executeBindings uses to refresh the unread marker but not the texts. Any other field is
   * ignored, and false means no rebind is needed.
   */
  private boolean onChangeItem(MessageMo.ResultBean Item, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 20) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the bits under the lock, so a setItem arriving during the pass sets fresh
    // bits and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemSysMessageTextADTOMessage = null;
    com.hd.kzscanteen.module.message.model.MessageMo.ResultBean item = mItem;
    java.lang.String itemSysMessageTextADTOTitle = null;
    java.lang.String itemSysMessageTextADTOPostTime = null;
    com.hd.kzscanteen.module.message.model.MessageMo.ResultBean.SysMessageTextADTOBean itemSysMessageTextADTO = null;
    boolean ivUnReadCircleViewVISIBLEViewGONE = false;
    int itemReadStatus = 0;
    boolean itemReadStatus1 = false;

    // Runs on any pending bit. With a null item, readStatus stays 0, so the row counts as unread.
    // Example: readStatus 1 gives false for the marker, while 0 or 2 gives true.
    if ((dirtyFlags & 0x7L) != 0) {
        if (item != null) {
            // read item.readStatus
            itemReadStatus = item.getReadStatus();
        }


            // read item.readStatus == 1
            itemReadStatus1 = (itemReadStatus) == (1);
        if ((dirtyFlags & 0x7L) != 0) {
            if (itemReadStatus1) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }

            // unread messages show the circle
            ivUnReadCircleViewVISIBLEViewGONE = !itemReadStatus1;
    }
    // Masks with 0x5, so a field-20 change alone skips the text reads; a null item or a null
    // sysMessageTextADTO leaves all three texts null.
    if ((dirtyFlags & 0x5L) != 0) {

            if (item != null) {
                    // read item.sysMessageTextADTO
                    itemSysMessageTextADTO = item.getSysMessageTextADTO();
            }


            if (itemSysMessageTextADTO != null) {
                    // read item.sysMessageTextADTO.message
                    itemSysMessageTextADTOMessage = itemSysMessageTextADTO.getMessage();
                    // read item.sysMessageTextADTO.title
                    itemSysMessageTextADTOTitle = itemSysMessageTextADTO.getTitle();
                    // read item.sysMessageTextADTO.postTime
                    itemSysMessageTextADTOPostTime = itemSysMessageTextADTO.getPostTime();
            }
    }
    if ((dirtyFlags & 0x7L) != 0) {

        XMLBinding.viewVisibility(this.ivUnReadCircle, ivUnReadCircleViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x5L) != 0) {

        android.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, itemSysMessageTextADTOMessage);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, itemSysMessageTextADTOPostTime);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemSysMessageTextADTOTitle);
    }
  }
  /**
   * Inflates item_message through DataBindingUtil, optionally attaching it to root; the shorter
   * overloads fall back to the default component.
   */
  public static ItemMessageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static ItemMessageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    return (ItemMessageBinding)DataBindingUtil.<ItemMessageBinding>inflate(inflater, R.layout.item_message, root, attachToRoot, bindingComponent);
  }
  public static ItemMessageBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static ItemMessageBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
    // Inflates without a parent and binds the detached view.
    return bind(inflater.inflate(R.layout.item_message, null, false), bindingComponent);
  }
  public static ItemMessageBinding bind(android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static ItemMessageBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
    // Only a root carrying this layout's binding tag is accepted; any other tag throws a
    // RuntimeException.
    if (!"layout/item_message_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ItemMessageBinding(bindingComponent, view);
  }
}
