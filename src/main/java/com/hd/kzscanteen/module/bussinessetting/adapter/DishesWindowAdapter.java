/*
 * Binds dish windows to rows, each with the window name in an EditText and a delete button. Name
 * edits are not written into the item here; each one goes to the VarietyNameChangeListener that
 * the host sets. An unsaved window (id 0) is deleted at once. A saved one is first deleted on the
 * server and leaves the list only after a 200 reply. Removals act on the list object passed to the
 * constructor, and the context must be a DishesWindowAct for its loading dialog.
 */
package com.hd.kzscanteen.module.bussinessetting.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.hd.kzscanteen.R;
import com.hd.kzscanteen.module.bussinessetting.model.DeleteVarietyParams;
import com.hd.kzscanteen.module.bussinessetting.model.DishesWindowMo;
import com.hd.kzscanteen.module.bussinessetting.view.DishesWindowAct;
import com.hd.kzscanteen.module.user.model.UserInfoMo;
import com.hd.kzscanteen.network.NetWork;
import com.hd.kzscanteen.network.RequestCallBack;
import com.hd.kzscanteen.utils.Toast;
import com.hd.kzscanteen.utils.recyclerviewhelper.BaseRecyclerAdapter;
import com.hd.kzscanteen.utils.recyclerviewhelper.ViewHolder;
import com.hd.kzscanteen.utils.sputils.SharedInfo;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class DishesWindowAdapter extends BaseRecyclerAdapter<DishesWindowMo.ListBean> {

    Context mContext;
    List<DishesWindowMo.ListBean> datas;
    /**
     * Must be set through setVarietyNameChangeListener before any name is edited, since
     * afterTextChanged calls it directly.
     */
    VarietyNameChangeListener listener;

    public DishesWindowAdapter(Context context, int layoutResId, List<DishesWindowMo.ListBean> data) {
        super(context, layoutResId, data);
        this.mContext = context;
        this.datas = data;
    }

    @Override
    public void bindData(final ViewHolder holder, final DishesWindowMo.ListBean data) {

        final EditText etName = holder.getView(R.id.edt_variety_name);
        LinearLayout optionLayout = holder.getView(R.id.ll_option);
        FrameLayout editFrameLayout = holder.getView(R.id.fl_edit);
        FrameLayout deleteFrameLayout = holder.getView(R.id.fl_delete);

        deleteFrameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Acts only while the bound item is still in the list, so a row whose item was
                // already removed does nothing.
                if (datas!=null && datas.contains(data)){
                    deleteWindowData(data);
                }
            }
        });

        // Rows are recycled. The previous binding's watcher is kept in the tag and removed first,
        // or edits here would also be reported against the old item.
        if (etName.getTag() instanceof TextWatcher) {
            etName.removeTextChangedListener((TextWatcher) etName.getTag());
        }
        // Set while no watcher is attached, so filling in the name on bind reports no change.
        etName.setText(data.getWindowName());

        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Reports the whole current text on every edit. The position is read now, not at
                // bind time.
                listener.change(data, s.toString(), holder.getAdapterPosition());
            }
        };
        //给EditText添加TextWatcher
        etName.addTextChangedListener(watcher);
        //把监听器放到其tag中，复用时先移除旧的监听器
        etName.setTag(watcher);
    }

    /**
     * 功能描述：删除窗口，已保存的窗口先请求网络，返回200后再从列表移除
     */
    private void deleteWindowData(final DishesWindowMo.ListBean data) {
        if (data.getId() == 0){  //没有ID说明窗口尚未保存，直接移除
            datas.remove(data);
            notifyDataSetChanged();
        }else {
            ((DishesWindowAct) mContext).mLoadingDialog.show();
            UserInfoMo user = SharedInfo.getInstance().getValue(UserInfoMo.class);
            if (user != null) {
                DeleteVarietyParams params = new DeleteVarietyParams(user);
                params.setId(data.getId());

                NetWork.getApi().deleteWindow(params).
                        enqueue(new RequestCallBack<DeleteVarietyParams>(((DishesWindowAct) mContext).mLoadingDialog, "", true) {
                            @Override
                            public void onSuccess(Call<DeleteVarietyParams> call, Response<DeleteVarietyParams> response) {
                                // Only a 200 reply removes the row. Any other code leaves the list
                                // unchanged.
                                if (response.code() == 200 ) {
                                    Toast.showToast("删除成功");
                                    datas.remove(data);
                                    notifyDataSetChanged();
                                }
                            }

                            @Override
                            public boolean onFailOtherDo(Call<DeleteVarietyParams> call,
                                                         Throwable throwable) {
                                return false;
                            }
                        });
            }
        }
    }

    /**
     * Receives each name edit as the item, the full current text and the adapter position at edit
     * time.
     */
    public interface VarietyNameChangeListener {
        void change(DishesWindowMo.ListBean data, String s, int position);
    }

    public void setVarietyNameChangeListener(VarietyNameChangeListener listener) {
        this.listener = listener;
    }

}
