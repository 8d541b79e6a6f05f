/*
 * Runs the app's IM session as a lazily created singleton: it logs in, tracks the connection
 * state, retries failed connections, decides which incoming messages become system notifications,
 * keeps per-user do-not-disturb lists and syncs recent history after login. loginMQTT resets the
 * retry budget and flags, then calls connectMQTT. That method fetches a token over HTTP and logs
 * in through HXIMClient. On success it registers this object as the message listener, installs
 * interceptors and starts the settings and history requests. Status changes arrive through
 * statusChangeListener, which updates connectStatus, schedules delayed reconnects unless a
 * "conflict" system event has set isKicked, and notifies the registered connection listeners.
 * onNewMessage reads the open-chat stack, the push-block lists and the SPConfig toggles to decide
 * whether to show a notification.
 */
package com.welvevik.train.im.common;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.evtanix.imsdk.config.HXIMConfigure;
import com.evtanix.imsdk.ipc.exception.IpcExcption;
import com.evtanix.imsdk.msg.model.Message;
import com.evtanix.imsdk.msg.model.Status;
import com.evtanix.permission.requester.PermissionRequester;
import com.welvevik.android.runtimepermission.PermissionRequestManager;
import com.welvevik.middleware.GlobalHandler;
import com.welvevik.services.AppUtilProvider;
import com.welvevik.services.ApplicationProvider;
import com.welvevik.services.MiddlewareProvider;
import com.welvevik.services.UserInfoProvider;
import com.welvevik.train.TrainBaseData;
import com.welvevik.train.common.permission.AppPermissionManager;
import com.welvevik.train.im.IMCommon;
import com.welvevik.train.im.fragment.MessageSummaryFragment;
import com.welvevik.train.im.manager.ChatManager;
import com.welvevik.train.im.model.IMHistoryMessageInfo;
import com.welvevik.train.im.model.IMMessage;
import com.welvevik.train.im.model.IMNoDisturbSettingsInfo;
import com.welvevik.train.im.model.IMPortfolioMsgInfo;
import com.welvevik.train.im.model.IMVoiceCallRemainTimeInfo;
import com.welvevik.train.im.pushmsg.CommonAssistantPage;
import com.welvevik.train.push.HXIMPush;
import com.welvevik.train.push.STTrainPushManager;
import com.welvevik.train.utils.STAppUtils;
import com.welvevik.train.utils.ToastUtils;
import com.welvevik.train.utils.net.STOkHttpTools;
import com.welvevik.train.utils.net.SimpleHttpCallback;
import com.welvevik.util.Log;
import com.welvevik.util.SPConfig;
import com.welvevik.util.STHexinUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Stack;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.GrantorBranch;
import unnamed.GrantorFactory;
import unnamed.HXIMClient;
import unnamed.IpcCallback;
import unnamed.Logger14;
import unnamed.StringRes2;
import unnamed.LoginIpcStatusCallback;
import unnamed.MessageDispatcher;
import unnamed.MessageListener;
import unnamed.MessageRouter;
import unnamed.PermissionCallback;
import unnamed.PermissionResult;
import unnamed.PushToken;
import unnamed.CommTopics;
import unnamed.StatusListener;
import unnamed.SystemMessageListener;

public final class IMBaseManager implements MessageListener {

    /**
     * Connection state codes, 0 to 3, kept in connectStatus and passed to
     * OnIMConnectionStateListener.onMqttConnectState.
     */
    public static final int CONN_STATE_INITIALIZED = 0;
    public static final int CONN_STATE_CONNECT_FAILURE = 1;
    public static final int CONN_STATE_CONNECTING = 2;
    public static final int CONN_STATE_CONNECTED = 3;

    public static final String STATE_CHANGE_REASON = "state_change_reason";

    public static final int CALL_STATE_IDLE = 0; //无通话状态(即非通话状态)
    public static final int CALL_STATE_RINGING = 1; //响铃状态(来电状态)
    public static final int CALL_STATE_START_CALL = 2; //开始通话
    public static final int CALL_STATE_CALLING = 3; //正在拨号(已发起通话申请)
    public static final int CALL_STATE_IN_CALL = 4; //通话中(已接通)

    private static final String TAG = "IMBaseManager";
    public static final String TAG_DEBUG = "=====>";

    public static final String CALL_TYPE_KEY = "call_type";
    public static final String CALL_ID_KEY = "call_id";
    public static final String REMOTE_USERID_KEY = "remote_userid";
    public static final String CARD_ID = "card_id";


    /**
     * Retry budget loaded into longinNumber. Example with 3: every token or login failure goes
     * through handleConnectFail and counts down 3→2→1→0, so a third consecutive failure reports
     * CONN_STATE_CONNECT_FAILURE to the listeners.
     */
    public static final int LOGIN_RETRY_COUNT = 3;

    /**
     * Created on first use inside the synchronized getInstance, so concurrent first calls still
     * produce one instance.
     */
    private static IMBaseManager mImBaseManager = null;

    /**
     * Stays null until the first addIMConnectionStateListener call, which is why each notify
     * method checks for null before looping.
     */
    private List<OnIMConnectionStateListener> mConnectionListenerList;

    /**
     * Only one live listener is held. The delivery interceptor installed in doAfterLogin forwards
     * live messages here and drops them when this is null.
     */
    private OnLiveIMListener mLiveIMListener;

    /**
     * Ids of muted group and private conversations. They are replaced by fetchNoDisturbSettings,
     * edited by the add and del methods, mirrored in SPConfig under keys that end in the user id,
     * and reloaded from SPConfig by isIMPushBlocked when empty.
     */
    private List<String> mPushBlockGroupList = new ArrayList<>();
    private List<String> mPushBlockPrivateList = new ArrayList<>();

    /**
     * The first two format arguments for the tg_url_im_deal_push_block URL: the conversation kind
     * ("group" or "peer") and 1 to mute or 0 to unmute.
     */
    private static String REQUEST_TYPE_GROUP_PUSH_BLOCK = "group";
    private static String REQUEST_TYPE_PRIVATE_PUSH_BLOCK = "peer";
    private static int REQUEST_TYPE_OPEN_PUSH_BLOCK = 1;
    private static int REQUEST_TYPE_CLOSE_PUSH_BLOCK = 0;

    /**
     * True from the start of getRecentChatList until the save completes, the HTTP call fails or
     * the 2.5 s timer fires. The timer reports a timeout only while this is still true.
     */
    private boolean fetchingRecentChatList = false;

    /**
     * Told on the GlobalHandler thread at each connectMQTT attempt that passes the network and
     * guest checks.
     */
    private StartConnectListener startConnectListener;

    /**
     * Messages whose rid equals this id never get a notification. The value is null until
     * setBlockPushOfRiskTestGroupId is called.
     */
    private String mBlockPushOfRiskTestGroupId;

    public interface StartConnectListener{
        void onStartConnect();
    }

    /**
     * Lazy singleton. The synchronized modifier makes the null check and the creation happen under
     * the class lock.
     */
    public static synchronized IMBaseManager getInstance() {
        if (mImBaseManager == null) {
            mImBaseManager = new IMBaseManager();
        }
        return mImBaseManager;
    }

