/*
 * Stores the console settings that Logger reads on every call, and each setter returns this so
 * calls can be chained. Defaults depend on whether the app is a debug build: logging is switched
 * on only in debug, and the minimum level starts at 2 there and at 4 otherwise. Setters that take
 * a reference or a level throw LoggerRuntimeException on bad input. The stack setters instead log
 * a warning and keep the old value.
 */
package com.zenvivo.b2c.android.common_logger.config;

import android.util.Log;

import com.zenvivo.b2c.android.common_logger.exception.LoggerRuntimeException;
import com.zenvivo.b2c.android.common_logger.interceptor.DefaultLogInterceptor;
import com.zenvivo.b2c.android.common_logger.interceptor.ILogInterceptor;
import com.zenvivo.b2c.android.common_logger.parser.IParser;
import com.zenvivo.b2c.android.common_logger.parser.ParserManager;
import com.zenvivo.b2c.android.common_logger.util.ActivityLifecycleUtil;
import com.zenvivo.b2c.android.common_logger.util.CheckUtil;

/**
 * 日志工具类控制台配置，参考 {@link ILog2ConsoleConfig}
 */
public class Log2ConsoleConfig implements ILog2ConsoleConfig {
    /**
     * 是否输出到控制台打印日志全开关
     * 初始化日志等级为V/I
     */
    private boolean mIsLogSwitchOpened = ActivityLifecycleUtil.isAppDebug();
    /**
     * Logger compares a call's low level bits against this value, so 4 drops V and D calls in
     * release builds.
     */
    private int mLogLevel = ActivityLifecycleUtil.isAppDebug() ? 2 : 4;
    /**
     * 是否输出头部信息
     */
    private boolean mIsHeadInfoSwitchOpened = true;
    /**
     * 是否输出边界线
     */
    private boolean mIsBorderSwitchOpened = true;
    /**
     * 控制台输出堆栈深度
     */
    private int mStackDepth = 1;
    /**
     * 控制台堆栈偏移量
     */
    private int mStackOffset = 2;
    /**
     * 默认的统一Tag
     */
    private String mGlobalTag;
    /**
     * 控制台日志拦截器
     */
    private ILogInterceptor mLogInterceptor = new DefaultLogInterceptor();
    /**
     * 是否单一Tag
     */
    private boolean mIsSingleTag = true;

    @Override
    public String getGlobalTag() {
        // Starts out null, and Logger passes this value as the tag for every call that does not
        // name one.
        return mGlobalTag;
    }

    @Override
    public ILogInterceptor getLogInterceptor() {
        // Logger calls intercept() on this value without a null check, which is why the setter
        // refuses null.
        return mLogInterceptor;
    }

    @Override
    public int getLogLevel() {
        return mLogLevel;
    }

    @Override
    public int getStackDepth() {
        return mStackDepth;
    }

    @Override
    public int getStackOffset() {
        return mStackOffset;
    }

    @Override
    public boolean isBorderSwitchOpened() {
        return mIsBorderSwitchOpened;
    }

    @Override
    public boolean isHeadInfoSwitchOpened() {
        return mIsHeadInfoSwitchOpened;
    }

    @Override
    public boolean isLogSwitchOpened() {
        return mIsLogSwitchOpened;
    }

    @Override
    public boolean isSingleTag() {
        return mIsSingleTag;
    }

    @Override
    public ILog2ConsoleConfig registerParser(
            Class clazz, IParser parser) throws LoggerRuntimeException {
        // Checked here so that a null key or parser never reaches the shared ParserManager.
        if (clazz == null || parser == null) {
            throw new LoggerRuntimeException("Logger2ConsoleConfig configure, "
                    + "registerParser with null clazz or parser");
        }
        // The registration goes into the ParserManager singleton, so it affects every later parse,
        // not just this config object.
        ParserManager.getInstance().registerParser(clazz, parser);
        return this;
    }

    @Override
    public ILog2ConsoleConfig setBorderSwitch(boolean isBorderSwitchOpened) {
        mIsBorderSwitchOpened = isBorderSwitchOpened;
        return this;
    }

    @Override
    public ILog2ConsoleConfig setGlobalTag(String globalTag) {
        mGlobalTag = globalTag;
        return this;
    }

    @Override
    public ILog2ConsoleConfig setHeadInfoSwitch(boolean isHeadInfoSwitchOpened) {
        mIsHeadInfoSwitchOpened = isHeadInfoSwitchOpened;
        return this;
    }

    @Override
    public ILog2ConsoleConfig setLogInterceptor(ILogInterceptor logInterceptor)
            throws LoggerRuntimeException {
        // A null interceptor would make every Logger call fail at its first step.
        if (!CheckUtil.nonNull(logInterceptor)) {
            throw new LoggerRuntimeException("Logger2ConsoleConfig configure, "
                    + "setLogInterceptor with null LogInterceptor");
        }
        mLogInterceptor = logInterceptor;
        return this;
    }

    @Override
    public ILog2ConsoleConfig setLogLevel(int logLevel)
            throws LoggerRuntimeException {
        // Rejects any level that CheckUtil.isLevelLegal refuses, and the previous level stays in
        // place.
        if (!CheckUtil.isLevelLegal(logLevel)) {
            throw new LoggerRuntimeException("Logger2ConsoleConfig configure, "
                    + "setLogLevel with illegal value"
                    + "level must bettween 2 and 6");
        }
        mLogLevel = logLevel;
        return this;
    }

    @Override
    public ILog2ConsoleConfig setLogSwitch(boolean isLogSwitchOpened) {
        mIsLogSwitchOpened = isLogSwitchOpened;
        return this;
    }

    @Override
    public ILog2ConsoleConfig setSingleTag(boolean isSingleTag) {
        mIsSingleTag = isSingleTag;
        return this;
    }

    @Override
    public ILog2ConsoleConfig setStackDepth(int stackDepth) {
        // Zero or a negative depth would make generateConsoleHeadInfo size its array below one, so
        // such values are ignored with a warning and the old depth is kept.
        if (stackDepth <= 0) {
            Log.w("Logger",
                    "Logger2ConsoleConfig configure, "
                            + "setStackDepth with invalid value,"
                            + "it is ignored");
        } else {
            mStackDepth = stackDepth;
        }
        return this;
    }

    @Override
    public ILog2ConsoleConfig setStackOffset(int stackOffset) {
        // Values of zero or less are ignored with a warning, and the previous offset stays.
        if (stackOffset <= 0) {
            Log.w("Logger",
                    "Logger2ConsoleConfig configure, "
                            + "setStackOffset with invalid value,"
                            + "it is ignored");
        } else {
            mStackOffset = stackOffset;
        }
        return this;
    }

    @Override
    public String toString() {
        // Gives a one-line dump of the settings, mainly for debugging.
        return "Log2ConsoleConfig{" +
                "mIsLogSwitchOpened=" + mIsLogSwitchOpened +
                ", mLogLevel=" + mLogLevel +
                ", mGlobalTag='" + mGlobalTag + '\'' +
                ", mIsHeadInfoSwitchOpened=" + mIsHeadInfoSwitchOpened +
                ", mIsBorderSwitchOpened=" + mIsBorderSwitchOpened +
                ", mStackDepth=" + mStackDepth +
                ", mStackOffset=" + mStackOffset +
                ", mLogInterceptor=" + mLogInterceptor +
                '}';
    }
}
