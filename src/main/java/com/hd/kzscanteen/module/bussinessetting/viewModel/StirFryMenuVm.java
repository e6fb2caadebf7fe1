/*
 * Edits the immediate-open settings: an open-now switch, an auto-order switch, and start and end
 * times. The constructor reads the stored user, disables confirm, wires the two switches and
 * requests the current state, which setData shows. Start and end hour/minute fields are written by
 * the time picker or by setData. endTime and sureClick read them to seed the end picker and to
 * check that end is after start. Confirm sends both times, reformatted, with the two flags, then
 * returns RESULT_OK and finishes.
 */
package com.hd.kzscanteen.module.bussinessetting.viewModel;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.hd.kzscanteen.common.BaseHttpParams;
import com.hd.kzscanteen.databinding.StirfryMenuActBinding;
import com.hd.kzscanteen.module.bussinessetting.model.NowInitMo;
import com.hd.kzscanteen.module.bussinessetting.model.SetStirFryMenuMo;
import com.hd.kzscanteen.module.bussinessetting.model.SettingSupplyMo;
import com.hd.kzscanteen.module.bussinessetting.view.StirFryMenuAct;
import com.hd.kzscanteen.module.user.model.UserInfoMo;
import com.hd.kzscanteen.network.NetWork;
import com.hd.kzscanteen.network.RequestCallBack;
import com.hd.kzscanteen.utils.DateUtils;
import com.hd.kzscanteen.utils.Display;
import com.hd.kzscanteen.utils.Toast;
import com.hd.kzscanteen.utils.customview.TimePickerPopup;
import com.hd.kzscanteen.utils.sputils.SharedInfo;

import retrofit2.Call;
import retrofit2.Response;

public class StirFryMenuVm {
    private StirFryMenuAct mActivity;
    private StirfryMenuActBinding mBind;

    /**
     * Hour and minute parsed from "HH:mm"; they stay 0 until the picker or setData fills them.
     */
    int currentStartHour,currentStartMinute,currentEndHour,currentEndMinute;

