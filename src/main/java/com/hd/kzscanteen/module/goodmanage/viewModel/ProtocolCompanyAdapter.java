/*
 * Shows each protocol company's name and discount price in a recycler row, and keeps the price
 * text to a plain decimal form as it changes. bindData fills the two TextViews from the bean, then
 * attaches a TextWatcher whose afterTextChanged removes one offending character per pass. Editing
 * the Editable inside afterTextChanged fires it again, so the trimming repeats until the text
 * fits.
 */
package com.hd.kzscanteen.module.goodmanage.viewModel;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.hd.kzscanteen.R;
import com.hd.kzscanteen.module.goodmanage.model.GoodsMo;
import com.hd.kzscanteen.utils.recyclerviewhelper.BaseRecyclerAdapter;
import com.hd.kzscanteen.utils.recyclerviewhelper.ViewHolder;

import java.util.List;

public class ProtocolCompanyAdapter extends BaseRecyclerAdapter<GoodsMo.XyBusinessInfoDTOsBean> {
    private List<GoodsMo.XyBusinessInfoDTOsBean> datas;

    public ProtocolCompanyAdapter(Context context, int viewType, List<GoodsMo.XyBusinessInfoDTOsBean> data) {
        super(context, viewType, data);
        datas = data;
    }

    @Override
    public void bindData(ViewHolder holder,  GoodsMo.XyBusinessInfoDTOsBean data) {
        TextView tvName = holder.getView(R.id.tv_protocol_name);
        TextView tvPrice = holder.getView(R.id.tv_protocol_price);
        tvName.setText(data.getEnterpriseName());
        tvPrice.setText(data.getDiscountPrice()+"");

        tvPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String temp = editable.toString();
                //不允许以小数点开头，小数点后最多两位
                int posDot = temp.indexOf(".");
                // A leading dot is removed, e.g. ".5" becomes "5".
                if (posDot == 0) {
                    tvPrice.getEditableText().delete(0, 1);
                    return;
                }

                if (posDot > 0) {
                    // Counts the digits after the dot. For "12.345", posDot is 2 and 6 - 2 - 1 =
                    // 3, so the character at index 5 is deleted, giving "12.34".
                    if ((temp.length() - posDot - 1) > 2) {
                        tvPrice.getEditableText().delete(posDot + 3, posDot + 4);
                        return;
                    }
                }
            }
        });

    }
}
