/*
 * Process-wide singleton that detects TCP requests left without an answer. addToQueue puts a
 * TcpElkInfo into a DelayQueue. A background loop started in the constructor blocks on take and
 * hands each item to the current listener once its timeout passes. removeFromQueue, called when a
 * response comes in, takes items out by instanceId so they never time out. Page ids on the
 * no-response list skip the queue and are reported to ELKRequestTimeUtil straight away.
 */
package com.landevex.elk;

import android.util.Log;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.DelayQueue;

import unnamed.BackgroundExecutor;

public final class TcpTimeoutManager {
    public interface TimeOutListener {
        void timeOut(TcpElkInfo info);
    }

    private static TcpTimeoutManager mInstance;

    /**
     * Lazily creates the single instance; being synchronized keeps two threads from each starting
     * a background loop.
     */
    public static synchronized TcpTimeoutManager getInstance() {
        if (mInstance == null) {
            mInstance = new TcpTimeoutManager();
        }
        return mInstance;
    }

    /**
     * Read by the background loop each time an item times out, so a listener set later still gets
     * the timeouts after that point.
     */
    private TimeOutListener mListener;

    /**
     * Page ids whose requests get no server reply. addToQueue reports these at once instead of
     * waiting for a timeout.
     */
    private List<Integer> mNoResponseList;

    private List<Integer> mNoElkList;

    private DelayQueue<TcpElkInfo> queue;

    public static final int REQUEST_TIMEOUT = 5_000;

    public boolean isNoElkRequestId(int pageId) {
        return mNoElkList.contains(pageId);
    }


    public boolean isNoResponseRequestId(int pageId) {
        return mNoResponseList.contains(pageId);
    }

    private void initNoElkList() {
        mNoElkList.add(2031);
    }

    private void initNoResponseList() {
        mNoResponseList.add(2034);
    }


    private TcpTimeoutManager() {
        mNoResponseList = new ArrayList<>();
        mNoElkList = new ArrayList<>();
        queue = new DelayQueue<>();
        // 后台线程持续取出已超时的请求并通知监听者
        BackgroundExecutor.execute(() -> {
            // Loops for the lifetime of the process. An InterruptedException is printed and the
            // loop goes on waiting.
            while (true) {
                try {
                    TcpElkInfo take = queue.take();
                    Log.d("ELKRequestTimeUtil", " time out :" + take);
                    // Copied to a local so a concurrent setTimeOutListener cannot swap it between
                    // the null check and the call.
                    TimeOutListener listener = mListener;
                    if (listener != null) {
                        listener.timeOut(take);
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        });
        initNoResponseList();
        initNoElkList();
    }


    /**
     * Returns false, without queueing, for no-response page ids after sending their ELK record;
     * otherwise it returns the result of queue.add.
     */
    public boolean addToQueue(@NonNull TcpElkInfo info) {
        Log.d("ELKRequestTimeUtil", "add to queue :" + info);
        if (isNoResponseRequestId(info.getPageId())) {
            ELKRequestTimeUtil.INSTANCE.sendTcpInfoElk(info.getInstanceId(), "这是服务端无响应的请求，直接发送ELK", ELKEnum.ELKBusinessType.COMMON);
            return false;
        } else {
            return queue.add(info);
        }
    }

    public void setTimeOutListener(TimeOutListener listener) {
        mListener = listener;
    }

    public void removeFromQueue(@NonNull TcpElkInfo info) {
        Log.d("ELKRequestTimeUtil", "remove from queue :" + info);
        // Removes every queued item with the same instanceId, not only this object. Removing while
        // iterating is allowed because DelayQueue's iterator is weakly consistent.
        for (TcpElkInfo info2 : queue) {
            if (info.getInstanceId() == info2.getInstanceId()) {
                queue.remove(info2);
            }
        }
    }

    /**
     * Same removal by instanceId for callers that have only the id.
     */
    public void removeFromQueue(@NonNull int instanceId) {
        for (TcpElkInfo info2 : queue) {
            if (instanceId == info2.getInstanceId()) {
                queue.remove(info2);
            }
        }
    }
}
