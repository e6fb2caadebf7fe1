/*
 * Builds the app's Retrofit Api and unwraps every response envelope before callers see it. getApi
 * creates the Api on first use from BASE_URL and caches it. updateRetrofit switches the base
 * address and rebuilds the Api. ResultConverterFactory parses each body as an HttpResult of the
 * declared type. On code 200 it hands back only the data; otherwise it throws ApiException, so
 * callers get either the payload or a failure.
 */
package com.hd.kzscanteen.network;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.hd.kzscanteen.common.Constants;
import com.hd.kzscanteen.network.exception.ApiException;
import com.hd.kzscanteen.utils.testnet.TestPreHttpNet;
import com.hd.kzscanteen.utils.testnet.TestZsHttpNet;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * <pre>
 *     desc   : Retrofit入口。应答是HttpResult的{statusCode, desc, rows}：
 *              statusCode为200时交给回调rows，否则抛出ApiException(statusCode, desc)
 * </pre>
 */
public class NetWork {
    /**
     * 当前后台地址，主服务器池测速后会改写
     */
    public static String BASE_URL = TestZsHttpNet.httpStr;
    /**
     * The cached Api is replaced only by updateRetrofit, so changing BASE_URL alone does not reach
     * an Api that is already built.
     */
    private static Api api;

    public static Api getApi() {
        if (api == null) {
            api = build(BASE_URL);
        }
        return api;
    }

    /**
     * 重新生成retrofit：true用体验账号的服务器，false用主服务器池当前选中的地址
     */
    public static void updateRetrofit(boolean isUpdate) {
        // Records which server set is active, for other code that reads
        // Constants.isUpdateRetrofit.
        Constants.isUpdateRetrofit = isUpdate;
        BASE_URL = isUpdate ? TestPreHttpNet.getInstance().httpStr() : TestZsHttpNet.httpStr;
        api = build(BASE_URL);
    }

    private static Api build(String baseUrl) {
        // Retrofit delivers asynchronous callbacks through this executor, so posting them to a
        // main-looper Handler runs them on the UI thread.
        final Handler handler = new Handler(Looper.getMainLooper());
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(new ResultConverterFactory(new Gson()))
                .callbackExecutor(handler::post)
                .build()
                .create(Api.class);
    }

    /**
     * 请求体按Gson转换；应答体先解析成HttpResult再取出rows
     */
    private static class ResultConverterFactory extends Converter.Factory {
        private final Gson gson;
        private final GsonConverterFactory gsonFactory;

        ResultConverterFactory(Gson gson) {
            this.gson = gson;
            this.gsonFactory = GsonConverterFactory.create(gson);
        }

        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            // Wraps the declared type in the envelope. For example, a method returning a List of
            // Foo is parsed as an HttpResult of List of Foo.
            final Type resultType = TypeToken.getParameterized(HttpResult.class, type).getType();
            return new Converter<ResponseBody, Object>() {
                @Override
                public Object convert(ResponseBody value) throws IOException {
                    HttpResult<?> result;
                    try {
                        result = gson.fromJson(value.charStream(), resultType);
                    } finally {
                        // The body is released even when parsing throws.
                        value.close();
                    }
                    // A null result, such as one from an empty body, is treated as malformed JSON
                    // rather than returned as data.
                    if (result == null) {
                        throw new JsonSyntaxException("empty response");
                    }
                    if (result.getCode() != 200) {
                        throw new ApiException(result.getCode(), result.getMessage());
                    }
                    return result.getData();
                }
            };
        }

        @Override
        public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
            // Request bodies are plain Gson JSON, with no envelope.
            return gsonFactory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
        }
    }
}
