/*
 * Screen for the operating-information step of the canteen application. It reads the RegisterInfo
 * from the "rInfo" extra and hands it, with the binding, to ApplyOperateInfoVM. It passes camera,
 * gallery and crop results to that view model the same way the contact step does. setIniteEngage
 * shows a local image file in a given ImageView. The back key just finishes.
 */
package com.hd.kzscanteen.module.introduce.view;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.widget.ImageView;

import com.hd.kzscanteen.R;
import com.hd.kzscanteen.common.BaseActivity;
import com.hd.kzscanteen.databinding.ApplyenterOperateInfoActBinding;
import com.hd.kzscanteen.module.introduce.model.RegisterInfo;
import com.hd.kzscanteen.module.introduce.viewModel.ApplyOperateInfoVM;
import com.hd.kzscanteen.utils.ImageLoader;

import java.io.File;

//经营信息
public class ApplyOperateInfoAct extends BaseActivity {
    ApplyenterOperateInfoActBinding mBinding;
    ApplyOperateInfoVM applyOperateVM;
    RegisterInfo rInfo;
    public static final int CAPTURE_IMAGE_ACTIVITY_REQUEST_CODE = 102;
    public static final int PICK_ACTIVITY_REQUEST_CODE = 103;
    public static final int CROP_ACTIVITY_REQUEST_CODE = 108;

    /**
     * Three consecutive codes naming the document kinds, with values kept apart from the
     * 102/103/108 request codes.
     */
    public static final int IDENTITY_TYPE_LICENSE = 201;//营业执照
    public static final int IDENTITY_TYPE_HEALTH = 202;//行业健康证
    public static final int IDENTITY_TYPE_FOOD = 203;//食品安全证

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.applyenter_operate_info_act);
        // Throws if the launching intent has no extras bundle, since getExtras() then returns
        // null.
        rInfo = (RegisterInfo) getIntent().getExtras().getSerializable("rInfo");
        applyOperateVM = new ApplyOperateInfoVM(this, mBinding, rInfo);
        mBinding.setViewModel(applyOperateVM);

        mBinding.titleBar.appbar.setTitle(getString(R.string.canteen_engage_title));
        mBinding.titleBar.appbar.setBackOption(true);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case CAPTURE_IMAGE_ACTIVITY_REQUEST_CODE:
                    if (resultCode == Activity.RESULT_OK) {
                        // false marks a camera capture. The gallery case below passes true and
                        // also requires non-null data.
                        applyOperateVM.startPhotoZoom(data, false);
                    }
                    break;
                case PICK_ACTIVITY_REQUEST_CODE:
                    if (data != null && resultCode == Activity.RESULT_OK) {
                        applyOperateVM.startPhotoZoom(data, true);
                    }
                    break;
                case CROP_ACTIVITY_REQUEST_CODE:
                    if (data != null) {
                        // A non-null crop result is all cropFinish needs; the intent itself is not
                        // passed.
                        applyOperateVM.cropFinish();
                    }
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Public so other code holding this activity can show a chosen file. It does nothing with the
     * file except load it into the view.
     */
    public void setIniteEngage(File filePath, ImageView viewlin) {
        ImageLoader.loadImageFromFile(this, filePath, viewlin);
    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
