/*
 * Holds an offline theme response: a refresh time value, a timestamp and a list of theme entries,
 * each carrying a tag, its names and a title type.
 */
package com.alrivia.business.firstpage.stockrankingpage.bean;

import java.util.List;

public class StockThemeOfflineRespone {

    /**
     * refreshTime and timestamp are ints; nothing here states their units.
     */
    private int refreshTime;
    private int timestamp;
    /**
     * dataList has no default, so getDataList returns null until setDataList is called.
     */
    private List<DataListBean> dataList;

    public int getRefreshTime() {
        return refreshTime;
    }

    public void setRefreshTime(int refreshTime) {
        this.refreshTime = refreshTime;
    }

    public int getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(int timestamp) {
        this.timestamp = timestamp;
    }

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<DataListBean> dataList) {
        this.dataList = dataList;
    }

    public static class DataListBean {
        /**
         * All entry fields are plain strings with no defaults, returned as stored. tagName and
         * tagNameEn are kept separately rather than chosen by language here.
         */
        private String tag;
        private String tagName;
        private String tagNameEn;
        private String cbas;
        private String titleType;

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public String getTagName() {
            return tagName;
        }

        public void setTagName(String tagName) {
            this.tagName = tagName;
        }

        public String getTagNameEn() {
            return tagNameEn;
        }

        public void setTagNameEn(String tagNameEn) {
            this.tagNameEn = tagNameEn;
        }

        public String getCbas() {
            return cbas;
        }

        public void setCbas(String cbas) {
            this.cbas = cbas;
        }

        public String getTitleType() {
            return titleType;
        }

        public void setTitleType(String titleType) {
            this.titleType = titleType;
        }
    }
}
