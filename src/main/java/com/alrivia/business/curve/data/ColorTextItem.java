/*
 * A label/value text pair, each with its own colour, for curve legends. The label is translated
 * and the value is unit-formatted only when read, so setters store raw text. Colours come in one
 * of three ways: fixed ints, per-index colour maps, or theme keys that resetColor uses to look the
 * colours up again after a theme change.
 */
package com.alrivia.business.curve.data;

import android.text.TextUtils;

import com.evtanix.android.theme.ThemeManager;

import java.util.HashMap;

import unnamed.AppLanguageManager;
import unnamed.LogUtil2;
import unnamed.UnitTransformUtils;

public class ColorTextItem {
	private String label;
	private String value;
	private int labelColor;
	private int valueColor;
	private String labelKey;
	private String valueKey;
	/**
	 * Default to empty maps so items built with plain int colours never return null maps.
	 */
	private HashMap<Integer, Object> labelColorsMap = new HashMap<>();
	private HashMap<Integer, Object> valueColorsMap = new HashMap<>();

	public ColorTextItem(String label, int labelColor, String value, int valueColor)
	{
		this.setItem(label, value);
		this.setItemColor(labelColor, valueColor);
	}

	/**
	 * The maps are stored as passed, not copied. The argument order differs from the field order:
	 * value map second, label map fourth.
	 */
	public ColorTextItem(String label, HashMap<Integer, Object> valueColorsMap, String value, HashMap<Integer, Object> labelColorsMap){
		this.setItem(label,value);
		this.labelColorsMap = labelColorsMap;
		this.valueColorsMap = valueColorsMap;
	}

	/**
	 * Only items built this way, or given keys through the setters, can refresh their colours in
	 * resetColor.
	 */
	public ColorTextItem(String label,String labelKey, int labelColor, String value,String valueKey, int valueColor)
	{
		this.labelKey = labelKey;
		this.valueKey = valueKey;
		this.setItem(label, value);
		this.setItemColor(labelColor, valueColor);
	}
	public ColorTextItem(){};

	public String getLabel()
	{
		// Translation happens on every call, so changing the app language changes the result
		// without resetting the label.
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

	public void resetColor() {
		// One try covers both lookups, so if the label lookup throws, the value colour is left
		// unchanged; the exception is logged, not rethrown.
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

	public void setItem(String label, String value)
	{
		this.label = label;
		this.value = value;
	}

	public void setItemColor(int labelColor, int valueColor)
	{
		this.labelColor = labelColor;
		this.valueColor = valueColor;
	}

	public void setLabel(String label)
	{
		this.label = label;
	}

	public void setLabelColor(int labelColor)
	{
		this.labelColor = labelColor;
	}

	public void setLabelKey(String labelKey) {
		this.labelKey = labelKey;
	}

	public void setValue(String value)
	{
		this.value = value;
	}

	public void setValueColor(int valueColor)
	{
		this.valueColor = valueColor;
	}

	public void setValueKey(String valueKey) {
		this.valueKey = valueKey;
	}

}
