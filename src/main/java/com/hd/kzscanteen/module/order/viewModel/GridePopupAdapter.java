/*
 * Adapter for the popup grid used to pick an order time, drawing each business-status entry as a
 * label.
 */
package com.hd.kzscanteen.module.order.viewModel;

import android.content.Context;
import android.widget.TextView;

import com.hd.kzscanteen.R;
import com.hd.kzscanteen.module.user.model.UserInfoMo;
import com.hd.kzscanteen.utils.recyclerviewhelper.BaseRecyclerAdapter;
import com.hd.kzscanteen.utils.recyclerviewhelper.ViewHolder;

import java.util.List;

//选择下单时间的Popup Adapter
public class GridePopupAdapter extends BaseRecyclerAdapter<UserInfoMo.BusinessStatusBean> {

    private List<UserInfoMo.BusinessStatusBean> datas;

    public GridePopupAdapter(Context context, int layoutId, List<UserInfoMo.BusinessStatusBean> data) {
        super(context, layoutId, data);
        datas = data;
    }
    @Override
    public void bindData(ViewHolder holder, UserInfoMo.BusinessStatusBean data) {
        TextView textView = holder.getView(R.id.text);
        if (data.isSelect()) {
            textView.setSelected(true);
        } else {
            textView.setSelected(false);
        }
        // With exactly seven entries every cell shows the week and the supply time's characters at
        // indexes 5 to 9; supplyTime must be at least ten characters long, or substring throws.
        if (datas.size() == 7) {
            textView.setText(data.getWeek() + " " + data.getSupplyTime().substring(5, 10));
        } else if (datas.size() > 7) {
            // With more than seven entries the cell at adapter position 7 reads "全部" ("all")
            // instead of a date; with fewer than seven, neither branch sets the text.
            if (holder.getAdapterPosition() == 7) {
                textView.setText("全部");
            } else {
                textView.setText(data.getWeek() + " " + data.getSupplyTime().substring(5, 10));
            }
        }
    }
}