    public StirFryMenuVm(StirFryMenuAct stirFryMenuAct, StirfryMenuActBinding binding) {
        mActivity = stirFryMenuAct;
        mBind=binding;
        // Must be set before http_getState below; if null, neither request is made.
        userInfoMo = SharedInfo.getInstance().getValue(UserInfoMo.class);
        // Stays disabled until both times are known, either from the picker's confirm or from
        // setData.
        mBind.tvSure.setEnabled(false);
        initListener();
        http_getState();
    }
    private void initListener() {
        mBind.ivOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBind.ivOpen.isSelected()){
                    mBind.ivOpen.setSelected(false);
                }else {
                    mBind.ivOpen.setSelected(true);
                }
            }
        });
        mBind.ivAutoOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBind.ivAutoOrder.isSelected()){
                    mBind.ivAutoOrder.setSelected(false);
                }else {
                    mBind.ivAutoOrder.setSelected(true);
                }
            }
        });
    }

    public void startTime(View view) {
        // The start picker opens at hour 0 and minute 0 (mode 0).
        selectTime(mBind.tvEatStartTime,0,0,0);
    }

    public void endTime(View view) {
        if(TextUtils.isEmpty(mBind.tvEatStartTime.getText().toString())){
            Toast.showToast("请先选择营业开始时间");
            return ;
        }
        // The end picker opens at the start time, rolled to the next hour when the start minute is
        // 59: start 10:59 opens at 11:00.
        if(currentStartMinute == 59){
            selectTime(mBind.tvEatEndTime,currentStartHour + 1,0,1);
        }else {
            selectTime(mBind.tvEatEndTime,currentStartHour,currentStartMinute,1);
        }

    }

    public void sureClick(View view) {
        // End must be strictly later: 09:00 to 10:00 passes, but 10:30 to 10:30 is rejected by the
        // second check (30 >= 30).
        if (currentStartHour > currentEndHour) {
            Toast.showToast("营业时间不能大于结束时间");
            return;
        }
        if (currentEndHour == currentStartHour && currentStartMinute >= currentEndMinute) {
            Toast.showToast("营业时间不能大于结束时间");
            return;
        }
        http_setState();
    }
    private void selectTime(final TextView tvShowTime, final int hour, final int minute, final int chooseWhatTime) {

        
        TimePickerPopup pickerPopup = new TimePickerPopup();
        // The popup height is half the screen.
        pickerPopup.create(mActivity, -1, Display.getScreenHeight() / 2);

        pickerPopup.setHours(hour);
        // Only the end picker at or before the start hour opens at the given minute with false.
        // Start 10:20 opens at 10, minute 20. Start 10:59 opens at hour 11, which is past 10, so
        // it uses minute 0 with true. The start picker always takes setMinutes(0,true).
        if(hour <= currentStartHour){
            if(chooseWhatTime == 1){
                pickerPopup.setMinutes(minute,false);
            }else {
                pickerPopup.setMinutes(0,true);
            }
        }else {
            pickerPopup.setMinutes(0,true);
        }

        pickerPopup.show(mBind.getRoot(), 3);

        pickerPopup.setConfirmListener(new TimePickerPopup.ConfirmListener() {

            @Override
            public void confirm(View view, String currentYear, String currentMonth, String currentDay, String currentHour, String currentMinute) {
                Log.e("选中的日期",currentYear+"-"+currentMonth+"-"+currentDay+"  "+currentHour+":"+currentMinute);
                // Padding makes the text "HH:mm" (9 and 5 give "09:05"), the five-character form
                // that http_setState checks for and sureClick's parsed fields match.
                if(currentHour.length()==1) currentHour="0"+currentHour;
                if(currentMinute.length()==1) currentMinute="0"+currentMinute;

                // Mode 0 writes the start fields, mode 1 the end fields; the text view passed in
                // is updated either way.
                if(chooseWhatTime == 0){
                    currentStartHour = Integer.parseInt(currentHour);
                    currentStartMinute = Integer.parseInt(currentMinute);
                    tvShowTime.setText(currentHour+":"+currentMinute);
                }else {
                    currentEndHour = Integer.parseInt(currentHour);
                    currentEndMinute = Integer.parseInt(currentMinute);
                    tvShowTime.setText(currentHour+":"+currentMinute);
                }

                // Confirm is enabled only while both time views hold text.
                if(!TextUtils.isEmpty(mBind.tvEatStartTime.getText().toString())&&!TextUtils.isEmpty(mBind.tvEatEndTime.getText().toString())){
                    mBind.tvSure.setEnabled(true);
                    mBind.tvSure.setSelected(true);
                }else {
                    mBind.tvSure.setEnabled(false);
                    mBind.tvSure.setSelected(false);
                }

            }
        });
    }


    UserInfoMo userInfoMo;

    private void http_setState() {
        if (userInfoMo != null) {
            mActivity.mLoadingDialog.show();
            SetStirFryMenuMo params = new SetStirFryMenuMo(userInfoMo);

            long log_startTime;
            // Five-character text is parsed as hour:minute, anything else as hour:minute:second.
            // The millis are then formatted with DateStyleHMS for the request.
            if(mBind.tvEatStartTime.getText().toString().length() == 5){
                log_startTime= DateUtils.getLongDate(mBind.tvEatStartTime.getText().toString(), DateUtils.DateStyleHM) ;
            }else {
                log_startTime= DateUtils.getLongDate(mBind.tvEatStartTime.getText().toString(), DateUtils.DateStyleHMS) ;
            }
            String str_startTime = DateUtils.DateForMumber(log_startTime, DateUtils.DateStyleHMS);
            params.setStartTime(str_startTime);

            // Text written by the confirm callback and by setData is five characters long, so the
            // HM branch sets the value used for the end time.
            if(mBind.tvEatEndTime.getText().toString().length() == 5){
                log_startTime= DateUtils.getLongDate(mBind.tvEatEndTime.getText().toString(), DateUtils.DateStyleHM) ;
            }else {
                DateUtils.getLongDate(mBind.tvEatEndTime.getText().toString(), DateUtils.DateStyleHMS) ;
            }

            String str_endTime = DateUtils.DateForMumber(log_startTime, DateUtils.DateStyleHMS);
            params.setEndTime(str_endTime);
            // Switch states are sent as 1 for selected and 0 otherwise.
            params.setOpenNowFlag( mBind.ivOpen.isSelected() ? 1:0);
            params.setAutoOrderOpen(mBind.ivAutoOrder.isSelected() ? 1:0);

            NetWork.getApi().setNowSave(params).enqueue(new RequestCallBack<SettingSupplyMo>(mActivity.mLoadingDialog,new Gson().toJson(params),true) {
                @Override
                public void onSuccess(Call<SettingSupplyMo> call, Response<SettingSupplyMo> response) {



                    Intent intent = new Intent();

                    // An empty RESULT_OK intent tells the caller the save went through.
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

    private void http_getState(){
        if(userInfoMo!=null){
            mActivity.mLoadingDialog.show();
            BaseHttpParams params = new BaseHttpParams(userInfoMo);

            NetWork.getApi().getNowInit(params).enqueue(new RequestCallBack<NowInitMo>(mActivity.mLoadingDialog,new Gson().toJson(params),true) {
                @Override
                public void onSuccess(Call<NowInitMo> call, Response<NowInitMo> response) {
                    // A missing body leaves the screen as built: switches unselected, times empty,
                    // confirm disabled.
                    if(response != null && response.body() != null)
                        setData(response.body());
                }

                @Override
                public boolean onFailOtherDo(Call<NowInitMo> call, Throwable t) {
                    return false;
                }
            });
        }
    }


    /**
     * Time strings are read as hour at 0-2 and minute at 3-5: "08:30:00" shows "08:30" with hour 8
     * and minute 30. Either time alone enables confirm, and an empty time leaves its view and
     * fields untouched.
     */
    public void setData(NowInitMo data){
        mBind.ivOpen.setSelected(data.getOpenNowFlag()==1);
        mBind.ivAutoOrder.setSelected(data.getAutoOrderOpen()==1);
        if(!TextUtils.isEmpty(data.getStartTime())){
            mBind.tvEatStartTime.setText(data.getStartTime().substring(0,5));
            currentStartHour = Integer.parseInt(data.getStartTime().substring(0,2));
            currentStartMinute = Integer.parseInt(data.getStartTime().substring(3,5));
            mBind.tvSure.setEnabled(true);
            mBind.tvSure.setSelected(true);
        }

        if(!TextUtils.isEmpty(data.getEndTime())){
            mBind.tvEatEndTime.setText(data.getEndTime().substring(0,5));
            currentEndHour = Integer.parseInt(data.getEndTime().substring(0,2));
            currentEndMinute = Integer.parseInt(data.getEndTime().substring(3,5));
            mBind.tvSure.setEnabled(true);
            mBind.tvSure.setSelected(true);
        }

    }

}
