/*
 * Shows the business configuration screen driven by SettingSupplyVM, built from two ids in the
 * launching intent. The view model reloads whenever a SettingSupplyMo event is posted on the
 * default EventBus. Registering in onCreate and unregistering in onDestroy ties that subscription
 * to the activity's lifetime.
 */
package com.hd.kzscanteen.module.bussinessetting.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.hd.kzscanteen.R;
import com.hd.kzscanteen.common.BaseActivity;
import com.hd.kzscanteen.databinding.SettingSupplyActBinding;
import com.hd.kzscanteen.module.bussinessetting.model.SettingSupplyMo;
import com.hd.kzscanteen.module.bussinessetting.viewModel.SettingSupplyVM;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SettingSupplyAct extends BaseActivity {

    SettingSupplyActBinding binding;
    SettingSupplyVM settingSupplyVM;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.setting_supply_act);
        // businessInfoId is read as an int and enterpriseId as a long, each falling back to -1
        // when absent.
        settingSupplyVM = new SettingSupplyVM(this, binding, getIntent().getIntExtra("businessInfoId", -1), getIntent().getLongExtra("enterpriseId",-1L));
        binding.setViewModel(settingSupplyVM);
        binding.titleBar.appbar.setTitle("业务配置");
        // Registered after the view model is assigned, so refreshView never finds the field null.
        EventBus.getDefault().register(this);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshView(SettingSupplyMo settingSupplyMo) {
        // The event's contents are ignored; its arrival only triggers initData(true) on the main
        // thread.
        settingSupplyVM.initData(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops the bus from holding and calling into a destroyed activity.
        EventBus.getDefault().unregister(this);
    }


}
