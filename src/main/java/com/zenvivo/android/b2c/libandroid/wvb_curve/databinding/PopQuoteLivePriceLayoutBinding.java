/*
 * Binds the pop_quote_live_price_layout tree: a LinearLayout root holding two LinearLayout
 * sections, hqDelayLayout and hqL1Alyout, and a RecyclerView. The inflate overloads build the tree
 * and delegate to bind. bind looks up the three views in that order and throws on the first one it
 * cannot find, so every field of a returned instance is non-null.
 */
package com.zenvivo.android.b2c.libandroid.wvb_curve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenvivo.android.b2c.libandroid.wvb_curve.R;

public final class PopQuoteLivePriceLayoutBinding implements ViewBinding {
    /**
     * Returned by getRoot. The layout's root must be a LinearLayout for bind's cast to succeed.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout hqDelayLayout;

    /**
     * The name follows the view id hq_l1_alyout exactly as declared in the layout.
     */
    @NonNull
    public final LinearLayout hqL1Alyout;

    @NonNull
    public final RecyclerView recyclerView;

    private PopQuoteLivePriceLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout hqDelayLayout, @NonNull LinearLayout hqL1Alyout,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.hqDelayLayout = hqDelayLayout;
        this.hqL1Alyout = hqL1Alyout;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopQuoteLivePriceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is neither attached nor given container
        // LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopQuoteLivePriceLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that inflate returns this layout's root, which bind needs.
        // parent must be non-null when attachToParent is true, because addView is then called on
        // it.
        View root = inflater.inflate(R.layout.pop_quote_live_price_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopQuoteLivePriceLayoutBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        // If hq_delay_layout and hq_l1_alyout are found but recycler_view is missing, id is left
        // at R.id.recycler_view and the error names it.
        missingId: {
            id = R.id.hq_delay_layout;
            LinearLayout hqDelayLayout = rootView.findViewById(id);
            if (hqDelayLayout == null) {
                break missingId;
            }

            id = R.id.hq_l1_alyout;
            LinearLayout hqL1Alyout = rootView.findViewById(id);
            if (hqL1Alyout == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            // Runs only when all three lookups succeeded. The cast fails with ClassCastException
            // for any other root type.
            return new PopQuoteLivePriceLayoutBinding((LinearLayout) rootView, hqDelayLayout,
                    hqL1Alyout, recyclerView);
        }
        // Turns the id into a name such as package:id/recycler_view for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
