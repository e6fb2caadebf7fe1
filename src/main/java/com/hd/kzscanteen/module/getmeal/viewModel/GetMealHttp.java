/*
 * Sends the order search request that GetMealDetailVM's search uses and passes the outcome to one
 * registered listener. Callers set the listener with setOnSuccessCallBack and then call
 * getMealHttp. The listener is read only when the response or failure arrives, so without one the
 * result is dropped.
 */
package com.hd.kzscanteen.module.getmeal.viewModel;

import com.hd.kzscanteen.module.user.model.UserInfoMo;
import com.hd.kzscanteen.network.NetWork;
import com.hd.kzscanteen.network.RequestCallBack;
import com.hd.kzscanteen.utils.sputils.SharedInfo;
import com.hd.kzscanteen.view.loadingdialog.LoadingDialog;

import retrofit2.Call;
import retrofit2.Response;

public class GetMealHttp {

    /**
     * Holds a single listener; a later call to the setter replaces the earlier one.
     */
    private OnSuccessCallBack onSuccessCallBack;

    public void getMealHttp(String searchName, LoadingDialog mLoadingDialog) {
        // Shows the caller's dialog before the request, and the same dialog is handed to
        // RequestCallBack.
        mLoadingDialog.show();
        UserInfoMo userInfoMo = SharedInfo.getInstance().getValue(UserInfoMo.class);
        GetMealParams params = new GetMealParams(userInfoMo);
        // The query type is fixed at 2 on every call; only the search text changes.
        params.setQueryType(2);
        params.setSearchName(searchName);

        NetWork.getApi().getMeal(params).enqueue(new RequestCallBack<GetMealMo>(mLoadingDialog, "",false) {
            @Override
            public void onSuccess(Call<GetMealMo> call, Response<GetMealMo> response) {
                if (onSuccessCallBack != null) {
                    onSuccessCallBack.onSuccess(call, response);
                }
            }

            @Override
            public boolean onFailOtherDo(Call<GetMealMo> call, Throwable t) {
                // Failures reach the same listener through onFailed.
                if (onSuccessCallBack != null) {
                    onSuccessCallBack.onFailed(call, t);
                }
                return false;
            }
        });
    }

    public void setOnSuccessCallBack(OnSuccessCallBack onSuccessCallBack) {
        this.onSuccessCallBack = onSuccessCallBack;
    }

    public interface OnSuccessCallBack {
        void onSuccess(Call<GetMealMo> call, Response<GetMealMo> response);

        void onFailed(Call<GetMealMo> call, Throwable t);
    }
}
