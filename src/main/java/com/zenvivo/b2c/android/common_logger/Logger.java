/*
 * Holds the process-wide logging entry points, which turn each call into a type word, filter it,
 * then format and print it. Every public method funnels into log() or logWithContentDelayedLoad().
 * Those check the interceptor, the console switch and the console level, then hand off to
 * realLog(). realLog() builds the tag and head info from the current stack trace, formats the
 * contents through ParserManager, and passes the result to ConsolePrinter and FilePrinter. Both
 * config objects are static and shared, so changes made through the getters affect every later
 * call from any thread.
 */
package com.zenvivo.b2c.android.common_logger;

import com.zenvivo.b2c.android.common_logger.bean.TagHeadInfo;
import com.zenvivo.b2c.android.common_logger.config.ILog2ConsoleConfig;
import com.zenvivo.b2c.android.common_logger.config.ILog2FileConfig;
import com.zenvivo.b2c.android.common_logger.config.Log2ConsoleConfig;
import com.zenvivo.b2c.android.common_logger.config.Log2FileConfig;
import com.zenvivo.b2c.android.common_logger.interfaces.ILogContentProducer;
import com.zenvivo.b2c.android.common_logger.parser.ParserManager;
import com.zenvivo.b2c.android.common_logger.printer.ConsolePrinter;
import com.zenvivo.b2c.android.common_logger.printer.FilePrinter;
import com.zenvivo.b2c.android.common_logger.util.ActivityLifecycleUtil;
import com.zenvivo.b2c.android.common_logger.util.CheckUtil;
import com.zenvivo.b2c.android.common_logger.util.StackTraceUtil;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Locale;

/**
 * 日志工具类
 *
 * <p>简介：
 * 可以把日志输出到控制台/file；支持json/xml/对象等多种数据类型的格式化输出
 *
 * <p>主要特点：
 * 1、在控制台除了常规的日志级别、Tag、日志内容以外，还携带了线程信息以及调用日志的位置
 * 2、在日志文件中，针对每行日志仍然携带了日志级别、TAG以及调用日志的位置
 *
 * <p>使用方式：
 * 1、配合
 * {@link  com.zenvivo.b2c.android.common_logger.config.Log2ConsoleConfig 用于console的日志用户配置}、
 * {@link  com.zenvivo.b2c.android.common_logger.config.Log2FileConfig 用于file的日志用户配置}一起使用，
 * 所有的配置api都是链式调用的
 * 2、自定义Tag的接口：iTag/dTag/vTag/eTag/wTag
 * 3、使用全局Tag的接口：i/d/v/e/w
 * 4、格式化输出的接口：json/xml/file
 * 5、惰性加载的接口：iDelay/dDelay/vDelay/eDelay/wDelay 以及对应的 xxxTagDelay，
 * 日志被过滤时不会生成日志内容，避免内容生成带来的内存/cpu消耗
 */
public class Logger {

    /**
     * Returned by processLogContent when the varargs array itself is null, for example after a
     * call like i((Object[]) null).
     */
    public static final String NULL = "null";
    /**
     * 日志级别，与 {@link  android.util.Log} 中的级别对应
     */
    public static final int LEVEL_V = 2;
    /**
     * A type word keeps the level in its low four bits and the format in its high four bits. For
     * example, LEVEL_I | TYPE_JSON = 0x14 gives level 4 after masking with 0x0F and format 0x10
     * after masking with 0xF0.
     */
    public static final int LEVEL_D = 3;
    public static final int LEVEL_I = 4;
    public static final int LEVEL_W = 5;
    public static final int LEVEL_E = 6;
    /**
     * 表示输出json格式的日志
     */
    public static final int TYPE_JSON = 0x10;
    /**
     * 表示输出xml格式的日志
     */
    public static final int TYPE_XML = 0x20;
    /**
     * 表示只输出到文件中
     */
    private static final int TYPE_FILE = 0x30;
    /**
     * 表示输出普通的文本日志
     */
    public static final int TYPE_DEFAULT = 0x00;
    /**
     * 应用是否为debug包
     */
    private static final boolean IS_DEBUG = ActivityLifecycleUtil.isAppDebug();
    /**
     * These fields are never reassigned, so the getters below always hand out these same
     * instances.
     */
    private static Log2ConsoleConfig mLog2ConsoleConfig = new Log2ConsoleConfig();
    private static Log2FileConfig mLog2FileConfig = new Log2FileConfig();

    /**
     * 获取控制台日志配置对象
     *
     * @return ILog2ConsoleConfig
     */
    public static ILog2ConsoleConfig getLog2ConsoleConfig() {
        // Returns the live object rather than a copy, so chained setters on it change how every
        // later log call is filtered and printed.
        return mLog2ConsoleConfig;
    }

