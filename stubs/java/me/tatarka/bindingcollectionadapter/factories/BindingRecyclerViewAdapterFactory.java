// Stand-in for me.tatarka:bindingcollectionadapter 1.x BindingRecyclerViewAdapterFactory: makes the adapter that a binding sets.
package me.tatarka.bindingcollectionadapter.factories;

import android.support.v7.widget.RecyclerView;

import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter.ItemViewSelector;

public interface BindingRecyclerViewAdapterFactory {
    <T> BindingRecyclerViewAdapter<T> create(RecyclerView recyclerView, ItemViewSelector<T> itemViewSelector);

    BindingRecyclerViewAdapterFactory DEFAULT = new BindingRecyclerViewAdapterFactory() {
        @Override
        public <T> BindingRecyclerViewAdapter<T> create(RecyclerView recyclerView, ItemViewSelector<T> itemViewSelector) {
            return new BindingRecyclerViewAdapter<>(itemViewSelector);
        }
    };
}
