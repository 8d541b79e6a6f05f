package common.stock.app.quote.select;

import java.util.Calendar;

/** What a chart's crosshair points at. */
public class SelectInfoHolder {

    /** One point: its time, price, change in percent and turnover. */
    public static class Point {
        public Calendar calendar = Calendar.getInstance();
        public double mPrice;
        public double changePercent;
        public double turnover;
    }
}
