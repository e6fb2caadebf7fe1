/*
 * Screen for changing the password: it inflates change_password_act through data binding and hands
 * the binding to ChangePasswordVM, which holds all input checks and network calls, while the
 * activity only sets up a title bar with a back button.
 */
package com.hd.kzscanteen.module.login.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.hd.kzscanteen.R;
import com.hd.kzscanteen.common.BaseActivity;
import com.hd.kzscanteen.databinding.ChangePasswordActBinding;
import com.hd.kzscanteen.module.login.viewModel.ChangePasswordVM;

/**
 * Describe:修改密码
 */
public class ChangePasswordAct extends BaseActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ChangePasswordActBinding binding = DataBindingUtil.setContentView(this, R.layout.change_password_act);
        // The view model needs this activity for its loading dialog and to finish the screen once
        // the change succeeds.
        binding.setViewModel(new ChangePasswordVM(this, binding));

        binding.titleBar.appbar.setBackOption(true);
        binding.titleBar.appbar.setTitle("修改密码");

    }


}
