/*
 * Binds the pop_quote_live_price_adapter layout, a LinearLayout root with two text views for a
 * property name and its value. The inflate overloads build the tree and pass it to bind. bind
 * finds tv_property_name, then tv_property_value, and throws naming the first one missing, so
 * every returned binding holds both views.
 */
package com.zenvivo.android.b2c.libandroid.wvb_curve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.zenvivo.android.b2c.libandroid.wvb_curve.R;

public final class PopQuoteLivePriceAdapterBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind's cast requires the top element of the layout to be a
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView tvPropertyName;

    @NonNull
    public final AppCompatTextView tvPropertyValue;

    private PopQuoteLivePriceAdapterBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatTextView tvPropertyName, @NonNull AppCompatTextView tvPropertyValue) {
        this.rootView = rootView;
        this.tvPropertyName = tvPropertyName;
        this.tvPropertyValue = tvPropertyValue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopQuoteLivePriceAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached and without parent LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopQuoteLivePriceAdapterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root comes back from inflate because attachToRoot is false. Attaching is done
        // afterwards by addView, which needs parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.pop_quote_live_price_adapter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopQuoteLivePriceAdapterBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        // For example, if tv_property_name is found but tv_property_value is not, id holds
        // R.id.tv_property_value when the block is left.
        missingId: {
            id = R.id.tv_property_name;
            AppCompatTextView tvPropertyName = rootView.findViewById(id);
            if (tvPropertyName == null) {
                break missingId;
            }

            id = R.id.tv_property_value;
            AppCompatTextView tvPropertyValue = rootView.findViewById(id);
            if (tvPropertyValue == null) {
                break missingId;
            }

            // Only reached after both views were found. The cast throws ClassCastException for a
            // non-LinearLayout root.
            return new PopQuoteLivePriceAdapterBinding((LinearLayout) rootView, tvPropertyName,
                    tvPropertyValue);
        }
        // Produces a name such as package:id/tv_property_value for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
