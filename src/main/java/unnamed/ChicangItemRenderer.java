package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evtanix.android.theme.ThemeManager;
import com.evtanix.android.weituo.lightningorder.chicang.FlashOrderChicangDataItem;

/**
 * One row of the flash order's position panel, under the title's four columns (market value,
 * profit and loss, holding and available, cost and latest price). The item's slots are those
 * FlashOrderChicangDataItem.setColumn fills: 0 name (2103), 7 code (2102), 6 market value (2125),
 * 1 profit and loss (2147), 5 holding (2117), 4 available (2122), 2 cost (3616), 3 latest price
 * (2124).
 */
public final class ChicangItemRenderer {

    private static final int[] COLUMN_WIDTHS = {
            com.alrivia.business.R.dimen.weituo_chicang_list_head_width1,
            com.alrivia.business.R.dimen.weituo_chicang_list_head_width2,
            com.alrivia.business.R.dimen.weituo_chicang_list_head_width3,
            com.alrivia.business.R.dimen.weituo_chicang_list_head_width4};

    /** Top and bottom slot of each column; -1 leaves the line empty. */
    private static final int[][] COLUMN_SLOTS = {{0, 6}, {1, -1}, {5, 4}, {2, 3}};

    private ChicangItemRenderer() {
    }

    /**
     * Binds the item into convertView when it is a row made here, else into a new row.
     */
    public static View getItemView(Context context, FlashOrderChicangDataItem item, View convertView) {
        LinearLayout row;
        TextView[] cells;
        if (convertView instanceof LinearLayout && convertView.getTag() instanceof TextView[]) {
            row = (LinearLayout) convertView;
            cells = (TextView[]) convertView.getTag();
        } else {
            row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
                    context.getResources().getDimensionPixelSize(com.alrivia.business.R.dimen.flash_order_chi_cang_item_height)));
            cells = new TextView[COLUMN_SLOTS.length * 2];
            for (int c = 0; c < COLUMN_SLOTS.length; c++) {
                LinearLayout column = new LinearLayout(context);
                column.setOrientation(LinearLayout.VERTICAL);
                column.setGravity(c == 0 ? Gravity.START | Gravity.CENTER_VERTICAL : Gravity.END | Gravity.CENTER_VERTICAL);
                cells[c * 2] = createCell(context, 14);
                cells[c * 2 + 1] = createCell(context, 12);
                column.addView(cells[c * 2]);
                column.addView(cells[c * 2 + 1]);
                row.addView(column, new LinearLayout.LayoutParams(
                        context.getResources().getDimensionPixelSize(COLUMN_WIDTHS[c]), LinearLayout.LayoutParams.MATCH_PARENT));
            }
            row.setTag(cells);
        }
        int textColor = ThemeManager.getColor(context, com.alrivia.business.R.color.text_dark_color);
        for (int c = 0; c < COLUMN_SLOTS.length; c++) {
            for (int line = 0; line < 2; line++) {
                int slot = COLUMN_SLOTS[c][line];
                TextView cell = cells[c * 2 + line];
                String text = slot < 0 ? null : item.getValue(slot);
                cell.setText(text == null ? "" : text);
                cell.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
                cell.setTextColor(textColor);
            }
        }
        // Profit and loss takes the rise or fall colour of its sign.
        cells[2].setTextColor(StockColorHelper.getColorForValue(item.getValue(1)));
        return row;
    }

    private static TextView createCell(Context context, int textSizeSp) {
        TextView cell = new TextView(context);
        cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
        cell.setSingleLine(true);
        cell.setEllipsize(TextUtils.TruncateAt.END);
        return cell;
    }
}
