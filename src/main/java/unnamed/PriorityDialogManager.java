/*
 * Queues dialog requests in descending priority and shows them one at a time through a single
 * shared instance. insertPriorityDialog places each request, then showNext2 posts a task. Once no
 * dialog is showing, that task drops the previous request, picks the first queued request that is
 * ready and valid while the current activity is alive, and asks it to create its dialog. A request
 * is ready when it has no tags, or when the tag list stored for its account contains all of them.
 * The queue is guarded by its own monitor, and currentDialog and currentRequest are set only
 * inside the posted task.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;

import com.evtanix.middleware.MiddlewareProxy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 整个登录流程，需要出现弹框的地方统一由本类管理。优先级高的弹框在优先级低的前面。
 *
 * 无效的弹框不出现。
 *
 */
public class PriorityDialogManager
{
    /**
     * 到站流程的账号和对应需要展示的弹框
     */
    public final Map<String, List<String>> accountTags = new HashMap<>();
    /**
     * 所有待展示的弹框
     */
    public final List<DialogTaskInfo> dialogQueue = new ArrayList<>();

    /**
     * 当前弹框
     */
    public Dialog currentDialog;
    
    /**
     * 当前弹框的描述
     */
    public DialogTaskInfo currentRequest;

    /**
     * The instance is created when this nested holder class is first initialised.
     */
    public static class InstanceHolder {
        public static final PriorityDialogManager instance = new PriorityDialogManager();

        public static PriorityDialogManager getInstance() {
            return instance;
        }
    }

    public DialogTaskInfo getCurrentRequest() {
        return currentRequest;
    }
    
    public Dialog getCurrentDialog() {
        return currentDialog;
    }
    
    public static PriorityDialogManager getManagerInstance() {
        return PriorityDialogManager.InstanceHolder.getInstance();
    }

    /**
     * The key is message, footer and type joined by underscores, so "12", "ab" and 3 give
     * "12_ab_3". A null base gives an empty key, which never counts as ready.
     */
    public final String accountKey(LegacyBase legacyBase) {
        if (legacyBase == null) {
            return "";
        }
        final String id = legacyBase.getMessage();
        final String name = legacyBase.getFooter();
        final int type = legacyBase.getType();
        return id + "_" + name + "_" + type;
    }

    public final DialogTaskInfo getMaxPriorityDialog() {
        LogUtil2.debug("wt_login_", "PriorityDialogManager getMaxPriorityDialog");
        synchronized (dialogQueue) {
            // Scans in queue order, so the first ready and valid item has the highest priority;
            // returns null when none qualifies.
            for (DialogTaskInfo item : dialogQueue) {
                if (!isDialogReady(item)) {
                    continue;
                }
                if (item.isValid()) {
                    return item;
                }
            }
        }
        return null;
    }
    
    public void addDialog(DialogTaskInfo dialogTaskInfo) {
        insertPriorityDialog(dialogTaskInfo, false);
    }
    
    /**
     * 插入弹出框，根据 priority 优先级决定 position ，值越大的优先级越高
     *
     * @param dialogTaskInfo    弹框信息
     * @param iscover 是否先关闭当前弹框，覆盖式展示新弹框
     */
    public void insertPriorityDialog(DialogTaskInfo dialogTaskInfo, boolean iscover) {
        if (dialogTaskInfo != null) {
            LogUtil2.info("wt_login_", "PriorityDialogManager insertPriorityDialog priority=" + dialogTaskInfo.getPriority());
        }
        synchronized (dialogQueue){
            if (dialogTaskInfo != null) {
                boolean add = false;
                final int len = dialogQueue.size();
                // Inserts before the first item with strictly lower priority, so equal priorities
                // keep arrival order: inserting 3 into [5,3,1] gives [5,3,3,1].
                for (int i = 0; i < len; i++) {
                    final DialogTaskInfo item = dialogQueue.get(i);
                    if (dialogTaskInfo.getPriority() > item.getPriority()) {
                        dialogQueue.add(i, dialogTaskInfo);
                        add = true;
                        break;
                    }
                }
                // No lower-priority item was found, which includes an empty queue, so the request
                // goes to the end.
                if (!add) {
                    dialogQueue.add(dialogTaskInfo);
                }
            }
        }
        // Dismissing first lets the posted check find no dialog showing, so the new top request
        // can take over.
        if (iscover && currentDialog != null) {
            currentDialog.dismiss();
        }
        showNext2();
    }
    
    public final boolean canShowDialog() {
        final Activity activity = MiddlewareProxy.getCurrentActivity();
        return activity != null && !activity.isFinishing();
    }

    public final boolean isDialogReady(DialogTaskInfo dialogTaskInfo) {
        boolean ready = false;
        if (dialogTaskInfo != null) {
            final List<String> tags = dialogTaskInfo.getTags();
            // Untagged requests are always ready.
            if (TradeUtils2.listSize(tags) == 0) {
                return true;
            }
            final String key = accountKey(dialogTaskInfo.getAccount());
            if (!TextUtils.isEmpty(key)) {
                final List<String> list = accountTags.get(key);
                // Every tag of the request must be in the account's stored list; a missing or
                // empty list blocks the request.
                if (TradeUtils2.listSize(list) != 0 && list.containsAll(tags)) {
                    ready = true;
                }
            }
        }
        return ready;
    }

    public void removePriorityDialog(DialogTaskInfo dialogTaskInfo) {
        LogUtil2.debug("wt_login_", "PriorityDialogManager removePriorityDialog");
        synchronized (dialogQueue){
            dialogQueue.remove(dialogTaskInfo);
        }
    }

    public void showNext2() {
        LogUtil2.debug("wt_login_", "PriorityDialogManager showNext()");
        ThreadUtils2.post(new Runnable() {
            @Override
            public void run() {
                // While a dialog is showing, nothing changes; a later call after it closes does
                // the work.
                if (currentDialog == null || !currentDialog.isShowing()) {
                    // The request shown last stays queued while its dialog is up and is removed
                    // only here, once the dialog is no longer showing.
                    if (currentRequest != null) {
                        removePriorityDialog(currentRequest);
                    }
                    // If the activity is gone or finishing, nothing is picked and currentRequest
                    // becomes null.
                    currentRequest = canShowDialog() ? getMaxPriorityDialog() : null;
                    if (currentRequest != null) {
                        currentDialog = currentRequest.createDialog();
                        // A request that yields no dialog is dropped, and the next one is tried by
                        // posting again.
                        if (currentDialog == null) {
                            removePriorityDialog(currentRequest);
                            showNext2();
                        }
                    }
                }
            }
        });
    }
}
