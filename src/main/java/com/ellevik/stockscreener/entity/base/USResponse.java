package com.ellevik.stockscreener.entity.base;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of the screener's quote API (hot collections): the payload under "data".
 */
public class USResponse<T> {

    @SerializedName("data")
    public T data;

    public T getData() {
        return data;
    }
}
