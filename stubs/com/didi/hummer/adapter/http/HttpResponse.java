// Stand-in for the Hummer SDK's HttpResponse (com.didi.hummer), written from the project's callers. The result of an adapter request.
package com.didi.hummer.adapter.http;

public class HttpResponse<T> {
    public int status;
    public String message;
    public T data;
    public Error error;

    public static class Error {
        public int code;
        public String msg;
    }
}
