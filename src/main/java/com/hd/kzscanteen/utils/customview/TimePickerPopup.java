/*
 * Shows a bottom popup with wheels for year, month, day, hour and minute, and reports the choice
 * as strings. Each wheel is backed by a String array and an adapter. create builds them, selects
 * today's month and day, and registers onChanged last. onChanged keeps the current* fields matched
 * to wheel positions and rebuilds the day list on a year or month change. setHours and setMinutes
 * narrow the hour and minute lists. The confirm button passes the current* values to the listener
 * and then dismisses.
 */
package com.hd.kzscanteen.utils.customview;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.hd.kzscanteen.R;
import com.hd.kzscanteen.utils.calendarutil.CalendarUtil;
import com.hd.kzscanteen.utils.customview.wheelview.ArrayWheelAdapter;
import com.hd.kzscanteen.utils.customview.wheelview.OnWheelChangedListener;
import com.hd.kzscanteen.utils.customview.wheelview.WheelView;

import java.util.Calendar;

public class TimePickerPopup implements OnWheelChangedListener {
    private PopupWindow popupWindow;
    private View root;
    private Context context;

    private TextView year;
    private TextView month;
    private TextView day;
    private TextView hour;
    private TextView minute;

    private WheelView yearWheel;
    private WheelView monthWheel;
    private WheelView dayWheel;
    private WheelView hourWheel;
    private WheelView minuteWheel;


    private ArrayWheelAdapter<String> yearAdapter;
    private ArrayWheelAdapter<String> monthAdapter;
    private ArrayWheelAdapter<String> dayAdapter;
    private ArrayWheelAdapter<String> hourAdapter;
    private ArrayWheelAdapter<String> minuteAdapter;

    private String[] years;
    private String[] months;
    private String[] days;
    private String[] hours;
    private String[] minutes;

    private String currentYear;
    private String currentMonth;
    private String currentDay;
    private String currentHour;
    private String currentMinute;

    private ConfirmListener confirmListener;

    /**
     * Must run before show, setHours and setMinutes, because all three use the wheels and arrays
     * built here. The popup's size is used only when width and height are both non-zero; if either
     * is 0, it wraps its content.
     */
    public void create(Context context,int width,int height){
        this.context = context;
        root = LayoutInflater.from(context).inflate(R.layout.popup_time_picker,null);
        year = (TextView) root.findViewById(R.id.tv_year);
        month = (TextView) root.findViewById(R.id.tv_month);
        day = (TextView) root.findViewById(R.id.tv_day);
        hour = (TextView) root.findViewById(R.id.tv_hour);
        minute = (TextView) root.findViewById(R.id.tv_minute);

        yearWheel = (WheelView) root.findViewById(R.id.wheelView_year);
        monthWheel = (WheelView) root.findViewById(R.id.wheelView_month);
        dayWheel = (WheelView) root.findViewById(R.id.wheelView_day);
        hourWheel = (WheelView) root.findViewById(R.id.wheelView_hour);
        minuteWheel = (WheelView) root.findViewById(R.id.wheelView_minute);

        TextView confirmBtn = root.findViewById(R.id.btn_confirm);

        // Data, adapters and initial positions are set before the listeners are registered. As a
        // result, the setCurrentItem calls in setupData do not reach onChanged, and the current*
        // fields are filled in by hand there instead.
        initConfirm(confirmBtn);
        initData();
        initAdapter();
        setupData();
        initPopup(root,width,height);

        yearWheel.addChangingListener(this);
        monthWheel.addChangingListener(this);
        dayWheel.addChangingListener(this);
        hourWheel.addChangingListener(this);
        minuteWheel.addChangingListener(this);
    }

    private void initPopup(View root,int width,int height){
        if(width != 0 && height != 0){
            popupWindow = new PopupWindow(root,width,height,true);
        }else {
            popupWindow = new PopupWindow(root,ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT,true);
        }

        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.setAnimationStyle(R.style.popwindow_anim_style);
    }

