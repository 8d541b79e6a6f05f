/*
 * Base for middleware-subscribed request clients. Subclasses implement request(). requestR sends
 * once or, with a positive interval, starts requestLoop, which resends through a Handler until
 * cancelLoop runs. The alive flag governs both ends: when it is false, the first received struct
 * unsubscribes the client and clears its buffer; when it is true, receive keeps the subscription
 * and requestLoop schedules nothing. clearClient tears down the buffer, the subscription and the
 * loop together.
 */
package com.alrivia.business.common.tcpclients;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.webkit.WebView;

import com.evtanix.middleware.MiddlewareProxy;

import unnamed.BaseStruct;
import unnamed.LogUtil2;
import unnamed.MessageReceiver3;

public abstract class AbstractH5TcpClientI implements MessageReceiver3 {

    public static final String REQUEST_KEY = "requestId";
    public static final String TAG_REQUEST_KEY = REQUEST_KEY + ":";
    public static final String TAG = "H5TcpClient";
    public String requestId;
    public WebView mWebview;
    public boolean alive = false;
    public int interval = -1; // 循环时间 为-1时不循环
    // 签名
    public boolean sign = false;
    private Handler mHandler;
    private final static int HANDLE_REQUEST = 1;

    public AbstractH5TcpClientI(String requestId) {
        // Empty ids are ignored, which leaves requestId null.
        if (!TextUtils.isEmpty(requestId)) {
            this.requestId = requestId;
        }
    }

    public abstract void request();

    public AbstractH5TcpClientI() {
    }

    public AbstractH5TcpClientI(WebView webview) {
        this.mWebview = webview;
    }


    @Override
    public void receive(BaseStruct dataStruct) {
        // A client that is not alive is one-shot: it stops listening after the first struct
        // arrives.
        if (!alive) {
            MiddlewareProxy.unSubscribe(this);
            removeBuff();
        }
    }

    public String clientLogInfo() {
        StringBuffer logInfp = new StringBuffer("\n")
                .append(TAG_REQUEST_KEY).append(TextUtils.isEmpty(requestId) ? "null" : requestId)
                .append("\ninterval:").append(interval)
                .append("\nalive:").append(alive).append("; ")
                .append("\n");
        return logInfp.toString();
    }

    public void requestLoop() {
        request();
        if (interval != -1 && !alive) {
            if (mHandler == null) {
                mHandler = createHandler();
            }
            // Dropping any pending message keeps at most one scheduled request, even if
            // requestLoop is called again before the delay ends.
            mHandler.removeMessages(HANDLE_REQUEST);
            Message message = new Message();
            message.what = HANDLE_REQUEST;
            // The delay is interval milliseconds, so 3000 resends about every 3 s.
            mHandler.sendMessageDelayed(message, interval);
        }
    }

    @SuppressLint("HandlerLeak")
    private Handler createHandler() {
        // The no-argument Handler binds to the calling thread's Looper, so the first requestLoop
        // after creation or cancelLoop must run on a thread that has one.
        return new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case HANDLE_REQUEST:
                        requestLoop();// 循环
                        break;
                }
            }
        };
    }


    public void cancelLoop() {
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            // Nulling the handler makes the next requestLoop create a fresh one.
            mHandler = null;
        }
    }

    /**
     * 请求一次或者循环请求
     */
    public void requestR() {
        // Zero or negative intervals send once; an interval of 5000 sends now and then every 5 s
        // while the client is not alive.
        if (interval > 0) {
            requestLoop();
        } else {
            request();
        }
    }


    public String getRequestId() {
        return requestId;
    }

    /**
     * 移除缓存数据
     */
    public void removeBuff() {

    }

    /**
     * 清除数据
     */
    public void clearClient() {
        LogUtil2.debug(TAG, TAG_REQUEST_KEY + this.requestId + "; clearClient");
        removeBuff();
        MiddlewareProxy.unSubscribe(this);
        cancelLoop();
    }

    public AbstractH5TcpClientI setRequestId(String requestId) {
        this.requestId = requestId;
        return this;
    }

    /**
     * @param alive 为 true 时收到数据后保持订阅且不循环请求
     */
    public AbstractH5TcpClientI setAlive(boolean alive) {
        this.alive = alive;
        return this;
    }

    public boolean isAlive() {
        return alive;
    }


    public int getInterval() {
        return interval;
    }

    public AbstractH5TcpClientI setInterval(int interval) {
        this.interval = interval;
        return this;
    }

    public AbstractH5TcpClientI setSign(boolean sign) {
        this.sign = sign;
        return this;
    }

}
