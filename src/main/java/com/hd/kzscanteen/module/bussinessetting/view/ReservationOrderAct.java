/*
 * Shows the reservation ordering screen by inflating its layout through data binding, attaching a
 * ReservationOrderVm, and setting a title and back option on the title bar.
 */
package com.hd.kzscanteen.module.bussinessetting.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.hd.kzscanteen.R;
import com.hd.kzscanteen.common.BaseActivity;
import com.hd.kzscanteen.databinding.ReservationOrderActBinding;
import com.hd.kzscanteen.module.bussinessetting.viewModel.ReservationOrderVm;

public class ReservationOrderAct extends BaseActivity {
    /**
     * Holds the view model created in onCreate; the same instance is also handed to the binding
     * for layout expressions.
     */
    ReservationOrderVm reservationOrderVm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ReservationOrderActBinding binding = (ReservationOrderActBinding) DataBindingUtil.setContentView(this, R.layout.reservation_order_act);
        reservationOrderVm = new ReservationOrderVm(this, binding);
        binding.setViewModel(reservationOrderVm);
        binding.titleBar.appbar.setBackOption(true);
        binding.titleBar.appbar.setTitle("预点订餐");
    }
}
