/*
 * Hosts the system settings screen. It inflates the layout through data binding and hands the
 * layout a SystemSettingVM built from this activity and the binding. It also enables the title
 * bar's back option and sets its title. When a permission request returns with one of two specific
 * request codes, it passes the requested permissions to PermissionCheck to decide whether to ask
 * again.
 */
package com.hd.kzscanteen.module.setting.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import com.hd.kzscanteen.R;
import com.hd.kzscanteen.databinding.SystemActBinding;
import com.hd.kzscanteen.module.setting.viewModel.SystemSettingVM;
import com.hd.kzscanteen.utils.PermissionCheck;

public class SystemSettingAct extends AppCompatActivity {
    SystemActBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.system_act);

        binding.setViewModel(new SystemSettingVM(this, binding));

        binding.titleBar.appbar.setBackOption(true);
        binding.titleBar.appbar.setTitle(getString(R.string.system_setting_title));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.i("SystemSetting", "onRequestPermissionsResult");
        // For any other request code, the result is only logged.
        if (requestCode == 43681 || requestCode == 43690) {
            PermissionCheck.getInstance().needAskAgainForPermissions(this, permissions);
        }
    }

}
