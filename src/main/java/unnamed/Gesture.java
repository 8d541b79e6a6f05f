/*
 * Switches the screen between portrait and landscape as the user jumps between pages. On each jump
 * it maps the target id to its portrait or landscape partner through the lookup tables. It starts
 * or stops the orientation sensor depending on whether a partner exists, then posts an orientation
 * request to the UI manager's handler, some after a delay. State kept across calls is the last
 * handled page, a suppress flag and a pending-rotate mark that a sensor callback uses up to rotate
 * later.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.alrivia.business.watchlists.stockgroup.StockGroupManager;
import com.evtanix.middleware.MiddlewareProxy;

public class Gesture implements PageJumpManager.PageJumpListener {
    /**
     * Rows are portrait id, then landscape id. Lookups stop at the first matching row, so 2205
     * converts to 2215, while later rows such as {2205, 2410} only serve the reverse lookup from
     * 2410.
     */
    public static int[][] sRelationPageId = {
            //竖屏页面   横屏页面
            {2205, 2215},   //自选股
            {2216, 2217},   //示例持仓
            {2210, 2224},   //精选个股
            {2225, 2226},   //智投
            {2338, 2339},   //深度资料
            {2342, 2343},   //财报
            {2340, 2341},   //利润构成
            {2344, 2345},   //杜邦分析
            {2357, 2358},   //公司公告
            {2351, 2354},   //机构持仓
            {2352, 2355},   //评级
            {2246, 2248},   //行情
            {2247, 2244},   //行情
            {2202, 2239},   //行情
            {2203, 2240},   //行情
            {2589, 2591},   //成交总览
            {2368, 2241},   //成交总览
            {2366, 2331},   //成交总览
            {2367, 2332},   //成交总览
            {2259, 2260},   //全景
            {2255, 2258},   //全景
            {2780, 2780},   //K线
            {2369, 2369},   //资金流向
            {2742, 2741},   //主力雷达页面
            {1719, 1719},   //港股K线页面
            {1720, 1720},   //港股分时页面
            {2350, 2356},   //机构概览
            {2360, 2363},   //股东研究
            {2361, 2364},   //股权质押
            {4003, 4007},   //融资融券5日走势
            {4004, 4008},   //近期融资融券详情
            {2384, 2385},   //财务解读页面走势
            {2386, 2387},   //财务解读页面报表
            {2118, 2119},   //公告详情页
            {2269, 2270},   //自定义报表页面
            {1998, 1997},   //盯盘王页面
            {2220, 2222},   //利润表单页面
            {2323, 2325},   //季报与分红单页面
            {2324, 2326},   //资产负债表单页面
            {2290, 2229},   //债券走势单页面
            {2327, 2329},   //财务时间表单页面
            {2328, 2330},   //公司公告单页面
            {1998, 1997},   //元模块自定义盯盘
            {2450, 2451},   // ipo
            {2456, 2457},   // Ab对比
            {2459, 2460},   // 深股通
            {2233, 2234},   //股吧页面
            {2376, 2377},   //股本结构页面
            {2205, 2410},   //自选股
            {2351, 2411},   //机构持仓
            {2210, 2412},   //精选个股
            {2338, 2413},   //深度资料
            {2360, 2414},   //股东研究
            {2340, 2415},   //利润构成
            {2384, 2416},   //财务解读
            {4003, 2417},   //融资融券
            {2233, 2418},   //股吧
            {2323, 2419},   //季报与分红
            {2327, 2420},   //时间表单
            {2205, 2421},   //自选股
            {2376, 2422}    //股本结构

    };

    public static int[][] sInterfaces = {
            {2205, 2216, 2210, 2225, 2338, 2342, 2340, 2344, 2351, 2352,
                    2360, 2361, 4003, 4004, 2384, 2386, 2323, 2324, 2327, 2328, 2233, 2376},    // 竖屏页面
            {2215, 2217, 2224, 2226, 2339, 2343, 2341, 2345, 2354, 2355,
                    2363, 2364, 4007, 4008, 2385, 2387, 2325, 2326, 2329, 2330, 2234, 2377}     // 横屏页面
    };

    //其他页面
    public static int[] otherpages = new int[]{
            2055, //全景竖屏
            2781, //全景横屏
            2056,// 智能排序
            2301, //K线独立显示
            2054, //行情竖屏
            2003, //行情横屏
            2711, //智投独立页面
            2101, //智投服务入口页面
            2787, //解盘独立页面
            2788, //个股解盘独立页面
            2791, //归因分析领先指标页面
            2789, //追涨服务信号通知独立页面
            1721};//港股小应用页面

    /**
     * Set through setSuppressRotate. When true, a landscape target reached in landscape sends
     * value 6 at once instead of a delayed 2, and the floating-window early return is skipped.
     */
    public boolean flag = false;

    /**
     * Page id of the last fully handled jump; 0 means none.
     */
    public int mPagePosition = 0;

    //旋转回调时是否切换到横屏
    public boolean mPendingRotate = false;

    /**
     * Registers this object as a page-jump listener, so onPageJump runs on each jump from now on.
     */
    public Gesture() {
        HxFrameworkManager.getController().getStats().addListener(this);
    }

    public static boolean getPendingRotate(Gesture gesture) {
        return gesture.mPendingRotate;
    }

    public static boolean setPendingRotate(Gesture gesture, boolean pendingRotate) {
        gesture.mPendingRotate = pendingRotate;
        return gesture.mPendingRotate;
    }

    //将竖屏页面id或者横屏页面id转换成横竖屏的页面id
    //业务自己管理的页面
    public static int convertPageId(int pageId, int type) {
        // Type 1 finds the id in the landscape column and returns its portrait partner, and type 0
        // does the reverse. Any other type leaves both indexes at 0, so an id in the portrait
        // column comes back unchanged. No match gives 0, which callers treat as no partner.
        int convertId = 0;
        int intF = 0;
        int intS = 0;
        if (1 == type) {
            //横屏转竖屏
            intF = 1;
            intS = 0;
        } else if (0 == type) {
            //竖屏转横屏
            intF = 0;
            intS = 1;
        }
        //根据竖屏页面ID获取横屏页面ID或者根据横屏页面ID获取竖屏页面ID
        for (int[] tmps : sRelationPageId) {
            if (tmps[intF] == pageId) {
                convertId = tmps[intS];
                break;
            }
        }
        //多页面对应一个页面
        if (2246 == convertId || 2247 == convertId || 2357 == convertId) {
            convertId = 2309;
        }
        //多页面对应一个页面
        if (2368 == convertId || 2366 == convertId || 2367 == convertId || 2259 == convertId) {
            convertId = 2334;
        }
        //多页面对应一个页面
        if (2220 == convertId || 2350 == convertId || 2290 == convertId) {
            convertId = 2292;
        }
        return convertId;
    }

    //业务自己要处理的页面，横屏页面
    public static boolean isLandPage(int pageId) {
        boolean flag = false;
        for (int i = 0; i < sInterfaces[1].length; i++) {
            if (sInterfaces[1][i] == pageId) {
                flag = true;
                break;
            }
        }
        return flag;
    }

    //竖屏页面
    public static boolean isPortraitPage(int pageId) {
        boolean flag = false;
        for (int i = 0; i < sInterfaces[0].length; i++) {
            if (sInterfaces[0][i] == pageId) {
                flag = true;
                break;
            }
        }
        return flag;
    }

    //既不在业务自己管理的页面范围内，也不在其他页面列表中
    public static boolean isUnmappedPage(int pageId) {
        // True only when the id is in neither column of sRelationPageId nor in otherpages; a table
        // hit returns false without checking otherpages.
        int length = sRelationPageId.length;
        boolean flag = true;
        for (int i = 0; i < length; i++) {
            if (sRelationPageId[i][0] == pageId || sRelationPageId[i][1] == pageId) {
                flag = false;
                break;
            }
        }
        return flag ? !isInterface(pageId) : flag;
    }

    //是否在其他页面列表中
    public static boolean isInterface(int pageId) {
        boolean flag = false;
        int length = otherpages.length;
        for (int i = 0; i < length; i++) {
            if (otherpages[i] == pageId) {
                flag = true;
                break;
            }
        }
        return flag;
    }

    //页面跳转时回调
    @Override
    public void onPageJump(int jumpWay) {

        //pageId为0时重置
        if (jumpWay == 0) {
            // Id 0 only clears the remembered page, so the next jump is handled even if it repeats
            // the previous id.
            resetLastPageId();
            return;
        }


        //与上次页面相同时不处理
        if (mPagePosition == jumpWay) {
            return;
        }

        //悬浮窗显示时切回竖屏
        if (MiddlewareProxy.isStandoutWindowShow() && !flag) {
            // This returns before the page is remembered, so the same page is evaluated again on
            // its next jump.
            sendOrientationMessage(1, false);
            return;
        }

        //目标页面对应的竖屏页面
        int portrId = convertPageId(jumpWay, 1);
        //目标页面对应的横屏页面
        int landId = convertPageId(jumpWay, 0);

        // portrId is non-zero for a landscape page that has a portrait partner, and landId for a
        // portrait page that has a landscape partner. The sensor runs if either is non-zero and
        // stops otherwise.
        updateSensorState(portrId, landId);


        //重置待旋转标记
        mPendingRotate = false;
        // The pending mark is cleared on every jump before a branch may set it again. The sensor
        // callback is installed only while automatic rotation is off.
        if(!OrientationManager.isRotationEnabled()) {
            registerOrientationCallback();
        }

        if (getScreenOrientation() == Configuration.ORIENTATION_PORTRAIT) {
            //竖屏状态
            final boolean isSubpageDefault = isExcludedPage(jumpWay);
            if (landId == 0 || isSubpageDefault) {
                if (MiddlewareProxy.getUiManager() instanceof TabUiManager) {
                    sendOrientationMessage(1, false);
                }
            } else {
                //有对应横屏页面时延时切换到横屏
                sendOrientationMessage(2, true);
            }
        } else if (getScreenOrientation() == Configuration.ORIENTATION_LANDSCAPE) {
            //横屏状态
            if (isUnmappedPage(jumpWay)) {
                //不在管理范围内的页面切回竖屏
                sendOrientationMessage(1, false);
            }
            // An unmapped page has both partners at 0, so only the portrait request above applies
            // to it. A portrait page with a landscape partner is shown in portrait first and
            // marked pending, so the sensor callback can rotate it later.
            if (portrId != 0) {
                //判断切换到的页面为横屏页面
                if (isLandPage(jumpWay)) {
                    if (flag) {
                        sendOrientationMessage(6, false);
                    } else {
                        sendOrientationMessage(2, true);
                    }
                }
            } else if (landId != 0 && isPortraitPage(jumpWay)) {
                //跳转目标是竖屏页面，需设置竖屏状态
                sendOrientationMessage(1, false);
                //旋转回调时再切换到横屏
                mPendingRotate = true;
            }
        }
        // Set only after every branch has run, so the repeat check compares against the last page
        // that was fully handled.
        mPagePosition = jumpWay;
    }

    //重置lastpageId为0
    public void resetLastPageId() {
        mPagePosition = 0;
    }

    //从当前UiManager获取屏幕方向，获取不到时默认竖屏
    public int getScreenOrientation() {
        // Falls back to 1, the value of Configuration.ORIENTATION_PORTRAIT, when there is no UI
        // manager or activity, so onPageJump then takes the portrait branch.
        BaseMenuPresenter uiManager = MiddlewareProxy.getUiManager();
        return uiManager != null && uiManager.getActivity() != null ? uiManager.getActivity().getResources().getConfiguration().orientation : 1;
    }


    //恢复横竖屏状态
    public void restoreOrientation() {
        // Acts only when the current page has a landscape partner and is not the sliding-menu
        // case. If the stored preference is on, landscape is requested without delay, and the
        // sensor is started.
        int currentPageId = MiddlewareProxy.getCurrentPageId();
        int pageId = convertPageId(currentPageId, 0);
        boolean isSlidingMenu = isSlidingMenuPage(currentPageId);
        if (pageId != 0 && !isSlidingMenu) {
            boolean isOpen = SharedPrefs.getBoolean("sp_hexin_rotate_screen", "sp_key_rotate_screen", false);
            if (isOpen) {
                sendOrientationMessage(2, false);
            }
            updateSensorState(pageId, currentPageId);
        }
    }

    /**
     * 根据页面id开启或关闭传感器监听
     *
     * @param portId page id in portrait mode
     * @param landId page id in landscape mode
     */
    public final void updateSensorState(int portId, int landId) {
        // Starts listening with the application context only when not already listening and a
        // context exists. When both ids are 0, a running listener is stopped.
        if (portId != 0 || landId != 0) {
            //开启传感器监听
            if (!OrientationManager.listening) {
                Context context = MiddlewareProxy.getHexin();
                if (context != null) {
                    OrientationManager.start(context.getApplicationContext());
                }
            }
        } else {
            if (OrientationManager.listening){
                OrientationManager.stop();
            }
        }
    }

    /**
     * 默认不进行旋转的页面
     */
    public final boolean isExcludedPage(int page) {
        return isSlidingMenuPage(page) || page == 2780;
    }

    /**
     * 判断是否是自选股页面，并且侧边栏是否已经展开
     *
     * @param page JumpWay
     * @return true: 跳转自选股并且侧边栏已经展开;false: 否
     */
    public final boolean isSlidingMenuPage(int page) {
        return page == 2201 && StockGroupManager.getInstance().isSlidingMenuShow();
    }

    //进行横竖屏状态切换回调
    public final void registerOrientationCallback() {
        //在sensor监听响应后进行横竖屏切换回调
        if (OrientationManager.getListener() != null) {
            // Replaces any earlier listener. Each shake posts an immediate landscape request only
            // while a pending mark is set, then clears the mark, so one mark gives at most one
            // rotation.
            OrientationManager.getListener().setListener(new ShakeDetector2.ShakeListener() {
                @Override
                public void onShake() {
                    //待旋转标记为真时切换到横屏
                    if (getPendingRotate(Gesture.this)) {
                        sendOrientationMessage(2, false);
                        //重置标志位
                        setPendingRotate(Gesture.this, false);
                    }
                }
            });
        }
    }

    /**
     * 设置标志位
     */
    public void setSuppressRotate(boolean enable) {
        flag = enable;
    }


    /**
     * Posts message 11 carrying the value under "screenOrientation", after 1000 ms when delay is
     * true. Queued message-11 requests are removed first, so a later call cancels a pending
     * delayed switch. Nothing is sent without a UI manager or handler, and value 0 is dropped for
     * a TabUiManager.
     */
    public static void sendOrientationMessage(final int value, boolean delay) {
        //通知Ui修改横竖屏
        BaseMenuPresenter uiManager = MiddlewareProxy.getUiManager();
        if (uiManager == null) {
            return;
        }
        if (uiManager instanceof TabUiManager && 0 == value) {
            return;
        }
        Handler messageHandler = uiManager.getMessageHandler();
        if (messageHandler != null) {
            messageHandler.removeMessages(11);
            Message msg = new Message();
            msg.what = 11;
            Bundle uiValue = new Bundle();
            uiValue.putInt("screenOrientation", value);
            msg.setData(uiValue);
            if (delay) {//延时发送
                messageHandler.sendMessageDelayed(msg, 1000);
            } else {
                messageHandler.sendMessage(msg);
            }
        }
    }
}