    /**
     * 获取文件日志配置对象
     *
     * @return ILog2FileConfig
     */
    public static ILog2FileConfig getLog2FileConfig() {
        return mLog2FileConfig;
    }

    /**
     * 经过拦截器、日志开关以及日志级别的过滤后输出日志
     *
     * @param type 日志级别（低4位）与日志类型（高4位）
     * @param tag 日志Tag
     * @param contents 日志内容
     */
    private static void log(int type, String tag, Object... contents) {
        // The interceptor sees the raw tag before processTagHeadInfo may replace an empty tag, so
        // a global-tag call with no global tag set reaches it with that empty value.
        if (mLog2ConsoleConfig.getLogInterceptor().intercept(tag)) {
            return;
        }
        // Only the level bits are compared. For example, a release json() call (0x14) passes a
        // console level of 4, while a debug json() call (0x12) is dropped in that case. Because
        // realLog is the only path to FilePrinter, the console switch and level also decide
        // whether anything reaches the file.
        if (mLog2ConsoleConfig.isLogSwitchOpened()
                && ((type & 0x0F) >= mLog2ConsoleConfig.getLogLevel())) {
            realLog(type, tag, contents);
        }
    }

    /**
     * 惰性加载日志内容，只有在日志没有被过滤的时候才通过{@link ILogContentProducer}生成内容
     */
    private static void logWithContentDelayedLoad(int type, String tag
            , ILogContentProducer contentProducer) {
        // The producer is called only after all filters pass, so a filtered call costs nothing to
        // build its content.
        if (mLog2ConsoleConfig.getLogInterceptor().intercept(tag)) {
            return;
        }
        if (mLog2ConsoleConfig.isLogSwitchOpened()
                && (type >= mLog2ConsoleConfig.getLogLevel())) {
            // The type is compared without masking, which works because every Delay method passes
            // a bare LEVEL_ constant. The producer's single return value becomes a one-element
            // contents array.
            realLog(type, tag, contentProducer.getLogContent());
        }
    }

    /**
     * 将Object转String
     *
     * @param type     目标类型
     * @param contents 待格式化的数据
     * @return 整理后带格式化的字符串
     */
    private static String processLogContent(int type, Object... contents) {
        // A normal varargs call with no arguments gives an empty array, not null, so it takes the
        // parseObjects branch.
        if (contents != null) {
            // A single object is parsed only by its format bits. Several objects go to
            // parseObjects with the full type word.
            return (contents.length == 1)
                    ? ParserManager.getInstance().parseObject(type & 0xF0, contents[0])
                    : ParserManager.getInstance().parseObjects(type, contents);
        }
        return NULL;
    }

    private static TagHeadInfo processTagHeadInfo(String tag) {
        /**
         * 0-processTagHeadInfo(),1-realLog(),2-log(),3-v()/d()/i()/e()等，4-开发者源码调用位置
         */
        StackTraceElement[] traceElements = new Throwable().getStackTrace();

        // 如果Tag为空置，使用调用者堆栈的默认Tag
        if (CheckUtil.isStringEmpty(tag)) {
            // Index 4 is the caller of the public Logger method only when exactly three library
            // frames sit above processTagHeadInfo. Adding or removing a wrapper layer inside this
            // class shifts which frame supplies the tag and head info.
            tag = StackTraceUtil.generateTag(traceElements[4]);
        }
        String[] headInfos = null;
        // 堆栈信息输出到控制台
        if (mLog2ConsoleConfig.isHeadInfoSwitchOpened()) {
            headInfos = generateConsoleHeadInfo(traceElements, 4);
        }
        // 文件只使用第一行头部信息（线程名称以及调用位置）
        String fileHeadInfo = headInfos != null && headInfos.length > 0
                ? " [" + headInfos[0] + "]: " : ": ";
        // When head info is switched off, the console infos are null and the file prefix falls
        // back to ": ".
        return new TagHeadInfo(tag, headInfos, fileHeadInfo);
    }

    private static void realLog(int type, String tag, Object... contents) {
        // The tag and stack are resolved before formatting, so a parser that logs or throws cannot
        // change which frames count as the caller.
        TagHeadInfo tagHeadInfo = processTagHeadInfo(tag);
        String content = processLogContent(type, contents);

        // TYPE_FILE类型的日志不输出到控制台
        if (((type & 0xF0) != TYPE_FILE)) {
            // Only the format bits are tested here. A file() type word is therefore written to the
            // file but never to the console, and the printers receive just the level bits.
            ConsolePrinter.print2Console(type & 0x0F, tagHeadInfo, content,
                    mLog2ConsoleConfig);
        }
        // 需要将数据输出到文件中
        FilePrinter.print2File(type & 0x0F, tagHeadInfo.getTag(),
                tagHeadInfo.getFileHeadInfo(), content,
                mLog2FileConfig);
    }

