/*
 * Shows each meal period as an expandable row. Opening the panel marks the period checked; closing
 * it unchecks the period and wipes its eating start, eating end and order end. Times are picked in
 * a TimePickerPopup and written back into the row's item as HH:mm:00, while the views show only
 * the first five characters. The hour and minute bounds for the pickers live in adapter-wide
 * fields, not per row, so each bind and each pick overwrites them for every row. getSupplyParams
 * later turns every item into save parameters, or returns null when no row has all three times.
 */
package com.hd.kzscanteen.module.bussinessetting.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.hd.kzscanteen.R;
import com.hd.kzscanteen.module.bussinessetting.model.SaveSettingSupplyParams;
import com.hd.kzscanteen.module.bussinessetting.model.SettingSupplyMo;
import com.hd.kzscanteen.utils.Display;
import com.hd.kzscanteen.utils.Toast;
import com.hd.kzscanteen.utils.customview.TimePickerPopup;
import com.hd.kzscanteen.utils.recyclerviewhelper.BaseRecyclerAdapter;
import com.hd.kzscanteen.utils.recyclerviewhelper.ViewHolder;
import com.hd.kzscanteen.view.StretchPanel;

import java.util.ArrayList;
import java.util.List;

public class SettingSupplyAdapter extends BaseRecyclerAdapter<SettingSupplyMo.ListBean> {

    View parent;
    /**
     * The eating start last parsed or picked in any row. selectTime compares the picker hour
     * against currentStartHour.
     */
    int currentStartHour;
    int currentStartMinute;
    /**
     * The eating end last parsed or picked in any row. The order-end branch compares against
     * currentEndHour.
     */
    int currentEndHour, currentEndMinute;
    Context mContext;
    List<SettingSupplyMo.ListBean> datas;
    /**
     * The adapter's own list. getSupplyParams reads it, so every row is submitted, bound or not.
     */
    List<SettingSupplyMo.ListBean> requesParams = new ArrayList<>();

    public SettingSupplyAdapter(Context context, int layoutResId, List<SettingSupplyMo.ListBean> data,
                                View parent) {
        super(context, layoutResId, data);
        this.mContext = context;
        this.datas = data;
        // requesParams points to the very list passed in, the same object as datas, so times
        // written into bound items are what getSupplyParams reads.
        this.requesParams = data;
        this.parent = parent;
    }

    @Override
    public void bindData(final ViewHolder holder, final SettingSupplyMo.ListBean data) {

        final StretchPanel stretchPanel = holder.getView(R.id.stretchPanel);
        stretchPanel.setHandleClikeEventOnThis(stretchPanel.getContentView());

        TextView tvName = stretchPanel.getContentView().findViewById(R.id.tv_title);
        final ImageView ivCheck = stretchPanel.getContentView().findViewById(R.id.iv_check);
        tvName.setText(data.getTimeName());

        final TextView tvEatStartTime = stretchPanel.getStretchView().findViewById(R.id.tv_eatStartTime);
        final TextView tvEatEndTime = stretchPanel.getStretchView().findViewById(R.id.tv_eatEndTime);
        final TextView tvOrderEndTime = stretchPanel.getStretchView().findViewById(R.id.tv_orderEndtime);

        stretchPanel.setOnStretchListener(new StretchPanel.OnStretchListener() {
            @Override
            public void onStretchFinished(boolean isOpen) {
                if (isOpen) {
                    ivCheck.setSelected(true);
                    data.setChecked("true");
                } else {
                    ivCheck.setSelected(false);
                    data.setChecked("false");
                    // Closing clears the views and the item together, so an unchecked period is
                    // submitted with empty times.
                    tvEatStartTime.setText("");
                    tvEatEndTime.setText("");
                    tvOrderEndTime.setText("");
                    data.setEatStarttime("");
                    data.setEatEndtime("");
                    data.setOrderEndtime("");
                }
            }
        });

        // Only the exact string "true" counts as checked. Null, empty or any other value closes
        // the panel on rebind, which matters because panel views are recycled.
        if (!TextUtils.isEmpty(data.getChecked()) && data.getChecked().equals("true")) {
            ivCheck.setSelected(true);
            if (!stretchPanel.isStretchViewOpened()) {
                stretchPanel.openStretchView();
            }
        } else {
            ivCheck.setSelected(false);
            if (stretchPanel.isStretchViewOpened()) {
                stretchPanel.closeStretchView();
            }
        }
        setViewData(tvEatStartTime, tvEatEndTime, tvOrderEndTime, data);
    }

