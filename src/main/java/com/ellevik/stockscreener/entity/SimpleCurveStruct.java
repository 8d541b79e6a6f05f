/*
 * Bundles two Integer-keyed tables, one of double arrays and one of string arrays, with a list of
 * Stock objects, and keeps the references it is handed.
 */
package com.ellevik.stockscreener.entity;

import java.util.Hashtable;
import java.util.List;

public class SimpleCurveStruct {
    public Hashtable<Integer, double[]> dataTable;
    public Hashtable<Integer, String[]> stringTable;
    public List<Stock> stockList;

    /**
     * Stores the three arguments as they are, so later changes the caller makes to those tables or
     * that list are seen through this object. Null arguments are accepted.
     */
    public SimpleCurveStruct(Hashtable<Integer, double[]> table, Hashtable<Integer, String[]> stringTable, List<Stock> stocksList) {
        this.dataTable = table;
        this.stringTable = stringTable;
        this.stockList = stocksList;
    }

    public Hashtable<Integer, double[]> getDataTable() {
        return dataTable;
    }

    public List<Stock> getStockList() {
        return stockList;
    }

    public Hashtable<Integer, String[]> getStringTable() {
        return stringTable;
    }

    public void setDataTable(Hashtable<Integer, double[]> dataTable) {
        this.dataTable = dataTable;
    }

    public void setStockList(List<Stock> stockList) {
        this.stockList = stockList;
    }

    public void setStringTable(Hashtable<Integer, String[]> stringTable) {
        this.stringTable = stringTable;
    }
}