    /**
     * Ids of the chat screens that are currently open, with the front-most on top. It holds group
     * ids and private peer ids alike, since isMessageDialogOnForeGround compares the top with the
     * receiver of a group message and with the sender of a private message.
     */
    private Stack<String> mGroupChatStack = new Stack<String>();

    private IMBaseManager() {
    }

    /**
     * Empty ids are ignored, so the top is never "". Duplicates are allowed, so an id pushed twice
     * needs two pops before it leaves the top.
     */
    public void pushGroupChatToStack(String groupId) {
        if (!TextUtils.isEmpty(groupId) && mGroupChatStack != null) {
            mGroupChatStack.push(groupId);
        }
    }

    /**
     * A pop on an empty stack is skipped. Whenever the stack is empty after this call, even if it
     * already was, all IM notifications are cancelled.
     */
    public void popGroupChat() {
        if (mGroupChatStack == null) {
            return;
        }
        if (mGroupChatStack.size() > 0) {
            mGroupChatStack.pop();
        }

        if (mGroupChatStack.empty()) {
            STTrainPushManager.getInstance().cancelAllIMNotification();
        }
    }

    // IM 状态变化监听
    private final StatusListener statusChangeListener = new StatusListener() {
        @Override
        public void onStatusChange(final Status status) {
            // These five checks only write debug logs. The state update follows below and looks
            // again at the same Status predicates.
            if(status.isNetworkError()){
                Log.e(TAG_DEBUG,"IM status isConnecting");
            }
            if(status.isSendFailed()){
                Log.e(TAG_DEBUG,"IM status isConnected");
            }
            if(status.isForbidden()){
                Log.e(TAG_DEBUG,"IM status isConnectError");
            }
            if(status.isFinal()){
                Log.e(TAG_DEBUG,"IM status isDisconnected");
            }
            if(status.isUnauthorized()){
                Log.e(TAG_DEBUG,"IM status isClosed");
            }

            Log.i(TAG, "onStatusChange: " + status.toString());
            // Maps each status to one of three states: a network error becomes CONNECTING,
            // send-failed becomes CONNECTED, and anything else becomes CONNECT_FAILURE.
            if(status.isNetworkError()){
                IMBaseManager.this.connectStatus = CONN_STATE_CONNECTING;
                callConnectionStateListener(connectStatus);
                Log.i(TAG, "onStatusChange: " + connectStatus);
            }else if(status.isSendFailed()){
                // A repeated connected status while already CONNECTED returns early. Listeners are
                // not notified twice and the counters are not reset again.
                if(connectStatus == CONN_STATE_CONNECTED){
                    return;
                }
                // Refills the retry budget to LOGIN_RETRY_COUNT and clears both flags, so a later
                // drop gets the full three reconnect attempts.
                isNomalExit = false;
                isKicked = false;
                longinNumber = LOGIN_RETRY_COUNT;
                IMBaseManager.this.connectStatus = CONN_STATE_CONNECTED;
                callConnectionStateListener(connectStatus);
                Log.i(TAG, "onStatusChange: " + connectStatus);
            }else{
                // The state is set to failure at once, but listeners hear of it only when no retry
                // is scheduled. Example: budget 3, not logged out. After 2000 ms the budget
                // becomes 2 and connectMQTT runs. isKicked is read when the Runnable runs, so a
                // "conflict" event that arrives during the 2 s wait still stops the reconnect.
                IMBaseManager.this.connectStatus = CONN_STATE_CONNECT_FAILURE;
                if (!isNomalExit && longinNumber > 0) {
                    Log.i(TAG, "isKicked: " + isKicked);
                    GlobalHandler.postDelay(new Runnable() {
                        @Override
                        public void run() {
                            Log.i(TAG, "isKicked: " + isKicked);
                            if (!isKicked) { // 当且仅当用户不是被踢掉线时，才有资格重新连接
                                longinNumber --;
                                connectMQTT();
                            }else{
                                callConnectionStateListener(connectStatus);
                            }
                        }
                    }, 2 * 1000);
                }else{
                    // Reached after logoutMQTT has set isNomalExit, or once the budget is 0. The
                    // failure is reported without a retry.
                    callConnectionStateListener(connectStatus);
                }
                Log.i(TAG, "onStatusChange: " + connectStatus);
            }
        }
    };

