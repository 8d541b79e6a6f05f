/*
 * Produces the comma-separated data-type id lists used when requesting table data: fixed ids
 * first, then the user's selected column ids from the header store that ColumnsModel writes. The
 * store is wiped and rebuilt with the default selection before use in three cases: the selection
 * is missing, it lacks a comma, or the stored column count differs from
 * HeaderConstants.HEADER_MAP. getHeaderIds parses the same composed list into ints.
 */
package com.ellevik.stockscreener.mvp.model;

import android.text.TextUtils;

import com.ellevik.stockscreener.mvp.model.imodel.IDataTypeModel;
import com.ellevik.stockscreener.util.SpUtil;

import com.ellevik.stockscreener.util.HeaderConstants;

import java.util.HashSet;
import java.util.Set;

public class DataTypeModel implements IDataTypeModel {
    public SpUtil.SpStore mHeaderSp;

    private SpUtil.SpStore getSp() {
        if (mHeaderSp == null) {
            mHeaderSp = SpUtil.getStore(SpUtil.SpType.HEADER);
        }
        return mHeaderSp;
    }

    /**
     * 全部数据类型，末尾追加 5 和 55
     */
    @Override
    public String getAllDataTypeArrayStr() {
        // Each key is followed by a comma, so appending 5 and 55 yields "k1,k2,...,5,55", and an
        // empty map gives "5,55". Order follows the key set's iteration order.
        Set<Integer> dataTypeSet = HeaderConstants.DATA_TYPE_MAP.keySet();
        Integer[] dataTypes = dataTypeSet.toArray(new Integer[0]);
        if (dataTypes == null) return "";
        StringBuilder dataTypeArrayStr = new StringBuilder();
        for (int i = 0; i < dataTypes.length; i++) {
            dataTypeArrayStr.append(dataTypes[i]).append(",");
        }
        return dataTypeArrayStr.append(5).append(",").append(55).toString();
    }

    /**
     * 获取数据类型
     */
    @Override
    public String getDataTypeArrayStr() {
        //固定的数据类型+表头数据类型
        String primary = "5,55,6,254,278,";
        // Example: with stored selection "8,9" this returns
        // "5,55,6,254,278,10,199112,3541450,13,8,9".
        return primary + getDisplayHeaderIdsStr().toString();
    }

    /**
     * 固定数据类型+可选显示数据类型（表头）
     */
    public StringBuilder getDisplayHeaderIdsStr() {
        StringBuilder displayHeaderIds = new StringBuilder();
        // Each fixed id ends in a comma so the selected ids can be appended directly. An empty
        // selection leaves a trailing comma.
        displayHeaderIds.append(10).append(",");
        displayHeaderIds.append(199112).append(",");
        displayHeaderIds.append(3541450).append(",");
        displayHeaderIds.append(13).append(",");
        String selectedHeaderStr = getAlterableHeaderIdsStr();
        displayHeaderIds.append(selectedHeaderStr);
        return displayHeaderIds;
    }

    @Override
    public int[] getHeaderIds() {
        StringBuilder displayHeaderIds = getDisplayHeaderIdsStr();
        // split drops trailing empty strings, so "10,199112,3541450,13," yields four ids. A
        // non-numeric stored id throws NumberFormatException.
        String[] split = displayHeaderIds.toString().split(",");
        int[] headerIds = new int[split.length];
        for (int i = 0; i < headerIds.length; i++) {
            headerIds[i] = Integer.parseInt(split[i]);
        }
        return headerIds;
    }

    @Override
    public int[] getAllHeaderIds() {
        Set<Integer> headerTypeSet = HeaderConstants.DATA_TYPE_MAP.keySet();
        Integer[] headerTypes = headerTypeSet.toArray(new Integer[0]);
        if (headerTypes == null) return new int[0];
        int[] headerIds = new int[headerTypes.length];
        for (int i = 0; i < headerIds.length; i++) {
            // Unboxes each key in the iteration order of DATA_TYPE_MAP's key set.
            headerIds[i] = headerTypes[i];
        }
        return headerIds;
    }


    @Override
    public String getAlterableHeaderIdsStr() {
        String headerIdsStr;

        String allHeaderStr = getSp().getString("key_all_header");
        String selectedHeaderStr = getSp().getString("key_selected_header");

        // 已保存的表头数量与当前表头不一致时重新初始化
        boolean headerChanged = !TextUtils.isEmpty(allHeaderStr)
                && allHeaderStr.split(",").length != HeaderConstants.HEADER_MAP.size();

        // 初始化
        if (TextUtils.isEmpty(selectedHeaderStr) || !selectedHeaderStr.contains(",") || headerChanged) {
            // Wipes the entire header store, including the stored column order.
            getSp().clear();

            HashSet<Integer> selectedHeader = HeaderConstants.DEFAULT_SELECTED_HEADERS;
            Set<Integer> headerIdSet = HeaderConstants.HEADER_MAP.keySet();
            Integer[] headerIds = headerIdSet.toArray(new Integer[0]);
            if (headerIds == null) return "";
            StringBuilder all = new StringBuilder();
            StringBuilder selected = new StringBuilder();
            for (int i = 0; i < headerIds.length; i++) {
                int key = headerIds[i];
                all.append(key);
                if (i != headerIds.length - 1) {
                    all.append(",");
                }
                boolean isSelected = selectedHeader.contains(key);
                if (isSelected) {
                    selected.append(key);
                    if (i != headerIds.length - 1) {
                        selected.append(",");
                    }
                }
            }
            getSp().putString("key_all_header", all.toString());
            getSp().putString("key_selected_header", selected.toString());
            headerIdsStr = selected.toString();
        } else {
            // The stored selection is returned as is, possibly with a trailing comma.
            headerIdsStr = selectedHeaderStr;
        }
        return headerIdsStr;
    }

}