    private void setViewData(final TextView tvEatStartTime, final TextView tvEatEndTime,
                             final TextView tvOrderEndTime, final SettingSupplyMo.ListBean data) {
        // Cleared first because the TextViews are recycled. A row whose time is missing or shorter
        // than five characters must not show the previous row's value.
        tvEatStartTime.setText("");
        tvEatEndTime.setText("");
        tvOrderEndTime.setText("");
        // Stored times look like "07:30:00", and substring(0, 5) shows "07:30".
        if (!TextUtils.isEmpty(data.getEatStarttime()) && data.getEatStarttime().length() >= 5) {
            tvEatStartTime.setText(data.getEatStarttime().substring(0, 5));
        }

        if (!TextUtils.isEmpty(data.getEatEndtime()) && data.getEatEndtime().length() >= 5) {
            tvEatEndTime.setText(data.getEatEndtime().substring(0, 5));
        }

        if (!TextUtils.isEmpty(data.getOrderEndtime()) && data.getOrderEndtime().length() >= 5) {
            tvOrderEndTime.setText(data.getOrderEndtime().substring(0, 5));
        }

        // Expects hour and minute parts separated by ':', so "07:30:00" gives hour 7 and minute
        // 30. A value without ':' or with non-numeric parts makes the index or parseInt throw.
        if (!TextUtils.isEmpty(data.getEatStarttime())) {
            String[] start = data.getEatStarttime().split(":");
            currentStartHour = Integer.parseInt(start[0]);
            currentStartMinute = Integer.parseInt(start[1]);
        }

        if (!TextUtils.isEmpty(data.getEatEndtime())) {
            String[] eatEnd = data.getEatEndtime().split(":");
            currentEndHour = Integer.parseInt(eatEnd[0]);
            currentEndMinute = Integer.parseInt(eatEnd[1]);
        }

        tvEatStartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Refreshes the shared start fields from this row, since another row's bind may
                // have overwritten them. The picker then gets hour 0 and code 0.
                if (!TextUtils.isEmpty(data.getEatStarttime())) {
                    String[] date = data.getEatStarttime().split(":");
                    currentStartHour = Integer.parseInt(date[0]);
                    currentStartMinute = Integer.parseInt(date[1]);
                }
                selectTime(tvEatStartTime, 0, 0, 0, data);
            }
        });

        tvEatEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(tvEatStartTime.getText().toString())) {
                    Toast.showToast("请先选择用餐开始时间");
                } else {
                    // The bounds come from the shown start text, not from the item. A start of
                    // 11:59 passes hour 12 and minute 0, while 11:30 passes hour 11 and minute 30.
                    String[] date = tvEatStartTime.getText().toString().split(":");
                    currentStartHour = Integer.parseInt(date[0]);
                    currentStartMinute = Integer.parseInt(date[1]);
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
                // The order end can be picked only once both eating times are shown.
                if (TextUtils.isEmpty(tvEatStartTime.getText().toString())) {
                    Toast.showToast("请先选择用餐开始时间");
                } else if (TextUtils.isEmpty(tvEatEndTime.getText().toString())) {
                    Toast.showToast("请先选择用餐结束时间");
                } else {
                    selectTime(tvOrderEndTime, 0, 0, 2, data);
                }
            }
        });
    }

    /**
     * chooseWhatTime selects the target: 0 is the eating start, 1 the eating end and 2 the order
     * end. hour goes to setHours, and only for code 1 can minute reach setMinutes.
     */
    private void selectTime(final TextView tvShowTime, int hour, int minute, final int chooseWhatTime,
                            final SettingSupplyMo.ListBean data) {
        TimePickerPopup pickerPopup = new TimePickerPopup();
        pickerPopup.create(mContext, -1, Display.getScreenHeight() / 2);
        pickerPopup.setHours(hour);
        // Traced: an end time after a start of 11:30 gives 11 <= 11, so setMinutes(30, false).
        // After a start of 11:59 the hour is 12 > 11, so setMinutes(0, true). Start and order-end
        // pickers pass hour 0, which is not above a start hour of 0 or more, so they take the
        // inner else.
        if (hour<=currentStartHour){   //如果小时不大于开始的小时，则不能选择分钟之前的
            if (chooseWhatTime == 1) { //只有结束时间才限制分钟，其它随意选择
                pickerPopup.setMinutes(minute, false);
            }else {
                pickerPopup.setMinutes(0, true);
            }
        }else {      //如果小时大于开始的小时，则随意选择分钟
            pickerPopup.setMinutes(0, true);
        }
        pickerPopup.show(parent, 3);

        pickerPopup.setConfirmListener(new TimePickerPopup.ConfirmListener() {
            @Override
            public void confirm(View view, String currentYear, String currentMonth, String currentDay,
                                String currentHour, String currentMinute) {
                Log.e("选中的日期", currentYear + "-" + currentMonth + "-" + currentDay +
                        "  " + currentHour + ":" + currentMinute);
                // Pads single digits, so 7 and 5 become "07:05", the five-character form the views
                // show.
                if (currentHour.length() == 1) {
                    currentHour = "0" + currentHour;
                }
                if (currentMinute.length() == 1) {
                    currentMinute = "0" + currentMinute;
                }

                // A picked start also updates the shared start fields, so a later end-time pick in
                // any row is bounded by it.
                if (chooseWhatTime == 0) {
                    currentStartHour = Integer.parseInt(currentHour);
                    currentStartMinute = Integer.parseInt(currentMinute);
                    tvShowTime.setText(currentHour + ":" + currentMinute);
                    // Stored with seconds appended, for example "07:05:00", the same form
                    // setViewData reads back.
                    data.setEatStarttime(tvShowTime.getText().toString() + ":00");
                } else if (chooseWhatTime == 2) {
                    if (Integer.valueOf(currentHour) == currentEndHour) {   //如果是相同的小时
                        tvShowTime.setText(currentHour + ":" + currentMinute);
                        data.setOrderEndtime(tvShowTime.getText().toString() + ":00");
                    } else {
                        tvShowTime.setText(currentHour + ":" + currentMinute);
                        data.setOrderEndtime(tvShowTime.getText().toString() + ":00");
                    }
                } else {
                    // Code 1, the eating end, updates the shared end fields that the order-end
                    // branch compares with.
                    currentEndHour = Integer.parseInt(currentHour);
                    currentEndMinute = Integer.parseInt(currentMinute);
                    tvShowTime.setText(currentHour + ":" + currentMinute);
                    data.setEatEndtime(tvShowTime.getText().toString() + ":00");
                }
            }
        });
    }

    /**
     * 功能描述：验证是否能进行提交
     */
    private boolean isCanCommit() {
        // True as soon as any one row has all three times set. An empty list gives false, and so
        // do rows that each lack at least one time.
        if (requesParams.size() > 0) {
            for (int i = 0; i < requesParams.size(); i++) {
                if (!TextUtils.isEmpty(requesParams.get(i).getEatStarttime()) &&
                        !TextUtils.isEmpty(requesParams.get(i).getEatEndtime()) &&
                        !TextUtils.isEmpty(requesParams.get(i).getOrderEndtime())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns null when isCanCommit fails, so callers must check for it. Otherwise it copies every
     * row in order into new parameter objects, including unchecked rows that have "false" and
     * empty times.
     */
    public List<SaveSettingSupplyParams.CanteenTimeConfigAParam> getSupplyParams() {
        if (isCanCommit()) {
            List<SaveSettingSupplyParams.CanteenTimeConfigAParam> params = new ArrayList<>();
            for (int i=0;i<requesParams.size();i++){
                SettingSupplyMo.ListBean listBean = requesParams.get(i);
                SaveSettingSupplyParams.CanteenTimeConfigAParam bean =
                        new SaveSettingSupplyParams.CanteenTimeConfigAParam();
                bean.setId(listBean.getId());
                bean.setBusinessInfoId(listBean.getBusinessInfoId());
                bean.setEatStarttime(listBean.getEatStarttime());
                bean.setEatEndtime(listBean.getEatEndtime());
                bean.setChecked(listBean.getChecked());
                bean.setCanteenId(listBean.getCanteenId());
                bean.setOrderEndtime(listBean.getOrderEndtime());
                bean.setCanteenTimeCategoryId(listBean.getCanteenTimeCategoryId());
                bean.setTimeName(listBean.getTimeName());
                bean.setEnterpriseId(listBean.getEnterpriseId());
                params.add(bean);
            }
            return params;
        }
        return null;
    }
}
