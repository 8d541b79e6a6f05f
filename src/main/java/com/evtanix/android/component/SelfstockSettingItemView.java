/*
 * Provides the row view for the group edit list: a RelativeLayout that keeps its own checked flag
 * and mirrors it onto a CheckBox, plus name and code labels. After inflation it applies theme
 * colors and icons. setStockInfo fills the labels: option markets (UAOS, UAO) are shown by
 * splitting a four-token option name, and other securities get a shortened name. A global setting
 * decides whether the code or the name comes first.
 */
package com.evtanix.android.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alrivia.business.watchlist.op.OptionInfoManager;
import com.alrivia.business.watchlist.util.LhSelfStockSettingManager;
import com.evtanix.android.biz_quote_base_api.Security;
import com.evtanix.android.theme.ThemeManager;
import com.evtanix.util.HexinUtils;
import com.ellevik.stockscreener.R;

import unnamed.OptionInfoData;

public class SelfstockSettingItemView extends RelativeLayout implements Checkable {
	public String description = "SelfstockSettingItem";

	public CheckBox checkBox;

	/**
	 * This flag is the Checkable state. In multiple-choice mode, Android's list view calls
	 * setChecked on row views that implement Checkable.
	 */
	public boolean checked = false;

	public SelfstockSettingItemView(Context context, AttributeSet attrs) {
		super(context, attrs);

	}

	@Override
	public void onFinishInflate() {
		// All child views are looked up and themed before super.onFinishInflate runs.
		checkBox = (CheckBox) findViewById(R.id.view_touchinterceptor_removeflag);
		TextView nameView = (TextView) findViewById(R.id.view_touchinterceptor_stockname);
		nameView.setTextColor(ThemeManager.getColor(getContext(), com.alrivia.business.R.color.selfcode_stockname_textcolor));
		TextView codeView = (TextView) findViewById(R.id.view_touchinterceptor_stockcode);
		codeView.setTextColor(ThemeManager.getColor(getContext(), com.alrivia.business.R.color.selfcode_stockcode_textcolor));
		ImageView img = (ImageView) findViewById(R.id.view_selfcode_totop);
		img.setImageResource(ThemeManager.getDrawableRes(getContext(), R.drawable.self_top));
		ImageView handle = (ImageView) findViewById(com.alrivia.business.R.id.drag_handle);
		handle.setImageResource(ThemeManager.getDrawableRes(getContext(), R.drawable.self_move));
		super.onFinishInflate();
	}

	public final boolean isUdcSecurity(Security security) {
		return "UDC".equals(security.getMarket());
	}

	public final String getDisplayCode(Security security) {
		// Removes every "USD" in the code, for example "BTCUSD" becomes "BTC".
		return security.getCode().replaceAll("USD", "");
	}

	public String getReqStr() {
		return null;
	}

	public int getClassType() {
		return 0;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public SelfstockSettingItemView(Context context) {
		super(context);
	}

	/**
	 * 将传入的名称按空格拆分，拆出4段时取第1段和第4段
	 * @param codeName 以空格分隔的名称
	 * @return  第1段 + " " + 第4段，否则返回空串
	 */
	public final String extractCodeAndSuffix(String codeName){
		// Splits on single spaces, so two spaces in a row create an empty token and change the
		// count. A null name throws. "T1 T2 T3 T4" gives "T1 T4".
		String array[] = codeName.split(" ");
		if(array.length == 4){
			return array[0] + " " + array[3];
		}else{
			return "";
		}
	}
	/**
	 * 将传入的名称按空格拆分，拆出4段时取第2段和第3段
	 * @param codeName 以空格分隔的名称
	 * @param code 拆分不成功时返回的值
	 * @return  第2段 + " " + 第3段，否则返回code
	 */
	public final String extractMiddleTokens(String codeName,String code){
		String array[] = codeName.split(" ");
		// Uses the same split: "T1 T2 T3 T4" gives "T2 T3", and any other token count returns code
		// unchanged.
		if(array.length == 4){
			return array[1] + " " + array[2];
		}else{
			return code;
		}
	}

	public final void syncCheckedState() {
		checkBox.setChecked(isChecked());
	}

	@Override
	public boolean isChecked() {
		return checked;
	}

	@Override
	public void setChecked(boolean checked) {
		this.checked = checked;

		// Pushes the new flag to the CheckBox. This fires the box's change listener, which the
		// adapter set to update the list's checked array.
		syncCheckedState();
	}

	@Override
	public void toggle() {
		checked = !checked;
		syncCheckedState();
	}


	/**
	 * 设置股票名称和代码的显示，期权按其名称格式拆分显示
	 */
	public void setStockInfo(Security security) {
		// A null security leaves the labels unchanged.
		if (security != null) {
			// A setting value of 2 puts the code first and the name second; any other value puts
			// the name first.
			boolean showId = LhSelfStockSettingManager.Companion.getShowNameType() == 2;

			TextView nameView = (TextView) findViewById(R.id.view_touchinterceptor_stockname);
			String name = security.getName();
			String code = isUdcSecurity(security) ? getDisplayCode(security) : security.getCode();
			if ("UAOS".equals(security.getMarket()) || "UAO".equals(security.getMarket())) {
					OptionInfoData info = OptionInfoManager.INSTANCE.getOptionInfoData(code);
					if (name == null || name.isEmpty()) {
						if (info != null) {
							name = info.getOptionInfo().getDisplayName();
						} else {
							name = OptionInfoManager.INSTANCE.getOptionName(code);
						}
					}
					// A four-token name gives code = tokens 1 and 4 and name = tokens 2 and 3. Any
					// other count makes code "" and name the raw security code, and the empty
					// label is then hidden.
					if (name != null && !name.isEmpty()) {
						code = extractCodeAndSuffix(name);
						name = extractMiddleTokens(name, security.getCode());
				} else if (info != null) {
						name = info.getCode() + " " + info.getOptionInfo().getOptionType().toUpperCase();
						code = info.getOptionInfo().getExpireDate().replaceAll("-", "") + " " + info.getOptionInfo().getStrikePrice();
					}
			} else {
				name = HexinUtils.processForStockNameExpand(name, 5);
			}
			String showFirst = showId ? code : name;
			String showSecond = showId ? name : code;
			nameView.setText(showFirst);

			//名字为空时进行隐藏
			if(showFirst == null || showFirst.isEmpty()){
				nameView.setVisibility(View.GONE);
			}else{
				nameView.setVisibility(View.VISIBLE);
			}

			nameView.setContentDescription(showFirst);
			TextView codeView = (TextView) findViewById(R.id.view_touchinterceptor_stockcode);
			if(showSecond == null || showSecond.isEmpty()){
				codeView.setVisibility(View.GONE);
			}else{
				codeView.setVisibility(View.VISIBLE);
			}

			codeView.setText(showSecond);
			codeView.setContentDescription(showSecond);
		}
	}

}
