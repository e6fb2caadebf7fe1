/*
 * Shows the user screen: it binds activity_user to a UserVM, then asks the view model to reload
 * canteen info, with false, on every resume and whenever a UserInfoMo is posted on the default
 * EventBus. On creation it also starts a version check whose callbacks pass the update file path
 * to DownloadUtil as a forced or a normal update.
 */
package com.hd.kzscanteen.module.user.Activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.hd.kzscanteen.R;
import com.hd.kzscanteen.common.BaseActivity;
import com.hd.kzscanteen.databinding.ActivityUserBinding;
import com.hd.kzscanteen.module.user.model.UserInfoMo;
import com.hd.kzscanteen.module.user.viewModel.UserVM;
import com.hd.kzscanteen.utils.ActivityUtils;
import com.hd.kzscanteen.utils.VersionCheckUtil;
import com.hd.kzscanteen.utils.download.DownloadUtil;
import com.hd.kzscanteen.utils.model.VersionMo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserAct extends BaseActivity {

    ActivityUserBinding binding;
    UserVM mUserVM;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_user);
        mUserVM = new UserVM(this, binding);
        binding.setViewModel(mUserVM);

        // Paired with unregister in onDestroy; without that the default bus would keep holding
        // this finished activity and still deliver events to it.
        EventBus.getDefault().register(this);
        versionCheck();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshUserAct(UserInfoMo userInfoMo) {
        mUserVM.getCanteenInfo(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mUserVM.getCanteenInfo(false);
    }

    private void versionCheck() {
        VersionCheckUtil.getInstance().versionCheck(UserAct.this, false, new VersionCheckUtil.UpdateTypeListener() {
            @Override
            public void forceUpdate(VersionMo data) {
                DownloadUtil.getInstance(UserAct.this).forceUpdate(UserAct.this, data.getFilePath());
            }

            @Override
            public void normalUpdate(VersionMo versionMo) {
                DownloadUtil.getInstance(UserAct.this).normalUpdate(UserAct.this, versionMo.getFilePath(), versionMo);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the default back handling that would finish this activity never
        // runs.
        ActivityUtils.onExit();
    }

}
