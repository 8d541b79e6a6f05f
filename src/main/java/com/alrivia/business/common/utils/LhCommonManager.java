package com.alrivia.business.common.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import com.alrivia.business.account.bean.MessageOverviewResponse;
import com.alrivia.business.account.bean.ReadMessageRequest;
import com.alrivia.business.account.model.AccountModel;
import com.alrivia.lib_http.work.ExceptionWrapper;
import com.alrivia.lib_http.work.RxSubscribe;
import com.alrivia.lib_http.work.model.BaseModel;
import com.evtanix.middleware.MiddlewareProxy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import unnamed.LogUtil2;
import unnamed.Logger18;

/**
 * 通用管理类
 */
@SuppressWarnings("All")
public class LhCommonManager {

    /**
     * Created on the first getInstance call and then reused, so all keyboard and message state
     * below is shared across the process.
     */
    private static LhCommonManager mInstance;
    //页面是否已移除
    private boolean isPageRemoved = true;
    //是否已勾选
    private boolean isChecked = false;
    //是否需要重连
    private boolean needReconnect = false;
    /*监听未读消息列表*/
    private List<MessageOverviewListener> messageOverviewListeners = new ArrayList<>();

    /**
     * The keyboard listener compares against a literal 200 rather than this constant, so changing
     * one leaves the other as it is.
     */
    public final static int MIN_HEIGHT = 200;//软键盘最小阀值,可大致定义为(屏幕高度 - 软键盘高度 ＝ 键盘区域最小高度)
    public final static long TIME_OUT = 5 * 1000;
    public final static int LOADING_TIME_SPAN = 200;
    public int rootViewVisibleHeight;//纪录根视图的显示高度
    private View rootView;
    private AccountModel accountModel = new AccountModel();
    //保存最新消息列表
    private List<MessageOverviewResponse> messageList = new ArrayList<>();
    //保存消息推送header
    private HashMap<String, String> mHeaderMap = new HashMap<>();
    private OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener;
    private ViewTreeObserver.OnGlobalLayoutListener mGlobalLayoutListener = null;

    private int discoveryOpportunityY = 0;
    private int discoveryScreenerY = 0;
    private int discoveryEducationY = 0;

    private String guidePageName = "account/alrivia/account_0.pag";

    /**
     * The null check and the assignment are not synchronized.
     */
    public static LhCommonManager getInstance() {
        if (mInstance == null) {
            mInstance = new LhCommonManager();
        }

        return mInstance;
    }


    /**
     * 未读消息监听
     */
    public void addMessageOverviewListener(MessageOverviewListener listener) {
        // Duplicates are ignored by equals(), so registering the same listener twice still gives
        // one callback per fetch.
        if (messageOverviewListeners != null && !messageOverviewListeners.contains(listener)) {
            messageOverviewListeners.add(listener);
        }
    }


    public int getDiscoveryEducationY() {
        return discoveryEducationY;
    }

    public int getDiscoveryOpportunityY() {
        return discoveryOpportunityY;
    }

    public int getDiscoveryScreenerY() {
        return discoveryScreenerY;
    }

    public String getGuidePageName() {
        return guidePageName;
    }

    /**
     * The map itself is returned, so callers that change it change the stored headers.
     */
    public HashMap<String, String> getHeaderMap() {
        return mHeaderMap;
    }

    /**
     * 获取消息列表
     */
    public List<MessageOverviewResponse> getMessageList() {
        return messageList;
    }

    /**
     * 获取未读消息
     */
    public void getMessageOverview() {
        accountModel.getMessageOverview()
                .subscribe(new RxSubscribe<BaseModel<List<MessageOverviewResponse>>>(false) {
                    @Override
                    public void error(@NotNull ExceptionWrapper e) {
                        super.error(e);
                        LogUtil2.printStackTrace(e);
                    }

                    @Override
                    public void next(BaseModel<List<MessageOverviewResponse>> baseModel) {
                        // After setMessageList(null) a fetch updates nothing and notifies no
                        // listener.
                        if (messageList == null) {
                            return;
                        }
                        if (baseModel.getData() != null) {
                            // The list is refilled in place, so a reference taken from
                            // getMessageList sees the new data. If the data is null, the old
                            // entries stay but listeners are still told there is nothing unread.
                            messageList.clear();
                            messageList.addAll(baseModel.getData());
                        }


                        int unread = 0;
                        if (baseModel.getData() != null) {
                            for (MessageOverviewResponse messageOverviewResponse : baseModel.getData()) {
                                unread += messageOverviewResponse.getUnread();
                            }
                        }
                        // Unread counts are summed over all entries. For example, entries with 3
                        // and 0 unread give 3, so show is true.
                        boolean show = unread == 0 ? false : true;

                        // This iterates the ArrayList directly, so a listener must not add or
                        // remove listeners inside showNewMessage, or the iterator throws.
                        for (MessageOverviewListener listener : messageOverviewListeners) {
                            listener.showNewMessage(show);
                        }
                    }
                });
    }

    public boolean isChecked() {
        return isChecked;
    }

    public boolean isNeedReconnect() {
        return needReconnect;
    }

