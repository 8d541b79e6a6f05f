package app.screener.core.listener;

import android.view.View;

import com.ellevik.stockscreener.fragment.AlertFragment;

/** The search icon: drops the chosen stock and its inputs, and opens the search to pick another. */
public class ClearSearchListener implements View.OnClickListener {

    private final AlertFragment fragment;

    public ClearSearchListener(AlertFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        AlertFragment.callResetSelection(fragment);
        AlertFragment.callApplySearchMode(fragment, true);
    }
}
