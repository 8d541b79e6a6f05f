package unnamed;

/**
 * 观察者数据监听器
 * 添加了{@link #subscribe(DataObserver)}方法
 *
 * @param <T> 数据类型
 */
public interface Subscribable<T> {
    /**
     * 订阅函数
     *
     * @param observer
     */
    void subscribe(DataObserver<? super T> observer);
}
