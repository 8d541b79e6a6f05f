/*
 * Static helpers for the chat feature. They read and write per-conversation input drafts and flag
 * bits in shared preferences, find or create local conversations and open the group or single chat
 * page, and mark messages as recalled in the local store. They also send text, image, audio and
 * system messages to the server. Image and audio sends first upload the file, then wrap the
 * returned URL in a message body and post it through sendMessage, which serializes it with
 * getSendJSONObject and the ext maps built by getExtCommonPairs. Network calls are asynchronous
 * and report only through the passed callbacks, and preference keys carry the current user id so
 * each account keeps its own drafts and settings.
 */
package com.welvevik.train.im;

import android.app.Application;
import android.content.Context;
import android.database.sqlite.SQLiteException;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;

import com.evtanix.imsdk.msg.model.Conversation;
import com.evtanix.imsdk.msg.model.Message;
import com.tencent.wcdb.database.SQLiteDatabase;
import com.welvevik.services.AppUtilProvider;
import com.welvevik.services.ApplicationProvider;
import com.welvevik.services.UserInfoProvider;
import com.welvevik.train.TrainBaseData;
import com.welvevik.train.common.model.ImageUploadInfo;
import com.welvevik.train.im.h5.GroupChatHelperKt;
import com.welvevik.train.im.manager.ChatUrlManager;
import com.welvevik.train.im.manager.ConversationCenter;
import com.welvevik.train.im.manager.extension.ConversationExtension;
import com.welvevik.train.im.model.AtModel;
import com.welvevik.train.im.model.GroupChatInfo;
import com.welvevik.train.im.model.IMDraftModel;
import com.welvevik.train.im.model.IMMessage;
import com.welvevik.train.im.model.IMUser;
import com.welvevik.train.im.model.PayLoadExtTextDeleteUserMsg;
import com.welvevik.train.im.model.PayloadCommonExt;
import com.welvevik.train.im.model.PayloadExtTextShareMsg;
import com.welvevik.train.im.model.PayloadExtTextSystemMsg;
import com.welvevik.train.newlive.model.AudioUploadInfo;
import com.welvevik.train.userpage.TGUserPageHeadInfo;
import com.welvevik.train.utils.RouterUtils;
import com.welvevik.train.utils.STAppUtils;
import com.welvevik.train.utils.StringUtils;
import com.welvevik.train.utils.ToastUtils;
import com.welvevik.train.utils.net.HttpCallback;
import com.welvevik.train.utils.net.STOkHttpTools;
import com.welvevik.train.utils.net.SimpleHttpCallback;
import com.welvevik.util.Log;
import com.welvevik.util.SPConfig;
import com.welvevik.util.UmsAgentUtilsKt;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringRes2;
import unnamed.ExtDataJsonBase;
import unnamed.ImageMessageBody;
import unnamed.HXIMClient;
import unnamed.MessageDispatcher;
import unnamed.AudioExtData;
import unnamed.DbHelperFactory;
import unnamed.MessageContent;
import unnamed.MessageRouter;

/**
 * Holds only constants, static methods and two callback interfaces, so all lasting state lives in
 * shared preferences, the local message store and the server.
 */
public class IMCommon {
    /**
     * Compared with PayloadCommonExt.getMessageType() in getExtCommonPairs; only this exact value
     * selects the private ext map.
     */
    public static final String TYPE_PRIVATE = "private";

    public static final int TAB_INDEX_IM = 0;
    /**
     * 群聊
     */
    public static final String TYPE_GROUP = "group";

    /**
     * Sentinel stime for a message with no time; checkIfShouldAddTimeMsg never adds a time line
     * for it.
     */
    public static final long NO_TIME = -1L;

    /**
     * Serves both as the form field name that carries the serialized message in sendMessage and as
     * the key of the text inside the message body.
     */
    public static final String STR_CONTENT = "content";

    /**
     * 会话是否屏蔽推送标志位
     */
    public static final int FLAG_DONT_BOTHER = 1;
    /**
     * 会话是否屏蔽语音标志位
     */
    public static final int FLAG_VOICE_VISIBLE = 1 << 4;

    /**
     * Looks up a user's fid from the personal homepage head endpoint and hands it to
     * callBack.onSuccess; every failure path, including an empty userId, reaches
     * callBack.onFailure with a message.
     */
    public static void getFidByUserId(String userId, final RequestCallBack callBack) {
        if (TextUtils.isEmpty(userId)) {
            if (callBack != null) callBack.onFailure("userId is null");
            return;
        }
        Context context = ApplicationProvider.provide();
        // userId is substituted into the URL pattern held by the string resource.
        String url = String.format(context.getString(StringRes2.tg_url_personal_homepage_head), userId);
        STOkHttpTools.get(url, null, new SimpleHttpCallback() {
            @Override
            public void onFailure(int statusCode, String errorMsg) {
                // Calls the base handler before forwarding errorMsg, so SimpleHttpCallback's
                // default failure handling still runs.
                super.onFailure(statusCode, errorMsg);
                if (callBack != null) {
                    callBack.onFailure(errorMsg);
                }
            }

            @Override
            public void onResponse(String response) {
                TGUserPageHeadInfo baseData = new TGUserPageHeadInfo();
                baseData.parse(response);
                // Success needs both the server's success flag and a clean parse; a well-formed
                // reply reporting failure and a garbled reply both end as onFailure("failed").
                if (baseData.isSuccess() && baseData.isParseOk()) {
                    if (callBack != null) {
                        callBack.onSuccess(baseData.getFid());
                    }
                } else {
                    if (callBack != null) {
                        callBack.onFailure("failed");
                    }
                }
            }
        });
    }

