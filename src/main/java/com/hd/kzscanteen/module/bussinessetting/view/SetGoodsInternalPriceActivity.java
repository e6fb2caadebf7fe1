/*
 * Shows the screen for setting internal item prices, with the enterprise id read from the
 * launching intent and handed to SetGoodsInternalPriceVM.
 */
package com.hd.kzscanteen.module.bussinessetting.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.hd.kzscanteen.R;
import com.hd.kzscanteen.common.BaseActivity;
import com.hd.kzscanteen.databinding.SetGoodsInternalPriceActBinding;
import com.hd.kzscanteen.module.bussinessetting.viewModel.SetGoodsInternalPriceVM;

/**
 * @description 设置菜品内部价
 */

public class SetGoodsInternalPriceActivity extends BaseActivity {
    SetGoodsInternalPriceActBinding binding;
    SetGoodsInternalPriceVM setGoodsInternalPriceVM;
    /**
     * Read once in onCreate; -1 means the launching intent carried no such extra.
     */
    private long enterpriseId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.set_goods_internal_price_act);
        // The caller must put "enterpriseId" as a long; a missing or differently typed extra
        // yields -1, which is passed to the view model unchanged.
        enterpriseId = getIntent().getLongExtra("enterpriseId", -1L);
        setGoodsInternalPriceVM = new SetGoodsInternalPriceVM(this, binding, enterpriseId);
        binding.setViewModel(setGoodsInternalPriceVM);
        binding.titleBar.appbar.setTitle("设置菜品内部价");
    }
}
