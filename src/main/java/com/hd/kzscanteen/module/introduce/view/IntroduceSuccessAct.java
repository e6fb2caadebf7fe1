/*
 * Confirms that a canteen entry application was submitted, then leaves this screen by itself after
 * three seconds. The user can also leave earlier with the back arrow or the back button. Every
 * exit goes through goWhere, which sends a saved user with a non-empty token to the user screen
 * and everyone else to login. A call action dials the phone number stored in the string resources,
 * but only once CALL_PHONE permission is granted. onDestroy cancels the pending timer task so it
 * cannot run goWhere after the activity is gone.
 */
package com.hd.kzscanteen.module.introduce.view;

import android.Manifest;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.hd.kzscanteen.R;
import com.hd.kzscanteen.common.BaseActivity;
import com.hd.kzscanteen.databinding.IntroduceSuccessActBinding;
import com.hd.kzscanteen.module.login.view.LoginAct;
import com.hd.kzscanteen.module.user.Activity.UserAct;
import com.hd.kzscanteen.module.user.model.UserInfoMo;
import com.hd.kzscanteen.utils.ActivityUtils;
import com.hd.kzscanteen.utils.PermissionCheck;
import com.hd.kzscanteen.utils.sputils.SharedInfo;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 餐厅入驻申请提交界面
 */
public class IntroduceSuccessAct extends BaseActivity {

    /**
     * Holds the one-shot auto-exit timer so onDestroy can cancel it.
     */
    Timer mTimer;
    TimerTask mTimeTask;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IntroduceSuccessActBinding binding = DataBindingUtil.setContentView(this,R.layout.introduce_success_act);

        binding.titleBar.appbar.setTitle(getString(R.string.introduce_title));
        binding.titleBar.appbar.setLeftIconOption(R.drawable.arrow_back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goWhere();
            }
        });
        // The task runs on the Timer's own background thread, not the UI thread.
        mTimeTask = new TimerTask() {
            @Override
            public void run() {
                goWhere();
            }
        };
        mTimer = new Timer();
        // Runs once after 3 * 1000 = 3000 ms, which is three seconds; it does not repeat.
        mTimer.schedule(mTimeTask,3 * 1000);

    }

    /**
     * Takes a View so it can serve as a click handler.
     */
    public void call(View view) {
      // Built before the permission request so the anonymous listener can capture it as a final
      // local.
      final Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + getResources().getString(R.string.introduce_phone_text)));
        PermissionCheck.getInstance().askForPermissions(this, new String[]{Manifest.permission.CALL_PHONE},
                43690, new PermissionCheck.OnPermissionCheckListener() {
                    @Override
                    public void onPermissionGranted() {
                        // Starts only in the granted callback; no denied callback is given here,
                        // so a refusal just leaves the screen as it is.
                        startActivity(intent);// 内部类
                    }
                });
    }

    @Override
    public void onBackPressed() {
        goWhere();
    }

    private void goWhere() {
        UserInfoMo userInfoMo = SharedInfo.getInstance().getValue(UserInfoMo.class);
        if( userInfoMo != null ){
            if( userInfoMo.getUserToken().isEmpty() ){
                ActivityUtils.push(IntroduceSuccessAct.this, LoginAct.class);
            }else {
                ActivityUtils.push(IntroduceSuccessAct.this, UserAct.class);
            }
        }else {
            ActivityUtils.push(IntroduceSuccessAct.this, LoginAct.class);
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        // Cancels both the task and the timer, so a back press before three seconds does not
        // trigger a second navigation later.
        if (mTimeTask != null) mTimeTask.cancel();
        if (mTimer != null) mTimer.cancel();
        super.onDestroy();
    }
}
