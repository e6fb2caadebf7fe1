// Stand-in for me.tatarka:bindingcollectionadapter 1.x BindingCollectionAdapters: the binding adapters that put a list and its item layouts on a RecyclerView.
package me.tatarka.bindingcollectionadapter;

import android.databinding.BindingAdapter;
import android.databinding.BindingConversion;
import android.support.v7.widget.RecyclerView;

import java.util.List;

import me.tatarka.bindingcollectionadapter.factories.BindingRecyclerViewAdapterFactory;

public class BindingCollectionAdapters {

    /**
     * Sets (or keeps, when the selector is the same) the adapter that shows {@code items}; the bindings pass
     * no factory and no ids. A null selector, as a binding without a view model passes, clears the adapter.
     */
    @SuppressWarnings("unchecked")
    @BindingAdapter(value = {"itemView", "items", "adapter", "itemIds"}, requireAll = false)
    public static <T> void setAdapter(RecyclerView recyclerView, ItemViewSelector<T> itemView, List<T> items,
                                      BindingRecyclerViewAdapterFactory factory, BindingRecyclerViewAdapter.ItemIds<T> itemIds) {
        if (itemView == null) {
            recyclerView.setAdapter(null);
            return;
        }
        RecyclerView.Adapter current = recyclerView.getAdapter();
        if (current instanceof BindingRecyclerViewAdapter
                && ((BindingRecyclerViewAdapter<T>) current).itemViewSelector == itemView) {
            ((BindingRecyclerViewAdapter<T>) current).setItems(items);
            return;
        }
        BindingRecyclerViewAdapter<T> adapter = new BindingRecyclerViewAdapter<>(itemView);
        adapter.setItems(items);
        recyclerView.setAdapter(adapter);
    }

    @BindingAdapter("layoutManager")
    public static void setLayoutManager(RecyclerView recyclerView, LayoutManagers.LayoutManagerFactory layoutManagerFactory) {
        recyclerView.setLayoutManager(layoutManagerFactory.create(recyclerView));
    }

    /** Lets a layout's itemView attribute take a selector as it is. */
    @BindingConversion
    public static <T> ItemViewSelector<T> toItemViewArg(ItemViewSelector<T> itemViewSelector) {
        return itemViewSelector;
    }
}
