/*
 * Row view for the country code list that sets its own child colors and icon from theme resources
 * as soon as inflation finishes. CountryCodeAdapter later changes each row's visibility,
 * background and height, so the colors set here are only starting values.
 */
package com.evtanix.thslogin.ui.countrycode;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.ColorResources;
import unnamed.DrawableResources;
import unnamed.ThemeResourceManager;
import unnamed.ViewIds5;

public class MobileCountryCodeItem extends LinearLayout{

	public MobileCountryCodeItem(Context context, AttributeSet attrs){
		super(context,attrs);
	}
	
	public MobileCountryCodeItem(Context context){
		super(context);
	}


	/**
	 * The children exist only after inflation completes, so theming is done here rather than in
	 * the constructors.
	 */
	@Override
	public void onFinishInflate() {
		super.onFinishInflate();
		applyTheme();
	}
	

    /**
     * The row layout must contain all five ids. A missing one leaves findViewById returning null,
     * and the setter that follows throws. Each color and the icon are looked up through
     * ThemeResourceManager with the view's own context.
     */
    public final void applyTheme() {
		TextView mCountryName = findViewById(ViewIds5.country_name_item_text);
		TextView mCountryCode = findViewById(ViewIds5.country_code_item_text);
		TextView mIndexBarItemText = findViewById(ViewIds5.index_bar_item_text);
		ImageView commonUse = findViewById(ViewIds5.index_bar_common_use);
		View divider = findViewById(ViewIds5.view_divider);

		mCountryName.setTextColor(ThemeResourceManager.getThemedColor(getContext(), ColorResources.gray_323232));
		mCountryCode.setTextColor(ThemeResourceManager.getThemedColor(getContext(), ColorResources.gray_999999));
		commonUse.setImageResource(ThemeResourceManager.getThemedDrawable(getContext(), DrawableResources.icon_location_common));

		mIndexBarItemText.setTextColor(ThemeResourceManager.getThemedColor(getContext(), ColorResources.gray_999999));
		setBackgroundColor(ThemeResourceManager.getThemedColor(getContext(), ColorResources.white_FFFFFF));
		divider.setBackgroundColor(ThemeResourceManager.getThemedColor(getContext(), ColorResources.gray_EEEEEE));
    }
}
