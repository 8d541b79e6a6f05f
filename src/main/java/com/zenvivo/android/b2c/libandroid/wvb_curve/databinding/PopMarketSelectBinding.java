/*
 * Holds typed references to the views of the pop_market_select layout so callers can use them
 * without repeated lookups. An instance comes from either inflate overload, which builds the view
 * tree and hands it to bind, or from calling bind directly on a tree that is already inflated.
 * bind looks up seven required views by id and builds the instance only when every one is present;
 * otherwise it throws. All fields are final and are set once in the private constructor, so a
 * returned binding never holds a null view.
 */
package com.zenvivo.android.b2c.libandroid.wvb_curve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.zenvivo.android.b2c.libandroid.wvb_curve.R;

public final class PopMarketSelectBinding implements ViewBinding {
    /**
     * Returned by getRoot. Because bind casts the passed view to LinearLayout, the layout's top
     * element must be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView delay;

    @NonNull
    public final LinearLayout delayLl;

    @NonNull
    public final AppCompatImageView delaySelected;

    @NonNull
    public final TextView realTime;

    @NonNull
    public final TextView realTimeAccess;

    @NonNull
    public final LinearLayout realTimeLl;

    @NonNull
    public final AppCompatImageView realTimeSelected;

    /**
     * Private, so bind is the only path that creates an instance, and it passes only views it has
     * already found.
     */
    private PopMarketSelectBinding(@NonNull LinearLayout rootView, @NonNull TextView delay,
            @NonNull LinearLayout delayLl, @NonNull AppCompatImageView delaySelected,
            @NonNull TextView realTime, @NonNull TextView realTimeAccess,
            @NonNull LinearLayout realTimeLl, @NonNull AppCompatImageView realTimeSelected) {
        this.rootView = rootView;
        this.delay = delay;
        this.delayLl = delayLl;
        this.delaySelected = delaySelected;
        this.realTime = realTime;
        this.realTimeAccess = realTimeAccess;
        this.realTimeLl = realTimeLl;
        this.realTimeSelected = realTimeSelected;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopMarketSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no LayoutParams from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopMarketSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the root's layout attributes can be turned into matching
        // LayoutParams. Attaching is done by hand, because with attachToRoot set to true
        // LayoutInflater returns the parent, while bind needs the layout's own root. When
        // attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.pop_market_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopMarketSelectBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        // Each lookup stores its id before searching, so after a break the variable id names the
        // view that failed. For example, if delay is found but delay_ll is not, the remaining five
        // ids are never searched and the error names delay_ll.
        missingId: {
            id = R.id.delay;
            // findViewById searches rootView and all its descendants, so the views may sit at any
            // depth of the inflated tree.
            TextView delay = rootView.findViewById(id);
            if (delay == null) {
                break missingId;
            }

            id = R.id.delay_ll;
            LinearLayout delayLl = rootView.findViewById(id);
            if (delayLl == null) {
                break missingId;
            }

            id = R.id.delay_selected;
            AppCompatImageView delaySelected = rootView.findViewById(id);
            if (delaySelected == null) {
                break missingId;
            }

            id = R.id.real_time;
            TextView realTime = rootView.findViewById(id);
            if (realTime == null) {
                break missingId;
            }

            id = R.id.real_time_access;
            TextView realTimeAccess = rootView.findViewById(id);
            if (realTimeAccess == null) {
                break missingId;
            }

            id = R.id.real_time_ll;
            LinearLayout realTimeLl = rootView.findViewById(id);
            if (realTimeLl == null) {
                break missingId;
            }

            id = R.id.real_time_selected;
            AppCompatImageView realTimeSelected = rootView.findViewById(id);
            if (realTimeSelected == null) {
                break missingId;
            }

            // This line runs only when all seven lookups returned a view. The cast throws
            // ClassCastException if rootView is not a LinearLayout.
            return new PopMarketSelectBinding((LinearLayout) rootView, delay, delayLl,
                    delaySelected, realTime, realTimeAccess, realTimeLl, realTimeSelected);
        }
        // Turns the numeric id into a resource name of the form package:id/entry, so the message
        // ends in a readable name such as package:id/delay_ll.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
