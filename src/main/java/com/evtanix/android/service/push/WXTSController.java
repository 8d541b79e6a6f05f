/*
 * Shows wxts notices after login success or failure, either directly, queued for later display, or
 * parked in the runtime data manager. addTip fills a static pending list that showTip drains. A
 * per-user preferences file <username>_wxts_text stores the last id, username, read state and
 * content. saveWXTSID writes that file, and getWXTSDetail reads it back as a four-item list in
 * that order. isNeedShowWxts uses the stored entry to skip ids already seen, changeWXTSStatus
 * marks it read, and restoreWxts turns a runtime tip id that matches an unread entry into a
 * Message for a handler.
 */
package com.evtanix.android.service.push;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.evtanix.middleware.MiddlewareProxy;
import com.evtanix.plat.android.HexinApplication;
import com.ellevik.stockscreener.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.FeatureFlags2;
import unnamed.HxFrameworkManager;
import unnamed.LogUtil2;
import unnamed.StockPageState;
import unnamed.StringUtils4;
import unnamed.TabUiManager;
import unnamed.BaseMenuPresenter;
import unnamed.UserInfoAccessor;

/**
 * 微小通栏提示
 */

public class WXTSController {

    /**
     * A stored entry is read as four items, with the content fourth.
     */
    private static final int WXTS_DATA_SIZE = 4;
    private static final int WXTS_CONTENT_INDEX = 3;
    /**
     * Pending tips; null means nothing is queued.
     */
    private static volatile List<PushService.PushMessage> sWxtsMessages;
    private static final String STRING_FALSE = "false";

    /**
     * The list is created lazily on the first tip.
     */
    public static void addTip(PushService.PushMessage message) {
        if (sWxtsMessages == null) {
            sWxtsMessages = new ArrayList<PushService.PushMessage>();
        }
        sWxtsMessages.add(message);
    }

    /**
     * 显示微小通栏/提示消息
     */
    public static void showTip() {
        // Each queued message is shown with the notice title and its content, skipping null
        // messages. The queue is dropped afterwards, so each message shows once, and it is dropped
        // even when there is no UI manager.
        if (sWxtsMessages != null) {
            BaseMenuPresenter manager = MiddlewareProxy.getUiManager();
            for (PushService.PushMessage message : sWxtsMessages) {
                String title = HexinApplication.getInstance().getResources().getString(com.alrivia.business.R.string.notice);
                if (manager != null && message != null) {
                    manager.showTip(title, message.getContent());
                }
            }
            sWxtsMessages = null;
        }
    }

    /**
     * 修改微小通栏已读状态
     */
    public static void changeWXTSStatus() {
        // Only a logged-in user has a stored entry; otherwise the empty name makes getWXTSDetail
        // return null. An unread entry is rewritten as read, keeping its id, username and content.
        String userId = UserInfoAccessor.INSTANCE.isUserInfoNotTemp() ? UserInfoAccessor.INSTANCE.getUserName() : "";
        List<String> wxtsDetail = getWXTSDetail(userId);
        if (wxtsDetail != null && wxtsDetail.size() >= WXTS_DATA_SIZE) {
            String id = wxtsDetail.get(0);
            String username = wxtsDetail.get(1);
            String isRead = wxtsDetail.get(2);
            String content = wxtsDetail.get(WXTS_CONTENT_INDEX);
            if (TextUtils.equals(STRING_FALSE, isRead)) {
                saveWXTSID(id, username, "true", content);
            }
        }
    }

    /**
     * 登录成功后，收到微小通栏消息
     */
    public static void showDialogForAuthSuccess(String content, String id) {
        BaseMenuPresenter menuManager = MiddlewareProxy.getUiManager();
        if (menuManager == null || TextUtils.isEmpty(content)) {
            return;
        }
        // On a TabUiManager the tip is shown at once; otherwise it is parked in the runtime as a
        // wxts tip with no limit marker, and nothing is saved per user.
        if (isInvalidWxtsId(id)) {
            //生产消息的id无效，不过滤是否已读
            if (menuManager instanceof TabUiManager) {
                String title = HexinApplication.getInstance().getResources().getString(com.alrivia.business.R.string.notice);
                menuManager.showTip(title, content);
            } else {
                saveTipMsgToRuntime(content, false, false);
            }
        } else {
            //是否需要显示微小通栏
            boolean isNotify = getPushSwitcherState();
            // Shown only when isNeedShowWxts finds the id new for this user or still unread.
            if (isNeedShowWxts(id) && isNotify) {
                String isRead = null;
                String title = HexinApplication.getInstance().getResources()
                        .getString(R.string.dialog_alert_title);
                // A dialog is used only with TabUiManager and the feature flag on. Its return
                // value becomes the stored read state, so a dialog that did not show counts as
                // unread.
                if (menuManager instanceof TabUiManager && FeatureFlags2.isEnabled()) {
                    boolean suc = menuManager.showTipDialog(title, content, 1, false);
                    isRead = suc ? "true" : "false";
                } else {
                    //将消息暂存，后续通过showTip显示
                    PushService.PushMessage message = new PushService.PushMessage();
                    message.pushId = "wxts";
                    message.title = title;
                    message.content = content;
                    addTip(message);
                    isRead = "false";
                }
                // Id and read state are stored only for a logged-in user, and that entry is what
                // isNeedShowWxts and restoreWxts later compare against.
                if (UserInfoAccessor.INSTANCE.isUserInfoNotTemp()) {
                    saveWXTSID(id, UserInfoAccessor.INSTANCE.getUserName(), isRead, content);
                }
            }
        }
    }

