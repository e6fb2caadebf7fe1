/*
 * Shows the variety management screen, with a VarietyManageVM attached through data binding and a
 * titled title bar that has a back option. A private helper can attach a touch listener to the
 * root layout that moves focus onto the root and hides the soft keyboard.
 */
package com.hd.kzscanteen.module.bussinessetting.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.hd.kzscanteen.R;
import com.hd.kzscanteen.common.BaseActivity;
import com.hd.kzscanteen.databinding.VarietyManageActBinding;
import com.hd.kzscanteen.module.bussinessetting.viewModel.VarietyManageVM;
import com.hd.kzscanteen.utils.InputUtils;

public class VarietyManageAct extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VarietyManageActBinding binding= (VarietyManageActBinding) DataBindingUtil.setContentView(this,R.layout.variety_manage_act);
        binding.setViewModel(new VarietyManageVM(this,binding));
        binding.titleBar.appbar.setTitle("品种管理");
        binding.titleBar.appbar.setBackOption(true);
    }

    /**
     * 点击空白地方收起软键盘
     */
    private void initViewFocus(final VarietyManageActBinding binding) {
        // Every touch on the root layout runs this listener, taking focus away from whichever view
        // had it.
        binding.varietyManageAct.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Making the root focusable in touch mode lets requestFocus succeed, pulling focus
                // out of any text field before the keyboard is hidden.
                binding.varietyManageAct.setFocusable(true);
                binding.varietyManageAct.setFocusableInTouchMode(true);
                binding.varietyManageAct.requestFocus();
                InputUtils.hideSoftKeyboard(binding.varietyManageAct,VarietyManageAct.this);

                // Returning false leaves the touch unconsumed, so the view's own touch handling
                // still runs.
                return false;
            }
        });
    }

}
