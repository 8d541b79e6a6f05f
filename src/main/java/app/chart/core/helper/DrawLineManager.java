package app.chart.core.helper;

import app.chart.core.drawline.base.BaseDrawLine;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the lines drawn on the charts (one list for all stocks) and numbers new lines by type: a
 * new line of a type gets one more than the highest index of that type still held.
 */
public class DrawLineManager {
    private static final DrawLineManager INSTANCE = new DrawLineManager();

    private final List<BaseDrawLine> drawLines = new ArrayList<>();

    public static DrawLineManager getInstance() {
        return INSTANCE;
    }

    public synchronized int getIndex(int type) {
        int max = 0;
        for (BaseDrawLine line : drawLines) {
            if (line.getType() == type && line.getIndex() > max) {
                max = line.getIndex();
            }
        }
        return max + 1;
    }

    public synchronized void addDrawLine(BaseDrawLine drawLine) {
        if (drawLine != null && !drawLines.contains(drawLine)) {
            drawLines.add(drawLine);
        }
    }

    public synchronized List<BaseDrawLine> getDrawLines(String stockCode) {
        List<BaseDrawLine> result = new ArrayList<>();
        for (BaseDrawLine line : drawLines) {
            if (stockCode != null && stockCode.equals(line.stockCode)) {
                result.add(line);
            }
        }
        return result;
    }

    /** Keeps a line after it changed (a point placed or moved, a selection changed). */
    public synchronized void updateDrawLine(BaseDrawLine drawLine) {
        addDrawLine(drawLine);
    }

    public synchronized void removeDrawLine(BaseDrawLine drawLine) {
        drawLines.remove(drawLine);
    }
}