    // 将头部信息添加到代码输出上(控制台信息)
    private static String[] generateConsoleHeadInfo(StackTraceElement[] traceElements, int offset) {
        String[] stackTraceInfos;
        // 从调用日志的位置开始，按照配置的堆栈深度取堆栈信息
        int index = Math.min(offset + mLog2ConsoleConfig.getStackDepth() - 1,
                traceElements.length - 1);
        // The last frame index is capped at the end of the trace. For example, with offset 4,
        // depth 3 and 20 frames, index is 6. With depth 50, index stops at 19.
        StackTraceElement stackTraceElement = traceElements[offset];
        String callerStackTraceInfo = String.format(Locale.getDefault(),
                "%s, %s.%s(%s:%d)", Thread.currentThread().getName(),
                stackTraceElement.getClassName(),
                stackTraceElement.getMethodName(),
                StackTraceUtil.getFileName(stackTraceElement),
                stackTraceElement.getLineNumber());
        // One slot for each frame from offset to index, inclusive. The first slot also carries the
        // thread name, and FilePrinter reuses that slot alone as its prefix.
        stackTraceInfos = new String[index - offset + 1];
        stackTraceInfos[0] = callerStackTraceInfo;

        // A.callB()
        // B.callC() => Object[0] = "B.callC()" Object[1] = "A.callB()"
        for (int i = offset + 1, j = 1; i <= index; i++, j++) {
            // j runs one behind i minus offset, so outer callers follow the direct caller in
            // order, with no thread name.
            stackTraceElement = traceElements[i];
            stackTraceInfos[j] = String.format(Locale.getDefault(),
                    "%s.%s(%s:%d)", stackTraceElement.getClassName(),
                    stackTraceElement.getMethodName(),
                    StackTraceUtil.getFileName(stackTraceElement),
                    stackTraceElement.getLineNumber());
        }

        return stackTraceInfos;
    }

    /******************************* 控制台日志输出 **********************************/

    public static void i(Object... info) {
        // The global tag may be unset, in which case the tag is derived from the caller's stack
        // frame.
        log(LEVEL_I, mLog2ConsoleConfig.getGlobalTag(), info);
    }

    public static void iTag(String tag, Object... info) {
        log(LEVEL_I, tag, info);
    }

    public static void iDelay(ILogContentProducer contentProducer) {
        // Takes the same path as i(), except that the content is produced only once the call
        // passes the filters.
        logWithContentDelayedLoad(LEVEL_I, mLog2ConsoleConfig.getGlobalTag()
                , contentProducer);
    }

    public static void iTagDelay(String tag, ILogContentProducer contentProducer) {
        logWithContentDelayedLoad(LEVEL_I, tag, contentProducer);
    }

    public static void d(Object... info) {
        log(LEVEL_D, mLog2ConsoleConfig.getGlobalTag(), info);
    }

    public static void dTag(String tag, Object... info) {
        log(LEVEL_D, tag, info);
    }

    public static void dDelay(ILogContentProducer contentProducer) {
        logWithContentDelayedLoad(LEVEL_D, mLog2ConsoleConfig.getGlobalTag()
                , contentProducer);
    }

    public static void dTagDelay(String tag, ILogContentProducer contentProducer) {
        logWithContentDelayedLoad(LEVEL_D, tag, contentProducer);
    }

    public static void v(Object... info) {
        log(LEVEL_V, mLog2ConsoleConfig.getGlobalTag(), info);
    }

    public static void vTag(String tag, Object... info) {
        log(LEVEL_V, tag, info);
    }

    public static void vDelay(ILogContentProducer contentProducer) {
        logWithContentDelayedLoad(LEVEL_V, mLog2ConsoleConfig.getGlobalTag()
                , contentProducer);
    }

    public static void vTagDelay(String tag, ILogContentProducer contentProducer) {
        logWithContentDelayedLoad(LEVEL_V, tag, contentProducer);
    }

    public static void w(Object... info) {
        log(LEVEL_W, mLog2ConsoleConfig.getGlobalTag(), info);
    }

    public static void wTag(String tag, Object... info) {
        log(LEVEL_W, tag, info);
    }

    public static void wDelay(ILogContentProducer contentProducer) {
        logWithContentDelayedLoad(LEVEL_W, mLog2ConsoleConfig.getGlobalTag()
                , contentProducer);
    }

