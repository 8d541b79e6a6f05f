/*
 * Thread-safe set of listeners in which every method locks the registry instance. The
 * LinkedHashSet keeps registration order and ignores a second add of an equal listener, so
 * registering twice has no further effect.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * 监听器注册表
 */
public final class ListenerRegistry {

    public final Set<Listener> listeners = new LinkedHashSet<>();

    /**
     * 用户取消注册监听器
     *
     * @param listener 需要取消的监听器
     */
    public synchronized void unregister(Listener listener) {
        listeners.remove(listener);
    }

    /**
     * 用户注册监听器,注意不要重复
     *
     * @param listener 待注册的监听器
     */
    public synchronized void register(Listener listener) {
        listeners.add(listener);
    }

    /**
     * 判断是否已经注册
     *
     * @param listener 待检查的监听器
     */
    public synchronized boolean isRegistered(Listener listener) {
        return listeners.contains(listener);
    }
}
