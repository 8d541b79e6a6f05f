package common.stock.app.chart.menu;

import android.content.Context;

import app.core.common.util.stat.Analytics;

/**
 * The drawing menu of a K-line page. It notes which K-line it was opened on (minute, day or
 * another) with each choice.
 */
public class PortraitMenu extends DrawLineMenu {

    private boolean minuteKline;
    private boolean dayKline;

    public PortraitMenu(Context context, String stockCode) {
        super(context, stockCode);
    }

    public void setMinuteKline(boolean minuteKline) {
        this.minuteKline = minuteKline;
    }

    public void setDayKline(boolean dayKline) {
        this.dayKline = dayKline;
    }

    @Override
    protected String getDataType() {
        return "TYPE_KLINE";
    }

    @Override
    public void onItemChosen(int itemId) {
        Analytics.onEvent(context, "kline_drawline_menu", minuteKline ? "minute" : dayKline ? "day" : "other");
        super.onItemChosen(itemId);
    }
}
