/*
 * Client-side entry point to an IM service reached through an IpcClient bound to HXIMService: each
 * remote operation packs an "action" name and its arguments into a Bundle and passes it on with
 * send, dispatch or query. The methods share three pieces of state. appContext must be set before
 * the first getIpcClient call, because the client is built from it once. currentUser is what
 * getLoginStatus checks against, what buildMessage stamps on messages and what getLocalStore uses
 * to pick the per-user MessageRouter. appId becomes the message comm topic. Outgoing messages skip
 * IPC and are saved and posted through that router.
 */
package unnamed;

import com.evtanix.imsdk.account.AccountManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.evtanix.imsdk.config.HXIMConfigure;
import com.evtanix.imsdk.ipc.exception.IpcExcption;
import com.evtanix.imsdk.msg.model.Message;
import com.evtanix.imsdk.msg.pojo.LoginExtraInfo;
import com.evtanix.imsdk.service.HXIMService;

import java.util.Map;
import java.util.UUID;

import org.json.JSONObject;

public class HXIMClient {
    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully built instance
     * to other threads.
     */
    public static volatile HXIMClient instance = null;

    public Context appContext = null;

    public IpcClient ipcClient;
    public String currentUser = "";
    public String appId = "";

    public static String TAG = "HXIMClient";
    public boolean enabled = true;

    public boolean debugMode = false;


    public static String getTag() {
        return TAG;
    }

    public HXIMClient() {
        Logger14.getInstance().log("HXIMClient->HXIMClient construction thread=" + Thread.currentThread(), null);
    }

    public static HXIMClient getInstance() {
        if (instance == null) {
             synchronized (HXIMClient.class) {
                if (instance == null) {
                    instance = new HXIMClient();
                }
             }
        }
        return instance;
    }

    public String getCurrentUser() {
        return currentUser;
    }

    /**
     * 初始化配置
     */
    public void initConfig(final Context context,HXIMConfigure configure, IpcCallback callback) {
        Logger14.getInstance().log(TAG + " -------> call initConfig", null);

        appContext = context.getApplicationContext();


        // Fills currentUser from AccountManager only if it is still empty, before the config is
        // sent.
        initCurrentUser(context);

        final Bundle bundle = new Bundle();
        bundle.putString("action", "init_config");
        bundle.putSerializable("config", configure);


        // If this is the first IPC call, the client is built here from the appContext set just
        // above.
        getIpcClient().send(bundle, callback);

    }

    public IpcClient getIpcClient() {

        // Created lazily and only once; later changes to appContext do not rebuild it, so the
        // Context captured on the first call is the one kept.
        if (ipcClient == null) {

            synchronized (IpcClient.class) {
                if (ipcClient == null) {
                    ipcClient = new IpcClient(appContext, HXIMService.class);
                }
            }

        }
        return ipcClient;
    }


    /**
     * Chain: login passes a null config to loginWithConfig, which passes null extra info to
     * loginFull; null parts are left out of the Bundle.
     */
    public void login(final Context context, String user, String pass, PushToken pushToken, IpcCallback listener) {
        loginWithConfig(context, user, pass, pushToken,null,listener);
    }


    public void loginWithConfig(final Context context, final String user, final String pass, PushToken pushToken, HXIMConfigure configure, final IpcCallback callback) {
      loginFull(context, user, pass, pushToken, configure, null,callback);

    }

