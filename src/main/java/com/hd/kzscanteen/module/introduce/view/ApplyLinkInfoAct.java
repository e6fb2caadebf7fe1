/*
 * Screen for the contact-person step of the application. onCreate reads the RegisterInfo from the
 * "rInfo" extra and gives it, with the binding, to ApplyLinkInfoVM. onActivityResult sends camera
 * and gallery results to the view model's startPhotoZoom, flagged false and true, and a crop
 * result to cropFinish. setIniteIdentity lets a caller load a local image file into any ImageView.
 * Unlike the entry and basic-info screens, back simply finishes and returns to whatever screen
 * lies beneath.
 */
package com.hd.kzscanteen.module.introduce.view;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.widget.ImageView;

import com.hd.kzscanteen.R;
import com.hd.kzscanteen.common.BaseActivity;
import com.hd.kzscanteen.databinding.ApplyenterLinkInfoActBinding;
import com.hd.kzscanteen.module.introduce.model.RegisterInfo;
import com.hd.kzscanteen.module.introduce.viewModel.ApplyLinkInfoVM;
import com.hd.kzscanteen.utils.ImageLoader;

import java.io.File;

//联系人信息
public class ApplyLinkInfoAct extends BaseActivity {
    ApplyenterLinkInfoActBinding mBinding;
    ApplyLinkInfoVM applyVM;
    RegisterInfo rInfo;
    /**
     * Same values as the other apply screens. onActivityResult ignores any other request code
     * apart from passing it to super.
     */
    public static final int CAPTURE_IMAGE_ACTIVITY_REQUEST_CODE = 102;
    public static final int PICK_ACTIVITY_REQUEST_CODE = 103;
    public static final int CROP_ACTIVITY_REQUEST_CODE = 108;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.applyenter_link_info_act);
        rInfo = (RegisterInfo) getIntent().getExtras().getSerializable("rInfo");
        applyVM = new ApplyLinkInfoVM(this, mBinding, rInfo);
        mBinding.setViewModel(applyVM);

        mBinding.titleBar.appbar.setTitle(getString(R.string.canteen_link_title));
        mBinding.titleBar.appbar.setBackOption(true);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case CAPTURE_IMAGE_ACTIVITY_REQUEST_CODE:
                    if (resultCode == Activity.RESULT_OK) {
                        applyVM.startPhotoZoom(data, false);
                    }
                    break;
                case PICK_ACTIVITY_REQUEST_CODE:
                    if (data != null && resultCode == Activity.RESULT_OK) {
                        applyVM.startPhotoZoom(data, true);
                    }
                    break;
                case CROP_ACTIVITY_REQUEST_CODE:
                    // cropFinish takes no arguments, so the result intent only has to be non-null.
                    if (data != null) {
                        applyVM.cropFinish();
                    }
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void setIniteIdentity(File filePath, ImageView viewlin) {
        ImageLoader.loadImageFromFile(this, filePath, viewlin);
    }

    @Override
    public void onBackPressed() {
        // A plain finish rather than goWhere, so no login check runs when leaving this step.
        finish();
    }

}
