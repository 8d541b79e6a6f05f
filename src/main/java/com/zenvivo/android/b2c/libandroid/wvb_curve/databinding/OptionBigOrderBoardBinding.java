/*
 * Binds the option_big_order_board layout, a ConstraintLayout holding a title row and four text
 * views, to typed fields. inflate creates the layout and hands the detached root to bind. bind
 * finds each child by ID in a fixed order and throws a NullPointerException naming the first ID it
 * cannot find. The binding is built only when all five children resolve.
 */
package com.zenvivo.android.b2c.libandroid.wvb_curve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenvivo.android.b2c.libandroid.wvb_curve.R;

/**
 * A view binding class for the view {@code R.layout.option_big_order_board}.
 */
public final class OptionBigOrderBoardBinding implements ViewBinding {
    /**
     * Exposed through getRoot and typed as ConstraintLayout; bind casts the view it is given to
     * this type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout llTitle;

    @NonNull
    public final TextView tvBuySell;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvView;

    private OptionBigOrderBoardBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout llTitle, @NonNull TextView tvBuySell, @NonNull TextView tvContent,
            @NonNull TextView tvTitle, @NonNull TextView tvView) {
        this.rootView = rootView;
        this.llTitle = llTitle;
        this.tvBuySell = tvBuySell;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
        this.tvView = tvView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OptionBigOrderBoardBinding bind(@NonNull View view) {
        int id;
        // The lookups run in field order, and id is updated before each one so that it still holds
        // the failing ID after a break. For example, if ll_title and tv_buy_sell are present but
        // tv_content is absent, the block exits with id equal to R.id.tv_content, and tv_title and
        // tv_view are never looked up.
        missingId: {
            id = R.id.ll_title;
            LinearLayout llTitle = view.findViewById(id);
            if (llTitle == null) {
                break missingId;
            }

            id = R.id.tv_buy_sell;
            TextView tvBuySell = view.findViewById(id);
            if (tvBuySell == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = view.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = view.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_view;
            TextView tvView = view.findViewById(id);
            if (tvView == null) {
                break missingId;
            }

            // The cast comes after the lookups, so a root that is not a ConstraintLayout throws
            // ClassCastException only once all children have been found.
            return new OptionBigOrderBoardBinding((ConstraintLayout) view, llTitle, tvBuySell,
                    tvContent, tvTitle, tvView);
        }
        String missingId = view.getResources().getResourceName(id);
        // The message is built from the resource name rather than the integer ID, so it shows the
        // layout's ID name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static OptionBigOrderBoardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OptionBigOrderBoardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params during inflation, but the root is not attached here;
        // it is added below only when requested. attachToParent set to true requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.option_big_order_board, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
