/*
 * Edits the reservation settings: the supply categories and an open-outside switch. The
 * constructor reads the stored user, builds the category list with scrolling turned off, wires the
 * switch, then fetches the current settings. Those settings fill supplyCategoryParamList and set
 * the switch. sureClick validates the category input through the adapter before http_setData posts
 * the switch as a 1 or 0 flag plus the adapter's supply params. On success the screen returns
 * RESULT_OK and closes. windowClick opens the dish-window screen.
 */
package com.hd.kzscanteen.module.bussinessetting.viewModel;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.hd.kzscanteen.R;
import com.hd.kzscanteen.common.BaseHttpParams;
import com.hd.kzscanteen.common.BaseRecyclerViewVM;
import com.hd.kzscanteen.databinding.ReservationOrderActBinding;
import com.hd.kzscanteen.module.bussinessetting.adapter.SupplyCagegoryAdapter;
import com.hd.kzscanteen.module.bussinessetting.model.CanteenBusinessSettingMo;
import com.hd.kzscanteen.module.bussinessetting.model.FutureInitMo;
import com.hd.kzscanteen.module.bussinessetting.model.SetReservationMo;
import com.hd.kzscanteen.module.bussinessetting.model.SettingSupplyMo;
import com.hd.kzscanteen.module.bussinessetting.view.DishesWindowAct;
import com.hd.kzscanteen.module.bussinessetting.view.ReservationOrderAct;
import com.hd.kzscanteen.module.user.model.UserInfoMo;
import com.hd.kzscanteen.network.NetWork;
import com.hd.kzscanteen.network.RequestCallBack;
import com.hd.kzscanteen.utils.ActivityUtils;
import com.hd.kzscanteen.utils.Toast;
import com.hd.kzscanteen.utils.sputils.SharedInfo;
import com.hd.kzscanteen.view.CustomLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter.ItemView;

import retrofit2.Call;
import retrofit2.Response;

public class ReservationOrderVm extends BaseRecyclerViewVM {
    ReservationOrderActBinding binding;
    /**
     * Read once in the constructor; when null, neither the fetch nor the save runs, and no message
     * is shown.
     */
    UserInfoMo userInfoMo;
    SupplyCagegoryAdapter mSupplyCagegoryAdapter;
    /**
     * Rows shown by the category adapter, filled once by http_getData.
     */
    public List<CanteenBusinessSettingMo.SupplyCategoryParamListBean> supplyCategoryParamList = new ArrayList<>();
    ReservationOrderAct mActivity;


    public ReservationOrderVm(ReservationOrderAct mActivity, ReservationOrderActBinding binding) {
        this.mActivity = mActivity;
        this.binding = binding;
        userInfoMo = SharedInfo.getInstance().getValue(UserInfoMo.class);
        // The adapter must exist before http_getData, whose response calls notifyDataSetChanged on
        // it.
        initAdapter();
        initOpen();
        http_getData();
    }

    private void initAdapter() {
        type = 1;
        mSupplyCagegoryAdapter = new SupplyCagegoryAdapter(mActivity, R.layout.item_supplycagegory_layout, supplyCategoryParamList, binding.parent);
        CustomLinearLayoutManager manager = new CustomLinearLayoutManager(mActivity);

        manager.setScrollEnabled(false);
        binding.supplyCagegoryRecycler.setLayoutManager(manager);
        binding.supplyCagegoryRecycler.setAdapter(mSupplyCagegoryAdapter);

    }

    private void initOpen() {
        // The selected state of ivOpen is the open-outside switch. It starts off, each tap flips
        // it, the fetched flag overwrites it, and http_setData sends it as 1 when selected or 0
        // otherwise.
        binding.ivOpen.setSelected(false);

        binding.ivOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.ivOpen.isSelected()) {
                    binding.ivOpen.setSelected(false);

                } else {
                    binding.ivOpen.setSelected(true);
                }
            }
        });
    }

    @Override
    protected void selectView(ItemView itemView, int position, Object item) {
    }

    public void windowClick(View view) {
        // Opens the screen handled by DishesWindowVM, where window names are edited and saved.
        ActivityUtils.push(mActivity, DishesWindowAct.class);
    }


    public void sureClick(View view) {
        // The two checks run in order, and the first one that fails shows its toast and stops. A
        // null from getSupplyParams is treated as incomplete category times.
        if (!mSupplyCagegoryAdapter.isCanCommits()) {
            Toast.showToast("请选择一个类目供应");
            return;
        }
        if (mSupplyCagegoryAdapter.getSupplyParams() == null) {
            Toast.showToast("请将供应类目时间填写完整");
            return;
        }
        http_setData();
    }

    /***
     * 设置预定订单属性
     */
    private void http_setData() {
        if (userInfoMo != null) {
            mActivity.mLoadingDialog.show();
            SetReservationMo parmars = new SetReservationMo(userInfoMo);
            if (binding.ivOpen.isSelected()) {
                parmars.setOpenOutsideFlag(1);
            } else {
                parmars.setOpenOutsideFlag(0);
            }
            parmars.setSupplyCategoryParamList(mSupplyCagegoryAdapter.getSupplyParams());
            // The request is also serialized with Gson and handed to the callback together with
            // the loading dialog.
            NetWork.getApi().setFutureInit(parmars).enqueue(new RequestCallBack<SettingSupplyMo>(mActivity.mLoadingDialog, new Gson().toJson(parmars), true) {
                @Override
                public void onSuccess(Call<SettingSupplyMo> call, Response<SettingSupplyMo> response) {
                    // The response is not inspected. The empty Intent with RESULT_OK lets the
                    // launching screen know the save finished before this one closes.
                    Intent intent = new Intent();
                    mActivity.setResult(Activity.RESULT_OK, intent);
                    mActivity.finish();
                }

                @Override
                public boolean onFailOtherDo(Call<SettingSupplyMo> call, Throwable t) {
                    return false;
                }
            });
        }
    }


    private void http_getData() {
        if (userInfoMo != null) {
            mActivity.mLoadingDialog.show();
            BaseHttpParams baseHttpParams = new BaseHttpParams(userInfoMo);
            NetWork.getApi().getFutureInit(baseHttpParams).enqueue(new RequestCallBack<FutureInitMo>(mActivity.mLoadingDialog, new Gson().toJson(baseHttpParams), true) {
                @Override
                public void onSuccess(Call<FutureInitMo> call, Response<FutureInitMo> response) {
                    if (response != null) {
                        if (response.body() != null) {
                            if (response.body().getSupplyCategoryParamList() != null) {
                                // Appends without clearing; the fetch runs once, from the
                                // constructor, so the list starts empty.
                                supplyCategoryParamList.addAll(response.body().getSupplyCategoryParamList());
                                mSupplyCagegoryAdapter.notifyDataSetChanged();
                            }
                            // Only a flag of exactly 1 turns the switch on; 0 or any other value
                            // turns it off.
                            if (response.body().getOpenOutsideFlag() == 1) {
                                binding.ivOpen.setSelected(true);
                            } else {
                                binding.ivOpen.setSelected(false);
                            }

                        }
                    }
                }

                @Override
                public boolean onFailOtherDo(Call<FutureInitMo> call, Throwable t) {
                    return false;
                }
            });
        }
    }
}