    /**
     * 获取会话的草稿
     *
     * @param con
     * @param highlight
     * @return
     */
    public static IMDraftModel getDraft(Conversation con, boolean highlight) {
        // Reads the draft JSON kept on the conversation object itself, not the per-user preference
        // copy that getInputDraft(rid, highlight) reads; a null conversation yields null.
        if (con == null) {
            return null;
        }
        IMDraftModel model = getInputDraft(con.getDraft());
        // The prefix is an HTML font tag; it is added only for non-empty content, so an empty
        // draft never shows a bare draft label.
        if (model != null && !TextUtils.isEmpty(model.getContent()) && highlight) {
            model.setContent("<font color='#b73c31'>[草稿]</font>" + model.getContent());
        }
        return model;
    }

    /**
     * 获取输入内容草稿
     *
     * @param rid
     * @param highlight
     * @return
     */
    public static IMDraftModel getInputDraft(String rid, boolean highlight) {
        if (TextUtils.isEmpty(rid)) {
            return null;
        }
        // The preference file is "sp_im_input_draft" followed by the current user id and the key
        // is rid, matching where saveInputContentToDraft writes, so a different logged-in user
        // reads a different file.
        String ret = SPConfig.getStringSPValue(TextUtils.concat("sp_im_input_draft", UserInfoProvider.getUserId()).toString(), rid);
        IMDraftModel model = getInputDraft(ret);
        if (model != null && !TextUtils.isEmpty(model.getContent()) && highlight) {
            model.setContent("<font color='#b73c31'>[草稿]</font>" + model.getContent());
        }
        return model;
    }

