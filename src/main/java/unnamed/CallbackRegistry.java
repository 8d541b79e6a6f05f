/*
 * Holds one process-wide list of TextTriple2 listeners, reached through getInstance, which returns
 * the instance built when InstanceHolder is first loaded. Listeners are added or cleared while
 * holding the list's own lock.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class CallbackRegistry {
    /**
     * Wrapped with Collections.synchronizedList, so single calls lock on the list; addListener and
     * clearListeners also lock it explicitly around their steps.
     */
    public List<TextTriple2> listeners = Collections.synchronizedList(new ArrayList<TextTriple2>());


    //保证线程安全
    public static class InstanceHolder {

        /**
         * Created by class initialization the first time InstanceHolder is touched, which makes
         * creation lazy and happen once.
         */
        public static final CallbackRegistry instance = new CallbackRegistry();

        public static CallbackRegistry get() {

            return instance;
        }
    }

    public static CallbackRegistry getInstance() {
        return InstanceHolder.get();
    }


    //提供添加监听器方法
    public void addListener(TextTriple2 listener) {
        synchronized (listeners) {
            if (listeners == null) {
                listeners = new CopyOnWriteArrayList<TextTriple2>();
            }
            listeners.add(listener);
        }
    }

    public void clearListeners() {
        synchronized (listeners) {
            if (listeners != null) {
                listeners.clear();
            }
        }
    }

    /**
     * The constructor is public, so instances other than the shared one can be created.
     */
    public CallbackRegistry() {
    }
}
