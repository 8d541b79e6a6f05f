/*
 * Keeps one process-wide list of file download tasks, starts each site at most once, cancels tasks
 * singly or all together, and restarts resumable ones after connectivity returns. startDownload
 * adds a SiteFileFetch2 to the shared tasks vector and starts it, and the cancel, remove and retry
 * methods lock that same vector. onNetworkChanged cancels the timer held by the application when
 * the network is lost; otherwise it schedules a RetryTask three seconds later, which calls
 * retryFailedTasks on the singleton. release stops everything without deleting files and clears
 * the singleton, so the next getInstance builds an empty manager.
 */
package unnamed;

import android.content.Intent;
import android.net.ConnectivityManager;

import com.evtanix.android.bank.nativewebview.dowmload.EQSiteInfoBean;
import com.evtanix.plat.android.HexinApplication;

import java.util.Enumeration;
import java.util.Timer;
import java.util.TimerTask;
import java.util.Vector;

public class EQDownloadManager {

    public static EQDownloadManager instance = null;

    public Timer retryTimer = null;

    /**
     * Creates the manager on first use; after release() this builds a new manager with an empty
     * task list.
     */
    public static EQDownloadManager getInstance() {
        if (instance == null) {
            instance = new EQDownloadManager();
        }
        return instance;
    }

    public static void release() {
        try {
            EQDownloadManager down = instance;
            if (down != null) {
                down.cancelAll(false);
                synchronized (instance.tasks) {
                    instance.tasks.clear();
                }
                // The static field is cleared last, after the tasks are stopped and removed, so
                // later callers get a fresh manager.
                instance = null;
            }
        } catch (Exception e) {
            LogUtil2.printStackTrace(e);
        }
    }

    public Vector<SiteFileFetch2> tasks = new Vector<>();

    // 取消所有任务
    public void cancelAll(boolean deleteFiles) {
        // Each task is stopped and its streams closed before the list is emptied; files are
        // deleted only when deleteFiles is true.
        synchronized (tasks) {
            for (SiteFileFetch2 task : tasks) {
                task.stop();
                task.closeStreams();
                if (deleteFiles) {
                    task.deleteFiles();
                }
            }
            tasks.clear();
        }
    }

    // 取消指定任务
    public boolean cancelTask(EQSiteInfoBean siteInfo) {
        if (siteInfo == null) {
            return false;
        }
        synchronized (tasks) {
            for (SiteFileFetch2 task : tasks) {
                // Only the first task whose site info equals the argument is stopped, and unlike
                // cancelAll it stays in the list until removeTask drops it.
                if (task.getSiteInfo().equals(siteInfo)) {
                    task.stop();
                    task.closeStreams();
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 启动下载任
     *
     * @param site     站点信息
     * @param listener 下载回调
     * @return 是否已启动下载
     */
    public boolean startDownload(EQSiteInfoBean site, DownloadListener2 listener) {
        if (site != null && site.isValid()) {
            // A site already in the list (compared with equals) is not started again, and false is
            // returned.
            if (!isTaskExist(site)) {
                SiteFileFetch2 fetch = new SiteFileFetch2(site, "EQSiteFileFetch");
                fetch.setListener(listener);
                synchronized (tasks) {
                    // The task is added before start5 runs, so it stays listed even when start5
                    // returns false, and isTaskExist will then refuse the same site.
                    tasks.add(fetch);
                }
                return fetch.start5();
            }
        } else {
            LogUtil2.error("EQDownloadManager", "downLoadFile param error！");
        }
        return false;
    }

    public boolean isTaskExist(EQSiteInfoBean site) {
        synchronized (tasks) {
            Enumeration<SiteFileFetch2> e = tasks.elements();
            while (e.hasMoreElements()) {
                SiteFileFetch2 task = e.nextElement();
                if (task.getSiteInfo().equals(site)) {
                    LogUtil2.info("EQDownloadManager", "download task is exist");
                    return true;
                }
            }
        }
        return false;
    }

    public void removeTask(SiteFileFetch2 task) {
        if (tasks != null) {
            synchronized (tasks) {
                tasks.remove(task);
            }
        }
    }

    public void retryFailedTasks() {
        int count = 0;
        if (tasks != null) {
            synchronized (tasks) {
                for (final SiteFileFetch2 task : tasks) {
                    if (task == null) {
                        continue;
                    }
                    // Only resumable tasks are restarted and counted; the loop stops after 10
                    // restarts, so with 15 resumable tasks only the first 10 in list order are
                    // restarted.
                    if (task.getSiteInfo().isResumable()) {
                        DownloadListener2 listener = task.getListener();
                        task.start5();
                        if (listener != null) {
                            // Listeners that also implement SiteInfoCallback receive the task's
                            // site info after the restart.
                            if (listener instanceof SiteInfoCallback) {
                                ((SiteInfoCallback) listener).onSiteInfo(task.getSiteInfo());
                            }
                        }
                        count++;
                    } else {
                        continue;
                    }
                    if (count >= 10) {
                        LogUtil2.warn("EQDownloadManager", "retry download files more than 10");
                        break;
                    }
                }
            }
        }
    }

    public void onNetworkChanged(Intent intent) {
        if (HexinApplication.getApp() == null) {
            return;
        }
        // The timer is read from the application, so a retry scheduled by an earlier call or
        // instance is also cancelled here.
        retryTimer = HexinApplication.getInstance().getTimer();
        // EXTRA_NO_CONNECTIVITY defaults to false, so an intent without it counts as connected.
        boolean noConnectivity = BundleUtils.getBooleanExtra(intent, ConnectivityManager.EXTRA_NO_CONNECTIVITY, false);
        if (noConnectivity) {
            if (retryTimer != null) {
                retryTimer.cancel();
                retryTimer.purge();
                retryTimer = null;
                HexinApplication.getInstance().setTimer(null);
            }
        } else {
            // Any pending retry is cancelled first, so several connect events within 3 seconds
            // lead to a single retry.
            if (retryTimer != null) {
                retryTimer.cancel();
                retryTimer.purge();
                retryTimer = null;
            }
            retryTimer = new Timer();
            retryTimer.schedule(new RetryTask(), 3000);
            HexinApplication.getInstance().setTimer(retryTimer);
        }
    }

    public class RetryTask extends TimerTask {

        @Override
        public void run() {
            EQDownloadManager.getInstance().retryFailedTasks();
            // After the retry, the application's timer reference is cleared through
            // ThreadUtils2.post, so a later onNetworkChanged finds no timer to cancel.
            ThreadUtils2.post(new Runnable() {
                public void run() {
                    HexinApplication.getInstance().setTimer(null);
                }
            });
        }
    }

}
