package com.zenvivo.b2c.android.common_logger.config;

import com.zenvivo.b2c.android.common_logger.exception.LoggerRuntimeException;
import com.zenvivo.b2c.android.common_logger.interceptor.ILogInterceptor;
import com.zenvivo.b2c.android.common_logger.parser.IParser;

/**
 * Console settings read by Logger on every call. All setters return the config itself for
 * chaining. Levels use the Logger.LEVEL_ scale, and an entry passes when its level is >=
 * getLogLevel(), so 2 lets everything through and 6 only errors. The interceptor, log switch and
 * level are checked before any output, so they also decide whether an entry reaches the file.
 * Stack depth counts frames starting at the caller, so 1 shows only the calling line. With head
 * info off, file lines carry only a ": " prefix.
 */
public interface ILog2ConsoleConfig {

    /**
     * 获取控制台日志统一的Tag
     * @return 统一的Tag
     */
    String getGlobalTag();

    /**
     * 获取日志拦截器
     * @return 日志拦截器
     */
    ILogInterceptor getLogInterceptor();

    /**
     * 获取控制台日志级别
     * @return 控制台日志级别
     */
    int getLogLevel();

    /**
     * 获取控制台显示堆栈的深度
     * @return 控制台显示堆栈的深度
     */
    int getStackDepth();

    /**
     * 获取控制台堆栈偏移量
     * @return 控制台堆栈偏移量
     */
    int getStackOffset();

    /**
     * 控制台堆栈信息边界是否打开
     * @return true为打开，false为关闭
     */
    boolean isBorderSwitchOpened();

    /**
     * 控制台堆栈信息开关是否打开
     * @return true为打开，false为关闭
     */
    boolean isHeadInfoSwitchOpened();

    /**
     * 控制台日志是否打开
     * @return true为打开，false为关闭
     */
    boolean isLogSwitchOpened();

    /**
     * 控制台单一Tag是否打开
     * @return true为打开，false为关闭
     */
    boolean isSingleTag();

    /**
     * 注册自定义数据解析器
     * @param clazz 解析的目标类
     * @param parser 目标类解析器
     * @return ILog2ConsoleConfig
     * @throws LoggerRuntimeException 参数为null时抛出
     */
    ILog2ConsoleConfig registerParser(Class clazz, IParser parser)
            throws LoggerRuntimeException;

    /**
     * 设置控制台堆栈信息的边界开关
     * @param borderSwitch 控制台开关的边界，true为打开，false为关闭
     * @return ILog2ConsoleConfig
     */
    ILog2ConsoleConfig setBorderSwitch(boolean borderSwitch);

    /**
     * 设置控制台的默认Tag
     * @param globalTag 控制台的默认Tag
     * @return ILog2ConsoleConfig
     */
    ILog2ConsoleConfig setGlobalTag(String globalTag);

    /**
     * 控制台开关头部信息
     * @param isHeadInfoSwitchOpened 控制台开关头部信息，true为打开，false为关闭
     * @return ILog2ConsoleConfig
     */
    ILog2ConsoleConfig setHeadInfoSwitch(boolean isHeadInfoSwitchOpened);

    /**
     * 设置日志输出拦截器{@link ILogInterceptor}
     * note：注意不要设置为空
     * @param logInterceptor 日志拦截器
     * @return ILog2ConsoleConfig
     * @throws LoggerRuntimeException 设置日志输出拦截器为null时抛出
     */
    ILog2ConsoleConfig setLogInterceptor(ILogInterceptor logInterceptor)
            throws LoggerRuntimeException;

    /**
     * 设置控制台要输出的日志级别
     * @param level 日志级别
     * @return ILog2ConsoleConfig
     * @throws LoggerRuntimeException 级别错误时的异常
     */
    ILog2ConsoleConfig setLogLevel(int level) throws LoggerRuntimeException;

    /**
     * 设置控制台是否需要输出日志
     * @param isLogSwitchOpened true为打开，false为关闭
     * @return ILog2ConsoleConfig
     */
    ILog2ConsoleConfig setLogSwitch(boolean isLogSwitchOpened);

    /**
     * 设置是否使用了单一的控制台Tag
     * @param isSingleTag true为打开，false为关闭
     * @return ILog2ConsoleConfig
     */
    ILog2ConsoleConfig setSingleTag(boolean isSingleTag);

    /**
     * 设置控制台堆栈信息的深度
     *  默认是1
     *  值小于等于0的时候将不进行处理，并以TAG:Logger输出警告
     * @param stackDepth 堆栈深度
     * @return ILog2ConsoleConfig
     */
    ILog2ConsoleConfig setStackDepth(int stackDepth);

    /**
     * 设置控制台堆栈信息偏移量（主要是为针对外部的二次封装，可以通过偏移量找到调用日志的真正位置）
     * 值小于等于0的时候将不进行处理
     * @param stackOffset 堆栈偏移量，默认为2
     * @return ILog2ConsoleConfig
     */
    ILog2ConsoleConfig setStackOffset(int stackOffset);
}