    /**
     * Added in each connectMQTT attempt and removed in logoutMQTT. On a system topic it decodes
     * the body with the platform default charset. A JSON "event" equal to "conflict" sets
     * isKicked, which blocks the automatic reconnect. A malformed body is only printed.
     */
    private SystemMessageListener systemMessageListener = new SystemMessageListener() {
        @Override
        public void onSystemMessage(String topic, byte[] body) {
            Log.i(TAG, "systopic: " + topic);
            if (CommTopics.isSystemTopic(topic)) {
                try {
                    Log.i(TAG, "SystemMessage: " + new String(body));
                    JSONObject object = new JSONObject(new String(body));
                    String event = object.optString("event");
                    if(TextUtils.equals("conflict", event)){
                        isKicked = true;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * Set true by the login success callback. Set false on login failure and on either logout
     * callback.
     */
    private boolean isLoggedIn;
    /**
     * Milliseconds at the last login success, and 0 after a login failure or a successful logout.
     * With 0 the quiet-window check in onNewMessage passes for any current time.
     */
    private long loginTimeStamp;

    // 不接收最近登录时刻之前的消息，避免频繁弹窗提示
    private static final int DONT_HANDLE_NEW_MESSAGE_INTERVAL = 60 * 1000;

    /**
     * Always answers false. Filtering happens in onNewMessage and in the interceptors installed by
     * doAfterLogin.
     */
    @Override
    public boolean onMessageIntercept(Message message) {
        return false;
    }

    @Override
    public void onNewMessage(Message message) {
        if (message == null) {
            return;
        }

        // Example: login at T and a message at T+30000 gives 30000 < 60000, so it is dropped. This
        // also skips the backlog that arrives right after login.
        if (System.currentTimeMillis() - loginTimeStamp < DONT_HANDLE_NEW_MESSAGE_INTERVAL) {
            return;
        }

        // Both SPConfig toggles default to true when they were never saved, so notifications are
        // on by default.
        boolean isPush = SPConfig.getBooleanSPValue("sp_push_toggle", "sp_key_push_toggle_status", true);
        if (!isPush) {
            Log.i(TAG, "push toggle is closed, but new msg arrival!");
            return;
        }

        boolean isChatGroupRelatedMe = SPConfig.getBooleanSPValue("sp_push_toggle", "sp_key_chat_group_related_me", true);
        if (!isChatGroupRelatedMe) {
            Log.i(TAG, "push related me is closed, but new msg arrival!");
            return;
        }

        String mtype = message.getMtype();
        if (TextUtils.equals(mtype, "cmd")) {
            return;
        }

        if (TextUtils.equals(mtype, "call")) {
            return;
        }

        String frtGroupId = "";
        if (!mGroupChatStack.empty()) {
            frtGroupId = mGroupChatStack.peek();
        }

        String sid = message.getSid();
        String rid = message.getRid();
        String rtype = message.getRtype();
        //自己发的消息和风险测评群的消息不发通知
        if (TextUtils.equals(sid, UserInfoProvider.getUserId())) {
            return;
        }

        // When the risk-test id was never set, the getter returns null and this matches only a
        // null rid.
        if(TextUtils.equals(rid,getBlockPushOfRiskTestGroupId())){
            return;
        }

        // The visible-chat and IM-tab checks apply only while the app is in the foreground. The
        // front-chat check further down runs in either case.
        if (AppUtilProvider.isAppOnForeGround()) {
            if (isMessageDialogOnForeGround(message) || isIMTabPageOnForeground()) {     // 消息对应会话的界面 或者 IM 的 Tab 在前台，都不需要显示 notification
                return;
            }
        }

        // The IMMessage wrapper supplies the derived fields. Its getGid value is passed as the
        // notification's message id argument.
        IMMessage recMsg = new IMMessage(message);
        String mid = recMsg.getGid();
        if (hideImNotification(recMsg)) {
            return;
        }
        // Private chats show the app name string resource as the title. Group chats keep
        // getShowTitle.
        String title = recMsg.getShowTitle();
        if (TextUtils.equals("private", recMsg.getRtype())) {
            title = ApplicationProvider.provide().getResources().getString(StringRes2.tg_app_name);
        }
        String content;
        // Group messages of adapter type 1 or 6 show the body text alone. Others get a "nickname:"
        // prefix. Example: nickname "A" with content "hi" gives "A:hi". A null body gives "A:",
        // which is not empty and is still shown, while a type-1 group message with a null body
        // gives "" and is dropped next.
        if (TextUtils.equals("group", recMsg.getRtype()) &&
                (1 == recMsg.getTypeInAdapter() || 6 == recMsg.getTypeInAdapter())) {   //这两类群聊消息文本中不拼接人名
            content = message.getBody() == null ? "" : message.getBody().getContent();
        } else {
            content = message.getBody() == null ? recMsg.getNickname() + ":" : recMsg.getNickname() + ":" + message.getBody().getContent();
        }

        if (TextUtils.isEmpty(content)) {
            return;
        }

        // Drops any message whose rid equals the top of the chat stack, whether or not the app is
        // in the foreground.
        if (TextUtils.equals(getFrontGroupId(), rid)) {
            return;
        }

        // For a muted conversation, the flag is true when getAtMeUserId is empty, and the message
        // is then dropped. A notification is kept only when the user is @-mentioned.
        if (isIMPushBlocked(rtype, rid)) {
            boolean isRelatedMessage = TextUtils.isEmpty(recMsg.getAtMeUserId());   //只有自己被@时才接收通知栏提示
            if (isRelatedMessage) {
                return;
            }
        }


        // The argument order is title, text, sender id, receiver id, message id and receiver type.
        STTrainPushManager.getInstance().showImNotification(title, content, sid, rid, mid, rtype);
    }

    /**
     * True for call messages whose call duration is above 0, for messages flagged hidden, and for
     * private messages from either of the two fixed sender ids below.
     */
    private boolean hideImNotification(IMMessage message) {
        if (message.isExtType("call") && message.getExtCallInfo() != null && message.getExtCallInfo().getDuration() > 0) {
            return true;
        }

        if (message.isHideMsg()) {
            return true;
        }
        final String AHPHEUS_121 = "608292566";
        final String AHPHEUS_120 = "176284771";
        if (message.isPrivateChat() && (TextUtils.equals(AHPHEUS_121, message.getSid()) || TextUtils.equals(AHPHEUS_120, message.getSid()))) {
            return true;
        }

        return false;
    }

    /**
     * A private message matches when its sender is the top id. A group message matches when its
     * receiver is the top id. Any other rtype, or an empty stack against non-empty ids, gives
     * false. Example: top "g1" and a group message with rid "g1" gives true.
     */
    private boolean isMessageDialogOnForeGround(Message newMsg) {
        if (newMsg == null) {
            return false;
        }

        boolean result = false;
        String frtGroupId = "";
        if (!mGroupChatStack.empty()) {
            frtGroupId = mGroupChatStack.peek();
        }

        String senderId = newMsg.getSid();
        String receiverId = newMsg.getRid();
        String type = newMsg.getRtype();

        if (TextUtils.equals(type, "private") && TextUtils.equals(senderId, frtGroupId)) {
            result = true;
        }

        if (TextUtils.equals(type, "group") && TextUtils.equals(receiverId, frtGroupId)) {
            result = true;
        }
        return result;
    }

    /**
     * True only when the top visible fragment is MessageSummaryFragment and no chat id is on the
     * stack.
     */
    private boolean isIMTabPageOnForeground() {
        boolean result = false;
        if (STAppUtils.getStackTopVisibleFragment() instanceof MessageSummaryFragment) {   // 顶层的可见 Fragment 是 IM 的 Tab，并且没有打开任何会话的 ChatDialog
            result = mGroupChatStack.empty();
        }
        return result;
    }

    /**
     * Returns "" rather than null for an empty stack, so TextUtils.equals against a null rid stays
     * false.
     */
    public String getFrontGroupId() {
        if (mGroupChatStack == null) {
            return "";
        }
        String frtGroupId = "";
        if (mGroupChatStack.size() > 0) {
            frtGroupId = mGroupChatStack.peek();
        }
        return frtGroupId;
    }

    /**
     * Remaining reconnect attempts, counted down by handleConnectFail and by the delayed retry in
     * the status listener. isNomalExit is set only by logoutMQTT and stops the status-driven
     * retry. isKicked is set by a "conflict" system event.
     */
    private int longinNumber = LOGIN_RETRY_COUNT;
    private boolean isNomalExit = false;
    private boolean isKicked = false;

    /**
     * The last known CONN_STATE_* value. It is written by the status listener and by the
     * no-network path of connectMQTT, and read by isConnecting, isConnected, isConnectFailed and
     * makeCall.
     */
    private int connectStatus = CONN_STATE_INITIALIZED;

    /**
     * Local stores that already got the two interceptors. Set.add returns false for a store
     * already present, so logging in again does not install them twice.
     */
    private final Set<MessageRouter> interceptedStores = new HashSet<>();

    /**
     * Same as loginMQTT() but with a caller-chosen budget, and it leaves Logger14 untouched. With
     * times 0 or below, the first token or login failure drops the budget below 1 and reports
     * failure without a retry.
     */
    public void loginMQTT(int times) {
        longinNumber = times;
        isNomalExit = false;
        isKicked = false;
        connectMQTT();
    }

    /**
     * Resets the budget to LOGIN_RETRY_COUNT and clears both exit flags before the first attempt,
     * so leftovers from an earlier session cannot block a retry.
     */
    public void loginMQTT() {
        longinNumber = LOGIN_RETRY_COUNT;
        isNomalExit = false;
        isKicked = false;
        Logger14.getInstance().setEnabled(false);
        connectMQTT();
    }

    /**
     * One connection attempt. With no network, failure is reported at once, without using the
     * budget and without a retry. For a temporary guest user it returns silently, leaving
     * connectStatus and the listeners untouched.
     */
    private void connectMQTT() {
        boolean isNetConnected = STHexinUtils.isNetConnected(ApplicationProvider.provide());//网络校验
        if (!isNetConnected) {
            this.connectStatus = CONN_STATE_CONNECT_FAILURE;
            callConnectionStateListener(CONN_STATE_CONNECT_FAILURE);
            return;
        }
        boolean userInfoTemp = UserInfoProvider.isUserInfoTemp();//游客取消登录
        if (userInfoTemp) {
            return;
        }
        if(startConnectListener != null){
            GlobalHandler.post(() -> startConnectListener.onStartConnect());
        }
        isNomalExit = false;
        // Removes this listener before logging in. Messages are not handled here until
        // doAfterLogin adds it back after a successful login.
        HXIMClient.getInstance().getLocalStore().removeMessageListener(this);//移除监听方法
        String userId = UserInfoProvider.getUserId();//缓存uid
        HXIMClient.getInstance().setCurrentUser(userId);//设置当前登录的用户id
        // The token URL is built from the user id captured here. The same local value is used for
        // login and for the history requests below.
        String authUrl = IMConfigurationManager.INSTANCE.getAuthUrl(userId);//后台请求 token

        // Added on each attempt and removed only in logoutMQTT.
        MessageDispatcher.getInstance().addSystemListener(systemMessageListener);

        STOkHttpTools.get(authUrl, null,
                new SimpleHttpCallback() {
                    @Override
                    public void onResponse(@NonNull String response) {
                        // The token is read from payload.token. A missing payload, bad JSON or an
                        // empty token all go to handleConnectFail and use up one unit of the
                        // budget.
                        String token = "";
                        try {
                            JSONObject auth = new JSONObject(response);
                            JSONObject tokenPayload = auth.optJSONObject("payload");
                            if (tokenPayload != null) {
                                token = tokenPayload.optString("token");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        if (TextUtils.isEmpty(token)) {
                            Log.e(TAG, "get token empty");
                            handleConnectFail();
                            return;
                        }

                        // The device's push type and token are sent along with the login.
                        PushToken clientPushToken = new PushToken(HXIMPush.get().getPushType(), HXIMPush.get().getPushToken());
                        Log.i(TAG, "PushToken : " + clientPushToken);
                        HXIMClient.getInstance().setCurrentUser(userId);
                        // Registered before login so that the first status change after login
                        // reaches the state machine.
                        HXIMClient.getInstance().getLocalStore().addStatusListener(statusChangeListener);//连接状态变化的监听方法
                        HXIMClient.getInstance().login(ApplicationProvider.provide(), userId, token,//IM登录
                                clientPushToken, new LoginIpcStatusCallback() {
                                    @Override
                                    public void onFailureBack(IpcExcption excption) {//登录失败回调
                                        isLoggedIn = false;
                                        loginTimeStamp = 0;
                                        Log.e(TAG, " loginMQTT failure");
                                        excption.printStackTrace();
                                        handleConnectFail();
                                    }

                                    @Override
                                    public void onSuccessBack(Bundle bundle) {//登录成功回调
                                        isLoggedIn = true;
                                        loginTimeStamp = System.currentTimeMillis();
                                        Log.i(TAG, "loginMQTT success");
                                        fetchNoDisturbSettings();

                                        callLoginListener();
                                        doAfterLogin();
                                        sendQAAGreet();
                                        getRecentChatList(userId);
                                        getRecentPortfolioList(userId);
                                    }
                                });
                    }

                    @Override
                    public void onFailure(int errorCode, @NonNull String errorMsg) {
                        Log.e(TAG, "get token failed: " + errorCode + ": " + errorMsg);
                        handleConnectFail();
                    }
                });
    }

    /**
     * Uses one unit of the budget and retries at once, without the 2 s delay of the status path.
     * Example: budget 1 becomes 0 and failure is reported. connectStatus is not changed here; only
     * the listeners receive CONN_STATE_CONNECT_FAILURE.
     */
    private void handleConnectFail() {
        this.longinNumber--;
        if (longinNumber <= 0) {
            callConnectionStateListener(CONN_STATE_CONNECT_FAILURE);
        } else {
            connectMQTT();
        }
    }

    /**
     * The message listener is added on every login. The interceptors are added only the first time
     * a given local store instance is seen.
     */
    private void doAfterLogin() {
        HXIMClient.getInstance().getLocalStore().addMessageListener(this);//新消息监听方法
        if (!interceptedStores.add(HXIMClient.getInstance().getLocalStore())) {
            return;
        }

        //拦截消息，根据需求对message进行类型分类
        HXIMClient.getInstance().getLocalStore().addInterceptor(new MessageRouter.MessageInterceptor<Message>() {
            // Consumes every "cmd" message by returning true. For recall commands it first marks
            // the referenced message as recalled in the DB, using the recall id, the conversation
            // cid and the raw body content. Non-cmd messages pass through.
            @Override
            public boolean onIntercept(Message message) {
                if (!TextUtils.equals(message.getMtype(), "cmd")) {
                    return false;
                }
                IMMessage recieveMessage = new IMMessage(message);
                if (recieveMessage.isRecallCmd()) {
                    String recallMessageId = recieveMessage.getRecallMessageId();
                    String orignalExt = message.getBody().getContent();
                    String conversationCid = recieveMessage.getRecallMsgCid();
                    IMCommon.recallMessageInDb(recallMessageId, conversationCid, orignalExt);
                }
                return true;
            }
        });

        // Live messages are always consumed. They are forwarded only when they carry a live
        // payload and a live listener is set, and are otherwise dropped. Next, CommonAssistantPage
        // may consume the message. Everything else continues to normal delivery.
        HXIMClient.getInstance().getLocalStore().addDeliveryInterceptor(new MessageRouter.MessageInterceptor<Message>() {
            @Override
            public boolean onIntercept(Message message) {
                if (IMMessage.checkIfLiveIMMessage(message)) {
                    IMMessage msg = new IMMessage(message);
                    if (msg.getLiveMessage() != null && mLiveIMListener != null) {
                        mLiveIMListener.onLiveIMMessage(msg);
                    }
                    return true;
                }

                if (CommonAssistantPage.intercept(message)) {
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Unregisters the status and message listeners and clears IM notifications. The interceptors
     * and interceptedStores are kept, so they are not added again on the next login to the same
     * store.
     */
    private void doAfterLogout() {
        HXIMClient.getInstance().getLocalStore().removeStatusListener(statusChangeListener);
        HXIMClient.getInstance().getLocalStore().removeMessageListener(this);
        STTrainPushManager.getInstance().cancelAllIMNotification();
    }

    @Deprecated
    private Intent callIntent;
    private boolean mySelfCall;
    /**
     * Reset to false by makeCall. Set true by requestCall when the card is not paid by the user.
     */
    private boolean isCountDown;
    private String mToUserId;

    @Deprecated
    public Intent getCallIntent() {
        return callIntent;
    }

    @Deprecated
    public void setCallIntent(Intent callIntent) {
        this.callIntent = callIntent;
    }

    @Deprecated
    public boolean isMySelfCall() {
        return mySelfCall;
    }

    /**
     * Call details filled in by makeCall. mRemainTalkTime is reset to 0 there and set from the
     * requestCall response.
     */
    private String mCardID;
    private long mRemainTalkTime;

    @Deprecated
    public long getRemainTalkTime() {
        return mRemainTalkTime;
    }

    public boolean isCountDown() {
        return isCountDown;
    }

    /**
     * The checks run in order. With no network it shows a toast. With a failed connection it
     * starts loginMQTT and returns without placing the call, so the caller has to call again. It
     * then stores the call details, needs a FragmentActivity for the permission request, and asks
     * for RECORD_AUDIO.
     */
    public void makeCall(String cardID, String userId) {
        Context context = ApplicationProvider.provide().getApplicationContext();
        boolean isNetConnected = STHexinUtils.isNetConnected(context);
        if (!isNetConnected) {
            ToastUtils.showShortToast(context, context.getResources().getString(StringRes2.tg_network_not_avaliable));
            return;
        }

        if (connectStatus == CONN_STATE_CONNECT_FAILURE) {
            loginMQTT();
            return;
        }

        Log.i(TAG, "makeCall: connectStatus=" + connectStatus);

        mRemainTalkTime = 0;
        mCardID = cardID;
        mToUserId = userId;
        mySelfCall = true;
        isCountDown = false;

        Activity currentActivity = MiddlewareProvider.getCurrentActivity();

        if (!(currentActivity instanceof FragmentActivity)) {
            Log.e(TAG, "No FragmentActivity instance for requesting permission.");
            return;
        }

        PermissionRequester.create((FragmentActivity) currentActivity)
                .usePermissions(Manifest.permission.RECORD_AUDIO)
                .setStrategy(GrantorFactory.create(currentActivity, GrantorBranch.recordAndOverlay))
                .request(new PermissionCallback() {
                    public void onException(@NonNull Exception e) {
                        Log.e(TAG, e.getMessage(), e);
                    }

                    @Override
                    public void onResult(@NonNull PermissionResult permissionResult) {
                        if (permissionResult.isAllGranted()) {
                            Log.i(TAG, "onPermissionRequestResult: success");
                            // Passes the mToUserId field, which a later makeCall could overwrite
                            // before this result arrives.
                            requestCall(mToUserId);
                        } else {
                            Log.i(TAG, "onPermissionRequestResult: failed");
                            // On denial, a dialog leads to the app's settings page. The result
                            // callback passed there does nothing.
                            AppPermissionManager.showGotoAppDetailDialog(ApplicationProvider.provide(), "请前往权限管理页面授予录音和悬浮框权限！",
                                    v -> PermissionRequestManager.getmInstance().gotoAppDetailsForPermissions(new String[] {Manifest.permission.RECORD_AUDIO},
                                            (granted, changed) -> {
                                            }));
                        }
                    }
                });
    }

    /**
     * The URL is formatted with mCardID. On a parsed success it stores the remaining time and
     * whether a countdown applies, and shows a toast when the time is 0 or less and the card is
     * not the user's own. Otherwise it shows the server error message. HTTP failures fall back to
     * SimpleHttpCallback's default onFailure.
     */
    @Deprecated
    private void requestCall(final String toUserId) {//请求用户的通话时间限制
        final Context context = ApplicationProvider.provide().getApplicationContext();
        String url = String.format(context.getString(StringRes2.tg_url_im_get_voice_call_time), mCardID);
        STOkHttpTools.get(url, null, new SimpleHttpCallback() {
            @Override
            public void onResponse(String response) {
                IMVoiceCallRemainTimeInfo info = new IMVoiceCallRemainTimeInfo();
                info.parse(response);
                if (info.isSuccess() && info.isParseOk()) {
                    mRemainTalkTime = info.getRemainTalkTime();
                    isCountDown = !info.isMyselfCard();
                    //付费者不是用户自己且剩余通话时长为0时提示
                    if (mRemainTalkTime <= 0 && isCountDown) {
                        ToastUtils.showLongToast(context, "您的剩余通话时长为零！");
                    }
                } else {
                    ToastUtils.showLongToast(context, info.getErrorMsg());
                }
            }
        });
    }

    /**
     * Permanent and transient focus loss both go to handleAudioLoss. Other focus changes are only
     * logged.
     */
    private AudioManager.OnAudioFocusChangeListener mCallAudioFocusChangeListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
            Log.i(TAG, "onAudioFocusChange: " + focusChange);
            switch (focusChange) {
                case AudioManager.AUDIOFOCUS_LOSS:
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                    handleAudioLoss();
                    break;
            }
        }
    };

    private void handleAudioLoss() {
    }

    /**
     * Requests full focus on the voice-call stream and returns true only for
     * AUDIOFOCUS_REQUEST_GRANTED. releaseAudioFocus abandons focus with this same listener
     * instance, which is what AudioManager matches on.
     */
    public boolean requestAudioFocus() {
        AudioManager audioManager = (AudioManager) ApplicationProvider.provide().getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        int focusRequest = audioManager.requestAudioFocus(mCallAudioFocusChangeListener, AudioManager.STREAM_VOICE_CALL, AudioManager.AUDIOFOCUS_GAIN);
        Log.i(TAG, "requestAudioFocus: " + focusRequest);
        return AudioManager.AUDIOFOCUS_REQUEST_GRANTED == focusRequest;
    }

    public void releaseAudioFocus() {
        AudioManager audioManager = (AudioManager) ApplicationProvider.provide().getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        audioManager.abandonAudioFocus(mCallAudioFocusChangeListener);
    }

    /**
     * Sends a fire-and-forget GET with the user id, but only when no local private conversation
     * with this fixed peer id exists. Once the conversation is stored, later logins skip the
     * request.
     */
    private void sendQAAGreet() {
        String combineKey = MessageDispatcher.getInstance().combineKey("495218724", "private");
        if (HXIMClient.getInstance().getLocalStore().findConversation(ApplicationProvider.provide(), combineKey) == null) {
            Context applicationContext = ApplicationProvider.provide();
            String url = applicationContext.getResources().getString(StringRes2.tg_url_question_answer_assistant_greet);
            url = String.format(url, UserInfoProvider.getUserId());
            STOkHttpTools.get(url);
        }
    }

    /**
     * Only a successful response replaces both in-memory lists. A failed response leaves the
     * earlier lists and the stored values as they were. Service-account entries are handled by
     * type code, and both lists are then saved under per-user keys.
     */
    private void fetchNoDisturbSettings() {
        Context context = ApplicationProvider.provide();
        String url = context.getString(StringRes2.tg_url_im_get_dnd_settings);
        STOkHttpTools.get(url, null, new SimpleHttpCallback() {
            @Override
            public void onResponse(String response) {
                IMNoDisturbSettingsInfo info = new IMNoDisturbSettingsInfo();
                info.parse(response);

                if (!info.isSuccess()) {
                    return;
                }

                mPushBlockPrivateList = info.getPrivateSettings();
                mPushBlockGroupList = info.getGroupSettings();

                for (IMNoDisturbSettingsInfo.ServiceAccountSettingsInfo s : info.getServiceAccountSettings()) {
                    String type = s.getType();
                    switch (type) {
                        case "121":
                            handleRequestJiaoYi(s);
                            break;
                        case "120":
                            // Type "120" stores one flag, type "121" stores two through
                            // handleRequestJiaoYi, and other types are ignored. Each flag is true
                            // only when the server value is exactly 1.
                            String key = "msg_tgzy_notbother_" + UserInfoProvider.getUserId();
                            SPConfig.saveBooleanSPValue("sp_msg_center", key, s.getMsgNoDisturb() == 1);
                            break;
                        default:
                            break;
                    }
                }

                SPConfig.saveStringListSPValue("sp_im_push_block", "sp_im_private_push_block_by_" + UserInfoProvider.getUserId(), mPushBlockPrivateList);
                SPConfig.saveStringListSPValue("sp_im_push_block", "sp_im_group_push_block_by_" + UserInfoProvider.getUserId(), mPushBlockGroupList);
            }
        });
    }

    /**
     * Saves two per-user booleans in "sp_msg_center". Any value other than 1 is saved as false.
     */
    private void handleRequestJiaoYi(IMNoDisturbSettingsInfo.ServiceAccountSettingsInfo data) {
        String noDisturbKey = "msg_jiaoyi_notbother_" + UserInfoProvider.getUserId();
        SPConfig.saveBooleanSPValue("sp_msg_center", noDisturbKey, data.getMsgNoDisturb() == 1);

        String noAskUnLockKey = "msg_jiaoyi_askunlockpush_" + UserInfoProvider.getUserId();
        SPConfig.saveBooleanSPValue("sp_msg_center", noAskUnLockKey, data.getAskUnlockPush() == 1);
    }

    /**
     * Runs only when the configured port is "8080", while the private variants run only when it is
     * not. The format arguments are "group", 1, an empty peer and groupId. A success with a
     * non-empty result replaces the group list with the server's JSON array and saves it.
     */
    public void addGroupToPushBlockList(final String groupId) {
        if (TextUtils.isEmpty(groupId)) {
            return;
        }

        Context context = ApplicationProvider.provide().getApplicationContext();
        if (!TextUtils.equals(HXIMConfigure.getInstance().getPort(), "8080")) {
            return;
        }
        String requestUrl = context.getResources().getString(StringRes2.tg_url_im_deal_push_block);
        requestUrl = String.format(requestUrl, REQUEST_TYPE_GROUP_PUSH_BLOCK, REQUEST_TYPE_OPEN_PUSH_BLOCK, "", groupId);
        STOkHttpTools.get(requestUrl, null, new SimpleHttpCallback() {
            @Override
            public void onResponse(String response) {
                TrainBaseData data = new TrainBaseData();
                data.parse(response);

                if (!data.isSuccess()) {
                    return;
                }

                String result = data.getResult();
                // An empty result or the literal text "null" is only logged, and the list is left
                // unchanged.
                if (TextUtils.isEmpty(result) || "null".equalsIgnoreCase(result)) {
                    Log.e(TAG, "parse():get empty result=" + result);
                }else {
                    IMBaseManager.this.mPushBlockGroupList.add(groupId);
                    //json 转化list
                    try {
                        JSONArray mFundSectors = new JSONArray(result);
                        int length = mFundSectors.length();
                        // The clear discards the add above, so the list ends up exactly as the
                        // server's array. If parsing throws, the added id stays in memory but is
                        // not saved.
                        mPushBlockGroupList.clear();
                        for (int i = 0; i < length; i++) {
                            String jsonObject = mFundSectors.getString(i);
                            mPushBlockGroupList.add(jsonObject);
                        }
                        SPConfig.saveStringListSPValue("sp_im_push_block", "sp_im_group_push_block_by_" + UserInfoProvider.getUserId(), mPushBlockGroupList);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Mirrors addGroupToPushBlockList with flag 0. The server's array again replaces the list
     * after the local remove.
     */
    public void delGroupFromPushBlockList(final String groupId) {
        if (TextUtils.isEmpty(groupId)) {
            return;
        }

        Context context = ApplicationProvider.provide().getApplicationContext();
        if (!TextUtils.equals(HXIMConfigure.getInstance().getPort(), "8080")) {
            return;
        }
        String requestUrl = context.getResources().getString(StringRes2.tg_url_im_deal_push_block);
        requestUrl = String.format(requestUrl, REQUEST_TYPE_GROUP_PUSH_BLOCK, REQUEST_TYPE_CLOSE_PUSH_BLOCK, "", groupId);
        STOkHttpTools.get(requestUrl, null, new SimpleHttpCallback() {
            @Override
            public void onResponse(String response) {
                TrainBaseData data = new TrainBaseData();
                data.parse(response);

                if (!data.isSuccess()) {
                    return;
                }

                String result = data.getResult();
                if (TextUtils.isEmpty(result) || "null".equalsIgnoreCase(result)) {
                    Log.e(TAG, "parse():get empty result=" + result);
                }else {
                    IMBaseManager.this.mPushBlockGroupList.remove(groupId);
                    //json 转化list
                    try {
                        JSONArray mFundSectors = new JSONArray(result);
                        int length = mFundSectors.length();
                        mPushBlockGroupList.clear();
                        for (int i = 0; i < length; i++) {
                            String jsonObject = mFundSectors.getString(i);
                            mPushBlockGroupList.add(jsonObject);
                        }
                        SPConfig.saveStringListSPValue("sp_im_push_block", "sp_im_group_push_block_by_" + UserInfoProvider.getUserId(), mPushBlockGroupList);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Runs only when the port is not "8080". The format arguments are "peer", 1, rid and "". On
     * success the rid is appended locally and the list saved. Adding the same rid twice stores it
     * twice, and one delete (List.remove removes the first match) leaves it blocked.
     */
    public void addPrivateToPushBlockList(final String rid) {
        if (TextUtils.isEmpty(rid)) {
            return;
        }

        Context context = ApplicationProvider.provide().getApplicationContext();
        if (TextUtils.equals(HXIMConfigure.getInstance().getPort(), "8080")) {
            return;
        }
        String requestUrl = context.getResources().getString(StringRes2.tg_url_im_deal_push_block);
        requestUrl = String.format(requestUrl, REQUEST_TYPE_PRIVATE_PUSH_BLOCK, REQUEST_TYPE_OPEN_PUSH_BLOCK, rid, "");
        STOkHttpTools.get(requestUrl, null, new SimpleHttpCallback() {
            @Override
            public void onResponse(String response) {
                TrainBaseData data = new TrainBaseData();
                data.parse(response);

                if (data.isSuccess()) {
                    mPushBlockPrivateList.add(rid);
                    SPConfig.saveStringListSPValue("sp_im_push_block", "sp_im_private_push_block_by_" + UserInfoProvider.getUserId(), mPushBlockPrivateList);
                }
            }
        });
    }

    public void delPrivateFromPushBlockList(final String rid) {
        if (TextUtils.isEmpty(rid)) {
            return;
        }

        Context context = ApplicationProvider.provide().getApplicationContext();
        if (TextUtils.equals(HXIMConfigure.getInstance().getPort(), "8080")) {
            return;
        }
        String requestUrl = context.getResources().getString(StringRes2.tg_url_im_deal_push_block);
        requestUrl = String.format(requestUrl, REQUEST_TYPE_PRIVATE_PUSH_BLOCK, REQUEST_TYPE_CLOSE_PUSH_BLOCK, rid, "");
        STOkHttpTools.get(requestUrl, null, new SimpleHttpCallback() {
            @Override
            public void onResponse(String response) {
                TrainBaseData data = new TrainBaseData();
                data.parse(response);
                if (data.isSuccess()) {
                    mPushBlockPrivateList.remove(rid);
                    SPConfig.saveStringListSPValue("sp_im_push_block", "sp_im_private_push_block_by_" + UserInfoProvider.getUserId(), mPushBlockPrivateList);
                }
            }
        });
    }

    /**
     * Reloads a list from SPConfig when it is null or empty, then checks membership. Example: the
     * group list is empty in memory and SP holds ["g1"], so it is reloaded and "g1" gives true. An
     * rtype other than "group" or "private" gives false.
     */
    public boolean isIMPushBlocked(String rtype, String rid) {
        if (TextUtils.equals("group", rtype)) {
            if (mPushBlockGroupList == null || mPushBlockGroupList.size() <= 0) {
                mPushBlockGroupList = SPConfig.getListStringSPValue("sp_im_push_block", "sp_im_group_push_block_by_" + UserInfoProvider.getUserId());
            }

            return mPushBlockGroupList.contains(rid);
        } else if (TextUtils.equals("private", rtype)) {
            if (mPushBlockPrivateList == null || mPushBlockPrivateList.size() <= 0) {
                mPushBlockPrivateList = SPConfig.getListStringSPValue("sp_im_push_block", "sp_im_private_push_block_by_" + UserInfoProvider.getUserId());
            }

            return mPushBlockPrivateList.contains(rid);
        }

        return false;
    }

    /**
     * Checks the in-memory list only, with no SPConfig reload, so before the lists are loaded it
     * can answer false where isIMPushBlocked answers true.
     */
    public boolean isGroupPushBlocked(String rid) {
        return mPushBlockGroupList.contains(rid);
    }

    public boolean isPrivatePushBlocked(String rid) {
        return mPushBlockPrivateList.contains(rid);
    }

    public boolean isLoggedIn() {
        return isLoggedIn;
    }

    public void setLiveIMListener(OnLiveIMListener liveIMListener) {
        mLiveIMListener = liveIMListener;
    }

    /**
     * Sets isNomalExit before the logout so that failure statuses caused by it do not trigger a
     * reconnect. The chat stack is cleared at once. On success it resets the timestamp, notifies
     * the listeners and unregisters. On failure only isLoggedIn changes, and the listeners stay
     * registered.
     */
    public void logoutMQTT() {
        ChatManager.INSTANCE.disconnect(ApplicationProvider.provide());
        isNomalExit = true;
        isKicked = false;
        MessageDispatcher.getInstance().removeSystemListener(systemMessageListener);

        if (mGroupChatStack != null) {
            mGroupChatStack.clear();
        }
        HXIMClient.getInstance().logout(ApplicationProvider.provide(), new IpcCallback() {
            @Override
            public void onSuccess(Bundle bundle) {
                isLoggedIn = false;
                loginTimeStamp = 0;
                Log.i(TAG, " logoutMQTT success");
                callLogoutListener();
                doAfterLogout();
            }

            @Override
            public void onFailure(IpcExcption excption) {
                isLoggedIn = false;
                Log.i(TAG, " logoutMQTT failure");
            }
        });
    }

    public boolean isConnecting() {
        return connectStatus == CONN_STATE_CONNECTING;
    }

    public boolean isConnected() {
        return connectStatus == CONN_STATE_CONNECTED;
    }

    public boolean isConnectFailed() {
        return connectStatus == CONN_STATE_CONNECT_FAILURE;
    }

    /**
     * Creates the list on first use and ignores null and listeners already present, compared by
     * equals.
     */
    public void addIMConnectionStateListener(OnIMConnectionStateListener listener) {
        if (mConnectionListenerList == null) {
            mConnectionListenerList = new ArrayList<>();
        }
        if (listener != null && !mConnectionListenerList.contains(listener)) {
            mConnectionListenerList.add(listener);
        }
    }

    public void removeIMConnectStateListener(OnIMConnectionStateListener listener) {
        if (mConnectionListenerList != null && mConnectionListenerList.contains(listener)) {
            mConnectionListenerList.remove(listener);
        }
    }


    /**
     * Calls each listener in registration order on the calling thread, which can be a status
     * callback, an HTTP callback or the GlobalHandler retry.
     */
    public void callConnectionStateListener(int state) {
        Log.i(TAG, "callConnectionStateListener: " + state);
        if (mConnectionListenerList != null && mConnectionListenerList.size() > 0) {
            for (int i = 0; i < mConnectionListenerList.size(); i++) {
                mConnectionListenerList.get(i).onMqttConnectState(state);
            }
        }
    }

    /**
     * Fired from the login success callback before doAfterLogin registers message handling.
     */
    public void callLoginListener() {
        if (mConnectionListenerList != null && mConnectionListenerList.size() > 0) {
            for (int i = 0; i < mConnectionListenerList.size(); i++) {
                mConnectionListenerList.get(i).onIMLogin();
            }
        }
    }

    public void callLogoutListener() {
        if (mConnectionListenerList != null && mConnectionListenerList.size() > 0) {
            for (int i = 0; i < mConnectionListenerList.size(); i++) {
                mConnectionListenerList.get(i).onIMLogout();
            }
        }
    }
    public String getBlockPushOfRiskTestGroupId() {
        return mBlockPushOfRiskTestGroupId;
    }

    public void setBlockPushOfRiskTestGroupId(String mBlockPushOfRiskTestGroupId) {
        this.mBlockPushOfRiskTestGroupId = mBlockPushOfRiskTestGroupId;
    }

    public boolean isFetchingRecentChatList() {
        return fetchingRecentChatList;
    }

    /**
     * 2500 ms serves as both the timer length and its tick interval, so the timer effectively only
     * finishes. The batch size is a double so the division is not truncated: 250 / 100.0 = 2.5,
     * and ceil gives 3.
     */
    private static final int HISTORY_MESSAGE_TIMEOUT = 2500;
    private static final double MESSAGE_COUNT_PER_CONVERSATION_BATCH = 100.0d;

    /**
     * Reports the start, then arms a 2.5 s timeout and fetches the messages newer than the stored
     * pid (default "0"). A save that completes after the timeout still calls onFetchingFinished.
     * CountDownTimer uses a Handler on the creating thread's Looper, so this must run on a Looper
     * thread.
     */
    private void getRecentChatList(String uid) {
        fetchingRecentChatList = true;
        if (fetchingHistoryMessageListener != null) {
            fetchingHistoryMessageListener.onFetchingStarted();
        }
        new CountDownTimer(HISTORY_MESSAGE_TIMEOUT, HISTORY_MESSAGE_TIMEOUT) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                if (fetchingRecentChatList) {
                    fetchingRecentChatList = false;
                    if (fetchingHistoryMessageListener != null) {
                        fetchingHistoryMessageListener.onTimeout();
                    }
                }
            }
        }.start();

        Context context = ApplicationProvider.provide();
        String url = context.getString(StringRes2.tg_url_im_get_recent_chat);
        String historyPid = SPConfig.getStringSPValue("sp_im_history_chat_list_time", "sp_key_im_chat_list_time_" + uid, "0");
        url = String.format(url, historyPid);
        STOkHttpTools.get(url, null, new SimpleHttpCallback() {
            @Override
            public void onResponse(String response) {
                IMHistoryMessageInfo data = new IMHistoryMessageInfo();
                data.parse(response);
                getChatListSuccess(data, historyPid, uid);

                // The stored pid only moves forward. Example: stored "500" with latest 450 keeps
                // "500", while latest 600 saves "600". It is written after getChatListSuccess has
                // started the save.
                if (TextUtils.isEmpty(historyPid) || Long.parseLong(historyPid) <= data.getLatestPid()) {
                    SPConfig.saveStringSPValue("sp_im_history_chat_list_time", "sp_key_im_chat_list_time_" + uid, String.valueOf(data.getLatestPid()));
                } else {
                    SPConfig.saveStringSPValue("sp_im_history_chat_list_time", "sp_key_im_chat_list_time_" + uid, historyPid);
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                super.onFailure(errorCode, errorMsg);
                fetchingRecentChatList = false;
                if (fetchingHistoryMessageListener != null) {
                    Log.e(TAG_DEBUG, Thread.currentThread() + "IM fetching recent messages failed: " + errorMsg);
                    fetchingHistoryMessageListener.onFetchingFinished(false, 0, 0);
                }
            }
        });
    }

    /**
     * Static and separate from the chat fetch. It uses its own SP file for the pid and the same
     * only-forward rule, saves with no callback, and reports to no listener.
     */
    public static void getRecentPortfolioList(String uid) {
        Context context = ApplicationProvider.provide();
        String historyPid = SPConfig.getStringSPValue("sp_im_portfolio_list_time", "sp_key_im_portfolio_list_time_" + uid, "0");
        String url = context.getResources().getString(StringRes2.tg_url_im_get_recent_zuhe_chat);
        url = String.format(url, historyPid);
        STOkHttpTools.get(url, null, new SimpleHttpCallback() {
            @Override
            public void onResponse(String response) {
                IMPortfolioMsgInfo imHistoryMessageInfo = new IMPortfolioMsgInfo();
                imHistoryMessageInfo.parse(response);

                if (imHistoryMessageInfo.isSuccess() && imHistoryMessageInfo.getPortfolioMap() != null && imHistoryMessageInfo.getPortfolioMap().size() > 0) {
                    HXIMClient.getInstance().getLocalStore().saveMessages(ApplicationProvider.provide(), imHistoryMessageInfo.getPortfolioMap(), null);
                }
                if (TextUtils.isEmpty(historyPid) || Long.parseLong(historyPid) <= imHistoryMessageInfo.getLatestPid()) {
                    SPConfig.saveStringSPValue("sp_im_portfolio_list_time", "sp_key_im_portfolio_list_time_" + uid, String.valueOf(imHistoryMessageInfo.getLatestPid()));
                } else {
                    SPConfig.saveStringSPValue("sp_im_portfolio_list_time", "sp_key_im_portfolio_list_time_" + uid, historyPid);
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                super.onFailure(errorCode, errorMsg);
            }

        });
    }

    /**
     * Expects saveMessages to call back once per batch of up to 100 messages per conversation.
     * Example: conversations of 250 and 40 messages give total 3+1=4, so callbacks 1–3 are skipped
     * and the 4th applies recalls, clears the flag and posts the finish. The array holds the
     * mutable count for the lambda, with the total at index 1.
     */
    private void getChatListSuccess(IMHistoryMessageInfo data, String historyPid, String uid) {
        int total = 0;
        if (data.isSuccess() && data.getMessagesGroupedBy() != null && data.getMessagesGroupedBy().size() > 0) {
            for (Map.Entry<String, List<Message>> kv : data.getMessagesGroupedBy().entrySet()) {
                total += Math.ceil(kv.getValue().size() / MESSAGE_COUNT_PER_CONVERSATION_BATCH); //分批处理 每个conversaion 的消息数量按 100 成批处理
            }
            final int[] callbackCount = {0, total};
            HXIMClient.getInstance().getLocalStore().saveMessages(ApplicationProvider.provide(), data.getMessagesGroupedBy(), (cid, list) -> {
                callbackCount[0]++;

                if (callbackCount[0] < callbackCount[1]) {
                    Log.e(TAG_DEBUG, "skip callback " + callbackCount[0]);
                    return;
                }

                IMCommon.recallMessages(data.getRecallMessages());
                fetchingRecentChatList = false;
                if (fetchingHistoryMessageListener != null) {
                    GlobalHandler.post(() -> fetchingHistoryMessageListener.onFetchingFinished(true, data.getConversationCount(), data.getMessageCount()));
                }
            });
        } else {
            // An unsuccessful parse or an empty grouping still reports a successful finish with
            // zero counts.
            fetchingRecentChatList = false;
            if (fetchingHistoryMessageListener != null) {
                GlobalHandler.post(() -> fetchingHistoryMessageListener.onFetchingFinished(true, 0, 0));
            }
        }
        Log.i(TAG, "historyPid=" + historyPid + "---userId=" + uid);
    }

    /**
     * The single receiver of history fetch progress. When null, nothing is reported, but the flag
     * is still maintained.
     */
    private FetchingHistoryMessageListener fetchingHistoryMessageListener;

    public void setFetchingHistoryMessageListener(FetchingHistoryMessageListener fetchingHistoryMessageListener) {
        this.fetchingHistoryMessageListener = fetchingHistoryMessageListener;
    }

    public void setStartConnectListener(StartConnectListener startConnectListener) {
        this.startConnectListener = startConnectListener;
    }

    /**
     * onFetchingStarted runs synchronously on the thread that calls getRecentChatList.
     * onFetchingFinished is posted through GlobalHandler on success but called directly on HTTP
     * failure. onTimeout comes from the timer, and a finish can still follow it.
     */
    public interface FetchingHistoryMessageListener {
        public void onFetchingStarted();
        public void onFetchingFinished(boolean successful, int conversationCount, int messageCount);
        public void onTimeout();
    }
}
