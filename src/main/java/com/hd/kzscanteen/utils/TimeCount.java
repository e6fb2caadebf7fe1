/*
 * Runs a countdown on a TextView. Each tick shows the remaining whole seconds in grey and blocks
 * clicks. The finish puts back the 获取验证码 label, the black colour and clickability.
 */
package com.hd.kzscanteen.utils;

import android.os.CountDownTimer;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import com.hd.kzscanteen.MyApplication;
import com.hd.kzscanteen.R;

public class TimeCount extends CountDownTimer {

    private TextView mText;
    public TimeCount(long millisInFuture, long countDownInterval, TextView tv) {
        super(millisInFuture, countDownInterval);
        this.mText = tv;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mText.setClickable(false);
        // Integer division rounds the remaining time down to whole seconds, so 59,500 ms left
        // shows 59.
        mText.setText(millisUntilFinished / 1000 + "秒后重试");
        mText.setTextColor(ContextCompat.getColor(MyApplication.getInstance(), R.color
                .edit_text_hint));
    }

    @Override
    public void onFinish() {
        mText.setText("获取验证码");
        mText.setClickable(true);
        mText.setTextColor(ContextCompat.getColor(MyApplication.getInstance(), R.color
                .base_black));
    }
}
