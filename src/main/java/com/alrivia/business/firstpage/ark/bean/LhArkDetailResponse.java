/*
 * Gathers stock rows into per-column lists for a table view. After dateRefresh, each
 * LhArkStockContent exposes maps from a column key to a value and to a color. dataPutMap appends
 * each entry to the list for that key in the shared mValueMap and mColorMap, so a list holds its
 * column's cells in the order the rows were mapped. setArkStockContents maps new rows and also
 * appends them to the page content, dataRefresh maps the rows already held, and dataClear empties
 * both maps and the content.
 */
package com.alrivia.business.firstpage.ark.bean;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

public class LhArkDetailResponse {
    private StockDetailPage stockDetailPage;
    /**
     * Column key to that column's cell texts, one entry appended per mapped row that carries the
     * key.
     */
    private Hashtable<Integer, List<String>> mValueMap = new Hashtable<>();
    private Hashtable<Integer, List<Integer>> mColorMap = new Hashtable<>();
    public long updateDate;

    public LhArkDetailResponse() {
        mValueMap.clear();
        mColorMap.clear();
    }

    /**
     * 把数据 Map化
     */
    private void dataPutMap(LhArkStockContent arkStockContent) {
        arkStockContent.dateRefresh();
        for (Map.Entry<Integer, String> entry : arkStockContent.getMValueMap().entrySet()) {
            List<String> strings = mValueMap.get(entry.getKey());
            if (strings == null) {
                strings = new ArrayList<>();
                mValueMap.put(entry.getKey(), strings);
            }
            // A row without a given key adds nothing to that column, so one column's list can be
            // shorter than another's.
            strings.add(entry.getValue());
        }
        for (Map.Entry<Integer, Integer> entry : arkStockContent.getMColorMap().entrySet()) {
            List<Integer> strings = mColorMap.get(entry.getKey());
            if (strings == null) {
                strings = new ArrayList<>();
                mColorMap.put(entry.getKey(), strings);
            }
            strings.add(entry.getValue());
        }
    }

    /**
     * 清除数据
     */
    public void dataClear() {
        mValueMap.clear();
        mColorMap.clear();
        if (stockDetailPage != null && stockDetailPage.getContent() != null) {
            stockDetailPage.getContent().clear();
        }
    }

    /**
     * 刷新数据
     */
    public void dataRefresh() {
        // Appends without clearing the maps first, so running it again over the same content adds
        // each row's values a second time; dataClear is what empties them.
        if (stockDetailPage != null && stockDetailPage.getContent() != null) {
            for (LhArkStockContent arkStockContent : stockDetailPage.getContent()) {
                dataPutMap(arkStockContent);
            }
        }
    }

    /**
     * Counts the distinct value keys seen across all mapped rows, not the keys of any single row.
     */
    public int getCol() {
        return mValueMap.size();
    }

    public Hashtable<Integer, List<Integer>> getColorMap() {
        return mColorMap;
    }

    /**
     * Throws NullPointerException when no page has been parsed or set.
     */
    public List<LhArkStockContent> getContent() {
        return stockDetailPage.getContent();
    }

    public int getRow() {
        // 行数取第4列的数据条数
        if (mValueMap.get(4) == null) {
            return 0;
        }
        // Example: if three mapped rows each carry key 4, this returns 3; rows lacking key 4 are
        // not counted.
        return mValueMap.get(4).size();
    }

    public StockDetailPage getStockDetailPage() {
        return stockDetailPage;
    }

    public long getUpdateDate() {
        return updateDate;
    }

    public Hashtable<Integer, List<String>> getValueMap() {
        return mValueMap;
    }

    /**
     * 获取该id的数据项
     */
    public String[] getValuesById(int id) {
        List<String> strings = mValueMap.get(Integer.valueOf(id));
        if (strings == null || strings.isEmpty()) {
            // An unknown id or an empty column gives an empty array, never null.
            return new String[0];
        }
        return strings.toArray(new String[strings.size()]);
    }

    public void setArkStockContents(List<LhArkStockContent> arkStockContents) {
        // Rows are mapped before they are stored. The page and its list are created on demand, so
        // this works on a response with no page yet. Repeated calls keep appending, building up
        // successive pages in one table.
        for (LhArkStockContent arkStockContent : arkStockContents) {
            //把数据 Map化
            dataPutMap(arkStockContent);
        }
        if (stockDetailPage == null) {
            stockDetailPage = new StockDetailPage();
        }
        if (stockDetailPage.getContent() == null) {
            stockDetailPage.setContent(new ArrayList<>());
        }
        stockDetailPage.getContent().addAll(arkStockContents);
    }

    public void setStockDetailPage(StockDetailPage stockDetailPage) {
        this.stockDetailPage = stockDetailPage;
    }

    public void setUpdateDate(long updateDate) {
        this.updateDate = updateDate;
    }


    /**
     * Paging totals and the row list as received; content stays null until parsed or set.
     */
    public class StockDetailPage {

        public int size;
        public int totalElements;
        public int totalPages;
        public List<LhArkStockContent> content;

        public List<LhArkStockContent> getContent() {
            return content;
        }

        public int getSize() {
            return size;
        }

        public int getTotalElements() {
            return totalElements;
        }

        public int getTotalPages() {
            return totalPages;
        }

        public void setContent(List<LhArkStockContent> content) {
            this.content = content;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public void setTotalElements(int totalElements) {
            this.totalElements = totalElements;
        }

        public void setTotalPages(int totalPages) {
            this.totalPages = totalPages;
        }

    }
}
