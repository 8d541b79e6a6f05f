/*
 * Static facade that the rest of the app uses to reach shared managers, the communication service,
 * request builders, self-stock storage, user info, chart-setting preferences and the status-bar
 * views. init fills the static manager fields at startup and destroy nulls most of them again.
 * Many accessors check their field for null and then return a neutral value (null, "", -1, 0 or
 * false) or do nothing, so calls made before init or after destroy degrade quietly instead of
 * throwing. Sends are forwarded to RequestBuilder4 builders, and selectTabIndex with lastTabIndex
 * decides which runtime data slot the title-label methods read and write.
 */
package com.evtanix.middleware;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.database.Cursor;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alrivia.business.R;
import com.alrivia.business.common.product.permission.Permissions;
import com.alrivia.business.curve.data.CurveRuntimeDataStruct;
import com.alrivia.business.pages.LightHorseWebView;
import com.alrivia.business.product.Product;
import com.alrivia.sdk.gms.session.SessionConnectHelper;
import com.alrivia.sdk.gms.session.SessionIdentifier;
import com.galvotro.alrivia.GalvoTroManager;
import com.evtanix.android.component.FontSettingLayout;
import com.evtanix.android.debug.StackInfoManager;
import com.evtanix.android.view.HexinBaseLayout;
import com.evtanix.android.view.TabWidget;
import com.evtanix.android.view.TitleBar;
import com.evtanix.app.event.param.EQGotoParam;
import com.evtanix.app.event.param.EQRunTimeParam;
import com.zenvivo.android.b2c.gms.exception.QueueFullException;
import com.evtanix.middleware.hardware.HardwareInfo;
import com.evtanix.plat.android.CommunicationService;
import com.evtanix.plat.android.Hexin;
import com.evtanix.plat.android.HexinApplication;
import com.evtanix.plat.android.JumpFromOtherAppReceiver;
import com.evtanix.plat.android.TabActivity;
import com.evtanix.util.HexinUtils;
import com.landevex.base.TranStatusActivity;
import com.landevex.elk.ELKEnum;
import com.landevex.elk.newelk.ELKUtils;
import com.landevex.entities.EQBasicStockInfo;
import com.landevex.inputmethod.SoftKeyboardController;
import com.zenvivo.android.b2c.gms.GmsSessionClient;
import com.zenvivo.android.b2c.gms.HXGMSSessionManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Vector;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.Action3;
import unnamed.ActionDispatcher;
import unnamed.ActionFactory;
import unnamed.ActivityAction;
import unnamed.AuthListener;
import unnamed.AuthListenerManager;
import unnamed.AuthInfoProvider;
import unnamed.BackAction;
import unnamed.BaseItem;
import unnamed.BaseMenuPresenter;
import unnamed.CbasLogUtils;
import unnamed.ChangeToLandListener;
import unnamed.CommunicationManager;
import com.welvevik.services.CommunicationStatusListener;
import unnamed.ConfigLoader;
import unnamed.ConnectionManager;
import unnamed.DetailPage;
import unnamed.DeviceInfo4;
import unnamed.DeviceInfoConfig;
import unnamed.EventBus2;
import unnamed.ExtraUserInfoDao;
import unnamed.ExtraUserInfoDaoImpl;
import unnamed.FcmPushActor;
import unnamed.FunctionConfig;
import unnamed.Gesture;
import unnamed.GmsPassportLogger;
import unnamed.GmsPassportManager;
import unnamed.GotoFrameAction;
import unnamed.HexinToast;
import unnamed.IdConvertor;
import unnamed.JumpParam;
import unnamed.LandCurveData;
import unnamed.LayoutItem;
import unnamed.LegacyNoticeFactory;
import unnamed.LogUtil2;
import unnamed.Logger18;
import unnamed.MessageReceiver3;
import unnamed.MobileDataCache;
import unnamed.OfflinePackageManager;
import unnamed.PageJumpManager;
import unnamed.PageStackController;
import unnamed.PageStateHolder;
import unnamed.PassportHelper;
import unnamed.PhoneUtils;
import unnamed.PushSwitchManager;
import unnamed.RequestBuilder4;
import unnamed.RequestFactory;
import unnamed.ScreenFoldConfigure;
import unnamed.ScreenUtils;
import unnamed.SelfStockInfo;
import unnamed.SelfStockListener2;
import unnamed.SelfStockManager;
import unnamed.ServerAddress2;
import unnamed.SharedPrefs;
import unnamed.SocketConnectionPool;
import unnamed.StateHolder3;
import unnamed.StatusBarUtils3;
import unnamed.StockBrief;
import unnamed.StockCache;
import unnamed.StockPageState;
import unnamed.StockTypeUtil;
import unnamed.StringUtils4;
import unnamed.SubscribeManager;
import unnamed.SupportPageLoader;
import unnamed.TabUiManager;
import unnamed.TechModeStore;
import unnamed.ThemeResourceManager;
import unnamed.ThreadUtils2;
import unnamed.TradeUtils2;
import unnamed.PageController;
import unnamed.UserBehaviorAnalysis2;
import unnamed.UserInfoAccessor;
import unnamed.UuidProvider;

/**
 * 中间件类,提供代理接口
 */
public class MiddlewareProxy {

    /**
     * Maximum length that getHdInfo and getWTHdInfo keep for the MAC, IMEI and IMSI values; longer
     * values are cut to their first 32 characters.
     */
    public static final int STANDARD_LENGTH = 32;
    /**
     * JSON keys under which getAppInfo stores the IMEI and IMSI read from HardwareInfo.
     */
    public static final String DEVICE_IMEI = "imei";
    public static final String DEVICE_IMSI = "imsi";

    /**
     * 底部 tab 索引
     */
    public static final int INDEX_DDE = 0;
    /**
     * Tab index constants are compared with selectTabIndex (or an explicit index) in the
     * title-label switches. INDEX_OPEN and INDEX_HQ always share the same runtime data slot there.
     */
    private static final int INDEX_OPEN = 1;
    public static final int INDEX_ZIXUAN = 2;
    public static final int INDEX_HQ = 3;
    public static final int INDEX_MNCG = 4;
    public static final int INDEX_FIVE = 5;
    public static final String GHEXIN = "GHexin";
    public static final String GHEXIN_PRO = "GHexinPro";

    /**
     * 数据包编码格式
     */
    public static final String ENCODE_TYPE_UTF8 = "UTF-8";
    public static final String ENCODE_TYPE_GBK = "GBK";

    /**
     * 服务器请求发送超时时间
     */
    public static final long OUT_TIME_REQUEST = 20 * 1000;
    public static final int NEWS_INVALID = 0;
    public static final int NEWS_UNREAD = 1;
    public static final int NEWS_READED = 2;
    /**
     * Timeout that the seven-argument request overload passes on when it delegates to the
     * timeout-taking overload.
     */
    public static final int TIME_OUT_DEFAULT = 0;

    public static final String PORT_RELEASE = "9528";
    public static final String PORT_PRE_RELEASE = "9530";
    public static final String PORT_TEST = "9628";

    /**
     * Holds -1 until recordUserSelectedServerType stores a value; getUserSelectedServerType
     * returns whatever was stored last.
     */
    private static int serverType = -1;
    /**
     * Both ids fall inside the numeric range that isHKMarket accepts.
     */
    public static final String HK_MARKET_ID_C = "178";
    public static final String HK_MARKET_ID_M = "177";
    public static final boolean RN_DEV_MODE = false;
    public static boolean needShowConguration;
    public static boolean hideGuideThisTime;

    /**********************CBAS 统计信息******************/
    //设备
    private static final String DEVICE = "device";
    //系统版本号
    private static final String OSVERSION = "osversion";
    //手机机型
    private static final String MODEL = "model";
    //SDK号
    private static final String SDK_NUM = "sdknum";
    /**
     * INNER_VERSION is the key for the fixed inner version string in getFeedbackInfo and
     * getFeedbackMapInfo; INTERNALVERSION carries the same string in getAppInfo.
     */
    private static final String INNER_VERSION = "innerver";
    private static final String INTERNALVERSION = "internalVersion";
    //渠道id
    private static final String SOURCEID = "sourceid";
    /**
     * In getFeedbackMapInfo this key holds the device model with spaces turned into underscores;
     * in getAppInfo it holds the system UDID, or "" when none is available.
     */
    private static final String DEVICE_ID = "deviceid";
    private static final String SERVERINFO = "serverinfo";
    private static final String LUNGUDEVICEID = "lungudeviceid";
    private static final String POSTSCANID = "postscanid";
    //app名称
    private static final String APPNAME = "appname";
    //网络类型
    private static final String NET = "net";
    //版本
    private static final String APP_VERSION = "appver";
    /**
     * Keys for the feedback string and map; FOR is also the config key that getFeedbackMapInfo
     * reads its value from.
     */
    private static final String PLATFORM = "platform";
    private static final String TYPE = "type";
    private static final String SDKN = "sdkn";
    private static final String FOR = "for";
    //用户id
    private static final String USERID = "userid";
    //用户名
    private static final String USERNAME = "username";
    private static final String SERVER_ADDRESS = "serverAddr";

    /**
     * Separators that getFeedbackInfo uses to join key and value pairs into one query-like string.
     */
    private static final String SIGN_EQAL = "=";
    private static final String SIGN_AND = "&";

    /**
     * isNewThirdUser compares the first-login flag with this value, and isNewUser also compares
     * the user gid with it.
     */
    private static final int NEWUSER = 1;

    /**
     * Reads the field directly and does not create the config manager, so the result is "" until
     * init or getHangqingConfigManager has created it, and again after destroy.
     */
    @NonNull
    public static String getGitCommitStr() {
        if (mHangqingConfigManager != null) {
            return mHangqingConfigManager.getSvnVersion();
        }
        return "";
    }

    /**
     * 上一次选中的 tab 索引
     */
    private static int lastTabIndex;
    /**
     * 当前选中的 tab 索引
     */
    private static int selectTabIndex;

    /**
     * Returns the index last stored by setSelectTabIndex; it is 0 (INDEX_DDE) until the first
     * call.
     */
    public static int getSelectTabIndex() {
        return selectTabIndex;
    }

    /**
     * 配置文件管理
     */
    private static ConfigLoader mConfigManager;

    /**
     * 缓存管理
     */
    private static MobileDataCache mMobileDataCache;

    /**
     * 节点管理
     */
    private static SupportPageLoader mNodeManager;

    /**
     * 运行时数据管理
     */
    private static StockPageState mRuntimeDataManager;

    /**
     * 界面管理
     */
    private static BaseMenuPresenter mUiManager;

    /**
     * 界面控制器（创建）工厂
     */
    private static RequestFactory mUiControllerFactory;

    /**
     * 屏幕控制管理
     */
    private static Gesture mScreenManager;

    /**
     * 用户自选股管理器
     */
    private static SelfStockManager mSelfStockManager;

    /**
     * volatile so that the double-checked locking in getExtraUserInfoDao publishes a fully built
     * instance to other threads.
     */
    private static volatile ExtraUserInfoDao mExtraUserInfo;

    /**
     * 行情配置相关信息管理器
     */
    private static DeviceInfoConfig mHangqingConfigManager;

    /**
     * 连接管理
     */
    private static volatile ConnectionManager mAMConnectionManager;

    /**
     * 页面跳转
     */
    private static PageJumpManager mPageJumpManager;
    /**
     * 股票信息缓存
     */
    private static StockCache mStockListCacheManager;

    /**
     * Time recorded by setPeriodForInitRes; getDelayWaitFirstpageNodecreate derives its delay from
     * it and treats the unset value 0 like any small period.
     */
    private static long periodForInitRes;

    /**
     * 功能权限配置
     */
    private static FunctionConfig mFunctionManager;

    /**
     * Created lazily on the first addChangeToLandListener call and never synchronized.
     * notifyChangeToLand walks it in insertion order.
     */
    private static List<ChangeToLandListener> mChangeToLandListenerList;

    /**
     * encryptUDID is filled either by setEncryptUDID or lazily from shared preferences. hdInfo
     * caches the string built by getHdInfo.
     */
    private static String encryptUDID;
    private static String hdInfo;

    /**
     * Plain flags set by the two setters; the matching getters log the value on every read.
     */
    private static boolean sUdidReadyToBind;
    private static boolean sUdidReadyRoBindDebug;

    /**
     * Tag strings are the switch labels of setIndex and getIndex, and each one selects a single
     * preference setting.
     */
    private static final String INDEX_KLINE_JUNXIAN = "kljx";

    private static final String INDEX_QK = "qk";

    private static final String INDEX_CQ = "cq";
    private static final String INDEX_QFQ = "qfq";

    private static final String INDEX_DKQS = "dkqs";
    private static final String INDEX_LSMMD = "lsmmd";
    private static final String INDEX_FSMMD = "fsmmd";
    // 持仓成本线
    private static final String INDEX_JYCCCBX = "jycccbx";

    /**
     * 构造方法，禁止外部调用
     */
    private MiddlewareProxy() {
    }

    /**
     * activity 生命周期监听器集合
     */
    private static final List<ActivityAction> activityLifeCycleListeners = new ArrayList<>();

    /**
     * 添加 activity 的生命周期监听器
     *
     * @param listener
     */
    public static void addActivityLifeCycleListener(ActivityAction listener) {
        // The list itself serves as the lock, so adding, removing and the notification loop in
        // setLifeCycle never overlap across threads.
        synchronized (activityLifeCycleListeners) {
            activityLifeCycleListeners.add(listener);
        }
    }

    /**
     * Removes the first occurrence equal to the listener; if the listener was never added, the
     * list stays unchanged.
     */
    public static void removeActivityLifeCycleListener(ActivityAction listener) {
        synchronized (activityLifeCycleListeners) {
            activityLifeCycleListeners.remove(listener);
        }
    }

    /**
     * Calls every registered listener in registration order with the same activity and state,
     * while holding the list lock for the whole loop.
     */
    public static void setLifeCycle(Activity activity, int state) {
        synchronized (activityLifeCycleListeners) {
            // A listener must not add or remove listeners from inside perform. The lock is
            // reentrant on the same thread, so the call would succeed, but the ArrayList iterator
            // would then throw ConcurrentModificationException.
            for (ActivityAction listener : activityLifeCycleListeners) {
                listener.perform(activity, state);
            }
        }
    }

    /**
     * 根据传入的 context 寻找 activity
     *
     * @param mContext
     * @return
     */
    @Nullable
    public static Activity activityFrom(@NonNull Context mContext) {
        // A null context throws NullPointerException at once. The same applies if a wrapper in the
        // chain returns a null base context during the recursion.
        Objects.requireNonNull(mContext);
        if (mContext instanceof Activity) {
            return (Activity) mContext;
        } else if (mContext instanceof ContextWrapper) {
            // Unwraps one ContextWrapper layer per call until an Activity or a non-wrapper context
            // is reached. For example, an Application context unwraps to its base context, which
            // is not an Activity.
            return activityFrom(((ContextWrapper) mContext).getBaseContext());
        } else {
            // Once a context is neither an Activity nor a wrapper, the result comes from the UI
            // manager's current activity instead of from the context itself. It is null when no UI
            // manager is set.
            return getCurrentActivity();
        }
    }

    /**
     * 添加授权结果监听器（有事件响应）
     *
     * @param listener
     */
    public static void addAuthProcessListener(AuthListener listener) {
        // All three auth-listener methods delegate to the AuthListenerManager singleton. Whether a
        // listener is told about the current state when it is added is decided by addListener
        // versus addListenerSilently.
        AuthListenerManager.Companion.getInstance().addListener(listener);
    }

    /**
     * 添加授权结果监听器（无事件响应）
     *
     * @param listener
     */
    public static void addAuthProcessListenerNoResponse(AuthListener listener) {
        AuthListenerManager.Companion.getInstance().addListenerSilently(listener);
    }

    /**
     * 移除授权结果监听器
     *
     * @param listener
     */
    public static void removeAuthProcessListener(AuthListener listener) {
        AuthListenerManager.Companion.getInstance().removeListener(listener);
    }

    public static boolean isAuthSuccess() {
        return AuthInfoProvider.INSTANCE.isAuthSuccess();
    }

