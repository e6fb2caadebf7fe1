/*
 * Adapter for the goods list on the ordering screen, binding each order goods item to a row that
 * shows its name, its quantity and its price, using the base recycler adapter's view holder
 * lookups.
 */
package com.hd.kzscanteen.module.order.viewModel;

import android.content.Context;
import android.widget.TextView;

import com.hd.kzscanteen.R;
import com.hd.kzscanteen.module.order.model.OrderMo;
import com.hd.kzscanteen.utils.recyclerviewhelper.BaseRecyclerAdapter;
import com.hd.kzscanteen.utils.recyclerviewhelper.ViewHolder;

import java.util.List;

//点餐界面分类商品列表Adapter
public class GoodsListAdapter extends BaseRecyclerAdapter<OrderMo.ListBean.OrderGoodsItemDTOsBean> {
    /**
     * Holds the same list instance handed to the base adapter; nothing in this class reads it.
     */
    private List<OrderMo.ListBean.OrderGoodsItemDTOsBean> datas;

    public GoodsListAdapter(Context context, int layoutId, List<OrderMo.ListBean.OrderGoodsItemDTOsBean> data) {
        super(context, layoutId, data);
        datas = data;
    }
    @Override
    public void bindData(ViewHolder holder, OrderMo.ListBean.OrderGoodsItemDTOsBean data) {
        TextView tvGoodsName = holder.getView(R.id.tv_goodsname);
        TextView tvGoodsNum = holder.getView(R.id.tv_goodsNum);
        TextView tvGoodsPrice = holder.getView(R.id.tv_goodsPrice);

        tvGoodsName.setText(data.getGoodsName()); //商品名称
        // The quantity is shown with an "x" prefix, so a count of 3 appears as "x3".
        tvGoodsNum.setText("x"+data.getGoodsNum());//商品数量
        // Appending an empty string turns the price into text for setText, whatever numeric type
        // the getter returns.
        tvGoodsPrice.setText(data.getGoodsPrice()+"");//商品价格
    }
}
