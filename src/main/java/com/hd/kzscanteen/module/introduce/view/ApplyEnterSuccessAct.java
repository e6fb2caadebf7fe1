/*
 * Shown after an application is submitted, with two ways on. ctinfo carries the RegisterInfo
 * received under "rInfo" into ApplyBasicInfoAct to fill in canteen details. applyarticle, the back
 * key and the back arrow all go through goWhere, which opens LoginAct or UserAct according to the
 * stored token. Both paths finish this screen.
 */
package com.hd.kzscanteen.module.introduce.view;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.hd.kzscanteen.R;
import com.hd.kzscanteen.common.BaseActivity;
import com.hd.kzscanteen.databinding.ApplyenterSuccessActBinding;
import com.hd.kzscanteen.module.introduce.model.RegisterInfo;
import com.hd.kzscanteen.module.login.view.LoginAct;
import com.hd.kzscanteen.module.user.Activity.UserAct;
import com.hd.kzscanteen.module.user.model.UserInfoMo;
import com.hd.kzscanteen.utils.ActivityUtils;
import com.hd.kzscanteen.utils.sputils.SharedInfo;

//申请餐厅成功
public class ApplyEnterSuccessAct extends BaseActivity {
    RegisterInfo rInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ApplyenterSuccessActBinding mBinding = DataBindingUtil.setContentView(this, R.layout.applyenter_success_act);
        // Kept in a field because ctinfo forwards it later. The intent must carry an extras
        // bundle, or getExtras() returns null and this line throws.
        rInfo = (RegisterInfo) getIntent().getExtras().getSerializable("rInfo");
        mBinding.titleBar.appbar.setTitle(getString(R.string.apply_register_success));
        mBinding.titleBar.appbar.setLeftIconOption(R.drawable.arrow_back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goWhere();
            }
        });
    }

    /**
     * Public with a single View parameter, which is the form a layout's android:onClick attribute
     * requires.
     */
    public void applyarticle(View view) {
        goWhere();
    }

    public void ctinfo(View view) {//补充餐厅信息
        Intent intent = new Intent();
        Bundle mBundle = new Bundle();
        // This is the same "rInfo" key ApplyBasicInfoAct reads in its onCreate, so the two must
        // stay equal.
        mBundle.putSerializable("rInfo", rInfo);
        intent.putExtras(mBundle);

        ActivityUtils.push(this, ApplyBasicInfoAct.class, intent);

        finish();
    }

    @Override
    public void onBackPressed() {
        goWhere();
    }

    private void goWhere() {
        UserInfoMo userInfoMo = SharedInfo.getInstance().getValue(UserInfoMo.class);
        if (userInfoMo != null) {
            if (userInfoMo.getUserToken().isEmpty()) {
                ActivityUtils.push(this, LoginAct.class);
            } else {
                ActivityUtils.push(this, UserAct.class);
            }
        } else {
            ActivityUtils.push(this, LoginAct.class);
        }

        finish();
    }
}
