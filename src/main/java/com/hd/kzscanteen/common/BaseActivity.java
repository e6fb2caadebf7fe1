/*
 * Base for the app's screens: each activity adds itself to ActivityUtils on create and removes
 * itself on destroy, and gets its own LoadingDialog. Permission results go to
 * PermissionCheck.needAskAgainForPermissions together with the requested permission names.
 */
package com.hd.kzscanteen.common;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;

import com.hd.kzscanteen.MyApplication;
import com.hd.kzscanteen.utils.ActivityUtils;
import com.hd.kzscanteen.utils.PermissionCheck;
import com.hd.kzscanteen.view.loadingdialog.LoadingDialog;

import cn.jpush.android.api.JPushInterface;

/**
 * 所有界面的基类：加入/移出应用的界面栈，提供加载框，转交权限申请结果
 */
public class BaseActivity extends AppCompatActivity {
    public LoadingDialog mLoadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtils.add(this);
        mLoadingDialog = new LoadingDialog(this);
    }

    @Override
    protected void onDestroy() {
        // Removed before super.onDestroy, so the list never holds an activity whose destruction
        // has already finished.
        ActivityUtils.remove(this);
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionCheck.getInstance().needAskAgainForPermissions(this, permissions);
    }

    /**
     * 设置极光推送别名（登录手机号）
     */
    public static void setAlias(String alias) {
        // Uses the application context, so it can be called from static code with no activity at
        // hand.
        JPushInterface.setAlias(MyApplication.getInstance(), alias, null);
    }
}
