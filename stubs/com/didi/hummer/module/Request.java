// Stand-in for the Hummer SDK's Request module (com.didi.hummer), written from the project's callers.
// It keeps the request that scripts set up; without the Hummer runtime, send does not go out and the
// script callback is not called.
package com.didi.hummer.module;

import java.util.Map;

public class Request {
    public Map<String, Object> header;
    public Map<String, Object> param;
    private String url;
    private String method = "GET";
    private int timeout;

    public Request(Object hummerContext, Object params) {
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public void send(Object callback) {
    }
}
