package com.alrivia.business.curve.data;

import android.text.TextUtils;

import com.evtanix.android.theme.ThemeManager;

import java.util.HashMap;

import unnamed.AppLanguageManager;
import unnamed.LogUtil2;
import unnamed.UnitTransformUtils;

/**
 * Holds one label/value pair with a colour for each; label text is translated and value text is
 * unit-formatted on read, not on write.
 */
public class ColorTextItem {
	private String label;
	private String value;
	private int labelColor;
	private int valueColor;
	private String labelKey;
	private String valueKey;
	private HashMap<Integer, Object> labelColorsMap = new HashMap<>();
	private HashMap<Integer, Object> valueColorsMap = new HashMap<>();

	public ColorTextItem(String str1, int color1, String str2, int color2)
	{
		this.setItem(str1, str2);
		this.setItemColor(color1, color2);
	}

	/**
	 * The first map becomes the value colours and the second the label colours, the reverse of the
	 * label-then-value order of the strings.
	 */
	public ColorTextItem(String str1, HashMap<Integer, Object> map1, String str2, HashMap<Integer, Object> map2){
		this.setItem(str1,str2);
		this.labelColorsMap = map2;
		this.valueColorsMap = map1;
	}

	public ColorTextItem(String str1,String labelKey, int color1, String str2,String valueKey, int color2)
	{
		this.labelKey = labelKey;
		this.valueKey = valueKey;
		this.setItem(str1, str2);
		this.setItemColor(color1, color2);
	}
	public ColorTextItem(){};

	public String getLabel()
	{
		return AppLanguageManager.translate(this.label);
	}

	public int getLabelColor()
	{
		return labelColor;
	}

	public HashMap<Integer, Object> getLabelColorsMap() {
		return labelColorsMap;
	}

	public String getLabelKey() {
		return labelKey;
	}

	public String getValue()
	{
		//根据单位进行相应的转换
		return UnitTransformUtils.formatValue(this.value);
	}

	public int getValueColor()
	{
		return valueColor;
	}

	public HashMap<Integer, Object> getValueColorsMap() {
		return valueColorsMap;
	}

	public String getValueKey() {
		return valueKey;
	}

	/**
	 * Only items built with a non-empty key get their colour refreshed from the theme. An
	 * exception is logged and swallowed, so the label colour may already be updated when the value
	 * colour is not.
	 */
	public void resetColor() {
		try {
			//按颜色键刷新线色
			if (!TextUtils.isEmpty(this.labelKey)) {
				this.setLabelColor(ThemeManager.getCurveColor(this.labelKey));
			}
			if (!TextUtils.isEmpty(this.valueKey)) {
				this.setValueColor(ThemeManager.getCurveColor(this.valueKey));
			}
		} catch (Exception e) {
			LogUtil2.printStackTrace(e);
		}
	}

	public void setItem(String str1, String str2)
	{
		this.label = str1;
		this.value = str2;
	}

	public void setItemColor(int color1, int color2)
	{
		this.labelColor = color1;
		this.valueColor = color2;
	}

	public void setLabel(String str1)
	{
		this.label = str1;
	}

	public void setLabelColor(int labelColor)
	{
		this.labelColor = labelColor;
	}

	public void setLabelKey(String labelKey) {
		this.labelKey = labelKey;
	}

	public void setValue(String str2)
	{
		this.value = str2;
	}

	public void setValueColor(int valueColor)
	{
		this.valueColor = valueColor;
	}

	public void setValueKey(String valueKey) {
		this.valueKey = valueKey;
	}

}
