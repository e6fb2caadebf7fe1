/*
 * Shows each supply category as a collapsible panel: the header has a check mark, and the open
 * part has three time fields (eat start, eat end, order end). bindData matches the panel's open
 * state to the bean's checked string, and the stretch listener writes user changes back into the
 * bean. Tapping a time field opens a TimePickerPopup through selectTime, which writes the choice
 * into the bean as "HH:mm:00". The four current* fields are shared by every row and set the
 * picker's starting hour and minute. isCanCommit and getSupplyParams check the whole list before
 * it is submitted.
 */
package com.hd.kzscanteen.module.bussinessetting.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.hd.kzscanteen.R;
import com.hd.kzscanteen.module.bussinessetting.model.CanteenBusinessSettingMo;
import com.hd.kzscanteen.utils.Display;
import com.hd.kzscanteen.utils.Toast;
import com.hd.kzscanteen.utils.customview.TimePickerPopup;
import com.hd.kzscanteen.utils.recyclerviewhelper.BaseRecyclerAdapter;
import com.hd.kzscanteen.utils.recyclerviewhelper.ViewHolder;
import com.hd.kzscanteen.view.StretchPanel;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds one supply category per row as a StretchPanel; opening the panel marks the category
 * checked. requesParams holds every bean of the list for the commit checks below.
 */
public class SupplyCagegoryAdapter extends BaseRecyclerAdapter<CanteenBusinessSettingMo.SupplyCategoryParamListBean> {
    List<CanteenBusinessSettingMo.SupplyCategoryParamListBean> datas = new ArrayList<>();
    List<CanteenBusinessSettingMo.SupplyCategoryParamListBean> requesParams = new ArrayList<>();
    Context mContext;
View parent;
    public SupplyCagegoryAdapter(Context context, int layoutId, List<CanteenBusinessSettingMo.SupplyCategoryParamListBean> datas,View parent) {
        super(context, layoutId, datas);
        this.mContext = context;
        this.datas = datas;
        // requesParams, datas and the base adapter's list are the same object, so the commit
        // checks read the beans exactly as the row bindings left them.
        this.requesParams = datas;
        this.parent=parent;
    }

    @Override
    public void bindData(ViewHolder holder,  CanteenBusinessSettingMo.SupplyCategoryParamListBean data) {
        StretchPanel stretchPanel = holder.getView(R.id.stretchPanel);
        stretchPanel.setHandleClikeEventOnThis(stretchPanel.getContentView());

        TextView tvName = stretchPanel.getContentView().findViewById(R.id.tv_title);
        ImageView ivCheck = stretchPanel.getContentView().findViewById(R.id.iv_check);
        tvName.setText(data.getTimeName());

        TextView tvEatStartTime = stretchPanel.getStretchView().findViewById(R.id.tv_eatStartTime);
        TextView tvEatEndTime = stretchPanel.getStretchView().findViewById(R.id.tv_eatEndTime);
        TextView tvOrderEndTime = stretchPanel.getStretchView().findViewById(R.id.tv_orderEndtime);

        stretchPanel.setOnStretchListener(new StretchPanel.OnStretchListener() {
            @Override
            public void onStretchFinished(boolean isOpened) {
                // Opening a panel checks the category. Closing it unchecks the category and clears
                // its three times, but only when getCheckedDel() is 0.
                if(isOpened){
                    ivCheck.setSelected(true);
                    data.setChecked("true");
                }else {
                    if (data.getCheckedDel() == 0) {
                        ivCheck.setSelected(false);
                        data.setChecked("false");
                        tvEatStartTime.setText("");
                        tvEatEndTime.setText("");
                        tvOrderEndTime.setText("");
                        data.setEatStarttime(null);
                        data.setEatEndtime(null);
                        data.setOrderEndtime(null);

                    } else {
                        Toast.showToast("供应类目下有菜品,无法关闭");
                        ivCheck.setSelected(true);
                        data.setChecked("true");
                        stretchPanel.openStretchView();
                    }
                }
            }
        });

        // Rows are recycled, so the panel must be set from the bean on every bind or it keeps the
        // previous row's state. Only the exact string "true" opens the panel; null, empty or any
        // other value closes it.
        if (TextUtils.isEmpty(data.getChecked())){
            ivCheck.setSelected(false);
            if (stretchPanel.isStretchViewOpened()){
                stretchPanel.closeStretchView();
            }
        }else {
            if (data.getChecked().equals("true")){
                ivCheck.setSelected(true);
                if (!stretchPanel.isStretchViewOpened()){
                    stretchPanel.openStretchView();
                }
            }else {
                ivCheck.setSelected(false);
                if (stretchPanel.isStretchViewOpened()){
                    stretchPanel.closeStretchView();
                }
            }
        }

        // Runs on every bind. It resets the three texts and replaces the click listeners, so
        // recycled views never keep another row's times or bean.
        setViewData(tvEatStartTime,tvEatEndTime,tvOrderEndTime,data);
    }

