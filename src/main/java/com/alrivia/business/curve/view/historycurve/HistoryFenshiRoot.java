/*
 * Frame that wraps the history intraday panel. It forwards foreground and background to its child
 * HistoryFenshiContainer and hands the page its no-data label on inflate.
 * HistoryFenshiContainer.closeHistory removes the container from this root and this root from the
 * chart's root view.
 */
package com.alrivia.business.curve.view.historycurve;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alrivia.business.curve.view.HistoryFenshiPage;
import com.evtanix.android.theme.ThemeManager;
import com.ellevik.stockscreener.R;

public class HistoryFenshiRoot extends FrameLayout {

    public HistoryFenshiRoot(Context context) {
        super(context);
    }

    public HistoryFenshiRoot(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HistoryFenshiRoot(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Does nothing if no child has the history_container id.
     */
    public void onBackground() {
        HistoryFenshiContainer container = (HistoryFenshiContainer) findViewById(R.id.history_container);
        if (container != null) {
            container.onBackground();
        }
    }

    /**
     * Both the no-data label and the page must be present in the inflated layout, since neither is
     * null-checked.
     */
    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        TextView textView = (TextView) findViewById(R.id.history_no_data);
        HistoryFenshiPage page = (HistoryFenshiPage) findViewById(R.id.curveview);
        page.setNoDataTextView(textView);
        textView.setTextColor(ThemeManager.getColor(getContext(), com.alrivia.business.R.color.history_fenshi_text));
    }

    public void onForeground() {
        HistoryFenshiContainer container = (HistoryFenshiContainer) findViewById(R.id.history_container);
        if (container != null) {
            container.onForeground();
        }
    }

}
