/*
 * Drives the first registration screen: it validates phone, SMS code, password, canteen name,
 * diner count and address, then submits the application and opens the success screen. getCodeClick
 * disables the code button through clickable and requests an SMS code, starting a one-minute
 * countdown on success. addCityOptionClick has to run before submission, since it sets mCityMos
 * and areaCode, which canteenEnterHttp reads. replenish checks every field and calls
 * canteenEnterHttp. That method geocodes the address, waits for the result on a background thread,
 * then posts the request. goActivity copies the returned ids into rInfo and hands it to the next
 * screen.
 */
package com.hd.kzscanteen.module.introduce.viewModel;

import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.google.gson.Gson;
import com.hd.kzscanteen.MyApplication;
import com.hd.kzscanteen.R;
import com.hd.kzscanteen.common.BaseParams;
import com.hd.kzscanteen.common.WebViewActivity;
import com.hd.kzscanteen.databinding.ApplyenterActBinding;
import com.hd.kzscanteen.module.introduce.model.ApplyEnterMo;
import com.hd.kzscanteen.module.introduce.model.ApplyEnterParams;
import com.hd.kzscanteen.module.introduce.model.CityMo;
import com.hd.kzscanteen.module.introduce.model.LikeCityMo;
import com.hd.kzscanteen.module.introduce.model.RegisterInfo;
import com.hd.kzscanteen.module.introduce.view.ApplyEnterAct;
import com.hd.kzscanteen.module.introduce.view.ApplyEnterSuccessAct;
import com.hd.kzscanteen.module.login.model.SmsCodeMo;
import com.hd.kzscanteen.module.login.model.SmsCodeParams;
import com.hd.kzscanteen.network.NetWork;
import com.hd.kzscanteen.network.RequestCallBack;
import com.hd.kzscanteen.utils.ActivityUtils;
import com.hd.kzscanteen.utils.ApplyTimeCount;
import com.hd.kzscanteen.utils.CheckUtils;
import com.hd.kzscanteen.utils.Toast;
import com.hd.kzscanteen.utils.sputils.encryption.MD5Util;
import com.hd.kzscanteen.view.popupwindow.PopupCitySelect;

import retrofit2.Call;
import retrofit2.Response;

import java.util.concurrent.CountDownLatch;

public class ApplyEnterVM {

    ApplyEnterAct mActivity;
    ApplyenterActBinding mBinding;
    LikeCityMo mLikeCityMo;
    /**
     * District id from the last city selection; it stays 0 if no city was picked.
     */
    long areaCode;
    ApplyTimeCount mTimeCount;
    RegisterInfo rInfo;
    ApplyEnterParams applyParams;
    /**
     * Coordinates are kept as text and fall back to "0" when geocoding finds no location.
     */
    String latitudeStr = "0";//纬度
    String LongitudeStr = "0";//经度
    /**
     * Observable so bound views can follow it. It is set false while an SMS code request is
     * pending and set back to true only when that request fails.
     */
    public ObservableBoolean clickable = new ObservableBoolean(true);
    //地理位置搜索用
    private GeoCoder search = null;
    /**
     * Position sent to the server as "longitude,latitude"; it is reset to "0,0" before each wait.
     */
    String geographicStr="0,0";

    public ApplyEnterVM(ApplyEnterAct applyEnterAct, ApplyenterActBinding binding) {
        this.mActivity = applyEnterAct;
        this.mBinding = binding;
        mLikeCityMo = new LikeCityMo();
        rInfo=new RegisterInfo();
        mCityMos=new CityMo();
        // One GeoCoder is created per view model and reused for every submission, with its
        // listener replaced each time.
        search = GeoCoder.newInstance();

    }

    //获取验证码按钮
    public void getCodeClick(View view) {
        // Both checks are joined with the non-short-circuit |, so checkPhone also runs on an empty
        // string; either failing shows the same message.
        boolean phone = TextUtils.isEmpty(mBinding.edtPhone.getText().toString());
        if (!CheckUtils.checkPhone(mBinding.edtPhone.getText().toString()) | phone) {
            Toast.showToast("请输入正确的手机号");
        } else {
            clickable.set(false);
            getSmsCodeHttp();
        }
    }
    public void rgprotocol(View view) {
        Intent intent = new Intent();
        intent.putExtra("title", mActivity.getString(R.string.apply_service_contract_title));
        intent.putExtra("url", BaseParams.H5_HOST + "html/ServerProtocol.html");
        ActivityUtils.push(mActivity, WebViewActivity.class, intent);
    }
    //短信验证码服务
    private void getSmsCodeHttp() {
        mActivity.mLoadingDialog.show();
        SmsCodeParams rdp = new SmsCodeParams();
        rdp.setMobilephone(mBinding.edtPhone.getText().toString());
        NetWork.getApi().getRegisterCode(rdp).
                enqueue(new RequestCallBack<SmsCodeMo>(mActivity.mLoadingDialog, new Gson().toJson(rdp), true) {
                    @Override
                    public void onSuccess(Call<SmsCodeMo> call, Response<SmsCodeMo> response) {
                        if (response.body() != null) {
                            Toast.showToast("验证码发送成功");
                            // The countdown on tvGetcode runs for 60000 ms with a 1000 ms tick.
                            // The code button is not re-enabled on this path.
                            mTimeCount = new ApplyTimeCount(60000, 1000, mBinding.tvGetcode);
                            mTimeCount.start();
                        }

                    }

                    @Override
                    public boolean onFailOtherDo(Call<SmsCodeMo> call, Throwable t) {
                        // Re-enables the code button so another request can be made after a
                        // failure.
                        clickable.set(true);
                        return true;
                    }
                });

    }