    public static void addChangeToLandListener(ChangeToLandListener listener) {
        // Lazy creation is not thread-safe, so listeners are expected to be registered from one
        // thread.
        if (mChangeToLandListenerList == null) {
            mChangeToLandListenerList = new LinkedList<>();
        }
        mChangeToLandListenerList.add(listener);
    }

    public static void removeChangeToLandListener(@Nullable ChangeToLandListener listener) {
        // A null listener, or a list that was never created, makes the call a no-op.
        if (mChangeToLandListenerList == null || listener == null) {
            return;
        }

        mChangeToLandListenerList.remove(listener);
    }

    public static PageController getButtomStack(int appFrameId, int framId) {
        // Only a TabUiManager can look up a page node by frame ids; any other UI manager, or none,
        // gives null.
        if (mUiManager instanceof TabUiManager) {
            return ((TabUiManager) mUiManager).findPageNode(appFrameId, framId);
        }
        return null;
    }

    public static int getProtraitTabIndexSelect() {
        // Returns -1 for the same reason as getButtomStack: a UI manager that is not a
        // TabUiManager has no tab selection.
        return mUiManager instanceof TabUiManager ? ((TabUiManager) mUiManager).getSelectedTabIndex() : -1;
    }

    /**
     * 数据接口初始化
     */
    public static void init(ConfigLoader configManager, SupportPageLoader nodeManager, BaseMenuPresenter uiManager,
            IdConvertor controllerFactory, StateHolder3 layoutFactory, PageStateHolder presenterFactory,
            Gesture screenManager, StockPageState runtimeDataManager, PageJumpManager pageJumpManager,
            RequestFactory uiControllerFactory, SelfStockManager selfStockManager, FunctionConfig functionManager, StockCache stockListCacheManager) {
        // Stores the managers passed in; the remaining factory parameters are not kept by this
        // method. Call it before the accessors below if they are meant to return real values.
        mConfigManager = configManager;
        mNodeManager = nodeManager;
        mUiManager = uiManager;
        mScreenManager = screenManager;
        mRuntimeDataManager = runtimeDataManager;
        mPageJumpManager = pageJumpManager;
        mUiControllerFactory = uiControllerFactory;
        // A fresh cache is created on every init call, so calling init again replaces the previous
        // cache and everything held in it.
        mMobileDataCache = new MobileDataCache();
        MiddlewareProxy.mSelfStockManager = selfStockManager;
        MiddlewareProxy.mFunctionManager = functionManager;
        MiddlewareProxy.mStockListCacheManager = stockListCacheManager;
        // Called for its side effect: it makes sure the config manager exists, creating it from
        // the application context if needed.
        getHangqingConfigManager();
    }

    public static void justInitRuntimeDataManager(StockPageState runtimeDataManager) {
        // Only fills an empty slot, so a runtime manager already set by init is never replaced.
        if (mRuntimeDataManager == null) {
            mRuntimeDataManager = runtimeDataManager;
        }
    }

    /**
     * Leaves the runtime data manager, the controller factory, the mobile data cache, the function
     * config and the extra-user-info DAO in place. Lazily created managers, such as the config and
     * connection managers, are rebuilt on their next access.
     */
    public static void destroy() {
        mConfigManager = null;
        mNodeManager = null;
        mUiManager = null;
        mScreenManager = null;
        mPageJumpManager = null;
        mSelfStockManager = null;
        // The stock cache is cleared before its reference is dropped, so its cached entries are
        // released and not just left unreachable.
        if (mStockListCacheManager != null) {
            mStockListCacheManager.clearCache();
        }
        mStockListCacheManager = null;
        mHangqingConfigManager = null;
        mAMConnectionManager = null;
    }

    public static void setUIManager(BaseMenuPresenter uiManager) {
        mUiManager = uiManager;
    }

    /**
     * 获取上一个 tab 索引
     */
    public static int getLastTabIndex() {
        return lastTabIndex;
    }

    /**
     * 设置当前选中的 tab
     */
    public static void setSelectTabIndex(int tabIndex) {
        //保存上次的tab
        lastTabIndex = selectTabIndex;
        // Shifts the current index into lastTabIndex before storing the new one. For example,
        // selecting tab 2 and then tab 3 leaves last=2 and select=3, which
        // saveTitleLabelListStruct uses to also fill the INDEX_ZIXUAN slot.
        selectTabIndex = tabIndex;
    }

    /**
     * 创建界面控制器
     *
     * @param appFrameId appFrameId
     * @param modelId    modelId
     * @return
     */
    public static PageController createController(int appFrameId, int modelId) {
        // All three createController overloads return null when no controller factory was given to
        // init. Otherwise they pick newRequest, newRequestWithContext or newRequestWithPayload
        // according to the arguments.
        if (mUiControllerFactory != null) {
            return mUiControllerFactory.newRequest(appFrameId, modelId);
        } else {
            return null;
        }
    }

    /**
     * @param appFrameId
     * @param modelId
     * @param showWhere
     * @param data
     * @return
     */
    public static PageController createController(Context context, int appFrameId, int modelId, int showWhere,
            Object data) {
        if (mUiControllerFactory != null) {
            return mUiControllerFactory.newRequestWithContext(context, appFrameId, modelId, showWhere, data);
        } else {
            return null;
        }
    }

    public static PageController createController(int appFrameId, int modelId, Object data) {
        if (mUiControllerFactory != null) {
            return mUiControllerFactory.newRequestWithPayload(appFrameId, modelId, data);
        } else {
            return null;
        }
    }

    /**
     * Asks the UI manager to update its menu for the given id; before init or after destroy
     * nothing happens.
     */
    public static void creatMenu(int menuId) {
        if (mUiManager != null) {
            mUiManager.updateMenu(menuId);
        }
    }

    /**
     * 获取服务器连接信息
     *
     * @return
     */
    public static ServerAddress2 getConnectServerInfo() {
        // Each connection accessor fetches CommunicationService.getInstance() on every call and
        // falls back to null, 0 or "" while the service does not exist.
        CommunicationService service = CommunicationService.getInstance();
        return service != null ? service.getSessionData() : null;
    }

    /**
     * 获取服务器连接状态
     *
     * @return
     */
    public static int getConnectServerNetType() {
        CommunicationService service = CommunicationService.getInstance();
        if (service != null) {
            return service.getSessionIndex();
        }
        return 0;
    }

    /**
     * 获取服务器连接端口
     *
     * @return
     */
    public static String getConnectPort() {
        CommunicationService service = CommunicationService.getInstance();
        return service != null ? service.getSessionPort() : "";
    }

    public static String getHangqingSessionId() {
        CommunicationService service = CommunicationService.getInstance();
        return service != null ? service.getSessionServer() : "";
    }

    /**
     * 连接新的服务器主机地址
     *
     * @param address
     */
    public static void connectSwitchServer(ServerAddress2 address) {
        // Hands the address to the service's sendCommand. With no running service the switch
        // request is dropped without notice.
        CommunicationService service = CommunicationService.getInstance();
        if (service != null) {
            service.sendCommand(address);
        }
    }

    /**
     * Adds the callback as a session listener on the service's data manager. If the service or its
     * data manager is missing, the method returns early and the callback is never registered.
     */
    public static void checkSocketIfSocketBadThenReConnect(SocketConnectionPool.SessionCheckCallback listener) {
        CommunicationService service = CommunicationService.getInstance();
        if (service == null) {
            return;
        }
        CommunicationManager manager = service.getDataManager();
        if (manager == null) {
            return;
        }
        manager.addSessionListener(listener);
    }

    /**
     * Registration and removal go through sendPacket and sendRequestPacket of the service; both
     * are no-ops while the service is absent.
     */
    public static void registerCommunicationStatusChangeListener(CommunicationStatusListener listener) {
        CommunicationService service = CommunicationService.getInstance();
        if (service != null) {
            service.sendPacket(listener);
        }
    }

    public static void removeCommunicationStatusChangeListener(CommunicationStatusListener listener) {
        CommunicationService service = CommunicationService.getInstance();
        if (service != null) {
            service.sendRequestPacket(listener);
        }
    }

    /**
     * Always returns a manager: it creates one first if needed, including after destroy has
     * cleared the field.
     */
    public static ConnectionManager getAMConnectionManager() {
        initAMConnectManager();
        return mAMConnectionManager;
    }

    /**
     * Double-checked locking on the class monitor. The outer check avoids locking once the manager
     * exists, and the inner check stops two racing threads from both creating one.
     */
    private static void initAMConnectManager() {
        if (mAMConnectionManager == null) {
            synchronized (MiddlewareProxy.class) {
                if (mAMConnectionManager == null) {
                    mAMConnectionManager = new ConnectionManager();
                }
            }
        }
    }

    /**
     * Does not create a connection manager. If none exists yet, there is no dialog to dismiss and
     * the call does nothing.
     */
    public static void cancelRequestWaitingDialog() {
        if (mAMConnectionManager != null) {
            mAMConnectionManager.dismissProgressDialog();
        }
    }

    /**
     * 获取硬件信息
     *
     * @param withUdid 是否带 udid
     * @return
     */
    public static String getHdInfo(boolean withUdid) {
        // The string is built only when the cache is empty and a UI manager is set. Later calls
        // return the cached value, so the withUdid flag of the first building call decides its
        // content; before any build the result is null.
        final String METHOD = "getHdInfo: ";
        if ((hdInfo == null || hdInfo.length() == 0) && mUiManager != null) {

            HardwareInfo mMacType = HardwareInfo.INSTANCE;
            String mac = mMacType.getMACAddress(withUdid
                    ? HardwareInfo.MACType.SYSTEM_MAC_WITH_UDID
                    : HardwareInfo.MACType.SYSTEM_MAC_WITHOUT_UDID);

            String imei = mMacType.getIMEI(withUdid
                    ? HardwareInfo.IMEIType.SYSTEM_WITH_UDID
                    : HardwareInfo.IMEIType.SYSTEM_WITHOUT_UDID);

            String imsi = mMacType.getIMSI(withUdid
                    ? HardwareInfo.IMSIType.SYSTEM_IMSI_WITH_UDID
                    : HardwareInfo.IMSIType.SYSTEM_IMSI_WITHOUT_UDID);

            // The MAC has its colons replaced by dashes, and when longer than 32 characters it is
            // then cut to 32. For example, "aa:bb:cc" becomes "aa-bb-cc". A null MAC becomes "".
            if (mac != null) {
                if (mac.length() > STANDARD_LENGTH) {
                    mac = mac.replaceAll(":", "-");
                    mac = mac.substring(0, STANDARD_LENGTH);
                } else {
                    mac = mac.replaceAll(":", "-");
                }
            } else {
                mac = "";
            }

            // IMEI and IMSI get the same 32-character cut as the MAC but keep their characters
            // unchanged; null becomes "".
            if (imei != null) {
                if (imei.length() > STANDARD_LENGTH) {
                    imei = imei.substring(0, STANDARD_LENGTH);
                }
            } else {
                imei = "";
            }

            if (imsi != null) {
                if (imsi.length() > STANDARD_LENGTH) {
                    imsi = imsi.substring(0, STANDARD_LENGTH);
                }
            } else {
                imsi = "";
            }
            // Result format: "HDInfo=MAC:<mac>,IMEI:<imei>,IMSI:<imsi>", with empty fields kept as
            // nothing between the separators.
            hdInfo = "HDInfo=" + "MAC:" + mac + "," + "IMEI:" + imei + "," + "IMSI:" + imsi;
        }

        // Logs on every call, whether the value was just built or taken from the cache.
        LogUtil2.info("MiddlewareProxy", METHOD + "macinfo" + hdInfo);
        return hdInfo;
    }

    /**
     * Builds a new string on every call, always with the UDID variants, and adds local IP, OS
     * version, ICCID, encoded app name and fixed ENAME and LOCATEINFO fields. checkMaxLength and
     * replaceAll dereference their input, so a null MAC, IMEI or IMSI from HardwareInfo throws
     * NullPointerException here.
     */
    public static String getWTHdInfo() {
        HardwareInfo info = HardwareInfo.INSTANCE;
        // As in getHdInfo, colons become dashes before the 32-character cut, so the cut counts the
        // dashed form.
        String mac = checkMaxLength(info.getMACAddress(HardwareInfo.MACType.SYSTEM_MAC_WITH_UDID).replaceAll(":", "-"),
                STANDARD_LENGTH);
        String imei = checkMaxLength(info.getIMEI(HardwareInfo.IMEIType.SYSTEM_WITH_UDID), STANDARD_LENGTH);
        String imsi = checkMaxLength(info.getIMSI(HardwareInfo.IMSIType.SYSTEM_IMSI_WITH_UDID), STANDARD_LENGTH);
        String localIp = DeviceInfo4.getLocalIp();
        String osVersion = "Android" + Build.VERSION.RELEASE;
        // OSV is "Android" followed by the release string with no separator, and LOCATEINFO is
        // always left empty.
        String result = "HDInfo=MAC:" + mac + ",IMEI:" + imei + ",IMSI:" + imsi + ",LIP:" + localIp + ",OSV:" + osVersion
                + ",ICCID:" + info.getICCIDSystem() + ",CNAME:" + getCNAME() + ",ENAME:GHexin,LOCATEINFO:";
        LogUtil2.info("MiddlewareProxy", "getWTHdInfo: macinfo" + result);
        return result;
    }

