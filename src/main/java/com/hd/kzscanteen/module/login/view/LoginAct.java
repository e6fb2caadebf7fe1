/*
 * Login screen: the layout is bound to a LoginVM that validates input and calls the login service.
 * The activity refills the last saved phone number each time it becomes visible, and the launching
 * intent's flag decides what Back does.
 */
package com.hd.kzscanteen.module.login.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.hd.kzscanteen.R;
import com.hd.kzscanteen.common.BaseActivity;
import com.hd.kzscanteen.databinding.ActivityLoginBinding;
import com.hd.kzscanteen.module.login.viewModel.LoginVM;
import com.hd.kzscanteen.utils.ActivityUtils;
import com.hd.kzscanteen.utils.sputils.SPUtil;

/**
 * Describe: 登录界面
 */
public class LoginAct extends BaseActivity {
    ActivityLoginBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        mBinding.setViewModel(new LoginVM(this, mBinding));
        // Gives -1 when the intent has no flag; only the value 111 changes Back behaviour.
        flag = getIntent().getIntExtra("flag", -1);//没值的话默认值是-1
    }

    int flag;

    @Override
    protected void onStart() {
        mBinding.titleBar.appbar.setBackOption(false);
        mBinding.titleBar.appbar.setTitle("");

        // LoginVM saves the phone under "mobilephone" after a successful login, so the field shows
        // the last number used; this runs on every onStart and replaces whatever was typed before
        // the screen left view.
        mBinding.edittextPhone.setText(SPUtil.getString("mobilephone",""));
        super.onStart();
    }

    @Override
    public void onBackPressed() {
        // With flag 111, Back goes to ActivityUtils.onExit instead of the default handling.
        if (flag == 111) {
            ActivityUtils.onExit();
        } else {
            super.onBackPressed();
        }
    }
}
