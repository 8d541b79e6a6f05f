// Stand-in for the Hummer SDK's NetBean (com.didi.hummer), written from the project's callers. A network call shown in the dev tools.
package com.didi.hummer.devtools.bean;

public class NetBean {
    public String url;
    public Object request;
    public Object response;

    public NetBean(String url, Object request, Object response) {
        this.url = url;
        this.request = request;
        this.response = response;
    }
}
