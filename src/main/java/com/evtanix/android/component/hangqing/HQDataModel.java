/*
 * Holds a table of quote values and colours keyed by field ids, turning a StuffTableStruct's
 * per-field columns into row-major arrays. parseStuffTableStruct fills values[row][i] and
 * colors[row][i] from the column for ids[i]. getValueById later finds that column by searching
 * ids. totalSize and startRow come from two extra-data entries of the struct.
 */
package com.evtanix.android.component.hangqing;

import com.evtanix.middleware.data.mobile.StuffTableStruct;

import java.io.Serializable;

public class HQDataModel implements Serializable {
    public static final long serialVersionUID = 21455356667888L;
    public int[] ids;
    public int[][] colors;
    public String[][] values;
    public int rows;
    public int cols;
    public int totalSize;
    public int startRow;

    /**
     * 将 StuffTableStruct 按 ids 解析为行列数据
     */
    public static HQDataModel parseStuffTableStruct(StuffTableStruct struct, int[] ids) {
        if (struct == null || ids == null) {
            return null;
        }

        int rows = struct.getRowCount();
        int cols = struct.getColCount();
        int keysLs = ids.length;
        // Arrays are sized by ids.length rather than by the struct's column count, which cols
        // keeps instead.
        int[][] colors = new int[rows][keysLs];
        String[][] values = new String[rows][keysLs];

        for (int i = 0; i <keysLs; ++i) {
            int key = ids[i];
            String[] valuesOfRow = struct.getData(key);
            int[] colorsOfRow = struct.getDataColor(key);
            // An id whose values or colours are missing is skipped, leaving null strings and zero
            // colours in its column. Every column that is copied must hold at least rows entries.
            if (valuesOfRow == null || colorsOfRow == null) {
                continue;
            }
            for (int j = 0; j < rows; ++j) {
                values[j][i] = valuesOfRow[j];
                colors[j][i] = colorsOfRow[j];
            }
        }

        HQDataModel dataModel = new HQDataModel();
        dataModel.rows = rows;
        dataModel.cols = cols;
        dataModel.values = values;
        dataModel.colors = colors;
        dataModel.ids = ids;
        Object totalSize = struct.getExtData(34056);
        // Any non-Integer entry, null included, gives 0.
        dataModel.totalSize = (totalSize instanceof Integer) ? (int)totalSize : 0;
        Object startRow = struct.getExtData(34055);
        dataModel.startRow = (startRow instanceof Integer) ? (int)startRow : 0;

        return dataModel;
    }

    public String getValueById(int row, int id) {
        if (rows <= 0 || cols <= 0) {
            return "--";
        }
        if (row < 0 || row >= rows) {
            return "--";
        }
        int index = -1;
        // Linear search; when ids repeat, the first match wins. A skipped id still returns null
        // from the values array rather than "--".
        for (int i = 0; i < ids.length ; ++i) {
            if (ids[i] == id) {
                index = i;
                break;
            }
        }
        return index != -1 ? values[row][index] : "--";
    }
}
