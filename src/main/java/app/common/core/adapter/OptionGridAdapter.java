/*
 * Fills a list view's rows from the given order-flow entries. Each row is inflated only when no
 * recycled view is passed in. Its five text views are looked up and then take one colour chosen
 * from the entry's order type. Time, formatted price, volume, formatted amount and the expiry
 * description follow, and the description carries a C or P suffix from the entry's type.
 */
package app.common.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ellevik.stockscreener.R;
import com.ellevik.stockscreener.entity.OptionGridResponse.OptionGridEntity;
import com.ellevik.stockscreener.util.NumberUtils;

import java.util.List;

/**
 * The options tab's order-flow grid, a list view of the same rows as the order flow page
 * (OptionGridRecyclerAdapter): time, price, volume, amount and "Exp date at $price C/P", in the
 * buy, sell or plain colour of the order.
 */
public class OptionGridAdapter extends BaseAdapter {

    /**
     * Kept so getView can resolve the colour resources for each row.
     */
    private final Context context;
    private final LayoutInflater inflater;
    private final List<OptionGridEntity> items;

    public OptionGridAdapter(Context context, List<OptionGridEntity> items) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.items = items;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so getItem is never asked to index it.
        return items == null ? 0 : items.size();
    }

    @Override
    public OptionGridEntity getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row's position serves as its id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses the recycled row when given one. Otherwise it inflates without attaching, because
        // the list view adds it to the parent.
        View view = convertView != null ? convertView
                : inflater.inflate(R.layout.adapter_option_grid_recycler_item, parent, false);
        TextView timeView = view.findViewById(R.id.time_text_view);
        TextView priceView = view.findViewById(R.id.price_text_view);
        TextView volumeView = view.findViewById(R.id.volume_text_view);
        TextView moneyView = view.findViewById(R.id.money_text_view);
        TextView descriptionView = view.findViewById(R.id.tv_description);

        OptionGridEntity entity = getItem(position);
        int color;
        // The constant is the receiver of equals, so a null order type does not throw and falls
        // through to white.
        if (OptionGridEntity.ORDER_TYPE_BUY.equals(entity.optionOrderType)) {
            color = context.getResources().getColor(R.color.chat_message_name);
        } else if (OptionGridEntity.ORDER_TYPE_SELL.equals(entity.optionOrderType)) {
            color = context.getResources().getColor(R.color.option_order_sell);
        } else {
            color = context.getResources().getColor(R.color.white);
        }
        // Every view's colour is set on every call, because a recycled row still carries the
        // previous entry's colour.
        timeView.setTextColor(color);
        priceView.setTextColor(color);
        volumeView.setTextColor(color);
        moneyView.setTextColor(color);
        descriptionView.setTextColor(color);

        timeView.setText(entity.time);
        priceView.setText(NumberUtils.formatMoney(entity.price));
        volumeView.setText(String.valueOf(entity.volume));
        moneyView.setText(NumberUtils.formatMoney(entity.money));
        // The letter is "C" for calls and "P" for puts. Any other type gets no letter, so the
        // price ends the description.
        String type = entity.type == OptionGridEntity.TYPE_CALLS ? "C"
                : entity.type == OptionGridEntity.TYPE_PUTS ? "P" : "";
        // For example, an expPrice of 150 on a calls entry gives "Exp <showTime> at $150C".
        descriptionView.setText(String.format("Exp %s at $%s%s", entity.showTime, entity.expPrice, type));
        return view;
    }
}
