/*
 * Activity that binds now_cook_message_act to a NowCookMessageVm and sets up its title bar with a
 * back option and the title 订单详情 (order details).
 */
package com.hd.kzscanteen.module.order.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.hd.kzscanteen.R;
import com.hd.kzscanteen.common.BaseActivity;
import com.hd.kzscanteen.databinding.NowCookMessageActBinding;
import com.hd.kzscanteen.module.order.viewModel.NowCookMessageVm;

public class NowCookMessageAct extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NowCookMessageActBinding mBinding = DataBindingUtil.setContentView(this, R.layout.now_cook_message_act);
        // The view model receives the activity and the binding. This class keeps no reference to
        // it after onCreate.
        NowCookMessageVm nowCookMessageVm = new NowCookMessageVm(this, mBinding);
        mBinding.setViewModel(nowCookMessageVm);
        mBinding.titleBar.appbar.setBackOption(true);
        mBinding.titleBar.appbar.setTitle("订单详情");
    }
}
