/*
 * View model for the splash screen. Its login and enter handlers open LoginAct or ApplyEnterAct
 * and then finish the hosting activity through cancelTask. It also holds a three-second Timer
 * routine that sends users with a stored token to UserAct and everyone else to LoginAct.
 */
package com.hd.kzscanteen.module.splash.viewModel;

import android.text.TextUtils;
import android.view.View;

import com.hd.kzscanteen.databinding.ActivitySplashBinding;
import com.hd.kzscanteen.module.introduce.view.ApplyEnterAct;
import com.hd.kzscanteen.module.login.view.LoginAct;
import com.hd.kzscanteen.module.splash.view.SplashAct;
import com.hd.kzscanteen.module.user.Activity.UserAct;
import com.hd.kzscanteen.module.user.model.UserInfoMo;
import com.hd.kzscanteen.utils.ActivityUtils;
import com.hd.kzscanteen.utils.sputils.SharedInfo;

import java.util.Timer;
import java.util.TimerTask;

public class SplashVM {
    ActivitySplashBinding mBinding;
    SplashAct mActivity;
    TimerTask mTimerTask;
    Timer mTimer;

    public SplashVM(SplashAct activity, ActivitySplashBinding mBinding) {
        this.mBinding = mBinding;
        this.mActivity = activity;
    }

    private void initTimer() {
        //确定用户是否登陆
        mTimerTask = new TimerTask() {
            @Override
            public void run() {
                isLogin();
            }
        };
        mTimer = new Timer();
        mTimer.schedule(mTimerTask, 3000);
    }

    /**
     * 判断用户是否登录
     */
    private void isLogin() {
        UserInfoMo userVo = SharedInfo.getInstance().getValue(UserInfoMo.class);
        // A missing user and a user with an empty token both go to LoginAct.
        if (userVo != null) {
            if (TextUtils.isEmpty(userVo.getUserToken())) {
                ActivityUtils.push(mActivity, LoginAct.class);
            } else {
                ActivityUtils.push(mActivity, UserAct.class);
            }
        } else {
            ActivityUtils.push(mActivity, LoginAct.class);
        }
        cancelTask();

    }

    public void login(View view) {
        ActivityUtils.push(mActivity, LoginAct.class);
        cancelTask();
    }

    public void enter(View view) {
        ActivityUtils.push(mActivity, ApplyEnterAct.class);
        cancelTask();
    }

    /**
     * Only finishes the hosting activity; the timer fields are left as they are.
     */
    public void cancelTask() {
        mActivity.finish();
    }
}
