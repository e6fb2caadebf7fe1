/*
 * Confirmation screen for a scanned-code login: it passes the intent's "codeMobilephone" extra,
 * the scanning side's phone number, into WebLoginVM, whose buttons confirm or cancel, and onStart
 * adds a back button and the title.
 */
package com.hd.kzscanteen.module.login.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.hd.kzscanteen.R;
import com.hd.kzscanteen.common.BaseActivity;
import com.hd.kzscanteen.databinding.WebLoginActBinding;
import com.hd.kzscanteen.module.login.viewModel.WebLoginVM;

/**
 * Describe:二维码登录
 */
public class WebLoginAct extends BaseActivity {
    WebLoginActBinding mBinding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.web_login_act);
        // A missing extra gives null, which WebLoginVM stores and sends as is.
        mBinding.setViewModel(new WebLoginVM(WebLoginAct.this,mBinding,getIntent().getStringExtra("codeMobilephone")));
    }

    @Override
    protected void onStart() {
        mBinding.titleBar.appbar.setBackOption(true);
        mBinding.titleBar.appbar.setTitle("确认登录");
        super.onStart();
    }
}
