/*
 * Holds the list of coloured label/value items shown for a curve, plus a parameter caption and its
 * colour. It keeps its own item count beside the list. Items are restyled as a batch from platform
 * tech data or from per-curve line descriptions, and a registered listener is then handed the item
 * list. Removal keeps the items aligned with the inherited line-description list by index.
 */
package com.alrivia.business.curve.data;

import android.util.Log;

import com.alrivia.business.curve.CurveLineParser;
import com.alrivia.business.curve.platformtech.PlatFormTechData;
import com.alrivia.business.curve.view.CurveUtil;
import com.evtanix.android.theme.ThemeManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 描述：曲线色彩文本描述的数据模型
 */

public class CurveColorTextModel extends CurveDataBaseModel {
	private List<ColorTextItem> itemList = new ArrayList<ColorTextItem>();

	private StringBuffer mesureText = new StringBuffer();
	private String paramText; //参数字符串  eg:Par1,Par2
	private int paramTextColor;
	/**
	 * Only addItem, remove and clear change count. getItem bounds-checks against count, not the list size,
	 * so setItemList, remove and setCount must leave it matching itemList.
	 */
	private int count;

	public CurveColorTextModel(){}

	@Override
	public CurveColorTextModel copy() {
		// The new list holds the same item objects, so later colour changes on an item show in
		// both models. mesureText is not carried over; the clone starts with its own empty buffer.
		CurveColorTextModel clone = new CurveColorTextModel();
		clone.count = this.count;
		clone.itemList.addAll(this.itemList);
		clone.lineDescList = new ArrayList<>();
		clone.lineDescList.addAll(this.getLineDescList());
		clone.paramText = this.paramText;
		clone.paramTextColor = this.paramTextColor;
		return clone;
	}

	@Override
	public void dump() {
		List<ColorTextItem> colorTextItems = getItemList();
		if (colorTextItems != null) {
			for (ColorTextItem ctItem : colorTextItems) {
				Log.i("ColorTextItem", "lab=" + ctItem.getLabel() + ", value="
						+ ctItem.getValue());
			}
		} else {
			Log.i("ColorTextItem", "colorTextItems is null");
		}

	}

	public void addItem(String label, int color1, String value, int color2) {
		ColorTextItem item = new ColorTextItem(label, color1, value, color2);
		itemList.add(item);
		count += 1;
	}

	/**
	 * The colours are resolved from the theme when the item is added, and the keys are kept so
	 * resetColor can look them up again later.
	 */
	public void addItem(String label, String labelKey,  String value, String valueKey ) {
		int color1 = ThemeManager.getCurveColor(labelKey);
		int color2 = ThemeManager.getCurveColor(valueKey);
		ColorTextItem item = new ColorTextItem(label, labelKey, color1, value, valueKey, color2);
		itemList.add(item);
		count += 1;
	}

	public void addItem(String label, HashMap<Integer, Object> valueColorsMap, String value, HashMap<Integer, Object> labelColorsMap) {
		// Nothing is added, and count stays the same, if either map is null or empty or the sizes
		// differ (for example 3 value colours against 2 label colours).
		if(valueColorsMap == null || valueColorsMap.size() ==0|| labelColorsMap == null || labelColorsMap.size() ==0||valueColorsMap.size() != labelColorsMap.size()){
			return;
		}
		ColorTextItem item = new ColorTextItem(label, valueColorsMap, value, labelColorsMap);
		itemList.add(item);
		count += 1;
	}


	public void clear() {
		itemList.clear();
		count = 0;
	}

	public void clearParamName() {
		// Sets an empty string rather than null, so callers reading paramText get no null after
		// clearing.
		paramText = "";
	}

	/**
	 * 得到色彩文本描述参数个数
	 * @return
     */
	public int getCount() {
		return count;
	}

	/**
	 * 得到指定的描述参数项
	 * @param index
	 * @return
     */
	public ColorTextItem getItem(int index) {

		// The check is against count, not the list size; with count 3, index 3 returns null even
		// if the list holds more items.
		if (index < 0 || index >= count) {
			return null;
		}

		return itemList.get(index);
	}

	/**
	 * Returns the same value as getCount.
	 */
	public int getItemCount(){
		return count;
	}

	public List<ColorTextItem> getItemList()
	{
		return itemList;
	}

	/**
	 * @return the mesureText
	 */
	public StringBuffer getMesureText() {
		// The live buffer is returned, so callers build the measure text by appending to it
		// directly.
		return mesureText;
	}

	public String getParamText() {
		return paramText;
	}

	public int getParamTextColor() {
		return paramTextColor;
	}

	/**
	 * Removes only when the index is valid in both lists, keeping them aligned. count is
	 * decremented.
	 */
	public void remove(int index) {
		if (this.itemList != null && this.lineDescList != null
				&& index >= 0 && index < this.itemList.size()
				&& index < this.lineDescList.size()) {
			this.itemList.remove(index);
			this.lineDescList.remove(index);
			count -= 1;
		}
	}

	public void resetColor() {

		if (this.itemList != null && this.itemList.size() > 0) {
			for (ColorTextItem item : this.itemList) {
				if (item != null) {
					item.resetColor();
				}
			}
		}
	}

	public void setColorTextItems(int style, PlatFormTechData data) {
		if(data != null){
			// A style of -1 skips the decoration and also the listener call.
			if ((this.itemList != null) && (style != -1)) {
				for (int ii = 0; ii < this.itemList.size(); ++ii) {
					ColorTextItem item = this.itemList.get(ii);
					CurveUtil.decorateColorTextItem(item, style, data);
				}

				if (this.mOnChangerListener != null)
					this.mOnChangerListener.onDataSetChange(this.itemList);
			}
		}
	}

	public void setColorTextItems(int style, CurveObj techObj) {
		if (techObj == null)
			return;
		if (this.itemList != null) {
			// The curve count and line descriptions come from the base model. Item ii is decorated
			// with line description ii, so an index with no matching item or with a null
			// description is skipped.
			int curveCount = this.getCurveCount();
			for (int ii = 0; ii < curveCount; ++ii) {
				CurveLineParser.EQCurveLineDesc curveLineDesc = this
						.getLineDesc(ii);
				int tvCount = this.itemList.size();

				if ((curveLineDesc != null) && (style != -1)
						&& tvCount > ii) {
					ColorTextItem tv = this.itemList.get(ii);
					CurveUtil.decorateColorTextItem(tv, style, curveLineDesc, techObj);
				}
			}

			// Unlike the PlatFormTechData overload, the listener is notified here even when style
			// is -1 and nothing was decorated.
			if (this.mOnChangerListener != null)
				this.mOnChangerListener.onDataSetChange(this.itemList);
		}
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void setItemList(List<ColorTextItem> itemList)
	{
		this.itemList = itemList;
	}

	// 存放颜色文本框数据变动监听
	private onDataChangerListener mOnChangerListener = null;

	public void setOnChangerListener(onDataChangerListener onChangerListener)
	{
		this.mOnChangerListener = onChangerListener;
	}

	public void setParamText(String label) {
		this.paramText = label;
	}

	// 设置参数字体颜色
	public void setParamTextColor(int color) {
		this.paramTextColor = color;
	}



	/**
	 * Receives the whole item list after a batch restyle, not the items that changed.
	 */
	public abstract interface onDataChangerListener {
		public abstract void onDataSetChange(List<ColorTextItem> list);
	}
}