    /**
     * 登录失败后，收到微小通栏消息
     */
    public static void showDialogForFailure(String msg, boolean isSkoned, int dealFlag) {
        String dialogMsg = msg;
        int flag = 0;
        // Codes 1004 and 1005 replace the message with the login error text and set flag, which
        // selects a dialog on the tab UI or the limit marker in the runtime.
        if (dealFlag == 1004 || dealFlag == 1005) {
            flag = 1;
            dialogMsg = HexinApplication.getInstance().getResources().getString(
                    R.string.login_error_tip);
        }
        BaseMenuPresenter mUIManger = MiddlewareProxy.getUiManager();
        if (mUIManger != null && mUIManger instanceof TabUiManager && !TextUtils.isEmpty(dialogMsg)) {
            // When isSkoned is true on the tab UI, the message is neither shown nor stored.
            if (!isSkoned) {
                String title = HexinApplication.getInstance().getResources()
                        .getString(com.alrivia.business.R.string.notice);
                if (flag != 0) {
                    mUIManger.showTipDialog(title, dialogMsg, 0, true);
                } else {
                    mUIManger.showTip(title, dialogMsg);
                }
            }
        } else {
            // Without a TabUiManager, or with an empty message, the text is parked as a wxts tip,
            // with flag != 0 as its limit marker.
            if (flag != 0) {
                saveTipMsgToRuntime(dialogMsg, false, true);
            } else {
                saveTipMsgToRuntime(dialogMsg, false, false);
            }
        }
    }


    /**
     * Returns null unless a runtime tip and a framework exist and the user is logged in. The
     * Message carries a Bundle with tipDialogTitle and tipDialogBody, uses what 10, and comes from
     * the handler's pool when a handler is given.
     */
    public static Message restoreWxts(Handler handler) {
        Message msg = null;
        StockPageState mRuntime = MiddlewareProxy.getmRuntimeDataManager();
        if (mRuntime == null || TextUtils.isEmpty(mRuntime.getTipMsg()) || HxFrameworkManager.getFramework() == null) {
            return msg;
        }
        UserInfoAccessor accessor = UserInfoAccessor.INSTANCE;
        boolean isLogin = accessor.isUserInfoNotTemp();
        // For a logged-in user the runtime tip is cleared afterwards whether or not a message was
        // built, so it is restored at most once.
        if (isLogin) {
            String tid = mRuntime.getTipMsg();
            List<String> wxtsDetail = getWXTSDetail(accessor.getUserName());
            // E.g. tip "42" with stored id "42", is_read "false" and content "Hello" yields a
            // message; is_read "true" or content starting with "@" yields null.
            if (wxtsDetail != null && wxtsDetail.size() >= WXTS_DATA_SIZE) {
                String id = wxtsDetail.get(0);
                String isRead = wxtsDetail.get(2);
                String content = wxtsDetail.get(WXTS_CONTENT_INDEX);
                //避免重复显示
                boolean isNeed = TextUtils.equals(tid, id) && TextUtils.equals(STRING_FALSE, isRead) && !content.startsWith("@");
                if (isNeed) {
                    String title = HexinApplication.getInstance().getResources().getString(R.string.dialog_alert_title);
                    Bundle bundle = new Bundle();
                    bundle.putString("tipDialogTitle", title);
                    bundle.putString("tipDialogBody", content);
                    if (handler != null) {
                        msg = handler.obtainMessage();
                    } else {
                        msg = new Message();
                    }
                    msg.obj = bundle;
                    msg.what = 10;
                }
            }

            //将runtime中的提示消息置空
            mRuntime.setTipMsg(null);
        }
        return msg;
    }

