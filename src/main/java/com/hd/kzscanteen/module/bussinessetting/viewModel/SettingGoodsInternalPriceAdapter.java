/*
 * Shows one editable internal-price row per goods item and keeps each row's typed text across view
 * recycling. The text is stored by adapter position in optionPrices, and a listener is told of
 * each edit. bindData fills the static views and restores the price text. It then attaches a fresh
 * TextWatcher that keeps a "¥" prefix, limits decimals to two places and forwards the result. The
 * watcher is kept in the EditText's tag so the next bind can detach it.
 */
package com.hd.kzscanteen.module.bussinessetting.viewModel;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.hd.kzscanteen.R;
import com.hd.kzscanteen.module.bussinessetting.model.InternalPriceListMo;
import com.hd.kzscanteen.utils.ImageLoader;
import com.hd.kzscanteen.utils.recyclerviewhelper.BaseRecyclerAdapter;
import com.hd.kzscanteen.utils.recyclerviewhelper.ViewHolder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SettingGoodsInternalPriceAdapter extends BaseRecyclerAdapter<InternalPriceListMo.ListBean> {
    Context mContext;
    InternalPriceChangeListener listener;
    List<InternalPriceListMo.ListBean> datas;
    /**
     * Text the user typed, keyed by adapter position; when present it overrides the model's
     * internal price on the next bind of that position.
     */
    Map<Integer,String> optionPrices=new HashMap<>();
    public SettingGoodsInternalPriceAdapter(Context context, int layoutId, List<InternalPriceListMo.ListBean> datas) {
        super(context, layoutId, datas);
        mContext = context;
        this.datas = datas;
    }

    @Override
    public void bindData(ViewHolder holder, InternalPriceListMo.ListBean data) {
        ImageView logo = holder.getView(R.id.image_logo);
        TextView tvName = holder.getView(R.id.text_name);
        TextView tvExternalPrice = holder.getView(R.id.text_external_price);
        EditText upEditText = holder.getView(R.id.edt_internal_price);
        ImageLoader.loadImageFromUrl(mContext, data.getLogo(), logo, R.drawable.place_holder);
        tvName.setText(data.getName());
        tvExternalPrice.setText("外部价: " +data.getPrice());
        // The recycled EditText still carries the watcher of the row it showed before; removing it
        // first stops the setText below from writing into that row's map entry or calling the
        // listener for it.
        if (upEditText.getTag() instanceof TextWatcher) {
            upEditText.removeTextChangedListener((TextWatcher) upEditText.getTag());
        }
        if (optionPrices.containsKey(holder.getAdapterPosition())){
            upEditText.setText(optionPrices.get(holder.getAdapterPosition()));
        }else {
            // Without typed text, the row shows the model's internal price prefixed with "¥".
            upEditText.setText(data.getInternalPrice() == 0 ? "¥0" : "¥" + data.getInternalPrice());
        }
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String value = editable.toString();
                //字符长度大于2同时第一个字符并非"￥"则重新设置，或者光标被移动到第一个字符也需要重新设置
                if (value.length() > 2 && !value.substring(0, 1).equals("¥")) {
                    value = value.replace("¥", "");
                    int selIndex = upEditText.getSelectionStart();
                    if (selIndex == 1) {  //如果光标移动到了第一个字符的后面，则将此字符移动到末尾，例如：￥0光标移动到￥与0之间的时候
                        String str_one = value.substring(0, 1);
                        value = value.substring(1, value.length());
                        value += str_one;
                    }
                    upEditText.setText("¥" + value);
                } else {
                    int index = upEditText.getSelectionStart() - 1;
                         /*输入事件*/
                    // Empty text is stored too, so a cleared field stays empty when its row is
                    // bound again.
                    optionPrices.put(holder.getAdapterPosition(),editable.toString());

                    // All prefix and decimal formatting below runs only when a listener is set;
                    // without one, edits are only recorded in optionPrices.
                    if(listener != null){
                        String temp = editable.toString();
                        if(temp.contains(".")){
                            int posDot = temp.indexOf(".");
                            if(posDot == 0){
                                // A leading dot is deleted; the deletion fires this watcher again
                                // with the shortened text.
                                upEditText.getEditableText().delete(0,1);
                                return;
                            }
                            if(posDot <= 0) return;
                            // Keeps at most two decimals: "¥1.234" has the dot at 2 and three
                            // digits after it, so delete(5,6) removes the "4".
                            if(temp.length() - posDot - 1 > 2){
                                upEditText.getEditableText().delete(posDot + 3,posDot + 4);
                            }

                        }
                        // Catches short entries that lost the prefix, which the length check above
                        // misses: "5" becomes "¥5" with the cursor at 2, after the digit.
                        if(temp.length() >0 && !temp.subSequence(0,1).toString().equals("¥")){
                            upEditText.setText("¥"+temp);
                            upEditText.setSelection(2);
                            return;
                        }
                        // The price handed on still begins with "¥".
                        listener.change(data, editable.toString(),holder.getAdapterPosition());
                    }
                }
            }
        };
        upEditText.addTextChangedListener(watcher);
        // Stored so the next bind of this view can find and remove exactly this watcher.
        upEditText.setTag(watcher);



    }

    /**
     * Optional; see the null check inside the watcher for what is skipped without it.
     */
    public void setInternalPriceChangeListener(InternalPriceChangeListener listener) {
        this.listener = listener;
    }

    public interface InternalPriceChangeListener {
        void change(InternalPriceListMo.ListBean data, String price, int position);
    }

}
