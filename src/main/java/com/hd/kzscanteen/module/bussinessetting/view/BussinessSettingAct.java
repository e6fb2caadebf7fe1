/*
 * Shows the business settings screen, whose logic lives in BussinessSettingActVM, and passes
 * results of activities launched from it back into that view model. onCreate must build the
 * binding and view model before any result arrives, because onActivityResult calls straight into
 * the field. Camera and gallery results go to startPhotoZoom, crop results to cropFinish, and the
 * two order screens' results to state setters. Only RESULT_OK results are acted on.
 */
package com.hd.kzscanteen.module.bussinessetting.view;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.hd.kzscanteen.R;
import com.hd.kzscanteen.common.BaseActivity;
import com.hd.kzscanteen.databinding.BussinessSettingActBinding;
import com.hd.kzscanteen.module.bussinessetting.viewModel.BussinessSettingActVM;

public class BussinessSettingAct extends BaseActivity {

    /**
     * Request codes matched in onActivityResult; whoever launches the camera, gallery, crop or
     * order screens must use these same values, or the result is ignored.
     */
    public static final int CAPTURE_IMAGE_ACTIVITY_REQUEST_CODE = 102;
    public static final int PICK_ACTIVITY_REQUEST_CODE = 103;
    public static final int CROP_ACTIVITY_REQUEST_CODE = 108;
    public static final int CODE_ACTIVITY_RESERVATIONORDER = 300;
    public static final int CODE_ACTIVITY_NOWCOOKORDER = 301;
    /**
     * Assigned in onCreate and used by onActivityResult, so it is set before any result can
     * arrive.
     */
    BussinessSettingActVM bussinessSettingActVM;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BussinessSettingActBinding binding = (BussinessSettingActBinding) DataBindingUtil.setContentView(this, R.layout.bussiness_setting_act);
        bussinessSettingActVM = new BussinessSettingActVM(this, binding);
        binding.setViewModel(bussinessSettingActVM);
        binding.titleBar.appbar.setBackOption(true);
        binding.titleBar.appbar.setTitle("业务设置");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results skip the switch entirely but still reach super below.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case CROP_ACTIVITY_REQUEST_CODE:
                    if (data != null) {
                        // The intent is only checked for null here; cropFinish takes no arguments.
                        bussinessSettingActVM.cropFinish();
                    }
                    break;
                case CAPTURE_IMAGE_ACTIVITY_REQUEST_CODE:
                    if (resultCode == RESULT_OK) {
                        // The camera result is passed on even when the intent is null; the false
                        // flag marks a camera source, while the gallery branch passes true.
                        bussinessSettingActVM.startPhotoZoom(data, false);
                    }
                    break;
                case PICK_ACTIVITY_REQUEST_CODE:
                    if (data != null && resultCode == RESULT_OK) {
                        bussinessSettingActVM.startPhotoZoom(data, true);
                    }
                    break;
                case CODE_ACTIVITY_RESERVATIONORDER:
                    if (resultCode == RESULT_OK) {
                        bussinessSettingActVM.setReserveState();
                    }
                    break;
                case CODE_ACTIVITY_NOWCOOKORDER:
                    if (resultCode == RESULT_OK) {
                        bussinessSettingActVM.setNowCookState();
                    }
                    break;
                default:
                    break;
            }
        }
        // Called after dispatch so the base class still receives every result, handled or not.
        super.onActivityResult(requestCode, resultCode, data);
    }


}
