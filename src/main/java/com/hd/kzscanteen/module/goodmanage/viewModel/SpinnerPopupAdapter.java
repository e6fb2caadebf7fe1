/*
 * Binds one name per row of a popup list whose element type depends on the where code given at
 * construction. bindData finds the text_name TextView, then casts the generic item to the bean
 * class named in the matching case and shows that bean's name field.
 */
package com.hd.kzscanteen.module.goodmanage.viewModel;

import android.content.Context;
import android.widget.TextView;

import com.hd.kzscanteen.R;
import com.hd.kzscanteen.module.goodmanage.model.GoodsMo;
import com.hd.kzscanteen.module.order.model.EnterpriseMo;
import com.hd.kzscanteen.utils.recyclerviewhelper.BaseRecyclerAdapter;
import com.hd.kzscanteen.utils.recyclerviewhelper.ViewHolder;

import java.util.List;

public class SpinnerPopupAdapter<T> extends BaseRecyclerAdapter<T> {
    /**
     * Picks the row type. Every item in data must be an instance of the bean class that matches
     * it, or the cast in bindData throws ClassCastException.
     */
    int where;
    Context mContext;

    public SpinnerPopupAdapter(Context context, int where, int viewType, List<T> data) {
        super(context, viewType, data);
        mContext = context;
        this.where = where;
    }

    @Override
    public void bindData(ViewHolder holder, T data) {
        TextView canteenName = holder.getView(R.id.text_name);
        // Any value outside 1 to 5 matches no case, so the TextView keeps whatever text it already
        // had.
        switch (where) {
            case 1:
                GoodsMo.WindowListBean model1 = (GoodsMo.WindowListBean) data;
                canteenName.setText(model1.getWindowName());
                break;
            case 2://餐品类别
                GoodsMo.VarietiesCategoryListBean model2 = (GoodsMo.VarietiesCategoryListBean) data;
                canteenName.setText(model2.getFoodName());
                break;
            case 3:
                GoodsMo.CuisineCategoryListBean model3 = (GoodsMo.CuisineCategoryListBean) data;
                canteenName.setText(model3.getCuisineName());
                break;
            case 4:

                GoodsMo.TasteCategoryListBean model4 = (GoodsMo.TasteCategoryListBean) data;
                canteenName.setText(model4.getTasteName());
                break;
            case 5:
                EnterpriseMo.EnterpriseADTOsBean model5 = (EnterpriseMo.EnterpriseADTOsBean) data;
                canteenName.setText(model5.getEName());
                break;
        }
    }

}
