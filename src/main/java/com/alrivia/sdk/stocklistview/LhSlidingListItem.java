/*
 * A list row with a fixed left block and a horizontally scrollable strip of cells. The left block
 * holds upper and lower text in two columns plus a reject description. Two binding paths fill the
 * row: `setData` reads values by row position from a `GroupStatusStore`, and `setOrderRecordData`
 * reads from an `OrderEntity`'s data table. Both read their id array in pairs, one cell per pair
 * with upper then lower, and -1 marks an empty slot. Per-id overrides live in `bindQuoteCell` and
 * `bindOrderCell`, which run after a cell's default text is set. Each bind sets `columnCount`,
 * which `allowToSlid` compares against `headContact.columnsNum()`. `setListHeadContact` must be
 * called first, or both binds return without effect.
 */
package com.alrivia.sdk.stocklistview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alrivia.sdk.commondatas.entities.OrderEntity;
import com.ellevik.stockscreener.R;
import com.landevex.skinwidget.base.SkinLinearLayout;

import java.text.SimpleDateFormat;

import org.jetbrains.annotations.Nullable;

import unnamed.GridConfig2;
import unnamed.GroupStatusStore;
import unnamed.OrderUtils;
import unnamed.SkinResourceHelper;
import unnamed.SlidingViewListener;

public class LhSlidingListItem extends SkinLinearLayout implements SlidingViewListener {

    public LinearLayout scrollContent;
    public LinearLayout stableLayout;
    public GridConfig2 headContact;
    public TextView firstColUpper;
    public TextView firstColLower;
    public TextView secondColUpper;
    public TextView secondColLower;
    public TextView rejectDes;
    /**
     * Compared against the order direction to choose the green or red color in
     * `setOrderRecordData`.
     */
    public String buyLabel;
    public SimpleDateFormat timeFormat;
    /**
     * Number of cells from the last bind, as half the id array length.
     */
    public int columnCount;

    public LhSlidingListItem(Context context) {
        super(context);
    }

