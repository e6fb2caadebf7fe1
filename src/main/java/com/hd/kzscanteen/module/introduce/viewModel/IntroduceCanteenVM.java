/*
 * Checks the canteen entry form in a fixed order and, if every field passes, sends it as one
 * network request. The form activity creates this view model and passes in itself and its binding.
 * The view model reads the input fields from the binding and uses the activity's loading dialog
 * while the request runs. On success it opens the confirmation screen and closes the form.
 */
package com.hd.kzscanteen.module.introduce.viewModel;

import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.hd.kzscanteen.R;
import com.hd.kzscanteen.databinding.IntroduceCanteeActBinding;
import com.hd.kzscanteen.module.introduce.model.CanteenEnterParams;
import com.hd.kzscanteen.module.introduce.view.IntroduceCanteenAct;
import com.hd.kzscanteen.module.introduce.view.IntroduceSuccessAct;
import com.hd.kzscanteen.network.NetWork;
import com.hd.kzscanteen.network.RequestCallBack;
import com.hd.kzscanteen.utils.ActivityUtils;
import com.hd.kzscanteen.utils.CheckUtils;
import com.hd.kzscanteen.utils.Toast;

import retrofit2.Call;
import retrofit2.Response;

public class IntroduceCanteenVM {

    IntroduceCanteenAct mActivity;
    IntroduceCanteeActBinding mBinding;

    public IntroduceCanteenVM(IntroduceCanteenAct mActivity, IntroduceCanteeActBinding mBinding) {
        this.mActivity = mActivity;
        this.mBinding = mBinding;
    }

    /**
     * Only the first failing field is reported. For example, if both names are filled in but
     * checkPhone rejects the phone number, the phone hint toast shows and nothing is sent. An
     * empty phone also falls through to the phone hint.
     */
    public void ok(View view){
        if( TextUtils.isEmpty(mBinding.edtCanteenName.getText().toString())){
            Toast.showToast(mActivity.getResources().getString(R.string.introduce_canteen_name_hint));
        }else if( TextUtils.isEmpty(mBinding.edtName.getText().toString())){
            Toast.showToast(mActivity.getResources().getString(R.string.introduce_canteen_contacts_name_hint));
        }else if( !TextUtils.isEmpty(mBinding.edtPhone.getText().toString())
                && CheckUtils.checkPhone(mBinding.edtPhone.getText().toString())){
            canteenEnter();
        }else {
            Toast.showToast(mActivity.getResources().getString(R.string.introduce_canteen_contacts_phone_hint));
        }

    }

    /**
     * 餐厅入驻申请
     */
    private void canteenEnter() {
        // The dialog is shown before the request and handed to RequestCallBack along with the
        // request serialised as JSON by Gson.
        mActivity.mLoadingDialog.show();
        CanteenEnterParams params = new CanteenEnterParams();
        params.setName(mBinding.edtCanteenName.getText().toString());
        params.setContactPhone(mBinding.edtPhone.getText().toString());
        params.setContactRealname(mBinding.edtName.getText().toString());
        NetWork.getApi().canteenEnter(params)
                .enqueue(new RequestCallBack<CanteenEnterParams>(mActivity.mLoadingDialog, new Gson().toJson(params), false) {
                    @Override
                    public void onSuccess(Call<CanteenEnterParams> call, Response<CanteenEnterParams> response) {
                        ActivityUtils.push(mActivity, IntroduceSuccessAct.class);
                        // Finishing the form keeps back on the confirmation screen from returning
                        // to an already submitted form.
                        mActivity.finish();
                    }
                    @Override
                    public boolean onFailOtherDo(Call<CanteenEnterParams> call, Throwable t) {

                        // Nothing here navigates or clears the fields on failure, so the form
                        // stays open with its input; what true means is up to RequestCallBack.
                        return true;
                    }
                });
    }

}
