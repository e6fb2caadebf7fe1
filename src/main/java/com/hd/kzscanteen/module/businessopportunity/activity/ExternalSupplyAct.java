/*
 * Screen for the negotiated-supply (议价供餐) arrangement with one enterprise. onCreate binds the
 * layout and reads the enterpriseId and from extras. It then builds an ExternalSupplyVM that also
 * receives the binding, and finally attaches a watcher that trims the discount input as the user
 * types.
 */
package com.hd.kzscanteen.module.businessopportunity.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import com.hd.kzscanteen.R;
import com.hd.kzscanteen.common.BaseActivity;
import com.hd.kzscanteen.databinding.ExternalSupplyActBinding;
import com.hd.kzscanteen.module.businessopportunity.viewModel.ExternalSupplyVM;

public class ExternalSupplyAct extends BaseActivity {
    ExternalSupplyActBinding binding;
    ExternalSupplyVM externalSupplyVM;
    private long enterpriseId;
    private int from;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.external_supply_act);
        binding.titleBar.appbar.setTitle("议价供餐");
        // Missing extras fall back to -1 here, unlike the 0 default in CompanyInfoAct, and
        // getIntent is not null-checked.
        enterpriseId = getIntent().getLongExtra("enterpriseId", -1);
        from = getIntent().getIntExtra("from", -1);
        // The binding is passed in as well as being set as the layout variable, so the view model
        // can reach the views directly.
        externalSupplyVM = new ExternalSupplyVM(this, enterpriseId,from,binding);
        binding.setViewModel(externalSupplyVM);

        initEditTextLisenter();

    }

    // Keeps at most one digit after the decimal point and no leading dot
    private void initEditTextLisenter() {
        binding.editDiscount.addTextChangedListener(new TextWatcher() {

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }

            // Typing "8.55" gives posDot 1 and 4-1-1 = 2 digits after the dot, so index 3 is
            // deleted, leaving "8.5"; ".5" becomes "5". Each delete edits the Editable and fires
            // this watcher again, so a pasted "8.555" is trimmed one character per pass until the
            // check no longer matches.
            public void afterTextChanged(Editable edt) {
                String temp = edt.toString();
                int posDot = temp.indexOf(".");
                if (posDot == 0) {
                    edt.delete(0, 1);
                } else if (posDot > 0 && temp.length() - posDot - 1 > 1) {
                    edt.delete(posDot + 2, posDot + 3);
                }

            }
        });
    }
}
