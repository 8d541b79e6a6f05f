/*
 * Base fragment for the stock charts. It holds one ChartListener that subclasses notify of price,
 * highlight and teardown events. It also offers helpers that pick a rise, fall or flat color and
 * shorten volume figures according to the app's language setting.
 */
package com.ellevik.stockscreener.chart.fragment;

import app.core.common.manager.AppSettings;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.ellevik.stockscreener.R;
import com.ellevik.stockscreener.chart.model.ChartModel;
import com.ellevik.stockscreener.chart.model.IHighlightModel;

import java.util.Locale;

public class ChartFragment extends Fragment {
    /**
     * Assigned through setListener and null until then.
     */
    public ChartListener listener;

    public void setListener(ChartListener listener) {
        this.listener = listener;
    }

    public void onChartPaused() {
    }

    public interface ChartListener {
        void onPriceChanged(String value, String delta, String volume, double percent);

        void onChartDestroyed();

        void onHighlightChanged(IHighlightModel model, ChartModel.Period period);
    }

    /**
     * Compares first against second: higher gives the rise color, lower the decline color and
     * equal the neutral line color. All three come from getColor, so each is 0 while the fragment
     * has no view.
     */
    public int colorForChange(double first, double second) {
        if (first > second) {
            return getColor(R.color.update_color);
        } else if (first < second) {
            return getColor(R.color.decline_color);
        }

        return getColor(R.color.kline_color);
    }

    /**
     * Scales volume by strict thresholds to two decimals. When the language is not English,
     * 123456789 becomes "1.23亿" and 50000 becomes "5.00万"; in English, 123456789 becomes
     * "123.46m". Values at a threshold print unscaled, so exactly 10000 stays "10000.00".
     */
    public String formatVolume(double volume) {
        if (!AppSettings.getInstance().isEnglish()) {
            if (volume > 1e8) {
                return String.format(Locale.getDefault(), "%.2f亿", volume / 1e8);
            } else if (volume > 10000) {
                return String.format(Locale.getDefault(), "%.2f万", volume / 10000);
            }

            return String.format(Locale.getDefault(), "%.2f", volume);
        }

        if (volume > 1e9) {
            return String.format(Locale.getDefault(), "%.2fb", volume / 1e9);
        } else if (volume > 1e6) {
            return String.format(Locale.getDefault(), "%.2fm", volume / 1e6);
        }

        return String.format(Locale.getDefault(), "%.2f", volume);
    }

    public int getColor(int colorId) {
        View view = getView();
        return view == null ? 0 : ContextCompat.getColor(view.getContext(), colorId);
    }
}