    public void loginFull(final Context context, final String user, final String pass, PushToken pushToken, HXIMConfigure configure, LoginExtraInfo loginExtraInfo, final IpcCallback callback) {
        Logger14.getInstance().log(TAG + " -------> call login, this=" + this, null);
        // A missing token is replaced by a default PushToken, so push_type and push_token can
        // still be read from an object.
        if (pushToken == null) {
            pushToken = new PushToken();
        }
        final Bundle bundle = new Bundle();
        bundle.putString("action", "login");
        bundle.putString("username", user);
        bundle.putString("password", pass);
        bundle.putString("push_type", pushToken.getPushType());
        bundle.putString("push_token", pushToken.getPushToken());
        if (configure != null) {
            bundle.putSerializable("config", configure);
        }

        if (loginExtraInfo != null) {
            bundle.putSerializable("extra", loginExtraInfo.toJson());
        }

        Logger14.getInstance().log(TAG + " -------> user = " + user, null);
        // Only the user name is logged; the password is not written, and this line prints a fixed
        // mask.
        Logger14.getInstance().log(TAG + " -------> token = ******", null);
        // currentUser is set before the request goes out, so getLoginStatus and sendMessage use
        // the new user at once, whatever the login outcome.
        this.currentUser = user;
        appContext = context.getApplicationContext();


        getIpcClient().send(bundle, callback);

        // Server time sync starts right after the login request is sent, without waiting for its
        // callback.
        syncServerTime(context);

        ServerTimeSync.reportServerTime(context);


    }

    public void logout(Context context, IpcCallback callback) {
        Logger14.getInstance().log(TAG + " -------> call logout this=" + this, null);
        Bundle bundle = new Bundle();
        bundle.putString("action", "logout");
        if (context != null) {
            appContext = context.getApplicationContext();
        }
        // Logout goes through dispatch rather than send; the context is optional and refreshes
        // appContext only when given.
        getIpcClient().dispatch(bundle, callback, false);
    }

    public void getLoginStatus(final String user, IpcCallback callback) {
        Logger14.getInstance().log(TAG + " -------> call getLoginStatus, this=" + this + " user=" + user, null);
        // Both the stored and the given user must be non-empty and equal before a status query is
        // made. For example, currentUser "a" with user "b" fails at once with IpcExcption code 0
        // and makes no IPC call; a null callback just skips the report.
        if (TextUtils.isEmpty(currentUser) || TextUtils.isEmpty(user)) {
            if (callback != null) {
                callback.onFailure(new IpcExcption(0, "input params error!"));
            }
            Logger14.getInstance().log(TAG + " -------> call getLoginStatus:input error!", null);
            return;
        }


        if (!currentUser.equals(user)) {
            if (callback != null) {
                callback.onFailure(new IpcExcption(0, "user not equal! user=" + user + " currentUser=" + currentUser));
            }
            Logger14.getInstance().log(TAG + " -------> call getLoginStatus:user not equal!", null);
            return;
        }

        final Bundle bundle = new Bundle();
        bundle.putString("action", "get_login_status");
        bundle.putString("username", user);
        getIpcClient().query(bundle, callback);
    }

    public void setCurrentUser(String user) {
        this.currentUser = user;
    }

    /**
     * pushToken is read directly, so unlike in loginFull it must not be null here.
     */
    public void setPushToken(final Context context, PushToken pushToken, IpcCallback listener) {
        Logger14.getInstance().log(TAG + " -------> call setPushToken", null);
        initCurrentUser(context);

        final Bundle bundle = new Bundle();
        bundle.putString("action", "set_push_token");
        bundle.putString("push_type", pushToken.getPushType());
        bundle.putString("push_token", pushToken.getPushToken());
        appContext = context.getApplicationContext();

        getIpcClient().send(bundle, listener);
    }





    public Message sendMessage(Context context, MessageParams params, MessageContent content, Map<String, Object> exts) {
        initCurrentUser(context);

        // A fresh random UUID becomes the message id. The message is saved to the user's local
        // store, then posted, and returned right away; the saved row is only logged.
        String id = UUID.randomUUID().toString();
        Message message = buildMessage(context, params, exts, id, content);

        long row = getLocalStore().saveMessage(context, message);
        Logger14.getInstance().log(TAG + " ------->savePayloadToDb=" + row, null);
        getLocalStore().postMessage(context, null, message);
        return message;
    }

