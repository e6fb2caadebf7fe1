/*
 * Shows the canteen's variety categories in an editable list and saves only the rows whose names
 * the user changed. The constructor starts the asynchronous list request before initRecycler
 * builds the adapter over the shared lists field. The response callback adds to that same list and
 * relies on mAdapter already existing. The name-change listener records each edited bean in
 * editLists, and addClick appends blank rows. saveClick turns editLists into a SaveVarietyParams
 * request, or simply closes the screen when nothing was edited.
 */
package com.hd.kzscanteen.module.bussinessetting.viewModel;

import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.hd.kzscanteen.R;
import com.hd.kzscanteen.common.BaseHttpParams;
import com.hd.kzscanteen.databinding.VarietyManageActBinding;
import com.hd.kzscanteen.module.bussinessetting.adapter.VarietyManageAdapter;
import com.hd.kzscanteen.module.bussinessetting.model.SaveVarietyParams;
import com.hd.kzscanteen.module.bussinessetting.model.VarietyMo;
import com.hd.kzscanteen.module.bussinessetting.view.VarietyManageAct;
import com.hd.kzscanteen.module.user.model.UserInfoMo;
import com.hd.kzscanteen.network.NetWork;
import com.hd.kzscanteen.network.RequestCallBack;
import com.hd.kzscanteen.utils.Toast;
import com.hd.kzscanteen.utils.sputils.SharedInfo;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class VarietyManageVM {
   VarietyManageAdapter mAdapter;
    /**
     * Backing list shared by reference with the adapter, so adding to it and then calling a notify
     * method is how rows appear.
     */
    List<VarietyMo.ListBean> lists=new ArrayList<>();
    public  int type=0;
    /**
     * Beans whose name was changed, in order of their last edit; only these are sent on save.
     */
    List<VarietyMo.ListBean> editLists=new ArrayList<>();
    /**
     * Reused buffer for the save request, cleared at the start of every saveClick.
     */
    List<SaveVarietyParams.ListBean> requestLists=new ArrayList<>();

    VarietyManageAct mActivity;
    VarietyManageActBinding mbinding;
    public VarietyManageVM(VarietyManageAct activity, VarietyManageActBinding binding){
        mActivity=activity;
        mbinding=binding;
        getVarietyData();
        initRecycler();
    }

    private void initRecycler() {
        mAdapter=new VarietyManageAdapter(mActivity, R.layout.item_variety_manage_layout,lists);
        mbinding.recyclerview.setAdapter(mAdapter);
        mbinding.recyclerview.setLayoutManager(new LinearLayoutManager(mActivity));
        mAdapter.setVarietyNameChangeListener(new VarietyManageAdapter.VarietyNameChangeListener() {
            @Override
            public void change(VarietyMo.ListBean varietyMo,String foodName,int position) {
                // Acts only when the reported bean is still the one at that position, so a
                // position that no longer matches its bean is ignored.
                if (varietyMo==lists.get(position)){
                    // A null or empty name is stored as an empty string.
                    if (TextUtils.isEmpty(foodName)){
                        lists.get(position).setFoodName("");
                    }else {
                        lists.get(position).setFoodName(foodName);
                    }
                    // Removing and re-adding keeps one entry per bean and moves it to the end;
                    // e.g. editing rows A, B, then A again leaves [B, A].
                    if (editLists.contains(lists.get(position))){
                        editLists.remove(lists.get(position));
                        editLists.add(lists.get(position));
                    }else {
                        editLists.add(lists.get(position));
                    }
                }

            }
        });
    }



    private void getVarietyData() {
        mActivity.mLoadingDialog.show();
        UserInfoMo userInfoMo = SharedInfo.getInstance().getValue(UserInfoMo.class);
        // Without stored user info no request is sent.
        if (userInfoMo != null) {
            BaseHttpParams baseHttpParams=new BaseHttpParams(userInfoMo);
           NetWork.getApi().getVarietiesCategoryList(baseHttpParams)
                    .enqueue(new RequestCallBack<VarietyMo>(mActivity.mLoadingDialog,  "", true) {
                        @Override
                        public void onSuccess(Call<VarietyMo> call, Response<VarietyMo> response) {
                            if (response.body()!=null&&response.body().getList()!=null){
                                // Appends rather than replaces, so rows already added by addClick
                                // stay ahead of the loaded ones.
                                lists.addAll(response.body().getList());
                                mAdapter.notifyDataSetChanged();
                            }
                        }

                        @Override
                        public boolean onFailOtherDo(Call<VarietyMo> call, Throwable t) {
                            return false;
                        }
                    });
        }
    }

   public void addClick(View view){
       // A new row starts with an empty name and source type 2 and is not put in editLists, so it
       // is only saved once its name is edited.
       VarietyMo.ListBean mo=new VarietyMo.ListBean();
       mo.setFoodName("");
       lists.add(mo);
       mo.setSourceType(2);
       mAdapter.notifyDataSetChanged();
       // Posting defers the scroll until after the pending layout, so the new last row is already
       // in place when scrolling to the bottom.
       mbinding.scrollView.post(new Runnable() {
           @Override
           public void run() {
               mbinding.scrollView.fullScroll(View.FOCUS_DOWN);

           }
       });
    }

    public void saveClick(View view){
        requestLists.clear();
        // Copies only the name and id of each edited bean into the request.
        for (int i = 0; i <editLists.size() ; i++) {
            SaveVarietyParams.ListBean listBean=new SaveVarietyParams.ListBean();
            listBean.setFoodName(editLists.get(i).getFoodName());
            listBean.setId(editLists.get(i).getId());
            requestLists.add(listBean);
        }
        // With no edits the screen closes without sending a request.
        if (requestLists.size()>0){
            mActivity.mLoadingDialog.show();
            UserInfoMo userInfoMo = SharedInfo.getInstance().getValue(UserInfoMo.class);
            if (userInfoMo != null) {
                SaveVarietyParams saveVarietyParams=new SaveVarietyParams(userInfoMo);
                   saveVarietyParams.setList(requestLists);
                NetWork.getApi().saveOrUpdateVarietiesCategoryList(saveVarietyParams)
                        .enqueue(new RequestCallBack<VarietyMo>(mActivity.mLoadingDialog, "", true) {
                            @Override
                            public void onSuccess(Call<VarietyMo> call, Response<VarietyMo> response) {
                                // Only HTTP 200 shows the success toast and closes the screen; any
                                // other success callback leaves the screen open.
                                if (response.code()==200){
                                    Toast.showToast("保存成功");
                                    mActivity.finish();
                                }
                            }

                            @Override
                            public boolean onFailOtherDo(Call<VarietyMo> call, Throwable t) {
                                return false;
                            }
                        });
            }
        }else {
            mActivity.finish();
        }
    }
}
