/*
 * Screen that lists food purchases by date. It binds the layout and hands the binding to a view
 * model, which fetches the canteen's dates and builds one tab page per date. It then sets up the
 * title bar with a back option and a fixed title.
 */
package com.hd.kzscanteen.module.foodpurchasing.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.hd.kzscanteen.R;
import com.hd.kzscanteen.common.BaseActivity;
import com.hd.kzscanteen.databinding.FoodPurchaseActBinding;
import com.hd.kzscanteen.module.foodpurchasing.viewModel.FoodPurchaseVM;

public class FoodPurchaseAct extends BaseActivity {
    FoodPurchaseActBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.food_purchase_act);
        // The view model sends its date request from its constructor, so loading starts as soon as
        // it is created here.
        FoodPurchaseVM foodPurchaseVM = new FoodPurchaseVM(this, mBinding);
        mBinding.setViewModel(foodPurchaseVM);
        mBinding.titleBar.appbar.setBackOption(true);
        mBinding.titleBar.appbar.setTitle("食材采购");

    }
}
