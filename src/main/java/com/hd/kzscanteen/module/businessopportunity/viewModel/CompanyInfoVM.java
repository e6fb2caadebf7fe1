/*
 * Loads one enterprise's details as soon as the view model is built and exposes them through an
 * observable field for data binding. The constructor stores the activity and id, and
 * companyInfoHttp sends the request using the stored user info. On success the body fills data,
 * and its position value is kept for map, which passes it to MapActivity. getEnterTime trims the
 * stored time to its first 10 characters for display. If no user info is stored, no request is
 * sent and data stays empty.
 */
package com.hd.kzscanteen.module.businessopportunity.viewModel;

import android.content.Intent;
import android.databinding.ObservableField;
import android.text.TextUtils;
import android.view.View;

import com.hd.kzscanteen.module.businessopportunity.activity.CompanyInfoAct;
import com.hd.kzscanteen.module.businessopportunity.activity.MapActivity;
import com.hd.kzscanteen.module.businessopportunity.model.CompanyInfoMo;
import com.hd.kzscanteen.module.businessopportunity.model.CompanyInfoParams;
import com.hd.kzscanteen.module.user.model.UserInfoMo;
import com.hd.kzscanteen.network.NetWork;
import com.hd.kzscanteen.network.RequestCallBack;
import com.hd.kzscanteen.utils.ActivityUtils;
import com.hd.kzscanteen.utils.sputils.SharedInfo;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 企业详情VM类
 */
public class CompanyInfoVM {

    //企业详情
    public ObservableField<CompanyInfoMo> data = new ObservableField<>();

    CompanyInfoAct activity;
    //企业ID
    private long enterpriseId;
    /**
     * Set only by a successful response, so calling map before the response arrives passes a null
     * "position" extra.
     */
    private String position;

    public CompanyInfoVM(CompanyInfoAct activity, long enterpriseId) {
        this.activity = activity;
        this.enterpriseId = enterpriseId;
        // The request starts inside the constructor, so data is filled later; because it is an
        // ObservableField, the binding sees the value once set.
        companyInfoHttp();
    }

    /**
     * 地图
     *
     * @param view
     */
    public void map(View view) {
        Intent intent = new Intent();
        intent.putExtra("position", position);
        ActivityUtils.push(activity, MapActivity.class, intent);
    }

    /**
     * 查询企业详情网络请求
     */
    private void companyInfoHttp() {
        // Without stored user info, no request is made and data keeps its null value.
        UserInfoMo userInfoMo = SharedInfo.getInstance().getValue(UserInfoMo.class);
        if (userInfoMo != null) {
            CompanyInfoParams params = new CompanyInfoParams(userInfoMo);
            params.setEnterpriseId(enterpriseId);

            NetWork.getApi().companyInfo(params).enqueue(new RequestCallBack<CompanyInfoMo>() {
                @Override
                public boolean onFailOtherDo(Call<CompanyInfoMo> call, Throwable t) {
                    return false;
                }

                @Override
                public void onSuccess(Call<CompanyInfoMo> call, Response<CompanyInfoMo> response) {
                    // An empty body leaves any earlier data and position unchanged.
                    if (response != null && response.body() != null) {
                        data.set(response.body());
                        position = response.body().getPosition();
                    }
                }
            });
        }

    }

    /**
     * 获取成立时间
     *
     * @return
     */
    public String getEnterTime() {
        // Only a value of 10 characters or more is cut to its first 10. For example, a
        // 19-character value keeps characters 0 to 9. Null data, an empty value, or a value of
        // fewer than 10 characters all give "".
        if (null != data.get() && !TextUtils.isEmpty(data.get().getEnterTime()) && null != data.get().getEnterTime() && data.get().getEnterTime().length() >= 10) {
            return data.get().getEnterTime().substring(0, 10);
        } else {
            return "";
        }
    }

}
