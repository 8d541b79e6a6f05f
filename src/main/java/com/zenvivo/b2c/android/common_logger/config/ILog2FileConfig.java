package com.zenvivo.b2c.android.common_logger.config;

import com.zenvivo.b2c.android.common_logger.engine.ILog2FileEngine;
import com.zenvivo.b2c.android.common_logger.exception.LoggerRuntimeException;

/**
 * File settings passed to FilePrinter together with every entry that reaches output. An entry only
 * gets here after the console interceptor, console switch and console level have let it through.
 * These file settings add their own conditions on top and cannot widen what the console config
 * lets through. Levels use the same 2 to 6 scale as Logger.LEVEL_. Setters chain and may throw
 * LoggerRuntimeException on bad arguments. The expire days setter takes an int, while the getter
 * returns a long.
 */
public interface ILog2FileConfig {

    /**
     * 获取文件处理引擎
     * @return 文件处理引擎
     */
    ILog2FileEngine getLog2FileEngine();

    /**
     * 获取日志文件的输出路径
     * @return 日志文件的输出路径
     */
    String getLogFileDirPath();

    /**
     * 获取日志文件的存在的时间（天数）
     * @return 天数
     */
    long getLogFileExpireDays();

    /**
     * 获取日志文件的大小上限
     * @return 大小上限
     */
    int getLogFileMaxSize();

    /**
     * 获取日志文件名的前缀
     * @return 前缀
     */
    String getLogFileNamePrefix();

    /**
     * 获取日志输出限制的级别
     * @return 日志级别
     */
    int getLogLevel();

    /**
     * 获取文件日志是否打开
     * @return true为打开，false为关闭
     */
    boolean isLogSwitchOpened();

    /**
     * 获取日志文件的最大的数量
     * @return 数量
     */
    int getMaxLogFileCount();

    /**
     * 设置文件处理引擎
     * note:注意不要设置为空
     * @param log2FileEngine 文件处理引擎
     * @return ILog2FileConfig
     * @throws LoggerRuntimeException 参数错误时抛出
     */
    ILog2FileConfig setLog2FileEngine(ILog2FileEngine log2FileEngine)
            throws LoggerRuntimeException;

    /**
     * 设置日志文件的存放路径
     * @param logFileDirPath 日志文件路径
     * @return ILog2FileConfig
     * @throws LoggerRuntimeException 参数错误时抛出
     */
    ILog2FileConfig setLogFileDirPath(String logFileDirPath)
            throws LoggerRuntimeException;

    /**
     * 设置日志文件的过期时间
     * @param logFileExpireDays 日志文件过期时间
     * @return ILog2FileConfig
     * @throws LoggerRuntimeException 参数错误时抛出
     */
    ILog2FileConfig setLogFileExpireDays(int logFileExpireDays)
            throws LoggerRuntimeException;

    /**
     * 设置日志文件的大小上限
     * @param logFileMaxSize 日志文件大小
     * @return ILog2FileConfig
     * @throws LoggerRuntimeException 参数错误时抛出
     */
    ILog2FileConfig setLogFileMaxSize(int logFileMaxSize)
            throws LoggerRuntimeException;

    /**
     * 设置日志文件的前缀名
     * @param logFileNamePrefix 日志文件的前缀名
     * @return ILog2FileConfig
     */
    ILog2FileConfig setLogFileNamePrefix(String logFileNamePrefix);

    /**
     * 设置文件日志的输出级别
     * @param logLevel 日志级别
     * @return ILog2FileConfig
     * @throws LoggerRuntimeException 输出级别参数错误的时候
     */
    ILog2FileConfig setLogLevel(int logLevel) throws LoggerRuntimeException;

    /**
     * 设置文件日志的输出开关
     * @param isLogSwitchOpened true为打开，false为关闭
     * @return ILog2FileConfig
     */
    ILog2FileConfig setLogSwitch(boolean isLogSwitchOpened);

    /**
     * 设置日志文件的最大数量
     * @param maxLogFileCount 数量
     * @return ILog2FileConfig
     * @throws LoggerRuntimeException 参数错误时抛出
     */
    ILog2FileConfig setMaxLogFileCount(int maxLogFileCount)
            throws LoggerRuntimeException;
}