    public final Message buildMessage(Context context, MessageParams params, Map<String, Object> exts, String id, MessageContent content) {
        if (exts != null) {
            // Extra pairs reach the content only when it is an ExtDataJsonBase; otherwise exts is
            // dropped.
            if (content instanceof ExtDataJsonBase) {

                ((ExtDataJsonBase) content).setExtPairs(exts);
            }
        }
        // Two app ids are in play: the configured one from HXIMConfigure builds cTopic, while the
        // one given to setAppId becomes the comm topic.
        String appId = HXIMConfigure.getInstance().getAppId();
        String currentUser = this.currentUser;
        String commTopic = this.appId;
        String cTopic = CommTopics.buildCommTopic(appId, params.getChatType(), params.getTargetId(), currentUser);
        MessageParser builder = new MessageParser(content);
        // The timestamp comes from ServerTimeSync.getServerTimeMillis, whose stored time
        // syncServerTime updates.
        Message message = builder.setCommTopic(commTopic).setCTopic(cTopic).setChatType(params.getChatType()).setTargetId(params.getTargetId()).setMsgId(id).setMsgType(params.getMsgType()).setContent(params.getContent()).setExtra(params.getExtra()).setSenderName(params.getSenderName()).setPushContent(params.getPushContent()).setTimestamp(ServerTimeSync.getServerTimeMillis(context)).build();
        message.setUid(currentUser);
        String cindex = message.getCindex();
        // If the builder left cindex null or empty, it is derived from the target id and chat type
        // through MessageDispatcher.combineKey.
        if (cindex == null || "".equals(cindex)) {
            cindex = MessageDispatcher.getInstance().combineKey(params.getTargetId(), params.getChatType());
        }

        // Built messages are marked not received before they are returned.
        message.setReceived(false);
        message.setCindex(cindex);
        return message;
    }



    public MessageRouter getLocalStore() {
        // The store is looked up by currentUser on every call, so switching users switches stores.
        return MessageRouter.forUser(currentUser);
    }

    public void setAppId(String appId) {
        this.appId = appId;

    }

    public void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
        MessageRouter.setDebug(debugMode);
    }




    public final void initCurrentUser(Context context) {
        // An existing user is never overwritten here; AccountManager is consulted only while
        // currentUser is empty.
        if (!TextUtils.isEmpty(this.currentUser)) {
            return;
        }
        AccountManager.getInstance().init(context);
        this.currentUser = AccountManager.getInstance().getUserId();
    }

    public void syncServerTime(final Context context) {
        Logger14.getInstance().log(TAG + " -------> call getServerTimeStamp", null);
        initCurrentUser(context);
        OfflineMessageRequester.requestTimestamp(context,new BaseHttpCallback() {

            @Override
            public void handleError(com.evtanix.imsdk.http.HttpError message) {
                // Both error paths call resetSync and log; only a successful payload updates the
                // stored time.
                ServerTimeSync.resetSync();

                Logger14.getInstance().log(getTag() + " -------> call getServerTimeStamp->onNetError: " + message.getErrorMessage() + " code=" + message.getErrorCode(), null);

            }

            @Override
            public void handleBusinessError(int errorCode, String message) {
                ServerTimeSync.resetSync();
                Logger14.getInstance().log(getTag() + " -------> call getServerTimeStamp->onServerError: " + message, null);

            }

            @Override
            public void handlePayload(Object object) {
                // The payload must be a JSONObject with a long "timestamp". A cast or JSON error
                // is caught and printed, which leaves the stored time unchanged and skips
                // resetSync.
                try {
                    JSONObject jsonObject = (JSONObject) object;
                    long timestamp = jsonObject.getLong("timestamp");
                    Logger14.getInstance().log(getTag() + " -------> call getServerTimeStamp:timeStamp=" + timestamp, null);

                    // Order on success: store the time, report it, then resetSync.
                    ServerTimeSync.setServerTime(context, timestamp);
                    ServerTimeSync.reportServerTime(context);
                    ServerTimeSync.resetSync();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

        });
    }

}
