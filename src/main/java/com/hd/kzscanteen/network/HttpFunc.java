/*
 * Unwraps an HttpResult in an RxJava map step. Code 200 returns the payload; any other code
 * returns null and may show a toast.
 */
package com.hd.kzscanteen.network;

import com.hd.kzscanteen.utils.Toast;

import rx.functions.Func1;

public class HttpFunc<T> implements Func1<HttpResult<T>, T> {

    @Override
    public T call(HttpResult<T> httpResult) {
        if (httpResult.getCode() == 200) {
            return httpResult.getData();
        }else {
            // The server's message is toasted only when the code is not 719 and the message is
            // non-empty.
            if (httpResult.getCode() != 719 && (httpResult.getMessage()!=null&&!httpResult.getMessage().isEmpty())) {
                Toast.showToast(httpResult.getMessage());
            }
            return null;
        }
    }


}
