/*
 * Feeds a list of forecast history items to an Android list view, one row per item. Each row shows
 * a label, a formatted accuracy rate, a correct count and a total count. getView inflates a row
 * layout only when no recycled view is supplied, and keeps its four text views in a ViewHolder
 * stored as the view's tag. Text and sizes are set again on every call, so a recycled row never
 * shows stale values.
 */
package unnamed;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ellevik.stockscreener.R;

import java.util.List;

public class ForecastHistoryAdapter extends BaseAdapter {
    public Context context;
    public LayoutInflater inflater;
    /**
     * May be null. getCount then returns 0, but getItem would throw.
     */
    public List<ForecastHistoryItem> items;

    public ForecastHistoryAdapter(Context context, List<ForecastHistoryItem> items) {
        this.context = context;
        this.items = items;
        this.inflater = LayoutInflater.from(context);
    }

    @Override // android.widget.Adapter
    public int getCount() {
        List<ForecastHistoryItem> list = this.items;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override // android.widget.Adapter
    public Object getItem(int position) {
        // There is no bounds check here; callers are expected to pass positions below getCount.
        return this.items.get(position);
    }

    @Override // android.widget.Adapter
    public long getItemId(int position) {
        // Row ids are just positions, so an item's id changes if the list is reordered.
        return position;
    }

    @Override // android.widget.Adapter
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        ForecastHistoryItem item = (ForecastHistoryItem) getItem(position);
        // A recycled view already carries the ViewHolder tag set when it was inflated, so the
        // findViewById lookups are skipped.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            // Passing false for attach lets parent supply layout params only; the list view adds
            // the row itself.
            convertView = this.inflater.inflate(R.layout.forecast_history_accuracy_table_item, parent, false);
            viewHolder.descriptionText = (TextView) convertView.findViewById(R.id.history_accuracy_rate_table_description_text_view);
            viewHolder.descriptionContent = (TextView) convertView.findViewById(R.id.history_accuracy_rate_table_description_content_text_view);
            viewHolder.detailText = (TextView) convertView.findViewById(R.id.history_accuracy_rate_table_detail_text_view);
            viewHolder.detailContent = (TextView) convertView.findViewById(R.id.history_accuracy_rate_table_detail_content_text_view);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.descriptionText.setText(item.getLabel());
        // The dimension's pixel offset is applied as raw
        // pixels.
        viewHolder.descriptionText.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.context.getResources().getDimensionPixelOffset(com.alrivia.business.R.dimen.font_26));
        viewHolder.descriptionContent.setText(CurveDataHelper.formatPercentTwoDecimals(item.getAccuracyRate()));
        // The description label uses the font_26 dimension, and the three values below use
        // font_28.
        viewHolder.descriptionContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.context.getResources().getDimensionPixelOffset(com.alrivia.business.R.dimen.font_28));
        // Counts are turned into strings before setText.
        viewHolder.detailText.setText(String.valueOf(item.getCorrectCount()));
        viewHolder.detailText.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.context.getResources().getDimensionPixelOffset(com.alrivia.business.R.dimen.font_28));
        viewHolder.detailContent.setText(String.valueOf(item.getTotalCount()));
        viewHolder.detailContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.context.getResources().getDimensionPixelOffset(com.alrivia.business.R.dimen.font_28));
        return convertView;
    }

    /**
     * Holds a row's four text views so the lookups run once per inflated row, not on every bind.
     */
    public static class ViewHolder {
        public TextView descriptionContent;
        public TextView descriptionText;
        public TextView detailContent;
        public TextView detailText;
    }
}