    public static void wTagDelay(String tag, ILogContentProducer contentProducer) {
        logWithContentDelayedLoad(LEVEL_W, tag, contentProducer);
    }

    public static void e(Object... info) {
        log(LEVEL_E, mLog2ConsoleConfig.getGlobalTag(), info);
    }

    public static void eTag(String tag, Object... info) {
        log(LEVEL_E, tag, info);
    }

    public static void eDelay(ILogContentProducer contentProducer) {
        logWithContentDelayedLoad(LEVEL_E, mLog2ConsoleConfig.getGlobalTag()
                , contentProducer);
    }

    public static void eTagDelay(String tag, ILogContentProducer contentProducer) {
        logWithContentDelayedLoad(LEVEL_E, tag, contentProducer);
    }

    /*********************************************************************************/

    /*********************************** 默认的格式化日志类型(json/xml在Debug时输出V，file在Debug时输出D，Release时均输出I) **********************************/

    public static void json(Object jsonInfo) {
        // Debug builds use V (0x12) and release builds use I (0x14). The same split applies to the
        // other json and xml overloads without a level.
        int type = IS_DEBUG ? LEVEL_V | TYPE_JSON : LEVEL_I | TYPE_JSON;
        log(type, mLog2ConsoleConfig.getGlobalTag(), jsonInfo);
    }

    public static void xml(String xmlInfo) {
        int type = IS_DEBUG ? LEVEL_V | TYPE_XML : LEVEL_I | TYPE_XML;
        log(type, mLog2ConsoleConfig.getGlobalTag(), xmlInfo);
    }

    public static void file(Object jsonInfo) {
        // Debug builds use D, giving 0x33, and release builds use I, giving 0x34. The high bits
        // keep this output out of the console.
        int type = IS_DEBUG ? LEVEL_D | TYPE_FILE : LEVEL_I | TYPE_FILE;
        log(type, mLog2ConsoleConfig.getGlobalTag(), jsonInfo);
    }

    /*********************************************************************************/

    /*************************** 指定Tag，不指定日志等级(json/xml在Debug时输出V，file在Debug时输出D，Release时均输出I) ***************************/

    public static void json(String tag, Object jsonInfo) {
        int type = IS_DEBUG ? LEVEL_V | TYPE_JSON : LEVEL_I | TYPE_JSON;
        log(type, tag, jsonInfo);
    }

    public static void xml(String tag, String xmlInfo) {
        int type = IS_DEBUG ? LEVEL_V | TYPE_XML : LEVEL_I | TYPE_XML;
        log(type, tag, xmlInfo);
    }

    public static void file(String tag, Object jsonInfo) {
        int type = IS_DEBUG ? LEVEL_D | TYPE_FILE : LEVEL_I | TYPE_FILE;
        log(type, tag, jsonInfo);
    }

    /*********************************************************************************/

    /*************************** 指定输出格式化日志类型，并且指定日志等级 ***************************/

    public static void json(int type, Object jsonInfo) {
        // The caller's value is expected to be a LEVEL_ constant. Any high bits it carries are
        // ORed into the format nibble as well.
        int tmpType = type | TYPE_JSON;
        log(tmpType, mLog2ConsoleConfig.getGlobalTag(), jsonInfo);
    }

    public static void xml(int type, String xmlInfo) {
        int tmpType = type | TYPE_XML;
        log(tmpType, mLog2ConsoleConfig.getGlobalTag(), xmlInfo);
    }

    public static void file(int type, Object xmlInfo) {
        // TYPE_FILE is private, so these file() overloads are the only way callers can request
        // file-only output.
        int tmpType = type | TYPE_FILE;
        log(tmpType, mLog2ConsoleConfig.getGlobalTag(), xmlInfo);
    }

    /*********************************************************************************/

    /*************************** 指定输出格式化日志类型，并且指定日志等级，并且指定Tag ***************************/

    public static void json(String tag, int type, Object jsonInfo) {
        int tmpType = type | TYPE_JSON;
        log(tmpType, tag, jsonInfo);
    }

    public static void xml(String tag, int type, String xmlInfo) {
        int tmpType = type | TYPE_XML;
        log(tmpType, tag, xmlInfo);
    }

    public static void file(String tag, int type, Object jsonInfo) {
        int tmpType = type | TYPE_FILE;
        log(tmpType, tag, jsonInfo);
    }

    /*********************************************************************************/

    @Retention(RetentionPolicy.SOURCE)
    public @interface LOG_TYPE {

    }

    /**
     * Both annotations have source retention and no members, so they have no effect once compiled.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface LOG_LEVEL {

    }
}
