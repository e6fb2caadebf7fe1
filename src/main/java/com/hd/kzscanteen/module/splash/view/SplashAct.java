/*
 * Splash screen that binds its layout to a SplashVM, kept in a field so later callbacks can reach
 * it. Back presses go to the view model's cancelTask, which finishes the activity, and not to the
 * default back handling.
 */
package com.hd.kzscanteen.module.splash.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.hd.kzscanteen.R;
import com.hd.kzscanteen.common.BaseActivity;
import com.hd.kzscanteen.databinding.ActivitySplashBinding;
import com.hd.kzscanteen.module.splash.viewModel.SplashVM;

public class SplashAct extends BaseActivity {
    ActivitySplashBinding mBinding;
    SplashVM mSplashVM;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_splash);
        mSplashVM = new SplashVM(this, mBinding);
        mBinding.setViewModel(mSplashVM);
    }

    @Override
    public void onBackPressed() {
        mSplashVM.cancelTask();
    }
}
