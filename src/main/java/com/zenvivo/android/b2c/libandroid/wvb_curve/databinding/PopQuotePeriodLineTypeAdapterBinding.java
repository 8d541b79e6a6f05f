/*
 * Gives typed access to the pop_quote_period_line_type_adapter layout: two ImageViews, one for the
 * line type and one for selection, plus a line-type text under a LinearLayout root. inflate builds
 * the tree and hands it to bind, which can also be used on an already inflated view. bind searches
 * for iv_line_type, iv_selected and tv_line_type in order, and throws naming the first missing id.
 */
package com.zenvivo.android.b2c.libandroid.wvb_curve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.zenvivo.android.b2c.libandroid.wvb_curve.R;

public final class PopQuotePeriodLineTypeAdapterBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the root to LinearLayout, so the layout must start with one.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivLineType;

    @NonNull
    public final ImageView ivSelected;

    @NonNull
    public final AppCompatTextView tvLineType;

    private PopQuotePeriodLineTypeAdapterBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivLineType, @NonNull ImageView ivSelected,
            @NonNull AppCompatTextView tvLineType) {
        this.rootView = rootView;
        this.ivLineType = ivLineType;
        this.ivSelected = ivSelected;
        this.tvLineType = tvLineType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopQuotePeriodLineTypeAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with no parent LayoutParams, leaving the caller to place the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopQuotePeriodLineTypeAdapterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the root take parent-specific LayoutParams
        // while inflate still returns the root itself. parent must be non-null if attachToParent
        // is true.
        View root = inflater.inflate(R.layout.pop_quote_period_line_type_adapter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopQuotePeriodLineTypeAdapterBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        // For example, if iv_line_type is found but iv_selected is not, id holds R.id.iv_selected
        // at the break and tv_line_type is never looked up.
        missingId: {
            id = R.id.iv_line_type;
            ImageView ivLineType = rootView.findViewById(id);
            if (ivLineType == null) {
                break missingId;
            }

            id = R.id.iv_selected;
            ImageView ivSelected = rootView.findViewById(id);
            if (ivSelected == null) {
                break missingId;
            }

            id = R.id.tv_line_type;
            AppCompatTextView tvLineType = rootView.findViewById(id);
            if (tvLineType == null) {
                break missingId;
            }

            // Reached only when all three views exist. A root that is not a LinearLayout makes the
            // cast throw ClassCastException.
            return new PopQuotePeriodLineTypeAdapterBinding((LinearLayout) rootView, ivLineType,
                    ivSelected, tvLineType);
        }
        // Gives a name such as package:id/iv_selected for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
