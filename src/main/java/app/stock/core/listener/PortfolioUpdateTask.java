package app.stock.core.listener;

import com.ellevik.stockscreener.entity.PortfolioBean;
import com.ellevik.stockscreener.fragment.QuotesFragment;

/**
 * Writes the watch list's portfolio figures into the panel above the list, in the panel's order:
 * one day, one month, three months, one year, and the one-month beat.
 */
public class PortfolioUpdateTask implements Runnable {

    private final QuotesFragment fragment;
    private final PortfolioBean bean;

    public PortfolioUpdateTask(QuotesFragment fragment, PortfolioBean bean) {
        this.fragment = fragment;
        this.bean = bean;
    }

    @Override
    public void run() {
        if (!fragment.isAdded() || fragment.volumeLabel == null) {
            return;
        }
        fragment.volumeLabel.setText(bean.getOneDay());
        fragment.changeLabel.setText(bean.getOneMonth());
        fragment.priceLabel.setText(bean.getThreeMonth());
        fragment.turnoverLabel.setText(bean.getOneYear());
        fragment.sortLabel.setText(bean.getOneMBeat());
    }
}
