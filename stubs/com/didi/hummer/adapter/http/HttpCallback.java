// Stand-in for the Hummer SDK's HttpCallback (com.didi.hummer), written from the project's callers.
package com.didi.hummer.adapter.http;

public interface HttpCallback<T> {
    void onResult(HttpResponse<T> response);
}
