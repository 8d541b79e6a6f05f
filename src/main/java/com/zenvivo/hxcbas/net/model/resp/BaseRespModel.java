package com.zenvivo.hxcbas.net.model.resp;

/**
 * The part every behaviour-report (CBAS) server response shares: its result code, which Gson fills
 * from "code". The controllers branch on it (e.g. 40002 an invalid token, 70000 a server failure
 * that counts toward the request circuit breaker), and the breaker answers its own rejections with
 * a model whose code it sets (-100 open breaker, -200 no network).
 */
public class BaseRespModel {
    private int code;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
