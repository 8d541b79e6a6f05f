/*
 * Gives every OkHttp call its own NetEventListener backed by a fresh NetEventModel, so calls never
 * share event data.
 */
package com.alrivia.lib_http.work;

import com.alrivia.lib_http.work.model.NetEventModel;

import okhttp3.Call;
import okhttp3.EventListener;

public class HttpEventListenerFactory implements EventListener.Factory {

    @Override
    public EventListener create(Call call) {
        return new NetEventListener(new NetEventModel());
    }
}
