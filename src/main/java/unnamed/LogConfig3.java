/*
 * Decides and applies the app's logging level and switches. initLogConfig reads the saved level
 * from SharedPrefs, falling back to the build-channel default from getLogLevel, and hands it to
 * LogUtil2. It then derives the logger on/off state and the LoggerManager level from LogUtil2's
 * debug flag, and restores the speed and receive-data log flags. resetLogLevel picks a new level
 * from the current debug flag, applies it and saves it under the same SharedPrefs key.
 */
package unnamed;

import android.content.Context;

import com.evtanix.plat.android.HexinApplication;
import com.evtanix.util.LogLevel;
import com.zenvivo.android.middleware.logger.event.Level;

/**
 * 打印日志控制开关
 */
public class LogConfig3 {

    /**
     * 获取日志打印级别
     *
     * @return 日志级别
     */
    public static LogLevel getLogLevel() {

        // Release and debug channels both yield RELEASE; every other channel falls through to
        // INTRANET.
        if (BuildChannel.isRelease()) {
            return LogLevel.RELEASE;
        }

        if (BuildChannel.isDebug()) {
            return LogLevel.RELEASE;
        }

        return LogLevel.INTRANET;// 其他版本默认为内网版本
    }

    /**
     * 初始化打印日志需要加载的SP里的配置
     *
     * @param context 上下文
     */
    public static void initLogConfig(Context context) {


        //从SP取出原来的日志级别
        int loglevel = SharedPrefs.getInt(context, "log_off_on_state_info",
                "log_key_level", -1);
        // The -1 default passed to getInt marks a missing key, so the channel default is used
        // instead.
        if (loglevel == -1) {//如果SP保存的日志级别是-1，则使用默认的日志级别
            loglevel = getLogLevel().getValue();
        }
        //初始化日志级别
        LogUtil2.setLogLevel(loglevel);

        //日志打开或者关闭
        applyLogSwitch(!BuildChannel.isIntranet() && LogUtil2.isDebugEnabled());

        if (LogUtil2.isDebugEnabled()) {
            LoggerManager.setLevel2(Level.VERBOSE);
        } else {
            LoggerManager.setLevel2(Level.NULL);
        }

        //从SP中取出 speed 日志开关
        boolean isOpen = SharedPrefs.getBoolean(context, "log_off_on_state_info",
                "log_key_speed_is_open", false);
        LogUtil2.setSpeedLogEnabled(isOpen);
        //从SP中取出是否打印接收数据
        boolean on = SharedPrefs.getBoolean(context, "log_off_on_state_info",
                "log_key_receive_data_is_open", false);
        LogUtil2.setStuffLogEnabled(on);


    }

    /**
     * 打开或关闭日志
     *
     * @param isLogOn
     */
    public static void applyLogSwitch(boolean isLogOn) {

        Logger.getInstance().setEnabled(isLogOn);
        DebugLog.setEnabled(isLogOn);
        Logger10.setEnabled(isLogOn);

        //启用或者关闭登录模块的日志打印
        if (ServiceLocator.get(SdkInitializer.class, "ths_login_initialize") != null) {
            // The login initializer is optional; the null check skips it when nothing is
            // registered under that name.
            ServiceLocator.get(SdkInitializer.class, "ths_login_initialize").initLogSwitch(isLogOn);
        }


    }

    /**
     * 重置日志级别
     */
    public static void resetLogLevel() {

        int logLevel;
        if (LogUtil2.isDebugEnabled()) {//如果Debug级别日志开启，恢复为正式版
            logLevel = LogLevel.RELEASE.getValue();
        } else {//其他情况一律默认为内网版
            logLevel = LogLevel.INTRANET.getValue();
        }
        //初始化日志级别
        LogUtil2.setLogLevel(logLevel);
        // Unlike initLogConfig, the switch here depends only on the new debug flag, not on the
        // build channel.
        applyLogSwitch(LogUtil2.isDebugEnabled());
        //修改日志级别到SP
        SharedPrefs.putInt(HexinApplication.getApp(), "log_off_on_state_info",
                "log_key_level", logLevel);

    }

}
