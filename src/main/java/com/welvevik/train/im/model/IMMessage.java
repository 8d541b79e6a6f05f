/*
 * Wraps a raw SDK Message in a serializable view model that a chat list can render. The
 * constructor or setRawMessage runs parseRawMessage, which copies the message's ids, type and time
 * and parses the body's ext JSON into sender, group and card fields plus a typed Ext* payload.
 * handleProtocol then may override the body content and row type from the protocol body, and a
 * final recall check can force the recall row. typeInAdapter picks the row layout. Because
 * parseExt, handleProtocol and the recall check can all overwrite typeInAdapter and the body
 * content, their order in parseRawMessage decides which result wins. Getters read the parsed
 * fields and fall back to member caches, message ids or the logged-in user's data.
 */
package com.welvevik.train.im.model;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.evtanix.imsdk.msg.model.Message;
import com.welvevik.services.ApplicationProvider;
import com.welvevik.services.UserInfoProvider;
import com.welvevik.train.common.ImageHelper;
import com.welvevik.train.im.common.BitMaskHelper;
import com.welvevik.train.im.manager.GroupMemberManager;
import com.welvevik.train.im.manager.PrivateChatMemberManager;
import com.welvevik.train.im.manager.extension.ProtocolMessageExtension;
import com.welvevik.train.im.manager.model.At;
import com.welvevik.train.im.manager.model.AudioProtocol;
import com.welvevik.train.im.manager.model.CardProtocol;
import com.welvevik.train.im.manager.model.EmotionProtocol;
import com.welvevik.train.im.manager.model.FastChatProtocol;
import com.welvevik.train.im.manager.model.ImageProtocol;
import com.welvevik.train.im.manager.model.ShareProtocol;
import com.welvevik.train.im.manager.model.SystemProtocol;
import com.welvevik.train.im.manager.model.TextProtocol;
import com.welvevik.train.im.model.group.GroupMemberItem;
import com.welvevik.train.im.utils.MsgParseUtil;
import com.welvevik.train.im.utils.WelcomeMsgInfo;
import com.welvevik.train.im.view.CommonCardBean;
import com.welvevik.train.newlive.model.LiveMessage;
import com.welvevik.train.utils.StringUtils;
import com.welvevik.train.utils.net.OkCoroutinesKt;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringRes2;
import unnamed.HXIMClient;

/**
 * IM消息实体
 */
