/*
 * Hosts the second add-dish page: it inflates the bound layout, sets the title bar and gives
 * AddGoodTwoVm the activity, the binding, the whole launch Intent and the intentState extra.
 * Passing the full Intent lets the view model read the other extras itself, and intentState falls
 * back to 0 when the caller leaves it out.
 */
package com.hd.kzscanteen.module.goodmanage.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.hd.kzscanteen.R;
import com.hd.kzscanteen.common.BaseActivity;
import com.hd.kzscanteen.databinding.AddGoodTwoActBinding;
import com.hd.kzscanteen.module.goodmanage.viewModel.AddGoodTwoVm;

/**
 * 新增菜品第二步：窗口、供应、食材、价格，发布成功后 RESULT_OK 返回第一步
 */
public class AddGoodTwoAct extends BaseActivity {
    AddGoodTwoVm mAddGoodTwoVm;
    AddGoodTwoActBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.add_good_two_act);
        mBinding.titleBar.appbar.setBackOption(true);
        mBinding.titleBar.appbar.setTitle("发布菜品");
        // intentState：0 预定，1 现炒，2 现炒加预定
        mAddGoodTwoVm = new AddGoodTwoVm(this, mBinding, getIntent(), getIntent().getIntExtra("intentState", 0));
        mBinding.setViewModel(mAddGoodTwoVm);
    }
}