    private void initConfirm(View confirm){
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The values are the wheel labels as stored, without padding, for example 3 rather
                // than 03. Fields for hidden wheels are passed too and hold whatever they last
                // held.
                if(confirmListener != null){
                    confirmListener.confirm(v,currentYear,currentMonth,currentDay,currentHour,currentMinute);
                }
                // Dismisses even when no listener is set. popupWindow is read at click time, so it
                // can be built after this method runs in create.
                popupWindow.dismiss();
            }
        });
    }

    private void initData(){
        Calendar calendar = Calendar.getInstance();
        // Only two years are offered: this year at index 0 and the next at index 1.
        years = new String[2];
        years[0] = String.valueOf(calendar.get(Calendar.YEAR));
        years[1] = String.valueOf(calendar.get(Calendar.YEAR)+1);

        months = new String[12];
        for (int i = 0;i<months.length;i++){
            months[i] = String.valueOf(i+1);
        }
        // The first day list has as many entries as CalendarUtil.getCurrentMonthDays() returns.
        // resetDaysArray rebuilds it after a year or month change.
        int days_num = CalendarUtil.getCurrentMonthDays();
        days = new String[days_num];
        for (int i = 0;i<days.length;i++){
            days[i] = String.valueOf(i+1);
        }

        // Hours run from 0 to 23 and minutes from 0 to 59 until setHours or setMinutes narrows
        // them.
        hours = new String[24];
        for (int i = 0;i<hours.length;i++){
            hours[i] = String.valueOf(i);
        }

        minutes = new String[60];
        for (int i = 0;i<minutes.length;i++){
            minutes[i] = String.valueOf(i);
        }
    }
    private void initAdapter(){
        yearAdapter = new ArrayWheelAdapter<String>(context,years);
        monthAdapter = new ArrayWheelAdapter<String>(context,months);
        dayAdapter = new ArrayWheelAdapter<>(context,days);
        hourAdapter = new ArrayWheelAdapter<>(context,hours);
        minuteAdapter = new ArrayWheelAdapter<>(context,minutes);
    }

    private void setupData(){
        yearWheel.setViewAdapter(yearAdapter);
        monthWheel.setViewAdapter(monthAdapter);
        dayWheel.setViewAdapter(dayAdapter);
        hourWheel.setViewAdapter(hourAdapter);
        minuteWheel.setViewAdapter(minuteAdapter);

        yearWheel.setVisibleItems(5);
        monthWheel.setVisibleItems(5);
        dayWheel.setVisibleItems(5);
        hourWheel.setVisibleItems(5);
        minuteWheel.setVisibleItems(5);

        Calendar calendar = Calendar.getInstance();
        yearWheel.setCurrentItem(0);
        // Calendar.MONTH is 0-based, which matches the month array index, and DAY_OF_MONTH is
        // 1-based, hence the -1. On day 15 of the third month, the month wheel sits at index 2 (3)
        // and the day wheel at index 14 (15).
        monthWheel.setCurrentItem(calendar.get(Calendar.MONTH));
        dayWheel.setCurrentItem(calendar.get(Calendar.DAY_OF_MONTH)-1);
        hourWheel.setCurrentItem(0);
        minuteWheel.setCurrentItem(0);

        currentYear = years[0];
        currentMonth = months[calendar.get(Calendar.MONTH)];
        currentDay = days[calendar.get(Calendar.DAY_OF_MONTH)-1];
        currentHour = hours[0];
        currentMinute = minutes[0];
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        if (wheel == yearWheel) {
            currentYear = years[yearWheel.getCurrentItem()];
            // Rebuilds the day list for the new year with the current month, then gives the day
            // wheel a fresh adapter over it.
            resetDaysArray();
            dayWheel.setViewAdapter(new ArrayWheelAdapter<String>(
                    context, days));
        }
        if (wheel == monthWheel) {
            currentMonth = months[monthWheel.getCurrentItem()];

            resetDaysArray();

            dayWheel.setViewAdapter(new ArrayWheelAdapter<String>(
                    context, days));
            // Keeps the day within the new month's length. With day 31 selected (index 30), a
            // switch to a 30-day month gives min(30, 29) = 29, so the wheel moves to 30 and
            // currentDay follows.
            int dayIndex = Math.min(dayWheel.getCurrentItem(), days.length - 1);
            dayWheel.setCurrentItem(dayIndex);
            currentDay = days[dayIndex];
        }

        if (wheel == dayWheel){
            currentDay = days[dayWheel.getCurrentItem()];
        }

        if(wheel == hourWheel){
            currentHour = hours[hourWheel.getCurrentItem()];

            // When the selected hour equals the one given to setHours, minutes are limited again
            // as setMinutes last gave them. Any other hour offers the full 0–59.
            if(Integer.parseInt(currentHour) == mCurrentHour) {
                // Reached only when the selected label equals mCurrentHour, which stays -1 until
                // setHours is called. If setMinutes was never called, the stored limit is 0 with
                // false, which gives minutes 1 to 59 here.
                setMinutes(mCurrentMinute,mMinuteReset);
            }else {
                // setMinutes(0,true) restores the full 0–59 list but also overwrites the stored
                // limit. The limit is therefore saved first and put back afterwards, ready for the
                // next time the limited hour is picked.
                int limitMinute = mCurrentMinute;
                boolean limitReset = mMinuteReset;
                setMinutes(0,true);
                mCurrentMinute = limitMinute;
                mMinuteReset = limitReset;
                // Re-reads the minute from the wheel position, replacing the 0 that setMinutes
                // just set.
                currentMinute = minutes[minuteWheel.getCurrentItem()];
            }
        }

        if(wheel == minuteWheel){
            currentMinute = minutes[minuteWheel.getCurrentItem()];
        }
    }

    /**
     * Mode 1 shows year, month and day; mode 2 shows month and day; mode 3 shows hour and minute,
     * each with its label. Any other mode keeps the visibility left by the previous show, or the
     * layout's own visibility on the first show.
     */
    public void show(View parent, int mode){
        if (mode == 1){
            yearWheel.setVisibility(View.VISIBLE);
            monthWheel.setVisibility(View.VISIBLE);
            dayWheel.setVisibility(View.VISIBLE);
            hourWheel.setVisibility(View.GONE);
            minuteWheel.setVisibility(View.GONE);
            year.setVisibility(View.VISIBLE);
            month.setVisibility(View.VISIBLE);
            day.setVisibility(View.VISIBLE);
            hour.setVisibility(View.GONE);
            minute.setVisibility(View.GONE);
        }else if (mode == 2){
            yearWheel.setVisibility(View.GONE);
            monthWheel.setVisibility(View.VISIBLE);
            dayWheel.setVisibility(View.VISIBLE);
            hourWheel.setVisibility(View.GONE);
            minuteWheel.setVisibility(View.GONE);
            year.setVisibility(View.GONE);
            month.setVisibility(View.VISIBLE);
            day.setVisibility(View.VISIBLE);
            hour.setVisibility(View.GONE);
            minute.setVisibility(View.GONE);
        }else if (mode == 3){
            yearWheel.setVisibility(View.GONE);
            monthWheel.setVisibility(View.GONE);
            dayWheel.setVisibility(View.GONE);
            hourWheel.setVisibility(View.VISIBLE);
            minuteWheel.setVisibility(View.VISIBLE);
            year.setVisibility(View.GONE);
            month.setVisibility(View.GONE);
            day.setVisibility(View.GONE);
            hour.setVisibility(View.VISIBLE);
            minute.setVisibility(View.VISIBLE);
        }

        if (popupWindow != null){
            // Shown at the bottom of the window that parent belongs to, with no offset.
            popupWindow.showAtLocation(parent, Gravity.BOTTOM,0,0);
        }
    }

    /**
     * -1 means no hour limit has been set.
     */
    int mCurrentHour = -1;
    /**
     * Narrows the hour list to hour..23 and sets currentHour to the first entry; for example,
     * setHours(20) gives 20 to 23, four entries. A value outside 0–23 is still stored for the
     * comparison in onChanged, but the list is left as it was.
     */
    public void setHours(int hour){
        mCurrentHour = hour;
        if(hour < 0 || hour > 23)
            return;
        hours = new String[24-hour];
        for (int i = 0;i<24-hour;i++){
            hours[i] = String.valueOf(i+hour);
        }
        hourAdapter = new ArrayWheelAdapter<>(context,hours);
        hourWheel.setViewAdapter(hourAdapter);
        currentHour = hours[0];

    }

    /**
     * The limit last given to setMinutes, kept so that onChanged can apply it again; it defaults
     * to 0 and false.
     */
    int mCurrentMinute;
    boolean mMinuteReset;
    /**
     * With isReset true the list is minute..59, which is 60-minute entries. With false it is
     * minute+1..59, so setMinutes(30,false) gives 29 entries, 31 to 59. The value is stored even
     * when it is out of range, and then the list is left as it was; 59 with false would leave no
     * minute, so it counts as out of range.
     */
    public void setMinutes(int minute,boolean isReset){
        mCurrentMinute = minute;
        mMinuteReset = isReset;
        if(minute < 0 || minute > (isReset ? 59 : 58))
            return;
        if(isReset)
            minutes = new String[60-minute];
        else
            minutes = new String[59-minute];
        for (int i = 0;i<minutes.length;i++){
            if(isReset)
                minutes[i] = String.valueOf(i+minute);
            else
                minutes[i] = String.valueOf(i+minute+1);
        }
        // currentMinute becomes the first entry, for example 31 after setMinutes(30,false).
        minuteAdapter = new ArrayWheelAdapter<>(context,minutes);
        minuteWheel.setViewAdapter(minuteAdapter);
        currentMinute = minutes[0];
    }

    private void resetDaysArray(){
        // Parses currentYear and the 1-based currentMonth, so both fields must be updated before
        // this is called, as both onChanged branches do.
        int days_num = CalendarUtil.getDaysByYearMonth(Integer.valueOf(currentYear), Integer.valueOf(currentMonth));
        days = new String[days_num];
        for (int i = 0;i<days.length;i++){
            days[i] = String.valueOf(i+1);
        }
    }

    public void setConfirmListener(ConfirmListener confirmListener){
        this.confirmListener = confirmListener;
    }

    public interface ConfirmListener{
        void confirm(View v,String currentYear, String currentMonth, String currentDay,String currentHour,String currentMinutes);
    }
}
