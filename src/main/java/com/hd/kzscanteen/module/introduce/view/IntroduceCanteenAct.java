/*
 * Shows the canteen entry application form and gives it a view model that checks and submits the
 * fields. The title-bar back arrow and the system back button both go through goWhere, so every
 * exit from this screen chooses its next screen the same way. A saved user with a non-empty token
 * goes to the user screen. A missing user or an empty token goes to login.
 */
package com.hd.kzscanteen.module.introduce.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.hd.kzscanteen.R;
import com.hd.kzscanteen.common.BaseActivity;
import com.hd.kzscanteen.databinding.IntroduceCanteeActBinding;
import com.hd.kzscanteen.module.introduce.viewModel.IntroduceCanteenVM;
import com.hd.kzscanteen.module.login.view.LoginAct;
import com.hd.kzscanteen.module.user.Activity.UserAct;
import com.hd.kzscanteen.module.user.model.UserInfoMo;
import com.hd.kzscanteen.utils.ActivityUtils;
import com.hd.kzscanteen.utils.sputils.SharedInfo;

/**
 * 餐厅入驻申请界面
 */
public class IntroduceCanteenAct extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IntroduceCanteeActBinding binding = DataBindingUtil.setContentView(this,R.layout.introduce_cantee_act);
        // The view model gets both the activity and the binding so it can read the input fields
        // and use the activity's loading dialog.
        binding.setViewModel(new IntroduceCanteenVM(this,binding));

        binding.titleBar.appbar.setTitle(getString(R.string.introduce_title));
        binding.titleBar.appbar.setLeftIconOption(R.drawable.arrow_back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goWhere();
            }
        });
    }
    /**
     * Overridden so the default back behaviour never runs; back always leads to an explicit login
     * or user screen.
     */
    @Override
    public void onBackPressed() {
        goWhere();
    }

    private void goWhere() {
        UserInfoMo userInfoMo = SharedInfo.getInstance().getValue(UserInfoMo.class);
        if( userInfoMo != null ){
            if( userInfoMo.getUserToken().isEmpty() ){
                ActivityUtils.push(IntroduceCanteenAct.this, LoginAct.class);
            }else {
                ActivityUtils.push(IntroduceCanteenAct.this, UserAct.class);
            }
        }else {
            ActivityUtils.push(IntroduceCanteenAct.this, LoginAct.class);
        }
        // Finishing after the push keeps this form off the back stack beneath the screen just
        // opened.
        finish();
    }
}
