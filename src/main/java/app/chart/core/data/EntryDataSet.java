package app.chart.core.data;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

/**
 * A series of entries, drawn at their position in the list (the bar index), and its colours:
 * one colour for the whole set, or one per entry once setColors is called.
 */
public class EntryDataSet<T extends ChartEntry> {
    protected List<T> entries;
    public int color = Color.BLACK;
    public int[] colors;

    public EntryDataSet(List<T> entries) {
        this.entries = entries == null ? new ArrayList<T>() : entries;
    }

    public List<T> getEntries() {
        return entries;
    }

    public void setEntries(List<T> entries) {
        this.entries = entries == null ? new ArrayList<T>() : entries;
    }

    public int getEntryCount() {
        return entries.size();
    }

    /** The entry at index, null outside the series. */
    public T getEntryForIndex(int index) {
        if (index < 0 || index >= entries.size()) {
            return null;
        }
        return entries.get(index);
    }

    public T lastEntry() {
        return entries.isEmpty() ? null : entries.get(entries.size() - 1);
    }

    /** The per-entry colours, null when the set has one colour. */
    public int[] getColors() {
        return colors;
    }

    public void setColors(int[] colors) {
        this.colors = colors;
    }

    /** The colour of the entry at index: its own colour when one is set, else the set's. */
    public int getColor(int index) {
        if (colors != null && index >= 0 && index < colors.length) {
            return colors[index];
        }
        return color;
    }

    /** Lowest value of the entries from index from to index to (both included), NaN for none. */
    public double getYMin(int from, int to) {
        double min = Double.NaN;
        for (int i = Math.max(0, from); i <= to && i < entries.size(); i++) {
            double v = lowOf(entries.get(i));
            if (!Double.isNaN(v) && (Double.isNaN(min) || v < min)) {
                min = v;
            }
        }
        return min;
    }

    /** Highest value of the entries from index from to index to (both included), NaN for none. */
    public double getYMax(int from, int to) {
        double max = Double.NaN;
        for (int i = Math.max(0, from); i <= to && i < entries.size(); i++) {
            double v = highOf(entries.get(i));
            if (!Double.isNaN(v) && (Double.isNaN(max) || v > max)) {
                max = v;
            }
        }
        return max;
    }

    protected double lowOf(T entry) {
        return entry.y;
    }

    protected double highOf(T entry) {
        return entry.y;
    }
}
