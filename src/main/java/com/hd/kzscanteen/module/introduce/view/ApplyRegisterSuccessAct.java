/*
 * Confirmation screen after registering a canteen that moves on by itself. onCreate schedules
 * goWhere on a Timer, and the back key and back arrow call goWhere sooner. goWhere first calls
 * ActivityUtils.finishAll, then opens LoginAct or UserAct according to the stored user token.
 * onDestroy cancels the pending task and the timer so the delayed jump does not run once the
 * screen is gone.
 */
package com.hd.kzscanteen.module.introduce.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.hd.kzscanteen.R;
import com.hd.kzscanteen.common.BaseActivity;
import com.hd.kzscanteen.databinding.ApplyregisterSuccessActBinding;
import com.hd.kzscanteen.module.introduce.model.RegisterInfo;
import com.hd.kzscanteen.module.login.view.LoginAct;
import com.hd.kzscanteen.module.user.Activity.UserAct;
import com.hd.kzscanteen.module.user.model.UserInfoMo;
import com.hd.kzscanteen.utils.ActivityUtils;
import com.hd.kzscanteen.utils.sputils.SharedInfo;

import java.util.Timer;
import java.util.TimerTask;

//申请餐厅成功
public class ApplyRegisterSuccessAct extends BaseActivity {
    RegisterInfo rInfo;
    TimerTask mTimeTask;
    Timer mTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ApplyregisterSuccessActBinding mBinding = DataBindingUtil.setContentView(this, R.layout.applyregister_success_act);

        mBinding.titleBar.appbar.setTitle(getString(R.string.canteen_register_title));
        rInfo = (RegisterInfo) getIntent().getExtras().getSerializable("rInfo");
        mBinding.titleBar.appbar.setLeftIconOption(R.drawable.arrow_back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goWhere();
            }
        });

        //3秒后自动跳转
        mTimeTask = new TimerTask() {
            @Override
            public void run() {
                goWhere();
            }
        };
        mTimer = new Timer();
        // The delay is 3000 ms. The task runs on the Timer's own background thread, not the main
        // thread, so goWhere is invoked from there.
        mTimer.schedule(mTimeTask, 3000);
    }

    @Override
    public void onBackPressed() {
        goWhere();
    }

    private void goWhere() {
        // Runs before the push, so whatever finishAll closes does not include the screen started
        // next.
        ActivityUtils.finishAll();
        UserInfoMo userInfoMo = SharedInfo.getInstance().getValue(UserInfoMo.class);
        if (userInfoMo != null) {
            if (userInfoMo.getUserToken().isEmpty()) {
                ActivityUtils.push(this, LoginAct.class);
            } else {
                ActivityUtils.push(this, UserAct.class);
            }
        } else {
            ActivityUtils.push(this, LoginAct.class);
        }

    }


    @Override
    protected void onDestroy() {
        if (mTimeTask != null) {
            mTimeTask.cancel();
        }
        if (mTimer != null) {
            mTimer.cancel();
        }
        super.onDestroy();
    }
}