public class IMMessage implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Any of these three ext types, or the FLAG_BIT_RECALLED bit, marks the message as recalled in
     * parseRawMessage; isRecallCmd only looks at the first two, and only together with the cmd
     * message type.
     */
    public static final String RECALLED_CAMEL = "reCall";
    public static final String RECALLED = "recall";
    public static final String CRUSH = "crush";

    /**
     * Compared with the raw message's mtype through isType, except TYPE_GROUP and TYPE_PRIVATE,
     * which isGroupChat and isPrivateChat compare with rtype.
     */
    public static final String TYPE_CMD = "cmd";
    public static final String TYPE_TXT = "txt";
    public static final String TYPE_IMG = "img";
    public static final String TYPE_AUD = "aud";
    public static final String TYPE_FILE = "file";
    public static final String TYPE_MIX = "mix";
    public static final String TYPE_ILLEGAL = "illegal";
    public static final String TYPE_GROUP = "group";
    public static final String TYPE_PRIVATE = "private";
    /**
     * Compared with the ext JSON "type" field through isExtType; parseExt tests them in a fixed
     * else-if order, so only the first matching branch sets the row type.
     */
    public static final String EXT_TYPE_TXT = "txt";
    public static final String EXT_TYPE_QUESTION_ANSWER_ASSISTANT_INVITE_ANSWER =
            "question_answer_assistant_invite_answer";
    public static final String EXT_TYPE_QUESTION_ANSWER_ASSISTANT_GREET =
            "question_answer_assistant_greet";
    public static final String EXT_TYPE_RECALL = "recall";
    public static final String EXT_TYPE_IMG = "img";
    public static final String EXT_TYPE_MIX = "mix";
    public static final String EXT_TYPE_INVITE = "invite";
    public static final String EXT_TYPE_INVITE_MSG = "invite_txt";
    public static final String EXT_TYPE_SHARE = "share";
    public static final String EXT_TYPE_SYSTEM_MSG = "sysmsg";
    public static final String EXT_TYPE_AT = "at";
    public static final String EXT_TYPE_CALL = "call";//音视频消息
    /**
     * 从直播间发出的消息
     */
    public static final String FROM_LIVE = "live";


    /**
     * 加群申请
     */
    public static final String EXT_TYPE_GROUP_APPLY = "join_group_apply";
    /**
     * 审批加群申请的结果通知
     */
    public static final String EXT_TYPE_GROUP_APPLY_RESULT = "join_group_apply_result";
    /**
     * 解禁名称申请
     */
    public static final String EXT_TYPE_GROUP_NAME_UNBAN_APPLY = "group_name_apply_info";
    /**
     * 解禁头像申请
     */
    public static final String EXT_TYPE_GROUP_AVATAR_UNBAN_APPLY = "avatar_apply_result";

    /**
     * 解禁申请
     */
    public static final String EXT_TYPE_UNBAN_APPLY = "unban_apply";
    /**
     * 审批解禁的结果通知
     */
    public static final String EXT_TYPE_UNBAN_APPLY_RESULT = "unban_apply_result";

    /**
     * 服务购买成功
     */
    public static final String EXT_TYPE_SERVICE_BUY_SUCCESS = "service_buy_success";

    /**
     * 服务过期
     */
    public static final String EXT_TYPE_SERVICE_EXPIRED = "service_expired";

    /**
     * 比赛创建成功
     */
    public static final String EXT_TYPE_MATCH_CREATE_SUCCESS = "match_create_success";

    /**
     * 比赛评分
     */
    public static final String EXT_TYPE_MATCH_SCORE = "match_score";


    /**
     * 付费群验证结果
     */
    public static final String EXT_TYPE_GROUP_CHARGE_RESULT = "im_group_charge_result";

    /**
     * 付费群到期通知
     */
    public static final String EXT_TYPE_GROUP_EXPIRED = "im_group_expired";

    /**
     * 付费群邀请成功后的提示提醒消息
     */
    public static final String EXT_TYPE_GROUP_CHARGE_INVITE = "im_group_charge_invite";

    /**
     * 收费群加群申请
     */
    public static final String EXT_TYPE_GROUP_CHARGE_JOIN_APPLY = "im_group_charge_result";

    /**
     * 删除群成员
     */
    public static final String EXT_TYPE_GROUP_USER_DELETE = "group_user_delete";

    /**
     * 本地系统消息
     */
    public static final String EXT_TYPE_SYSTEM_MSG_LOCAL = "sysmsg_local";

    /**
     * For a cmd message this ext type is handled like a recall: parseExt reads reMsgId and
     * reMsgCid for it in the same branch.
     */
    public static final String EXT_TYPE_YYXZS_IS_FINISHED = "isFinished";


    /**
     * 协议类型
     */
    public static final int PROTOCOL_TYPE_OLD = 10;
    /**
     * handleProtocol switches on the literal values, where 10 goes to handleOldProtocol and 13
     * only replaces the body content with a string resource.
     */
    public static final int PROTOCOL_TYPE_AIME = 13;


    /**
     * 收到消息展示item类型
     */
    public static final int MSG_TYPE_RECEIVE_TEXT = 0;

    public static final int MSG_TYPE_RECEIVE_IMG = 1;

    public static final int MSG_TYPE_RECEIVE_MIX = 2;
    /**
     * 发送消息item类型
     */
    public static final int MSG_TYPE_SEND_TEXT = 3;

    public static final int MSG_TYPE_SEND_IMG = 4;

    public static final int MSG_TYPE_SEND_MIX = 5;
    /**
     * 系统消息
     */
    public static final int MSG_TYPE_SYSTEM_MSG = 6;
    /**
     * 邀请消息
     */
    public static final int MSG_TYPE_INVITE = 7;
    /**
     * 邀请消息
     */
    public static final int MSG_TYPE_INVITE_MSG = 8;

    /**
     * 收到短视频分享
     */
    public static final int MSG_TYPE_RECEIVE_SHARE_SHORT_VIEW = 9;
    /**
     * Every send/receive pair here is chosen with isSendMsg, which compares the sender id with the
     * logged-in user id.
     */
    public static final int MSG_TYPE_SEND_SHARE_SHORT_VIEW = 10;
    public static final int MSG_TYPE_RECEIVE_SHARE_OTHERS = 11;
    public static final int MSG_TYPE_SEND_SHARE_OTHERS = 12;
    public static final int MSG_TYPE_RECEIVE_AUDIO = 13;
    public static final int MSG_TYPE_SEND_AUDIO = 14;
    /**
     * Rows of this type are the only ones for which getStime returns the stored stime field
     * instead of the raw message's time.
     */
    public static final int MSG_TYPE_TIME = 15;
    public static final int MSG_TYPE_RECALL = 16;//消息撤回
    /**
     * 加群申请
     */
    public static final int MSG_TYPE_GROUP_APPLY = 17;
    /**
     * 审批加群申请的结果通知
     */
    public static final int MSG_TYPE_GROUP_APPLY_RESULT = 18;

    /**
     * 申请解禁
     */
    public static final int MSG_TYPE_UNBAN_APPLY = 19;
    /**
     * 申请解禁的审批结果
     */
    public static final int MSG_TYPE_UNBAN_APPLY_RESULT = 20;

    /**
     * 购买服务成功
     */
    public static final int MSG_TYPE_SERVICE_BUY_SUCCESS = 21;

    /**
     * 服务过期
     */
    public static final int MSG_TYPE_SERVICE_EXPIRED = 22;

    /**
     * 比赛创建成功
     */
    public static final int MSG_TYPE_MATCH_CREATE_SUCCESS = 23;

    /**
     * 比赛评分
     */
    public static final int MSG_TYPE_MATCH_SCORE = 24;


    /**
     * Chosen by handleShareTypeMsg for the share types packagelive, packagerecord and pkgnote.
     */
    public static final int MSG_TYPE_SEND_SHARE_TYPE_PACKAGE_OTHERS = 25;
    public static final int MSG_TYPE_RECEIVE_SHARE_TYPE_PACKAGE_OTHERS = 26;

    /**
     * 服务包课程
     */
    public static final int MSG_TYPE_SEND_SHARE_TYPE_PACKAGE_COURSE = 27;
    public static final int MSG_TYPE_RECEIVE_SHARE_TYPE_PACKAGE_COURSE = 28;

    /**
     * 付费群验证结果
     */
    public static final int MSG_TYPE_GROUP_CHARGE_RESULT = 29;

    /**
     * 付费群到期通知
     */
    public static final int MSG_TYPE_GROUP_EXPIRED = 30;

    /**
     * 付费群邀请成功后的提示提醒消息
     */
    public static final int MSG_TYPE_GROUP_CHARGE_INVITE = 31;

    /**
     * 收费群加群申请
     */
    public static final int MSG_TYPE_GROUP_CHARGE_JOIN_APPLY = 32;

    /**
     * 接听的通话信令
     */
    public static final int MSG_TYPE_RECEIVE_CALL = 33;

    /**
     * 发送的通话信令
     */
    public static final int MSG_TYPE_SEND_CALL = 34;

    /**
     * 打招呼问候语
     */
    public static final int MSG_TYPE_QUESTION_ANSWER_ASSISTANT_GREET = 35;

    /**
     * 邀请回答问题
     */
    public static final int MSG_TYPE_QUESTION_ANSWER_ASSISTANT_INVITE_ANSWER = 36;

    /********************************模拟给UI层使用的系统消息选项*************************/
    /**
     * 模拟退出群弹窗
     */
    public static final int MOCK_SYSTEM_MSG_OUT_GROUP = 38;

    public static final int MOCK_SYSTEM_MSG_BUY_SERVICE = 39;

    public static final int MOCK_SYSTEM_MSG_POST_BAN = 40;

    public static final int MOCK_SYSTEM_MSG_UNDEFINED = 41;


    /**
     * 禁止头像/名称申请结果通知
     */
    public static final int MSG_TYPE_GROUP_UNBAN_NAME_RESULT = 42;

    public static final int MSG_TYPE_GROUP_UNBAN_AVATAR_RESULT = 43;

    /**
     * 删除群成员
     */
    public static final int MSG_TYPE_GROUP_USER_DELETE = 44;

    /**
     * 股票池名片
     */
    public static final int MSG_TYPE_SEND_STOCK_POOL_CARD = 45;
    public static final int MSG_TYPE_RECEIVE_STOCK_POOL_CARD = 46;

    /**
     * 单个股票名片
     */
    public static final int MSG_TYPE_SEND_SINGLE_STOCK_CARD = 47;
    public static final int MSG_TYPE_RECEIVE_SINGLE_STOCK_CARD = 48;

    /**
     * 一元荐股室
     */
    public static final int MSG_TYPE_SEND_YYXZS_CARD = 49;
    public static final int MSG_TYPE_RECEIVE_YYXZS_CARD = 50;

    /**
     * 课程名片 livecard
     */
    public static final int MSG_TYPE_RECEIVE_LIVE_CARD = 51;
    public static final int MSG_TYPE_SEND_LIVE_CARD = 52;


    /**
     * Set by setCommonCardType for chat type 5 when CommonCardBean.supportedCard accepts the card
     * type; that step runs after setCardInfoType and so replaces its choice.
     */
    public static final int MSG_TYPE_RECEIVE_COMMON_CARD = 53;
    public static final int MSG_TYPE_SEND_COMMON_CARD = 54;

    /**
     * One more than the highest row type value, 54.
     */
    public static final int ITEM_TYPE_COUNT = 55;
    public static final int FROM_DEVICE_TYPE = 2;

    /* flag bit */
    public static final int FLAG_BIT_NOTIFIED = 1; // 推送逻辑是否处理完成
    /**
     * Flag bits are stored in the raw message's errCode, set with OR by enableFlagBit and tested
     * by isFlagBitEnable; an errCode of 0 becomes 2 after enabling FLAG_BIT_RECALLED and 3 after
     * also enabling FLAG_BIT_NOTIFIED.
     */
    public static final int FLAG_BIT_RECALLED = 1 << 1;
    /**
     * IM 内部处理的本地错误系统消息类型
     */
    public static final String LOCAL_ERROR_SYS_MSG = "localErrorSysMsg";
    /**
     * 推送扩展字段
     **/
    public static final String TYPE = "type";
    public static final String GID = "gid";
    public static final String NICKNAME = "nickname";
    public static final String AVATAR = "avatar";
    public static final String TO_NICKNAME = "toNickname";
    public static final String TO_AVATAR = "toAvatar";

    public static final String FROM = "from";
    /**
     * READ_COUNT, RECEIPT and NEED_RECEIPT are looked up in the statistics object inside
     * handleProtocol; FROM equal to FROM_LIVE sends the message down the live-room path in
     * judgeSpecialMsg.
     */
    public static final String READ_COUNT = "count";
    public static final String STATISTICS = "statistics";
    public static final String RECEIPT = "receipt";
    public static final String FLAG = "flag";

    public static final String USER_ID = "userid";
    public static final String NEED_RECEIPT = "needReceipt";

    private int chatType;    // 群聊类型
    private int cardType;    // 名片类型
    private String extType;  // 消息类型
    /**
     * parseExt assigns these with optString, which yields an empty string for a missing key, so
     * after a successful parse they hold empty strings rather than null.
     */
    private String nickname = "";
    private String avatar = "";
    private String toNickname = "";
    private String toAvatar = "";
    private String groupName = "";
    private String groupAvatar = "";
    /**
     * 消息的来源，通过该字段来确定是否来自直播间
     */
    private String from = "";
    private String gid;
    private String pid;
    /**
     * Not null once parseExt has run: an unparsable ext keeps the previous object or, if there was
     * none, gets an empty object; it stays null only when parseRawMessage was given a null
     * message.
     */
    private JSONObject extJsonObject;
    /**
     * Filled only for cmd messages whose ext type is recall or isFinished, from the reMsgId key.
     */
    private String recallMsgid;
    @Deprecated
    private String recallMsgCid;

    private ExtShare mExtShare;
    /**
     * Filled either from the ext object by handleMediaTypeData or from the protocol body by the
     * image and emotion protocol handlers, whichever ran last.
     */
    private ExtImg mExtImg;
    private ExtInvite mExtInvite;

    /**
     * 音频消息
     */
    private ExtAudio mExtAudio;

    /**
     * Row layout key holding one of the MSG_TYPE_* values; it starts at 0, the received-text row,
     * and is overwritten by parseExt, then handleProtocol, then the recall check, so the last step
     * that assigns it wins.
     */
    private int typeInAdapter;

    /**
     * Set by handleSystemTypeMsg when a non-welcome system message lists the logged-in user id
     * under deleteUsers.
     */
    private boolean mCurrentUserBeenDeleted;

    private ExtGroupAndUnbanApplyInfo groupAndUnbanApplyInfo;
    private ExtGroupAndUnbanApplyResultInfo groupAndUnbanApplyResultInfo;
    private ExtPurchaseInfo purchaseInfo;
    private ExtCreateCompetitionSuccessInfo createCompetitionSuccessInfo;
    private ExtCompetitionScoreInfo competitionScoreInfo;

    private ExtNoticeInfo noticeInfo;

    /**
     * 付费群服务到期通知
     */
    private ExtGroupExpireInfo mExtGroupExpireInfo;
    private ExtGroupChargeValidateResultInfo mExtGroupChargeValidateResultInfo;
    /**
     * 付费群邀请提示
     */
    private ExtGroupChargeInviteInfo mExtGroupChargeInviteInfo;
    /**
     * 付费群加群申请
     */
    private ExtGroupChargeJoinApplyResult mExtGroupChargeJoinApplyResult;
    /**
     * 音视频通话消息
     */
    private ExtCallInfo mExtCallInfo;

    private ExtAssistantGreetInfo mExtAssistantGreetInfo;
    private ExtAssistantInviteAnswer mExtAssistantInviteAnswer;

    /**
     * Filled by handleAtTypeMsg, handleBaseProtocolTxt, handleWelcomeProtocol or
     * handleSystemTypeMsg; mAtMeUsername takes the ext nickname and mAtMeUserId the raw sender id.
     */
    private boolean mSomebodyAtMe;
    private String mAtContent;
    private String mAtMeUsername;
    private String mAtMeUserId;

    private int status;
    private String rid;// 房间(或群组)id
    private String rtype;    // 会话类型
    private long stime;
    private Message rawMessage;
    private String sid;
    private String mtype;
    private String mid;
    /**
     * Both are read from the receipt object inside the statistics JSON in handleProtocol; with no
     * receipt object they become false and 0.
     */
    private Boolean mNeedReadReceipt = false;
    private int mReadNum = 0; //已读回执
    /**
     * Copies the FLAG_BIT_NOTIFIED bit of the raw message at the moment a mention of the current
     * user is found; later changes to the bit show up only after the message is parsed again.
     */
    private boolean mAtMeNotified;
    /**
     * Only handleBaseProtocolTxt sets this, when an @ entry has the id "all" or "0".
     */
    private boolean mContainAtAll;
    private boolean mRecalled;
    private boolean isLocalErrorSysMsg;
    //按需获取
    private String tipTxt;
    private String tipBtn;
    /**
     * 是否需要隐藏此条消息
     * 可能为欢迎消息
     */
    private boolean isHideMsg = false;
    /**
     * Stays -1 unless the ext type is sysmsg_local, where it takes notInGroupReason, which is 0
     * when that key is missing.
     */
    private int errorTipType = -1;

    private boolean mNotifyUserProcessAtMsg;

    private boolean isCombineMsg = false;

    private boolean needAnimation = false;

    /**
     * Built only for messages whose ext from field is "live"; those messages skip the rest of the
     * ext parsing.
     */
    private LiveMessage mLiveMessage;


    /**
     * 判断是否属于直播间的消息
     */
    public static boolean checkIfLiveIMMessage(Message message) {
        // A null message or body, an empty ext or an ext that is not valid JSON gives false; only
        // an ext whose from field equals "live" gives true.
        if (null != message
                && null != message.getBody()
                && !TextUtils.isEmpty(message.getBody().getExt())) {
            try {
                JSONObject extJsonObject = new JSONObject(message.getBody().getExt());
                String from = extJsonObject.optString(FROM);
                if (TextUtils.equals(from, FROM_LIVE)) {
                    return true;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * 使标志位Enable
     */
    public static Message enableFlagBit(Message message,int flagBitMask){
        // A null message is returned as is; otherwise the mask is ORed into errCode, so other bits
        // are kept and enabling the same bit twice changes nothing.
        if (message == null) return message;

        message.setErrCode(message.getErrCode() | flagBitMask);

        return message;
    }

    /**
     * 判断标志位是否Enable
     */
    public static boolean isFlagBitEnable(Message message,int flagBitMask){
        if (message == null) return false;

        // Every bit of the mask must be set: errCode 2 tested with mask 3 gives 2 & 3 = 2, which
        // is not 3, so the result is false.
        return flagBitMask == (message.getErrCode() & flagBitMask);
    }

    /**
     * A null message is stored as is, and parseRawMessage then returns at once, so every parsed
     * field keeps its default.
     */
    public IMMessage(Message message) {
        rawMessage = message;
        parseRawMessage(message);
    }

    /**
     * May be called again on the same instance; fields the new message does not assign, such as
     * the Ext* payloads, the @ state and isHideMsg, keep the values from the earlier parse.
     */
    public void parseRawMessage(Message message) {
        if (message == null) {
            return;
        }
        rawMessage = message;
        mid = rawMessage.getMid();
        mtype = rawMessage.getMtype();
        rtype = rawMessage.getRtype();
        stime = rawMessage.getStime();
        sid = rawMessage.getSid();
        rid = rawMessage.getRid();
        status = rawMessage.getStatus();
        // parseExt must run before handleProtocol, because the protocol handlers read nickname,
        // toNickname and sid set there and may overwrite the row type and body content that the
        // ext pass chose.
        parseExt(rawMessage.getBody().getExt());
        handleProtocol();
        // Runs last, so a recall marker overrides every row type chosen above; an ext type of
        // recall, reCall or crush, or the FLAG_BIT_RECALLED bit in errCode, is enough.
        if (isExtType(RECALLED) || isExtType(RECALLED_CAMEL)||isExtType(CRUSH) || isFlagBitEnable(rawMessage,FLAG_BIT_RECALLED)) {
            mRecalled = true;
            typeInAdapter = MSG_TYPE_RECALL;
        }
    }

    /**
     * 判断这个消息是否为 AT 自己的消息
     */
    private void handleAtTypeMsg() {
        // The mention list is read from "data" or, when that key is missing or not an array, from
        // "atData".
        JSONArray atArray = extJsonObject.optJSONArray("data");
        if (atArray == null) {
            atArray = extJsonObject.optJSONArray("atData");
        }
        if (atArray != null && atArray.length() > 0) {
            int len = atArray.length();
            // All entries are scanned without stopping, so mAtContent ends up with the last
            // entry's atContent, and each later matching entry rewrites the same @ fields.
            for (int i = 0; i < len; i++) {
                JSONObject extData = atArray.optJSONObject(i);
                if (extData != null) {
                    String userid = extData.optString("atUserid");
                    mAtContent = extData.optString("atContent");
                    // An entry naming the current user or "all" marks the message as mentioning
                    // the current user.
                    if (TextUtils.equals(userid, HXIMClient.getInstance().getCurrentUser()) || TextUtils.equals(userid, "all")) {
                        mSomebodyAtMe = true;
                        mAtMeUsername = nickname;
                        mAtMeUserId = rawMessage.getSid();
                        mAtMeNotified = isFlagBitEnable(rawMessage, FLAG_BIT_NOTIFIED);
                    }
                }
            }
        }
    }

    public boolean isSendMsg() {
        // A message counts as sent when the sender id equals the logged-in user id; under
        // TextUtils.equals two null ids also compare equal.
        return TextUtils.equals(sid, UserInfoProvider.getUserId());
    }

    private void handleBaseTypeMsg() {
        // Picks the plain row from mtype: img gives the image row unless the ext type is mix, mix
        // gives the mix row, aud the audio row, and any other or unknown type the text row.
        if (isSendMsg()) {
            /*发送消息*/
            if (isType(TYPE_IMG)) {
                typeInAdapter = MSG_TYPE_SEND_IMG;
                if (isExtType(TYPE_MIX)) {
                    typeInAdapter = MSG_TYPE_SEND_MIX;
                }
            } else if (isType(TYPE_MIX)) {
                typeInAdapter = MSG_TYPE_SEND_MIX;
            } else if (isType(TYPE_AUD)) {
                typeInAdapter = MSG_TYPE_SEND_AUDIO;
            } else {
                typeInAdapter = MSG_TYPE_SEND_TEXT;
            }
        } else {
            /*接收消息*/
            if (isType(TYPE_IMG)) {
                typeInAdapter = MSG_TYPE_RECEIVE_IMG;
                if (isExtType(TYPE_MIX)) {
                    typeInAdapter = MSG_TYPE_RECEIVE_MIX;
                }
            } else if (isType(TYPE_MIX)) {
                typeInAdapter = MSG_TYPE_RECEIVE_MIX;
            } else if (isType(TYPE_AUD)) {
                typeInAdapter = MSG_TYPE_RECEIVE_AUDIO;
            } else {
                typeInAdapter = MSG_TYPE_RECEIVE_TEXT;
            }
        }
    }

    private void handleMediaTypeData() {
        // Image and mix messages both read their picture data from the ext object, and audio
        // messages read their audio data from the same object.
        if (isType(TYPE_IMG) || isType(TYPE_MIX)) {
            mExtImg = new ExtImg();
            mExtImg.parse(extJsonObject);
        } else if (isType(TYPE_AUD)) {
            mExtAudio = new ExtAudio();
            mExtAudio.parse(extJsonObject);
        }
    }

    private void handleShareTypeMsg() {
        // Without a shareInfo object, typeInAdapter keeps the base row chosen by
        // handleBaseTypeMsg.
        JSONObject shareInfo = extJsonObject.optJSONObject("shareInfo");
        if (shareInfo != null) {
            mExtShare = new ExtShare();
            mExtShare.parse(shareInfo);

            String shareType = mExtShare.getShareType();
            // shortview maps to the short-video row; packagelive, packagerecord and pkgnote to the
            // package row; packagecourse to the course row; any other or missing share type to the
            // generic share row. The received branch mirrors this.
            if (isSendMsg()) {
                if (TextUtils.equals(shareType, "shortview")) {
                    typeInAdapter = MSG_TYPE_SEND_SHARE_SHORT_VIEW;
                } else if (TextUtils.equals(shareType, "packagelive")
                        || TextUtils.equals(shareType, "packagerecord")
                        || TextUtils.equals(shareType, "pkgnote")) {
                    typeInAdapter = MSG_TYPE_SEND_SHARE_TYPE_PACKAGE_OTHERS;
                } else if (TextUtils.equals(shareType, "packagecourse")) {
                    typeInAdapter = MSG_TYPE_SEND_SHARE_TYPE_PACKAGE_COURSE;
                } else {
                    typeInAdapter = MSG_TYPE_SEND_SHARE_OTHERS;
                }
            } else {
                if (TextUtils.equals(shareType, "shortview")) {
                    typeInAdapter = MSG_TYPE_RECEIVE_SHARE_SHORT_VIEW;
                } else if (TextUtils.equals(shareType, "packagelive")
                        || TextUtils.equals(shareType, "packagerecord")
                        || TextUtils.equals(shareType, "pkgnote")) {
                    typeInAdapter = MSG_TYPE_RECEIVE_SHARE_TYPE_PACKAGE_OTHERS;
                } else if (TextUtils.equals(shareType, "packagecourse")) {
                    typeInAdapter = MSG_TYPE_RECEIVE_SHARE_TYPE_PACKAGE_COURSE;
                } else {
                    typeInAdapter = MSG_TYPE_RECEIVE_SHARE_OTHERS;
                }
            }
        }
    }

    /**
     * Both card checks read typeInAdapter, so they return true only when setCardInfoType chose a
     * stock card row and no later step replaced it.
     */
    public boolean isSingleStockCardMsg() {
        return typeInAdapter == MSG_TYPE_SEND_SINGLE_STOCK_CARD || typeInAdapter == MSG_TYPE_RECEIVE_SINGLE_STOCK_CARD;
    }

    public boolean isStockPoolCardMsg() {
        return typeInAdapter == MSG_TYPE_SEND_STOCK_POOL_CARD || typeInAdapter == MSG_TYPE_RECEIVE_STOCK_POOL_CARD;
    }

    /**
     * 判断特殊类型的消息是否需要展示
     */
    private boolean judgeSpecialMsg() {
        // A live-room message is parsed into mLiveMessage and true is returned, which makes
        // parseExt stop before any type or card handling, so typeInAdapter keeps the value it
        // already had.
        if (TextUtils.equals(from, FROM_LIVE)) {
            //从直播间发送的消息
            //提前进行消息的解析
            mLiveMessage = new LiveMessage();
            mLiveMessage.setLiveIMMessage(true);
            mLiveMessage.parseJsonObject(extJsonObject);
            return true;
        }
        // A local error message is shown as a system row and flagged with setLocalErrorSysMsg.
        if (TextUtils.equals(extType, LOCAL_ERROR_SYS_MSG)) {
            //本地错误系统消息，按系统消息展示
            setLocalErrorSysMsg(true);
            typeInAdapter = MSG_TYPE_SYSTEM_MSG;
            return true;
        }
        return false;
    }

    /**
     * Reads the ext string into the sender, target, group and card fields, then decides
     * typeInAdapter. Live and local-error messages stop early, and cmd messages only record a
     * recall target. Other messages get a base row from mtype, which the ext-type chain may
     * replace, and then the card and notice steps run.
     */
    private void parseExt(@NonNull String extString) {
        try {
            extJsonObject = new JSONObject(extString);
            extType = extJsonObject.optString(TYPE);
            nickname = extJsonObject.optString("nickname");
            // Missing keys read as empty strings, so "name" and "avater" are used only when
            // "nickname" and "avatar" are absent or empty.
            if (TextUtils.isEmpty(nickname)) {
                nickname = extJsonObject.optString("name");
            }
            avatar = extJsonObject.optString("avatar");
            if (TextUtils.isEmpty(avatar)) {
                avatar = extJsonObject.optString("avater");
            }

            groupName = extJsonObject.optString("groupName");
            groupAvatar = extJsonObject.optString("groupAvatar");

            toNickname = extJsonObject.optString("toNickname");
            toAvatar = extJsonObject.optString("toAvatar");

            from = extJsonObject.optString(FROM);

            pid = extJsonObject.optString("pid");
            tipTxt = extJsonObject.optString("tipTxt");
            tipBtn = extJsonObject.optString("tipBtn");

            gid = extJsonObject.optString("gid");
            // optInt returns 0 for a missing or non-numeric key, so chatType and cardType stay 0
            // unless the ext supplies them; the card steps act only for chatType 5.
            chatType = extJsonObject.optInt("chatType");
            cardType = extJsonObject.optInt("cardType");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // When the string is not valid JSON, the exception leaves extJsonObject unchanged; an
        // empty object is put in place when there is none, so the lookups below never run on null.
        if (extJsonObject == null) {
            extJsonObject = new JSONObject();
        }
        if (judgeSpecialMsg()) {
            return;
        }
        // A cmd message gets no row type here; it only records which message a recall or
        // isFinished command points to.
        if (isType(TYPE_CMD)) {
            if (isExtType(RECALLED) || isExtType(EXT_TYPE_YYXZS_IS_FINISHED)) {
                recallMsgid = extJsonObject.optString("reMsgId");
                recallMsgCid = extJsonObject.optString("reMsgCid");
            }
        } else {
            // Runs before the ext-type chain, so every non-cmd message gets a send or receive base
            // row and its media payload even when no branch below matches.
            handleBaseTypeMsg();
            handleMediaTypeData();
            // Only the first matching branch runs; the at branch and a share without shareInfo
            // keep the base row, while the other branches set their own row type.
            if (isExtType(EXT_TYPE_INVITE)) {
                mExtInvite = new ExtInvite();
                mExtInvite.parse(extJsonObject);
                typeInAdapter = MSG_TYPE_INVITE;
            } else if (isExtType(EXT_TYPE_INVITE_MSG)) {
                mExtInvite = new ExtInvite();
                mExtInvite.parse(extJsonObject);
                typeInAdapter = MSG_TYPE_INVITE_MSG;
            } else if (isExtType(EXT_TYPE_SYSTEM_MSG)) {
                handleSystemTypeMsg();
            } else if (isExtType(EXT_TYPE_AT)) {
                handleAtTypeMsg();
            } else if (isExtType(EXT_TYPE_SHARE)) {
                handleShareTypeMsg();
            } else if (isExtType(EXT_TYPE_GROUP_APPLY)) {
                groupAndUnbanApplyInfo = new ExtGroupAndUnbanApplyInfo();
                groupAndUnbanApplyInfo.parse(extJsonObject);
                typeInAdapter = MSG_TYPE_GROUP_APPLY;
            } else if (isExtType(EXT_TYPE_GROUP_APPLY_RESULT)) {
                groupAndUnbanApplyResultInfo = new ExtGroupAndUnbanApplyResultInfo();
                groupAndUnbanApplyResultInfo.parse(extJsonObject);
                typeInAdapter = MSG_TYPE_GROUP_APPLY_RESULT;
            } else if (isExtType(EXT_TYPE_UNBAN_APPLY)) {
                groupAndUnbanApplyInfo = new ExtGroupAndUnbanApplyInfo();
                groupAndUnbanApplyInfo.parse(extJsonObject);
                typeInAdapter = MSG_TYPE_UNBAN_APPLY;
            } else if (isExtType(EXT_TYPE_UNBAN_APPLY_RESULT)) {
                groupAndUnbanApplyResultInfo = new ExtGroupAndUnbanApplyResultInfo();
                groupAndUnbanApplyResultInfo.parse(extJsonObject);
                typeInAdapter = MSG_TYPE_UNBAN_APPLY_RESULT;
            } else if (isExtType(EXT_TYPE_SERVICE_BUY_SUCCESS)) {
                purchaseInfo = new ExtPurchaseInfo();
                purchaseInfo.parse(extJsonObject);
                typeInAdapter = MSG_TYPE_SERVICE_BUY_SUCCESS;
            } else if (isExtType(EXT_TYPE_SERVICE_EXPIRED)) {
                purchaseInfo = new ExtPurchaseInfo();
                purchaseInfo.parse(extJsonObject);
                typeInAdapter = MSG_TYPE_SERVICE_EXPIRED;
            } else if (isExtType(EXT_TYPE_MATCH_CREATE_SUCCESS)) {
                createCompetitionSuccessInfo = new ExtCreateCompetitionSuccessInfo();
                createCompetitionSuccessInfo.parse(extJsonObject);
                typeInAdapter = MSG_TYPE_MATCH_CREATE_SUCCESS;
            } else if (isExtType(EXT_TYPE_MATCH_SCORE)) {
                competitionScoreInfo = new ExtCompetitionScoreInfo();
                competitionScoreInfo.parse(extJsonObject);
                typeInAdapter = MSG_TYPE_MATCH_SCORE;
            } else if (isExtType(EXT_TYPE_GROUP_CHARGE_RESULT)) {
                mExtGroupChargeValidateResultInfo = new ExtGroupChargeValidateResultInfo();
                mExtGroupChargeValidateResultInfo.parse(extJsonObject);
                typeInAdapter = MSG_TYPE_GROUP_CHARGE_RESULT;
            } else if (isExtType(EXT_TYPE_GROUP_EXPIRED)) {
                mExtGroupExpireInfo = new ExtGroupExpireInfo();
                mExtGroupExpireInfo.parse(extJsonObject);
                typeInAdapter = MSG_TYPE_GROUP_EXPIRED;
            } else if (isExtType(EXT_TYPE_GROUP_CHARGE_INVITE)) {
                mExtGroupChargeInviteInfo = new ExtGroupChargeInviteInfo();
                mExtGroupChargeInviteInfo.parse(extJsonObject);
                typeInAdapter = MSG_TYPE_GROUP_CHARGE_INVITE;
            } else if (isExtType(EXT_TYPE_GROUP_CHARGE_JOIN_APPLY)) {
                mExtGroupChargeJoinApplyResult = new ExtGroupChargeJoinApplyResult();
                mExtGroupChargeJoinApplyResult.parse(extJsonObject);
                typeInAdapter = MSG_TYPE_GROUP_CHARGE_JOIN_APPLY;
            } else if (isExtType(EXT_TYPE_CALL)) {
                mExtCallInfo = new ExtCallInfo();
                mExtCallInfo.parse(extJsonObject);
                // Call messages use the same sender test as the other rows to choose between the
                // sent and received call rows.
                if (isSendMsg()) {
                    typeInAdapter = MSG_TYPE_SEND_CALL;
                } else {
                    typeInAdapter = MSG_TYPE_RECEIVE_CALL;
                }
            } else if (isExtType(EXT_TYPE_QUESTION_ANSWER_ASSISTANT_GREET)) {
                typeInAdapter = MSG_TYPE_QUESTION_ANSWER_ASSISTANT_GREET;
                mExtAssistantGreetInfo = new ExtAssistantGreetInfo();
                mExtAssistantGreetInfo.parse(extJsonObject);
            } else if (isExtType(EXT_TYPE_QUESTION_ANSWER_ASSISTANT_INVITE_ANSWER)) {
                typeInAdapter = MSG_TYPE_QUESTION_ANSWER_ASSISTANT_INVITE_ANSWER;
                mExtAssistantInviteAnswer = new ExtAssistantInviteAnswer();
                mExtAssistantInviteAnswer.parse(extJsonObject);
            } else if (isExtType(EXT_TYPE_SYSTEM_MSG_LOCAL)) {
                // The local system message takes the system row and keeps notInGroupReason as
                // errorTipType.
                typeInAdapter = MSG_TYPE_SYSTEM_MSG;
                errorTipType = extJsonObject.optInt("notInGroupReason");
            } else if (isExtType(TYPE_ILLEGAL)) {
                typeInAdapter = MSG_TYPE_SYSTEM_MSG;
            }
        }
        // These run after the if/else, so cmd messages reach them too; for chat type 5 they can
        // override the row chosen above, and setCommonCardType, called second, wins when both
        // apply.
        setCardInfoType(extJsonObject, chatType, cardType, isSendMsg());
        setCommonCardType(chatType, cardType, isSendMsg());
        setNewTextInfoData(extJsonObject);
    }


    private void setNewTextInfoData(JSONObject extJsonObject) {
        if (null != extJsonObject) {
            // Only text messages with a non-empty noticeInfo key get a notice payload; other
            // messages keep any notice already set, including one from setNoticeInfo.
            if (isType(TYPE_TXT) && !TextUtils.isEmpty(extJsonObject.optString("noticeInfo"))) {
                this.noticeInfo = new ExtNoticeInfo();
                noticeInfo.parse(extJsonObject);
            }
        }
    }

    /**
     * 是否是需要展示的卡片类型
     */
    public boolean isPortfolioCard() {
        // A missing cardInfo reads as an empty string, which org.json rejects with a
        // JSONException, so the result is false; true needs chat type 5, card type 19, an inner
        // type of 19, and non-empty incomeRate and incomeUnit.
        try {
            JSONObject cardInfo = new JSONObject(extJsonObject.optString("cardInfo"));
            if (chatType == 5
                    && cardType == 19
                    && cardInfo.optInt("type") == 19
                    && !TextUtils.isEmpty(cardInfo.optString("incomeRate"))
                    && !TextUtils.isEmpty(cardInfo.optString("incomeUnit"))) {
                return true;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        return false;
    }

    /**
     * 是否是服务包卡片
     */
    public boolean isServicePackageCard() {
        // Card type 5 in chat type 5 is accepted without reading cardInfo; otherwise card type 19
        // qualifies only when its cardInfo type is 5.
        if (chatType == 5
                && cardType == 5) {
            return true;
        }
        try {
            JSONObject cardInfo = new JSONObject(extJsonObject.optString("cardInfo"));
            if (chatType == 5
                    && cardType == 19
                    && cardInfo.optInt("type") == 5) {
                return true;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        return false;
    }

    /**
     * 根据名片类型设置展示类型
     */
    private void setCardInfoType(JSONObject jsonObject, int chatType, int cardType, boolean isSendMsg) {
        // Card types other than 4, 17 and 18 leave typeInAdapter unchanged, and so does an empty
        // or absent cardInfo.
        if (chatType == 5) {
            String cardInfo = jsonObject.optString("cardInfo");
            if (StringUtils.isEmptyOrNull(cardInfo)) {
                return;
            }
            switch (cardType) {
                case 4:
                    typeInAdapter = isSendMsg ? MSG_TYPE_SEND_LIVE_CARD : MSG_TYPE_RECEIVE_LIVE_CARD;
                    return;
                case 18:
                    typeInAdapter = isSendMsg ? MSG_TYPE_SEND_SINGLE_STOCK_CARD : MSG_TYPE_RECEIVE_SINGLE_STOCK_CARD;
                    return;
                case 17:
                    typeInAdapter = isSendMsg ? MSG_TYPE_SEND_STOCK_POOL_CARD : MSG_TYPE_RECEIVE_STOCK_POOL_CARD;
                    //判断是否需要展示此条股票池
                    String toUserids = jsonObject.optString("toUserids");
                    // The stock pool stays visible when toUserids is "all" or contains the user id
                    // as a word token; "12,34" splits on non-word runs into 12 and 34, so user 34
                    // sees it, while an empty value hides it for every user.
                    if (!TextUtils.equals("all", toUserids)
                            && (StringUtils.isEmptyOrNull(toUserids)
                            || !Arrays.asList(toUserids.split("\\W+")).contains(UserInfoProvider.getUserId()))) {
                        setHideMsg(true);
                    }
                    return;
            }
        }
    }

    private void setCommonCardType(int chatType, int cardType, boolean isSendMsg) {
        if (chatType == 5) {
            // Runs after setCardInfoType, so a card type accepted by CommonCardBean replaces a
            // live or stock card row chosen there.
            if (CommonCardBean.supportedCard(cardType)) {
                typeInAdapter = isSendMsg ? MSG_TYPE_SEND_COMMON_CARD : MSG_TYPE_RECEIVE_COMMON_CARD;
                return;
            }
        }
    }

    private void handleCardProtocol(@NonNull JSONObject data) {
        CardProtocol cardProtocol = OkCoroutinesKt.getGSON().fromJson(data.toString(), CardProtocol.class);
    }

    private void handleOldProtocol(@NonNull JSONObject data) {
        // The body content is replaced only under the hasNotFlag check on FLAG_BIT_RECALLED. An
        // extension object, when present, goes back through parseExt, so the whole legacy ext pass
        // runs again on it and may reassign the row type, the names and the payloads.
        if (BitMaskHelper.hasNotFlag(rawMessage.getErrCode(), IMMessage.FLAG_BIT_RECALLED)) {
            String content = data.optString("content");
            getRawMessage().getBody().setContent(content);
        }
        JSONObject extension = data.optJSONObject("extension");
        if (extension != null) {
            String extString = extension.toString();
            parseExt(extString);
        }
    }

    private void handleBaseProtocol(@NonNull JSONObject data) {
        // Upper-case and lower-case content types are both accepted; any other contentType,
        // including a missing one, leaves the content and row as parseExt set them.
        String type = data.optString("contentType");
        switch (type) {
            case "AUD":
            case IMMessage.TYPE_AUD:
                handleBaseProtocolAud(data);
                break;
            case "IMG":
            case IMMessage.TYPE_IMG:
                handleBaseProtocolImg(data);
                break;
            case "TXT":
            case IMMessage.TYPE_TXT:
                handleBaseProtocolTxt(data);
                break;
        }
    }

    /**
     * When the recalled check passes, the audio text goes into the body and an audio row is
     * chosen; otherwise the recall row is set. In both cases the audio payload is rebuilt from the
     * protocol, replacing any payload from the ext pass.
     */
    private void handleBaseProtocolAud(@NonNull JSONObject data) {
        AudioProtocol audioProtocol = OkCoroutinesKt.getGSON().fromJson(data.toString(), AudioProtocol.class);
        if (BitMaskHelper.hasNotFlag(rawMessage.getErrCode(), IMMessage.FLAG_BIT_RECALLED)) {
            getRawMessage().getBody().setContent(audioProtocol.content());
            typeInAdapter = isSendMsg() ? IMMessage.MSG_TYPE_SEND_AUDIO : IMMessage.MSG_TYPE_RECEIVE_AUDIO;
        }else {
            typeInAdapter = IMMessage.MSG_TYPE_RECALL;
        }
        mExtAudio = new ExtAudio();
        mExtAudio.setFileUrl(audioProtocol.getFileUrl());
        mExtAudio.setLength(audioProtocol.getAudioSecond());
    }

    /**
     * Works like the audio handler: content and image row only when the recalled check passes, the
     * recall row otherwise, and the image payload always replaced by ExtImg.fromProtocol.
     */
    private void handleBaseProtocolImg(@NonNull JSONObject data) {
            ImageProtocol imageProtocol = OkCoroutinesKt.getGSON().fromJson(data.toString(), ImageProtocol.class);
            if (BitMaskHelper.hasNotFlag(rawMessage.getErrCode(), IMMessage.FLAG_BIT_RECALLED)) {
                getRawMessage().getBody().setContent(imageProtocol.content());
                typeInAdapter = isSendMsg() ? IMMessage.MSG_TYPE_SEND_IMG : IMMessage.MSG_TYPE_RECEIVE_IMG;
            } else {
                typeInAdapter = IMMessage.MSG_TYPE_RECALL;
            }
            mExtImg = ExtImg.fromProtocol(imageProtocol);
    }

    private void handleBaseProtocolTxt(@NonNull JSONObject data) {
        TextProtocol textProtocol = OkCoroutinesKt.getGSON().fromJson(data.toString(), TextProtocol.class);
        if (BitMaskHelper.hasNotFlag(rawMessage.getErrCode(), IMMessage.FLAG_BIT_RECALLED)) {
            getRawMessage().getBody().setContent(textProtocol.content());
            typeInAdapter = isSendMsg() ? IMMessage.MSG_TYPE_SEND_TEXT : IMMessage.MSG_TYPE_RECEIVE_TEXT;
        }else {
            typeInAdapter = IMMessage.MSG_TYPE_RECALL;
        }
        // Ids are compared as strings. "all" or "0" means everyone and ends the scan, while a
        // match with the current user is noted and the scan goes on. For user 15 and ids [15, 0],
        // both containsMe and containsAll end up true.
        List<At> atDataList = textProtocol.getAtUser();
        if (atDataList != null && atDataList.size() > 0) {
            String currentUser = HXIMClient.getInstance().getCurrentUser();
            boolean containsMe = false;
            boolean containsAll = false;
            for (At userId : atDataList) {
                String tmp = userId.getAtUserId() + "";
                if (TextUtils.equals(tmp, "all") || TextUtils.equals(tmp, "0")) {
                    containsAll = true;
                    mContainAtAll = true;
                    break;
                } else if (TextUtils.equals(tmp, currentUser)) {
                    containsMe = true;
                }
            }

            // Either kind of mention fills the same @ fields as the ext path, reading the notified
            // bit from errCode at this moment.
            if (containsAll || containsMe) {
                mSomebodyAtMe = true;
                mAtMeUsername = nickname;
                mAtMeUserId = rawMessage.getSid();
                mAtMeNotified = isFlagBitEnable(rawMessage, FLAG_BIT_NOTIFIED);
            }
        }
    }

    private void handleSystemProtocolType(JSONObject data) {
        // Type 3 messages always become system rows; with concatUser set, the content is prefixed
        // with the tg_str_you string for the user's own messages, or with the ext nickname,
        // falling back to the sender id, for others.
        typeInAdapter = IMMessage.MSG_TYPE_SYSTEM_MSG;
        SystemProtocol systemProtocol = OkCoroutinesKt.getGSON().fromJson(data.toString(), SystemProtocol.class);
        if (systemProtocol.getConcatUser()) {
            String userId = UserInfoProvider.getUserId();
            boolean isSendMsg = TextUtils.equals(sid, userId);
            String value;
            if (isSendMsg) {
                value = ApplicationProvider.provide().getString(StringRes2.tg_str_you);
            } else {
                value = TextUtils.isEmpty(nickname) ? sid : nickname;
            }
            getRawMessage().getBody().setContent(value + systemProtocol.content());
        } else {
            getRawMessage().getBody().setContent(systemProtocol.content());
        }

    }

    private void handleWelcomeProtocol(@NonNull JSONObject data) {
        // A missing toUserId array hides the message; otherwise it is shown only to a user whose
        // id appears in the array.
        JSONArray toUserIds = data.optJSONArray("toUserId");
        if (toUserIds == null) {
            setHideMsg(true);
            return;
        }
        boolean needParse = false;
        String content = "";
        int len = toUserIds.length();
        String userId = UserInfoProvider.getUserId();
        for (int i = 0; i < len; i++) {
            // Ids are read as longs and turned into strings before the comparison, so the entry
            // 1001 matches the user id "1001".
            String toUserId = toUserIds.optLong(i) + "";
            if (TextUtils.equals(toUserId, userId)) {
                needParse = true;
                content = data.optString("content");
                break;
            }
        }
        if (needParse) {
            typeInAdapter = IMMessage.MSG_TYPE_RECEIVE_TEXT;
            // sid falls back to the ext userid only when empty, while mAtMeUserId below still
            // reads the raw message's sid rather than this fallback.
            if (TextUtils.isEmpty(sid)) {
                sid = extJsonObject.optString(USER_ID);
            }
            mSomebodyAtMe = true;
            mAtMeUsername = nickname;
            mAtMeUserId = rawMessage.getSid();
            //toNickname 为空时依次使用当前用户的昵称和id
            if (!StringUtils.isEmptyOrNull(toNickname)) {
                getRawMessage().getBody().setContent(String.format("@%s，%s", toNickname, content));
            } else if (UserInfoProvider.getNickname() != null
                    && !StringUtils.isEmptyOrNull(UserInfoProvider.getNickname())) {
                getRawMessage().getBody().setContent(String.format("@%s，%s", UserInfoProvider.getNickname(), content));
            } else {
                getRawMessage().getBody().setContent(String.format("@%s，%s", UserInfoProvider.getUserId(), content));
            }
            mAtMeNotified = isFlagBitEnable(rawMessage, FLAG_BIT_NOTIFIED);
        } else {
            setHideMsg(true);
        }
    }

    /**
     * MsgParseUtil decides whether a system message is a welcome message; such a message becomes a
     * received text row that mentions the current user, built like handleWelcomeProtocol but with
     * no recipient check in this method. Every other sysmsg becomes a system row.
     */
    private void handleSystemTypeMsg() {
        WelcomeMsgInfo welcomeMsgInfo = MsgParseUtil.getWelcomeMsgInfo(extJsonObject);
        if (welcomeMsgInfo.isWelcome()) {
            //设置为文本消息
            String content = welcomeMsgInfo.getContent();
            typeInAdapter = IMMessage.MSG_TYPE_RECEIVE_TEXT;
            if (TextUtils.isEmpty(sid)) {
                sid = extJsonObject.optString(USER_ID);
            }
            mSomebodyAtMe = true;
            mAtMeUsername = nickname;
            mAtMeUserId = rawMessage.getSid();

            //toNickname 为空时依次使用当前用户的昵称和id
            if (!StringUtils.isEmptyOrNull(toNickname)) {
                getRawMessage().getBody().setContent(String.format("@%s，%s", toNickname, content));
            } else if (UserInfoProvider.getNickname() != null
                    && !StringUtils.isEmptyOrNull(UserInfoProvider.getNickname())) {
                getRawMessage().getBody().setContent(String.format("@%s，%s", UserInfoProvider.getNickname(), content));
            } else {
                getRawMessage().getBody().setContent(String.format("@%s，%s", UserInfoProvider.getUserId(), content));
            }
            mAtMeNotified = isFlagBitEnable(rawMessage, FLAG_BIT_NOTIFIED);
        } else {
            typeInAdapter = IMMessage.MSG_TYPE_SYSTEM_MSG;
            // The scan stops at the first deleteUsers entry whose userid matches the logged-in
            // user; entries that are not objects are skipped.
            JSONArray deleteUsersArray = extJsonObject.optJSONArray("deleteUsers");
            if (deleteUsersArray != null && deleteUsersArray.length() > 0) {
                int len = deleteUsersArray.length();
                for (int i = 0; i < len; i++) {
                    JSONObject object = deleteUsersArray.optJSONObject(i);
                    if (object != null) {
                        if (TextUtils.equals(object.optString(USER_ID), UserInfoProvider.getUserId())) {
                            mCurrentUserBeenDeleted = true;
                            break;
                        }
                    }
                }
            }
        }
    }

    private void handleShareProtocol(@NonNull JSONObject data) {
        ShareProtocol shareProtocol = OkCoroutinesKt.getGSON().fromJson(data.toString(), ShareProtocol.class);
        // The payload is built with share type "url", so protocol shares always map to the generic
        // share rows and not to the short-video or package rows.
        mExtShare = new ExtShare("url", shareProtocol.getTitle(), shareProtocol.getDesc(), shareProtocol.getImgUrl(), shareProtocol.getLink(), "");
        typeInAdapter = isSendMsg() ? IMMessage.MSG_TYPE_SEND_SHARE_OTHERS : IMMessage.MSG_TYPE_RECEIVE_SHARE_OTHERS;
    }

    private void handleProtocol() {
        // Reads the receipt state and the protocol body through ProtocolMessageExtension, then
        // either shows the coverUp text or dispatches on the protocol type.
        JSONObject extJsonObj = ProtocolMessageExtension.getExtJsonObj(rawMessage);
        JSONObject statisticsJson = ProtocolMessageExtension.getStatistics(rawMessage, extJsonObj);
        JSONObject receiptJson = statisticsJson.optJSONObject(RECEIPT);
        mReadNum = receiptJson != null ? receiptJson.optInt(READ_COUNT) : 0;
        mNeedReadReceipt = receiptJson != null && receiptJson.optBoolean(NEED_RECEIPT);
        int protocolType = ProtocolMessageExtension.getProtocolType(rawMessage, extJsonObj);
        JSONObject protocolData = ProtocolMessageExtension.getProtocolBody(rawMessage, extJsonObj);
        int serverVersion = protocolData.optInt("version");
        int clientCompatibleVersion = protocolData.optInt("compatible");
        // A body newer than the client accepts, such as version 3 with compatible 2, shows its
        // coverUp text as a plain text row; when both keys are missing, both read 0 and the switch
        // runs.
        if (serverVersion > clientCompatibleVersion) {
            // 低版本提示
            String content = protocolData.optString("coverUp");
            getRawMessage().getBody().setContent(content);
            typeInAdapter = isSendMsg() ? IMMessage.MSG_TYPE_SEND_TEXT : IMMessage.MSG_TYPE_RECEIVE_TEXT;
        } else {
            // Protocol types not listed here fall to default and keep the row and content that
            // parseExt produced.
            switch (protocolType) {
                case 1:
                    handleBaseProtocol(protocolData);
                    break;
                case 2:
                    FastChatProtocol fastChatProtocol = OkCoroutinesKt.getGSON().fromJson(protocolData.toString(), FastChatProtocol.class);
                    getRawMessage().getBody().setContent(fastChatProtocol.content());
                    typeInAdapter = IMMessage.MSG_TYPE_SYSTEM_MSG;
                    break;
                case 3:
                    handleSystemProtocolType(protocolData);
                    break;
                case 4:
                    // Emotion messages reuse the image rows and build their image payload from the
                    // protocol.
                    typeInAdapter = isSendMsg() ? IMMessage.MSG_TYPE_SEND_IMG : IMMessage.MSG_TYPE_RECEIVE_IMG;
                    EmotionProtocol emojiProtocol = OkCoroutinesKt.getGSON().fromJson(protocolData.toString(), EmotionProtocol.class);
                    getRawMessage().getBody().setContent(emojiProtocol.content());
                    mExtImg = ExtImg.fromProtocol(emojiProtocol);
                    break;
                case 5:
                    handleCardProtocol(protocolData);
                    break;
                case 6:
                    handleWelcomeProtocol(protocolData);
                    break;
                case 8:
                    handleShareProtocol(protocolData);
                    break;
                case 10:
                    handleOldProtocol(protocolData);
                    break;
                case 13:
                    // Only the body content is replaced here; typeInAdapter stays as parseExt set
                    // it.
                    getRawMessage().getBody().setContent(ApplicationProvider.provide().getString(StringRes2.alrivia_chatpage_aimemessage));
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 是否为撤回命令消息
     */
    public boolean isRecallCmd() {
        // Only cmd messages with ext type recall or reCall qualify; crush and the recalled flag
        // bit mark a message as recalled but not as a recall command.
        return isCmd() && (TextUtils.equals(extType, IMMessage.RECALLED) || TextUtils.equals(extType, IMMessage.RECALLED_CAMEL));
    }

    public String getMid() {
        return mid;
    }

    public String getMtype() {
        return mtype;
    }

    public String getNickname() {
        return getNickname(false);
    }

    /**
     * Group chats ask GroupMemberManager first and other chats ask PrivateChatMemberManager; an
     * empty answer falls back to the ext nickname, then to the sender id. Any rtype other than
     * group, including null, takes the private path.
     */
    public String getNickname(boolean useCache) {
        String currentNickname = null;
        if (isGroupChat()) {
            currentNickname = GroupMemberManager.INSTANCE.getNickname(sid, useCache);
            if (StringUtils.isEmptyOrNull(currentNickname)) {
                if (!TextUtils.isEmpty(nickname)) {
                    currentNickname = nickname;
                } else {
                    currentNickname = sid;
                }
            }
            return currentNickname;
        } else {
            currentNickname = PrivateChatMemberManager.INSTANCE.getNickname(sid, useCache);
            if (!TextUtils.isEmpty(currentNickname)) {
                return currentNickname;
            }
            if (!TextUtils.isEmpty(nickname)) {
                currentNickname = nickname;
            } else {
                currentNickname = sid;
            }
            return currentNickname;
        }
    }

    public String getAvatar() {
        // An empty ext avatar is replaced by a URL that ImageHelper derives from the raw sender
        // id; without a raw message the empty value is returned.
        if (TextUtils.isEmpty(avatar)) {
            if (rawMessage != null) {
                return ImageHelper.getUserAvatarUrl(rawMessage.getSid());
            } else {
                return avatar;
            }
        } else {
            return avatar;
        }
    }

     public String getAvatarInChat(){
        // Prefers the cached member avatar in group or private chats and falls back to getAvatar
        // when the cache has none or the chat is neither kind.
        if(isGroupChat()){
            GroupMemberItem groupMemberItem = GroupMemberManager.INSTANCE.getGroupMember(sid);
            if(groupMemberItem != null&&!StringUtils.isEmptyOrNull(groupMemberItem.getAvatar())) {
                return groupMemberItem.getAvatar();
            }
        }else if(isPrivateChat()){
            String avatar = PrivateChatMemberManager.INSTANCE.getAvatar(sid);
            if(!StringUtils.isEmptyOrNull(avatar)){
                return avatar;
            }
        }

        return getAvatar();
     }

    /**
     * 展示用名称
     */
    public String getShowName() {
        // Group chats show the group's name and avatar; otherwise a sent message shows the
        // recipient and a received one the sender.
        if (isGroupChat()) {
            return getGroupName();
        } else {
            //发送方显示出来为被发送方
            return isSendMsg() ? getToNickname() : getNickname();
        }
    }

    public String getShowTitle() {
        return getShowName();
    }

    public String getShowAvatar() {
        if (isGroupChat()) {
            return getGroupAvatar();
        } else {
            return isSendMsg() ? getToAvatar() : getAvatar();
        }
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getContent() {
        // Cmd messages and instances without a raw message return an empty string.
        if (rawMessage == null || isCmd()) {
            return "";
        } else if (isRecalled()) {
            String userId = rawMessage.getSid();
            String content = rawMessage.getBody().getContent();
            String recallTemplate;
            if (!TextUtils.isEmpty(content)) {
                recallTemplate = "%1$s" + content;
            } else {
                recallTemplate = ApplicationProvider.provide().getString(StringRes2.tg_str_recall_a_msg);
            }
            // The user's own id becomes the tg_str_you string; another sender becomes the ext
            // nickname, or keeps the raw sender id when the nickname is empty.
            if (TextUtils.equals(userId, UserInfoProvider.getUserId())) {
                userId = ApplicationProvider.provide().getString(StringRes2.tg_str_you);
            } else if (!TextUtils.isEmpty(nickname)) {
                userId = nickname;
            }
            // The display name is removed from the template and put back at %1$s: with content
            // "Tom recalled a message" and nickname "Tom", the template "%1$sTom recalled a
            // message" becomes "%1$s recalled a message" and then "Tom recalled a message".
            String recallTip = recallTemplate.replace(userId, "");
            return String.format(recallTip, userId);
        } else {
            return rawMessage.getBody().getContent();
        }
    }

    public ExtGroupAndUnbanApplyInfo getGroupAndUnbanApplyInfo() {
        return groupAndUnbanApplyInfo;
    }

    public ExtGroupAndUnbanApplyResultInfo getGroupAndUnbanApplyResultInfo() {
        return groupAndUnbanApplyResultInfo;
    }

    public ExtCreateCompetitionSuccessInfo getCreateCompetitionSuccessInfo() {
        return createCompetitionSuccessInfo;
    }

    public ExtCompetitionScoreInfo getCompetitionScoreInfo() {
        return competitionScoreInfo;
    }

    public ExtCallInfo getExtCallInfo() {
        return mExtCallInfo;
    }

    public ExtGroupChargeInviteInfo getExtGroupChargeInviteInfo() {
        return mExtGroupChargeInviteInfo;
    }

    public ExtGroupChargeJoinApplyResult getExtGroupChargeJoinApplyResult() {
        return mExtGroupChargeJoinApplyResult;
    }

    public ExtGroupChargeValidateResultInfo getExtGroupChargeValidateResultInfo() {
        return mExtGroupChargeValidateResultInfo;
    }

    public int getChatType() {
        return this.chatType;
    }

    public int getCardType() {
        return this.cardType;
    }

    public ExtShare getExtShare() {
        return mExtShare;
    }

    public String getExtType() {
        return extType;
    }

    /**
     * Both checks use TextUtils.equals, so a null field matches only a null target.
     */
    public boolean isExtType(String targetType) {
        return TextUtils.equals(extType, targetType);
    }

    public boolean isType(String targetType) {
        return TextUtils.equals(mtype, targetType);
    }

    public boolean isCmd() {
        return isType(TYPE_CMD);
    }

    public int getStatus() {
        return status;
    }

    public String getSid() {
        // Reads the raw message directly instead of the sid field, which welcome handling may have
        // filled from the ext userid.
        if (rawMessage == null) {
            return "";
        }
        return rawMessage.getSid();
    }

    public String getRid() {
        return rid;
    }

    public boolean isGroupChat() {
        return TextUtils.equals(rtype, TYPE_GROUP);
    }

    public boolean isPrivateChat() {
        return TextUtils.equals(rtype, TYPE_PRIVATE);
    }

    public String getRtype() {
        return rtype;
    }

    public long getStime() {
        // Time-divider rows return the stored stime, which setStime can change; all other rows
        // read the raw message's time, or 0 when there is none.
        if (typeInAdapter == MSG_TYPE_TIME) {
            return stime;
        }
        if (rawMessage == null) {
            return 0;
        }
        return rawMessage.getStime();
    }

    public void setStime(long stime) {
        this.stime = stime;
    }

    public Message getRawMessage() {
        if (rawMessage == null) {
            new Message();
        }
        return rawMessage;
    }

    public void setRawMessage(Message rawMessage) {
        // Replaces the message and reparses it; parseRawMessage ignores null, so the previously
        // parsed fields stay in place in that case.
        this.rawMessage = rawMessage;
        parseRawMessage(rawMessage);
    }

    public String getTipTxt() {
        return tipTxt;
    }

    public String getTipBtn() {
        return tipBtn;
    }

    public boolean isCombineMsg() {
        return isCombineMsg;
    }

    public void setCombineMsg(boolean combineMsg) {
        isCombineMsg = combineMsg;
    }

    public String getRecallMessageId() {
        return recallMsgid;
    }

    @Deprecated
    public String getRecallMsgCid() {
        return recallMsgCid;
    }

    public boolean isRecalled() {
        return mRecalled;
    }

    public boolean isHideMsg() {
        return isHideMsg;
    }

    /**
     * 设置是否隐藏此条消息
     */
    public void setHideMsg(boolean hideMsg) {
        isHideMsg = hideMsg;
    }

    public ExtAudio getExtAudio() {
        return mExtAudio;
    }

    public Boolean isNeedReadReceipt() {
        return mNeedReadReceipt;
    }

    public int getReadNum() {
        return mReadNum;
    }

    public void setReadNum(int readNum) {
        mReadNum = readNum;
    }

    public String getToNickname() {
        // An empty toNickname falls back to the raw message's rid, and stays empty when there is
        // no raw message.
        return TextUtils.isEmpty(toNickname) ? (rawMessage == null ? toNickname : rawMessage.getRid()) : toNickname;
    }

    public String getToAvatar() {
        return toAvatar;
    }

    public String getGid() {
        // Returns an empty string instead of null; setGid ignores null or empty ids, so an
        // existing gid is kept.
        return gid == null ? "" : gid;
    }

    public void setGid(String gid) {
        if (StringUtils.isEmptyOrNull(gid)) {
            return;
        }
        this.gid = gid;
    }

    public ExtImg getExtImg() {
        return mExtImg;
    }

    public ExtInvite getExtInvite() {
        return mExtInvite;
    }

    public int getTypeInAdapter() {
        return typeInAdapter;
    }

    public void setTypeInAdapter(int typeInAdapter) {
        this.typeInAdapter = typeInAdapter;
    }

    /**
     * 判断这条消息是否不计入未读数：系统消息且会话类型不为 2
     */
    public boolean checkHideUnreadMsg() {
        return typeInAdapter == MSG_TYPE_SYSTEM_MSG && chatType != 2;
    }

    public boolean isLocalErrorSysMsg() {
        return isLocalErrorSysMsg;
    }

    public void setLocalErrorSysMsg(boolean localErrorSysMsg) {
        isLocalErrorSysMsg = localErrorSysMsg;
    }

    public boolean isNotifyUserProcessAtMsg() {
        return mNotifyUserProcessAtMsg;
    }

    public void setNotifyUserProcessAtMsg(boolean at) {
        mNotifyUserProcessAtMsg = at;
    }

    public boolean isAtMeNotified() {
        return mAtMeNotified;
    }

    public boolean isContainAtAll() {
        return mContainAtAll;
    }

    public boolean isNeedCombineMsgType() {
        int typeInAdapter = getTypeInAdapter();
        // Recall, system and time rows are never combined; every other row type is.
        if (typeInAdapter == IMMessage.MSG_TYPE_RECALL ||
                typeInAdapter == IMMessage.MSG_TYPE_SYSTEM_MSG ||
                typeInAdapter == IMMessage.MSG_TYPE_TIME) {
            return false;
        }
        return true;
    }

    /**
     * 可能会出现消息为空的情况 所以返回新建的json对象
     */
    public JSONObject getExtJsonObject() {
        return extJsonObject == null ? new JSONObject() : extJsonObject;
    }

    public boolean isCurrentUserBeenDeleted() {
        return mCurrentUserBeenDeleted;
    }

    public String getAtMeUsername() {
        return mAtMeUsername;
    }

    public String getAtMeUserId() {
        return mAtMeUserId;
    }

    public String getGroupName() {
        // An empty group name falls back to the raw message's rid, the same way getToNickname
        // does.
        return TextUtils.isEmpty(groupName) ? (rawMessage == null ? groupName : rawMessage.getRid()) : groupName;
    }

    public String getGroupAvatar() {
        return groupAvatar;
    }

    public ExtNoticeInfo getNoticeInfo() {
        return this.noticeInfo;
    }

    public boolean isSomebodyAtMe() {
        return mSomebodyAtMe;
    }

    public String getAtContent() {
        return mAtContent;
    }

    public LiveMessage getLiveMessage() {
        return mLiveMessage;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality needs both raw messages present and compares mid and pid, while hashCode uses
        // only mid, so equal messages always share a hash code.
        if (obj == null || getClass() != obj.getClass() || getRawMessage() == null) {
            return false;
        }
        IMMessage message = (IMMessage) obj;
        if (message.getRawMessage() != null) {
            return mid.equals(message.mid) && pid.equals(message.pid);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return mid == null ? 0 : mid.hashCode();
    }

    public ExtAssistantGreetInfo getmExtAssistantGreetInfo() {
        return mExtAssistantGreetInfo;
    }

    public ExtAssistantInviteAnswer getmExtAssistantInviteAnswer() {
        return mExtAssistantInviteAnswer;
    }

    @Override
    public String toString() {
        return "IMMessage{" +
                "typeInAdapter=" + typeInAdapter +
                ", rawMessage=" + rawMessage +
                '}';
    }

    public int getProtocolType() {
        // Recomputed from the raw message on every call instead of being stored during parsing.
        JSONObject extJsonObject = ProtocolMessageExtension.getExtJsonObj(rawMessage);
        return ProtocolMessageExtension.getProtocolType(rawMessage, extJsonObject);
    }

    public void setNeedAnimation(boolean needAnimation) {
        this.needAnimation = needAnimation;
    }

    public boolean isNeedAnimation() {
        return needAnimation;
    }

    public int getErrorTipType() {
        return errorTipType;
    }

    public void setNoticeInfo(ExtNoticeInfo noticeInfo) {
        this.noticeInfo = noticeInfo;
    }

    /**
     * 获取收费群服务到期
     */
    public ExtGroupExpireInfo getExtGroupExpireInfo() {
        return mExtGroupExpireInfo;
    }

    public ExtPurchaseInfo getPurchaseInfo() {
        return purchaseInfo;
    }
}