    /**
     * These fields belong to the adapter, not to a row, so they hold whatever the most recent
     * parse or pick set. selectTime compares against currentStartHour, and the order-end pick
     * reads currentEndHour.
     */
    int currentStartHour;
    int currentStartMinute;
    int currentEndHour;
    int currentEndMinute;
    private void setViewData(TextView tvEatStartTime, TextView tvEatEndTime, TextView tvOrderEndTime, CanteenBusinessSettingMo.SupplyCategoryParamListBean data) {
        // Stored times carry seconds, so only the first five characters are shown, e.g. "11:30:00"
        // becomes "11:30". An empty value or one shorter than five characters leaves the view empty.
        tvEatStartTime.setText("");
        tvEatEndTime.setText("");
        tvOrderEndTime.setText("");
        if (!TextUtils.isEmpty(data.getEatStarttime()))
            if (data.getEatStarttime().length()>=5)
                tvEatStartTime.setText(data.getEatStarttime().substring(0,5));

        if (!TextUtils.isEmpty(data.getEatEndtime()))
            if (data.getEatEndtime().length()>=5)
                tvEatEndTime.setText(data.getEatEndtime().substring(0,5));

        if (!TextUtils.isEmpty(data.getOrderEndtime()))
            if (data.getOrderEndtime().length()>=5)
                tvOrderEndTime.setText(data.getOrderEndtime().substring(0,5));

        // Expects "H:mm" or "HH:mm:ss" text. A value with no ':' or a part that is not a number
        // throws when split and parsed.
        if (!TextUtils.isEmpty(data.getEatStarttime())){
            String[] startTime = data.getEatStarttime().split(":");
            currentStartHour = Integer.parseInt(startTime[0]);
            currentStartMinute = Integer.parseInt(startTime[1]);
        }
        if (!TextUtils.isEmpty(data.getEatEndtime())){
            String[] endTime = data.getEatEndtime().split(":");
            currentEndHour = Integer.parseInt(endTime[0]);
            currentEndMinute = Integer.parseInt(endTime[1]);
        }

        tvEatStartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Re-reads this row's start time at tap time, because binding other rows may have
                // overwritten the shared fields since this row was bound.
                if (!TextUtils.isEmpty(data.getEatStarttime())){
                    String[] startTime = data.getEatStarttime().split(":");
                    currentStartHour = Integer.parseInt(startTime[0]);
                    currentStartMinute = Integer.parseInt(startTime[1]);
                }
                // The start picker always opens at 0:00. Hour 0 is never above currentStartHour,
                // so selectTime takes the minute-0 branch.
                selectTime(tvEatStartTime,0,0,0,data);
            }
        });

        tvEatEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(tvEatStartTime.getText().toString())){
                    Toast.showToast("请先选择用餐开始时间");
                }else {
                    // Reads the shown "HH:mm" text, not the bean, so the end picker starts from
                    // the start time on screen.
                    String[] time = tvEatStartTime.getText().toString().split(":");
                    currentStartHour = Integer.parseInt(time[0]);
                    currentStartMinute = Integer.parseInt(time[1]);
                    // A start minute of 59 moves the end picker to the next full hour. For
                    // example, 11:59 opens at 12:00, and because 12 is above currentStartHour 11,
                    // minutes start at 0. A start of 11:30 opens at 11 with minute 30 passed
                    // through, because 11 <= 11 and this is an end-time pick.
                    if (currentStartMinute == 59) {
                        selectTime(tvEatEndTime, currentStartHour + 1, 0, 1, data);
                    } else {
                        selectTime(tvEatEndTime, currentStartHour, currentStartMinute, 1, data);
                    }
                }

            }
        });

        tvOrderEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(tvEatStartTime.getText().toString())) {
                    Toast.showToast("请先选择用餐开始时间");
                } else if (TextUtils.isEmpty(tvEatEndTime.getText().toString())) {
                    Toast.showToast("请先选择用餐结束时间");
                } else {
                    // The order-end picker opens at 0:00 whatever the eat times are; the two
                    // checks above only require that both eat times are filled.
                    selectTime(tvOrderEndTime, 0, 0, 2, data);
                }
            }
        });
    }

    // chooseWhatTime: 0 = eat start time, 1 = eat end time, 2 = order end time
    private void selectTime(TextView tvShowTime, int hour, int minute,int chooseWhatTime,CanteenBusinessSettingMo.SupplyCategoryParamListBean data) {
        TimePickerPopup pickerPopup = new TimePickerPopup();
        pickerPopup.create(mContext, -1, Display.getScreenHeight()/2);
        pickerPopup.setHours(hour);
        // Only an end-time pick whose hour is at or before the shared start hour passes its own
        // minute with false. Every other pick passes minute 0 with true.
        if (hour <= currentStartHour) {
            if (chooseWhatTime == 1) pickerPopup.setMinutes(minute, false);
            else pickerPopup.setMinutes(0, true);
        } else  pickerPopup.setMinutes(0, true);
        pickerPopup.show(parent,3);
        pickerPopup.setConfirmListener(new TimePickerPopup.ConfirmListener() {
            @Override
            public void confirm(View view, String currentYear, String currentMonth, String currentDay, String currentHour, String currentMinute) {
                Log.e("选中的日期", currentYear + "-" + currentMonth + "-" + currentDay + "  " + currentHour + ":" + currentMinute);
                // Pads single digits, so "7" and "5" become "07:05". This keeps the later
                // substring(0,5) display and the ":"-split parsing working.
                if (currentHour.length() == 1) {
                    currentHour = "0" + currentHour;
                }
                if (currentMinute.length() == 1) {
                    currentMinute = "0" + currentMinute;
                }
                // A start pick also updates the shared start fields, which the next end-time tap
                // uses as its lower bound. It is stored as, for example, "07:05:00".
                if (chooseWhatTime == 0) {
                    currentStartHour = Integer.parseInt(currentHour);
                    currentStartMinute = Integer.parseInt(currentMinute);
                    tvShowTime.setText(currentHour + ":" + currentMinute);
                    data.setEatStarttime(tvShowTime.getText().toString()+":00");
                } else if (chooseWhatTime == 2) {
                    // Both branches show the chosen time and store it as "HH:mm:00"; comparing
                    // with currentEndHour does not change the result.
                    if (Integer.valueOf(currentHour) == currentEndHour) {
                        tvShowTime.setText(currentHour + ":" + currentMinute);
                        data.setOrderEndtime(tvShowTime.getText().toString()+":00");
                    } else {
                        tvShowTime.setText(currentHour + ":" + currentMinute);
                        data.setOrderEndtime(tvShowTime.getText().toString()+":00");
                    }
                } else {
                    // An end pick updates the shared end fields, which the order-end branch above
                    // compares against.
                    currentEndHour = Integer.parseInt(currentHour);
                    currentEndMinute = Integer.parseInt(currentMinute);
                    tvShowTime.setText(currentHour + ":" + currentMinute);
                    data.setEatEndtime(tvShowTime.getText().toString()+":00");
                }
            }
        });
    }

    /**
     * Returns true as soon as any bean's checked value is exactly "true". An empty list, or one
     * with no checked bean, returns false. Times are not checked here.
     */
    public boolean isCanCommits() {
        boolean isCommit=false;
        if (requesParams.size()>0){
            for (int i = 0; i <requesParams.size() ; i++) {
                if ("true".equals(requesParams.get(i).getChecked())){
                    isCommit= true;
                    break;
                }else  isCommit=false;
            }
        }  else  isCommit=false;
        return isCommit;
    }
    /**
     * Returns true only if at least one bean is checked and every checked bean has all three
     * times. The first checked bean missing a time returns false at once; unchecked beans are
     * skipped. For example, [checked complete, unchecked] gives true, [checked complete, checked
     * missing order end] gives false, and [unchecked, unchecked] gives false.
     */
    public boolean isCanCommit() {
        boolean isCommit=false;
        if (requesParams.size()>0){
            for (int i = 0; i <requesParams.size() ; i++) {
                if ("true".equals(requesParams.get(i).getChecked())){
                    if (TextUtils.isEmpty(requesParams.get(i).getEatStarttime())
                            || TextUtils.isEmpty(requesParams.get(i).getEatEndtime())
                            || TextUtils.isEmpty(requesParams.get(i).getOrderEndtime())){
                        isCommit= false;
                        break;
                    }
                    isCommit= true;
                }
            }
        }
        return isCommit;
    }

    public List<CanteenBusinessSettingMo.SupplyCategoryParamListBean> getSupplyParams() {
        // Returns null when isCanCommit() fails, so callers must check for null. Otherwise it
        // returns the adapter's list itself, including unchecked rows.
        return isCanCommit()?requesParams:null;
    }
}
