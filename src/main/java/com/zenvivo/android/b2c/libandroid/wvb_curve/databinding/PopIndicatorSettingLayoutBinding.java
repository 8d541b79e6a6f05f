/*
 * Binds pop_indicator_setting_layout, a LinearLayout row with delete, fold, move-down, move-up and
 * setting icons plus an indicator label. Either inflate overload creates the row and passes its
 * root to bind. bind finds all six children by ID and throws a NullPointerException naming the
 * first one it cannot find. The constructor just stores the results, so every field of a returned
 * binding is non-null.
 */
package com.zenvivo.android.b2c.libandroid.wvb_curve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvivo.android.b2c.libandroid.wvb_curve.R;

/**
 * A view binding class for the view {@code R.layout.pop_indicator_setting_layout}.
 */
public final class PopIndicatorSettingLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final ImageView ivFold;

    @NonNull
    public final ImageView ivMoveDown;

    @NonNull
    public final ImageView ivMoveUp;

    @NonNull
    public final ImageView ivSetting;

    @NonNull
    public final TextView tvIndicator;

    private PopIndicatorSettingLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivDelete, @NonNull ImageView ivFold, @NonNull ImageView ivMoveDown,
            @NonNull ImageView ivMoveUp, @NonNull ImageView ivSetting,
            @NonNull TextView tvIndicator) {
        this.rootView = rootView;
        this.ivDelete = ivDelete;
        this.ivFold = ivFold;
        this.ivMoveDown = ivMoveDown;
        this.ivMoveUp = ivMoveUp;
        this.ivSetting = ivSetting;
        this.tvIndicator = tvIndicator;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopIndicatorSettingLayoutBinding bind(@NonNull View view) {
        int id;
        // Lookups run delete, fold, move down, move up, setting, then indicator text. id is
        // reassigned before each lookup, so a break keeps the ID that failed. For example, with
        // iv_move_up missing, the block stops there with id equal to R.id.iv_move_up, and the last
        // two views are never searched.
        missingId: {
            id = R.id.iv_delete;
            ImageView ivDelete = view.findViewById(id);
            if (ivDelete == null) {
                break missingId;
            }

            id = R.id.iv_fold;
            ImageView ivFold = view.findViewById(id);
            if (ivFold == null) {
                break missingId;
            }

            id = R.id.iv_move_down;
            ImageView ivMoveDown = view.findViewById(id);
            if (ivMoveDown == null) {
                break missingId;
            }

            id = R.id.iv_move_up;
            ImageView ivMoveUp = view.findViewById(id);
            if (ivMoveUp == null) {
                break missingId;
            }

            id = R.id.iv_setting;
            ImageView ivSetting = view.findViewById(id);
            if (ivSetting == null) {
                break missingId;
            }

            id = R.id.tv_indicator;
            TextView tvIndicator = view.findViewById(id);
            if (tvIndicator == null) {
                break missingId;
            }

            // All six children are found before the root is cast to LinearLayout, so a different
            // root type throws ClassCastException here.
            return new PopIndicatorSettingLayoutBinding((LinearLayout) view, ivDelete, ivFold,
                    ivMoveDown, ivMoveUp, ivSetting, tvIndicator);
        }
        // Converting id to its resource name makes the message show the view's ID name rather than
        // an integer.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static PopIndicatorSettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopIndicatorSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent sets the root's layout params. The root is attached separately only when
        // attachToParent is true, which then needs a non-null parent, and bind always gets the
        // inflated row.
        View root = inflater.inflate(R.layout.pop_indicator_setting_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