    public LhSlidingListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LhSlidingListItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        scrollContent = findViewById(R.id.scroll_content);
        stableLayout = findViewById(R.id.stable_ly);
        firstColUpper = findViewById(R.id.first_col_upper_tv);
        firstColLower = findViewById(R.id.first_col_lower_tv);
        secondColUpper = findViewById(R.id.second_col_upper_tv);
        secondColLower = findViewById(R.id.second_col_lower_tv);
        rejectDes = findViewById(R.id.reject_des);
        buyLabel = getContext().getResources().getString(R.string.lh_buy);
        timeFormat = new SimpleDateFormat("HH:mm:ss");
    }

    @Override
    public boolean allowToSlid() {
        if (headContact == null) {
            return false;
        }
        return columnCount > headContact.columnsNum();
    }

    @Override
    public void onSliding(int imageRightEdge) {

    }

    // Snaps the scroll distance to the nearest column boundary.
    @Override
    public int onPreIdle(int scrollDistance) {
        // Example: `preWidth` 80 and distance 130 give index 1 with remainder 50. Since 50 > 40 it
        // snaps to 160; a distance of 110 (remainder 30) snaps to 80.
        int preWidth = null == headContact ? 0 : headContact.preWidth();
        if (0 == preWidth) {
            return 0;
        } else {
            int index = scrollDistance / preWidth;
            if (scrollDistance % preWidth > preWidth / 2) {
                index++;
                return preWidth * index;
            } else {
                return preWidth * index;
            }
        }
    }

    @Override
    public int getFixedViewWidth() {
        return null == headContact ? 0 : headContact.fixedWidth();
    }

    @Nullable
    @Override
    public View getSlidingView() {
        return scrollContent;
    }

    public void setListHeadContact(GridConfig2 headContact) {
        this.headContact = headContact;
    }

    public void setData(int[] datasIds, int position, int slidingDistance, GroupStatusStore list) {
        if (headContact == null) {
            return;
        }
        // Integer halving: 7 ids give 3 columns, and the loop below also stops at j=6 because 6 <
        // 6 fails, so a trailing odd id is ignored.
        columnCount = datasIds.length / 2;
        int textColor = SkinResourceHelper.getSkinColor(getContext(), com.alrivia.business.R.color.lh_color_title_rank2);
        firstColUpper.setText(list.getColumn2102(position));
        firstColLower.setText(list.getFormattedDate(position, timeFormat));
        secondColUpper.setText(list.getColumn2127(position));

        // Order type "1" replaces the column value with the market-price string; type "3" replaces
        // it with the formatted price.
        if ("1".equals(list.getOrderType(position))) {
            secondColUpper.setText(R.string.market_price);
        }
        if ("3".equals(list.getOrderType(position))) {
            secondColUpper.setText(list.getFormattedPrice(position));
        }
        secondColLower.setText(list.getColumn2129(position));
        // Hidden at the start of each bind; only the 3630 branch of `bindQuoteCell` shows it
        // again.
        rejectDes.setVisibility(GONE);
        // The cast requires `stableLayout`'s parent to supply `LinearLayout` params.
        ViewGroup.LayoutParams layoutParams = (LinearLayout.LayoutParams) stableLayout.getLayoutParams();
        layoutParams.width = headContact.fixedWidth();
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        stableLayout.setLayoutParams(layoutParams);
        // Drops the previous cells so each bind rebuilds the strip from the id array.
        scrollContent.removeAllViews();
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(headContact.preWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        // Each cell shows two ids stacked: upper and lower.
        for (int j = 0; j < datasIds.length - 1; j += 2) {
            LinearLayout layout = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.lh_today_order_item, null);
            TextView[] tvs = new TextView[]{layout.findViewById(R.id.upper_right_tv), layout.findViewById(R.id.lower_right_tv)};
            TextView upperLeft = layout.findViewById(R.id.upper_left_tv);
            TextView lowerLeft = layout.findViewById(R.id.lower_left_tv);
            // Both side labels start hidden; `bindQuoteCell` reveals the upper one for id 2109 and
            // the lower one for id 3630.
            upperLeft.setVisibility(GONE);
            lowerLeft.setVisibility(GONE);
            for (int i = j; i < j + 2; i++) {
                if (datasIds[i] != -1) {
                    // Since j is always even, i=j maps to slot 0 (upper) and i=j+1 to slot 1
                    // (lower).
                    int index = i % 2;
                    tvs[index].setText(list.getValue(datasIds[i], position));
                    tvs[index].setTextColor(textColor);
                    tvs[index].setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                    // Runs after the default text and color, so any branch here overrides them.
                    bindQuoteCell(tvs[index], upperLeft, lowerLeft, datasIds[i], list, position);
                }
            }
            layout.setLayoutParams(params);
            scrollContent.addView(layout);
        }
        // Restores the shared horizontal offset so this row aligns with the header and the other
        // rows.
        scrollContent.scrollTo(slidingDistance, 0);
    }

    /**
     * Each check is an independent `if`, so only the branch matching `id` runs. Id 2129 writes
     * into `secondColLower` in the fixed block rather than into the cell.
     */
    public final void bindQuoteCell(TextView normalText, TextView upperLeft, TextView lowerLeft, int id, GroupStatusStore list, int position) {
        if (2109 == id) {
            upperLeft.setVisibility(VISIBLE);
            upperLeft.setText(list.getColumn3680(position));
        }
        if (9999 == id) {
            normalText.setText(list.getAmount(position));
        }

        if (2129 == id) {
            secondColLower.setText(list.getColumn2129(position));
        }
        // Blanks this cell only for order type "3".
        if (2197 == id && "3".equals(list.getOrderType(position))) {
            normalText.setText("");
        }
        if (3630 == id) {
            // Empty validity text hides the lower-left label instead of showing a blank one.
            lowerLeft.setVisibility(TextUtils.isEmpty(OrderUtils.getValidityText(position, list)) ? GONE : VISIBLE);
            lowerLeft.setText(OrderUtils.getValidityText(position, list));
            normalText.setText(list.getColumn2946(position));
            // This local shadows the field of the same name, so the field must be reached through
            // `this`.
            String rejectDes = list.getColumn2105(position);
            if (!TextUtils.isEmpty(rejectDes)) {
                this.rejectDes.setText(rejectDes);
                this.rejectDes.setVisibility(VISIBLE);
            }
        }
    }

    /**
     * Binds from an `OrderEntity` and its data table, using the same pairing and -1 rules as
     * `setData` but a different cell layout.
     */
    public void setOrderRecordData(int[] orderRowId, int slidingDistance, OrderEntity item) {
        if (headContact == null) {
            return;
        }
        columnCount = orderRowId.length / 2;
        int textColor = SkinResourceHelper.getSkinColor(getContext(), com.alrivia.business.R.color.lh_color_title_rank2);
        // Green when the order direction contains `buyLabel`, red otherwise. This color reaches
        // `bindOrderCell` as its `textColor` argument and is applied only to id 2109.
        int level = SkinResourceHelper.getSkinColor(getContext(), item.getOrderDir().contains(buyLabel)
                ? com.alrivia.business.R.color.lh_green : com.alrivia.business.R.color.lh_red);
        // The description text is set now but stays hidden unless `bindOrderCell` sees status "3".
        rejectDes.setVisibility(GONE);
        rejectDes.setText(item.getDes());
        firstColLower.setText(item.getOrderTimeHms());
        firstColUpper.setText(item.getOrderTimeDate());
        secondColUpper.setText(item.getStockCode());
        secondColLower.setText(item.getStockName());
        ViewGroup.LayoutParams layoutParams = (LinearLayout.LayoutParams) stableLayout.getLayoutParams();
        layoutParams.width = headContact.fixedWidth();
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        stableLayout.setLayoutParams(layoutParams);
        scrollContent.removeAllViews();
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(headContact.preWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        for (int j = 0; j < orderRowId.length - 1; j += 2) {
            LinearLayout layout = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.lh_listview_item_cell, null);
            TextView[] tvs = new TextView[]{layout.findViewById(R.id.tv_1), layout.findViewById(R.id.tv_2)};
            ImageView image = layout.findViewById(R.id.order_type_img);
            // A cell with a non-empty slot starts with the icon hidden. Only id 3630 shows it.
            if (orderRowId[j] != -1 || orderRowId[j + 1] != -1) {
                image.setVisibility(GONE);
            }
            for (int i = j; i < j + 2; i++) {
                if (orderRowId[i] != -1) {
                    int index = i % 2;
                    // A null entry shows the "- -" placeholder. The `continue` skips
                    // `bindOrderCell`, so a missing 3630 entry leaves the status icon hidden.
                    String[] usedString = item.toDataTable().get(orderRowId[i]);
                    if (null == usedString) {
                        tvs[index].setText("- -");
                        tvs[index].setTextColor(textColor);
                        tvs[index].setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                        continue;
                    }
                    // Only the first string of the table entry is shown.
                    tvs[index].setText(item.toDataTable().get(orderRowId[i])[0]);
                    tvs[index].setTextColor(textColor);
                    tvs[index].setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                    bindOrderCell(tvs[index], orderRowId[i], image, item, level);
                }
            }
            layout.setLayoutParams(params);
            scrollContent.addView(layout);
        }
        scrollContent.scrollTo(slidingDistance, 0);
    }

    /**
     * Independent checks keyed on `id`; each check rewrites the text or color set by the caller.
     */
    public final void bindOrderCell(TextView tv, int id, ImageView image, OrderEntity item, int textColor) {
        if (2109 == id) {
            tv.setTextColor(textColor);
        }
        if (9999 == id) {
            tv.setText(item.getAmountPrice());
        }
        // The order type is compared as a string, so type 2 shows the market-price label here.
        if (2127 == id && "2".equals(String.valueOf(item.getOrderTypeInt()))) {
            tv.setText(R.string.market_price);
        }
        // Unlike `bindQuoteCell`, this blanks id 2197 for every order type except 3.
        if (2197 == id && item.getOrderTypeInt() != 3) {
            tv.setText("");
        }
        // Any status other than "1", "2" or "3", null included, falls to the last branch, because
        // `equals` is called on the literal.
        if (3630 == id) {
            image.setVisibility(VISIBLE);
            if ("1".equals(item.getStatusType())) { // 已成交
                image.setImageResource(R.drawable.filled_icon);
                tv.setText(R.string.order_filled);
            } else if ("2".equals(item.getStatusType())) { // 撤单
                image.setImageResource(R.drawable.rejected_icon);
                tv.setText(R.string.order_cancelled);
            } else if ("3".equals(item.getStatusType())) { // 废单
                image.setImageResource(R.drawable.rejected_icon);
                tv.setText(R.string.order_rejected);
                // Reveals the description text that `setOrderRecordData` set before the cells were
                // built.
                rejectDes.setVisibility(VISIBLE);
            } else { // 已委托
                image.setImageResource(R.drawable.pending_icon);
                tv.setText(R.string.order_pending);
            }
        }
    }
}
