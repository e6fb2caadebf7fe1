/*
 * Supplies the tag views for a FlowLayout from a list of strings. getCount sizes it by the list,
 * getLayoutParams gives each child wrap-content size with a left and top margin, and getView
 * inflates one item per string. Each item's delete icon reports its string to an
 * onTagDeleteListener. The list is held by reference, so its owner edits it and sets the adapter
 * again to redraw.
 */
package com.hd.kzscanteen.view.flowlayout;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.hd.kzscanteen.R;

import java.util.List;

public class FoodFlowLayoutAdapter implements FlowLayout.Adapter {

    private int mMargin, mPaddingLeftRight, mPaddingTopBottom;
    private List<String> mOptions;
    private Context context;
    private onTagDeleteListener listener;

    public FoodFlowLayoutAdapter(Context context, List<String> tag, onTagDeleteListener listener) {
        this.context = context;
        this.listener = listener;
        mOptions = tag;
        // Dip values become pixels at the screen density, so 3dp is 6px at density 2.0 and 0dp
        // stays 0px.
        DisplayMetrics p=context.getResources().getDisplayMetrics();
        mPaddingLeftRight= (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,0,p);
        mPaddingTopBottom = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,3,p);
        mMargin= (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,0,p);
    }

    @Override
    public int getCount() {
        return mOptions.size();
    }

    @Override
    public ViewGroup.LayoutParams getLayoutParams() {
        ViewGroup.MarginLayoutParams p = new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        p.leftMargin = mMargin;
        p.topMargin = mMargin;
        return p;
    }

    @Override
    public View getView(final int position) {
        // A new view is inflated on every call with no parent, so the root layout attributes of
        // the item layout are not applied here.
        View view = LayoutInflater.from(context).inflate(R.layout.item_food_select, null);
        TextView tv_title = view.findViewById(R.id.tv_title);
        ImageView iv_del = view.findViewById(R.id.iv_del);
        tv_title.setText(mOptions.get(position));
        iv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener!=null){
                    // The tag is looked up by the captured position when clicked, so it reads
                    // whatever the shared list holds at that position then.
                    listener.onDeleteSelTag(mOptions.get(position));
                }
            }
        });
        return view;
    }

    public interface onTagDeleteListener{
        void onDeleteSelTag(String tag);
    }
}
