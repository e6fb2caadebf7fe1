/*
 * First launch screen that waits three seconds on a Timer and then routes the user onward. A
 * stored UserInfoMo with a non-empty token leads to UserAct; everything else leads to SplashAct.
 * Umeng analytics is set up during creation. cancelTask stops the timer and finishes the activity,
 * and it runs both after routing and from onDestroy.
 */
package com.hd.kzscanteen.module.splash.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;

import com.hd.kzscanteen.R;
import com.hd.kzscanteen.common.BaseActivity;
import com.hd.kzscanteen.databinding.ActivitySplashBinding;
import com.hd.kzscanteen.module.user.Activity.UserAct;
import com.hd.kzscanteen.module.user.model.UserInfoMo;
import com.hd.kzscanteen.utils.ActivityUtils;
import com.hd.kzscanteen.utils.sputils.SharedInfo;
import com.umeng.analytics.MobclickAgent;

import java.util.Timer;
import java.util.TimerTask;

public class SplashFirstAct extends BaseActivity {
    ActivitySplashBinding mBinding;
    TimerTask mTimerTask;
    Timer mTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.act_splash_first);

        startCountDown();
        initUmeng();
    }

    private void initUmeng() {
        MobclickAgent.setScenarioType(this, MobclickAgent.EScenarioType.E_UM_NORMAL);
        MobclickAgent.setCatchUncaughtExceptions(true);
        MobclickAgent.setDebugMode(true);
    }

    private void startCountDown() {
        mTimerTask = new TimerTask() {
            @Override
            public void run() {
                // Runs on the Timer's own background thread, not the UI thread.
                isLogin();
            }
        };
        mTimer = new Timer();
        // A single delayed run after 3000 ms; it does not repeat.
        mTimer.schedule(mTimerTask, 3000);
    }

    /**
     * 判断用户是否登录
     */
    private void isLogin() {
        UserInfoMo userVo = SharedInfo.getInstance().getValue(UserInfoMo.class);
        // A missing user and a user with an empty token both fall back to SplashAct.
        if (userVo != null) {
            if (TextUtils.isEmpty(userVo.getUserToken())) {
                ActivityUtils.push(this, SplashAct.class);
            } else {
                ActivityUtils.push(this, UserAct.class);
            }
        } else {
            ActivityUtils.push(this, SplashAct.class);
        }
        cancelTask();
    }

    /**
     * Acts only once both timer fields are set, which is true after startCountDown; the fields are
     * not reset afterwards.
     */
    public void cancelTask() {
        if (mTimerTask != null && mTimer != null) {
            mTimerTask.cancel();
            mTimer.cancel();
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        cancelTask();
        super.onDestroy();
    }
}
