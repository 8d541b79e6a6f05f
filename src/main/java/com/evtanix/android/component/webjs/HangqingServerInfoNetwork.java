/*
 * Fetches a server info string and passes it to a listener. requestHQServerInfo registers this
 * object on EventBus2 to get an instance id, sends request 7001/1256 through MiddlewareProxy with
 * that id, and arms a 20-second timeout on the main looper. receive cancels the timeout, stores a
 * non-empty EventStruct description as the runtime data manager's extra key, gives it to the
 * listener, and unregisters. If no reply comes first, the timeout unregisters instead.
 */
package com.evtanix.android.component.webjs;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.zenvivo.android.b2c.gms.exception.QueueFullException;
import com.evtanix.middleware.MiddlewareProxy;

import unnamed.BaseStruct;
import unnamed.EventBus2;
import unnamed.EventStruct;
import unnamed.LogUtil2;
import unnamed.MessageReceiver3;
import unnamed.StockPageState;

public class HangqingServerInfoNetwork implements MessageReceiver3{

    /**
     * Wait of 20 * 1000 ms before the registration is dropped without a reply.
     */
    private static final long TIME_INTERVAL_TWENTY_SEC = 20 * 1000;  
    
    private static final int HANDLER_TIME_OUT = 1;
    
    
    private OnHangqingServerInfoReceiveListener mHqInfoListener;
    
    /**
     * Any message reaching this handler, which in practice is only the delayed timeout,
     * unregisters this object from EventBus2.
     */
    private Handler mHandler = new Handler(Looper
            .getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            EventBus2.unregister(HangqingServerInfoNetwork.this);
        }
    };
    
    public void requestHQServerInfo(){
        // Registration comes first because its id is passed with the request; the id is -1 when
        // the queue is full, and the request is still sent.
        int instanceid = getInstanceid();
        MiddlewareProxy.request(7001, 1256, instanceid, "", true, true, false);
        mHandler.sendEmptyMessageDelayed(HANDLER_TIME_OUT, TIME_INTERVAL_TWENTY_SEC);
        
    }
    
    private int getInstanceid(){
        int instanceid = -1;
        try {
            instanceid = EventBus2.register(this);
        } catch (QueueFullException e) {
            LogUtil2.printStackTrace(e);
            instanceid = -1;
        }
        return instanceid;
    }
    
    @Override
    public void receive(BaseStruct baseStruct) {
        // Removing the pending timeout first stops the handler from unregistering a second time
        // after this reply.
        mHandler.removeMessages(HANDLER_TIME_OUT);
        if (baseStruct instanceof EventStruct) {
            EventStruct es = (EventStruct) baseStruct;
            String description = es.getDescription();
            // Null or empty descriptions and replies that are not EventStruct are ignored, but
            // they still end the registration below.
            if (null != description && !"".equals(description)) {
                StockPageState dm = MiddlewareProxy.getmRuntimeDataManager();
                if (dm != null) {
                    dm.setExtraKey(description);
                }
                if (mHqInfoListener!= null) {
                    mHqInfoListener.onHangqingServerInfoReceive(description);
                }
            }
        }
        EventBus2.unregister(this);
    }

    @Override
    public void request() {
        
    }

    public OnHangqingServerInfoReceiveListener getmHqInfoListener() {
        return mHqInfoListener;
    }

    public void setmHqInfoListener(
            OnHangqingServerInfoReceiveListener mHqInfoListener) {
        this.mHqInfoListener = mHqInfoListener;
    }
    
    /**
     * hq res
     */
    public interface OnHangqingServerInfoReceiveListener{
        public void onHangqingServerInfoReceive(String serverInfo);
    }
    
}
