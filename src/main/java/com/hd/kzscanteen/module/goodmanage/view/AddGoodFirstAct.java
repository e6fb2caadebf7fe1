/*
 * Hosts the first add-dish page. It inflates the data-bound layout, sets up the title bar and
 * hands the activity and binding to AddGoodFirstVm, which does the work. Results from the camera,
 * the album, the crop screen and step two come back through onActivityResult. They are routed by
 * request code to the view model, or, for step two, close this page.
 */
package com.hd.kzscanteen.module.goodmanage.view;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.hd.kzscanteen.R;
import com.hd.kzscanteen.common.BaseActivity;
import com.hd.kzscanteen.databinding.AddGoodFirstActBinding;
import com.hd.kzscanteen.module.goodmanage.viewModel.AddGoodFirstVm;

/**
 * 新增菜品第一步：图片、名称、分类、供应方式，下一步进入 AddGoodTwoAct
 */
public class AddGoodFirstAct extends BaseActivity {
    AddGoodFirstVm mAddGoodFirstVm;
    AddGoodFirstActBinding mBinding;
    /**
     * The four request codes must stay distinct, because onActivityResult tells the returns apart
     * only by this value.
     */
    public static final int CAPTURE_IMAGE_ACTIVITY_REQUEST_CODE = 10002;//相机
    public static final int PICK_ACTIVITY_REQUEST_CODE = 10003;//相册
    public static final int CROP_ACTIVITY_REQUEST_CODE = 10008; //裁减
    public static final int ADD_GOOD_TWO_REQUEST_CODE = 348; //第二步

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.add_good_first_act);
        mBinding.titleBar.appbar.setBackOption(true);
        mBinding.titleBar.appbar.setTitle("发布菜品");
        mAddGoodFirstVm = new AddGoodFirstVm(this, mBinding);
        mBinding.setViewModel(mAddGoodFirstVm);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK returns are handled; a cancelled camera, album, crop or step two leaves
        // the page as it is.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case CAPTURE_IMAGE_ACTIVITY_REQUEST_CODE:
                    // The camera result is forwarded with false. The album result is forwarded
                    // with true, and only when data is present, so the view model can tell the two
                    // sources apart.
                    mAddGoodFirstVm.startPhotoZoom(data, false);
                    break;
                case PICK_ACTIVITY_REQUEST_CODE:
                    if (data != null) {
                        mAddGoodFirstVm.startPhotoZoom(data, true);
                    }
                    break;
                case CROP_ACTIVITY_REQUEST_CODE:
                    if (data != null) {
                        mAddGoodFirstVm.cropFinish();
                    }
                    break;
                case ADD_GOOD_TWO_REQUEST_CODE:
                    // 第二步发布成功，关闭第一步
                    finish();
                    break;
            }
        }
        // super runs for every result, whether handled or not.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
