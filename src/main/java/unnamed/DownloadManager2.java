/*
 * Central entry point for downloads. One shared instance creates tasks, lazily builds the task
 * queue and the service connection listener, and forwards service binding and foreground mode to
 * FileDownloadServiceProxy. init must run before startService, because binding uses the context
 * that init stores in DownloadPreChecker. The queue and the listener are each built once with
 * double-checked locking on their own lock, so creating one never waits on the other.
 */
package unnamed;

import android.content.Context;

/**
 * 下载管理
 */
public class DownloadManager2 {
    public static final Object queueLock = new Object();
    public static final Object connectLock = new Object();
    /**
     * volatile lets the unlocked first null check in the getters see a fully constructed object
     * published by another thread.
     */
    public volatile ItemSelection queue;
    public volatile ConnectionListener serviceConnectListener;

    public static final class Holder {
        public static final DownloadManager2 instance = new DownloadManager2();

        public static DownloadManager2 get() {
            return instance;
        }
    }

    public static void init(Context context) {
        // Stores the application context rather than the one passed in, so a short-lived context
        // such as an Activity is not the one kept.
        DownloadPreChecker.setAppContext(context.getApplicationContext());
    }

    public static DownloadManager2 getInstance() {
        return Holder.get();
    }

    //注册连接服务的事件监听
    public void registerConnectListener(ConnectListener listener) {
        // Listeners are attached under the event id "event.service.connect.changed".
        InstanceProvider.getInstance().addListener("event.service.connect.changed", listener);
    }

    /**
     * 开启下载服务
     */
    public void startService() {
        // Skips binding when the service is already connected, so repeated calls do not bind
        // again.
        if (!isServiceConnected()) {
            FileDownloadServiceProxy.getInstance().bindService(DownloadPreChecker.getAppContext());
        }
    }

    /**
     * 创建一个下载任务
     */
    public DownloadTask createTask(String url) {
        return new DownloadTaskImpl(url);
    }

    /**
     * 服务连接状态友好的观察者
     */
    public ConnectionListener getServiceConnectListener() {
        // The second null test under connectLock stops two racing threads from each creating and
        // registering a listener.
        if (serviceConnectListener == null) {
            synchronized (connectLock) {
                if (serviceConnectListener == null) {
                    serviceConnectListener = new DefaultConnectListener();
                    // Registered exactly once, right after creation. The cast requires
                    // DefaultConnectListener to be a ConnectListener; otherwise it throws
                    // ClassCastException.
                    registerConnectListener((ConnectListener) serviceConnectListener);
                }
            }
        }
        return serviceConnectListener;
    }

    /**
     * 获取队列
     */
    public ItemSelection getQueue() {
        if (queue == null) {
            synchronized (queueLock) {
                if (queue == null) {
                    queue = new DefaultTaskQueue();
                }
            }
        }
        return queue;
    }

    /**
     * 服务是否已经连接
     */
    public boolean isServiceConnected() {
        return FileDownloadServiceProxy.getInstance().isConnected();
    }

    /**
     * 设置服务的前台模式
     */
    public void setServiceForeground(boolean isForeground) {
        FileDownloadServiceProxy.getInstance().setKeepAlive(isForeground);
    }
}
