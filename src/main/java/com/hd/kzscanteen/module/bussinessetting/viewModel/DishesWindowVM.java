/*
 * Lets the user rename and add dish serving windows, then save the changes. The constructor
 * requests the window list into lists and builds the adapter over those rows. Each name edit
 * reported by the adapter updates the row's bean and records it in editLists. saveClick turns only
 * those recorded beans into SaveWindowParams entries carrying name and id, posts them, and closes
 * the screen on an HTTP 200 reply.
 */
package com.hd.kzscanteen.module.bussinessetting.viewModel;

import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.hd.kzscanteen.R;
import com.hd.kzscanteen.common.BaseHttpParams;
import com.hd.kzscanteen.databinding.DishesWindowBinding;
import com.hd.kzscanteen.module.bussinessetting.adapter.DishesWindowAdapter;
import com.hd.kzscanteen.module.bussinessetting.model.DishesWindowMo;
import com.hd.kzscanteen.module.bussinessetting.model.SaveWindowParams;
import com.hd.kzscanteen.module.bussinessetting.view.DishesWindowAct;
import com.hd.kzscanteen.module.user.model.UserInfoMo;
import com.hd.kzscanteen.network.NetWork;
import com.hd.kzscanteen.network.RequestCallBack;
import com.hd.kzscanteen.utils.Toast;
import com.hd.kzscanteen.utils.sputils.SharedInfo;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class DishesWindowVM {
    /**
     * Rows handed to the adapter; the fetch and addClick append here and then call
     * notifyDataSetChanged.
     */
    List<DishesWindowMo.ListBean> lists = new ArrayList<>();
    DishesWindowAct mActivity;
    DishesWindowBinding mbinding;
    DishesWindowAdapter mAdapter;
    public int type = 0;
    /**
     * Rebuilt from editLists on each saveClick and sent as the save payload.
     */
    List<SaveWindowParams.ListBean> requestLists = new ArrayList<>();
    /**
     * Beans whose name was edited since the screen opened, one entry per bean, ordered by most
     * recent edit; only these are saved.
     */
    List<DishesWindowMo.ListBean> editLists = new ArrayList<>();

    public DishesWindowVM(DishesWindowAct mActivity, DishesWindowBinding mbinding) {
        this.mActivity = mActivity;
        this.mbinding = mbinding;
        // The request is enqueued before initRecycler, so its response handler relies on mAdapter
        // having been set by the time the reply arrives.
        getDishesWindowData();
        initRecycler();
    }

    private void initRecycler() {
        mAdapter = new DishesWindowAdapter(mActivity, R.layout.item_dishes_window_layout, lists);
        mbinding.recyclerview.setAdapter(mAdapter);
        mbinding.recyclerview.setLayoutManager(new LinearLayoutManager(mActivity));
        mAdapter.setVarietyNameChangeListener(new DishesWindowAdapter.VarietyNameChangeListener() {
            @Override
            public void change(DishesWindowMo.ListBean adjustPriceBean, String content, int position) {
                // TextUtils.isEmpty also treats null as empty, so a null content is stored as an
                // empty name rather than null.
                if (TextUtils.isEmpty(content)) {
                    lists.get(position).setWindowName("");
                } else {
                    lists.get(position).setWindowName(content);
                }
                // Removing and re-adding moves an already recorded bean to the end instead of
                // adding a duplicate, so three edits to one row still give one save entry.
                if (editLists.contains(lists.get(position))) {
                    editLists.remove(lists.get(position));
                    editLists.add(lists.get(position));
                } else {
                    editLists.add(lists.get(position));
                }
            }

        });
    }

    private void getDishesWindowData() {
        mActivity.mLoadingDialog.show();
        UserInfoMo userInfoMo = SharedInfo.getInstance().getValue(UserInfoMo.class);
        if (userInfoMo != null) {
            BaseHttpParams baseHttpParams = new BaseHttpParams(userInfoMo);
            NetWork.getApi().getDishesWindowList(baseHttpParams).enqueue(new RequestCallBack<DishesWindowMo>(mActivity.mLoadingDialog, "", true) {
                @Override
                public void onSuccess(Call<DishesWindowMo> call, Response<DishesWindowMo> response) {
                    // A missing body or list leaves lists empty and the adapter untouched.
                    if (response.body() != null && response.body().getList() != null) {
                        lists.addAll(response.body().getList());
                        mAdapter.notifyDataSetChanged();

                    }
                }

                @Override
                public boolean onFailOtherDo(Call<DishesWindowMo> call, Throwable t) {
                    return false;
                }
            });
        }
    }

    /***
     * 新增点击
     * @param view
     */
    public void addClick(View view) {
        // A new row starts with an empty name and checkedDel 0; it only enters editLists once the
        // user types into it, so an untouched new row is never sent.
        DishesWindowMo.ListBean listBean = new DishesWindowMo.ListBean();
        listBean.setWindowName("");
        listBean.setCheckedDel(0);
        lists.add(listBean);
        mAdapter.notifyDataSetChanged();
        // Posting defers the scroll until the view has handled the data change, so fullScroll
        // reaches the newly appended row at the bottom.
        mbinding.scrollView.post(new Runnable() {
            @Override
            public void run() {
                mbinding.scrollView.fullScroll(View.FOCUS_DOWN);
            }
        });
    }

    public void saveClick(View view) {
        requestLists.clear();
        for (int i = 0; i < editLists.size(); i++) {
            SaveWindowParams.ListBean listBean = new SaveWindowParams.ListBean();
            listBean.setWindowName(editLists.get(i).getWindowName());
            listBean.setId(editLists.get(i).getId());
            requestLists.add(listBean);
        }
        // With no edits nothing is sent and the screen stays open with no message.
        if (requestLists.size() > 0) {
            mActivity.mLoadingDialog.show();
            UserInfoMo userInfoMo = SharedInfo.getInstance().getValue(UserInfoMo.class);
            if (userInfoMo != null) {
                SaveWindowParams saveWindowParams = new SaveWindowParams(userInfoMo);
                saveWindowParams.setList(requestLists);
                NetWork.getApi().saveOrUpdateDishesWindowList(saveWindowParams).enqueue(new RequestCallBack<DishesWindowMo>(mActivity.mLoadingDialog, "", true) {
                    @Override
                    public void onSuccess(Call<DishesWindowMo> call, Response<DishesWindowMo> response) {
                        // Only an HTTP 200 shows the success toast and closes the screen; any
                        // other code leaves it open.
                        if (response.code() == 200) {
                            Toast.showToast("保存成功");
                            mActivity.finish();
                        }
                    }

                    @Override
                    public boolean onFailOtherDo(Call<DishesWindowMo> call, Throwable t) {
                        return false;
                    }
                });
            }
        }
    }
}
