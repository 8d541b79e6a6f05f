/*
 * Shows one tab as an icon above a label, both taken from a tab model. When the model has no icon
 * path the icon is hidden at construction, and setChildViews only loads images into a visible
 * icon, so such tabs show text alone.
 */
package com.zenvivo.android.b2c.falcon.page;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.zenvivo.android.b2c.falcon.config.TabModel;
import com.zenvivo.android.b2c.falcon.core.R;

public class TabItemView extends LinearLayout {

    private ImageView icon;

    private TextView text;

    @NonNull
    private TabModel tabModel;

    public TabItemView(@NonNull Context context, @NonNull TabModel tabModel) {
        super(context);
        this.tabModel = tabModel;
        init(context);
    }

    private void init(Context context) {
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER);
        // Padding values are raw pixels.
        setPadding(0, 5, 0, 5);
        inflate(context, R.layout.falcon_tab_item_layout, this);
        icon = findViewById(R.id.item_icon);
        text = findViewById(R.id.item_text);

        if (TextUtils.isEmpty(tabModel.getIconPath())) {//没有配置图标路径
            icon.setVisibility(GONE);
        }
    }

    /**
     * Picks the model's selected or normal icon path for the given state, then applies it.
     */
    public void setChildViews(int color, boolean isTabSelected) {
        String path = isTabSelected ? tabModel.getSelectedIconPath() : tabModel.getIconPath();
        setChildViews(color, path);
    }

    public void setChildViews(int color, String iconPath) {
        // The size is read in pixels and set with the pixel unit, so it is not scaled a second
        // time.
        int size = getResources().getDimensionPixelSize(R.dimen.design_tab_text_size_2line);
        text.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        text.setTextColor(color);
        text.setText(tabModel.getText());
        if (icon.getVisibility() == VISIBLE) {
            Glide.with(getContext()).load(iconPath).into(icon);
        }
    }
}