    /**
     * Checks run top to bottom and stop at the first failure, so each tap shows one message. The
     * code must be exactly 6 characters. The password must have 6 to 20 characters inclusive and
     * no Chinese characters: 5 or 21 characters fail, while 6 and 20 pass.
     */
    public void replenish(View view) {
        //申请入驻提交
        if (TextUtils.isEmpty(mBinding.edtPhone.getText().toString())) {
            Toast.showToast(mActivity.getResources().getString(R.string.please_input_apply_phone));
        } else if (!CheckUtils.checkPhone(mBinding.edtPhone.getText().toString())) {
            Toast.showToast(mActivity.getResources().getString(R.string.please_input_apply_phone));
        } else if (TextUtils.isEmpty(mBinding.edtAcquireCode.getText().toString())| mBinding.edtAcquireCode.getText().toString().length()!=6) {
                Toast.showToast(mActivity.getResources().getString(R.string.please_input_apply_code));
        }else if (TextUtils.isEmpty(mBinding.edtSetPassword.getText().toString())) {
                Toast.showToast(mActivity.getResources().getString(R.string.please_input_apply_pwd));
        } else if(CheckUtils.isChineseChar(mBinding.edtSetPassword.getText().toString())){
            Toast.showToast("密码不能为中文");
        } else if (!(mBinding.edtSetPassword.getText().toString().length()>=6&&mBinding.edtSetPassword.getText().toString().length()<=20)) {
            Toast.showToast("密码不能小于6位并且不能超过20位");
        }else if(TextUtils.isEmpty(mBinding.edtAffirmPwd.getText().toString())){
            Toast.showToast(mActivity.getResources().getString(R.string.please_input_apply_affirm_pwd));
        } else if (TextUtils.isEmpty(mBinding.edtAffirmPwd.getText().toString())| !mBinding.edtSetPassword.getText().toString().equals(mBinding.edtAffirmPwd.getText().toString())) {
            Toast.showToast(mActivity.getResources().getString(R.string.please_input_apply_affirmpwd));
        } else if (TextUtils.isEmpty(mBinding.edtCanteenName.getText().toString())) {
            Toast.showToast(mActivity.getResources().getString(R.string.please_input_apply_canteenname));
        } else if (!CheckUtils.isDBNumber(mBinding.edtRepastNum.getText().toString())) {
            Toast.showToast(mActivity.getResources().getString(R.string.please_input_apply_repastnum));
        } else if (TextUtils.isEmpty(mBinding.tvCanteenSiteValue.getText().toString())) {
            Toast.showToast(mActivity.getResources().getString(R.string.please_input_apply_canteensite));
        } else if (TextUtils.isEmpty(mBinding.edtCanteenParticularsite.getText().toString())) {
            Toast.showToast(mActivity.getResources().getString(R.string.please_input_apply_particularsite));
        } else {
            canteenEnterHttp();
        }
    }

