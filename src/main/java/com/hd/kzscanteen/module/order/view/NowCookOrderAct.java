/*
 * Activity that binds now_cook_order_act to a NowCookOrderVm built from the activity and its
 * binding.
 */
package com.hd.kzscanteen.module.order.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.hd.kzscanteen.R;
import com.hd.kzscanteen.common.BaseActivity;
import com.hd.kzscanteen.databinding.NowCookOrderActBinding;
import com.hd.kzscanteen.module.order.viewModel.NowCookOrderVm;

public class NowCookOrderAct extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NowCookOrderActBinding  mBinding =  DataBindingUtil.setContentView(this, R.layout.now_cook_order_act);

        NowCookOrderVm nowCookOrderVm=new NowCookOrderVm(this,mBinding);
        mBinding.setViewModel(nowCookOrderVm);
        // Marks the left tab as selected when the screen opens. This class does not change the
        // selection afterwards.
        mBinding.textTabLeft.setSelected(true);


    }

}
