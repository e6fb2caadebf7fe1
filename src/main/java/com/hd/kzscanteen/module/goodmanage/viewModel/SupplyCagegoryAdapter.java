/*
 * Lists supply categories as toggleable text items and keeps a running list of the selected ones.
 * bindData copies each bean's select flag onto its TextView's selected state. On click it flips
 * the view state, the bean flag and membership in selectCategorys together, so the three stay in
 * step. getSelectCategorys then hands that list to the caller.
 */
package com.hd.kzscanteen.module.goodmanage.viewModel;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.hd.kzscanteen.R;
import com.hd.kzscanteen.module.goodmanage.model.GoodsMo;
import com.hd.kzscanteen.utils.recyclerviewhelper.BaseRecyclerAdapter;
import com.hd.kzscanteen.utils.recyclerviewhelper.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class SupplyCagegoryAdapter extends BaseRecyclerAdapter<GoodsMo.SupplyCagegoryListBean> {
    private List<GoodsMo.SupplyCagegoryListBean> datas;
    private Context context;
    /**
     * Filled only as rows are bound or clicked, so a bean flagged selected whose row has never
     * been bound is not in it yet.
     */
    private List<GoodsMo.SupplyCagegoryListBean> selectCategorys = new ArrayList<>();

    public SupplyCagegoryAdapter(Context context, int viewType, List<GoodsMo.SupplyCagegoryListBean> data) {
        super(context, viewType, data);
        this.context = context;
        datas = data;
    }

    @Override
    public void bindData(ViewHolder holder, GoodsMo.SupplyCagegoryListBean data) {
        TextView tvSupplyName = holder.getView(R.id.tv_supplyName);
        if (data.isSelect()) {
            tvSupplyName.setSelected(true);
            // The contains check avoids duplicates, because the same bean is bound again each time
            // its row comes back into view.
            if (!selectCategorys.contains(data)) {
                selectCategorys.add(data);
            }
        } else {
            tvSupplyName.setSelected(false);
        }
        tvSupplyName.setText(data.getTimeName());
        tvSupplyName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Decides which way to toggle from the view's selected state, which bindData set
                // from the bean.
                if (tvSupplyName.isSelected()) {
                    tvSupplyName.setSelected(false);
                    data.setSelect(false);
                    if (selectCategorys.contains(data)) {
                        selectCategorys.remove(data);
                    }

                } else {
                    tvSupplyName.setSelected(true);
                    data.setSelect(true);
                    if (!selectCategorys.contains(data)) {
                        selectCategorys.add(data);
                    }

                }
            }
        });
    }

    /**
     * Returns the adapter's own list rather than a copy, so later clicks change what the caller
     * holds.
     */
    public List<GoodsMo.SupplyCagegoryListBean> getSelectCategorys() {
        return selectCategorys;
    }
}
