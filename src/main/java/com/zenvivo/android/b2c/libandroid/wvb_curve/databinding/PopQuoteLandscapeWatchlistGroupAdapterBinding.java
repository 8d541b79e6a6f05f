/*
 * Gives typed access to the two views of the pop_quote_landscape_watchlist_group_adapter layout: a
 * selection image and a group-name text under a LinearLayout root. inflate builds the tree and
 * passes it to bind, and bind can also be called on a tree inflated elsewhere. bind looks up
 * iv_selected and then tv_group_name, and throws if either one is absent, so a returned instance
 * always has both fields set.
 */
package com.zenvivo.android.b2c.libandroid.wvb_curve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.zenvivo.android.b2c.libandroid.wvb_curve.R;

public final class PopQuoteLandscapeWatchlistGroupAdapterBinding implements ViewBinding {
    /**
     * Exposed through getRoot. bind's cast requires the inflated root to be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView ivSelected;

    @NonNull
    public final AppCompatTextView tvGroupName;

    private PopQuoteLandscapeWatchlistGroupAdapterBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageView ivSelected, @NonNull AppCompatTextView tvGroupName) {
        this.rootView = rootView;
        this.ivSelected = ivSelected;
        this.tvGroupName = tvGroupName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopQuoteLandscapeWatchlistGroupAdapterBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Uses no parent and no attaching, so the caller adds the returned root wherever it
        // belongs.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopQuoteLandscapeWatchlistGroupAdapterBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes inflate return this layout's root and not the
        // parent. The parent is added to by hand only when asked, which then requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.pop_quote_landscape_watchlist_group_adapter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopQuoteLandscapeWatchlistGroupAdapterBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        // If iv_selected is found but tv_group_name is not, the break leaves id at
        // R.id.tv_group_name and the error names that view.
        missingId: {
            id = R.id.iv_selected;
            AppCompatImageView ivSelected = rootView.findViewById(id);
            if (ivSelected == null) {
                break missingId;
            }

            id = R.id.tv_group_name;
            AppCompatTextView tvGroupName = rootView.findViewById(id);
            if (tvGroupName == null) {
                break missingId;
            }

            // Runs only once both lookups have succeeded.
            return new PopQuoteLandscapeWatchlistGroupAdapterBinding((LinearLayout) rootView,
                    ivSelected, tvGroupName);
        }
        // getResourceName gives a name like package:id/tv_group_name, which makes the message
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