    /**
     * Both password fields are sent as MD5 hashes. The geocoder answers on a callback, so a
     * CountDownLatch with count 1 links that callback to a worker thread, which submits only after
     * coordinates are stored.
     */
    private void canteenEnterHttp() {
        mActivity.mLoadingDialog.show();
        applyParams = new ApplyEnterParams();
        applyParams.setMobilephone(mBinding.edtPhone.getText().toString());
        applyParams.setVeriCode(mBinding.edtAcquireCode.getText().toString());
        applyParams.setPassword(MD5Util.getMD5Str(mBinding.edtSetPassword.getText().toString()));
        applyParams.setPasswordAgain(MD5Util.getMD5Str(mBinding.edtAffirmPwd.getText().toString()));
        applyParams.setAliasName(mBinding.edtCanteenName.getText().toString());
        applyParams.setEatNum(Integer.parseInt(mBinding.edtRepastNum.getText().toString()));
        applyParams.setAreaCode(areaCode);
        applyParams.setAddress(mBinding.edtCanteenParticularsite.getText().toString());
        final CountDownLatch latch = new CountDownLatch(1);
        OnGetGeoCoderResultListener listener = new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
                // A missing location resets both coordinates to "0" rather than keeping values
                // from an earlier submission.
                if (geoCodeResult.getLocation()!=null) {
                    LongitudeStr = geoCodeResult.getLocation().longitude+"";
                    latitudeStr = geoCodeResult.getLocation().latitude+"";
                    System.out.println("经度："+LongitudeStr);
                    System.out.println("纬度："+latitudeStr);

                } else {
                    LongitudeStr = "0";
                    latitudeStr = "0";
                }
                // Counted down on both branches, so the waiting thread continues whenever this
                // callback runs.
                latch.countDown();

            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {

            }
        };
        search.setOnGetGeoCodeResultListener(listener);
        // Geocodes within the selected city, with the district name put directly before the typed
        // address: district "A" and address "1 B Road" give "A1 B Road", with no separator.
        search.geocode(new GeoCodeOption().city(mCityMos.getCityName()).address(mCityMos.getDistrictName()+mBinding.edtCanteenParticularsite.getText().toString()));
        // 等待地理编码结果后再提交
        Thread timerThread=new Thread(new Runnable() {
            @Override
            public void run() {
                geographicStr="0,0";
                try {
                    // If the wait is interrupted, the position stays "0,0" and the application is
                    // still submitted.
                    latch.await();
                    // Longitude comes first: 116.4 and 39.9 give "116.4,39.9".
                    geographicStr = LongitudeStr + "," + latitudeStr;
                }catch (Exception e){

                }

                Log.e("gmliu:",""+geographicStr);
                applyParams.setPosition(geographicStr);
                NetWork.getApi().applyEnterCanteen(applyParams).
                        enqueue(new RequestCallBack<ApplyEnterMo>(mActivity.mLoadingDialog, new Gson().toJson(applyParams), true) {
                            @Override
                            public void onSuccess(Call<ApplyEnterMo> call, Response<ApplyEnterMo> response) {
                                // The response body is passed straight on; goActivity reads three
                                // ids from it.
                                goActivity(response.body());
                            }

                            @Override
                            public boolean onFailOtherDo(Call<ApplyEnterMo> call, Throwable t) {
                                return true;
                            }
                        });
            }
        });
        timerThread.start();

    }


    /**
     * Copies the server's ids into rInfo and passes it on as the Serializable extra rInfo. It then
     * finishes this screen so back navigation does not return to the filled form.
     */
    public void goActivity(ApplyEnterMo am){
        rInfo.setCanteenExtInfoId(am.getCanteenExtInfoId());
        rInfo.setCanteenBaseInfoId(am.getCanteenBaseInfoId());
        rInfo.setUserId(am.getUserId());
        Intent intent = new Intent();
        Bundle mBundle = new Bundle();
        mBundle.putSerializable("rInfo", rInfo);
        intent.putExtras(mBundle);
        ActivityUtils.push(mActivity, ApplyEnterSuccessAct.class, intent);
        mActivity.finish();
    }

    PopupCitySelect pickerPopup;
    CityMo mCityMos;
    /**
     * City data comes from the list cached on the application. The picker is shown only when that
     * list exists; otherwise a lookup-failure message appears.
     */
    public void addCityOptionClick(View view) {
        mLikeCityMo = MyApplication.getInstance().getmLikeCityMo();
        if (mLikeCityMo != null && mLikeCityMo.getList()!=null) {
            String provinceName = mLikeCityMo.getList().get(0).getP();
            String provinceId = mLikeCityMo.getList().get(0).getId();
            pickerPopup = new PopupCitySelect();
            pickerPopup.create(mActivity, -1, -2, mLikeCityMo, new PopupCitySelect.onSelItemListener() {
                @Override
                public void onItemSelect(CityMo mCityMo) {
                    // A null selection keeps the previous mCityMos.
                    if (mCityMo != null) {
                        mCityMos=mCityMo;
                    }
                    // The district id becomes areaCode, which canteenEnterHttp sends as the
                    // application's area.
                    areaCode=mCityMo.getDistrictId();
                    // Displays the selection as "province-city-district", for example "P-C-D",
                    // which also satisfies the region check in replenish.
                    mBinding.tvCanteenSiteValue.setText(mCityMos.getProvinceName()+"-"+mCityMos.getCityName()+"-"+mCityMos.getDistrictName());

                }
            });

            pickerPopup.show(mBinding.parent);
        } else {
            Toast.showToast("城市信息查询失败");
        }
    }
}
