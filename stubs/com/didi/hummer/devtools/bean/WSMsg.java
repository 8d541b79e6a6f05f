// Stand-in for the Hummer SDK's WSMsg (com.didi.hummer), written from the project's callers. A dev-tools socket message: a method name and its payload.
package com.didi.hummer.devtools.bean;

public class WSMsg<T> {
    public String method;
    public T params;

    public WSMsg(String method, T params) {
        this.method = method;
        this.params = params;
    }
}
