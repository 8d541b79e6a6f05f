/*
 * Binds the pop_overlap_indicator_setting_layout view tree to four typed fields: three ImageViews
 * and one TextView under a LinearLayout root. Both inflate overloads build the tree and delegate
 * to bind. bind searches for the views in the order delete, setting, visibility, indicator text,
 * and throws on the first one that is missing. An instance exists only after every lookup has
 * succeeded, so its public fields are never null.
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
 * 叠加指标设置布局
 */
public final class PopOverlapIndicatorSettingLayoutBinding implements ViewBinding {
    /**
     * Returned by getRoot. The cast in bind requires the layout's top element to be a
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final ImageView ivSetting;

    @NonNull
    public final ImageView ivVisibility;

    @NonNull
    public final TextView tvIndicator;

    private PopOverlapIndicatorSettingLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivDelete, @NonNull ImageView ivSetting,
            @NonNull ImageView ivVisibility, @NonNull TextView tvIndicator) {
        this.rootView = rootView;
        this.ivDelete = ivDelete;
        this.ivSetting = ivSetting;
        this.ivVisibility = ivVisibility;
        this.tvIndicator = tvIndicator;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopOverlapIndicatorSettingLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        // No parent is given, so the root is inflated without container LayoutParams and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopOverlapIndicatorSettingLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that inflate returns the layout's root rather than parent,
        // which is what bind needs. The manual addView afterwards needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.pop_overlap_indicator_setting_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopOverlapIndicatorSettingLayoutBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        // For example, if iv_delete and iv_setting are found but iv_visibility is not, id holds
        // R.id.iv_visibility at the break and tv_indicator is never searched.
        missingId: {
            id = R.id.iv_delete;
            ImageView ivDelete = rootView.findViewById(id);
            if (ivDelete == null) {
                break missingId;
            }

            id = R.id.iv_setting;
            ImageView ivSetting = rootView.findViewById(id);
            if (ivSetting == null) {
                break missingId;
            }

            id = R.id.iv_visibility;
            ImageView ivVisibility = rootView.findViewById(id);
            if (ivVisibility == null) {
                break missingId;
            }

            id = R.id.tv_indicator;
            TextView tvIndicator = rootView.findViewById(id);
            if (tvIndicator == null) {
                break missingId;
            }

            // Reached only when all four views were found. The cast fails with ClassCastException
            // for a root of any other type.
            return new PopOverlapIndicatorSettingLayoutBinding((LinearLayout) rootView, ivDelete,
                    ivSetting, ivVisibility, tvIndicator);
        }
        // Resolves the failing id to a name such as package:id/iv_visibility for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
