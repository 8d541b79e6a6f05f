/*
 * Reads the tech list, label and popup through KlineChartFragment's static accessors, puts the
 * adapter's item text on the indicator bar and sets the matching Tech on the fragment.
 */
package app.screener.core.chart.listener;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import app.screener.core.widget.popup.ListPopup;

import com.ellevik.stockscreener.chart.fragment.KlineChartBaseFragment;
import com.ellevik.stockscreener.chart.fragment.KlineChartFragment;

import java.util.List;

/**
 * An indicator chosen in the K-line page's list: its name goes on the indicator bar, the page
 * draws it, and the list closes.
 */
public class PopupItemClickListener implements AdapterView.OnItemClickListener {
    private final KlineChartFragment fragment;

    public PopupItemClickListener(KlineChartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        List techList = KlineChartFragment.getTechList(fragment);
        // A position outside the tech list changes neither the label nor the indicator, yet the
        // popup still closes below.
        if (position >= 0 && position < techList.size()) {
            TextView label = KlineChartFragment.getTechLabel(fragment);
            if (label != null) {
                // The bar text comes from the adapter while the Tech comes from the fragment's
                // list, so both must keep the same order.
                label.setText(String.valueOf(parent.getItemAtPosition(position)));
            }
            fragment.setTech((KlineChartBaseFragment.Tech) techList.get(position));
        }
        ListPopup popup = KlineChartFragment.getListPopupWindow(fragment);
        if (popup != null) {
            popup.dismiss();
        }
    }
}
