package lib.app.core.chart.task;

import com.ellevik.stockscreener.chart.model.TransactionModel;
import com.ellevik.stockscreener.entity.TransactionRealBean;

import java.util.List;

/**
 * The main-thread half of TransactionModel's recent-trades answer: the trades go to the model's
 * listener, when it still has one.
 */
public class BasicTransactionTask implements Runnable {
    private final TransactionModel.BasicTransactionClient client;
    private final List<TransactionRealBean> transactions;

    public BasicTransactionTask(TransactionModel.BasicTransactionClient client, List<TransactionRealBean> transactions) {
        this.client = client;
        this.transactions = transactions;
    }

    @Override
    public void run() {
        TransactionModel.TransactionChangeListener listener = client.getModel().listener;
        if (listener != null) {
            listener.onGetBasicTransactions(transactions);
        }
    }
}
