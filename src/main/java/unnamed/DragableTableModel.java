/*
 * Holds one table's data for a list with draggable columns: column ids, headers, a row-by-column
 * values grid, per-cell colors, hidden column positions and per-row extra data. Cells are found by
 * column id: indexOfId gives the id's position in ids, which is also its position in tableHeads
 * and in each values and colors row, so those arrays must stay in the same column order. The
 * resolve methods read a row's cells with ids 34393 and 34338 and turn them into integer drawing
 * flags, and getColumnSize picks which rule applies from ctrlId. buildTitleLabel gathers per-row
 * cells into a LandCurveData that buildAndSaveTitleLabel passes to MiddlewareProxy.
 */
package unnamed;

import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseIntArray;

import androidx.annotation.NonNull;

import com.evtanix.middleware.MiddlewareProxy;
import com.evtanix.util.HexinUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DragableTableModel {

    /**
     * Chooses the flag rule in getColumnSize and must match for isSameModel to report the same
     * model.
     */
    public int ctrlId; //控件id

    /**
     * getCellValue, getColor and getColumnValues bound rows by this count, not by values.length,
     * so it has to be set alongside the data.
     */
    public int rows; //行数

    /**
     * Only checked for being positive; a value of zero or less makes every cell lookup miss.
     */
    public int cols; //列数

    /**
     * Index i names the column whose id is ids[i]; hiddenColumns refers to these same indices.
     */
    public String[] tableHeads; //所有表头

    /**
     * values[row][i] is the cell for column ids[i]; a row may be shorter than ids, which
     * getCellValue treats as a miss.
     */
    public String[][] values; //所有表中值

    public int[] types; //表格类型

    /**
     * Same row-by-column layout as values, read by getColor.
     */
    public int[][] colors; //颜色

    public int totalSize; //所有列宽的总和

    /**
     * Subtracted from the table position in buildAndSaveTitleLabel to get a position relative to
     * the visible list.
     */
    public int scrollPos; //滚动位置

    public int[] ids; //所有数据项ID

    public int[] zhangdieFlags; //涨跌标志位

    /**
     * Holds column positions, not column ids; contains(i) boxes the int and compares by value.
     */
    public ArrayList<Integer> hiddenColumns = new ArrayList<>();//隐藏的列

    public SparseArray<String[]> extData = new SparseArray<>();//每行额外的数据

    public SparseIntArray headIndexInValues = new SparseIntArray();// 数组headIndexInValues根据label值ID，返回下标值(values中的下标)

    /**
     * Header titles of a stock table built from heads (fixed column first); null for tables built
     * from a DataCollect, which use tableHeads.
     */
    public String[] headerNames;

    /**
     * Number of list positions before the first row held here: list position p reads row
     * p - rowOffset.
     */
    public int rowOffset;

    /**
     * Gives every row its own array so writes to the copy's cells leave the source unchanged; the
     * String elements are shared. An empty input returns an empty outer array.
     */
    public static String[][] copyValues(@NonNull String[][] originalValues) {
        int rowCount = originalValues.length;
        if (rowCount <= 0) {
            return new String[0][];
        }
        String[][] newValues = new String[rowCount][];
        for (int i = 0; i < rowCount; i++) {
            newValues[i] = Arrays.copyOf(originalValues[i], originalValues[i].length);
        }
        return newValues;
    }


    /**
     * Walks by index with keyAt so every key is kept, including keys mapped to null, and clones
     * each non-null row.
     */
    public static SparseArray<String[]> copyExtData(@NonNull SparseArray<String[]> originalExtData) {
        SparseArray<String[]> newExtData = new SparseArray<>();
        for (int i = 0; i < originalExtData.size(); i++) {
            int key = originalExtData.keyAt(i);
            if (originalExtData.get(key) != null) {
                newExtData.put(key, originalExtData.get(key).clone());
            } else {
                newExtData.put(key, null);
            }
        }
        return newExtData;
    }

    public DragableTableModel(int ctrlId, int[] ids, String[] tableHeads) {
        this.ctrlId = ctrlId;
        this.ids = ids;
        this.tableHeads = tableHeads;
    }

    /**
     * filterIndex is stored as the same list, not a copy, so later changes by the caller show up
     * in hiddenColumns.
     */
    public DragableTableModel(int ctrlId, int[] ids, String[] tableHeads, ArrayList<Integer> filterIndex) {
        this.ctrlId = ctrlId;
        this.ids = ids;
        this.tableHeads = tableHeads;
        this.hiddenColumns = filterIndex;
    }

    public DragableTableModel(int ctrlId) {
        this.ctrlId = ctrlId;
    }


    /**
     * Null arrays stay null, while null collections become empty ones so later contains and get
     * calls need no null check.
     */
    public DragableTableModel(@NonNull DragableTableModel clone) {
        this.ctrlId = clone.ctrlId;
        this.rows = clone.rows;
        this.cols = clone.cols;
        this.tableHeads = clone.tableHeads != null ? clone.tableHeads.clone() : null;
        this.values = clone.values != null ? copyValues(clone.values) : null;
        this.types = clone.types != null ? clone.types.clone() : null;
        // colors is cloned one level only, so its row arrays are the same objects as in the source
        // model.
        this.colors = clone.colors != null ? clone.colors.clone() : null;
        this.totalSize = clone.totalSize;
        this.scrollPos = clone.scrollPos;
        this.ids = clone.ids != null ? clone.ids.clone() : null;
        this.zhangdieFlags = clone.zhangdieFlags != null ? clone.zhangdieFlags.clone() : null;
        this.hiddenColumns = clone.hiddenColumns != null ? (ArrayList<Integer>) clone.hiddenColumns.clone() : new ArrayList<>();
        this.extData = clone.extData != null ? copyExtData(clone.extData) : new SparseArray<>();
        this.headIndexInValues = clone.headIndexInValues != null ? clone.headIndexInValues.clone() : new SparseIntArray();
        this.headerNames = clone.headerNames != null ? clone.headerNames.clone() : null;
        this.rowOffset = clone.rowOffset;
    }

    /**
     * Replaces each row with the result of UnitTransformUtils.formatValues inside the caller's own
     * array and then keeps that array, so the argument is changed as well. A null or empty
     * argument is stored unchanged.
     */
    public void setValues(String[][] unformattedValues) {

        if (unformattedValues != null && unformattedValues.length > 0) {
            for (int i = 0; i < unformattedValues.length; i++) {
                unformattedValues[i] = UnitTransformUtils.formatValues(unformattedValues[i]);

            }
        }
        this.values = unformattedValues;
    }

    public void setZhangdieFlags(int[] zhangdieFlags) {
        this.zhangdieFlags = zhangdieFlags;
    }

    public final boolean isValidText(String text) {
        // Null or empty text is caught by isEmpty before trim is called; "--" is also what
        // buildPlaceholderRow writes into filler cells.
        return !TextUtils.isEmpty(text) && !"--".equals(text) && !"".equals(text.trim());
    }

    /**
     * Reads the cell with id 34393 as an integer bit set and returns one flag for the first bit
     * found in a fixed order. For example 33 (0x21) has both 0x20 and 1 set and gives 4096,
     * because 0x20 is tested first. Missing, "--" or non-numeric text gives 1.
     */
    public final int resolveTypeFlags(int row) {
        int flags;
        String stopText = getCellValue(row, 34393);
        if (isValidText(stopText)) {
            try {
                int stopType = Integer.valueOf(stopText);
                if ((stopType & 0x20000) == 0x20000) {
                    flags = 2097152;
                } else if ((stopType & 0x200000) == 0x200000) {
                    flags = 33554432;
                } else if ((stopType & 0x400000) == 0x400000) {
                    flags = 67108864;
                } else if ((stopType & 0x8000) == 0x8000) {
                    flags = 524288;
                } else if ((stopType & 0x80000) == 0x80000) {
                    flags = 4194304;
                } else if ((stopType & 0x4000) == 0x4000) {
                    flags = 262144;
                } else if ((stopType & 0x20) == 0x20) {
                    flags = 4096;
                } else if ((stopType & 0x40) == 0x40) {
                    flags = 8192;
                } else if ((stopType & 1) == 1) {
                    flags = 8;
                } else {
                    flags = 1;
                }
            } catch (NumberFormatException e) {
                flags = 1;
            }
        } else {
            flags = 1;
        }

        return flags;
    }

    public int resolveCellFlags(int row, int defaultValue) {
        String stopText = getCellValue(row, 34393);
        if (isValidText(stopText)) {
            int stopType = Integer.valueOf(stopText);
            // 0x180 is tested before its two single bits, so a value with both 0x80 and 0x100 set
            // gives 512, not 1024.
            if ((stopType & 0x180) == 0x180) {
                return 512;
            }
            if ((stopType & 0x80) == 0x80) {
                return 1024;
            }
            if ((stopType & 0x100) == 0x100) {
                return 2048;
            }
        }
        return defaultValue;
    }

    /**
     * Returns 16384 only when stockNumAsTag is true and bit 0x200 of cell 34393 is set; in every
     * other case defaultValue comes back.
     */
    public int resolveCellFlagsWithZ(int row, boolean stockNumAsTag, int defaultValue) {
        String stopText = getCellValue(row, 34393);
        if (isValidText(stopText)) {
            int stopType = Integer.valueOf(stopText);
            if (stockNumAsTag && (stopType & 0x200) == 0x200) {
                return 16384;
            }
        }
        return defaultValue;
    }

    /**
     * Chooses by the market id in cell 34338 when HexinUtils.isMarketIdAvailable accepts it,
     * otherwise by the bits of cell 34393. Listed market ids map to fixed flags and the rest go to
     * resolveTypeFlags; for example 177 defers to resolveCellFlagsWithZ with 2 as its default.
     */
    public final int resolveColumnType(int row, boolean stockNumAsTag) {
        int colType;
        String marketId = getCellValue(row, 34338);
        if (HexinUtils.isMarketIdAvailable(marketId)) {
            int marketIdType;
            try {
                marketIdType = Integer.valueOf(marketId);
                switch (marketIdType) {
                    case 41:
                        colType = 16;
                        break;
                    case 81:
                        colType = 32768;
                        break;
                    case 218:
                        colType = 65536;
                        break;
                    case 161:
                    case 162: {
                        String stopType = getCellValue(row, 34393);
                        if (isValidText(stopType)) {
                            int temp = Integer.valueOf(stopType);
                            // For market ids 161 and 162 only bit 0x80000 matters: set gives
                            // 4194304, clear gives 1048576.
                            colType = (temp & 0x80000) == 0x80000 ? 4194304 : 1048576;
                        } else {
                            colType = 1;
                        }
                        break;
                    }
                    case 169:
                    case 170:
                    case 171:
                    case 185:
                    case 186:
                    case 188:
                    case 189:
                        colType = 4;
                        break;
                    case 177:
                        colType = resolveCellFlagsWithZ(row, stockNumAsTag, 2);
                        break;
                    case 178:
                    case 179:
                    case 180:
                    case 181:
                    case 182:
                        colType = 2;
                        break;
                    default:
                        colType = resolveTypeFlags(row);
                }
            } catch (NumberFormatException e) {
                return 1;
            }
        } else {

            // Without a usable market id the order resembles resolveTypeFlags, but bits 8 and 0x10
            // (giving 128 and 256) take the place of 0x20 and 0x40, and non-numeric text keeps the
            // starting value 1.
            colType = 1;
            String stopText = getCellValue(row, 34393);
            if (isValidText(stopText)) {
                try {
                    int stopType = Integer.valueOf(stopText);

                    if ((stopType & 0x20000) == 0x20000) {
                        colType = 2097152;
                    } else if ((stopType & 0x200000) == 0x200000) {
                        colType = 33554432;
                    } else if ((stopType & 0x400000) == 0x400000) {
                        colType = 67108864;
                    } else if ((stopType & 0x8000) == 0x8000) {
                        colType = 524288;
                    } else if ((stopType & 0x80000) == 0x80000) {
                        colType = 4194304;
                    } else if ((stopType & 0x4000) == 0x4000) {
                        colType = 262144;
                    } else if ((stopType & 8) == 8) {
                        colType = 128;
                    } else if ((stopType & 0x10) == 0x10) {
                        colType = 256;
                    } else if ((stopType & 1) == 1) {
                        colType = 8;
                    }
                } catch (NumberFormatException e) {
                }
            }

        }

        return colType;
    }

    public String[] getTableHeads() {
        return tableHeads;
    }

    public int getRows() {
        return this.rows;
    }

    public int getTotalSize() {
        return totalSize;
    }

    public int getScrollPos() {
        return scrollPos;
    }

    public int[] getIds() {
        return ids;
    }

    public int[][] getColors() {
        return this.colors;
    }

    public String[][] getValues() {
        return this.values;
    }

    public int getCtrlId() {
        return ctrlId;
    }

    /**
     * Compares only ctrlId, ids and tableHeads; values, colors and hiddenColumns are not looked
     * at. Arrays.equals treats two null id arrays as equal.
     */
    public boolean isSameModel(DragableTableModel oldModel) {
        if (oldModel == null) {
            return false;
        }

        if (oldModel.getCtrlId() != this.ctrlId) {
            return false;
        }
        boolean isSameIds = false;

        int[] oldIds = oldModel.getIds();
        isSameIds = Arrays.equals(oldIds, this.ids);
        boolean isSameHeads = false;

        String[] oldHeads = oldModel.getTableHeads();
        if (oldHeads != null && tableHeads != null) {
            // The heads are copied into lists only so that listEquals can compare them element by
            // element.
            isSameHeads = listEquals(new ArrayList<String>(Arrays.asList(oldHeads)), new ArrayList<String>(Arrays.asList(tableHeads)));
        } else {
            // Exactly one null heads array means not the same model.
            isSameHeads = oldHeads == null && tableHeads == null;
        }

        return isSameHeads && isSameIds;
    }

    /**
     * Element-wise equality in which a null element matches only another null.
     */
    public final <T> boolean listEquals(ArrayList<T> a, ArrayList<T> b) {
        if (a == null && b == null) {
            return true;
        }
        if (a != null && b != null) {
            if (a.size() != b.size()) {
                return false;
            }
            for (int i = 0; i < a.size(); i++) {
                T temp = a.get(i);
                T temp1 = b.get(i);
                if (temp == null || temp1 == null) {
                    if (temp == null && temp1 == null) {
                        continue;
                    } else {
                        return false;
                    }
                }
                if (!temp.equals(temp1)) {
                    return false;
                }
            }
            return true;
        }

        // Reached only when exactly one list is null; an empty non-null list then counts as equal
        // to the null one.
        if (a != null && a.size() != 0) {
            return false;
        }
        if (b != null && b.size() != 0) {
            return false;
        }
        return true;
    }

    /**
     * Returns -1 for every miss: no colors, row outside 0..rows-1, unknown id, or a colors row too
     * short or null.
     */
    public int getColor(int row, int id) {
        if (this.colors == null || this.rows <= 0 || cols <= 0 || row < 0 || row >= rows) {
            return -1;
        }
        int index = indexOfId(id);
        if (index == -1) {
            return -1;
        }

        // rows and colors.length can differ, so the actual array is checked again after the rows
        // bound.
        if (colors.length <= row || colors[row] == null || colors[row].length <= index) {
            return -1;
        }
        return colors[row][index];
    }

    @Override
    public String toString() {
        return "AndroidColumnDragableTableModel{" +
                " ctrlId=" + ctrlId +
                ", rows=" + rows +
                ", cols=" + cols +
                ", tableHeads=" + Arrays.toString(tableHeads) +
                ", values=" + Arrays.toString(values) +
                ", type=" + Arrays.toString(types) +
                ", colors=" + Arrays.toString(colors) +
                ", totalSize=" + totalSize +
                ", scrollPos=" + scrollPos +
                ", ids=" + Arrays.toString(ids) +
                ", scrollPos=" + scrollPos +
                ", zhangdieFlags=" + Arrays.toString(zhangdieFlags) +
                ", filterIndex=" + hiddenColumns +
                ", extData=" + extData +
                ", headIndexInValues=" + headIndexInValues +
                " }";
    }

    /**
     * Linear scan returning the first position of id or -1; with a duplicate id only its first
     * column can be reached through this method.
     */
    public int indexOfId(int id) {

        for (int i = 0; i < ids.length; i++) {
            if (ids[i] == id) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Every miss returns "", so callers such as isValidText treat a missing cell like an empty
     * one.
     */
    public String getCellValue(int row, int id) {
        if (values == null || this.rows <= 0 || cols <= 0 || row < 0 || row >= rows) {
            return "";
        }

        int index = indexOfId(id);
        if (index == -1) {
            return "";
        }
        if (values.length <= row || values[row] == null || values[row].length <= index) {
            return "";
        }
        return values[row][index];
    }

    /**
     * Keeps the order of tableHeads and drops the positions in hiddenColumns; for example heads
     * [A, B, C] with hiddenColumns [1] give [A, C].
     */
    public List<String> getVisibleTableHeads() {
        List<String> headList = new ArrayList<>();
        for (int i = 0; i < tableHeads.length; i++) {
            if (!hiddenColumns.contains(i)) {
                headList.add(tableHeads[i]);
            }
        }
        return headList;
    }

    /**
     * Same filter as getVisibleTableHeads applied to ids; null ids give an empty list.
     */
    public List<Integer> getVisibleIds() {
        List<Integer> idList = new ArrayList<>();
        if (ids == null) {
            return idList;
        }

        for (int i = 0; i < ids.length; i++) {
            if (!hiddenColumns.contains(i)) {
                idList.add(ids[i]);
            }
        }
        return idList;
    }

    /**
     * One entry per row in row order, "" for each miss; returns null when rows is zero or less.
     */
    public String[] getColumnValues(int id) {
        if (this.rows > 0) {
            String[] values = new String[rows];
            for (int row = 0; row < this.rows; row++) {
                String value = getCellValue(row, id);
                values[row] = value;
            }
            return values;
        } else {
            return null;
        }
    }

    public ArrayList<Integer> getHiddenColumns() {
        return hiddenColumns;
    }

    /**
     * Maps ctrlId to the flag for a row: some ids return a fixed value and others defer to a
     * resolve method. Only 4052 passes stockNumAsTag as true to resolveColumnType, while 0 passes
     * false. Ids tested before DanmakuConfig.codeList keep their own result even if also in that
     * list, whereas 6639 and 6640 are tested after it. Any unmatched id gives 1.
     */
    public int getColumnSize(int row) {

        if (ctrlId == 5028) {
            return resolveTypeFlags(row);

        } else if (ctrlId == 4079 || ctrlId == 5032) {
            return 2;

        } else if (ctrlId == 4097) {
            return resolveCellFlags(row, 2);

        } else if (ctrlId == 5010
                || ctrlId == 4081
                || ctrlId == 5024) {
            return resolveTypeFlags(row);

        } else if (ctrlId == 5011) {
            return resolveTypeFlags(row);

        } else if (ctrlId == 4080) {
            return 4;

        } else if (ctrlId == 5012) {
            return 32768;

        } else if (ctrlId == 5009) {
            return 65536;
        } else if (ctrlId == 4094) {
            return 16;

        } else if (ctrlId == 4052 || ctrlId == 0) {
            return resolveColumnType(row, ctrlId == 4052);

        } else if (ctrlId == 4059 || ctrlId == 4060
                || ctrlId == 4062 || ctrlId == 4067
                || ctrlId == 4095 || ctrlId == 4054) {
            return resolveTypeFlags(row);

        } else if (DanmakuConfig.codeList.contains(ctrlId)) {
            return resolveTypeFlags(row);
        } else if (ctrlId == 6639 || ctrlId == 6640) {
            return 1048576;
        }
        return 1;
    }

    /**
     * 构建占位数据
     */
    public String[] buildPlaceholderRow(String contentValue) {
        // One cell per id: contentValue first and "--" elsewhere, which isValidText rejects. Null
        // when ids is null or contentValue is empty.
        String[] value = null;
        if (ids != null && !TextUtils.isEmpty(contentValue)) {
            int length = ids.length;
            value = new String[length];
            for (int i = 0; i < length; i++) {
                if (i == 0) {
                    value[i] = contentValue;
                } else {
                    value[i] = "--";
                }
            }
        }

        return value;
    }

    /**
     * 保存标尺字符串数据
     *
     * @param sendPush  是否要推送标尺字符串
     */
    public void saveTitleLabel(int scrollRow, final boolean sendPush) {
        // -1 means no column is emptied, so buildAndSaveTitleLabel leaves the offset unset.
        saveTitleLabelIndexed(scrollRow, sendPush, -1);
    }

    /**
     * 保存标尺字符串数据
     *
     * @param sendPush  是否要推送标尺字符串
     */
    public void saveTitleLabelAll(int scrollRow, final boolean sendPush) {
        saveTitleLabelIndexed(scrollRow, sendPush, -1);
    }

    /**
     * 保存标尺字符串数据
     *
     * @param scrollRow   标尺在屏幕的位置
     * @param sendPush    是否要推送标尺字符串
     * @param emptyIndice 需置空的列
     */
    public void saveTitleLabelIndexed(int scrollRow, final boolean sendPush, int emptyIndice) {
        // Passing true makes buildTitleLabel fill codes from column 55.
        buildAndSaveTitleLabel(scrollRow, sendPush, emptyIndice, true);
    }

    /**
     * @param positionInTable 标尺在表格中所对应的顶端行
     * @param sendPush        标尺是否发生变化状态
     * @param emptyIndice     需置空的列
     */
    public void buildAndSaveTitleLabel(int positionInTable, final boolean sendPush, int emptyIndice, boolean syncLabelId) {
        LandCurveData landCurveData = buildTitleLabel(positionInTable, syncLabelId);
        if (emptyIndice != -1) {
            // Only a real column index reaches setOffset; -1 leaves whatever LandCurveData holds
            // by default.
            landCurveData.setOffset(emptyIndice);
        }
        if (sendPush) {
            // Overwrites the table position set in buildTitleLabel with its distance from
            // scrollPos; for example positionInTable 25 with scrollPos 20 gives 5. Without
            // sendPush the table position stays.
            landCurveData.setPosition(positionInTable - scrollPos);
        }
        // Runs after every field is set, so what is saved is the finished label data.
        MiddlewareProxy.saveTitleLabelListStruct(landCurveData);
    }

    /**
     * Builds three parallel lists with one entry per row from 0 to rows - 1, so index i in codes,
     * names and extras always refers to the same row.
     */
    public LandCurveData buildTitleLabel(int positionInTable, boolean syncLabelId) {
        LandCurveData landCurveData = new LandCurveData();
        ObjectList codes = new ObjectList();
        ObjectList names = new ObjectList();
        ObjectList marketIds = new ObjectList();

        for (int row = 0; row < rows; row++) {

            // Without syncLabelId an empty string is still added so codes keeps the same length as
            // the other lists.
            codes.add(syncLabelId ? getCellValue(row, 55) : "");

            //add name
            String stockName = getCellValue(row, 4);
            names.add(stockName);
            //marketIds
            String marketId = getCellValue(row, 34338);
            marketIds.add(marketId);

        }
        landCurveData.setPosition(positionInTable);
        landCurveData.setCodes(codes);
        landCurveData.setNames(names);
        landCurveData.setExtras(marketIds);
        // The flag comes from HexinUtils.isAllSameMarketIdInList applied to the market ids just
        // collected.
        landCurveData.setFlag(HexinUtils.isAllSameMarketIdInList(marketIds));
        return landCurveData;
    }

    public int[] getZhangdieFlags() {
        return zhangdieFlags;
    }
    /**
     * The column ids in value order (the same array as ids).
     */
    public int[] getColumnIds() {
        return ids;
    }

    /**
     * Positions (in ids and in each values row) that the stock table does not show.
     */
    public ArrayList<Integer> getHeaderIds() {
        return hiddenColumns;
    }

    public int getRowOffset() {
        return rowOffset;
    }

    /**
     * Same as getCellValue: "" for any miss.
     */
    public String getValueById(int row, int id) {
        return getCellValue(row, id);
    }

    /**
     * One entry per row ("" for missing cells); an empty array when there are no rows.
     */
    public String[] getValuesById(int id) {
        String[] column = getColumnValues(id);
        return column != null ? column : new String[0];
    }

    /**
     * The tag flags the fixed column draws for a row, from getColumnSize.
     */
    public int getDrawMode(int row) {
        return getColumnSize(row);
    }
}
