/*
 * Binds each entry of the order prompt list to one row, filling in the goods name, the number
 * already taken and the number not yet taken. SearchMealDetailVM builds it with the
 * R.layout.item_popup_get_meal_note row layout and hands it to the popup it shows after a pickup
 * is confirmed.
 */
package com.hd.kzscanteen.module.getmeal.viewModel;

import android.content.Context;
import android.widget.TextView;

import com.hd.kzscanteen.R;
import com.hd.kzscanteen.module.getmeal.model.OrderPromptMo;
import com.hd.kzscanteen.utils.recyclerviewhelper.BaseRecyclerAdapter;
import com.hd.kzscanteen.utils.recyclerviewhelper.ViewHolder;

import java.util.List;

public class OrderPromptAdapter extends BaseRecyclerAdapter<OrderPromptMo.ListBean>{
    public OrderPromptAdapter(Context context, int layoutResId, List<OrderPromptMo.ListBean> data) {
        super(context, layoutResId, data);
    }

    @Override
    public void bindData(ViewHolder holder, OrderPromptMo.ListBean data) {
        TextView goodsNameText = holder.getView(R.id.text_goods_name);
        goodsNameText.setText(data.getGoodsName());
        TextView hasGetText = holder.getView(R.id.text_has_get_num);
        // Appending an empty string turns the number into text, so setText shows the count instead
        // of treating the number as a string resource id.
        hasGetText.setText(data.getTakeMealNum()+"");
        TextView leftText = holder.getView(R.id.text_left_num);
        leftText.setText(data.getNoMealNum()+"");
    }
}
