/*
 * Shows one enterprise's details: onCreate reads the enterpriseId extra, inflates the data-bound
 * layout, sets the title bar text and hands the id to a CompanyInfoVM, which becomes the layout's
 * view model.
 */
package com.hd.kzscanteen.module.businessopportunity.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.hd.kzscanteen.R;
import com.hd.kzscanteen.common.BaseActivity;
import com.hd.kzscanteen.databinding.CompanyInfoActBinding;
import com.hd.kzscanteen.module.businessopportunity.viewModel.CompanyInfoVM;

public class CompanyInfoAct extends BaseActivity {
    CompanyInfoActBinding binding;
    CompanyInfoVM companyInfoVM;

    private long enterpriseId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra gives 0, and a null intent leaves the field at its default of 0, so
            // the view model always receives a value.
            enterpriseId = intent.getLongExtra("enterpriseId", 0);
        }
        binding = DataBindingUtil.setContentView(this, R.layout.company_info_act);
        binding.titleBar.appbar.setTitle("企业信息");
        // The id must already be read at this point, because the view model takes it only through
        // its constructor.
        companyInfoVM = new CompanyInfoVM(this, enterpriseId);
        binding.setViewModel(companyInfoVM);
    }
}
