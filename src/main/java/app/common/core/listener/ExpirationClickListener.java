package app.common.core.listener;

import com.ellevik.stockscreener.fragment.OptionFragment;
import com.ellevik.stockscreener.util.DateUtils;
import com.ellevik.stockscreener.view.dialog.ActionSheetDialog;

/**
 * A tap on an expiration date in the options tab's sheet: the tapped date (the sheet lists the
 * tab's expiration dates in order) becomes the selected one, its label is shown, and the chain of
 * that date is loaded.
 */
public class ExpirationClickListener implements ActionSheetDialog.OnItemClickListener {

    private final OptionFragment fragment;

    public ExpirationClickListener(OptionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(int which) {
        if (which < 0 || which >= fragment.expirationDates.size()) {
            return;
        }
        long date = fragment.expirationDates.get(which);
        fragment.selectedExpiration = date;
        fragment.expirationText.setText(DateUtils.formatEnglishDate(date * 1000));
        if (fragment.mPresenter != null) {
            fragment.mPresenter.loadChain(fragment.mStockCode, date);
        }
    }
}
