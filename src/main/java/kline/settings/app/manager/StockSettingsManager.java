package kline.settings.app.manager;

import app.chart.core.drawline.base.BaseDrawLine;
import app.chart.core.helper.DrawLineManager;

import java.util.List;

/**
 * A stock's drawing state on its charts, kept in DrawLineManager: reset ends any selection of the
 * stock's lines (the page leaves its landscape charts), removeLine removes the stock's selected
 * lines, or all of them when none is selected.
 */
public final class StockSettingsManager {

    private static final StockSettingsManager INSTANCE = new StockSettingsManager();

    private StockSettingsManager() {
    }

    public static StockSettingsManager getInstance() {
        return INSTANCE;
    }

    public void reset(String stockCode) {
        for (BaseDrawLine line : DrawLineManager.getInstance().getDrawLines(stockCode)) {
            line.setSelected(false);
        }
    }

    /** dataType names the chart kind the request came from; the lines are the stock's on every kind. */
    public void removeLine(String stockCode, String dataType) {
        List<BaseDrawLine> lines = DrawLineManager.getInstance().getDrawLines(stockCode);
        boolean anySelected = false;
        for (BaseDrawLine line : lines) {
            anySelected |= line.isSelected();
        }
        for (BaseDrawLine line : lines) {
            if (!anySelected || line.isSelected()) {
                DrawLineManager.getInstance().removeDrawLine(line);
            }
        }
    }
}
