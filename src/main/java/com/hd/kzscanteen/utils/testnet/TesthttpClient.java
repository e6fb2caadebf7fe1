/*
 * Checks whether a server answers. numNet posts an empty JSON object to the given address and
 * reports the result on the main thread: onFinish for a 2xx reply, and onError for any other
 * status, a connection failure or a timeout. The response is closed before the result is posted,
 * so only its status is used. One OkHttpClient with 5-second connect and read timeouts serves
 * every check.
 */
package com.hd.kzscanteen.utils.testnet;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 服务器测速：向地址发一次请求，在主线程回调是否有应答
 */
public class TesthttpClient {
    private static TesthttpClient testhttpClient;
    /**
     * An unreachable server fails after about 5 seconds of connecting instead of the library's
     * longer default.
     */
    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(5, TimeUnit.SECONDS)
            .readTimeout(5, TimeUnit.SECONDS)
            .build();
    /**
     * Callbacks from OkHttp arrive on a background thread; this handler moves them to the main
     * thread before the listener runs.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public static TesthttpClient getInstance() {
        if (testhttpClient == null) {
            testhttpClient = new TesthttpClient();
        }
        return testhttpClient;
    }

    /**
     * Request.Builder.url throws IllegalArgumentException on the calling thread for a malformed
     * address, before any callback is scheduled.
     */
    public void numNet(String url, final UpdateTypeListener listener) {
        Request request = new Request.Builder()
                .url(url)
                .post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), "{}"))
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onError();
                    }
                });
            }

            @Override
            public void onResponse(Call call, final Response response) {
                // isSuccessful is true for codes from 200 to 299; a reply with any other status
                // still counts as an error.
                final boolean ok = response.isSuccessful();
                // The body is never read; closing it here frees the connection before the result
                // is posted.
                response.close();
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (ok) {
                            listener.onFinish();
                        } else {
                            listener.onError();
                        }
                    }
                });
            }
        });
    }

    /**
     * Both methods are called on the main thread, and exactly one of them is called for each
     * numNet call that reaches enqueue.
     */
    public interface UpdateTypeListener {
        void onFinish();

        void onError();
    }
}
