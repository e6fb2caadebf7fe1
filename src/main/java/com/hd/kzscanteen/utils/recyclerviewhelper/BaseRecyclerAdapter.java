/*
 * onCreateViewHolder inflates mLayoutId for each row and wraps it in the package's ViewHolder.
 * onBindViewHolder then passes that holder and the list element at the row's position to bindData.
 * Every row uses one layout, so there is no view type handling.
 */
package com.hd.kzscanteen.utils.recyclerviewhelper;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * One-layout RecyclerView adapter over the caller's own list: edits to that list show after
 * notifyDataSetChanged. Subclasses fill each row in bindData.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<ViewHolder> {
    protected Context mContext;
    protected int mLayoutId;
    protected List<T> mData;

    public BaseRecyclerAdapter(Context context, int layoutId, List<T> data) {
        mContext = context;
        mLayoutId = layoutId;
        mData = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false applies the row root's layout params while
        // leaving the attaching to RecyclerView.
        View itemView = LayoutInflater.from(mContext).inflate(mLayoutId, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        bindData(holder, mData.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder never calls get on it.
        return mData == null ? 0 : mData.size();
    }

    public abstract void bindData(ViewHolder holder, T data);
}
