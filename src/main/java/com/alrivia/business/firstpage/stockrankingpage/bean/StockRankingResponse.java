/*
 * Accumulates ranking rows alongside a column view of their values and colors, keyed by integer
 * column id. dataRefresh appends rows and their map entries. dataReplace overwrites a range of
 * loaded rows and the matching column positions. dataClear empties all three structures, and
 * getRow, getCol and getValuesById read the column view.
 */
package com.alrivia.business.firstpage.stockrankingpage.bean;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class StockRankingResponse{


    private List<StockRankingResponseContent> stockRankingList = new ArrayList<>();
    /**
     * Each key holds one column's values in the order rows were appended.
     */
    private Hashtable<Integer,List<String>> mValueMap = new Hashtable<Integer,List<String>>();

    private Hashtable<Integer,List<Integer>> mColorMap = new Hashtable<Integer,List<Integer>>();

    private boolean isLast = false ;

    public void dataRefresh(List<StockRankingResponseContent> dataList ){
        for (StockRankingResponseContent content : dataList) {
            stockRankingList.add(content);
            dataPutMap(content);
        }
    }

    // 用 dataList 替换 [sortBegin, sortEnd) 区间内的数据
    public void dataReplace(List<StockRankingResponseContent> dataList , int sortBegin ,int sortEnd) {
        // Example: with 50 rows loaded, sortBegin 20 and sortEnd 40 overwrite rows 20 to 39 with
        // dataList items 0 to 19; if sortEnd were 60, the check below skips every index and
        // nothing changes.
        for (int i = sortBegin ; i < sortEnd ; i++) {
            if (!stockRankingList.isEmpty() && sortEnd <= stockRankingList.size()){
                // dataList must hold at least sortEnd minus sortBegin items, since index i -
                // sortBegin is read for each replaced row.
                StockRankingResponseContent responseContent = dataList.get(i - sortBegin);
                stockRankingList.set(i , responseContent);
                replaceDataPutMap( responseContent, i) ;
            }
        }
    }

    /**
     * A row that lacks a key adds nothing to that column, so column lists can end up shorter than
     * the row list, and position i then no longer matches row i.
     */
    private void dataPutMap(StockRankingResponseContent content){
        Iterator<Map.Entry<Integer, String >> iter = content.getMValueMap().entrySet().iterator();
        while(iter.hasNext()){
            Map.Entry<Integer,String> map = iter.next();
            List<String> mapValue = mValueMap.get(map.getKey());
            if( mapValue == null){
                mapValue = new ArrayList<String>();
                mValueMap.put(map.getKey(),mapValue);
            }
            mapValue.add(map.getValue());
        }

        Iterator<Map.Entry<Integer, Integer >> iter1 = content.getMColorMap().entrySet().iterator();
        while(iter1.hasNext()){
            Map.Entry<Integer,Integer> map = iter1.next();
            List<Integer> mapValue = mColorMap.get(map.getKey());
            if( mapValue == null){
                mapValue = new ArrayList<Integer>();
                mColorMap.put(map.getKey(),mapValue);
            }
            mapValue.add(map.getValue());
        }
    }


    /**
     * sortBegin here is the one row index being replaced. Only existing positions are overwritten,
     * so a missing or too-short column is skipped and never created or grown.
     */
    private void replaceDataPutMap(StockRankingResponseContent content ,int sortBegin ){


        Iterator<Map.Entry<Integer, String >> iter = content.getMValueMap().entrySet().iterator();
        while(iter.hasNext()){
            Map.Entry<Integer,String> map = iter.next();
            List<String> mapValue = mValueMap.get(map.getKey());

            if (mapValue != null && sortBegin < mapValue.size()){
                mapValue.set(sortBegin, map.getValue());
            }

        }

        Iterator<Map.Entry<Integer, Integer >> iter1 = content.getMColorMap().entrySet().iterator();
        while(iter1.hasNext()){
            Map.Entry<Integer,Integer> map = iter1.next();
            List<Integer> mapValue = mColorMap.get(map.getKey());
            if (mapValue != null && sortBegin < mapValue.size()){
                mapValue.set(sortBegin, map.getValue());
            }
        }


    }

    public void dataClear(){
        mValueMap.clear();
        mColorMap.clear();
        stockRankingList.clear();
    }

    public boolean isLast() {
        return isLast;
    }

    public void setLast(boolean last) {
        isLast = last;
    }

    public List<StockRankingResponseContent> getStockRankingList() {
        return stockRankingList;
    }

    public void setStockRankingList(List<StockRankingResponseContent> stockRankingList) {
        this.stockRankingList = stockRankingList;
    }

    public Hashtable<Integer, List<String>> getValueMap() {
        return mValueMap;
    }

    public void setmValueMap(Hashtable<Integer, List<String>> valueMap) {
        mValueMap = valueMap;
    }

    public Hashtable<Integer, List<Integer>> getColorMap() {
        return  mColorMap;
    }

    public void setmColorMap(Hashtable<Integer, List<Integer>> colorMap) {
       mColorMap = colorMap;
    }


    // 行数
    public int getRow() {
        // Row count comes from column id 4 alone, so it is 0 until some row carries key 4; 30 rows
        // that all carry key 4 give 30.
        return mValueMap.get(4) == null ? 0 : mValueMap.get(4).size();
    }

    // 列数
    public int getCol() {
        return mValueMap.size();
    }

    // 获取某列的全部值
    public String[] getValuesById(int id) {
        List<String> values = mValueMap.get((Integer)id);
        if (values != null) {
            if (!values.isEmpty()) {
                return values.toArray(new String[values.size()]);
            }
        }
        return new String[0];
    }


}
