/*
 * Binds one row per company, showing its name and an editable price. The text each user types is
 * kept per adapter position in `optionPrices`, so recycled rows show that text again. Price edits
 * are limited to two decimals and passed to an optional `InternalPriceChangeListener` with the
 * row's data and position. Each bind swaps the field's previous text watcher, stored in the view
 * tag, for a new one tied to the current data.
 */
package com.hd.kzscanteen.module.goodmanage.viewModel;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.hd.kzscanteen.R;
import com.hd.kzscanteen.module.goodmanage.model.GoodsMo;
import com.hd.kzscanteen.module.goodmanage.model.GoodsRequesParams;
import com.hd.kzscanteen.utils.recyclerviewhelper.BaseRecyclerAdapter;
import com.hd.kzscanteen.utils.recyclerviewhelper.ViewHolder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description:内供公司列表适配器
 */
public class InternalCompanyAdapter extends BaseRecyclerAdapter<GoodsMo.BusinessInfoDTOsBean> {


    InternalPriceChangeListener listener;

    /**
     * Only `setFirst` writes this flag; no shown code reads it.
     */
    private boolean isFirst = true;
    private List<GoodsMo.BusinessInfoDTOsBean> datas;
    /**
     * Typed prices are keyed by adapter position so that a recycled row shows the user's input
     * instead of the model price. Empty text is stored too, so a cleared field stays empty.
     */
    Map<Integer, String> optionPrices = new HashMap<>();

    public InternalCompanyAdapter(Context context, int layoutId, List<GoodsMo.BusinessInfoDTOsBean> datas) {
        super(context, layoutId, datas);
        this.datas = datas;
    }

    /**
     * When it is 1, a zero price is shown as an empty field; for any other value a zero price is
     * shown as "0".
     */
    private int inputType = 0;

    public void setInputType(int type) {
        inputType = type;
    }

    @Override
    public void bindData(final ViewHolder holder, final GoodsMo.BusinessInfoDTOsBean data) {
        final TextView tvName = holder.getView(R.id.tv_company);
        final EditText edtPrice = holder.getView(R.id.edt_in_price);
        tvName.setText(data.getEnterpriseName());


        if (inputType == 1) {
            edtPrice.setText(data.getPrice() == 0 ? "" : data.getPrice() + "");
        } else {
            edtPrice.setText(data.getPrice() == 0 ? "0" : data.getPrice() + "");
        }

        //内供公司价格参数
        GoodsRequesParams.GoodInternalPriceParam price = new GoodsRequesParams.GoodInternalPriceParam();
        price.setEnterPriseName(data.getEnterpriseName());
        price.setEnterPriseId(data.getEnterpriseId());

        // Text that was typed earlier for this position takes precedence over the model price.
        if (optionPrices.containsKey(holder.getAdapterPosition())) {
            edtPrice.setText(optionPrices.get(holder.getAdapterPosition()));
        } else if (inputType == 1) {
            edtPrice.setText(data.getPrice() == 0 ? "" : data.getPrice() + "");
        } else {
            edtPrice.setText(data.getPrice() == 0 ? "0" : data.getPrice() + "");
        }

        // Each field keeps its current watcher in its tag. A rebound row removes that watcher
        // before adding a new one, so one field never has a watcher per past bind.
        if (edtPrice.getTag() instanceof TextWatcher) {
            edtPrice.removeTextChangedListener((TextWatcher) edtPrice.getTag());
        }


        /**
         * 价格改变后进行回调
         */
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                int index = edtPrice.getSelectionStart() - 1;

                // The raw text is stored before any trimming, and an empty string is stored as
                // well.
                optionPrices.put(holder.getAdapterPosition(), editable.toString());

                if (listener != null) {
                    String temp = editable.toString();
                    // Trimming runs only while a listener is set. A leading dot is deleted, and a
                    // third decimal digit is removed. For example, in "12.345" the dot is at index
                    // 2, which leaves 3 decimals, so index 5 is deleted and the field reads
                    // "12.34". Each delete runs this watcher again on the new text.
                    if (temp.contains(".")) {
                        int posDot = temp.indexOf(".");
                        if (posDot == 0) {
                            edtPrice.getEditableText().delete(0, 1);
                            return;
                        }
                        if (posDot <= 0) return;
                        if (temp.length() - posDot - 1 > 2) {
                            edtPrice.getEditableText().delete(posDot + 3, posDot + 4);
                        }
                    }

                    // The listener receives the field's current text, after any third-decimal trim
                    // above.
                    listener.change(data, editable.toString(), holder.getAdapterPosition());
                }


            }
        };
        edtPrice.addTextChangedListener(watcher);
        edtPrice.setTag(watcher);
    }


    public void setFirst(boolean isFirst) {
        this.isFirst = isFirst;
    }

    public void setInternalPriceChangeListener(InternalPriceChangeListener listener) {
        this.listener = listener;
    }

    public interface InternalPriceChangeListener {
        public void change(GoodsMo.BusinessInfoDTOsBean bean, String price, int pos);
    }
}