    /**
     * Returns the app_name string URL-encoded with GB2312. The raw name is assigned before
     * encoding, so if the encoding is unsupported the unencoded name is returned; if the resource
     * lookup fails, "" stays.
     */
    private static String getCNAME() {
        String name = "";
        try {
            name = HexinApplication.getApp().getResources().getString(org.libpag.R.string.app_name);
            name = URLEncoder.encode(name, "GB2312");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return name;
    }

    /**
     * Cuts to the first maxLength characters. For example, a 40-character value with limit 32
     * keeps characters 0 to 31, and a value of 32 or fewer characters is returned as is.
     */
    @NotNull
    private static String checkMaxLength(String value, int maxLength) {
        return value.length() > maxLength ? value.substring(0, maxLength) : value;
    }

    private static void addLaunchInfo(StringBuilder builder) {
        builder.append("\n");
        builder.append("----- LAUNCH INFO -----");
        builder.append("\n");
        String jiaguInfo = SharedPrefs.readString(HexinApplication.getApp(), "_sp_jiagu_info", "jiagu_info_step", "");
        int lastIndexOf = jiaguInfo.lastIndexOf(":");
        if (lastIndexOf >= 0 && lastIndexOf < jiaguInfo.length() - 1) {
            builder.append("STARTw/JIAGU=");
            builder.append(jiaguInfo.substring(lastIndexOf + 1));
            builder.append("\n");
        }
    }

    /**
     * 设置设备ID
     *
     * @param mencrytUDID
     */
    public static void setEncryptUDID(String mencrytUDID) {
        // Overrides the cached value; getEncryptUDID returns it without touching preferences for
        // as long as it is non-empty.
        encryptUDID = mencrytUDID;
    }

    /*
     * 获取设备ID
     */
    public static String getUdid() {
        return UuidProvider.getUuid();
    }

    public static String getEncryptUDID() {

        // A null or empty value triggers a read from shared preferences. If that read is empty
        // too, the next call tries again.
        if (TextUtils.isEmpty(encryptUDID)) {
            encryptUDID = SharedPrefs.getString("sp_name_device_sign", "sp_key_device_sign");
        }
        return encryptUDID;
    }

    /**
     * Builds an ampersand-joined string starting with the platform, model, OS release and fixed
     * inner version, for example "...type=ABC_12&sdkn=13&innerver=...". A StringBuffer is returned
     * so callers can keep appending.
     */
    public static StringBuffer getFeedbackInfo() {
        StringBuffer buff = new StringBuffer();
        buff.append(PLATFORM).append(SIGN_AND).append(TYPE).append(SIGN_EQAL)
                .append(Build.MODEL.replace(" ", "_")).append(SIGN_AND);
        buff.append(SDKN).append(SIGN_EQAL).append(Build.VERSION.RELEASE).append(SIGN_AND);
        buff.append(INNER_VERSION).append(SIGN_EQAL).append("LHSG037.08.4720");
        // The app version and server address parts are added only when the runtime manager and the
        // communication service exist, each with its own leading "&".
        if (mRuntimeDataManager != null) {
            buff.append(SIGN_AND).append(APP_VERSION).append(SIGN_EQAL).append(mRuntimeDataManager.getVersionName());
        }

        CommunicationService service = CommunicationService.getInstance();
        if (service != null) {
            buff.append(SIGN_AND).append(SERVER_ADDRESS).append(SIGN_EQAL).append(service.getSessionDesc());
        }
        return buff;
    }

    /**
     * Map counterpart of getFeedbackInfo with fixed platform and postscan values, config-driven
     * FOR value and, when available, the user and server fields. getHangqingConfigManager creates
     * the config manager if needed, so mInfo is not null.
     */
    public static HashMap<String, String> getFeedbackMapInfo(Context activity) {
        DeviceInfoConfig mInfo = getHangqingConfigManager();
        HashMap<String, String> map = new HashMap<>();
        map.put(PLATFORM, "gPhone");
        map.put(APP_VERSION, mRuntimeDataManager.getVersionName());
        map.put(INNER_VERSION, "LHSG037.08.4720");
        map.put(POSTSCANID, "96");
        map.put(SDK_NUM, Build.VERSION.RELEASE);
        map.put(MODEL, Build.MODEL.replace(" ", "_"));
        map.put(FOR, mInfo.getConfigValue(FOR));
        // DEVICE_ID is filled with the model name here, the same value as MODEL.
        map.put(DEVICE_ID, (Build.MODEL).replace(" ", "_"));

        UserInfoAccessor mUserInfo = UserInfoAccessor.INSTANCE;
        // 用户id 和姓名
        if (mUserInfo.isUserInfoNotTemp()) {
            // User id and name are added only for non-temporary users. The name is stored
            // URL-encoded and is decoded with GBK before it goes into the map.
            try {
                map.put(USERID, mUserInfo.getUserId());
                // If GBK decoding fails, USERID is already in the map and USERNAME is simply left
                // out.
                map.put(USERNAME, URLDecoder.decode(mUserInfo.getUserName(), "GBK"));
            } catch (UnsupportedEncodingException e) {
                LogUtil2.printStackTrace(e);
            }
        }
        CommunicationService service = CommunicationService.getInstance();
        if (service != null) {
            map.put(SERVER_ADDRESS, service.getSessionDesc());
        }

        return map;
    }

    /**
     * A null context gives an empty JSON object, while a JSONException gives null, so callers have
     * to handle both results.
     */
    public static JSONObject getAppInfo(Context mContext) {
        JSONObject jsonObj = new JSONObject();
        if (mContext == null) {
            return jsonObj;
        }
        try {
            DeviceInfoConfig mInfo = getHangqingConfigManager();
            jsonObj.put(APPNAME, mContext.getString(com.ellevik.stockscreener.R.string.ch_app_name));
            // 操作系统版本
            jsonObj.put(OSVERSION, Build.VERSION.RELEASE);

            // 设备型号
            jsonObj.put(DEVICE, Build.MODEL.replace(" ", "_"));

            CommunicationService service = CommunicationService.getInstance();

            // With a running service, the network type is lower-cased, null becomes "", and the
            // session status is added as SERVERINFO. Without a service, NET becomes "unknow" and
            // SERVERINFO is left out.
            if (service != null) {
                String netType = DeviceInfo4.getNetType();
                if (netType == null) {
                    netType = "";
                }
                jsonObj.put(NET, netType.toLowerCase());
                jsonObj.put(SERVERINFO, service.getSessionStatus());
            } else {
                jsonObj.put(NET, "unknow");
            }

            // app版本号
            if (mRuntimeDataManager != null) {
                jsonObj.put(APP_VERSION, mRuntimeDataManager.getVersionName());
            } else {
                jsonObj.put(APP_VERSION, "");
            }

            jsonObj.put(INTERNALVERSION, "LHSG037.08.4720");

            // 渠道号
            jsonObj.put(SOURCEID, mInfo.getConfigValue(SOURCEID));

            HardwareInfo mac = HardwareInfo.INSTANCE;
            // TextUtils.isEmpty covers both null and "", so DEVICE_ID is never missing from the
            // object.
            String system = mac.getUDID(HardwareInfo.UDIDType.SYSTEM);
            if (TextUtils.isEmpty(system)) {
                jsonObj.put(DEVICE_ID, "");
            } else {
                jsonObj.put(DEVICE_ID, system);
            }

            // getEncryptUDID may read shared preferences here if no value has been set yet.
            jsonObj.put(LUNGUDEVICEID, getEncryptUDID());

            String imei = mac.getIMEI(HardwareInfo.IMEIType.SYSTEM_WITH_UDID);
            jsonObj.put(DEVICE_IMEI, imei);

            String mIMSI = mac.getIMSI(HardwareInfo.IMSIType.SYSTEM_IMSI_WITH_UDID);
            jsonObj.put(DEVICE_IMSI, mIMSI);
        } catch (JSONException e) {
            LogUtil2.printStackTrace(e);
            return null;
        }

        return jsonObj;
    }

    /**
     * Builds a multi-section plain-text diagnostics report: app and OS versions, the quote-session
     * dump, one block per GMS session, push state, user and passport info, config and hardware
     * info, and offline package status.
     */
    public static String getQAInfo() {
        StringBuilder builder = new StringBuilder();
        builder.append("----- APPInfo -----").append("\n");
        builder.append("versionCode=").append(mRuntimeDataManager.getVersionCode()).append("\n");
        builder.append("versionName=").append(mRuntimeDataManager.getVersionName()).append("\n");
        builder.append("androidSdk=").append(Build.VERSION.SDK_INT).append("\n");
        builder.append("androidVersion=").append(Build.VERSION.RELEASE).append("\n");
        builder.append("gitVersion=").append("3b5509a").append("\n");
        CommunicationService service = CommunicationService.getInstance();
        if (service != null) {
            builder.append("\n");
            builder.append("----- \u884c\u60c5\u4e3b\u7ad9 -----");
            builder.append(service.getSessionDump());
            builder.append("\n");
        }
        builder.append("\n");
        builder.append("----- GMS\u4e3b\u7ad9 -----");
        builder.append("\n");
        SessionIdentifier.STOCK.getSessionId();
        SessionIdentifier[] identifiers = SessionIdentifier.values();
        // Runs once per SessionIdentifier constant, in declaration order. A session with no client
        // reports ip "", port 0 and both flags false, so every session gets the same six lines,
        // for example "<id>-server=" and "<id>-port=0".
        for (int i = 0; i < identifiers.length; i++) {
            String sessionId = identifiers[i].getSessionId();
            GmsSessionClient sessionClient = HXGMSSessionManager.getInstance().getSessionClient(sessionId);
            String connectedIp;
            int connectedPort;
            boolean connected;
            boolean available;
            if (sessionClient != null) {
                connectedIp = sessionClient.getConnectedIp();
                connectedPort = sessionClient.getConnectedPort();
                connected = sessionClient.isConnected();
                available = sessionClient.isAvailable();
            } else {
                connectedIp = "";
                available = false;
                connectedPort = 0;
                connected = false;
            }
            builder.append(sessionId + "-server=").append(connectedIp).append("\n");
            builder.append(sessionId + "-port=").append(connectedPort).append("\n");
            builder.append(sessionId + "-isConnected=").append(connected).append("\n");
            builder.append(sessionId + "-isAvailable=").append(available).append("\n");
            builder.append(sessionId + "-auth=");
            SessionConnectHelper.Companion companion = SessionConnectHelper.Companion;
            builder.append(companion.getInstance().getAuthResult(sessionId)).append("\n");
            builder.append(sessionId + "-status=");
            builder.append(companion.getInstance().getSessionStatus(sessionId)).append("\n\n");
        }
        builder.append("gmsPush\u72b6\u6001\uff1a");
        GmsPassportManager passportManager = GmsPassportManager.INSTANCE;
        builder.append(passportManager.isRefreshing());
        builder.append("\n");
        builder.append("\n");
        if (mRuntimeDataManager != null) {
            builder.append("\n");
            builder.append("----- USERINFO -----").append("\n");
            builder.append("aiUserId=").append(GalvoTroManager.getInstance().getUserId()).append("\n");
            builder.append("aiAccount=").append(GalvoTroManager.getInstance().getAccount()).append("\n");
            builder.append("thsUserId=").append(getUserId()).append("\n");
            builder.append("thsAccount=").append(getUserName()).append("\n");
            builder.append("gmsUserid=").append(passportManager.getUserId()).append("\n");
            builder.append("gmsAccount=").append(passportManager.getAccount()).append("\n");
            builder.append("gmsPassPort-\u7b7e\u540d=").append(passportManager.getSignature()).append("\n");
            builder.append("gmsPassPort-\u6709\u6548\u671f=").append(passportManager.getSignvalid()).append("\n");
            GmsPassportLogger passportLogger = GmsPassportLogger.INSTANCE;
            // The passport error line appears only when the logger holds a non-empty message.
            if (!TextUtils.isEmpty(passportLogger.getLastMessage())) {
                builder.append("gmsPassPort-ErrorMsg=").append(passportLogger.getLastMessage()).append("\n");
            }
            builder.append("userLoginDays=").append(UserInfoAccessor.INSTANCE.getLoginDays()).append("\n");
            builder.append("fcmToken=").append(FcmPushActor.getToken2()).append("\n\n");
        }
        // Config and hardware sections are added only if the config manager already exists; unlike
        // getHangqingConfigManager, this method never creates it.
        if (mHangqingConfigManager != null) {
            builder.append(mHangqingConfigManager.getConfigsInfo());
        }
        if (mHangqingConfigManager != null) {
            builder.append(mHangqingConfigManager.getHardwareInfo());
        }
        return builder.append("\n").append("\u79bb\u7ebf\u5305\u72b6\u6001\uff1a")
                .append(OfflinePackageManager.getInstance().getStatus()).toString();
    }

    /**
     * Returns false until init provides a config loader, and again after destroy.
     */
    public static boolean getDebugMode() {
        if (mConfigManager != null) {
            return mConfigManager.isDebugMode();
        }
        return false;
    }

    /**
     * Returns "" rather than null while no config loader is set.
     */
    public static String getProperty(String key) {
        if (mConfigManager != null) {
            return mConfigManager.getAppConfigValue(key);
        }
        return "";
    }

    /**
     * Created lazily from the application context and rebuilt on the next call after destroy. The
     * unsynchronized check expects callers on one thread.
     */
    public static DeviceInfoConfig getHangqingConfigManager() {
        if (mHangqingConfigManager == null) {
            mHangqingConfigManager = new DeviceInfoConfig(HexinApplication.getApp());
        }
        return mHangqingConfigManager;
    }

    public static String getSourceId() {
        return getHangqingConfigManager().getConfigValue(SOURCEID);
    }

    public static FunctionConfig getFunctionManager() {
        return mFunctionManager;
    }

    /**
     * Reads the integer flag "is_gmtrade_support" with default 0; any non-zero value means true,
     * and a missing function config counts as 0.
     */
    public static boolean isSupportGMTrade() {
        return (mFunctionManager != null ? mFunctionManager.getInt("is_gmtrade_support", 0) : 0) != 0;
    }

    /**
     * Double-checked locking on the DAO interface's class object, paired with the volatile field,
     * so only one implementation instance is created.
     */
    public static ExtraUserInfoDao getExtraUserInfoDao() {
        if (mExtraUserInfo == null) {
            synchronized (ExtraUserInfoDao.class) {
                if (mExtraUserInfo == null) {
                    mExtraUserInfo = new ExtraUserInfoDaoImpl();
                }
            }
        }
        return mExtraUserInfo;
    }

    /**
     * 查看节点管理
     *
     * @return
     */
    public static SupportPageLoader getNodeManager() {
        return mNodeManager;
    }

    public static StockPageState getmRuntimeDataManager() {
        return mRuntimeDataManager;
    }

    /**
     * 取界面管理器
     *
     * @return
     */
    public static BaseMenuPresenter getUiManager() {
        return mUiManager;
    }

    /**
     * 取缓存Manager
     *
     * @return
     */
    public static MobileDataCache getMobileDataCache() {
        return mMobileDataCache;
    }

    /**
     * 取节点
     *
     * @param appFrameId
     * @return
     */
    public static BaseItem getNode(int appFrameId) {
        // Returns null when no node loader is set or when the loader has no page for the id.
        BaseItem layoutItem = null;
        SupportPageLoader mNodeLoader = getNodeManager();
        if (mNodeLoader != null) {
            layoutItem = mNodeLoader.getPage(appFrameId);
        }
        return layoutItem;
    }

    /**
     * Returns the UI manager's activity only if it is a Hexin. The instanceof test also rules out
     * null.
     */
    public static Hexin getHexin() {
        BaseMenuPresenter manager = getUiManager();
        if (manager != null) {
            Activity activity = manager.getActivity();
            if (activity != null && activity instanceof Hexin) {
                return (Hexin) activity;
            }
        }
        return null;
    }

    public static TabWidget getTabWidget() {
        // The Hexin is used through its TabActivity type, so any Hexin result gives access to the
        // tab widget and, in getTitleBar, the title bar.
        TabActivity hexin = getHexin();
        if (hexin != null) {
            return hexin.getTabWidget();
        }
        return null;
    }

    public static TitleBar getTitleBar() {
        TabActivity hexin = getHexin();
        if (hexin != null) {
            return hexin.getTitleBar();
        }
        return null;
    }

    /**
     * Returns -1 when the UI manager is not a TabUiManager; otherwise the manager maps the tab
     * index to an id.
     */
    public static int getTopStackFrameIdByTabIndex(int tabIndex) {
        BaseMenuPresenter manager = getUiManager();
        if (!(manager instanceof TabUiManager)) {
            return -1;
        }
        return ((TabUiManager) manager).getTabIdAt(tabIndex);
    }

    /**
     * 取当前页面id
     *
     * @return 当前页面id
     */
    @Deprecated
    public static int getCurrentPageId() {
        // Uses the node type of the UI manager's current page, the same object that getCurrentPage
        // returns, and -1 when no manager or page exists.
        BaseMenuPresenter manager = getUiManager();
        if (manager != null) {
            PageController page = manager.getMenuData();
            if (page != null) {
                return page.getNodeType();
            }
        }
        return -1;
    }

    /**
     * The last page id is stored on the HexinApplication instance; -1 means no application
     * instance exists.
     */
    public static int getLastPageId() {
        HexinApplication application = HexinApplication.getInstance();
        return application != null ? application.getPageId() : -1;
    }

    public static void setLastPageId(int pageId) {
        HexinApplication application = HexinApplication.getInstance();
        // The id is stored only when it differs from the current page id. For example, with
        // current page 5, setLastPageId(5) leaves the stored id unchanged.
        if (application != null && pageId != getCurrentPageId()) {
            application.setPageId(pageId);
        }
    }

    /**
     * The last page node is kept on the application through its get/setDataManager pair,
     * separately from the id above.
     */
    public static LayoutItem getLastPageNode() {
        HexinApplication application = HexinApplication.getInstance();
        return application != null ? application.getDataManager() : null;
    }

    public static void setLastPageNode(LayoutItem node) {
        HexinApplication application = HexinApplication.getInstance();
        if (application != null) {
            application.setDataManager(node);
        }
    }

    /**
     * 返回当前页面的activity
     *
     * @return
     */
    public static Activity getCurrentActivity() {

        // Comes from the UI manager. getGlobalCurrentActivity instead returns the activity last
        // stored through setGlobalCurrentActivity on the runtime manager, so the two can differ.
        BaseMenuPresenter manager = getUiManager();
        if (manager != null) {
            return manager.getActivity();
        }
        return null;
    }

    public static Activity getGlobalCurrentActivity() {
        if (mRuntimeDataManager != null) {
            return mRuntimeDataManager.getActivity();
        }
        return null;
    }

    public static void setGlobalCurrentActivity(Activity activity) {
        if (mRuntimeDataManager != null) {
            mRuntimeDataManager.setActivity(activity);
        }
    }

    /**
     * Returns null for a null activity or window; otherwise the window's decor view, cast to
     * ViewGroup so views can be added to and found in it.
     */
    public static ViewGroup getCurrentDecorView(Activity activity) {
        Window window = getCurrentWindow(activity);
        if (window == null) {
            return null;
        }
        return (ViewGroup) window.getDecorView();
    }

    /**
     * 取Activity的窗口
     *
     * @param activity
     * @return
     */
    public static Window getCurrentWindow(Activity activity) {
        if (activity == null) {
            return null;
        } else {
            return activity.getWindow();
        }
    }

    /**
     * 获取当前页面(有可能为空)
     *
     * @return
     */
    @Deprecated
    public static DetailPage getCurrentPage() {
        BaseMenuPresenter manager = getUiManager();
        if (manager != null) {
            return manager.getMenuData();
        }
        return null;
    }

    public static EQBasicStockInfo getCurrentPageStockInfo() {
        DetailPage currentPage = getCurrentPage();
        return currentPage != null ? currentPage.getStockInfo() : null;
    }

    /**
     * True only when the current page's fragment view is a LightHorseWebView; no current page
     * gives false.
     */
    public static boolean isWebPageNow() {
        DetailPage currentPage = getCurrentPage();
        if (currentPage == null) {
            return false;
        }
        return currentPage.getFragmentView() instanceof LightHorseWebView;
    }

    /**
     * 取当前 tab 的页面数据
     *
     * @return
     */
    public static LandCurveData getTitleLabelListStruct() {
        // Maps the selected tab to a runtime slot: 0 gives K, 1 and 3 give I, 2 gives J, and 4
        // gives H. Any other index, INDEX_FIVE included, gives null.
        LandCurveData data = null;
        if (mRuntimeDataManager == null) {
            return null;
        }
        switch (selectTabIndex) {
            case INDEX_DDE:
                data = mRuntimeDataManager.getDataSourceK();
                break;
            case INDEX_OPEN:
            case INDEX_HQ:
                data = mRuntimeDataManager.getDataSourceI();
                break;
            case INDEX_ZIXUAN:
                data = mRuntimeDataManager.getDataSourceJ();
                break;
            case INDEX_MNCG:
                data = mRuntimeDataManager.getDataSourceH();
                break;
            default:
                data = null;
                break;
        }
        return data;
    }

    /**
     * 保存当前 tab 的页面数据
     *
     * @param data
     */
    public static void saveTitleLabelListStruct(LandCurveData data) {
        saveTitleLabelListStruct(data, -1);
    }

    /**
     * An index of 0 or more overrides selectTabIndex, while the one-argument overload passes -1
     * and so writes the slot of the selected tab.
     */
    public static void saveTitleLabelListStruct(LandCurveData data, int index) {
        if (mRuntimeDataManager == null) {
            return;
        }
        int selectTab = selectTabIndex;
        // For example, saveTitleLabelListStruct(data, 4) writes slot H even while tab 0 is
        // selected.
        if (index >= 0) {
            selectTab = index;
        }
        switch (selectTab) {
            case INDEX_DDE:
                mRuntimeDataManager.setDataSourceK(data);
                break;
            case INDEX_ZIXUAN:
                mRuntimeDataManager.setDataSourceJ(data);
                break;
            case INDEX_OPEN:
            case INDEX_HQ:
            case INDEX_FIVE:
                mRuntimeDataManager.setDataSourceI(data);
                if (lastTabIndex == INDEX_ZIXUAN) {
                    mRuntimeDataManager.setDataSourceJ(data);
                }
                break;
            case INDEX_MNCG:
                mRuntimeDataManager.setDataSourceH(data);
                break;
            default:
                break;
        }
        // In landscape, a clone of the data also goes into slot G, so the landscape copy is a
        // separate object from the tab slot; a null argument stores null.
        if (HexinUtils.isLandscape()) {
            mRuntimeDataManager.setDataSourceG(data == null ? null : data.clone());
        }
    }

    /**
     * Slot G holds landscape data, F a backup of the current tab's data, and E the PIP backup;
     * each accessor does nothing, or returns null, without a runtime manager.
     */
    public static LandCurveData getLandPageTitleLabelListStruct() {
        if (mRuntimeDataManager != null) {
            return mRuntimeDataManager.getDataSourceG();
        }
        return null;
    }

    public static void clearLandPageTitleLabelListStruct() {
        if (mRuntimeDataManager != null) {
            mRuntimeDataManager.setDataSourceG(null);
        }
    }

    public static LandCurveData getBackupTitleLabelListStruct() {
        if (mRuntimeDataManager != null) {
            return mRuntimeDataManager.getDataSourceF();
        }
        return null;
    }

    /**
     * Copies the current tab's slot reference into F without cloning, so later changes to that
     * object also show in the backup.
     */
    public static void backupTitleLabelListStruct() {
        if (mRuntimeDataManager != null) {
            mRuntimeDataManager.setDataSourceF(getTitleLabelListStruct());
        }
    }

    /**
     * Unlike the landscape branch of saveTitleLabelListStruct, this stores the given object itself
     * rather than a clone.
     */
    public static void saveLandPageTitleLabelListStruct(LandCurveData data) {
        if (mRuntimeDataManager != null) {
            mRuntimeDataManager.setDataSourceG(data);
        }
    }

    public static void removeBackupTitleLabelListStruct() {
        if (mRuntimeDataManager != null) {
            mRuntimeDataManager.setDataSourceF(null);
        }
    }

    /**
     * Slot E is written only by the PIP backup methods.
     */
    public static void removeBackupTitileLabelForPIP() {
        if (mRuntimeDataManager != null) {
            mRuntimeDataManager.setDataSourceE(null);
        }
    }

    public static void saveBackupTitileLabelForPIP(LandCurveData lData) {
        if (mRuntimeDataManager != null) {
            mRuntimeDataManager.setDataSourceE(lData);
        }
    }

    public static LandCurveData getBackupTitleLabelForPIP() {
        LandCurveData returnLs = null;

        if (mRuntimeDataManager != null) {
            returnLs = mRuntimeDataManager.getDataSourceE();
        }
        return returnLs;
    }

    /**
     * False both when no runtime manager exists and when it reports the standout window as hidden.
     */
    public static boolean isStandoutWindowShow() {
        return (getmRuntimeDataManager() != null
                && getmRuntimeDataManager().isStandoutWindowShow());
    }

    /**
     * 得到用户手机自选股信息列表
     */
    public static String[][] getSelfCodeList() {
        // Returns null, not an empty array, when no self-stock manager is set.
        String[][] codes = null;
        if (mSelfStockManager != null) {
            codes = mSelfStockManager.toCodeAndMarketArray();
        }
        return codes;
    }

    /**
     * Unlike the other self-stock methods, this one creates a SelfStockManager when none exists.
     * After this call the no-op paths of the other methods stop applying.
     */
    public static Vector<SelfStockInfo> getSelfStockInfoList() {
        if (mSelfStockManager == null) {
            mSelfStockManager = new SelfStockManager();
        }
        return mSelfStockManager.getSelfStocks();
    }

    public static SelfStockManager getSelfStockManager() {
        return mSelfStockManager;
    }

    /**
     * 自选股列表Size
     *
     * @return
     */
    public static int getSelfStockInfoSize() {
        // Does not create a manager, so the size is 0 until init or getSelfStockInfoList supplies
        // one.
        int len = 0;
        if (mSelfStockManager != null) {
            len = mSelfStockManager.getSelfStocks().size();
        }
        return len;
    }

    /**
     * 同步自选股列表
     *
     * @param names   自选股名称列表
     * @param codes   自选股代码列表，顺序必须与名称列表对应
     * @param markets 所在市场列表，顺序必须与名称列表对应
     */
    public static void syncSelfstock(String[] names, String[] codes, String[] markets) {
        // The arguments are reordered to the manager's codes, names, markets order. All three
        // arrays are expected to be index-aligned.
        if (mSelfStockManager != null) {
            mSelfStockManager.syncSelfStock(codes, names, markets);
        }
    }

    /**
     * 判断是否已经添加到自选股了
     *
     * @param code
     * @param market
     * @return
     */
    public static boolean isSelfStock(String code, String market) {
        boolean isExist = false;
        if (mSelfStockManager != null) {
            isExist = mSelfStockManager.containsSelfStock(code, market);
        }
        return isExist;
    }

    /**
     * 把新增的自选股信息存到数据库
     *
     * @param name
     * @param code
     * @param market
     */
    public static void addSelfStockToDB(String name, String code, String market) {
        // The name and code swap places for the manager's addSelfStock(code, name, market)
        // signature.
        if (mSelfStockManager != null) {
            mSelfStockManager.addSelfStock(code, name, market);
        }
    }

    public static void deleteSelfStock(String code, String market) {
        if (mSelfStockManager != null) {
            mSelfStockManager.deleteSelfStock(code, market);
        }
    }

    /**
     * 增加自选股
     *
     * @param stockInfo
     */
    public static void addSelfcode(int requestId, int appFrameId, EQBasicStockInfo stockInfo) {
        addSelfcode(requestId, appFrameId, stockInfo, true);
    }

    public static void addSelfcode(int requestId, int appFrameId, EQBasicStockInfo stockInfo, boolean isDDE) {
        addSelfcode(requestId, appFrameId, stockInfo, isDDE, true);
    }

    /**
     * Adds one stock by sending a request instead of writing storage. Invalid stock info returns
     * at once, and a full list (3000 or more entries) shows a toast when showToast is set.
     */
    public static void addSelfcode(int requestId, int appFrameId, EQBasicStockInfo stockInfo, boolean isDDE,
            boolean showToast) {

        // Validation happens before any state is touched, so invalid input does not change the tip
        // flag or the pending fields.
        if (!HexinUtils.isStockInfoValidate(stockInfo)) {
            return;
        }
        // The isDDE flag is stored as the runtime manager's self-stock tip flag before any other
        // check.
        if (mRuntimeDataManager != null) {
            mRuntimeDataManager.setSelfStockTipEnabled(isDDE);
        }
        String code = stockInfo.mStockCode;
        String name = stockInfo.mStockName;
        String market = stockInfo.mMarket;
        Context context = HexinApplication.getApp();
        if (code != null) {
            // getSelfStockInfoSize is 0 without a manager, so the 3000 cap cannot trigger in that
            // case.
            if (getSelfStockInfoSize() >= 3000) {
                if (showToast) {
                    HexinToast toast = HexinToast.makeToastWithGravity(context, context.getResources()
                            .getString(com.ellevik.stockscreener.R.string.selfcode_reach_max), 2000, 0);
                    toast.show();
                }
                return;
            }
            // Only a stock that is not yet in the list is sent. Its name, code and market are kept
            // in the runtime manager as pending values while the request is out.
            if (MiddlewareProxy.isSelfStock(code, market) == false) {
                if (mRuntimeDataManager != null) {
                    mRuntimeDataManager.setSuffix(name);
                    mRuntimeDataManager.setCodePrefix(code);
                    mRuntimeDataManager.setMarketPrefix(market);
                }

                // Request text is newline-separated key=value pairs. For example, code C and
                // market M give "reqctrl=1401\nstockcode=C\nmarketcode=M".
                String temp = "reqctrl=1401\nstockcode=" + code + "\nmarketcode=" + market;
                // Values pass by position through the request overloads: the frame id becomes
                // requestId, the page id becomes -1, and the request id becomes appFrameId; the
                // send is urgent and has no timer.
                request(requestId, -1, appFrameId, temp, true, false);
                return;
            }
        }
        // Reached when the code is null or the stock is already a self stock; the three pending
        // fields are reset to "".
        if (mRuntimeDataManager != null) {
            mRuntimeDataManager.setSuffix("");
            mRuntimeDataManager.setCodePrefix("");
            mRuntimeDataManager.setMarketPrefix("");
        }
    }

    /**
     * 删除自选股
     *
     * @param stockInfo
     */
    public static void deleteSelfcode(int requestId, int appFrameId, EQBasicStockInfo stockInfo) {
        deleteSelfcode(requestId, appFrameId, stockInfo, true);
    }

    /**
     * Mirrors addSelfcode with reqctrl 1402 and no size check. isDDE also decides whether a toast
     * is shown for deleting a stock that is not in the list.
     */
    public static void deleteSelfcode(int requestId, int appFrameId, EQBasicStockInfo stockInfo, boolean isDDE) {
        if (!HexinUtils.isStockInfoValidate(stockInfo)) {
            return;
        }
        if (mRuntimeDataManager != null) {
            mRuntimeDataManager.setSelfStockTipEnabled(isDDE);
        }
        String name = stockInfo.mStockName;
        String code = stockInfo.mStockCode;
        String market = stockInfo.mMarket;
        // A null code, or a stock that is not a self stock, skips the send and falls through to
        // clearing the pending fields.
        if (code != null && MiddlewareProxy.isSelfStock(code, market)) {
            if (mRuntimeDataManager != null) {
                mRuntimeDataManager.setSuffix(name);
                mRuntimeDataManager.setCodePrefix(code);
                mRuntimeDataManager.setMarketPrefix(market);
            }
            // Sent through the same six-argument overload as the add path, so the frame id, page
            // id and request id come out the same way.
            String temp = "reqctrl=1402\nstockcode=" + code + "\nmarketcode=" + market;
            request(requestId, -1, appFrameId, temp, true, false);
            return;
        }
        if (mRuntimeDataManager != null) {
            mRuntimeDataManager.setSuffix("");
            mRuntimeDataManager.setCodePrefix("");
            mRuntimeDataManager.setMarketPrefix("");
        }
        // Toast shown only for the non-sent case and only when isDDE is true.
        if (isDDE) {
            HexinToast toast = HexinToast.makeToastWithGravity(HexinApplication.getApp(), HexinApplication.getApp().getResources()
                    .getString(com.ellevik.stockscreener.R.string.tip_del_selfstock_repeat), 2000, 0);
            toast.show();
        }
    }

    /**
     * 清空手机自选股列表
     */
    public static void clearSelfCodeList() {
        if (mSelfStockManager != null) {
            mSelfStockManager.clearSelfStocks();
        }
    }

    /**
     * 添加自选股信息变动通知
     *
     * @param notifyMSelfInfo
     */
    public static void addSelfStockChangeListener(SelfStockListener2 notifyMSelfInfo) {
        if (mSelfStockManager != null) {
            mSelfStockManager.addListener(notifyMSelfInfo);
        }
    }

    /**
     * 删除自选股信息变动通知
     *
     * @param notifyMSelfInfo
     */
    public static void removeSelfStockChangeListener(SelfStockListener2 notifyMSelfInfo) {
        if (mSelfStockManager != null) {
            mSelfStockManager.removeListener(notifyMSelfInfo);
        }
    }

    /**
     * 设置自选股信息变动通知
     *
     * @param notifyMSelfInfo
     */
    public static void setSelfStockChangeListener(@Nullable SelfStockListener2 notifyMSelfInfo) {
        if (mSelfStockManager != null) {
            mSelfStockManager.setGlobalListener(notifyMSelfInfo);
        }
    }

    /**
     * Renames the first self-stock entry that matches the code and market, and stops there.
     * getSelfStockInfoList may create a self-stock manager as a side effect.
     */
    public static void updateStockNameInSelfStockList(EQBasicStockInfo stockInfo) {
        if (stockInfo == null || stockInfo.mStockName == null) {
            return;
        }
        Vector<SelfStockInfo> selfStockInfoList = getSelfStockInfoList();
        if (selfStockInfoList == null || selfStockInfoList.isEmpty()) {
            return;
        }
        for (SelfStockInfo info : selfStockInfoList) {
            // A temporary SelfStockInfo built from code and market is the comparison key, so the
            // name plays no part in matching.
            if (info.isSameStock(new SelfStockInfo(stockInfo.mStockCode, stockInfo.mMarket))) {
                info.setName(stockInfo.mStockName);
                break;
            }
        }
    }

    /**
     * The deprecated request overloads all end in RequestBuilder4. Arguments are passed by
     * position, so the first ends up as frame id, the second as page id and the third as request
     * id, whatever the parameter names say.
     */
    @Deprecated
    public static void request(int requestId, int appFrameId, int reqTempBuf, String data) {
        request(requestId, appFrameId, reqTempBuf, data, false, false);
    }

    /**
     * Sends with an explicit request type; trade ids take the trade builder with a "wt_account"
     * parameter of null added.
     */
    @Deprecated
    public static void request(int requestId, int appFrameId, int reqTempBuf, int subType, String data) {
        request(requestId, appFrameId, reqTempBuf, data, true, false, true, subType);
    }

    /**
     * Parameter names here are in a different order than in the neighbouring overloads, but the
     * values are forwarded unchanged by position.
     */
    @Deprecated
    public static void request(int requestId, int reqTempBuf, int appFrameId, String data, boolean isUrgent,
            boolean isTimer) {
        request(requestId, reqTempBuf, appFrameId, data, isUrgent, isTimer, true);

    }

    /**
     * Fills in the default timeout and sends through the overload that fixes the request type at
     * 65536.
     */
    @Deprecated
    public static void request(int requestId, int appFrameId, int reqTempBuf, String data, boolean isUrgent,
            boolean isTimer, boolean isUniqueForReqId) {
        request(requestId, appFrameId, reqTempBuf, data, isUrgent, isTimer, TIME_OUT_DEFAULT, true);
    }

    /**
     * Pages for which TradeUtils2.isTradeId(requestId) holds go through the trade builder; all
     * others use the common one. The request type is fixed at 65536 on this path.
     */
    @Deprecated
    public static void request(int requestId, int appFrameId, int reqTempBuf, String data, boolean isUrgent,
            boolean isTimer, int timeout, boolean isUniqueForReqId) {
        (TradeUtils2.isTradeId(requestId) ? RequestBuilder4.trade(true) : RequestBuilder4.common())
                .setFrameId(requestId)
                .setPageId(appFrameId)
                .setRequestId(reqTempBuf)
                .setRequestType(65536)
                .setRequestText(data)
                .setUrgent(isUrgent)
                .setTimer(isTimer)
                .setTimeout(timeout)
                .send();
    }

    /**
     * 发送请求
     *
     * @param requestId
     * @param appFrameId
     * @param reqTempBuf
     * @param isUrgent
     * @param isTimer
     * @param subType
     */
    @Deprecated
    public static void request(int requestId, int appFrameId, int reqTempBuf, String data, boolean isUrgent,
            boolean isTimer, boolean isUniqueForReqId, int subType) {
        (TradeUtils2.isTradeId(requestId)
                ? RequestBuilder4.trade(true).addParam("wt_account", null)
                : RequestBuilder4.common())
                .setFrameId(requestId)
                .setPageId(appFrameId)
                .setRequestId(reqTempBuf)
                .setRequestType(subType)
                .setRequestText(data)
                .setUrgent(isUrgent)
                .setTimer(isTimer)
                .send();
    }

    /**
     * Uses getUserId as the user id before delegating to the full requestYCC overload.
     */
    public static void requestYCC(int requestId, int appFrameId, int reqTempBuf, String data, boolean isUrgent,
            boolean isTimer) {
        requestYCC(requestId, appFrameId, reqTempBuf, data, isUrgent, isTimer, getUserId());
    }

    public static void requestYCC(int requestId, int appFrameId, int reqTempBuf, String data, boolean isUrgent,
            boolean isTimer, String userId) {
        // Logs a debug ELK entry with the request text under the watchlist business type before
        // the request is sent.
        ELKUtils.sendDebugElk(71016, "requestYCC requestText:" + data, ELKEnum.ELKBusinessType.WATCHLIST);
        request(requestId, appFrameId, reqTempBuf, data, isUrgent, isTimer, true);
    }

    /**
     * 填充请求内容
     */
    @Deprecated
    public static void addRequestToBuffer(int requestId, int appFrameId, int reqTempBuf, String data) {
        // Buffered requests are only stored here; requestFlush later sends the common buffer as
        // one merged send.
        RequestBuilder4.requestBuffer().addToBuff(requestId, appFrameId, reqTempBuf, data);
    }

    public static void clearRequestPageList() {
        RequestBuilder4.requestBuffer().clearBuff();
    }

    /**
     * The handler is turned into its EventBus2 handler id, and that id selects the buffered entry
     * to remove.
     */
    @Deprecated
    public static void removeRequestStruct(int requestId, int appFrameId, MessageReceiver3 handler) {
        RequestBuilder4.requestBuffer().removeBuff(requestId, appFrameId, EventBus2.getHandlerId(handler));
    }

    @Deprecated
    public static void removeRequestStruct(int requestId, int appFrameId, int reqTempBuf) {
        RequestBuilder4.requestBuffer().removeBuff(requestId, appFrameId, reqTempBuf);
    }

    /**
     * 把缓存的多个请求合并发送
     *
     * @param isUrgent 是否是急需的
     */
    @Deprecated
    public static void requestFlush(boolean isUrgent) {
        // Flushes only the common builder's buffer; the quote and temp buffers have their own
        // flush methods.
        RequestBuilder4.common()
                .setUrgent(isUrgent)
                .flush();
    }

    /**
     * Builds and sends the request on the background path with esubid as request type.
     */
    public static void requestInBackGround(int requestId, int reqBufUniqueCode, int appFrameId, int esubid,
            String data, boolean fullReqIdFlag) {
        RequestBuilder4.common()
                .setRequest(requestId, reqBufUniqueCode, appFrameId, data)
                .setRequestType(esubid)
                .sendInBackground();
    }

    /**
     * 取消订阅
     *
     * @param messageReceiver
     */
    public static void unSubscribe(MessageReceiver3 messageReceiver) {
        // Resolves the receiver's id first. If that throws QueueFullException, the error is logged
        // and nothing is unsubscribed.
        try {
            int umhandlerId = EventBus2.getReceiverId(messageReceiver);
            unSubscribe(umhandlerId);
        } catch (QueueFullException e) {
            LogUtil2.printStackTrace(e);
        }
    }

    /**
     * Drops the stock push subscription for the id before removing the event handler.
     */
    public static void unSubscribe(int umhandlerId) {
        SubscribeManager.getInstance().unsubscribe(umhandlerId);
        // Removing the handler last lets the subscription manager finish its unsubscribe while the
        // handler id is still registered.
        EventBus2.removeHandler(umhandlerId);
    }

    /**
     * Posted through ThreadUtils2, so removal happens after the current call returns rather than
     * at once.
     */
    public static void removePage(int appFrameId) {
        ThreadUtils2.post(() -> removePageNow(appFrameId));
    }

    public static void removePageNow(int appFrameId) {
        try {
            // If the page is the current one, a BackAction(1) is dispatched at once and no stack
            // is searched.
            if (getCurrentPageId() == appFrameId) {
                executorActionNow(new BackAction(1));
                return;
            }
            List<PageStackController> controlStacks = getUiManager().getItems();
            if (controlStacks.isEmpty()) {
                return;
            }

            // Otherwise each page stack is asked to finish controllers for the id, so the page is
            // removed wherever it appears.
            for (int i = 0; i < controlStacks.size(); i++) {
                PageStackController controlStack = controlStacks.get(i);
                controlStack.finishControllers(appFrameId);
            }
        } catch (Exception e) {
            // Any exception, including one from a missing UI manager, is logged here and not
            // rethrown to the posted task.
            Logger18.ofDefault().error("removePage", "remove pageId = " + appFrameId + ", occurs exception", e);
        }
    }

    public static void subscribeNewRequest() {
    }

    @Deprecated
    public static void addRequestToHangqingTwoBuffer(int requestId, int reqBufUniqueCode, int appFrameId, String data) {
        RequestBuilder4.hangqingBuffer().addToBuff(requestId, reqBufUniqueCode, appFrameId, data);
    }

    @Deprecated
    public static void clearHangqingBufInstanceList() {
        RequestBuilder4.hangqingBuffer().clearInstanceList();
    }

    /**
     * Registers the push subscription first, using appFrameId as the key, then sends a non-urgent
     * quote request whose page id is requestId and whose request id is appFrameId.
     */
    public static void SubscribeRequestfor9001(int requestId, int appFrameId, String requestText,
            int[] extraDataTypes, List<EQBasicStockInfo> stockList, int maxNum, int[] pushFlags) {

        // transferList converts the stock list; a null list is passed on as null.
        SubscribeManager.getInstance().subscribe(appFrameId, transferList(stockList), extraDataTypes, maxNum);
        RequestBuilder4.hangqing().setPageId(requestId)
                .setRequestId(appFrameId)
                .setPushIndexes(pushFlags)
                .setRequestText(requestText)
                .setUrgent(false)
                .send();
    }

    /**
     * Subscribes under pushReqId and only buffers the request text; nothing goes out until the
     * buffer is flushed.
     */
    public static void addSubscribeRequestToBuff(int index, int pushReqIndex, int pushReqId, String data,
            int[] extraDataTypes, List<EQBasicStockInfo> stockList, int maxNum) {
        SubscribeManager.getInstance().subscribe(pushReqId, transferList(stockList), extraDataTypes, maxNum);

        addRequestToBuffer(index, pushReqIndex, pushReqId, data);
    }

    /**
     * Subscribes under reqTempBuf, then sends immediately through the seven-argument request
     * overload.
     */
    public static void subscribeRequest(int requestId, int appFrameId, int reqTempBuf, String data, boolean isUrgent,
            boolean isTimer, int[] extraDataTypes, List<EQBasicStockInfo> stockList, int pushType) {

        SubscribeManager.getInstance().subscribe(reqTempBuf, transferList(stockList), extraDataTypes, pushType);

        request(requestId, appFrameId, reqTempBuf, data, isUrgent, isTimer, true);
    }

    /**
     * Flushes the quote buffer with the given urgency and push type.
     */
    @Deprecated
    public static void requestFlushHangqingTempReqBuf(boolean driver, int pushType) {
        RequestBuilder4.hangqing()
                .setUrgent(driver)
                .setPushType(pushType)
                .flush();
    }

    /**
     * Flushes the temp buffer with the urgency, push type and replace flag given.
     */
    @Deprecated
    public static void requestFlushTempReqbuf(boolean driverUrgen, int pushType, boolean replaceId) {
        RequestBuilder4.temp()
                .setUrgent(driverUrgen)
                .setPushType(pushType)
                .setReplace(replaceId)
                .flush();
    }

    /**
     * Null input, an invalid code or no stock cache gives null; otherwise the lookup goes to
     * StockCache.getStockInfoFromCache.
     */
    public static EQBasicStockInfo getStockInfoFromDB(EQBasicStockInfo stockInfo) {
        if (stockInfo == null || !stockInfo.isStockCodeValiable()) {
            return null;
        }
        if (mStockListCacheManager != null) {
            return mStockListCacheManager.getStockInfoFromCache(stockInfo);
        }
        return null;
    }

    /**
     * 根据代码和名称获取市场
     *
     * @param stockInfo
     */
    public static String getStockMarketByCodeAndName(EQBasicStockInfo stockInfo) {
        // Looks the stock up in the cached list. If a non-empty market is found, it is written
        // into the caller's stockInfo and the cache is updated with it.
        String market = null;

        EQBasicStockInfo newStockInfo = null;
        if (mStockListCacheManager != null) {
            newStockInfo = mStockListCacheManager.findStockInList(stockInfo);
            if (newStockInfo != null) {
                market = newStockInfo.mMarket;
            }
        }
        // The caller's object is changed only on a hit; otherwise the method returns null or the
        // empty market found and leaves stockInfo as it was.
        if (newStockInfo != null && market != null && !TextUtils.isEmpty(market)) {
            stockInfo.mMarket = market;
            if (mStockListCacheManager != null) {
                mStockListCacheManager.updateCache(stockInfo);
            }
        }

        return market;
    }

    /**
     * 更新数据库
     *
     * @param stockInfo
     */
    public static void updateStockInfoToDb(EQBasicStockInfo stockInfo) {
        // Invalid info is ignored; valid info updates the stock list and then the cache, in that
        // order.
        if (stockInfo == null ||
                !HexinUtils.isStockInfoValidate(stockInfo)) {
            return;
        }

        if (mStockListCacheManager != null) {
            mStockListCacheManager.updateStockList(stockInfo);

            mStockListCacheManager.updateCache(stockInfo);
        }
    }

    public static Cursor queryWithSqlInHexin(String sql) {
        return null;
    }

    public static String getCurrentAccount() {
        return null;
    }

    /**
     * Returns null, not an empty map, when no stock cache is set.
     */
    public static Map<String, String> getStocksNameFromDB(String[] codes, String[] markets) {
        if (mStockListCacheManager != null) {
            return mStockListCacheManager.queryStocksByCodes(codes, markets);
        }
        return null;
    }

    /**
     * Groups codes by market in order of first appearance. For example, [A/m1, B/m2, C/m1] gives
     * "m1(A,C),m2(B)", and an empty list gives "".
     */
    public static String getStockListReqStr(List<EQBasicStockInfo> stockList) {
        List<String> markets = new ArrayList<>();
        // Duplicate markets are collapsed here, so the outer loop below handles each market once.
        for (EQBasicStockInfo info : stockList) {
            if (!markets.contains(info.mMarket)) {
                markets.add(info.mMarket);
            }
        }
        StringBuilder builder = new StringBuilder();
        for (String market : markets) {
            StringBuilder codes = new StringBuilder();
            for (EQBasicStockInfo info : stockList) {
                if (TextUtils.equals(market, info.mMarket)) {
                    codes.append(info.mStockCode);
                    codes.append(",");
                }
            }
            // Drops the trailing comma of the code list; a market with no codes cannot occur,
            // since every market came from some entry.
            String codeStr = codes.length() > 0 ? codes.substring(0, codes.length() - 1) : "";
            builder.append(market).append("(").append(codeStr).append(")").append(",");
        }
        // Removes the comma after the last market group.
        return builder.length() > 0 ? builder.substring(0, builder.length() - 1) : "";
    }

    public static String getSidFromLocal() {
        UserInfoAccessor instance = UserInfoAccessor.INSTANCE;
        return instance.getSid();
    }

    /**
     * Decides whether leaving the last page node for the given node should stop real-time data. It
     * returns true only when a stop was requested, and false when there is no last node or no node
     * loader.
     */
    public static boolean requestStopRealTimeData(LayoutItem node) {
        LayoutItem currentNodeInfo = getLastPageNode();
        if (currentNodeInfo == null) {
            return false;
        }
        int currentPageId = currentNodeInfo.getPageId();
        // A null target node counts as page id -1.
        int pageId = -1;
        if (node != null) {
            pageId = node.getPageId();
        }
        SupportPageLoader nodeLoader = getNodeManager();
        if (nodeLoader != null) {
            // Stops the current page when it is in the stat group and the target is not, or when
            // the target is 2790. For example, current 10 in the group and target 20 outside it
            // stops page 10.
            if (currentPageId != pageId && nodeLoader.isInStatGroup(currentPageId)
                    && (!nodeLoader.isInStatGroup(pageId) || pageId == 2790)) {
                requestStopRealTimeData(currentPageId);
                return true;
            }

            //如果切换界面，则关闭当前pip界面的信息订阅
            else if (currentPageId != pageId && currentNodeInfo.isPipPage() && node != null && !node.isPipPage()) {
                // Otherwise, leaving a PIP page for a non-null, non-PIP node stops only the PIP
                // push.
                reqeustStopPIPRealTimedata();
                return true;
            }
        }
        return false;
    }

    public static void requestStopRealTimeData() {
        requestStopRealTimeData(getCurrentPageId());
    }

    /**
     * 停止页面的实时数据
     *
     * @param pageId 页面标识
     */
    public static void requestStopRealTimeData(int pageId) {
        // Page 9001 goes to the PIP stop on the quote builder instead of the common one.
        if (pageId == 9001) {
            reqeustStopPIPRealTimedata();
            return;
        }
        // -1, which getCurrentPageId returns when there is no page, sends nothing; trade page ids
        // are replaced by 2250 before the stop.
        if (pageId != -1) {
            if (TradeUtils2.isTradeId(pageId)) {
                pageId = 2250;
            }
            RequestBuilder4.common()
                    .setFrameId(pageId)
                    .stopRealTimeData();
        }
    }

    /**
     * Uses click type 1 by default.
     */
    public static void saveBehaviorStr(String behaviorStr) {
        saveBehaviorStr(behaviorStr, 1);
    }

    /**
     * 保存用户操作记录
     *
     * @param behaviorStr
     */
    public static void saveBehaviorStr(String behaviorStr, int clickType) {
        // Skips silently when there is no behaviour instance or the string is null. The timestamp
        // is the server time in seconds from CbasLogUtils.
        UserBehaviorAnalysis2 userBehaviorInstance = getUserBehaviorInstance();
        if (userBehaviorInstance != null && behaviorStr != null) {
            userBehaviorInstance.saveBehavior(behaviorStr, clickType, CbasLogUtils.getServerTimeSeconds());
        }
    }

    /**
     * 保存买卖点开关
     *
     * @param type
     * @param isMainKLine
     */
    public static void saveBSPointOn(boolean isMainKLine, int type) {
        // The K-line flag selects the preference key. A type of 1 stores true and any other type
        // stores false.
        String keyName = "sp_key_switch_bspoint";
        if (isMainKLine) {
            keyName = "sp_key_kbspoint_show_switch";
        }
        if (type == 1) {
            SharedPrefs.putBoolean("sp_tech_bspoint", keyName, true);
        } else {
            SharedPrefs.putBoolean("sp_tech_bspoint", keyName, false);
        }
    }

    /**
     * The stored flag defaults to true. A type of 1 asks "is it on", and any other type asks the
     * opposite: with the flag true, type 0 returns false.
     */
    public static boolean isBSPointOn(boolean isMainKLine, int type) {
        String keyName = "sp_key_switch_bspoint";
        if (isMainKLine) {
            keyName = "sp_key_kbspoint_show_switch";
        }
        boolean isOn = SharedPrefs.getBoolean("sp_tech_bspoint", keyName, true);
        if (type == 1) {
            return isOn;
        } else {
            return !isOn;
        }
    }

    /**
     * 保存持仓成本线
     *
     * @param state
     */
    public static void saveShowCostLine(int state) {
        // Stores the raw state under the current activity's preferences; isShowCostLine treats the
        // missing value as 1.
        SharedPrefs.putInt(getCurrentActivity(),
                "sp_costline_setting",
                "sp_tech_costline_state",
                state);
    }

    /**
     * 是否显示持仓成本线
     *
     * @param type
     */
    public static boolean isShowCostLine(int type) {
        // Type 1 is true when the state is 1, other types are true when it is not. With nothing
        // stored, type 1 gives true.
        int state = SharedPrefs
                .getInt(getCurrentActivity(),
                        "sp_costline_setting", "sp_tech_costline_state", 1);
        if (type == 1) {
            return state == 1;
        } else {
            return state != 1;
        }
    }

    /**
     * 保存复权设置
     *
     * @param state
     */
    public static void saveCFQ(int state) {
        // Updates the live curve data struct first, so the chart sees the new value at once, then
        // persists it.
        CurveRuntimeDataStruct runtimeStruct = getmRuntimeDataManager().getCurveDataStruct();
        if (runtimeStruct != null) {
            runtimeStruct.setStatQ(state);
        }
        // 保存到SP中
        SharedPrefs.putInt(getCurrentActivity(),
                "sp_cfq_setting",
                "sp_key_cfq_setting",
                state);
    }

    /**
     * A pending DK override is consumed instead of saving: it is reset to 0 and the given state is
     * dropped.
     */
    public static void saveDK(int state) {
        if (TechModeStore.hasDkOverride()) {
            TechModeStore.setDkOverride(0);
            return;
        }

        UserInfoAccessor mUserInfo = UserInfoAccessor.INSTANCE;
        String userId = mUserInfo.getUserId();
        // Without a user id nothing is saved, because the key is per user.
        if (TextUtils.isEmpty(userId)) {
            return;
        }

        // For example, user id 42 gives the key "sp_key_kline_dk_setting_42".
        String key = "sp_key_kline_dk_setting_" + userId;
        SharedPrefs.putInt(
                getCurrentActivity(),
                "sp_cfq_setting",
                key,
                state);

    }

    /**
     * Reads the per-user DK state stored by saveDK.
     */
    public static boolean getKLineDkstate(int type) {
        // When DK is on by default, true is returned for every type and user.
        if (TechModeStore.isDefaultDkOn()) {
            return true;
        }
        UserInfoAccessor mUserInfo = UserInfoAccessor.INSTANCE;
        String userId = mUserInfo.getUserId();
        if (TextUtils.isEmpty(userId)) {
            return false;
        }
        String key = "sp_key_kline_dk_setting_" + userId;
        // Defaults to 0, so with nothing stored type 1 gives false and other types give true. A
        // missing user id gives false before this read.
        int state = SharedPrefs
                .getInt(getCurrentActivity(),
                        "sp_cfq_setting",
                        key, 0);

        if (type == 1) {
            return state == 1;
        } else {
            return state != 1;
        }
    }

    /**
     * 保存缺口设置
     *
     * @param state
     */
    public static void saveQK(int state) {
        // Stored as an integer; isShowKGap treats the missing value as 0, so the gap is off by
        // default for type 1.
        SharedPrefs.putInt(
                getCurrentActivity(),
                "sp_cfq_setting",
                "sp_kgap_setting",
                state);
    }

    /**
     * 保存均线是否打开
     *
     * @param state
     */
    public static void saveKLJX(int state) {
        // Any state other than 1 stores false.
        if (state == 1) {
            SharedPrefs.writeBoolean(
                    getCurrentActivity(),
                    "sp_kline_average_open",
                    "sp_key_kline_average_open",
                    true);
        } else {
            SharedPrefs.writeBoolean(
                    getCurrentActivity(),
                    "sp_kline_average_open",
                    "sp_key_kline_average_open",
                    false);
        }
    }

    /**
     * 查看当前的复权设置
     *
     * @return
     */
    public static int getCFQState() {
        // Returns 10 when nothing is stored. getIndex reports INDEX_QFQ for 10 and INDEX_CQ for
        // any other value.
        int state = SharedPrefs
                .getInt(getCurrentActivity(),
                        "sp_cfq_setting",
                        "sp_key_cfq_setting",
                        10);

        return state;
    }

    /**
     * 均线是否打开
     *
     * @param type
     */
    public static boolean isTurnOnDayAverage(int type) {
        // The average line defaults to open; type 1 returns the flag and other types return its
        // negation.
        boolean isOpen = SharedPrefs
                .getBoolean(getCurrentActivity(),
                        "sp_kline_average_open",
                        "sp_key_kline_average_open",
                        true);

        if (type == 1) {
            return isOpen;
        } else {
            return !isOpen;
        }
    }

    /**
     * 获取缺口设置
     */
    public static boolean isShowKGap(int type) {
        // Type 1 is true only when the stored state is 1.
        int state = SharedPrefs
                .getInt(getCurrentActivity(),
                        "sp_cfq_setting",
                        "sp_kgap_setting", 0);

        if (type == 1) {
            return state == 1;
        } else {
            return state != 1;
        }
    }

    /**
     * 保存指标设置
     *
     * @param tag
     * @param index
     */
    public static void setIndex(String tag, int index) {

        // A null tag throws NullPointerException, since Java's switch on String calls hashCode.
        // Unknown tags are ignored.
        switch (tag) {
            case INDEX_KLINE_JUNXIAN:
                saveKLJX(index);
                break;

            case INDEX_QK:
                saveQK(index);
                break;
            case INDEX_CQ:
                // INDEX_CQ and INDEX_QFQ ignore the index argument and store the fixed values 0
                // and 10.
                saveCFQ(0);
                break;
            case INDEX_QFQ:
                saveCFQ(10);
                break;
            case INDEX_DKQS:
                saveDK(index);
                break;

            case INDEX_FSMMD:
                saveBSPointOn(false, index);
                break;
            case INDEX_LSMMD:
                saveBSPointOn(true, index);

                break;
            case INDEX_JYCCCBX:
                saveShowCostLine(index);

                break;
            default:
                break;
        }
    }

    /**
     * 读取指标设置
     *
     * @param tag
     * @return
     */
    public static boolean getIndex(String tag, int index) {

        // INDEX_CQ and INDEX_QFQ likewise ignore the index; the other tags pass it on as the type.
        switch (tag) {
            case INDEX_KLINE_JUNXIAN:
                return isTurnOnDayAverage(index);
            case INDEX_QK:
                return isShowKGap(index);

            case INDEX_CQ:
                return getCFQState() != 10;

            case INDEX_QFQ:
                return getCFQState() == 10;
            case INDEX_DKQS:
                return getKLineDkstate(index);

            case INDEX_FSMMD:
                return isBSPointOn(false, index);
            case INDEX_LSMMD:
                return isBSPointOn(true, index);
            case INDEX_JYCCCBX:
                return isShowCostLine(index);
            default:
                break;
        }
        // Unknown tags report true.
        return true;
    }

    /**
     * Posts a GotoFrameAction(1, 11916) through executorAction, so the jump runs after the current
     * call.
     */
    public static void gotoLoginActivity() {
        GotoFrameAction gotoFrameAction = new GotoFrameAction(1, 11916);
        executorAction(gotoFrameAction);
    }

    /**
     * Behaves exactly like gotoLoginActivity.
     */
    public static void gotoLoginActivityWithCurrentOrientation() {
        gotoLoginActivity();
    }

    /**
     * 显示字体设置对话框
     *
     * @param contextActivity
     */
    public static final void showFontSettingDialog(Context contextActivity) {
        // Logs the open event, inflates the font layout and shows it in a two-button notice
        // dialog.
        MiddlewareProxy.saveBehaviorStr("zitizuofang");
        final FontSettingLayout view = (FontSettingLayout) LayoutInflater
                .from(contextActivity).inflate(com.ellevik.stockscreener.R.layout.page_font_setting, null);
        final Dialog dialog = LegacyNoticeFactory.createViewNoticeFlagged(contextActivity,
                contextActivity.getResources().getString(
                        com.ellevik.stockscreener.R.string.font_setting_title), view, contextActivity
                        .getResources().getString(com.ellevik.stockscreener.R.string.button_cancel),
                contextActivity.getResources().getString(R.string.button_ok),
                true);
        // The cancel button only dismisses; nothing is saved.
        dialog.findViewById(R.id.cancel_btn).setOnClickListener(
                new View.OnClickListener() {

                    @Override
                    public void onClick(View arg0) {
                        dialog.dismiss();
                    }
                });
        dialog.findViewById(R.id.ok_btn).setOnClickListener(
                new View.OnClickListener() {

                    @Override
                    public void onClick(View arg0) {
                        // Font data is saved before the size preference is read back, so the
                        // logged behaviour follows the value stored at that point.
                        view.saveFontData();
                        String mbehaviour = null;
                        int size = SharedPrefs.getInt(view.getContext(),
                                "_sp_font_size",
                                "news_font_size", -1);
                        // Stored sizes 0, 1 and 2 map to three behaviour strings. Any other value,
                        // including the default -1, logs nothing.
                        if (size == 1) {
                            mbehaviour = "zhongziti";
                        } else if (size == 2) {
                            mbehaviour = "daziti";
                        } else if (size == 0) {
                            mbehaviour = "xiaoziti";
                        }
                        if (mbehaviour != null) {
                            MiddlewareProxy.saveBehaviorStr(mbehaviour);
                        }
                        dialog.dismiss();
                    }
                });

        dialog.show();

    }

    /**
     * Exiting means the Hexin activity has flag 4 or flag 8; a non-Hexin activity or any exception
     * gives false.
     */
    public static boolean isAppExiting() {
        try {
            if (mUiManager != null && mUiManager.getActivity() != null) {
                Activity activity = mUiManager.getActivity();
                if (activity instanceof Hexin) {
                    return ((Hexin) activity).hasFlag(4) || ((Hexin) activity).hasFlag(8);
                }
            }
        } catch (Exception e) {
            LogUtil2.printStackTrace(e);
        }
        return false;
    }

    /**
     * @return
     */
    public static boolean isHexinFullScreen() {
        // Tests the FLAG_FULLSCREEN bit in the window attributes, and only for a Hexin activity.
        Activity activity = getCurrentActivity();
        if (activity instanceof Hexin
                && (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) == WindowManager.LayoutParams.FLAG_FULLSCREEN) {
            return true;
        }
        return false;
    }

    /**
     * Clears both the fullscreen and the layout-no-limits flags, but only when the fullscreen flag
     * is currently set.
     */
    public static void clearHexinFullScreenFlag() {
        Activity activity = getCurrentActivity();
        if (activity instanceof Hexin
                && (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) == WindowManager.LayoutParams.FLAG_FULLSCREEN) {
            Hexin hexin = (Hexin) activity;
            hexin.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            hexin.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
    }

    /**
     * Hides the fake status bar views that statusTranslucentAndSetColor adds to the decor view,
     * together with the activity's own hexin_status_bar.
     */
    public static void hideWebViewStatusBar(Activity activity) {
        ViewGroup decorView = getCurrentDecorView(activity);
        if (decorView == null) {
            return;
        }
        TextView textView = (TextView) decorView.findViewById(R.id.status_textView);
        TextView textView1 = (TextView) activity.findViewById(com.ellevik.stockscreener.R.id.hexin_status_bar);
        LinearLayout statusBackground = (LinearLayout) decorView.findViewById(R.id.status_background);
        // All three views must exist; if any is missing nothing is hidden, so the bar is never
        // half hidden.
        if (textView == null || textView1 == null || statusBackground == null) {
            return;
        }
        textView1.setVisibility(View.GONE);
        textView.setVisibility(View.GONE);
        statusBackground.setVisibility(View.GONE);
        Hexin hexin = getHexin();
        if (hexin != null) {
            // Removes the frame layout's top padding that made room for the bar, and turns off
            // fullscreen and the status bar flag on Hexin.
            View framelayout = (HexinBaseLayout) hexin.findViewById(R.id.frame_layout);
            if (framelayout != null) {
                framelayout.setPadding(framelayout.getPaddingLeft(), 0, framelayout.getPaddingRight(), framelayout.getPaddingBottom());
                hexin.setFullScreen(false);
                hexin.setStatusBarEnabled(false);
            }
        }
    }

    /**
     * Restores the normal status bar on a Hexin activity, unless status padding is suppressed.
     */
    public static void resetStatusTranslucentForFirstpage() {
        Activity activity = getCurrentActivity();
        // In PIP mode only fullscreen is turned off; the fake status bar is not rebuilt.
        if (ScreenFoldConfigure.isPipModel()) {
            if (activity instanceof Hexin) {
                Hexin hexin = (Hexin) activity;
                hexin.setFullScreen(false);
            }
            return;
        }
        if (activity instanceof Hexin) {
            Hexin hexin = (Hexin) activity;
            if (!hexin.isStatusPaddingSuppressed()) {
                hexin.setFullScreen(false);
                hexin.setHexinStatusBarVisible(true);
                hexin.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN); //退出全屏
                // With status padding enabled, the bar is set up again and the fake bar is
                // re-created or kept, and immersive styling is applied on target pages.
                if (hexin.isStatusPaddingEnabled()) {
                    hexin.setStatusBar();

                    statusTranslucentAndSetColor(hexin);
                    if (StatusBarUtils3.isTargetPage()) {
                        StatusBarUtils3.applyImmersiveStatusBar();
                    }
                }
            }
        }
    }

    /**
     * Makes the three status bar views visible, then runs the first-page reset.
     */
    public static void showStatusBar() {
        Activity activity = getCurrentActivity();
        ViewGroup decorView = getCurrentDecorView(activity);
        if (decorView == null) {
            return;
        }
        TextView textView = (TextView) decorView.findViewById(R.id.status_textView);
        TextView textView1 = (TextView) activity.findViewById(com.ellevik.stockscreener.R.id.hexin_status_bar);
        LinearLayout statusBackground = (LinearLayout) decorView.findViewById(R.id.status_background);
        if (textView == null || textView1 == null || statusBackground == null) {
            return;
        }
        textView1.setVisibility(View.VISIBLE);
        textView.setVisibility(View.VISIBLE);
        statusBackground.setVisibility(View.VISIBLE);
        // The reset runs only after all three views were found and shown.
        resetStatusTranslucentForFirstpage();
    }

    /**
     * @param activity
     */
    public static void changeStatusBackgroud(Activity activity, boolean showVip) {
        // Colours only the fake bar's text view, choosing between the VIP title bar colour and the
        // foreground layer colour, both resolved through the theme manager.
        if (activity != null) {
            ViewGroup decorView = getCurrentDecorView(activity);
            if (decorView == null) {
                return;
            }
            TextView textView = (TextView) decorView.findViewById(R.id.status_textView);
            if (textView == null) {
                return;
            }
            textView.setBackgroundColor(
                    ThemeResourceManager.getThemedColor(activity,
                            showVip ? R.color.titlebar_vip_bg : R.color.hx_color_foreground_layer1));
        }
    }

    /**
     * @param activity
     */
    public static void changeStatusBackgroundColor(Activity activity, int color) {
        // Sets a raw colour value, not a resource id, on the fake bar's text view.
        ViewGroup decorView = getCurrentDecorView(activity);
        if (decorView == null) {
            return;
        }
        TextView textView = (TextView) decorView.findViewById(R.id.status_textView);
        if (textView == null) {
            return;
        }
        textView.setBackgroundColor(color);
    }

    /**
     * Same effect as changeStatusBackgroundColor; the null check on the activity gives the same
     * result as getCurrentDecorView returning null.
     */
    public static void changeStatusBackgroud(Activity activity, int color) {
        if (activity != null) {
            ViewGroup decorView = getCurrentDecorView(activity);
            if (decorView == null) {
                return;
            }
            TextView textView = (TextView) decorView.findViewById(R.id.status_textView);
            if (textView == null) {
                return;
            }
            textView.setBackgroundColor(color);
        }
    }

    /**
     * -1 tells the full overload to use the default background colour.
     */
    public static void statusTranslucentAndSetColor(Activity activity) {
        statusTranslucentAndSetColor(activity, -1);
    }

    /**
     * Ensures the decor view holds a fake status bar: a LinearLayout with id status_background,
     * exactly as tall as the status bar, wrapping a TextView with id status_textView.
     */
    public static void statusTranslucentAndSetColor(Activity activity, int colorId) {
        // In PIP mode the fake bar is neither created nor resized.
        if (ScreenFoldConfigure.isPipModel()) {
            LogUtil2.info("AM_SCREEN", "statusTranslucentAndSetColor(): return cuase in pip or ps model.");
            return;
        }

        Window window = getCurrentWindow(activity);
        if (window == null) {
            return;
        }

        ViewGroup decorView = (ViewGroup) window.getDecorView();
        if (decorView == null) {
            return;
        }

        // The colour is applied only when a new bar is built below; an existing bar keeps its
        // colour.
        if (colorId == -1) {
            colorId = R.color.lh_color_bg_white_new;
        }

        // Target height for the fake bar, compared with the existing bar's measured height below.
        int height = ScreenUtils.getStatusBarHeight2(HexinApplication.getApp(), activity);
        TextView textBar = (TextView) decorView.findViewById(R.id.status_textView);
        if (textBar != null) {
            // A height of 0 means the existing bar has not been laid out yet; it is then kept as
            // is and not rebuilt.
            int barHeight = textBar.getHeight();
            LogUtil2.warn("AM_SCREEN", "statusTranslucentAndSetColor(): status bar height = "
                    + barHeight + ", getStatusBarHeight = " + height);
            // 高度不一致时移除旧的状态栏，重新创建
            if (barHeight != 0 && barHeight != height) {
                // The old bar is dropped when its laid-out height differs from the status bar
                // height, for example 60 against 72 after a display change, so it is rebuilt at
                // the new height.
                LinearLayout background = (LinearLayout) decorView.findViewById(R.id.status_background);
                if (background != null) {
                    background.removeAllViews();
                    decorView.removeView(background);
                }
                textBar = null;
            }
        }

        // Reached when no bar exists or the old one was just removed.
        if (textBar == null) {
            textBar = new TextView(activity);
            textBar.setBackgroundColor(ThemeResourceManager.getThemedColor(activity, colorId));
            textBar.setId(R.id.status_textView);
            ViewGroup.LayoutParams textBarLayoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            textBar.setLayoutParams(textBarLayoutParams);

            // The wrapper gets the exact status bar height, and the text view inside fills it.
            LinearLayout linearLayout = new LinearLayout(activity);
            ViewGroup.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, height);
            linearLayout.setLayoutParams(layoutParams);
            linearLayout.setId(R.id.status_background);
            linearLayout.setBackgroundColor(ThemeResourceManager.getThemedColor(activity, colorId));
            linearLayout.addView(textBar);
            // Added as the decor view's last child, so it draws on top of the content.
            decorView.addView(linearLayout);
            // Also resizes the activity's own hexin_status_bar to the same height.
            refreshFakeStatusBar(activity);
        }
    }

