/*
 * Lazily created singleton that decides on and carries out a server switch. resolveCode first
 * passes the extra data to the switch state and then picks a code: 4 when a switch is possible,
 * otherwise 2 when the switch flag is off and the VIP checker returns true, otherwise 1. onResult
 * acts on that code, clearing the communication session for 2 and applying the switch for 4.
 */
package unnamed;

import com.evtanix.plat.android.CommunicationService;

/**
 * 服务器切换管理类
 * 包含服务器切换及判断VIP状态的逻辑
 */
public class ServerSwitchManager implements ResultHandler {

    /**
     * volatile is required for the double-checked locking in getInstance, so a thread that reads a
     * non-null instance also sees it fully constructed.
     */
    public static volatile ServerSwitchManager instance;

    /**
     * 服务器切换状态的记录
     */
    public DelayServerSwitcher switchState = new DelayServerSwitcher();

    /**
     * VIP状态的检测模块
     */
    public VipSessionManager vipChecker = new VipSessionManager();

    public ServerSwitchManager() {
    }

    public static ServerSwitchManager getInstance() {
        if (null == instance) {
            synchronized (ServerSwitchManager.class) {
                if (null == instance) {
                    instance = new ServerSwitchManager();
                }
            }
        }
        return instance;
    }

    /**
     * 判断服务器切换类型
     *
     * @param extraDataValue 服务器配置数据
     * @param serverNo       最新的服务器序号
     * @return 服务器切换类型：4 需要切换服务器，2 VIP状态，1 默认
     */
    @Override
    public int resolveCode(String extraDataValue, String serverNo) {
        LogUtil2.info("AM_AUTH", "ServerSwitchManager_interceptServerSwitch() : lastSid = " + serverNo);
        // 1.服务器配置数据更新
        switchState.handleExtraData(extraDataValue);

        // 2.判断服务器是否需要切换
        if (switchState.canSwitchServer()) {
            LogUtil2.info("AM_AUTH", "ServerSwitchManager_interceptServerSwitch() : isNeedChangeServer = true");
            return 4;
        }

        // The VIP checker is consulted only while the switch flag is off; with the flag on and no
        // possible switch, the result is 1 without a VIP check.
        if (!switchState.isSwitchOn()) {
            // 3.判断VIP状态
            UserInfoAccessor access = UserInfoAccessor.INSTANCE;
            boolean vipState = vipChecker.onVipUserChanged(access.getUserId(), access.getSidFromLocal(), serverNo);
            LogUtil2.info("AM_AUTH", "ServerSwitchManager_interceptServerSwitch() : vip state = " + vipState);

            if (vipState) {
                return 2;
            }
        }

        return 1;
    }

    /**
     * 处理服务器切换类型
     *
     * @param switchServerType 为 2 时清理会话，为 4 时切换服务器
     */
    @Override
    public void onResult(int switchServerType) {
        LogUtil2.info("AM_AUTH", "ServerSwitchManager_handleServerSwitch(): switch type = " + switchServerType);
        // 1.清理session
        if (switchServerType == 2) {
            CommunicationService cs = CommunicationService.getInstance();
            if (cs != null) {
                cs.clearSession();
            }
            return;
        }

        // 2.切换服务器
        if (switchServerType == 4) {
            switchState.applySwitch();
        }
    }
}
