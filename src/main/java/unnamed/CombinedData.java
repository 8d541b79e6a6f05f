package unnamed;

import com.alrivia.sdk.charts.data.Entry;

import java.util.ArrayList;
import java.util.List;

/**
 * Chart data of a combined chart: line, bar, scatter, candle and bubble data drawn on one x axis.
 * Its own sets are the sets of all the parts, so the value range spans them all.
 */
public class CombinedData extends BaseList<ChartDataSet<? extends Entry>> {

    private DataSetList mLineData;
    private BarData mBarData;
    private ItemList mScatterData;
    private CandleData mCandleData;
    private ItemList2 mBubbleData;

    public CombinedData() {
        super();
    }

    public void setData(DataSetList data) {
        mLineData = data;
        notifyDataChanged();
    }

    public void setData(BarData data) {
        mBarData = data;
        notifyDataChanged();
    }

    public void setData(ItemList data) {
        mScatterData = data;
        notifyDataChanged();
    }

    public void setData(CandleData data) {
        mCandleData = data;
        notifyDataChanged();
    }

    public void setData(ItemList2 data) {
        mBubbleData = data;
        notifyDataChanged();
    }

    public void setLineData(DataSetList data) {
        setData(data);
    }

    public void setBarData(BarData data) {
        setData(data);
    }

    public DataSetList getLineData() {
        return mLineData;
    }

    public BarData getBarData() {
        return mBarData;
    }

    public ItemList getScatterData() {
        return mScatterData;
    }

    public CandleData getCandleData() {
        return mCandleData;
    }

    public ItemList2 getBubbleData() {
        return mBubbleData;
    }

    /** The parts that are set, in the order line, bar, scatter, candle, bubble. */
    public List<BaseList<? extends ChartDataSet<? extends Entry>>> getAllData() {
        List<BaseList<? extends ChartDataSet<? extends Entry>>> all = new ArrayList<>();
        if (mLineData != null) all.add(mLineData);
        if (mBarData != null) all.add(mBarData);
        if (mScatterData != null) all.add(mScatterData);
        if (mCandleData != null) all.add(mCandleData);
        if (mBubbleData != null) all.add(mBubbleData);
        return all;
    }

    @Override
    public void notifyDataChanged() {
        if (mDataSets == null) {
            mDataSets = new ArrayList<>();
        }
        mDataSets.clear();
        for (BaseList<? extends ChartDataSet<? extends Entry>> data : getAllData()) {
            data.notifyDataChanged();
            mDataSets.addAll(data.getDataSets());
        }
        super.notifyDataChanged();
    }

    /**
     * The data set a highlight points at: with a part index (set by the combined highlighter) the
     * set of that part, else the set at the highlight's index among all the sets.
     */
    public ChartDataSet<? extends Entry> getDataSetByHighlight(ChartHighlight highlight) {
        if (highlight.getDataIndex() < 0) {
            return getDataSetByIndex(highlight.getDataSetIndex());
        }
        List<BaseList<? extends ChartDataSet<? extends Entry>>> all = getAllData();
        if (highlight.getDataIndex() >= all.size()) {
            return null;
        }
        return all.get(highlight.getDataIndex()).getDataSetByIndex(highlight.getDataSetIndex());
    }

    /** The entry at the highlight's x and y in the set getDataSetByHighlight gives. */
    @Override
    public Entry getEntryForHighlight(ChartHighlight highlight) {
        if (highlight.getDataIndex() < 0) {
            return super.getEntryForHighlight(highlight);
        }
        ChartDataSet<? extends Entry> set = getDataSetByHighlight(highlight);
        if (set == null) {
            return null;
        }
        for (Entry e : set.getEntriesForXValue(highlight.getX())) {
            if (e.getY() == highlight.getY() || Float.isNaN(highlight.getY())) {
                return e;
            }
        }
        return null;
    }
}
