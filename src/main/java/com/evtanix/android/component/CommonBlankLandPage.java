/*
 * A landscape blank page that a screen passes through when the orientation changes:
 * parseRuntimeParam stores where to go next, and onForeground acts on it. Under a TabUiManager,
 * onForeground either starts a stored Intent shortly afterwards or, when the runtime data manager
 * is marked fixed, posts launchLandFunction. That method clears the mark and either goes back or
 * opens the portrait frame with the stock and function flags. For about a second after coming to
 * the foreground, the back key is swallowed.
 */
package com.evtanix.android.component;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.KeyEvent;

import com.evtanix.app.event.param.EQParam;
import com.evtanix.middleware.MiddlewareProxy;
import com.evtanix.plat.android.Hexin;
import com.landevex.entities.EQBasicStockInfo;

import unnamed.Action3;
import unnamed.BackAction;
import unnamed.BundleUtils;
import unnamed.GotoFrameAction;
import unnamed.MarketDateUtils;
import unnamed.StockPageState;
import unnamed.TabUiManager;

/**
 * 横屏空白页，横竖屏切换时在该界面进行中转。
 */
public class CommonBlankLandPage extends CommonBlankPage {
    /**
     * 横屏帧id
     */
    public int landscapeFrameId = -1;

    // 竖屏跳转id
    public int portraitFrameId = -1;

    /**
     * Stock passed on to the portrait frame; built from the bundle's code, name and market, or
     * taken directly from a value-type-1 parameter.
     */
    public EQBasicStockInfo stockInfo;

    /**
     * pending Intent
     */
    public boolean pendingIntentStart = false;
    /**
     * Intent waiting for onForeground; with pendingIntentStart set it is started even when the
     * runtime data reports not subscribed.
     */
    public Intent pendingIntent = null;

    /**
     * Set when a value-type-61 bundle has been parsed.
     */
    public boolean hasRuntimeBundle = false;
    public CommonBlankLandPage(Context context) {
        super(context);
        resetState();
    }

    public CommonBlankLandPage(Context context, AttributeSet attrs) {
        super(context, attrs);
        resetState();
    }

    public CommonBlankLandPage(Context context, AttributeSet attrs,
            int defStyle) {
        super(context, attrs, defStyle);
        resetState();
    }

    /**
     * 上一次OnForeground时间
     */
    public long lastForegroundTime = 0;

    /**
     * Back键控制
     */
    public boolean backEnabled = false;
    /**
     * Making the page focusable in touch mode lets it receive key events such as back.
     */
    public final void resetState() {
        lastForegroundTime = 0;
        backEnabled = false;
        setFocusableInTouchMode(true);
        setFocusable(true);
    }

    @Override
    public void onBackground() {
        super.onBackground();
        backEnabled = false;//放弃返回键的控制权
    }

    @Override
    public void onForeground() {
        super.onForeground();
        // 获取当前时间
        lastForegroundTime = MarketDateUtils.currentMillis();
        backEnabled = true;//获取返回键的控制权。
        MiddlewareProxy.getUiManager();
        if (MiddlewareProxy.getUiManager() instanceof TabUiManager) {
            // Defaults to false, so without a runtime data manager only pendingIntentStart
            // decides.
            Boolean hadSubscribe = Boolean.FALSE;
            StockPageState rdm = MiddlewareProxy.getmRuntimeDataManager();
            if (rdm != null) {
                hadSubscribe = rdm.getSubscribed();
            }
            // The stored intent is started either when it arrived as value type 62 or when the
            // runtime data reports subscribed. Both the flag and pendingIntent are cleared once it
            // is started.
            if (getContext() instanceof Hexin && pendingIntent != null && (pendingIntentStart || hadSubscribe)) {//如果有通知启动的Intent将使用该Intent启动
                // The Intent is copied to a local before the fields are cleared, so the delayed
                // runnable still starts it 10 ms later.
                final Intent intent = pendingIntent;
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ((Hexin) getContext()).startActivity(intent);
                    }
                }, 10L);
                pendingIntentStart = false;
                pendingIntent = null;
            } else if (getContext() instanceof Hexin && MiddlewareProxy.getmRuntimeDataManager() != null
                    && MiddlewareProxy.getmRuntimeDataManager().isFixed()) {
                // 进入横屏多功能或返回
                post(() -> {
                    launchLandFunction();
                });
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 进入页面1秒之内按下返回键会被消费，超过1秒放弃返回键的控制权
        if (MarketDateUtils.currentMillis() - lastForegroundTime >= 1000L) {
            backEnabled = false;
        }
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            if (backEnabled) {
                return true;
            }
        }
        return false;
    }
    /**
     * Read from the bundle and forwarded unchanged as an extra to the portrait frame.
     */
    public int landFunctionType = -1;// 横屏多功能具体位置，功能类型

    public boolean showFunctionNow = false;

    /**
     * Clears the fixed flag first, so a later onForeground does not launch again; without a
     * portrait frame id or a stock it goes back one step instead.
     */
    private void launchLandFunction() {
        // 进入横屏多功能
        MiddlewareProxy.getmRuntimeDataManager().setFixed(false);
        if (portraitFrameId == -1 || stockInfo == null) {
            // 走后退
            MiddlewareProxy.executorAction(new BackAction(1));
        } else {
            Action3 action = new GotoFrameAction(1, portraitFrameId);
            EQParam param = new EQParam(1, stockInfo);
            param.putExtraKeyValue("showFunctionNow", showFunctionNow);
            param.putExtraKeyValue("landFunctionType", landFunctionType);
            action.setParam(param);
            MiddlewareProxy.executorAction(action);
        }
    }

    // 解析运行时参数，设置跳转帧id
    @Override
    public void parseRuntimeParam(EQParam tmpParam) {
        super.parseRuntimeParam(tmpParam);
        if (null != tmpParam) {//参数不为空
            // Value type 61 carries a Bundle with the landscape frame id, stock fields and
            // function flags, and 62 carries an Intent; any other type may carry a stock (type 1)
            // and a portraitFrameId extra. Each branch overwrites only its own fields, so values
            // from earlier calls persist.
            if (tmpParam.getValueType() == 61
                    ) {
                Bundle bundle = (Bundle) tmpParam.getValue();
                if (bundle != null) {
                    landscapeFrameId = BundleUtils
                            .getInt(bundle, "landscapeFrameId");
                    String code = BundleUtils.getString(bundle,
                            "stockCode");
                    String name = BundleUtils.getString(bundle,
                            "stockName");
                    String marketid = BundleUtils.getString(bundle,
                            "stockMarket");

                    showFunctionNow = BundleUtils.getBoolean(bundle,
                            "showFunctionNow");
                    landFunctionType = BundleUtils.getInt(bundle,
                            "landFunctionType");
                    stockInfo = new EQBasicStockInfo(name, code, marketid);
                    hasRuntimeBundle = true;
                }
            } else if(tmpParam.getValueType() == 62)
            {//从通知拉到前台启动横屏等待页的PendingIntent
                pendingIntent = (Intent)tmpParam.getValue();
                pendingIntentStart = true;
            } else {
                if (tmpParam.getValueType() == 1) {
                    stockInfo = (EQBasicStockInfo) tmpParam.getValue();
                }
                if (tmpParam
                        .getExtraValue("portraitFrameId") != null) {
                    portraitFrameId = ((Integer) tmpParam
                            .getExtraValue("portraitFrameId")).intValue();
                }
            }
        }
    }
}
