/*
 * Drives a countdown on a verification-code TextView: each tick disables clicks and shows the
 * seconds left, and finishing restores the prompt, re-enables clicks and switches the color.
 */
package com.hd.kzscanteen.utils;

import android.os.CountDownTimer;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import com.hd.kzscanteen.MyApplication;
import com.hd.kzscanteen.R;

/**
 * 文件描述：获取验证码计时
 */
public class ApplyTimeCount extends CountDownTimer {

    private TextView mText;

    /**
     * Nothing counts down until start() is called on the timer.
     */
    public ApplyTimeCount(long millisInFuture, long countDownInterval,
                          TextView tv) {
        super(millisInFuture, countDownInterval);
        mText = tv;
    }


    @Override
    public void onTick(long millisUtilFinished) {
        mText.setClickable(false);
        // Integer division truncates, e.g. 59999 ms left shows 59.
        mText.setText((millisUtilFinished / 1000) + "秒后重试");
        mText.setTextColor(ContextCompat.getColor(MyApplication.getInstance(), R.color.base_black));
    }

    @Override
    public void onFinish() {
        mText.setText("获取验证码");
        mText.setClickable(true);
        mText.setTextColor(ContextCompat.getColor(MyApplication.getInstance(), R.color.base_code));
    }

}
