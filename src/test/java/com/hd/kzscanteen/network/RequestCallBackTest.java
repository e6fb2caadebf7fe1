/*
 * Tests RequestCallBack and HttpFunc, which turn a server answer or a failure into a result for
 * the caller or a toast. Recorder passes "input" to the RequestCallBack constructor and keeps the
 * body from onSuccess. Its onFailOtherDo returns the upload flag. Failures are fed straight to
 * onFailure with a null call.
 */
package com.hd.kzscanteen.network;

import com.google.gson.JsonSyntaxException;
import com.hd.kzscanteen.AppTestBase;
import com.hd.kzscanteen.common.BaseHttpParams;
import com.hd.kzscanteen.module.splash.view.SplashAct;
import com.hd.kzscanteen.module.user.model.UserInfoMo;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import retrofit2.Call;
import retrofit2.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** How a server answer or a failure becomes what the user is told. */
public class RequestCallBackTest extends AppTestBase {
    private static class Recorder<T> extends RequestCallBack<T> {
        final boolean upload;
        T body;

        Recorder(boolean upload) {
            super("input", true);
            this.upload = upload;
        }

        @Override
        public boolean onFailOtherDo(Call<T> call, Throwable t) {
            // This return value is the only difference between the two recorders in the upload
            // test. Both get the same kind of exception, and just one report must reach the
            // server.
            return upload;
        }

        @Override
        public void onSuccess(Call<T> call, Response<T> response) {
            // Keeps the body typed as T; for getCanteenInfo that is a UserInfoMo, not an
            // HttpResult.
            body = response.body();
        }
    }

    @Test
    public void answersReachTheCallerUnwrappedAndFailuresAreToasted() {
        UserInfoMo user = login();
        Recorder<UserInfoMo> ok = new Recorder<>(false);
        NetWork.getApi().getCanteenInfo(new BaseHttpParams(user)).enqueue(ok);
        await(() -> ok.body != null);

        // A token the server does not accept must produce the expired-session toast.
        user.setUserToken("stale");
        NetWork.getApi().getCanteenInfo(new BaseHttpParams(user)).enqueue(new Recorder<>(false));
        awaitToast("账号过期或异地登录，请重新登录");

        Recorder<Object> failed = new Recorder<>(false);
        failed.onFailure(null, new ConnectException());
        assertEquals("连接服务器失败", ShadowToast.getTextOfLatestToast());
        failed.onFailure(null, new SocketTimeoutException());
        assertEquals("连接超时", ShadowToast.getTextOfLatestToast());
        failed.onFailure(null, new JsonSyntaxException("x"));
        assertEquals("数据异常", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void failureIsUploadedOnlyWhenTheCallerAsks() {
        login();
        open(SplashAct.class);
        new Recorder<>(false).onFailure(null, new IllegalStateException("kept"));
        new Recorder<>(true).onFailure(null, new IllegalStateException("sent"));
        // Exactly one exception record must arrive. Its inputParam must be "input", the string
        // given to the super constructor.
        await(() -> server.data().getAsJsonArray("exceptions").size() == 1);
        assertEquals("input", server.data().getAsJsonArray("exceptions").get(0).getAsJsonObject().get("inputParam").getAsString());
    }

    @Test
    public void httpFuncGivesRowsOnlyFor200() {
        HttpResult<String> result = new HttpResult<>();
        result.setCode(200);
        result.setData("rows");
        assertEquals("rows", new HttpFunc<String>().call(result));
        // Code 719 gives null and no toast, while 500 gives null and toasts the message. Only code
        // 200 yields the data.
        result.setCode(719);
        result.setMessage("quiet");
        assertNull(new HttpFunc<String>().call(result));
        assertNull(ShadowToast.getTextOfLatestToast());
        result.setCode(500);
        result.setMessage("服务器忙");
        assertNull(new HttpFunc<String>().call(result));
        assertEquals("服务器忙", ShadowToast.getTextOfLatestToast());
    }
}
