/*
 * Generic reply envelope pairing a status code and message with a typed payload. Its accessors are
 * named code, message and data, while the fields are statusCode, desc and rows.
 */
package com.hd.kzscanteen.network;

public class HttpResult<T> {
    private int  statusCode;
    private String  desc;
    private T    rows;

    public void setCode(int code) {
        statusCode = code;
    }

    public int getCode() {
        return statusCode;
    }

    public void setMessage(String message) {
        this.desc = message;
    }

    public String getMessage() {
        return desc;
    }

    public void setData(T data) {
        this.rows = data;
    }

    public T getData() {
        return rows;
    }


    /**
     * One-method callback for handing a parsed payload to a caller.
     */
    public interface SuccessCallBack<T> {
        void success(T data);
    }
}
