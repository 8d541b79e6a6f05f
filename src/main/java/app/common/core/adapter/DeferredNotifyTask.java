package app.common.core.adapter;

import com.ellevik.stockscreener.adapter.TransactionAdapter;

/**
 * The delayed refresh TransactionAdapter.postNotify queues: updates are no longer held back, and
 * the transactions added while they were are shown with one refresh.
 */
public class DeferredNotifyTask implements Runnable {
    private final TransactionAdapter adapter;

    public DeferredNotifyTask(TransactionAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void run() {
        if (adapter.deferredNotifyTask == this) {
            adapter.deferredNotifyTask = null;
        }
        TransactionAdapter.setDeferUpdates(adapter, false);
        if (TransactionAdapter.hasPendingUpdate(adapter)) {
            adapter.hasPendingUpdate = false;
            adapter.notifyDataSetChanged();
        }
    }
}
