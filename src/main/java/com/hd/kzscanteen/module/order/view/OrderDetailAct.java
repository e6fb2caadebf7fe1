/*
 * Activity that shows one order. It reads an OrderMo.ListBean from the serializable extra order
 * and an index extra (default 0), hands both to an OrderDetailVM, and sets the title bar.
 */
package com.hd.kzscanteen.module.order.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.hd.kzscanteen.R;
import com.hd.kzscanteen.common.BaseActivity;
import com.hd.kzscanteen.databinding.ActOrderDetailBinding;
import com.hd.kzscanteen.module.order.model.OrderMo;
import com.hd.kzscanteen.module.order.viewModel.OrderDetailVM;

public class OrderDetailAct extends BaseActivity {
    ActOrderDetailBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.act_order_detail);
        // The order extra is cast to ListBean, so an extra of another type throws
        // ClassCastException, and a missing extra passes null to the view model.
        mBinding.setViewModel(new OrderDetailVM(this, mBinding, (OrderMo.ListBean) getIntent().getSerializableExtra("order"), getIndex()));

        mBinding.titleBar.appbar.setBackOption(true);
        mBinding.titleBar.appbar.setTitle(R.string.order_detail_title);
    }

    private int getIndex() {
        return getIntent().getIntExtra("index", 0);
    }
}
