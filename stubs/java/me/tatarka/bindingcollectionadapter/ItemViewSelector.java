// Stand-in for me.tatarka:bindingcollectionadapter 1.x ItemViewSelector: picks the ItemView of each item.
package me.tatarka.bindingcollectionadapter;

public interface ItemViewSelector<T> {
    void select(ItemView itemView, int position, T item);

    /** A hint only: the adapter uses each item's layout as its view type. */
    int viewTypeCount();
}
