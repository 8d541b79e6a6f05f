/*
 * A bottom-bar item that inflates its own layout in every constructor, then holds an arrow image,
 * a name label and an indicator label. Selection is shown by making the indicator visible and
 * coloring and bolding the name. The arrow image shows whether sub-items are open. initView runs
 * before anything else, since every other method uses the views it looks up. refreshColors
 * re-resolves theme colors and the arrow drawables from the current theme.
 */
package com.evtanix.android.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ellevik.stockscreener.R;

import unnamed.DimensionHolder;
import unnamed.ThemeResourceManager;

public class UnitiveCurveBottomBarItemView extends RelativeLayout {
    public ImageView logoImage;
    public TextView nameText;
    public TextView indicatorText;

    /**
     * Index 0 holds the drawable shown while sub-items are open and index 1 the one shown while
     * closed. Both are 0 until updateArrowImage fills them from the theme.
     */
    public int[] arrowImageResources = new int[]{0, 0};
    public boolean subItemOpened = false;
    
    public UnitiveCurveBottomBarItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    public UnitiveCurveBottomBarItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public UnitiveCurveBottomBarItemView(Context context) {
        super(context);
        initView();
    }
    
    public void refreshColors() {
        // The name color follows the indicator: if the indicator is visible the item counts as
        // selected, otherwise the name is gray. Calling this after setItemSelectStatus therefore
        // keeps the selection color, though it does not touch the typeface.
        int textColor = ThemeResourceManager.getThemedColor(getContext(), indicatorText.getVisibility() == View.VISIBLE ? com.alrivia.business.R.color.lh_tab_choosed_color : com.alrivia.business.R.color.gray_323232);
        int indicatorTextColor = ThemeResourceManager.getThemedColor(getContext(), com.alrivia.business.R.color.lh_tab_choosed_color);

        nameText.setTextColor(textColor);
        indicatorText.setTextColor(indicatorTextColor);
        indicatorText.setBackgroundColor(ThemeResourceManager.getThemedColor(getContext(), com.alrivia.business.R.color.red_E93030));

        updateArrowImage();
    }
    
    public void updateArrowImage() {
        // Resolving both drawables on each call lets a theme change swap the arrow art. Here the
        // down arrow marks the open state.
        this.arrowImageResources[0] = ThemeResourceManager.getThemedDrawable(getContext(), R.drawable.land_curve_page_arrow_down);
        this.arrowImageResources[1] = ThemeResourceManager.getThemedDrawable(getContext(), R.drawable.land_curve_page_arrow_up);
        if (subItemOpened) {
            logoImage.setImageResource(arrowImageResources[0]);
        } else {
            logoImage.setImageResource(arrowImageResources[1]);
        }
    }
    
    public final void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.land_bottombar_item, this);
        logoImage = (ImageView)findViewById(com.alrivia.business.ad.R.id.iv_logo);
        // Only the height is forced, and in whole pixels, before the first layout pass; the width
        // keeps its layout value.
        logoImage.getLayoutParams().height = DimensionHolder.DimenUtil.dimenToInt(com.alrivia.business.R.dimen.land_curve_bottombar_item_logo_size);
        nameText = (TextView)findViewById(com.alrivia.business.R.id.tv_name);
        indicatorText = (TextView)findViewById(com.alrivia.business.ad.R.id.tv_indicator);

        refreshColors();
    }

    public void setIvLogoVisiable(int visiable){
        logoImage.setVisibility(visiable);
    }

    public void setItemName(String name) {
        nameText.setText(name);
    }

    /**
     * 设置选择的状态
     * @param isSelect
     */
    public void setItemSelectStatus(boolean isSelect) {
        // INVISIBLE rather than GONE keeps the indicator's space, so the name does not shift when
        // selection changes.
        if (isSelect) {
            indicatorText.setVisibility(View.VISIBLE);
            int selectedColor = ThemeResourceManager.getThemedColor(getContext(), com.alrivia.business.R.color.lh_tab_choosed_color);
            nameText.setTextColor(selectedColor);
            nameText.setTypeface(null,Typeface.BOLD);
        }
        else {
            indicatorText.setVisibility(View.INVISIBLE);
            int unselectedColor = ThemeResourceManager.getThemedColor(getContext(), com.alrivia.business.R.color.gray_323232);
            nameText.setTextColor(unselectedColor);
            nameText.setTypeface(null,Typeface.NORMAL);
        }
    }

    /**
     * 设置子项展开状态
     * @param subItemOpened
     */
    public void setSubItemOpenStatus(boolean subItemOpened){
        // Uses the drawables cached by the last updateArrowImage instead of resolving them again,
        // so it reflects whatever theme was current then.
        this.subItemOpened = subItemOpened;
        if (subItemOpened) {
            logoImage.setImageResource(arrowImageResources[0]);
        }else {
            logoImage.setImageResource(arrowImageResources[1]);
        }
    }
}
