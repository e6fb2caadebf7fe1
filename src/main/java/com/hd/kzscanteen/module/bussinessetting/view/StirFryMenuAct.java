/*
 * Shows the stir-fry ordering screen by inflating its layout through data binding, attaching a
 * StirFryMenuVm, and setting a title and back option on the title bar.
 */
package com.hd.kzscanteen.module.bussinessetting.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.hd.kzscanteen.R;
import com.hd.kzscanteen.common.BaseActivity;
import com.hd.kzscanteen.databinding.StirfryMenuActBinding;
import com.hd.kzscanteen.module.bussinessetting.viewModel.StirFryMenuVm;

public class StirFryMenuAct extends BaseActivity {


    StirfryMenuActBinding binding;
    /**
     * Created in onCreate and shared with the binding for layout expressions.
     */
    private StirFryMenuVm stirFryMenuVm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (StirfryMenuActBinding) DataBindingUtil.setContentView(this, R.layout.stirfry_menu_act);
        stirFryMenuVm = new StirFryMenuVm(this, binding);
        binding.setViewModel(stirFryMenuVm);
        binding.titleBar.appbar.setBackOption(true);
        binding.titleBar.appbar.setTitle("现炒点菜");

    }
}
