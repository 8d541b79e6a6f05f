/*
 * Holds one table packet column by column: each data id maps to the rows' texts in dataTable and
 * their colors in colorTable, with a type per id and extra values in extDataTable. The row and
 * column counts, caption, head and ids are stored as callers set them and are not derived from the
 * arrays. Getters hand out the live tables, so changes made through any alias show in all of them.
 * getTotalCount reads a paged total from the extra values.
 */
package com.evtanix.middleware.data.mobile;

import java.util.Hashtable;

import unnamed.BaseStruct;

/**
 * 表格数据：按数据id（列）存放一列的文本和颜色，另有表头、类型和扩展数据。
 * 同一份数据在调用方有多个名字（getData/getColumn..., getDataTable/getTable...），都指向下面的字段。
 */
public class StuffTableStruct extends BaseStruct {

    /** 扩展数据中的总行数 */
    private static final int EXT_ID_TOTAL_SIZE = 34056;

    /**
     * Fixed by the constructor and with no setter, so whether a table can be cached is decided
     * when it is created.
     */
    private final boolean cacheable;

    private byte[] cacheBuffer;

    private String caption;

    /**
     * Written by setRow and setRowCount alike; it is never checked against the length of a column
     * array.
     */
    private int row;

    /**
     * Written by setCol and setColCount alike.
     */
    private int col;

    private String[] tableHead;

    private int[] tableId;

    /** 数据id -> 每行的文本 */
    public Hashtable<Integer, String[]> dataTable = new Hashtable<>();

    /** 数据id -> 每行的颜色 */
    private Hashtable<Integer, int[]> colorTable = new Hashtable<>();

    /** 数据id -> 数据类型 */
    private Hashtable<Integer, Integer> typeTable = new Hashtable<>();

    /** 扩展数据id -> 值 */
    private Hashtable<Integer, Object> extDataTable = new Hashtable<>();

    public StuffTableStruct(boolean cacheable) {
        this.cacheable = cacheable;
    }

    public boolean isCacheable() {
        return cacheable;
    }

    public byte[] getCacheBuffer() {
        return cacheBuffer;
    }

    public void setCacheBuffer(byte[] cacheBuffer) {
        this.cacheBuffer = cacheBuffer;
    }

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    /**
     * Returns caption, since there is no separate title field.
     */
    public String getTitle() {
        return caption;
    }

    public int getRow() {
        return row;
    }

    public void setRow(int row) {
        this.row = row;
    }

    public int getRowCount() {
        return row;
    }

    public void setRowCount(int row) {
        this.row = row;
    }

    public int getCol() {
        return col;
    }

    public void setCol(int col) {
        this.col = col;
    }

    public int getColCount() {
        return col;
    }

    public void setColCount(int col) {
        this.col = col;
    }

    /**
     * 服务端给出的总行数（分页时大于本次的行数），没有给出时为本次的行数。
     */
    public int getTotalCount() {
        Object total = getExtData(EXT_ID_TOTAL_SIZE);
        // Only an Integer counts. An extra value of 500 with row 20 gives 500, while a missing
        // value, or a Long or a String under that id, gives 20.
        return total instanceof Integer ? (Integer) total : row;
    }

    public String[] getTableHead() {
        return tableHead;
    }

    public void setTableHead(String[] tableHead) {
        this.tableHead = tableHead;
    }

    /**
     * Returns the same array as getTableHead.
     */
    public String[] getTableTitleArray() {
        return tableHead;
    }

    public int[] getTableId() {
        return tableId;
    }

    public void setTableId(int[] tableId) {
        this.tableId = tableId;
    }

    // ---- 文本表 ----

    public Hashtable<Integer, String[]> getDataTable() {
        return dataTable;
    }

    public void setDataTable(Hashtable<Integer, String[]> dataTable) {
        // Replacing the table, here or through setValueData or setValueTable, leaves any table
        // handed out earlier by the getters detached from this object.
        this.dataTable = dataTable;
    }

