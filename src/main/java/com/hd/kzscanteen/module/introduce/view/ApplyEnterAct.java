/*
 * First screen of the canteen application. It binds ApplyEnterVM to the layout without keeping its
 * own reference to it, and sets the title bar. The back key and the back arrow both call goWhere.
 * That sends a visitor with no stored user or an empty token to LoginAct and anyone else to
 * UserAct, then finishes this activity so it leaves the back stack.
 */
package com.hd.kzscanteen.module.introduce.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.hd.kzscanteen.R;
import com.hd.kzscanteen.common.BaseActivity;
import com.hd.kzscanteen.databinding.ApplyenterActBinding;
import com.hd.kzscanteen.module.introduce.viewModel.ApplyEnterVM;
import com.hd.kzscanteen.module.login.view.LoginAct;
import com.hd.kzscanteen.module.user.Activity.UserAct;
import com.hd.kzscanteen.module.user.model.UserInfoMo;
import com.hd.kzscanteen.utils.ActivityUtils;
import com.hd.kzscanteen.utils.sputils.SharedInfo;

//申请餐厅界面
public class ApplyEnterAct extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ApplyenterActBinding mBinding = DataBindingUtil.setContentView(this, R.layout.applyenter_act);
        // The view model is built from this activity and the binding and is held only by the
        // binding.
        mBinding.setViewModel(new ApplyEnterVM(ApplyEnterAct.this, mBinding));

        mBinding.titleBar.appbar.setTitle(getString(R.string.applyenter_title));
        mBinding.titleBar.appbar.setLeftIconOption(R.drawable.arrow_back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goWhere();
            }
        });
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
