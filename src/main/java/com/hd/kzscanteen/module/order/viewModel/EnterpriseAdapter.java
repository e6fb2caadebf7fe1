/*
 * Binds each enterprise entry of a recycler list to its row by writing the entry's name into the
 * row's name text view; the constructor also keeps the context and a position flag.
 */
package com.hd.kzscanteen.module.order.viewModel;

import android.content.Context;
import android.widget.TextView;

import com.hd.kzscanteen.R;
import com.hd.kzscanteen.module.order.model.EnterpriseMo;
import com.hd.kzscanteen.utils.recyclerviewhelper.BaseRecyclerAdapter;
import com.hd.kzscanteen.utils.recyclerviewhelper.ViewHolder;

import java.util.List;

public class EnterpriseAdapter extends BaseRecyclerAdapter<EnterpriseMo.EnterpriseADTOsBean> {
    Context mContext;
    int where;
    public EnterpriseAdapter(Context context,int where,int layoutId, List<EnterpriseMo.EnterpriseADTOsBean> data) {
        super(context, layoutId, data);
        this.mContext=context;
        this.where=where;
    }


    @Override
    public void bindData(ViewHolder holder, EnterpriseMo.EnterpriseADTOsBean data) {
        // The row layout passed to the constructor must contain a TextView with id text_name, or
        // this lookup finds no view.
        TextView canteenName = holder.getView(R.id.text_name);
        canteenName.setText(data.getEName());
    }
}
