/*
 * Binds each goods item of one order into a row: goods name, a count formatted through a string
 * resource, window name, and a logo loaded from its URL with a placeholder.
 */
package com.hd.kzscanteen.module.getmeal.viewModel;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.hd.kzscanteen.R;
import com.hd.kzscanteen.utils.HtmlUtils;
import com.hd.kzscanteen.utils.ImageLoader;
import com.hd.kzscanteen.utils.recyclerviewhelper.BaseRecyclerAdapter;
import com.hd.kzscanteen.utils.recyclerviewhelper.ViewHolder;

import java.util.List;

public class GetMealGoodsAdapter extends BaseRecyclerAdapter<GetMealMo.ListBean.OrderGoodsItemDTOsBean> {
    /**
     * Kept because bindData needs it for both HtmlUtils and ImageLoader.
     */
    private Context context;
    public GetMealGoodsAdapter(Context context, int layoutId, List<GetMealMo.ListBean.OrderGoodsItemDTOsBean> data) {
        super(context, layoutId, data);
        this.context = context;
    }

    @Override
    public void bindData(ViewHolder holder,  GetMealMo.ListBean.OrderGoodsItemDTOsBean data) {
        TextView mOrderName = holder.getView(R.id.mOrderName);
        TextView mOrderCount = holder.getView(R.id.tv_orderCount);
        TextView mOrderWindows = holder.getView(R.id.tv_windows);
        ImageView mOrderImg = holder.getView(R.id.mOrderImg);
        mOrderName.setText(data.getGoodsName());
        // The numeric count is turned into text and then formatted with
        // get_meal_detail_goodsitem_counts.
        mOrderCount.setText(HtmlUtils.getHtmlTextAndColor(context,R.string.get_meal_detail_goodsitem_counts, String.valueOf(data.getGoodsNum())));
        mOrderWindows.setText(data.getWindowName());
        ImageLoader.loadImageFromUrl(context, data.getGoodsLogo(), mOrderImg, R.drawable.place_holder);
    }
}
