/*
 * Generic response envelope that pairs an integer status code with a payload of type T, exposed
 * through plain accessors and a toString.
 */
package com.alrivia.sdk.gms.bean;

import androidx.annotation.Keep;

/**
 * @ClassName: GmsBody
 * @Description: gms返回数据最外层
 */
@Keep
public class GmsBody<T> {

    private int          status_code;

    private T data;

    public T getData() {
        return data;
    }

    public int getStatus_code() {
        return status_code;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setStatus_code(int status_code) {
        this.status_code = status_code;
    }

    /**
     * The data part prints through the payload's own toString.
     */
    @Override public String toString() {
        return "GmsBody{" +
            "status_code=" + status_code +
            ", data=" + data +
            '}';
    }
}