    /**
     * Lets content draw under a transparent system status bar. SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
     * makes the status bar icons dark.
     */
    public static void statusTranslucent(Activity activity) {
        Window window = getCurrentWindow(activity);
        if (window == null) {
            return;
        }
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // setSystemUiVisibility replaces all earlier visibility flags rather than adding to them.
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(android.graphics.Color.TRANSPARENT);
    }

    /**
     * Same as statusTranslucent but without the light-status-bar flag, so the icons stay light,
     * and with LAYOUT_STABLE added.
     */
    public static void statusNightTranslucent(Activity activity) {
        Window window = getCurrentWindow(activity);
        if (window == null) {
            return;
        }
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(android.graphics.Color.TRANSPARENT);
    }

    /**
     * Sets FLAG_FULLSCREEN through the attributes and then clears FLAG_LAYOUT_NO_LIMITS; a null
     * activity is ignored.
     */
    public static void setActivityFullScreen(Activity activity) {
        Window window;
        WindowManager.LayoutParams params;
        if (activity != null) {
            window = activity.getWindow();
            params = window.getAttributes();
            params.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
            window.setAttributes(params);
            window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
    }

    /**
     * 设置当前 activity 为全屏模式
     */
    public static void setHexinFullScreenFlag() {
        // Only a Hexin activity is switched to fullscreen.
        Activity activity = getCurrentActivity();
        if (activity instanceof Hexin) {
            setActivityFullScreen(activity);
        }
    }

    /**
     * The going-to-land flag lives in the runtime manager; without one, set is a no-op and get
     * returns false.
     */
    public static void setIsGoingToLand(boolean isGoingToLand) {
        if (getmRuntimeDataManager() != null) {
            getmRuntimeDataManager().setGoingToLand(isGoingToLand);
        }
    }

    public static boolean isGoingToLand() {
        if (getmRuntimeDataManager() != null) {
            return getmRuntimeDataManager().isGoingToLand();
        }
        return false;
    }

    public static boolean isLandscapeNow() {
        getUiManager();
        return false;
    }

    /**
     * Each read logs the flag under the AM_PUSH tag.
     */
    public static boolean isUdidReadyToBind() {
        LogUtil2.info("AM_PUSH", String.format("MiddlewareProxy--isUdidReadyToBind(): sUdidReadyToBind = %s", sUdidReadyToBind));
        return sUdidReadyToBind;
    }

    public static void setUdidReadyToBind(boolean udid) {
        sUdidReadyToBind = udid;
    }

    public static void setUdidReadyRoBindDebug(boolean udidDebug) {
        sUdidReadyRoBindDebug = udidDebug;
    }

    public static boolean isUdidReadyToBindDebug() {
        LogUtil2.info("AM_PUSH", String.format("MiddlewareProxy--isUdidReadyToBindDebug(): sUdidReadyRoBindDebug = %s", sUdidReadyRoBindDebug));
        return sUdidReadyRoBindDebug;
    }

    /**
     * 停止 PIP 界面的实时推送数据
     */
    public static void reqeustStopPIPRealTimedata() {
        // Always stops frame 9001 on the quote builder, whichever page is current.
        RequestBuilder4.hangqing()
                .setFrameId(9001)
                .stopRealTimeData();
    }

    /**
     * The delay scales the init period by 2.0 at 500 or more and by 1.5 below, is clamped to 1000
     * to 2500 and then rounded up to a multiple of 500. For example, 300 gives 450, clamped to
     * 1000; 800 gives 1600, rounded to 2000; 1400 gives 2800, clamped to 2500.
     */
    public static long getDelayWaitFirstpageNodecreate() {
        long delay;
        if (periodForInitRes >= 500) {
            delay = (long) (periodForInitRes * 2.0f);
        } else {
            delay = (long) (periodForInitRes * 1.5f);
        }
        // After the clamp only four results are possible: 1000, 1500, 2000 or 2500. For example,
        // 600 gives 1200, rounded up to 1500.
        if (delay < 1000) {
            delay = 1000;
        } else if (delay > 2500) {
            delay = 2500;
        }
        // 向上取整到500ms的倍数
        delay = ((int) Math.ceil(delay / 500.00f)) * 500;
        LogUtil2.info("MiddlewareProxy", "getDelayWaitFirstpageNodecreate delay=" + delay);
        return delay;
    }

    public static long getPeriodForInitRes() {
        return periodForInitRes;
    }

    /**
     * Logs every new value.
     */
    public static void setPeriodForInitRes(long period) {
        periodForInitRes = period;
        LogUtil2.info("MiddlewareProxy", "periodForInitRes = " + period);
    }

    /**
     * Dispatches on the calling thread, then adds the action to the stack frame log.
     */
    public static void executorActionNow(Action3 action) {
        ActionDispatcher.dispatch(action);
        // Logging runs after the dispatch, so the log entry is written once the action has been
        // handled.
        StackInfoManager.getInstance().appendFrameLog(action);
    }

    /**
     * Posts the synchronous dispatch through ThreadUtils2, so it runs after the caller returns.
     */
    public static void executorAction(Action3 action) {
        ThreadUtils2.post(() -> executorActionNow(action));
    }

    /**
     * Notifies listeners in insertion order. A listener that removes itself from inside
     * onChangeToLand makes the LinkedList iterator throw ConcurrentModificationException.
     */
    public static void notifyChangeToLand() {
        if (mChangeToLandListenerList != null && !mChangeToLandListenerList.isEmpty()) {
            for (ChangeToLandListener mChangeObj : mChangeToLandListenerList) {
                mChangeObj.onChangeToLand();
            }
        }
    }

    /**
     * Page-jump notification and listener registration go through the page jump manager. After
     * destroy clears it, all three are silent no-ops.
     */
    public static void notifyPageJump(int pageId) {
        if (mPageJumpManager != null) {
            mPageJumpManager.dispatchPageJump(pageId);
        }
    }

    public static void registerPageJumpListener(PageJumpManager.PageJumpListener listener) {
        if (mPageJumpManager != null) {
            mPageJumpManager.addListener(listener);
        }
    }

    public static void removePageJumpListener(PageJumpManager.PageJumpListener listener) {
        if (mPageJumpManager != null) {
            mPageJumpManager.removeListener(listener);
        }
    }

    /**
     * The behaviour instance comes from PushSwitchManager and may be null, which callers here
     * check.
     */
    public static UserBehaviorAnalysis2 getUserBehaviorInstance() {
        return PushSwitchManager.getUserBehavior();
    }

    public static void recordNetConnectType(int type, int netConectRequestCount, int netConectFrom) {
        UserBehaviorAnalysis2 userBehaviorInstance = getUserBehaviorInstance();
        if (userBehaviorInstance != null) {
            userBehaviorInstance.logTriple(type, netConectRequestCount, netConectFrom);
        }
    }

    /**
     * Logs the network exception with the fixed category value 15; recordWeituoException uses 23
     * in the same position.
     */
    public static void recordNetException(int netExceptionType, int errCode) {
        UserBehaviorAnalysis2 userBehaviorInstance = getUserBehaviorInstance();
        if (userBehaviorInstance != null) {
            userBehaviorInstance.logStatus(netExceptionType, 15, errCode);
        }
    }

    /**
     * Stored value is returned as is by getUserSelectedServerType.
     */
    public static void recordUserSelectedServerType(int type) {
        serverType = type;
    }

    public static int getUserSelectedServerType() {
        return serverType;
    }

    /**
     * 记录交易的错误码
     *
     * @param errorCode
     * @param errorMsg
     */
    public static void recordWeituoException(int errorCode, int errorMsg) {
        UserBehaviorAnalysis2 userBehaviorInstance = getUserBehaviorInstance();
        if (userBehaviorInstance != null) {
            userBehaviorInstance.logStatus(errorCode, 23, errorMsg);
        }
    }

    @NonNull
    public static String getUserId() {
        String userId = GalvoTroManager.getInstance().getUserId();
        // Falls back to the mobile user id when the GalvoTroManager id is empty.
        return TextUtils.isEmpty(userId) ? UserInfoAccessor.INSTANCE.getUserIdOrEmpty() : userId;
    }

    /**
     * Only temporary users get their id here; all other users get "".
     */
    @NonNull
    public static String getTmpUserId() {
        return isUserInfoTemp() ? UserInfoAccessor.INSTANCE.getUserIdOrEmpty() : "";
    }

    @NonNull
    public static String getUserName() {
        UserInfoAccessor mUserInfo = UserInfoAccessor.INSTANCE;
        return mUserInfo.getUserName();
    }

    /**
     * Temporary users report gid 0.
     */
    public static int getUserGid() {
        UserInfoAccessor mMobileUserInfo = UserInfoAccessor.INSTANCE;
        if (mMobileUserInfo.isUserInfoNotTemp()) {
            return mMobileUserInfo.getGid();
        } else {
            return 0;
        }
    }

    /**
     * New third user means the stored first-login flag equals NEWUSER.
     */
    public static boolean isNewThirdUser() {
        UserInfoAccessor mMobileUserInfo = UserInfoAccessor.INSTANCE;
        if (mMobileUserInfo.getFirstLogin() == NEWUSER) {
            return true;
        }
        return false;
    }

    /**
     * True for gid NEWUSER or a new third user.
     */
    public static boolean isNewUser() {
        if (getUserGid() == NEWUSER || isNewThirdUser()) {
            return true;
        }
        return false;
    }

    /**
     * 判断是否为临时用户
     */
    public static boolean isUserInfoTemp() {
        UserInfoAccessor mMobileUserInfo = UserInfoAccessor.INSTANCE;
        return mMobileUserInfo.isUserInfoTemp();
    }

    public static boolean isThirdUser() {
        UserInfoAccessor mMobileUserInfo = UserInfoAccessor.INSTANCE;
        return mMobileUserInfo.isThirdUser();
    }

    /**
     * Requires a non-temporary user whose user name passes PhoneUtils.isPhoneNumber or who has a
     * non-empty stored phone number.
     */
    public static boolean isUserBindPhonenumber() {
        UserInfoAccessor mUserInfo = UserInfoAccessor.INSTANCE;
        return mUserInfo.isUserInfoNotTemp()
                && (PhoneUtils.isPhoneNumber(mUserInfo.getUserName()) || !TextUtils.isEmpty(mUserInfo.getPhoneNum()));
    }

    /**
     * Logged-out users are refused before the product permission is checked.
     */
    public static boolean isUserQuotePermissionGranted() {
        if (!GalvoTroManager.getInstance().isLogin()) {
            return false;
        }
        return Permissions.permissionOf(Product.of(Product.Type.NSDQ_QUOTE)).isGranted();
    }

    /**
     * For a non-null param these two predicates are opposites, depending on whether the target
     * page id is -1; for null both give false.
     */
    private static boolean isNeedJumpToOtherPage(JumpParam param) {
        return param != null && param.getTargetPageId() != -1;
    }

    private static boolean isTargetpageidAvalilavle(JumpParam param) {
        return param != null && param.getTargetPageId() == -1;
    }

    private static boolean isStockAssistant(JumpParam param) {
        return "stock_assistant".equals(param.getJumpType());
    }

    /**
     * Compares code and name only against "".
     */
    private static boolean isDataModeAvailable(JumpParam param) {
        return !"".equals(param.getStockCode()) && !"".equals(param.getStockName());
    }

    private static boolean isFrameIdAndStockInfoAvailable(int branchId, String stockCode, String stockMarket) {
        return branchId != -1 && branchId != 0 && stockCode != null
                && !"".equals(stockCode.trim()) && stockMarket != null
                && !"".equals(stockMarket.trim());
    }

    /**
     * True when a UI manager exists and the current page id differs from the given id.
     */
    private static boolean isCurrentFocusPageNotWeiXinPage(int branchID) {
        return getUiManager() != null && getCurrentPageId() != branchID;
    }

    /**
     * Reads the pending launch params left by JumpFromOtherAppReceiver and either acts on them,
     * clears them, or keeps them when the current page already shows the requested stock.
     */
    public static void notifyJumpFromOtherApp() {
        JumpParam param = JumpFromOtherAppReceiver.launchParams;
        // With a target page set, the jump runs only if that page is not current; otherwise
        // GotoFrameAction(1, 2790) is posted.
        if (isNeedJumpToOtherPage(param)) {
            int branchId = param.getTargetPageId();
            // jumpFromOtherApp resets the target to -1 but leaves launchParams set, so a later
            // call takes the target-less branch.
            if (isCurrentFocusPageNotWeiXinPage(branchId)) {
                jumpFromOtherApp(param, branchId);
            } else {
                MiddlewareProxy.executorAction(new GotoFrameAction(1, 2790));
            }
        } else if (isTargetpageidAvalilavle(param)) {
            // When no current-page check is requested, the params are simply cleared.
            if (param.needCheckCurrentPage()) {
                int currentBranchId = -1;
                DetailPage currentPage;
                if (getUiManager() != null) {
                    currentBranchId = getCurrentPageId();
                }
                // Without a UI manager the current id stays -1, which matches a target only if -1
                // is listed.
                if (param.getTargetPageIds() != null) {
                    int[] ints = param.getTargetPageIds();
                    // Arrays.sort sorts the returned array in place, which binarySearch needs in
                    // order to find the current id.
                    Arrays.sort(ints);
                    if (Arrays.binarySearch(ints, currentBranchId) >= 0) { //如果当前页面命中目标页面，再判断股票代码是否一致
                        currentPage = getUiManager().getMenuData();
                        String currentStockCode = null;
                        if (currentPage != null) {
                            currentStockCode = currentPage.getStockCode();
                        }
                        // If the current page is one of the targets and already shows the same
                        // stock code, the params are kept and nothing else happens.
                        if (equalsCurrentStockCode(param, currentStockCode)) { //如果股票代码和当前股票代码一致，直接return
                            return;
                        }
                    }
                }
                // Every other outcome of the check clears the params, so they are acted on at most
                // once.
                JumpFromOtherAppReceiver.launchParams = null;
            } else {
                JumpFromOtherAppReceiver.launchParams = null;
            }
        } else {
            // A null param also lands here; assigning null again changes nothing.
            JumpFromOtherAppReceiver.launchParams = null;
        }
    }

    /**
     * A null code in the param, or a different current code, gives false; a null current code
     * never matches.
     */
    private static boolean equalsCurrentStockCode(JumpParam param, String stockCode) {
        if (param.getStockCode() == null ||
                !param.getStockCode().equals(stockCode)) {
            return false;
        } else {
            return true;
        }
    }

    private static void jumpFromWeixin(int targetBranchId, String stockCode, String stockName, String stockMarket) {
        if (isCurrentFocusPageNotWeiXinPage(targetBranchId)) {
            ActionFactory mActionFactory = new ActionFactory(1, targetBranchId, (byte) 0x1, null);
            mActionFactory.setStockMarket(stockMarket);
            EQBasicStockInfo stockInfo = new EQBasicStockInfo(stockName, stockCode, stockMarket);
            EQRunTimeParam mEQGotoParam = new EQGotoParam(1, stockInfo);
            mEQGotoParam.setUsedForAll();
            mActionFactory.setParam(mEQGotoParam);
            MiddlewareProxy.executorAction(mActionFactory);
        } else {
            MiddlewareProxy.executorAction(new GotoFrameAction(1, 2790));
        }
    }

    /**
     * Acts on the launch params for the stack frame id the caller passes in, which here is the
     * param's own target page id.
     */
    private static void jumpFromOtherApp(JumpParam param, int stackFrameId) {
        // Resetting the target first means the next notifyJumpFromOtherApp goes through the
        // target-less branch.
        param.setTargetPageId(-1);
        // The stock_assistant type jumps only when code and name are present. It wraps them in an
        // EQGotoParam applied to all pages.
        if (isStockAssistant(param)) {
            if (isDataModeAvailable(param)) {
                Action3 mActionFactory = new ActionFactory(1, stackFrameId, (byte) 0x1, null);
                String stockName = param.getStockName();
                String stockCode = param.getStockCode();
                EQBasicStockInfo stockInfo = new EQBasicStockInfo(stockName, stockCode);
                EQGotoParam mEQGotoParam = new EQGotoParam(1, stockInfo);
                mEQGotoParam.setUsedForAll();
                // A non-empty order type adds it as "orderType" and the whole JumpParam as
                // "orderData" for the target page to read.
                if (!TextUtils.isEmpty(param.getOrderType())) {
                    mEQGotoParam.putExtraKeyValue("orderType", param.getOrderType());
                    mEQGotoParam.putExtraKeyValue("orderData", param);
                }
                mActionFactory.setParam(mEQGotoParam);
                MiddlewareProxy.executorAction(mActionFactory);
            }
        } else if ("stock_startallpage_type".equals(param.getJumpType()) && stackFrameId > 0) {
            // The start-all-page type needs a positive frame id; any other jump type does nothing.
            MiddlewareProxy.executorAction(new GotoFrameAction(1, stackFrameId));
        }
    }

    /**
     * Plain alias that sends the same quote request as requestWidget.
     */
    public static void requestWearable(int frameId, int tempBuffId, int subType,
            int[] indexes, String requestText) {
        requestWidget(frameId, tempBuffId, subType, indexes, requestText);
    }

    /**
     * Sends at once on the quote builder with the given push indexes.
     */
    public static void requestWidget(int frameId, int tempBuffId, int subType,
            int[] indexes, String requestText) {
        RequestBuilder4.hangqing()
                .setRequest(frameId, tempBuffId, subType, requestText)
                .setPushIndexes(indexes)
                .send();
    }

    /**
     * Each justAdd and justClear method only changes one RequestBuilder4 buffer (request, temp,
     * quote or single); nothing is sent until the matching flush.
     */
    @Deprecated
    public static void justAddRequestToBufferForRealdata(int requestId, int eqType, int appFrameId, String data) {
        RequestBuilder4.requestBuffer().addToBuff(requestId, eqType, appFrameId, data);
    }

    @Deprecated
    public static void justAddRequestToTempBufferForRealdata(int requestId, int eqType, int appFrameId, String data) {
        RequestBuilder4.tempBuffer().addToBuff(requestId, eqType, appFrameId, data);
    }

    @Deprecated
    public static void justClearTempHangqingRequestForRealdata() {
        RequestBuilder4.hangqingBuffer().clearTempRequest();
    }

    @Deprecated
    public static void justClearTempRequestForRealdata() {
        RequestBuilder4.tempBuffer().clearRequest();
    }

    /**
     * Passes -1 in the middle position of removeBuff, so entries are matched by request id and
     * frame id only.
     */
    public static void justClearTempRequestList(int requestId, int appFrameId) {
        RequestBuilder4.tempBuffer().removeBuff(requestId, -1, appFrameId);
    }

    @Deprecated
    public static void justClearTempRequestListForRealdata() {
        RequestBuilder4.tempBuffer().clearRequestList();
    }

    /**
     * The single buffer is separate from the request and temp buffers and is not emptied by their
     * clear methods.
     */
    public static void justAddRequestToSingleBufferRealdata(int requestId, int eqType,
            int appFrameId,
            String data) {
        RequestBuilder4.singleBuffer().addToBuff(requestId, eqType, appFrameId, data);
    }

    /**
     * 将 EQBasicStockInfo 转换为 StockBrief
     *
     * @param stockInfo
     * @return
     */
    public static StockBrief transfer(EQBasicStockInfo stockInfo) {
        // Copies code, name, type, pinyin, market, amount and market type into a new StockBrief;
        // null input gives null.
        if (stockInfo == null) {
            return null;
        }
        StockBrief mNBasicInfo = new StockBrief();
        mNBasicInfo.code = stockInfo.mStockCode;
        mNBasicInfo.name = stockInfo.mStockName;
        mNBasicInfo.stockType = stockInfo.mStockType;
        mNBasicInfo.pingYin = stockInfo.mStockPingY;
        mNBasicInfo.market = stockInfo.mMarket;
        mNBasicInfo.fzAmount = stockInfo.mFzAmount;
        mNBasicInfo.marketType = stockInfo.mMarketType;

        return mNBasicInfo;
    }

    /**
     * 同上
     *
     * @param list
     * @return
     */
    public static List<StockBrief> transferList(List<EQBasicStockInfo> list) {
        // A null list gives null. Order and size are kept, and null entries stay null, because
        // transfer(null) returns null.
        if (list == null) {
            return null;
        }
        List<StockBrief> nBasicInfoList = new ArrayList<StockBrief>(list.size());
        for (EQBasicStockInfo eqStockInfo : list) {
            // Each element is converted separately, so the output list shares no objects with the
            // input.
            nBasicInfoList.add(transfer(eqStockInfo));
        }
        return nBasicInfoList;
    }

    /**
     * 是否为美股
     */
    public static boolean isUSStock(String stockCode) {
        // Resolves the market from the code through the stock cache and then asks StockTypeUtil. A
        // null or empty code gives false, and without a cache a null market is passed on.
        if (stockCode != null && !"".equals(stockCode)) {
            String market = getStockMarket(stockCode);
            return StockTypeUtil.isUSMarket(market);
        }
        return false;
    }

    /**
     * Accepts a trimmed numeric market id from 176 to 182. For example, " 178 " is true, "183" is
     * false, and "abc" fails the numeric check.
     */
    public static boolean isHKMarket(String market) {
        if (market != null && !"".equals(market) && StringUtils4.isNumeric(market.trim())) {
            try {
                int marketId = Integer.parseInt(market.trim());
                // The seven listed ids are exactly the contiguous range 176 to 182.
                if (marketId == 176 || marketId == 177 || marketId == 179 || marketId == 180 || marketId == 181
                        || marketId == 182 || marketId == 178) {
                    return true;
                }
            } catch (Exception e) {
                // A numeric string that still fails to parse, for example one too large for int,
                // is printed and gives false.
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * 获取股票对应市场id
     *
     * @param stockCode
     * @return
     */
    public static String getStockMarket(String stockCode) {
        // Returns null without a stock cache; otherwise the cache chooses the market for the code.
        if (mStockListCacheManager != null) {
            return mStockListCacheManager.getMarketByCode(stockCode);
        }
        return null;
    }

    /**
     * 根据股票代码和市场获取股票名称
     *
     * @param stockCode
     * @param marketId
     * @return
     */
    public static String getStockNameFromDB(String stockCode, String marketId) {
        // A null or empty code, or no stock cache, gives null.
        if (stockCode != null && !"".equals(stockCode)) {
            if (mStockListCacheManager != null) {
                return mStockListCacheManager.getStockNameByCode(stockCode, marketId);
            }
        }
        return null;
    }

    /**
     * 打开指定路径的文件
     *
     * @param signPath
     * @return
     */
    public static InputStream openPassportFile(String signPath) {
        // Returns an open stream that the caller must close, or null when the file cannot be
        // opened.
        File passportFile = new File(signPath);
        InputStream resultInputStream = null;
        try {
            resultInputStream = new FileInputStream(passportFile);
        } catch (FileNotFoundException e) {
            LogUtil2.printStackTrace(e);
        }

        return resultInputStream;
    }

    /**
     * Delegates to the PassportHelper singleton.
     */
    public static void refreshPassport() {
        PassportHelper.INSTANCE.refreshPassport();
    }

    @Deprecated
    @Nullable
    public static Fragment getCurrentPageFragment() {
        // Returns null when there is no current page or when its fragment has no activity, that
        // is, it is not attached.
        PageController detailPage = getCurrentPage();
        if (detailPage == null) {
            return null;
        }
        // getCurrentPage returns the page as a PageController, and its fragment is checked for
        // attachment before it is returned.
        Fragment curFragment = detailPage.getFragment();
        if (curFragment.getActivity() == null) {
            return null;
        }

        return curFragment;

    }

    /**
     * Passes the click-to-fullscreen flag to the screen manager as its rotation-suppress setting.
     */
    public static void handleIsClickToChanged(boolean isClickToChangeToFull) {
        if (mScreenManager != null) {
            mScreenManager.setSuppressRotate(isClickToChangeToFull);
        }
    }

    /**
     * Asks the screen manager to restore the orientation it keeps.
     */
    public static void handleKlineWindowClose() {

        if (mScreenManager != null) {
            mScreenManager.restoreOrientation();
        }
    }

    /**
     * Tells the screen manager about the new page id so it can react to the jump.
     */
    public static void showPageChanged(int newBranchId) {
        if (mScreenManager != null) {
            mScreenManager.onPageJump(newBranchId);
        }

    }

    /**
     * Attaches the keyboard controller to the current detail page; without a UI manager or current
     * page nothing is attached.
     */
    public static void registeHexinKeyboardToCurrentPage(SoftKeyboardController controller) {
        if (getUiManager() == null) {
            return;
        }
        DetailPage currentDetailPage = getUiManager().getMenuData();
        if (currentDetailPage != null) {
            currentDetailPage.addInputMethod(controller);
        }
    }

    /**
     * Keeps the activity's own hexin_status_bar in step with the status bar height, after letting
     * a TranStatusActivity refresh its padding.
     */
    private static void refreshFakeStatusBar(Activity activity) {
        if (activity == null) {
            return;
        }
        // The padding refresh happens even when the activity has no hexin_status_bar view.
        if (activity instanceof TranStatusActivity) {
            TranStatusActivity act = (TranStatusActivity) activity;
            act.refreshStatusPadding();
        }
        // Without the view, only the padding refresh has happened at this point.
        TextView textView = (TextView) activity.findViewById(com.ellevik.stockscreener.R.id.hexin_status_bar);
        if (textView == null) {
            return;
        }

        // With no layout params the height cannot be set, so only a warning is logged.
        ViewGroup.LayoutParams params = textView.getLayoutParams();
        if (params != null) {
            // Sets the height on the existing params object and applies the default white
            // background colour through the theme manager.
            params.height = ScreenUtils.getStatusBarHeight2(HexinApplication.getApp(), activity);
            textView.setBackgroundColor(
                    ThemeResourceManager.getThemedColor(activity, R.color.lh_color_bg_white_new));

            LogUtil2.info("AM_SCREEN", "refreshFakeStatusBar(): set status bar height = " + params.height);
        } else {
            LogUtil2.warn("AM_SCREEN", "refreshFakeStatusBar(): status bar layout params is null.");
        }
    }

    /**
     * Keeps the hexin_status_bar in the layout at full status bar height but fully transparent, so
     * it reserves space without being seen.
     */
    public static void setFakeStatusBarTranslucent(Activity activity) {
        if (activity == null) {
            return;
        }
        TextView textView = (TextView) activity.findViewById(
                com.ellevik.stockscreener.R.id.hexin_status_bar);
        if (textView == null) {
            return;
        }
        // In PIP mode the view is found but left exactly as it was.
        if (ScreenFoldConfigure.isPipModel()) {
            return;
        }

        textView.setVisibility(View.VISIBLE);
        ViewGroup.LayoutParams params = textView.getLayoutParams();
        params.height = ScreenUtils.getStatusBarHeight2(HexinApplication.getApp(), activity);
        // Alpha 0 hides the view's drawing while VISIBLE keeps its height in the layout.
        textView.setAlpha(0.0f);
    }
}
