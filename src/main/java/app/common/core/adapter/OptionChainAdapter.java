/*
 * Backs a list view with the given chain entries. getCount sizes the list, and getView fills each
 * row from the entry that getItem returns for that position. A row is inflated only when no
 * recycled view is passed in.
 */
package app.common.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ellevik.stockscreener.R;
import com.ellevik.stockscreener.entity.OptionChainResponse.OptionChainEntity;
import com.ellevik.stockscreener.util.NumberUtils;

import java.util.List;

/**
 * The options tab's chain, one strike a row: the call's volume and last price, the strike, the
 * put's last price and volume.
 */
public class OptionChainAdapter extends BaseAdapter {

    private final LayoutInflater inflater;
    private final List<OptionChainEntity> items;

    public OptionChainAdapter(Context context, List<OptionChainEntity> items) {
        this.inflater = LayoutInflater.from(context);
        // The list is kept by reference, not copied, and may be null.
        this.items = items;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so the list view asks for no row and getItem never
        // indexes it.
        return items == null ? 0 : items.size();
    }

    @Override
    public OptionChainEntity getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row's position serves as its id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses the recycled row when one is given. Otherwise it inflates without attaching,
        // because the list view adds the row to the parent itself.
        View view = convertView != null ? convertView
                : inflater.inflate(R.layout.adapter_option_chain_item, parent, false);
        // Volumes are shown as plain numbers and prices through NumberUtils.formatPrice.
        OptionChainEntity entity = getItem(position);
        ((TextView) view.findViewById(R.id.chain_call_volume)).setText(String.valueOf(entity.callVolume));
        ((TextView) view.findViewById(R.id.chain_call_price)).setText(NumberUtils.formatPrice(entity.callLastPrice));
        ((TextView) view.findViewById(R.id.chain_strike)).setText(NumberUtils.formatPrice(entity.strike));
        ((TextView) view.findViewById(R.id.chain_put_price)).setText(NumberUtils.formatPrice(entity.putLastPrice));
        ((TextView) view.findViewById(R.id.chain_put_volume)).setText(String.valueOf(entity.putVolume));
        return view;
    }
}
