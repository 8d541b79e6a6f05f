package unnamed;

/**
 * 定义监听回调接口, 方便调用方取得执行结果.
 */
public interface ResultCallback24<T extends Event3> {
    /**
     * 提交回调数据.
     * @param event 回调数据.
     */
    void onResult(T event);
}
