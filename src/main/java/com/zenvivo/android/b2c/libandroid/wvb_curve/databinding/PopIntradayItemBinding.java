/*
 * Binds pop_intraday_item, a LinearLayout carrying a single text view for a stock and exchange
 * name. bind requires that text view by ID and throws a NullPointerException naming
 * tv_stock_and_exchange_name when it is absent. inflate creates the row and delegates to bind.
 */
package com.zenvivo.android.b2c.libandroid.wvb_curve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvivo.android.b2c.libandroid.wvb_curve.R;

/**
 * A view binding class for the view {@code R.layout.pop_intraday_item}.
 */
public final class PopIntradayItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The only child bind looks up, so every returned binding has this field set.
     */
    @NonNull
    public final TextView tvStockAndExchangeName;

    private PopIntradayItemBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvStockAndExchangeName) {
        this.rootView = rootView;
        this.tvStockAndExchangeName = tvStockAndExchangeName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopIntradayItemBinding bind(@NonNull View view) {
        int id;
        // With a single lookup, a break always leaves id equal to R.id.tv_stock_and_exchange_name,
        // so that is the only ID the error can name.
        missingId: {
            id = R.id.tv_stock_and_exchange_name;
            TextView tvStockAndExchangeName = view.findViewById(id);
            if (tvStockAndExchangeName == null) {
                break missingId;
            }

            // The view passed in is cast to LinearLayout after the child is found, so another root
            // type throws ClassCastException.
            return new PopIntradayItemBinding((LinearLayout) view, tvStockAndExchangeName);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static PopIntradayItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the row is inflated with no parent-derived layout params and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopIntradayItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout params only. The row is attached below when attachToParent
        // is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.pop_intraday_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
