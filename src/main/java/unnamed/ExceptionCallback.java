package unnamed;

/**
 * 异常回调
 *
 */
public interface ExceptionCallback {
    /**
     * 回调
     *
     * @param e 异常
     */
    void onException(Exception e);
}
