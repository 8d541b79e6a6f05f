package base.screener.core.adapter;

import android.view.View;

import com.ellevik.stockscreener.adapter.OptionDateAdapter;

/**
 * Click on one date row of an {@link OptionDateAdapter}: hands the row's view and its bind-time
 * position to the adapter's date listener, if one is set.
 */
public class DateClickListener implements View.OnClickListener {
    private final OptionDateAdapter adapter;
    private final int position;

    public DateClickListener(OptionDateAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.mListener != null) {
            adapter.mListener.onDateClick(v, position);
        }
    }
}
