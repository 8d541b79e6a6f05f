package lib.app.core.chart.task;

import com.ellevik.stockscreener.chart.model.TransactionModel;
import com.ellevik.stockscreener.entity.TransactionRealBean;

/**
 * The main-thread half of one pushed trade of TransactionModel: the trade (time, price, quantity,
 * deal type) goes to the model's listener, when it still has one.
 */
public class RealtimeTransactionTask implements Runnable {
    private final TransactionModel.RealtimeTransactionClient client;
    private final String time;
    private final double price;
    private final int quantity;
    private final int dealType;

    public RealtimeTransactionTask(TransactionModel.RealtimeTransactionClient client, String time, double price,
                                   int quantity, int dealType) {
        this.client = client;
        this.time = time;
        this.price = price;
        this.quantity = quantity;
        this.dealType = dealType;
    }

    @Override
    public void run() {
        TransactionModel.TransactionChangeListener listener = client.getModel().listener;
        if (listener != null) {
            listener.onGetRealTimeTransaction(new TransactionRealBean(time, price, quantity, dealType));
        }
    }
}
