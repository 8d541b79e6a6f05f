package unnamed;

/**
 * 统一网络错误回调
 *
 */
public interface NetErrorListener {

    /**
     * 网络发生异常
     *
     * @param type      异常类型
     * @param exception 异常对象
     */
    void onNetError(int type, Exception exception);
}
