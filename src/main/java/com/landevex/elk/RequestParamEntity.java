/*
 * Gson wrapper that pairs a request's parameter string with its URL under the keys param and url.
 */
package com.landevex.elk;

import com.google.gson.annotations.SerializedName;

/**
 * 请求参数json外层嵌套的对象
 *
 */
public class RequestParamEntity {


    @SerializedName(value = "param")
    public String param;

    @SerializedName(value = "url")
    public String url;

}
