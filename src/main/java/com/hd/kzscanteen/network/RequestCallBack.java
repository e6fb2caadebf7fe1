/*
 * Base Retrofit callback shared by the app's requests. On every reply or failure it first ends an
 * attached pull-to-refresh and closes an attached loading dialog. HTTP 2xx replies then go to the
 * subclass's onSuccess; any other status shows only a generic server-error toast. Failures are
 * mapped to a toast by exception type, and then the subclass's onFailOtherDo decides whether the
 * failure and its request input are reported through ExcepUploadUtil.
 */
package com.hd.kzscanteen.network;

import com.google.gson.JsonSyntaxException;
import com.hd.kzscanteen.R;
import com.hd.kzscanteen.network.exception.ApiException;
import com.hd.kzscanteen.utils.ActivityUtils;
import com.hd.kzscanteen.utils.ExcepUploadUtil;
import com.hd.kzscanteen.utils.Toast;
import com.hd.kzscanteen.utils.model.AddExcepInfoParams;
import com.hd.kzscanteen.utils.testnet.TestZsHttpNet;
import com.hd.kzscanteen.view.loadingdialog.LoadingDialog;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * <pre>
 *     desc   : 网络请求回调
 * </pre>
 */
public abstract class RequestCallBack<T> implements Callback<T> {
    /**
     * Governs only the fallback toast for failures that match none of the specific exception
     * types.
     */
    private boolean           isShow        = false;
    private LoadingDialog     loadingDialog;
    private PtrFrameLayout    ptrFrame;
    /**
     * Request input text attached to uploaded failure reports; it stays empty when the constructor
     * used takes no input.
     */
    private String            params        = "";

    public RequestCallBack() {
    }

    public RequestCallBack(String params, boolean showErrMsg) {
        this.isShow = showErrMsg;
        this.params = params;
    }


    public RequestCallBack(PtrClassicFrameLayout ptrframe, LoadingDialog mLoadingDialog, String input, boolean isShow) {
        this.ptrFrame = ptrframe;
        this.isShow = isShow;
        this.loadingDialog = mLoadingDialog;
        this.params = input;
    }

    public RequestCallBack(LoadingDialog mLoadingDialog, String input, boolean isShow) {
        this.isShow = isShow;
        this.loadingDialog = mLoadingDialog;
        this.params = input;
    }

    public RequestCallBack(PtrFrameLayout ptrFrame, String input) {
        this.ptrFrame = ptrFrame;
        this.params = input;
    }

    public RequestCallBack(PtrFrameLayout ptrFrame, String input, boolean isShow) {
        this.ptrFrame = ptrFrame;
        this.isShow = isShow;
        this.params = input;
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (ptrFrame != null && ptrFrame.isRefreshing()) {
            ptrFrame.refreshComplete();
        }
        if (loadingDialog != null) {
            loadingDialog.close();
        }
        // isSuccessful covers only HTTP 2xx, so a 200 reply carrying an error code in its body
        // still reaches onSuccess.
        if (response.isSuccessful()) {
            onSuccess(call, response);
        } else {
            Toast.showToast("服务器异常");
        }
    }

    /**
     * None of the toast branches below return early, so onFailOtherDo runs after whichever toast,
     * or no toast, applies.
     */
    @Override
    public void onFailure(Call<T> call, Throwable t) {
        // Runs first on every failure, whatever its cause.
        TestZsHttpNet.getInstance().initChoiceHttps();

        if (ptrFrame != null && ptrFrame.isRefreshing()) {
            ptrFrame.refreshComplete();
        }

        if (loadingDialog != null) {
            loadingDialog.close();
        }

        if (t instanceof UnknownHostException) {
            // An unknown host is shown as "no network" when NetUtil reports no connection for
            // ActivityUtils.peek(); otherwise it is shown as a network error.
            if (!NetUtil.isConnected(ActivityUtils.peek())) {
                Toast.showToast("没有网络");
            } else {
                Toast.showToast("网络异常");
            }
        }
        else if (t instanceof JsonSyntaxException) {
            Toast.showToast("数据异常");
        }
        else if (t instanceof SocketTimeoutException) {
            Toast.showToast("连接超时");
        }
        else if (t instanceof ConnectException) {
            Toast.showToast("连接服务器失败");
        }
        else if (t instanceof ApiException) {
            ApiException exception = (ApiException) t;
            exception.apiExceptionCode(exception.getCode());
            // Code 712 gets a fixed "log in again" message instead of the exception's own text.
            if (exception.getCode() == 712) {
                Toast.showToast("账号过期或异地登录，请重新登录");
            } else {
                Toast.showToast(exception.getMsg());
            }

        }else if (isShow) {
            Toast.showToast(R.string.msg_server_err);
        }
        // A true return uploads the thrown error's dump together with params and prints the stack
        // trace; false skips both.
        boolean isStop = onFailOtherDo(call, t);
        if (isStop) {
            AddExcepInfoParams params1 = new AddExcepInfoParams();
            params1.setInputParam(params);
            params1.setExcepInfoText(ExcepUploadUtil.newInstance().dumpThrowable(t));
            ExcepUploadUtil.newInstance().uploadInterfaceExcep(params1);
            t.printStackTrace();
        }
    }

    /**
     *
     * @return 返回false，不上传异常信息至服务器
     */
    public abstract boolean onFailOtherDo(Call<T> call, Throwable t);

    /**
     * Called only for HTTP 2xx replies; the subclass must still check the body itself.
     */
    public abstract void onSuccess(Call<T> call, Response<T> response);

}