    /**
     * 将提示消息存放到runtime中
     *
     * @param isNotLimitOpenPush 为true时直接存为提示消息
     * @param isLimitWxts        随消息一并存放的标记
     */
    private static void saveTipMsgToRuntime(String message, boolean isNotLimitOpenPush, boolean isLimitWxts) {
        // Nothing is stored without a runtime data manager. A plain tip, read later by
        // restoreWxts, is set only when isNotLimitOpenPush is true.
        if (MiddlewareProxy.getmRuntimeDataManager() != null) {
            if (isNotLimitOpenPush) {
                MiddlewareProxy.getmRuntimeDataManager().setTipMsg(message);
            } else {
                MiddlewareProxy.getmRuntimeDataManager().setWxtsTipMsg(message, isLimitWxts);
            }
        }
    }

    /**
     * 推送开关状态查询
     */
    private static boolean getPushSwitcherState() {
        // A missing file or key leaves the switch on, so only a stored false for open_push turns
        // it off.
        boolean isNotify = true;
        SharedPreferences preference = HexinApplication.getInstance().getSharedPreferences(
                "push_setting.dat", Activity.MODE_PRIVATE);
        if (preference != null) {
            isNotify = preference.getBoolean("open_push", true);
        }
        return isNotify;
    }

    /**
     * 是否显示微小通栏
     */
    private static boolean isNeedShowWxts(String id) {
        String userId = UserInfoAccessor.INSTANCE.getUserName();
        // Needs a non-empty numeric id and a logged-in name; otherwise, or when parsing throws
        // (e.g. a numeric id beyond int range), the result is false.
        if (!TextUtils.isEmpty(id) && StringUtils4.isNumeric(id) && !TextUtils.isEmpty(userId)) {
            try {
                int curID = Integer.parseInt(id);
                List<String> wxtsDetail = getWXTSDetail(userId);
                if (wxtsDetail != null && wxtsDetail.size() >= WXTS_DATA_SIZE) {
                    String savedID = wxtsDetail.get(0);
                    // An empty stored id is replaced by -1, which the check below treats as no
                    // stored id.
                    if (TextUtils.isEmpty(savedID) || !StringUtils4.isNumeric(id)) {
                        savedID = "-1";
                    }
                    int savedIntID = Integer.parseInt(savedID);
                    String userName = wxtsDetail.get(1);
                    String isRead = wxtsDetail.get(2);
                    // Suppressed only for the same user when the new id is not above the stored
                    // one and that entry is not unread. E.g. stored 12 with is_read "true" gives
                    // false for id 12 and true for id 15; an empty file gives true.
                    if (TextUtils.equals(userId, userName) && !"-1".equals(savedID)
                            && curID <= savedIntID && !STRING_FALSE.equals(isRead)) {
                        return false;
                    }
                }
                return true;
            } catch (Exception e) {
                LogUtil2.printStackTrace(e);
            }
        }
        return false;
    }

    /**
     * 保存微小通栏状态和所对应的id
     */
    private static void saveWXTSID(String id, String username, String isRead, String content) {
        // Nothing is saved without a username, since the file name is built from it; the four keys
        // are written in one editor and applied asynchronously.
        if (TextUtils.isEmpty(username)) {
            return;
        }
        HexinApplication.getInstance().getSharedPreferences(username + "_wxts_text",
                Activity.MODE_PRIVATE).edit().putString("wxtsid", id).putString(
                "username", username).putString("is_read", isRead).putString(
                "wxts_content", content).apply();
    }

    /**
     * 获取微小通栏对应的数据
     */
    private static List<String> getWXTSDetail(String username) {
        // Returns null for an empty name, otherwise exactly four items in the order id, username,
        // is_read, content, each null when not stored; callers index by that order.
        if (TextUtils.isEmpty(username)) {
            return null;
        }
        List<String> list = new ArrayList<String>();
        SharedPreferences preference = HexinApplication.getInstance().getSharedPreferences(
                username + "_wxts_text", Activity.MODE_PRIVATE);
        String wxtsid = preference.getString("wxtsid", null);
        list.add(wxtsid);
        String name = preference.getString("username", null);
        list.add(name);
        String isRead = preference.getString("is_read", null);
        list.add(isRead);
        String content = preference.getString("wxts_content", null);
        list.add(content);
        return list;
    }

    /**
     * wxts数据生产消息的id是否有效
     */
    private static boolean isInvalidWxtsId(String id) {
        // An empty id or "0" marks a message without a usable id, which showDialogForAuthSuccess
        // shows without the read check.
        if (TextUtils.isEmpty(id) || "0".equals(id)) {
            return true;
        }
        return false;
    }
}
