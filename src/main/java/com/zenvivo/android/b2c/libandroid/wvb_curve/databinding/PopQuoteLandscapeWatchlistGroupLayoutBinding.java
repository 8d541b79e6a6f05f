/*
 * Wraps the pop_quote_landscape_watchlist_group_layout tree, a FrameLayout root that holds one
 * required RecyclerView. Either inflate overload builds the tree and hands it to bind, which
 * checks for rv_content and throws if it is missing.
 */
package com.zenvivo.android.b2c.libandroid.wvb_curve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenvivo.android.b2c.libandroid.wvb_curve.R;

public final class PopQuoteLandscapeWatchlistGroupLayoutBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts to FrameLayout, so the layout's top element must be one.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RecyclerView rvContent;

    private PopQuoteLandscapeWatchlistGroupLayoutBinding(@NonNull FrameLayout rootView,
            @NonNull RecyclerView rvContent) {
        this.rootView = rootView;
        this.rvContent = rvContent;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopQuoteLandscapeWatchlistGroupLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopQuoteLandscapeWatchlistGroupLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the inflated root, not the parent, reaches bind. A manual
        // addView follows only when attachToParent is true, and parent must then be non-null.
        View root = inflater.inflate(R.layout.pop_quote_landscape_watchlist_group_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopQuoteLandscapeWatchlistGroupLayoutBinding bind(@NonNull View rootView) {
        // With a single required view no labeled block is needed: id is set once and serves both
        // the lookup and the error name, for example package:id/rv_content.
        int id = R.id.rv_content;
        RecyclerView rvContent = rootView.findViewById(id);
        if (rvContent == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast throws ClassCastException if rootView is not a FrameLayout.
        return new PopQuoteLandscapeWatchlistGroupLayoutBinding((FrameLayout) rootView, rvContent);
    }
}
