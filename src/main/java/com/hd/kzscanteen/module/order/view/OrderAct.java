/*
 * Activity that binds order_act to an OrderActVM and starts with the left tab selected.
 */
package com.hd.kzscanteen.module.order.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.hd.kzscanteen.R;
import com.hd.kzscanteen.common.BaseActivity;
import com.hd.kzscanteen.databinding.OrderActBinding;
import com.hd.kzscanteen.module.order.viewModel.OrderActVM;

public class OrderAct extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        OrderActBinding  mBinding =  DataBindingUtil.setContentView(this, R.layout.order_act);

        // Passes the launching Intent's mode extra to the view model, or -1 when the extra is
        // absent.
        OrderActVM orderActVM=new OrderActVM(this,mBinding,getIntent().getIntExtra("mode",-1));
        mBinding.setViewModel(orderActVM);
        mBinding.textTabLeft.setSelected(true);


    }

}
