/*
 * Maps each item and its position to a view type, and each view type to a layout id.
 */
package com.hd.kzscanteen.utils.recyclerviewhelper;

public interface MultiItemTypeSupport<T> {
    int getLayoutId(int itemType);
    int getItemViewType(int position, T t);
}
