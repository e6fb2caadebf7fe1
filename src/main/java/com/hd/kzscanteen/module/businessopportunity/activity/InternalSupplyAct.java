/*
 * Screen for the internal-supply (内部供餐) arrangement: onCreate binds the layout, sets its title,
 * reads the enterpriseId extra and passes it to an InternalSupplyVM, which is set as the layout's
 * view model.
 */
package com.hd.kzscanteen.module.businessopportunity.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.hd.kzscanteen.R;
import com.hd.kzscanteen.common.BaseActivity;
import com.hd.kzscanteen.databinding.InternalSupplyActBinding;
import com.hd.kzscanteen.module.businessopportunity.viewModel.InternalSupplyVM;

public class InternalSupplyAct extends BaseActivity {
    InternalSupplyActBinding binding;
    InternalSupplyVM internalSupplyVM;
    private long enterpriseId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.internal_supply_act);
        binding.titleBar.appbar.setTitle("内部供餐");
        // Gives -1 when the extra is missing, and that value reaches the view model unchecked.
        enterpriseId=getIntent().getLongExtra("enterpriseId", -1);
        internalSupplyVM=new InternalSupplyVM(this,enterpriseId);
        binding.setViewModel(internalSupplyVM);
    }
}
