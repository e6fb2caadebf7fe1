// Stand-in for me.tatarka:bindingcollectionadapter 1.x ItemView: which layout an item uses and under which variable it is bound.
package me.tatarka.bindingcollectionadapter;

import android.util.SparseArray;
import android.view.View;

public final class ItemView {
    int bindingVariable;
    int layoutRes;
    final SparseArray<Object> extras = new SparseArray<>();
    OnItemClickListener onItemClickListener;

    /** Binds the item under {@code bindingVariable} into {@code layoutRes}. */
    public ItemView set(int bindingVariable, int layoutRes) {
        this.bindingVariable = bindingVariable;
        this.layoutRes = layoutRes;
        return this;
    }

    /** Binds one more value into the item's layout, beside the item itself. */
    public ItemView setVariable(int variableId, Object value) {
        extras.put(variableId, value);
        return this;
    }

    public ItemView setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
        return this;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
