/*
 * Holds the values of one technical line from an HTTP response, as double arrays keyed by integer,
 * and can extend one array with new data.
 */
package com.alrivia.business.curve.data;

import java.util.Arrays;
import java.util.HashMap;

import unnamed.LogUtil2;

public class CurveItemHttpData {

	/* 技术线ID*/
	public String id;

	/*技术线的数据*/
	public HashMap<Integer, double[]> value;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public HashMap<Integer, double[]> getValue() {
		return value;
	}

	public void setValue(HashMap<Integer, double[]> value) {
		this.value = value;
	}

	/**
	 * Both copy methods give a new map sharing the same double arrays as this one; appending stays
	 * separate per copy because it replaces an array rather than writing into it.
	 */
	public CurveItemHttpData copy(){
		CurveItemHttpData data = new CurveItemHttpData();
		data.id = this.id;
		if (this.value != null){
			data.value = new HashMap<Integer, double[]>();
			data.value.putAll(value);
		}
		return data;
	}

	/**
	 * Writes addData into the array under key from append_pos, growing it to append_pos plus the
	 * added length when needed. E.g. old [1,2,3] with [9,9] at 2 gives [1,2,9,9], and at 3 gives
	 * [1,2,3,9,9]. It returns false for a negative or too-large position, null data, or a missing
	 * key.
	 */
	public boolean appendHttpItemDataRealData(int key, double[] addData, int append_pos) {
		// 更新数据
		if(append_pos < 0 || addData == null)
			return false;
		double[] oldData = null;
		Object o = value != null ? value.get(key) : null;
		if (o instanceof double[]) {
			oldData = (double[]) o;
		} else
			return  false;
		int oldDataLen = oldData.length;
		int addDataLen=  addData.length ;
		int newSize =  0;
		if(append_pos > oldDataLen)
			return false;
		int addLen = append_pos + addDataLen;
		if(addLen >=  oldDataLen){
			newSize = oldDataLen + addLen - oldDataLen;
		}else{
			newSize = oldDataLen;
		}
		if(newSize < oldDataLen){
			return false;
		}
		double[] sobj  = new double[newSize];
		// 拷贝旧数据
		System.arraycopy(oldData, 0, sobj, 0,  oldDataLen);
		// 拷贝新数据
		System.arraycopy(addData, 0, sobj, append_pos, addDataLen);
		// A new array replaces the old one, so copies still sharing the old array keep their
		// values.
		value.put(key, sobj);
		LogUtil2.debug("Curve_Data","Curve_DataCurveItemHttpData _appendKlineDataInTail:key=" + key + ",newSize=" + newSize + ",sobj=" + Arrays.toString(sobj));
		return true;
	}

	public CurveItemHttpData copyInstance() {
		CurveItemHttpData data = new CurveItemHttpData();
		data.id = this.id;
		data.value = (HashMap<Integer, double[]>) (this.value != null ? this.value.clone() : null);
		return data;
	}
}
