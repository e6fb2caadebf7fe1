/*
 * Screen for entering a canteen's basic information during the apply flow. onCreate takes the
 * RegisterInfo passed under "rInfo", hands it with the binding to ApplyBasicInfoVM, and sets up
 * the title bar. Camera, gallery and crop results come back through onActivityResult and go to the
 * view model, and setHead can show the chosen picture. Back key and back arrow both leave through
 * goWhere, which picks the next screen from the stored login state and closes this one.
 */
package com.hd.kzscanteen.module.introduce.view;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.hd.kzscanteen.R;
import com.hd.kzscanteen.common.BaseActivity;
import com.hd.kzscanteen.databinding.ApplyenterBasicInfoActBinding;
import com.hd.kzscanteen.module.introduce.model.RegisterInfo;
import com.hd.kzscanteen.module.introduce.viewModel.ApplyBasicInfoVM;
import com.hd.kzscanteen.module.login.view.LoginAct;
import com.hd.kzscanteen.module.user.Activity.UserAct;
import com.hd.kzscanteen.module.user.model.UserInfoMo;
import com.hd.kzscanteen.utils.ActivityUtils;
import com.hd.kzscanteen.utils.ImageLoader;
import com.hd.kzscanteen.utils.sputils.SharedInfo;

//餐饮基本信息
public class ApplyBasicInfoAct extends BaseActivity {
    ApplyenterBasicInfoActBinding mBinding;
    ApplyBasicInfoVM applyBasicInfoVM;
    RegisterInfo rInfo;

    /**
     * These are the request codes onActivityResult matches. A result started with any other code
     * is only passed on to super.
     */
    public static final int CAPTURE_IMAGE_ACTIVITY_REQUEST_CODE = 102;
    public static final int PICK_ACTIVITY_REQUEST_CODE = 103;
    public static final int CROP_ACTIVITY_REQUEST_CODE = 108;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.applyenter_basic_info_act);
        // Needs an extras bundle holding a RegisterInfo under "rInfo". getExtras() returns null
        // when the intent has none, and the chained call then throws.
        rInfo = (RegisterInfo) getIntent().getExtras().getSerializable("rInfo");
        applyBasicInfoVM = new ApplyBasicInfoVM(this, mBinding,rInfo);
        mBinding.setViewModel(applyBasicInfoVM);

        mBinding.titleBar.appbar.setTitle(getString(R.string.canteen_basic_title));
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
            // A stored user with an empty token counts as logged out and goes to login, the same
            // as no stored user.
            if (userInfoMo.getUserToken().isEmpty()) {
                ActivityUtils.push(this, LoginAct.class);
            } else {
                ActivityUtils.push(this, UserAct.class);
            }
        } else {
            ActivityUtils.push(this, LoginAct.class);
        }

        // Finishing keeps this form out of the back stack behind the screen just pushed.
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case CAPTURE_IMAGE_ACTIVITY_REQUEST_CODE:
                    if (resultCode == Activity.RESULT_OK) {
                        // false marks a camera capture and true, below, a gallery pick. Only the
                        // gallery branch checks data for null.
                        applyBasicInfoVM.startPhotoZoom(data, false);
                    }
                    break;
                case PICK_ACTIVITY_REQUEST_CODE:
                    if (data != null && resultCode == Activity.RESULT_OK) {
                        applyBasicInfoVM.startPhotoZoom(data, true);
                    }
                    break;
                case CROP_ACTIVITY_REQUEST_CODE:
                    if (data != null) {
                        // The result intent is not passed on; only its presence gates cropFinish.
                        applyBasicInfoVM.cropFinish();
                    }
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void setHead(String imgPath) {
        ImageLoader.loadCircleImageFromUrl(ApplyBasicInfoAct.this, imgPath, mBinding.imageCamera);
    }


}
