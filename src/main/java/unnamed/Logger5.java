package unnamed;

/**
 * 日志的抽象接口
 */
public interface Logger5 {

    /**
     * 是否打开Debug级别的log
     *
     * @return 是否打开
     */
    boolean isDebugEnabled();

    /**
     * 是否打开Info级别的log
     *
     * @return 是否打开
     */
    boolean isInfoEnabled();

    /**
     * 记录Debug级别的log
     *
     * @param tag    日志Tag
     * @param format Log模板
     */
    void d(String tag, String format);

    /**
     * 记录Debug级别的log
     *
     * @param tag           日志Tag
     * @param format        Log模板
     * @param formatOrArgs1 模板参数
     */
    void d(String tag, String format, Object formatOrArgs1);

    /**
     * 记录Debug级别的log
     *
     * @param tag           日志Tag
     * @param format        Log模板
     * @param formatOrArgs1 模板参数
     * @param formatOrArgs2 同上
     */
    void d(String tag, String format, Object formatOrArgs1, Object formatOrArgs2);

    /**
     * @param tag              日志Tag
     * @param format           Log模板
     * @param formatOrArgsMore 模板参数
     */
    void d(String tag, String format, Object... formatOrArgsMore);

    /**
     * 记录Info级别的log
     *
     * @param tag    日志Tag
     * @param format Log模板
     */
    void i(String tag, String format);

    /**
     * 同 {@link #d(String, String, Object)}
     */
    void i(String tag, String format, Object formatOrArgs1);

    /**
     * 同 {@link #d(String, String, Object, Object)}
     */
    void i(String tag, String format, Object formatOrArgs1, Object formatOrArgs2);

    /**
     * 同 {@link #d(String, String, Object...)}
     */
    void i(String tag, String format, Object... formatOrArgsMore);

    /**
     * @param tag       日志Tag
     * @param msg       日志内容
     * @param throwable 错误信息
     */
    void i(String tag, String msg, Throwable throwable);

    /**
     * 同 {@link #d(String, String, Object, Object)}
     */
    void v(String tag, String format, Object formatOrArgs1, Object formatOrArgs2);


    /**
     * 记录error级别的log
     *
     * @param tag    日志Tag
     * @param format 错误文本
     */

    void e(String tag, String format);

    /**
     * 记录error级别的log
     *
     * @param tag           日志Tag
     * @param format        错误信息模板
     * @param formatOrArgs1 模板参数
     */
    void e(String tag, String format, Object formatOrArgs1);

    /**
     * 同 {@link #d(String, String, Object, Object)}
     */
    void e(String tag, String format, Object formatOrArgs1, Object formatOrArgs2);

    /**
     * 同 {@link #d(String, String, Object...)}
     */
    void e(String tag, String format, Object... formatOrArgsMore);

    /**
     * @param tag       日志Tag
     * @param msg       日志内容
     * @param throwable 错误信息
     */
    void e(String tag, String msg, Throwable throwable);

    /**
     * 记录Warning级别的log
     *
     * @param tag    日志Tag
     * @param format 错误文本
     */
    void w(String tag, String format);

    /**
     * 同 {@link #e(String, String, Object)}
     */
    void w(String tag, String format, Object formatOrArgs1);

    /**
     * 同 {@link #e(String, String, Object, Object)}
     */
    void w(String tag, String format, Object formatOrArgs1, Object formatOrArgs2);

    /**
     * @param tag       日志Tag
     * @param msg       日志内容
     * @param throwable 错误信息
     */
    void w(String tag, String msg, Throwable throwable);
}
