/*
 * Holds one position row as two parallel arrays, text values and colour ints, indexed by slot
 * rather than by column id. setColumn turns a table column id into a slot, and the getters read
 * slots back, returning "" or -1 when the arrays are missing or too short. Only the sized
 * constructor makes setColumn usable, since the no-arg one leaves both arrays null.
 */
package com.evtanix.android.weituo.lightningorder.chicang;

import com.evtanix.android.weituo.component.WeiTuoChicangStockList.StockListItem;

import java.util.Arrays;

/**
 * 闪电下单持仓数据item
 */
public class FlashOrderChicangDataItem extends StockListItem {


    public FlashOrderChicangDataItem() {

    }

    public FlashOrderChicangDataItem(int size) {
        values2 = new String[size];
        intValues = new int[size];
    }

    public String[] values2 = null;
    /**
     * Colour ints from the table, -1 when the column had none.
     */
    public int[] intValues = null;

    @Override
    public String getValue(int id) {//根据下标获取数据
        // An id at or past the array's end returns "" instead of failing, so an item built with
        // the no-arg constructor reads as empty everywhere.
        if (values2 == null || values2.length == 0 || values2.length <= id) {
            return "";
        }
        return values2[id];
    }

    public int getIntValue(int id) {
        if (intValues == null || intValues.length == 0 || intValues.length <= id) {
            return -1;
        }
        return intValues[id];
    }

    public String getAuxText() {
        // Slot 11 is filled from column 2167; slot 7 below comes from 2102, and slot 0 from 2103.
        return getValue(11);
    }

    public String getStockName() {
        return getValue(7);
    }

    public String getStockCode() {
        return getValue(0);
    }

    // 按column id写入对应下标，未列出的id忽略
    public void setColumn(int id, String value, int intValue) {
        // Ids 2109 and 2218 share slot 9, so whichever is written last wins; the arrays need at
        // least 12 entries for every case here.
        switch (id) {
            case 2102:
                values2[7] = value;
                intValues[7] = intValue;
                break;
            case 2103:
                values2[0] = value;
                intValues[0] = intValue;
                break;
            case 2109:
                values2[9] = value;
                intValues[9] = intValue;
                break;
            case 2110:
                values2[10] = value;
                intValues[10] = intValue;
                break;
            case 2117:
                values2[5] = value;
                intValues[5] = intValue;
                break;
            case 2147:
                values2[1] = value;
                intValues[1] = intValue;
                break;
            case 2167:
                values2[11] = value;
                intValues[11] = intValue;
                break;
            case 2218:
                values2[9] = value;
                intValues[9] = intValue;
                break;
            case 3616:
                values2[2] = value;
                intValues[2] = intValue;
                break;
            case 2121:
                values2[8] = value;
                intValues[8] = intValue;
                break;
            case 2122:
                values2[4] = value;
                intValues[4] = intValue;
                break;
            case 2124:
                values2[3] = value;
                intValues[3] = intValue;
                break;
            case 2125:
                values2[6] = value;
                intValues[6] = intValue;
                break;

        }
    }

    @Override
    public String toString() {
        // Prints only the text values; the colours are left out.
        return Arrays.toString(values2);
    }

}
