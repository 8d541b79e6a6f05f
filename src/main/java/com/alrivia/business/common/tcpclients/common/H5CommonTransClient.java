/*
 * Variant of CommonTransClient for H5 pages. Replies are read through a keyless TransCallbackBean
 * and returned as an H5-shaped JSON object tagged with the request id. Registration ends only when
 * the inherited alive flag is false.
 */
package com.alrivia.business.common.tcpclients.common;

import androidx.annotation.NonNull;

import com.alrivia.business.common.utils.LhJsonUtils;

import unnamed.BaseStruct;
import unnamed.EventBus2;
import unnamed.EventStruct;
import unnamed.ResourceStruct;

public class H5CommonTransClient extends CommonTransClient {

    public H5CommonTransClient(int frameId, String host, String url, String flag, String postParam, @NonNull TransCallback callback) {
        super(frameId, host, url, flag, postParam, callback);
    }

    /**
     * The inherited request() calls this override through dynamic dispatch, so its send log is
     * labelled H5CommonTransClient.
     */
    @Override
    public String clientLogInfoAppend() {
        StringBuilder log = new StringBuilder(" H5CommonTransClient ");
        log.append(super.clientLogInfo())
                .append("url:").append(url).append("\n")
                .append("flag:").append(mFlag).append("\n")
                .append("postParam:").append(postParam).append("\n")
                .append("host:").append(mHost).append("\n");
        return log.toString();
    }

    @Override
    public void receive(BaseStruct dos) {
        if (dos instanceof ResourceStruct) {
            ResourceStruct resource = (ResourceStruct) dos;
            String responseStr = resource.getBuffer() != null ? new String(resource.getBuffer()) : "";
            // A null key is passed, so the body is read without AES decryption.
            TransCallbackBean responseModel = new TransCallbackBean(responseStr, null);
            // The body is wrapped with code 0 and "success", URL-encoded if the callback asks for
            // it, and stamped with the inherited requestId.
            mCallback.onSucceed(LhJsonUtils.addRequestIdToContent(LhJsonUtils.getH5ResponseJsonObj(responseModel.getResponseBody(), 0, "success", mCallback.needUrlEncoder()),requestId));
        }
        if (dos instanceof EventStruct) {
            EventStruct eventStruct = (EventStruct) dos;
            String title = eventStruct.getName();
            String content = eventStruct.getDescription();
            mCallback.onFailed(title, content);
        }
        // Unlike the parent, a live client stays registered so it can receive later replies.
        if (!alive) {
            EventBus2.unregister(this);
        }
    }
}