    /**
     * 阅读消息
     */
    public void readMessage(String id, long opTime) {
        accountModel.readMessage(new ReadMessageRequest(id, opTime)).subscribe(new RxSubscribe<Object>() {
            @Override
            public void error(@NotNull ExceptionWrapper e) {
                super.error(e);
                LogUtil2.printStackTrace(e);
            }

            @Override
            public void next(Object o) {
                LogUtil2.debug("READ_MESSAGE", "success");
            }
        });
    }

    /**
     * Only detaches the listener. mGlobalLayoutListener and rootView are kept, so the next
     * setKeyBoardChangeListener reattaches the same listener to the same decor view.
     */
    public void removeKeyBoardChangeListener() {
        if (rootView != null) {
            rootView.getViewTreeObserver().removeGlobalOnLayoutListener(mGlobalLayoutListener);
        }
        onSoftKeyBoardChangeListener = null;
    }

    public void removeMessageOverviewListener(MessageOverviewListener listener) {
        if (listener != null) {
            messageOverviewListeners.remove(listener);
        }
    }

    public void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    public void setDiscoveryEducationY(int discoveryEducationY) {
        this.discoveryEducationY = discoveryEducationY;
    }

    public void setDiscoveryOpportunityY(int discoveryOpportunityY) {
        this.discoveryOpportunityY = discoveryOpportunityY;
    }

    public void setDiscoveryScreenerY(int discoveryScreenerY) {
        this.discoveryScreenerY = discoveryScreenerY;
    }

    public void setGuidePageName(String guidePageName) {
        this.guidePageName = guidePageName;
    }

    public void setHeaderMap(HashMap<String, String> headerMap) {
        this.mHeaderMap = headerMap;
    }

    public void setKeyBoardChangeListener(OnSoftKeyBoardChangeListener changeListener) {
        // This must run before the add below, because it builds mGlobalLayoutListener and sets
        // rootView the first time. With no current activity and nothing built yet, rootView stays
        // null and nothing is attached.
        softKeyBoardListener(MiddlewareProxy.getCurrentActivity());

        if (rootView != null) {
            rootView.getViewTreeObserver().addOnGlobalLayoutListener(mGlobalLayoutListener);
        }

        onSoftKeyBoardChangeListener = changeListener;
    }

    //设置最新消息列表
    public void setMessageList(List<MessageOverviewResponse> messageList) {
        // Replaces the stored reference. Later fetches clear and refill the list passed in here.
        this.messageList = messageList;
    }

    public void setNeedReconnect(boolean needReconnect) {
        this.needReconnect = needReconnect;
    }

    public void setPageRemove(boolean pageRemove) {
        isPageRemoved = pageRemove;
    }

    // 跳转隐私政策页面
    public void showPdf() {
        PrivacyPolicyUtils.INSTANCE.goPrivacyPolicyPage();
    }

    //监听软键盘弹出
    public void softKeyBoardListener(Activity activity) {
        if (activity == null) {
            Logger18.ofDefault().i("LhCommonManager", "softKeyBoardListener activity is null");
            return;
        }
        // Built only once. Later calls with another activity keep the first activity's decor view
        // and its baseline height.
        if (mGlobalLayoutListener == null) {
            //获取rootView
            rootView = activity.getWindow().getDecorView();

            Rect rect = new Rect();
            //获取屏幕的可用高度
            rootView.getWindowVisibleDisplayFrame(rect);
            // This is the baseline for the first comparison. A zero height makes the first layout
            // pass only record the height.
            rootViewVisibleHeight = rect.height();

            //设置键盘监听全局焦点改变事件
            mGlobalLayoutListener = () -> {
                //获取当前根视图在屏幕上显示的大小
                Rect r = new Rect();
                rootView.getWindowVisibleDisplayFrame(r);
                int visibleHeight = r.height();
                System.out.println("" + visibleHeight);

                if (rootViewVisibleHeight == 0) {
                    rootViewVisibleHeight = visibleHeight;
                    return;
                }

                //根视图显示高度没有变化，可以认为，键盘状态没有变化
                if (rootViewVisibleHeight == visibleHeight) {
                    return;
                }

                //根视图显示高度变小超过200，可以认为，键盘弹起了
                if (rootViewVisibleHeight - visibleHeight > 200) {
                    if (onSoftKeyBoardChangeListener != null) {
                        // Example: baseline 2000, visible 1200 gives keyBoardShow(800), and the
                        // baseline becomes 1200.
                        onSoftKeyBoardChangeListener.keyBoardShow(rootViewVisibleHeight - visibleHeight);
                    }
                    rootViewVisibleHeight = visibleHeight;
                    return;
                }

                //根视图显示高度变大超过200，可以认为，键盘隐藏了
                if (visibleHeight - rootViewVisibleHeight > 200) {
                    if (onSoftKeyBoardChangeListener != null) {
                        // Example: baseline 1200, visible 2000 gives keyBoardHide(800), and the
                        // baseline becomes 2000.
                        onSoftKeyBoardChangeListener.keyBoardHide(visibleHeight - rootViewVisibleHeight);
                    }
                    rootViewVisibleHeight = visibleHeight;
                    return;
                }
            };
        }
    }

    public interface MessageOverviewListener {
        void showNewMessage(boolean isNew);
    }

    /**
     * 监听键盘高度变化的listener
     */
    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int height);//键盘显示

        void keyBoardHide(int height);//键盘隐藏
    }
}
