/*
 * Backs the system settings screen through data binding. The constructor fills the
 * push-notification switch and the version label from stored state, and the public methods that
 * take a View serve as click handlers. The switch's selected state and the persisted "isopen" flag
 * are kept in step, and together they drive JPush stop and resume. Cache clearing and logout each
 * wait for a CustomDialog confirmation first. The about and FAQ entries open web pages, and
 * version checking hands any update found to DownloadUtil.
 */
package com.hd.kzscanteen.module.setting.viewModel;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import cn.jpush.android.api.JPushInterface;

import com.hd.kzscanteen.MyApplication;
import com.hd.kzscanteen.R;
import com.hd.kzscanteen.common.BaseParams;
import com.hd.kzscanteen.common.WebViewActivity;
import com.hd.kzscanteen.databinding.SystemActBinding;
import com.hd.kzscanteen.module.login.view.LoginAct;
import com.hd.kzscanteen.module.setting.view.SystemSettingAct;
import com.hd.kzscanteen.module.user.model.UserInfoMo;
import com.hd.kzscanteen.utils.ActivityUtils;
import com.hd.kzscanteen.utils.DataClean;
import com.hd.kzscanteen.utils.ImageLoader;
import com.hd.kzscanteen.utils.TelephoneUtil;
import com.hd.kzscanteen.utils.VersionCheckUtil;
import com.hd.kzscanteen.utils.download.DownloadUtil;
import com.hd.kzscanteen.utils.model.VersionMo;
import com.hd.kzscanteen.utils.sputils.SPUtil;
import com.hd.kzscanteen.utils.sputils.SharedInfo;
import com.hd.kzscanteen.view.CustomDialog;

public class SystemSettingVM {
    /**
     * Sent to LoginAct as the "flag" extra when the user logs out from this screen.
     */
    public static final int RELOGIN = 111;
    SystemActBinding binding;
    Activity mActivity;

    public SystemSettingVM(SystemSettingAct systemSettingAct, SystemActBinding binding) {
        this.mActivity = systemSettingAct;
        this.binding = binding;

        // A missing "isopen" value counts as off, so the switch starts unselected.
        boolean isOpen = SPUtil.getBoolean("isopen", false);
        if (isOpen) {
            binding.ivNitification.setSelected(true);
        } else {
            binding.ivNitification.setSelected(false);
        }
        String version = TelephoneUtil.getVersionName();
        // A null or empty version name leaves the label blank.
        if (version == null || TextUtils.isEmpty(version)) {
            binding.textVersionName.setText("");

        } else {
            // With an update pending, the label shows an update notice instead of the version;
            // otherwise a name like 1.2.0 is shown as "V1.2.0".
            if (DownloadUtil.HAS_NEW_VERSION) {
                binding.textVersionName.setText("有新版本可更新");
            } else {
                binding.textVersionName.setText("V" + version);
            }
        }
    }

    /**
     * The switch's current selected state decides the direction: a selected switch is turned off,
     * the flag is stored as false and push is stopped, and the reverse happens otherwise.
     */
    public void notification(View view) {
        if (binding.ivNitification.isSelected()) {
            binding.ivNitification.setSelected(false);
            SPUtil.setValue("isopen", false);
            JPushInterface.stopPush(MyApplication.getInstance());
        } else {
            binding.ivNitification.setSelected(true);
            SPUtil.setValue("isopen", true);
            JPushInterface.resumePush(MyApplication.getInstance());
        }
    }

    /**
     * The confirming "是" choice is wired to the negative button and runs clearData; "否" on the
     * positive button closes the dialog with no action.
     */
    public void clear(View view) {
        new CustomDialog.Builder(mActivity)
                .setTitle("清除缓存")
                .setMessage("您确定要清除缓存吗？")
                .setNegativeButton("是", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        clearData();
                    }
                })
                .setPositiveButton("否", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .create()
                .show();
    }

    /**
     * Clears both the stored caches of the activity on top of the stack and the image loader's
     * memory cache, then shows a fixed "0KB" on the label.
     */
    private void clearData() {
        DataClean.clearAllCache(ActivityUtils.peek());
        String cacheSize = null;
        try {
            cacheSize = DataClean.getTotalCacheSize(ActivityUtils.peek());
        } catch (Exception e) {
            e.printStackTrace();
        }
        ImageLoader.clearMemoryCache(ActivityUtils.peek());
        binding.textCacheSize.setText("0KB");
    }

    /**
     * Opens the in-app web page with the about-us title and URL passed as extras.
     */
    public void about(View view) {
        Intent intent = new Intent();
        intent.putExtra("title", mActivity.getString(R.string.about_us));
        intent.putExtra("url", BaseParams.H5_ABOUT);
        ActivityUtils.push(mActivity, WebViewActivity.class, intent);
    }

    public void problem(View view) {
        Intent intent = new Intent();
        intent.putExtra("title", mActivity.getString(R.string.common_problem));
        // The query parameter is appended to the base problem-page URL.
        intent.putExtra("url", BaseParams.H5_PROBLEM + "?queryType=canteen");
        ActivityUtils.push(mActivity, WebViewActivity.class, intent);
    }

    /**
     * On confirmation, the push alias is cleared and the stored UserInfoMo is removed before
     * LoginAct is opened with the RELOGIN flag. This activity is then finished.
     */
    public void exitLogin(View view) {
        new CustomDialog.Builder(mActivity)
                .setTitle("退出登录")
                .setMessage("您确定要退出登录吗？")
                .setNegativeButton("是", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        JPushInterface.setAlias(MyApplication.getInstance(), null, null);//极光注销
                        SharedInfo.getInstance().remove(UserInfoMo.class);
                        Intent intent = new Intent();
                        intent.putExtra("flag", RELOGIN);
                        ActivityUtils.push(mActivity, LoginAct.class, intent);
                        mActivity.finish();
                    }
                })
                .setPositiveButton("否", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .create()
                .show();
    }

    /**
     * Measures the caches of the activity on top of the stack; any exception while measuring
     * yields "0KB" instead of an error.
     */
    public String getCacheSize() {
        String cacheSize = "";
        try {
            cacheSize = DataClean.getTotalCacheSize(ActivityUtils.peek());
        } catch (Exception e) {
            e.printStackTrace();
            cacheSize = "0KB";
        }
        return cacheSize;
    }

    /**
     * The listener picks the download mode: a forced update and a normal update both pass the file
     * path to DownloadUtil, and the normal path also passes the whole VersionMo.
     */
    public void versionCheck(View view) {
        VersionCheckUtil.getInstance().versionCheck(mActivity, true, new VersionCheckUtil.UpdateTypeListener() {
            @Override
            public void forceUpdate(VersionMo versionMo) {
                DownloadUtil.getInstance(mActivity).forceUpdate(mActivity, versionMo.getFilePath());
            }

            @Override
            public void normalUpdate(VersionMo versionMo) {
                DownloadUtil.getInstance(mActivity).normalUpdate(mActivity, versionMo.getFilePath(), versionMo);
            }
        });
    }
}
