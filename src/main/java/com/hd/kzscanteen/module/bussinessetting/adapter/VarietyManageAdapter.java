/*
 * Shows variety entries as rows with an editable name. Only rows whose sourceType is 2 show the
 * option area and allow editing. Every text change is passed to the VarietyNameChangeListener with
 * the row's current adapter position. Delete removes a row from the list at once if its id is 0;
 * otherwise it first calls the delete API and removes the row only on an HTTP 200 response. The
 * context must be a VarietyManageAct, because deletion casts it to reach its loading dialog.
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
import com.hd.kzscanteen.module.bussinessetting.model.VarietyMo;
import com.hd.kzscanteen.module.bussinessetting.view.VarietyManageAct;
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

public class VarietyManageAdapter extends BaseRecyclerAdapter<VarietyMo.ListBean> {
    Context mContext;
    List<VarietyMo.ListBean> datas;

    public VarietyManageAdapter(Context context, int layoutId, List<VarietyMo.ListBean> datas) {
        super(context, layoutId, datas);
        this.mContext = context;
        this.datas = datas;
    }

    @Override
    public void bindData(ViewHolder holder, VarietyMo.ListBean data) {
        EditText name= holder.getView(R.id.edt_variety_name);

        LinearLayout llOption = holder.getView(R.id.ll_option);
        // The bean's enable flag is overwritten from sourceType on every bind, so any value set on
        // it elsewhere does not last.
        if (data.getSourceType()==2){
            llOption.setVisibility(View.VISIBLE);
            data.setEnable(true);
        }else {
            llOption.setVisibility(View.GONE);
            data.setEnable(false);
        }
        name.setEnabled(data.isEnable());

        FrameLayout view = holder.getView(R.id.fl_edit);
        FrameLayout flDelete = holder.getView(R.id.fl_delete);
        flDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The contains check stops a second tap from deleting a row that an earlier tap
                // has already removed.
                if (datas != null)
                    if (datas.contains(data))
                        deleteVarietyData(data);
            }
        });


        // A recycled EditText still holds the previous row's watcher in its tag. It is removed
        // before setText, or the new name would be reported as an edit to the old row's bean.
        if (name.getTag() instanceof TextWatcher){
            name.removeTextChangedListener((TextWatcher) name.getTag());
        }
        name.setText(data.getFoodName());
        TextWatcher watcher=new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The listener is called without a null check, so setVarietyNameChangeListener
                // must be called before any name is edited. The position is read when the text
                // changes, so it follows the row after list changes and can be
                // RecyclerView.NO_POSITION while the row is being removed.
                listener.change(data,editable.toString(),holder.getAdapterPosition());
            }
        };
        name.addTextChangedListener(watcher);
        name.setTag(watcher);


    }

    /**
     * An id of 0 marks an entry the server does not have yet, so it is only removed from the list.
     * Other ids need a delete request first.
     */
    private void deleteVarietyData(VarietyMo.ListBean data) {
        if (data.getId()!=0){
            ((VarietyManageAct)mContext).mLoadingDialog.show();
            UserInfoMo userInfoMo = SharedInfo.getInstance().getValue(UserInfoMo.class);
            if (userInfoMo != null) {
                DeleteVarietyParams params = new DeleteVarietyParams(userInfoMo);
                params.setId(data.getId());
                NetWork.getApi().deleteVarietiesCategory(params).enqueue(new RequestCallBack<DeleteVarietyParams>(((VarietyManageAct) mContext).mLoadingDialog, "", true) {
                    @Override
                    public void onSuccess(Call<DeleteVarietyParams> call, Response<DeleteVarietyParams> response) {
                        // The list loses the row only after a 200 response. Any other outcome
                        // leaves the row in place.
                        if (response.code() == 200) {
                            Toast.showToast("删除成功");
                            datas.remove(data);
                            notifyDataSetChanged();
                        }
                    }

                    @Override
                    public boolean onFailOtherDo(Call<DeleteVarietyParams> call, Throwable t) {
                        return false;
                    }
                });
            }
        }else {
            datas.remove(data);
            notifyDataSetChanged();
        }
    }

    VarietyNameChangeListener listener;
    public void setVarietyNameChangeListener(VarietyNameChangeListener listener){
        this.listener=listener;
    }

    public interface VarietyNameChangeListener{
        void change(VarietyMo.ListBean data, String varietyName, int position);

    }
}