    /**
     * Parses the draft JSON written by saveInputContentToDraft: "ct" is the text, "#" the topic
     * name, "at" an array of {uid, uname}. Missing keys become empty strings through optString, a
     * missing "at" leaves the at list unset, and malformed JSON returns null rather than a
     * half-filled model. Example: {"ct":"hi","at":[{"uid":"7","uname":"Li"}]} gives content "hi",
     * topic "" and one AtModel("7","Li").
     */
    public static IMDraftModel getInputDraft(String draft) {
        if (TextUtils.isEmpty(draft)) {
            return null;
        }
        IMDraftModel result = null;
        try {
            result = new IMDraftModel();
            JSONObject jsonObject = new JSONObject(draft);
            String ct = jsonObject.optString("ct");
            String topicName = jsonObject.optString("#");
            result.setContent(ct);
            result.setTopicName(topicName);
            JSONArray at = jsonObject.optJSONArray("at");
            if (at != null) {
                int ateListLength = at.length();
                List<AtModel> atModelList = new ArrayList<>();
                for (int j = 0; j < ateListLength; j++) {
                    JSONObject atItem = at.optJSONObject(j);
                    String atUid = atItem.optString("uid");
                    String atUname = atItem.optString("uname");
                    AtModel model = new AtModel(atUid, atUname);
                    atModelList.add(model);
                }
                result.setAtModelList(atModelList);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        return result;
    }

    /**
     * 保存输入内容草稿
     *
     * @param rid
     * @param content
     * @param topicName
     */
    public static void saveInputContentToDraft(String rtype, String rid, CharSequence content, List<AtModel> atList, String topicName) {
        // An empty rid stores nothing, so a draft for a conversation without an id is dropped.
        if (TextUtils.isEmpty(rid)) {
            return;
        }
        JSONObject object = new JSONObject();
        try {
            object.put("ct", content);
            // A null atList omits "at", which getInputDraft reads back as no at list; an empty
            // list writes an empty array.
            if (atList != null) {
                JSONArray array = new JSONArray();
                for (AtModel model : atList) {
                    JSONObject item = new JSONObject();
                    item.put("uid", model.getAtUserid());
                    item.put("uname", model.getAtNickname());
                    array.put(item);
                }
                object.put("at", array);
            }
            // org.json removes the key when the value is null, so a null topicName leaves "#" out
            // and the reader then sees "".
            object.put("#", topicName);
            // The same JSON is written twice: to the per-user preference keyed by rid, read back
            // by getInputDraft(rid, highlight), and to the conversation through ConversationCenter
            // under rtype + "_" + rid, e.g. "group_88". Keep both writes so both readers agree.
            SPConfig.saveStringSPValue(TextUtils.concat("sp_im_input_draft", UserInfoProvider.getUserId()).toString(), rid, object.toString());
            ConversationCenter.INSTANCE.saveDraftWithCid(ApplicationProvider.provide(), rtype + "_" + rid, object.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Applies the same flag bit 2 that recallMessageInDb stores, but only to the returned message;
     * nothing is written to the store, and a null message returns null.
     */
    public static Message recallMessageByModify(Message message) {
        if (message == null) return null;
        return IMMessage.enableFlagBit(message, 2);
    }

    /**
     * 更新消息为撤回状态,不用通知
     *
     * @param mid
     * @param cindex
     * @param content
     */
    public static void recallMessageInDb(String mid, String cindex, String content) {
        // Without a mid nothing is looked up, and a message missing from the local store under
        // (cindex, mid) is ignored.
        if (TextUtils.isEmpty(mid)) return;
        Application context = ApplicationProvider.provide();
        Message message = HXIMClient.getInstance().getLocalStore().findMessage(context, cindex, mid);
        if (message == null) return;
        // The replacement content is set on the found message before the flag bit is applied, and
        // the message returned by enableFlagBit is the one written to the store.
        message.getBody().setContent(content);
        Message messageClone = IMMessage.enableFlagBit(message, 2);
        //update db
        HXIMClient.getInstance().getLocalStore().updateMessage(ApplicationProvider.provide(), messageClone);
    }

    /**
     * Each message is found again in the store by its mid and cindex and rewritten with its own
     * current content, so its text is kept while the flag bit is applied.
     */
    public static void recallMessages(List<Message> messages) {
        if (messages == null || messages.isEmpty()) return;
        for (Message msg : messages) {
            recallMessageInDb(msg.getMid(), msg.getCindex(), msg.getBody().getContent());
        }
    }

    /**
     * Fetches one conversation from the server; the query carries conversationType as a decimal
     * string plus targetId. A successful reply goes through handleConversationSuccess, which may
     * rewrite the JSON before passing it on.
     */
    public static void getSingleConversation(int conversationType, String targetId, final RequestCallBack callBack) {
        if (TextUtils.isEmpty(targetId)) {
            if (callBack != null) callBack.onFailure("targetId is null");
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("conversationType", String.valueOf(conversationType));
        map.put("targetId", targetId);
        STOkHttpTools.get(ChatUrlManager.URL_CONVERSATION_GET, map, new SimpleHttpCallback() {
            @Override
            public void onFailure(int statusCode, @NonNull String errorMsg) {
                super.onFailure(statusCode, errorMsg);
                if (callBack != null) {
                    callBack.onFailure(errorMsg);
                }
            }

            @Override
            public void onResponse(@NonNull String response) {
                TrainBaseData baseData = new TrainBaseData();
                baseData.parse(response);
                if (baseData.isParseOk() && baseData.isSuccess()) {
                    IMCommon.handleConversationSuccess(baseData, callBack);
                } else {
                    if (callBack != null) {
                        callBack.onFailure("failed");
                    }
                }
            }
        });
    }

    /**
     * The null check comes after reading the result but before parsing, so no JSON work is done
     * when nobody listens. Based on "valid": 0 leaves the text as is, -2 picks the
     * recalled-message string, -1 and -3 pick the other withdrawn-message string, and any other
     * value picks nothing. When a string was picked and "protocolBody" exists, it is stored there
     * as "pushContent" and the whole object is re-serialized, e.g. {"valid":-2,"protocolBody":{}}
     * comes back with protocolBody.pushContent set.
     */
    private static void handleConversationSuccess(TrainBaseData baseData, RequestCallBack callBack) {
        String result = baseData.getResult();
        if (callBack == null) {
            return;
        }
        try {
            JSONObject conversationObj = new JSONObject(result);
            String pushContent = "";
            int valid = conversationObj.optInt("valid");
            if (valid == 0) {
                //有效消息
            } else if (valid == -2) {
                //被撤回
                pushContent = ApplicationProvider.provide().getString(StringRes2.tg_str_recall_a_message);
            } else if (valid == -3 || valid == -1) {
                //该消息已被收回
                pushContent = ApplicationProvider.provide().getString(StringRes2.tg_str_crush_a_message2);
            }
            if (!StringUtils.isEmptyOrNull(pushContent)) {
                if (conversationObj.optJSONObject("protocolBody") != null) {
                    conversationObj.optJSONObject("protocolBody").put("pushContent", pushContent);
                    result = conversationObj.toString();
                }
            }
        } catch (JSONException e) {
            // A parse error is logged and the unmodified server result is still delivered to
            // onSuccess.
            Log.e("getSingleConversation", e.toString());
        }
        callBack.onSuccess(result);
    }

    /**
     * Delegates to the three-argument overload with excludeFrameId 0, so the unread count is
     * cleared and navigation uses a plain navigateTo.
     */
    public static void jumpToChatPage(String senderNo, String cpaasType) {
        jumpToChatPage(senderNo, cpaasType, 0);
    }

    /**
     * 跳转到聊天页面
     *
     * @param senderNo
     */
    public static void jumpToChatPage(String senderNo, String cpaasType, int gid, int excludeFrameId) {
        // Returns early only when both cpaasType and senderNo are empty; either one alone is
        // enough to proceed. The conversation is found by MessageDispatcher's combined key, or
        // created with lastTime set to now when absent, and a gid above 0 is attached through
        // ConversationExtension before the page opens. Unlike the three-argument overload, this
        // one leaves the unread count as is.
        if (TextUtils.isEmpty(cpaasType) && TextUtils.isEmpty(senderNo)) {
            return;
        }
        String cindex = MessageDispatcher.getInstance().combineKey(senderNo, cpaasType);
        Application context = ApplicationProvider.provide();
        MessageRouter messageRouter = HXIMClient.getInstance().getLocalStore();
        Conversation conversation = messageRouter.findConversation(context, cindex);
        if (conversation == null) {
            conversation = messageRouter.createConversation(senderNo, cpaasType);
            conversation.setLastTime(System.currentTimeMillis());
        }
        if (gid > 0) {
            ConversationExtension.setGid(conversation, gid);
        }
        // Group conversations open the frame id from GroupChatHelperKt; a positive excludeFrameId
        // switches to STAppUtils.goPageAndPop, which also receives that id, otherwise
        // RouterUtils.navigateTo is used.
        if (TextUtils.equals(cpaasType, TYPE_GROUP)) {
            int groupFrameId = GroupChatHelperKt.getGroupChatFrameId();
            if (excludeFrameId > 0) {
                STAppUtils.goPageAndPop(groupFrameId, conversation, excludeFrameId);
            } else {
                RouterUtils.navigateTo(groupFrameId, conversation);
            }
        } else {
            // The single-chat frame is 10274 for the one sender number compared here and 10272 for
            // every other sender.
            int singleChatFrameId = TextUtils.equals("466750801", senderNo) ? 10274 : 10272;
            if (excludeFrameId > 0) {
                STAppUtils.goPageAndPop(singleChatFrameId, conversation, excludeFrameId);
            } else {
                RouterUtils.navigateTo(singleChatFrameId, conversation);
            }
        }
    }

    /**
     * 跳转到聊天页面，并清除会话未读数
     *
     * @param senderNo
     */
    public static void jumpToChatPage(String senderNo, String cpaasType, int excludeFrameId) {
        // Same lookup, creation and routing as the four-argument overload, minus gid handling; the
        // unread count is reset and saved before navigating, and a newly created conversation also
        // goes through clearUnreadNumOfConversation.
        if (TextUtils.isEmpty(cpaasType) && TextUtils.isEmpty(senderNo)) {
            return;
        }
        String cindex = MessageDispatcher.getInstance().combineKey(senderNo, cpaasType);
        Application context = ApplicationProvider.provide();
        MessageRouter messageRouter = HXIMClient.getInstance().getLocalStore();
        Conversation conversation = messageRouter.findConversation(context, cindex);
        if (conversation == null) {
            conversation = messageRouter.createConversation(senderNo, cpaasType);
            conversation.setLastTime(System.currentTimeMillis());
        }

        // Clearing runs before routing, so the conversation object handed to the chat page already
        // has unread set to 0.
        clearUnreadNumOfConversation(conversation);
        if (TextUtils.equals(cpaasType, TYPE_GROUP)) {
            int groupFrameId = GroupChatHelperKt.getGroupChatFrameId();
            if (excludeFrameId > 0) {
                STAppUtils.goPageAndPop(groupFrameId, conversation, excludeFrameId);
            } else {
                RouterUtils.navigateTo(groupFrameId, conversation);
            }
        } else {
            int singleChatFrameId = TextUtils.equals("466750801", senderNo) ? 10274 : 10272;
            if (excludeFrameId > 0) {
                STAppUtils.goPageAndPop(singleChatFrameId, conversation, excludeFrameId);
            } else {
                RouterUtils.navigateTo(singleChatFrameId, conversation);
            }
        }
    }

    /**
     * 清除会话的unread number
     *
     * @param con
     */
    public static void clearUnreadNumOfConversation(Conversation con) {
        // Sets unread to 0 on the object and saves it through the conversation's own handler
        // rather than the local store used by setConversationUnRemind; a null conversation is
        // ignored.
        if (con == null) return;
        con.setUnread(0);
        con.getHandler().updateConversation(ApplicationProvider.provide(), con);
    }

    /**
     * 设置会话是否免打扰
     */
    public static void setConversationUnRemind(Conversation con, boolean unRemind) {
        // Changes the object first, then persists it with the local store's updateConversation;
        // null is ignored.
        if (con == null) return;
        MessageRouter messageRouter = HXIMClient.getInstance().getLocalStore();
        con.setUnremind(unRemind);
        messageRouter.updateConversation(ApplicationProvider.provide(), con);
    }

    /**
     * 获取会话唯一标识
     *
     * @param uid
     * @param rid
     * @return
     */
    public static String getCid(String uid, String rid, String rtype) {
        // Builds the key as rtype, "_", then rid for groups or uid for any other type, and returns
        // "" only when all three inputs are empty. Example: ("5","88","group") gives "group_88";
        // ("5","88","private") gives "private_5".
        return (TextUtils.isEmpty(rtype) && TextUtils.isEmpty(rid) && TextUtils.isEmpty(uid)) ? "" : (TextUtils.equals(rtype, TYPE_GROUP)
                ? TextUtils.concat(rtype, "_", rid).toString() : TextUtils.concat(rtype, "_", uid).toString());
    }

    /**
     * 根据 cpaasType senderNo receiverNo 判断会话是否存在
     *
     * @param senderNo
     * @param receiverNo
     * @param cpaasType
     * @return
     */
    public static boolean isConversationExist(String senderNo, String receiverNo, String cpaasType) {
        // Arguments map to uid=senderNo and rid=receiverNo, so a group lookup keys on receiverNo
        // and any other type on senderNo.
        String key = getCid(senderNo, receiverNo, cpaasType);
        Application context = ApplicationProvider.provide();
        MessageRouter messageRouter = HXIMClient.getInstance().getLocalStore();

        Conversation conversation = messageRouter.findConversation(context, key);
        return !(conversation == null);
    }

    /**
     * Reads the per-conversation flag int from preference file "sp_im_setting" plus the user id,
     * defaulting to 0, so a conversation never configured reports false.
     */
    public static boolean isVoiceVisible(String cindex) {
        String sp_key = "sp_im_setting" + UserInfoProvider.getUserId();
        int flagBits = SPConfig.getIntSPValue(sp_key, cindex, 0);
        return (flagBits & FLAG_VOICE_VISIBLE) == FLAG_VOICE_VISIBLE;
    }

    public static void voiceVisibleSetting(String cindex, boolean isVoiceVisible) {
        // Temporary user info or an empty cindex skips the write entirely.
        if (UserInfoProvider.isUserInfoTemp() || TextUtils.isEmpty(cindex)) {
            return;
        }
        String sp_key = "sp_im_setting" + UserInfoProvider.getUserId();
        int flagBits = SPConfig.getIntSPValue(sp_key, cindex, 0);
        int newFlagBits;
        // Only bit 4 (value 16) changes and other bits survive. Example: stored 1 with
        // isVoiceVisible true gives 1 | 16 = 17; from 17 with false gives 17 & ~16 = 1.
        if (isVoiceVisible) {
            newFlagBits = flagBits | FLAG_VOICE_VISIBLE;
        } else {
            newFlagBits = flagBits & ~FLAG_VOICE_VISIBLE;
        }
        SPConfig.saveIntSPValue(sp_key, cindex, newFlagBits);
    }

    /**
     * 交易指数频道，设置状态，状态是否是勿扰模式
     *
     * @return
     */
    public static boolean isJYZSNoDisturb() {
        // Reads a boolean from "sp_msg_center" under "msg_jiaoyi_notbother_" plus the user id, so
        // each account has its own setting; an absent value means false.
        String sp_key = "msg_jiaoyi_notbother_";
        String myUserId = UserInfoProvider.getUserId();
        String sp_name = "sp_msg_center";
        return SPConfig.getBooleanSPValue(sp_name, sp_key + myUserId, false);
    }

    /**
     * 同购之友频道，是否勿扰
     *
     * @return
     */
    public static boolean isTGZYNoDisturb() {
        // Same pattern as isJYZSNoDisturb with key prefix "msg_tgzy_notbother_".
        String sp_key = "msg_tgzy_notbother_";
        String myUserId = UserInfoProvider.getUserId();
        String sp_name = "sp_msg_center";
        return SPConfig.getBooleanSPValue(sp_name, sp_key + myUserId, false);
    }


    /**
     * 发送图片消息
     */
    public static void sendImgMessage(final Context context, final Message simulateMessage, final String cpaasType, final String receiver, File file, final int imgWidth, final int imgHeight, final PayloadCommonExt ext, @NonNull final SimpleHttpCallback httpCallBack) {
        // Two-stage send: the file is posted as multipart field "upfile" with fixed form fields
        // appName "sns", appCode "0" and thumb "1", and the message itself is sent only after the
        // upload reply is parsed. Nothing happens when context or file is null.
        if (context == null || file == null) return;
        // 上传图片以及获取图片url
        long tempFileSize;
        // A missing file still proceeds with size 0L; the size stored in the message body is
        // measured before the upload.
        if (file.exists()) {
            tempFileSize = file.length();
        } else {
            tempFileSize = 0L;
        }
        final long fileSize = tempFileSize;
        String uploadUrl = context.getString(StringRes2.tg_circle_img_upload_url);

        ArrayMap<String, String> formParams = new ArrayMap<>();
        formParams.put("appName", "sns");
        formParams.put("appCode", "0");
        formParams.put("thumb", "1");
        final long finalFileSize = fileSize;
        STOkHttpTools.postFile(uploadUrl, file, "upfile", formParams, new SimpleHttpCallback() {
            @Override
            public void onFailure(int s, @NonNull String msg) {
                super.onFailure(s, msg);
                ToastUtils.showShortToast(context, msg);
            }

            @Override
            public void onResponse(@NonNull String response) {
                ImageUploadInfo imgUploadInfo = new ImageUploadInfo();
                imgUploadInfo.parse(response);
                if (imgUploadInfo.isSuccess()) { // 是成功
                    // getSmallUrl() is the URL that ends up in the message body.
                    String url = imgUploadInfo.getSmallUrl();

                    String nickName;
                    // The summary text depends on ext and type: with ext in a group it is the
                    // sender's nickname plus "发送了[图片]", e.g. "abc" becomes "abc发送了[图片]"; with ext
                    // in any other type it is "[图片]"; without ext it is "[图片消息]".
                    if (ext != null) {
                        nickName = ext.getNickname();
                        if (TextUtils.equals(cpaasType, IMCommon.TYPE_GROUP)) {
                            nickName += "发送了[图片]";
                        } else {
                            nickName = "[图片]";
                        }
                    } else {
                        nickName = "[图片消息]";
                    }
                    ExtDataJsonBase adm = new ImageMessageBody(nickName, url, finalFileSize, imgWidth, imgHeight);
                    ((ImageMessageBody) adm).setExtPairs(getExtCommonPairs("img", ext));

                    // Group sends reuse simulateMessage's mid as the message mid, while other
                    // types send an empty mid.
                    if (TextUtils.equals(TYPE_GROUP, cpaasType)) {
                        sendMessage(context, simulateMessage.getMid(), cpaasType, receiver, adm, httpCallBack);
                    } else {
                        sendMessage(context, cpaasType, receiver, adm, httpCallBack);
                    }
                } else {
                    // A parsed but unsuccessful upload goes to loadFail, which also marks the
                    // group placeholder message as failed.
                    loadFail(imgUploadInfo, context, cpaasType, simulateMessage);
                }
            }
        });
    }

    /**
     * 发送声音消息
     */
    public static void sendAudMessage(Context context, String cpaasType, String receiver, File file, int auLength, final PayloadCommonExt ext, final @NonNull SimpleHttpCallback httpCallBack) {
        // Uploads the audio as multipart field "audio" with no extra form fields, then sends an
        // AudioExtData carrying file size, auLength and the returned URL through the empty-mid
        // sendMessage. No placeholder message is updated on failure; both kinds of failure only
        // show a toast.
        if (context == null || file == null) return;
        // 上传语音文件以及获取音频url
        long tempFileSize;
        if (file.exists()) {
            tempFileSize = file.length();
        } else {
            tempFileSize = 0L;
        }
        final long fileSize = tempFileSize;
        String uploadUrl = context.getString(StringRes2.tg_upload_audio_url);
        final Context finalContext = context;
        // Built before the upload starts, so a non-numeric user id in ext makes Integer.parseInt
        // throw here before any request is made; a null ext gives a null map.
        ArrayMap<String, Object> extCommonPairs = getExtCommonPairs("aud", ext);
        STOkHttpTools.postFile(uploadUrl, file, "audio", null, new SimpleHttpCallback() {
            @Override
            public void onResponse(@NonNull String response) {
                AudioUploadInfo imgUploadInfo = new AudioUploadInfo();
                imgUploadInfo.parse(response);
                String tip = imgUploadInfo.getErrorMsg();
                String url = imgUploadInfo.getAudioUrl();

                // Success also needs a non-empty URL; otherwise the toast shows the parsed
                // errorMsg.
                if (imgUploadInfo.isSuccess() && !TextUtils.isEmpty(url)) {
                    // 是成功
                    ExtDataJsonBase adm = new AudioExtData("[语音消息]", "", fileSize, auLength, url);
                    ((AudioExtData) adm).setExtPairs(extCommonPairs);
                    sendMessage(finalContext, cpaasType, receiver, adm, httpCallBack);
                } else {
                    ToastUtils.showShortToast(finalContext, tip);
                }
            }

            @Override
            public void onFailure(int s, @NonNull String msg) {
                super.onFailure(s, msg);
                ToastUtils.showShortToast(finalContext, msg);
            }
        });
    }

    /**
     * Shows the upload tip for every type, but only a group send with a placeholder gets status -1
     * written back to the local store.
     */
    private static void loadFail(ImageUploadInfo imgUploadInfo, Context context, String cpaasType, Message simulateMessage) {
        ToastUtils.showShortToast(context, imgUploadInfo.getTip());
        if (TextUtils.equals(TYPE_GROUP, cpaasType) && simulateMessage != null) {
            simulateMessage.setStatus(-1);
            HXIMClient.getInstance().getLocalStore().updateMessage(ApplicationProvider.provide(), simulateMessage);
        }
    }

    /**
     * Sends with an empty mid. The serialized JSON goes out as form field "content" to the
     * save-chat-content URL, and the callback gets the raw reply. A null content sends nothing and
     * never calls back.
     */
    public static void sendMessage(Context context, String cpaasType, String receiver, MessageContent content, @NonNull SimpleHttpCallback callback) {
        if (content == null) return;
        String sid = UserInfoProvider.getUserId();
        // The current user id fills both uid and sid, and sname is always empty here.
        JSONObject sendJSONObject = getSendJSONObject(sid, "", content.getMtype(), sid, "", receiver, cpaasType, content.getContent(), content.getExt());
        ArrayMap<String, String> formParams = new ArrayMap<>();
        formParams.put(STR_CONTENT, sendJSONObject.toString());
        String url = context.getString(StringRes2.tg_url_im_save_chat_content);
        STOkHttpTools.postForm(url, formParams, callback);
    }

    /**
     * Same as the overload above but puts fid into the "mid" field; sendImgMessage uses it for
     * group images with the placeholder's mid.
     */
    public static void sendMessage(Context context, String fid, String cpaasType, String receiver, MessageContent content, @NonNull SimpleHttpCallback callback) {
        if (content == null) return;
        String sid = UserInfoProvider.getUserId();
        JSONObject sendJSONObject = getSendJSONObject(sid, fid, content.getMtype(), sid, "", receiver, cpaasType, content.getContent(), content.getExt());
        ArrayMap<String, String> formParams = new ArrayMap<>();
        formParams.put(STR_CONTENT, sendJSONObject.toString());
        String url = context.getString(StringRes2.tg_url_im_save_chat_content);
        STOkHttpTools.postForm(url, formParams, callback);
    }

    /**
     * 发送快速聊天消息，
     *
     * @param from
     * @param type
     * @param httpCallBack
     */
    public static void sendFastChatMsg(String from, int type, @NonNull SimpleHttpCallback httpCallBack) {
        // from and type are substituted into the fast-chat URL pattern and sent as a GET with no
        // query map.
        String url = String.format(ApplicationProvider.provide().getString(StringRes2.tg_url_im_send_fast_chat), from, type);
        STOkHttpTools.get(url, null, httpCallBack);
    }

    /**
     * 发送分享消息
     */
    public static void sendShareMsg(final Context context, final String cpaasType, final String receiver, final PayloadExtTextShareMsg ext, @NonNull final SimpleHttpCallback httpCallBack) {
        // The share payload is itself the MessageContent, so its mtype, content and ext go out as
        // they are through the empty-mid sendMessage.
        sendMessage(context, cpaasType, receiver, ext, httpCallBack);
    }

    /**
     * 发送踢出群消息
     */
    public static void sendDeleteUserMsg(final Context context, final String subType, final String receiver, final PayloadCommonExt ext, final Collection<IMUser> deleteUserList, @NonNull final SimpleHttpCallback httpCallBack) {
        // Always sent as a group message to receiver, with the removed users carried in the
        // payload built from subType, ext and deleteUserList.
        PayLoadExtTextDeleteUserMsg msg = new PayLoadExtTextDeleteUserMsg(subType, false, ext, deleteUserList);
        sendMessage(context, TYPE_GROUP, receiver, msg, httpCallBack);
    }

    /**
     * 发送群系统公告
     */
    public static void sendGroupSystemMsg(Context context, String subType, String receiver, PayloadCommonExt ext, @NonNull SimpleHttpCallback httpCallBack) {
        // Fixes cpaasType to TYPE_GROUP and otherwise behaves as sendSystemMsg.
        sendSystemMsg(context, subType, TYPE_GROUP, receiver, ext, httpCallBack);
    }

    public static void sendSystemMsg(Context context, String subType, final String cpaasType, final String receiver, final PayloadCommonExt ext, @NonNull final SimpleHttpCallback httpCallBack) {
        // Wrapping ext in a PayloadExtTextSystemMsg lets it travel through the same sendMessage
        // path as any other content.
        PayloadExtTextSystemMsg msg = new PayloadExtTextSystemMsg(subType, false, ext);
        sendMessage(context, cpaasType, receiver, msg, httpCallBack);
    }

    public static boolean hasUnreadAtMeInConversationByDB() {
        return false;
    }

    /**
     * Envelope layout: top-level uid, mid, mtype, sid, sname, stime, rid and rtype, with the text
     * and ext nested under "body". stime is in seconds, so 12,345,678 ms becomes 12,345. A null
     * ext leaves "ext" out because org.json drops null values on put, and a JSONException makes
     * the method return null.
     */
    public static JSONObject getSendJSONObject(String from, String fid, String mtype,
                                               String sid, String sname, String rid,
                                               String rtype, String content, JSONObject ext) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("uid", from);
            jsonObject.put("mid", fid);
            jsonObject.put("mtype", mtype);
            jsonObject.put("sid", sid);
            jsonObject.put("sname", sname);
            jsonObject.put("stime", System.currentTimeMillis() / 1000);
            jsonObject.put("rid", rid);
            jsonObject.put("rtype", rtype);

            JSONObject bodyObject = new JSONObject();

            bodyObject.put(STR_CONTENT, content);
            bodyObject.put("ext", ext);

            jsonObject.put("body", bodyObject);
        } catch (JSONException e) {
            e.printStackTrace();
            jsonObject = null;
        }
        return jsonObject;
    }

    /**
     * Builds the group-style ext map. "from" is always 2 and "userid" is uid parsed as an int, so
     * uid must be a decimal integer string or Integer.parseInt throws NumberFormatException.
     * nickname and avatar are always put, the other strings only when non-empty, and atType is
     * stored as "notInGroupReason" unless it is -1.
     */
    public static ArrayMap<String, Object> getExtCommonPairs(String subType, String uid, String nickname,
                                                             String avatar, String grName, String grAvatar, String fileUrl,
                                                             int atType, String tipTxt, String tipBtn, String tipLink) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("from", 2);
        if (!TextUtils.isEmpty(subType))
            map.put("type", subType);
        map.put("userid", Integer.parseInt(uid));
        map.put("nickname", nickname);
        map.put("avatar", avatar);
        if (!TextUtils.isEmpty(grName))
            map.put("groupName", grName);
        if (!TextUtils.isEmpty(grAvatar))
            map.put("groupAvatar", grAvatar);
        if (!TextUtils.isEmpty(fileUrl))
            map.put("fileUrl", fileUrl);
        if (atType != -1)
            map.put("notInGroupReason", atType);
        if (!TextUtils.isEmpty(tipTxt))
            map.put("tipTxt", tipTxt);
        if (!TextUtils.isEmpty(tipBtn))
            map.put("tipBtn", tipBtn);
        if (!TextUtils.isEmpty(tipLink))
            map.put("tipLink", tipLink);
        return map;
    }

    /**
     * Returns null for a null ext. A message type of exactly "private" selects
     * getExtCommonPairsPrivate with the recipient's nickname and avatar; any other type, empty
     * included, selects the group-style map with group name, avatar, file URL, reason and tip
     * fields.
     */
    public static ArrayMap<String, Object> getExtCommonPairs(String subType, PayloadCommonExt payloadCommonExt) {
        if (payloadCommonExt == null) {
            return null;
        }
        if (!TextUtils.isEmpty(payloadCommonExt.getMessageType()) && TextUtils.equals(TYPE_PRIVATE, payloadCommonExt.getMessageType())) {
            return getExtCommonPairsPrivate(subType,
                    payloadCommonExt.getUserId(),
                    payloadCommonExt.getNickname(),
                    payloadCommonExt.getAvatar(),
                    payloadCommonExt.getToNickname(),
                    payloadCommonExt.getToAvatar());
        }

        return getExtCommonPairs(subType,
                payloadCommonExt.getUserId(),
                payloadCommonExt.getNickname(),
                payloadCommonExt.getAvatar(),
                payloadCommonExt.getGroupName(),
                payloadCommonExt.getGroupAvatar(),
                payloadCommonExt.getFileUrl(),
                payloadCommonExt.getNotInGroupReason(),
                payloadCommonExt.getTipTxt(),
                payloadCommonExt.getTipBtn(),
                payloadCommonExt.getTipLink());
    }

    /**
     * Private variant: same "from", "type", "userid", "nickname" and "avatar" rules, plus
     * "toNickname" and "toAvatar" when non-empty; uid must still parse as an int.
     */
    public static ArrayMap<String, Object> getExtCommonPairsPrivate(String subType, String uid, String nickname,
                                                                    String avatar, String toNickname, String toAvatar) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("from", 2);
        if (!TextUtils.isEmpty(subType))
            map.put("type", subType);
        map.put("userid", Integer.parseInt(uid));
        map.put("nickname", nickname);
        map.put("avatar", avatar);
        if (!TextUtils.isEmpty(toNickname))
            map.put("toNickname", toNickname);
        if (!TextUtils.isEmpty(toAvatar))
            map.put("toAvatar", toAvatar);
        return map;
    }

    /**
     * Posts gid and the selected user ids, passed through as one "uids" form field. A network
     * failure passes its text to onFailure; a reply without the success flag passes the server's
     * errorMsg. A null callback turns both outcomes into no-ops, though the request is still sent.
     */
    public static void joinGroupWelcomeMulti(Context context, String gid, String selectUid, final JoinGroupCallback joinGroupCallback) {
        String url = context.getString(StringRes2.tg_url_im_batch_join_group_welcome);
        HashMap<String, String> formParams = new HashMap<>();
        formParams.put("uids", selectUid);
        formParams.put("gid", gid);
        STOkHttpTools.postForm(url, formParams, new SimpleHttpCallback() {
            @Override
            public void onFailure(int statusCode, @NotNull String content) {
                if (joinGroupCallback == null) return;
                joinGroupCallback.onFailure(content);
            }

            @Override
            public void onResponse(@NotNull String response) {
                if (joinGroupCallback == null) return;
                TrainBaseData mTrainBaseData = new TrainBaseData();
                mTrainBaseData.parse(response);
                if (mTrainBaseData.isSuccess()) {
                    joinGroupCallback.onSuccess();
                } else {
                    joinGroupCallback.onFailure(mTrainBaseData.getErrorMsg());
                }
            }
        });
    }

    /**
     * Records the "sns_message_infor.confirm" analytics event before the request, so it is logged
     * even if the join fails; then sends gid as a GET query and reports like
     * joinGroupWelcomeMulti.
     */
    public static void joinGroupWelcomeNoReason(Context context, String gid, final JoinGroupCallback joinGroupCallback) {
        String url = context.getString(StringRes2.tg_url_im_join_group_welcome);

        UmsAgentUtilsKt.onUmsEvent(context, "sns_message_infor.confirm");
        HashMap<String, String> map = new HashMap<>();
        map.put("gid", gid);
        STOkHttpTools.get(url, map, new SimpleHttpCallback() {
            @Override
            public void onFailure(int statusCode, @NotNull String content) {
                if (joinGroupCallback == null) return;
                joinGroupCallback.onFailure(content);
            }

            @Override
            public void onResponse(@NotNull String response) {
                if (joinGroupCallback == null) return;
                TrainBaseData mTrainBaseData = new TrainBaseData();
                mTrainBaseData.parse(response);
                if (mTrainBaseData.isSuccess()) {
                    joinGroupCallback.onSuccess();
                } else {
                    joinGroupCallback.onFailure(mTrainBaseData.getErrorMsg());
                }
            }
        });
    }

    /**
     * 获取群信息后加入群聊
     */
    public static void joinGroupChat(String groupId) {
        // Fetches group info with groupId substituted into the URL and hands a successful result
        // to joinGroupChat(Context, GroupChatInfo); a failed reply shows its errorMsg. An HTTP
        // failure gets SimpleHttpCallback's default handling, since onFailure is not overridden
        // here.
        if (TextUtils.isEmpty(groupId)) {
            return;
        }
        String url = String.format(ApplicationProvider.provide().getString(StringRes2.tg_url_get_group_chat_info), groupId);
        STOkHttpTools.get(url, null, new SimpleHttpCallback() {
            @Override
            public void onResponse(@NotNull String response) {
                GroupChatInfo groupChatInfo = new GroupChatInfo();
                groupChatInfo.parse(response);
                if (groupChatInfo.isSuccess()) {
                    IMCommon.joinGroupChat(ApplicationProvider.provide(), groupChatInfo);
                } else {
                    ToastUtils.showShortToast(ApplicationProvider.provide(), groupChatInfo.getErrorMsg());
                }
            }
        });
    }

    /**
     * Picks one of three paths: a paid group opens its pay URL in the browser, or does nothing
     * when that URL is empty; joinApply 0 or 1 opens the web introduction page for the group id;
     * any other joinApply sends an apply request and opens the group chat on success.
     */
    public static void joinGroupChat(Context context, GroupChatInfo groupChatInfo) {
        if (groupChatInfo == null) {
            return;
        }
        if (groupChatInfo.isCharge()) {
            if (TextUtils.isEmpty(groupChatInfo.getPayUrl())) return;
            AppUtilProvider.goBrowser("", groupChatInfo.getPayUrl());
        } else if (groupChatInfo.getJoinApply() == 0 || groupChatInfo.getJoinApply() == 1) {
            STAppUtils.jumpWebGroupIntroduce("gid", groupChatInfo.getGroupid());
        } else {
            // The apply URL pattern receives the group id and an empty string as its two
            // arguments.
            String url = String.format(context.getString(StringRes2.tg_url_im_apply_for_group), groupChatInfo.getGroupid(), "");
            STOkHttpTools.get(url, null, new SimpleHttpCallback() {
                @Override
                public void onResponse(@NotNull String response) {
                    TrainBaseData mTrainBaseData = new TrainBaseData();
                    mTrainBaseData.parse(response);
                    if (mTrainBaseData.isSuccess()) {
                        // Goes through the two-argument jumpToChatPage, so the group's unread
                        // count is cleared as well.
                        jumpToChatPage(groupChatInfo.getGroupid(), TYPE_GROUP);
                    } else {
                        ToastUtils.showShortToast(context, mTrainBaseData.getErrorMsg());
                    }
                }
            });
        }
    }

    /**
     * Result contract for getFidByUserId and getSingleConversation: onSuccess gets the fid or the
     * conversation JSON, onFailure gets a message.
     */
    public interface RequestCallBack {
        void onSuccess(String r);

        void onFailure(String e);
    }

    /**
     * Result contract for the join-group calls; onFailure carries either the network error text or
     * the server's errorMsg.
     */
    public interface JoinGroupCallback {
        void onFailure(String msg);

        void onSuccess();
    }

    /**
     * Decides whether a time divider goes before checkMessage. The gap is an absolute difference,
     * so the order of the two messages does not matter. Example: stimes 1,000,000 and 1,250,000
     * differ by 250,000, not over 300,000, so no divider; 1,000,000 and 1,400,000 get one.
     */
    public static boolean checkIfShouldAddTimeMsg(IMMessage lastMessage, IMMessage checkMessage) {
        if (checkMessage == null) return false;
        // A first message with no predecessor gets a time line unless its stime is NO_TIME. A
        // message whose stime is NO_TIME never gets one.
        long checkMessageStime = checkMessage.getStime();
        if (IMCommon.NO_TIME == checkMessageStime) return false;
        if (lastMessage == null) return true;
        // 间隔超过 5 分钟
        return Math.abs(checkMessageStime - lastMessage.getStime()) > 300000L;
    }

    /**
     * Runs in one transaction that deletes every row of the conversation table and resets its
     * sqlite_sequence counter, for the database opened with the current user id. The chat-list
     * time preference is removed in finally, so it is cleared even when the SQL fails.
     */
    public static void clearAllMessagesAndConversations() {
        Application ctx = ApplicationProvider.provide();
        String uid = UserInfoProvider.getUserId();
        SQLiteDatabase db = DbHelperFactory.getHelper(ctx, uid).getReadableDatabase();
        try {
            db.beginTransaction();
            db.execSQL("delete from conversation");
            // sqlite_sequence holds the AUTOINCREMENT counter; setting it to 0 makes the next
            // inserted conversation id start at 1 again.
            db.execSQL("update sqlite_sequence set seq = 0 where name = 'conversation'");
            db.setTransactionSuccessful();
        } catch (SQLiteException e) {
            Log.e("IMCommon", "clearAllMessagesAndConversations", e);
        } finally {
            db.endTransaction();
            SPConfig.removeSPValue("sp_im_history_chat_list_time", "sp_key_im_chat_list_time_" + uid);
        }
    }

    /**
     * Asks the server for the group id linked to vid and opens that group's web introduction page
     * with the returned result; a failed request is only logged and an unsuccessful reply does
     * nothing.
     */
    public static void jumpWebIntroduceByVid(String vid) {
        HashMap<String, String> map = new HashMap<>();
        map.put("vid", vid);
        STOkHttpTools.get(ChatUrlManager.URL_GET_GID_BY_VID, map, new HttpCallback() {
            @Override
            public void onFailure(int statusCode, @NonNull String errorMsg) {
                Log.e("jumpWebIntroduceByVid", errorMsg);
            }

            @Override
            public void onResponse(@NonNull String response) {
                TrainBaseData baseData = new TrainBaseData();
                baseData.parse(response);
                if (baseData.isSuccess()) {
                    STAppUtils.jumpWebGroupIntroduce("gid", baseData.getResult());
                }
            }
        });
    }

    /**
     * True only when rid is non-empty and not the four-letter string "null"; con must not be null.
     */
    public static boolean checkRid(Conversation con) {
        String rid = con.getRid();
        return !TextUtils.isEmpty(rid) && !"null".equals(rid);
    }
}
