/*
 * Builds the ordered list of selectable table columns and persists the user's order and choices in
 * the shared header store. It uses the same "key_all_header" and "key_selected_header" entries
 * that DataTypeModel reads. Loading restores order and selection from those comma-separated id
 * lists. On first use, or when the stored count no longer matches the known columns, it instead
 * wipes the store and writes the defaults from HeaderConstants. Saving rewrites both lists from
 * the adapter order.
 */
package com.ellevik.stockscreener.mvp.model;

import android.content.Context;
import android.text.TextUtils;

import com.ellevik.stockscreener.R;
import com.ellevik.stockscreener.entity.DraggableData;
import com.ellevik.stockscreener.entity.Header;
import com.ellevik.stockscreener.mvp.model.imodel.IColumnsModel;
import com.ellevik.stockscreener.util.SpUtil;

import com.ellevik.stockscreener.util.HeaderConstants;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

public class ColumnsModel implements IColumnsModel {
    public SpUtil.SpStore mHeaderSp;

    /**
     * The store is fetched lazily and cached in mHeaderSp.
     */
    private SpUtil.SpStore getSp() {
        if (mHeaderSp == null) {
            mHeaderSp = SpUtil.getStore(SpUtil.SpType.HEADER);
        }
        return mHeaderSp;
    }

    @Override
    public void loadColumnList(Context context, OnLoadColumnListListener onLoadColumnListListener) {
        List<Header> headerList = new ArrayList<>();
        String[] headerName = context.getResources().getStringArray(R.array.header_name);

        // Insertion order is the default column order. Names come from resource entries 4 to 10,
        // so the array must hold at least 11 items.
        LinkedHashMap<Integer, String> headerMap = new LinkedHashMap<Integer, String>() {
            {
                put(8, headerName[4]);
                put(9, headerName[5]);
                put(7, headerName[6]);
                put(2034120, headerName[7]);
                put(3606985, headerName[8]);
                put(592920, headerName[9]);
                put(212, headerName[10]);
            }
        };
        String allHeaderStr = getSp().getString("key_all_header");
        String selectedHeaderStr = getSp().getString("key_selected_header");

        boolean hasInit = !TextUtils.isEmpty(allHeaderStr);
        // 已保存的表头数量与当前表头不一致时重新初始化
        if (hasInit && allHeaderStr.split(",").length != headerMap.size()) {
            hasInit = false;
        }

        // 初始化
        if (TextUtils.isEmpty(allHeaderStr) || !allHeaderStr.contains(",") || !hasInit) {
            // clear removes every entry in the header store, not only the two column keys.
            getSp().clear();

            HashSet<Integer> selectedHeader = HeaderConstants.DEFAULT_SELECTED_HEADERS;
            Integer[] keys = headerMap.keySet().toArray(new Integer[0]);
            if (keys == null) return;
            StringBuilder all = new StringBuilder();
            StringBuilder selected = new StringBuilder();
            for (int i = 0; i < keys.length; i++) {
                int key = keys[i];
                all.append(key);
                if (i != keys.length - 1) {
                    all.append(",");
                }
                boolean isSelected = selectedHeader.contains(key);
                // A comma follows each selected id except when it is the last key overall. If the
                // last key is unselected, the string therefore ends in a comma, which later splits
                // ignore.
                if (isSelected) {
                    selected.append(key);
                    if (i != keys.length - 1) {
                        selected.append(",");
                    }
                }
                String value = headerMap.get(key);
                headerList.add(new Header(key, value, isSelected));
            }
            getSp().putString("key_all_header", all.toString());
            getSp().putString("key_selected_header", selected.toString());
        } else {
            String[] all = allHeaderStr.split(",");
            String[] selectedId;
            if (TextUtils.isEmpty(selectedHeaderStr)) {
                selectedId = new String[0];
            } else {
                selectedId = selectedHeaderStr.split(",");
            }
            Set<String> idSet = new HashSet<>(Arrays.asList(selectedId));
            for (String allId : all) {
                // A non-numeric stored id throws NumberFormatException. An id missing from
                // headerMap produces a Header with a null name.
                int id = Integer.parseInt(allId);
                String value = headerMap.get(id);
                // Selection is matched on the stored text, so an id must be written identically in
                // both lists.
                boolean isSelected = idSet.contains(allId);
                headerList.add(new Header(id, value, isSelected));
            }
        }


        // An empty list is reported as a failure with a message-less exception.
        if (headerList.size() > 0) {
            onLoadColumnListListener.onSuccess(headerList);
        } else {
            onLoadColumnListListener.onFailed(new Exception());
        }
    }

    @Override
    public void saveColumnModification(Context context, List<DraggableData> adapterList, OnSaveColumnModificationListener onSaveColumnModificationListener) {
        // Both keys are removed before validation. An early failure below therefore leaves them
        // absent, and the next load restores the defaults.
        getSp().remove("key_all_header");
        getSp().remove("key_selected_header");

        StringBuilder all = new StringBuilder();
        StringBuilder selected = new StringBuilder();
        for (int i = 0; i < adapterList.size(); i++) {
            DraggableData draggableData = adapterList.get(i);
            if (draggableData instanceof Header) {
                Header header = (Header) draggableData;
                // Every id is followed by a comma. For example, order 9, 8 with only 8 selected
                // stores "9,8," and "8,".
                all.append(header.getId()).append(",");
                if (header.isSelected()) {
                    selected.append(header.getId()).append(",");
                }
            } else {
                // Any non-Header entry aborts the save with onFailed, and onSuccess is not called.
                onSaveColumnModificationListener.onFailed(new Exception("incompatible types, required Header.class"));
                return;
            }
        }
        getSp().putString("key_all_header", all.toString());
        getSp().putString("key_selected_header", selected.toString());
        onSaveColumnModificationListener.onSuccess();
    }

}