    public Hashtable<Integer, String[]> getDataMap() {
        return dataTable;
    }

    public Hashtable<Integer, String[]> getTable() {
        return dataTable;
    }

    public Hashtable<Integer, String[]> getTableData() {
        return dataTable;
    }

    public Hashtable<Integer, String[]> getDataDict() {
        return dataTable;
    }

    public Hashtable<Integer, String[]> getValueData() {
        return dataTable;
    }

    public void setValueData(Hashtable<Integer, String[]> dataTable) {
        this.dataTable = dataTable;
    }

    public void setValueTable(Hashtable<Integer, String[]> dataTable) {
        this.dataTable = dataTable;
    }

    /** 一列的文本，没有该列时为 null。 */
    public String[] getData(int id) {
        // A null table, possible after setDataTable(null), reads as a missing column.
        return dataTable == null ? null : dataTable.get(id);
    }

    public String[] getColumn(int id) {
        return getData(id);
    }

    public String[] getColumnData(int id) {
        return getData(id);
    }

    /** 一列的第一个值，没有时为 null。 */
    public String getDataValue(int id) {
        String[] values = getData(id);
        // Takes the first row's text; an empty column gives null just as a missing one does.
        return values == null || values.length == 0 ? null : values[0];
    }

    // ---- 颜色表 ----

    public Hashtable<Integer, int[]> getColorTable() {
        return colorTable;
    }

    public void setColorTable(Hashtable<Integer, int[]> colorTable) {
        this.colorTable = colorTable;
    }

    public Hashtable<Integer, int[]> getColorMap() {
        return colorTable;
    }

    public Hashtable<Integer, int[]> getColorData() {
        return colorTable;
    }

    public void setColorData(Hashtable<Integer, int[]> colorTable) {
        this.colorTable = colorTable;
    }

    /** 一列的颜色，没有该列时为 null。 */
    public int[] getDataColor(int id) {
        // Reads the same colorTable that getColorMap and getColorData return; getColumnFlags below
        // returns this too.
        return colorTable == null ? null : colorTable.get(id);
    }

    public int[] getColumnFlags(int id) {
        return getDataColor(id);
    }

    // ---- 类型表、扩展数据 ----

    public Hashtable<Integer, Integer> getTypeTable() {
        return typeTable;
    }

    public void setTypeTable(Hashtable<Integer, Integer> typeTable) {
        this.typeTable = typeTable;
    }

    public Hashtable<Integer, Integer> getPropertyTable() {
        // Returns the same table as getTypeTable.
        return typeTable;
    }

    public Hashtable<Integer, Object> getExtDataTable() {
        return extDataTable;
    }

    public void setExtDataTable(Hashtable<Integer, Object> extDataTable) {
        this.extDataTable = extDataTable;
    }

    public Hashtable<Integer, Object> getExtraDataTable() {
        // Returns the same table as getExtDataTable, as does getExtDataDict.
        return extDataTable;
    }

    public Hashtable<Integer, Object> getExtDataDict() {
        return extDataTable;
    }

    public Object getExtData(int id) {
        return extDataTable == null ? null : extDataTable.get(id);
    }

    @Override
    public String toString() {
        // Prints only the caption and the counts, not the contents of any column.
        return "StuffTableStruct [caption=" + caption + ", row=" + row + ", col=" + col + ", "
                + super.toString() + "]";
    }

    // ---- 表属性（曲线数据由表格转来时带上） ----

    private int tableAttribute;

    private int tableOption;

    private int tableExtra;

    /**
     * This class has getters only for these attributes; StuffCurveStruct has setters of the same
     * names for carrying them over to a curve.
     */
    public int getTableAttribute() {
        return tableAttribute;
    }

    public int getTableOption() {
        return tableOption;
    }

    public int getTableExtra() {
        return tableExtra;
    }
}
