// Stand-in for me.tatarka:bindingcollectionadapter 1.x BindingRecyclerViewAdapter: binds each list item to its layout's binding and follows an ObservableList.
package me.tatarka.bindingcollectionadapter;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.Collections;
import java.util.List;

public class BindingRecyclerViewAdapter<T> extends RecyclerView.Adapter<BindingRecyclerViewAdapter.BindingViewHolder> {

    /** Stable ids of the items (the bindings pass none). */
    public interface ItemIds<T> {
    }

    final ItemViewSelector<T> itemViewSelector;
    private final ListChangedCallback callback = new ListChangedCallback();
    private List<T> items = Collections.emptyList();

    public BindingRecyclerViewAdapter(ItemViewSelector<T> itemViewSelector) {
        this.itemViewSelector = itemViewSelector;
    }

    @SuppressWarnings("unchecked")
    public void setItems(List<T> items) {
        if (items == null) {
            items = Collections.emptyList();
        }
        if (this.items == items) {
            return;
        }
        if (this.items instanceof ObservableList) {
            ((ObservableList<T>) this.items).removeOnListChangedCallback(callback);
        }
        this.items = items;
        if (items instanceof ObservableList) {
            ((ObservableList<T>) items).addOnListChangedCallback(callback);
        }
        notifyDataSetChanged();
    }

    private ItemView select(int position) {
        ItemView itemView = new ItemView();
        itemViewSelector.select(itemView, position, items.get(position));
        if (itemView.layoutRes == 0) {
            throw new IllegalStateException("no layout chosen for the item at " + position);
        }
        return itemView;
    }

    @Override
    public int getItemViewType(int position) {
        return select(position).layoutRes;
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int layoutRes) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutRes, parent, false);
        return new BindingViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final BindingViewHolder holder, int position) {
        ItemView itemView = select(position);
        ViewDataBinding binding = holder.binding;
        if (!binding.setVariable(itemView.bindingVariable, items.get(position))) {
            throw new IllegalStateException("layout " + holder.itemView.getResources().getResourceEntryName(itemView.layoutRes)
                    + " has no variable " + itemView.bindingVariable);
        }
        for (int i = 0; i < itemView.extras.size(); i++) {
            binding.setVariable(itemView.extras.keyAt(i), itemView.extras.valueAt(i));
        }
        final ItemView.OnItemClickListener listener = itemView.onItemClickListener;
        if (listener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int adapterPosition = holder.getAdapterPosition();
                    if (adapterPosition != RecyclerView.NO_POSITION) {
                        listener.onItemClick(v, adapterPosition);
                    }
                }
            });
        }
        binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class BindingViewHolder extends RecyclerView.ViewHolder {
        public final ViewDataBinding binding;

        BindingViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /** Passes each change of the list on to the RecyclerView. */
    private class ListChangedCallback extends ObservableList.OnListChangedCallback<ObservableList<T>> {
        @Override
        public void onChanged(ObservableList<T> sender) {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(ObservableList<T> sender, int positionStart, int itemCount) {
            notifyItemRangeChanged(positionStart, itemCount);
        }

        @Override
        public void onItemRangeInserted(ObservableList<T> sender, int positionStart, int itemCount) {
            notifyItemRangeInserted(positionStart, itemCount);
        }

        @Override
        public void onItemRangeMoved(ObservableList<T> sender, int fromPosition, int toPosition, int itemCount) {
            for (int i = 0; i < itemCount; i++) {
                notifyItemMoved(fromPosition + i, toPosition + i);
            }
        }

        @Override
        public void onItemRangeRemoved(ObservableList<T> sender, int positionStart, int itemCount) {
            notifyItemRangeRemoved(positionStart, itemCount);
        }
    }
}
