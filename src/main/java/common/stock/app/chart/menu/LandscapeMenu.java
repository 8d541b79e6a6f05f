package common.stock.app.chart.menu;

import android.content.Context;

/** The drawing menu of an intraday (Fenshi) page. */
public class LandscapeMenu extends DrawLineMenu {

    public LandscapeMenu(Context context, String stockCode) {
        super(context, stockCode);
    }

    @Override
    protected String getDataType() {
        return "TYPE_FENSHI";
    }
}
