/*
 * Receives broadcasts whose action is the app's package name followed by
 * ".action.MESSAGE_RECEIVER", and hands each one to the router obtained for the receiver uid in
 * the intent. The work runs on a single shared background thread. onReceive reads the intent
 * extras and uses the receiver_type string to pick one of four dispatch methods: message, message
 * update, raw payload or connection status. Each dispatch method catches and logs any Throwable
 * from the router, so a handler failure is recorded instead of escaping the executor task.
 */
package com.evtanix.imsdk.msg.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.evtanix.imsdk.msg.model.Message;
import com.evtanix.imsdk.msg.model.Status;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.Logger;
import unnamed.MessageRouter;

public class MessageReceiver extends BroadcastReceiver {

    /**
     * One single-thread executor is shared by every instance, so broadcasts are processed one at a
     * time in the order they were submitted.
     */
    public static ExecutorService executor = Executors.newSingleThreadExecutor();

    /**
     * Recreates a single-thread executor if the field has been set to null, and otherwise returns
     * the existing one.
     */
    public static ExecutorService getExecutor() {
        if (executor == null) {
            executor = Executors.newSingleThreadExecutor();
        }
        return executor;
    }

    /**
     * 消息接收，交给uid对应的路由处理
     * @param context			上下文
     * @param uid			    接收者uid
     * @param topic			    消息主题
     * @param message 		    消息对象
     **/
    public void dispatchMessage(Context context, String uid, String topic, Message message, boolean isOffline) {

        try{
            // isOffline is passed through to the router, and the final argument is fixed at false.
            MessageRouter.getRouter(uid).onMessageReceived(context, message, topic, isOffline, false);
        } catch (Throwable exception){
              Logger.getLogger().log(getClass().getSimpleName() + " -------> call onMessageReceived", exception);
        }

    }


    /**
     * payload接收，交给uid对应的路由处理
      **/
    public void dispatchPayload(Context context, String uid, String topic, byte[] payload, boolean isOffline) {

        try{
            // Only the topic and the payload reach the router; the isOffline flag is accepted but
            // not forwarded.
            MessageRouter.getRouter(uid).onPayloadReceived(context, topic, payload);
        }catch (Throwable exception){
            Logger.getLogger().log(getClass().getSimpleName() + " -------> call onPayloadReceived", exception);
        }


    }


    /**
     * 连接状态接收，交给uid对应的路由处理
     **/
    public void dispatchStatus(Context context, String uid, Status status) {

        try{
            MessageRouter.getRouter(uid).onStatusReceived(context, status);
        }catch (Throwable exception){
            Logger.getLogger().log(getClass().getSimpleName() + " -------> call onStatusReceived", exception);
        }



    }

    /**
     * 消息更新接收，交给uid对应的路由处理
     **/
    public void dispatchMessageUpdate(Context context, String uid, Message messageUpdate, boolean isOffline) {


        try{
            MessageRouter.getRouter(uid).onUpdateMessageReceivedState(context, messageUpdate, isOffline);

        } catch (Throwable exception){
            Logger.getLogger().log(getClass().getSimpleName() + " -------> call onUpdateMessageReceivedState", exception);
        }

    }


    @Override
    public final void onReceive(final Context context, final Intent intent) {
        // onReceive returns right away, and the intent is read later on the executor thread
        // instead of the main thread.
        executor.execute(new Runnable() {

    		@Override
    		public void run() {

                Logger.getLogger().debug("MessageReceiver: -------> call onReceive:"
                        + "action=" + intent.getAction(), null);

                String action = intent.getAction();
                if(TextUtils.isEmpty(action)){
                    Logger.getLogger().debug("MessageReceiver: -------> call onReceive:action is null>error!", null);
                    return;
                }

                // Intents with any other action are ignored without logging.
                if(action.equals(context.getPackageName() + ".action.MESSAGE_RECEIVER")){
                    intent.getStringExtra("receiver_id");
                    String uid = intent.getStringExtra("receiver_uid");
                    String type = intent.getStringExtra("receiver_type");
                    String topic = intent.getStringExtra("topic");
                    // Defaults to true when the extra is missing, so a broadcast without the flag
                    // is dispatched as offline.
                    boolean isOffline = intent.getBooleanExtra("receiver_remind", true);

                    // Each branch dispatches only when its content extra is non-null. A type
                    // outside these four values, including null, dispatches nothing.
                    if("message".equals(type)){
                        Message message = intent.getParcelableExtra("receiver_content");
                        if(message != null){
                            dispatchMessage(context, uid, topic, message, isOffline);
                        }
                    } else  if("message_update".equals(type)){
                        Message message = intent.getParcelableExtra("receiver_content");
                        if(message != null){
                            dispatchMessageUpdate(context, uid, message, isOffline);
                        }

                    } else if("payload".equals(type)){
                        // Payloads use the same receiver_content key, but read it as a byte array
                        // instead of a Parcelable.
                        byte[] payload = intent.getByteArrayExtra("receiver_content");
                        if(payload != null){
                            dispatchPayload(context, uid, topic, payload, isOffline);
                        }
                    } else if("connect_status".equals(type)){
                        // Status dispatch passes neither topic nor isOffline to the router.
                        Status status = intent.getParcelableExtra("receiver_content");
                        if(status != null){
                            dispatchStatus(context, uid, status);
                        }
                    }
    			}

    		}
    	});
    }
}
