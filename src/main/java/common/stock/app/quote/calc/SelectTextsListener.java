package common.stock.app.quote.calc;

import common.stock.app.quote.select.SelectInfoHolder;

/** Shows the texts of the point a chart's crosshair selects, against the reference price. */
public interface SelectTextsListener {
    void onSelectPoint(SelectInfoHolder.Point point, double ref);
}
