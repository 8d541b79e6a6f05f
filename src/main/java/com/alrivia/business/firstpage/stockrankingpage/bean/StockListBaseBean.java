/*
 * Holds one page of a stock list: a list of ContentBean rows plus the paging details that came
 * with them. Two paging descriptions sit side by side, a sort window (sortBegin, sortCount) and
 * page numbering (pageNum, pageSize, total), with last marking the final page. Nothing here keeps
 * the two consistent, so readers should use whichever pair the source filled in. Each ContentBean
 * is a flat holder for one stock's display fields, from quote values to listing and offering
 * details.
 */
package com.alrivia.business.firstpage.stockrankingpage.bean;

import java.util.ArrayList;
import java.util.List;

public class StockListBaseBean {
    /**
     * Starts as an empty list, so getContent returns an empty list rather than null when no rows
     * were set; setContent replaces the reference, and passing null makes getContent return null.
     */
    private List<ContentBean> content = new ArrayList<>();
    private int sortBegin, sortCount;

    private int pageNum, pageSize, total;

    /**
     * Defaults to false, so a page is treated as not final unless something sets it.
     */
    private boolean last;

    /**
     * Returns the live list, not a copy: adding or removing through it changes this bean's rows.
     */
    public List<ContentBean> getContent() {
        return content;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    public int getSortBegin() {
        return sortBegin;
    }

    public void setSortBegin(int sortBegin) {
        this.sortBegin = sortBegin;
    }

    public int getSortCount() {
        return sortCount;
    }

    public void setSortCount(int sortCount) {
        this.sortCount = sortCount;
    }

    public boolean isLast() {
        return last;
    }

    public void setLast(boolean last) {
        this.last = last;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Every value is stored as given with no checks. Numeric-looking data such as prices, amounts
     * and percentages is held as strings, so any comparison or arithmetic needs parsing by the
     * caller.
     */
    public static class ContentBean {
        private String echangeName;
        private String offeringPrice;
        /**
         * The list fields start empty and their getters return the live lists, so an unfilled row
         * yields empty lists instead of null until a setter passes null.
         */
        private List<String> tags = new ArrayList<>();
        private List<String> pushData = new ArrayList<>();
        /**
         * pushDataColor holds integers while pushData holds strings; nothing here ties their
         * lengths or orders together.
         */
        private List<Integer> pushDataColor = new ArrayList<>();
        private int stockRankChange;
        private String stockCode;
        private String marketId;
        private String stockName;
        private String iconUrl;
        /**
         * labels is a single string, unlike the tags list above; no splitting or parsing of it
         * happens in this class.
         */
        private String labels;

        private String expectListDate;
        private String fileDate;
        /**
         * hotTag and newTag are plain ints defaulting to 0; this class gives no meaning to their
         * values.
         */
        private int hotTag;
        private String listingDate;
        private int newTag;
        private String offerAmount;
        /**
         * priceRange is a list of strings with no fixed length enforced here.
         */
        private List<String> priceRange = new ArrayList<>();
        private String toBeIssuedShares;

        private String lastPrice;//现价
        private String expectedCloseDate;
        private String sinceIPOIncreasePercent;//上市至今涨幅

        private String firstDayIncreasePercent;//首日涨幅


        public List<String> getPriceRange() {
            return priceRange;
        }

        public void setPriceRange(List<String> priceRange) {
            this.priceRange = priceRange;
        }

        /**
         * The accessor names follow the field spelling echangeName, so any code or mapping that
         * relies on property names must use that spelling.
         */
        public String getEchangeName() {
            return echangeName;
        }

        public void setEchangeName(String echangeName) {
            this.echangeName = echangeName;
        }


        public List<String> getTags() {
            return tags;
        }

        public void setTags(List<String> tags) {
            this.tags = tags;
        }

        public List<String> getPushData() {
            return pushData;
        }

        public void setPushData(List<String> pushData) {
            this.pushData = pushData;
        }

        public List<Integer> getPushDataColor() {
            return pushDataColor;
        }

        public void setPushDataColor(List<Integer> pushDataColor) {
            this.pushDataColor = pushDataColor;
        }

        public int getStockRankChange() {
            return stockRankChange;
        }

        public void setStockRankChange(int stockRankChange) {
            this.stockRankChange = stockRankChange;
        }

        public String getStockCode() {
            return stockCode;
        }

        public void setStockCode(String stockCode) {
            this.stockCode = stockCode;
        }


        public String getStockName() {
            return stockName;
        }

        public void setStockName(String stockName) {
            this.stockName = stockName;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public String getLabels() {
            return labels;
        }

        public void setLabels(String labels) {
            this.labels = labels;
        }

        public String getMarketId() {
            return marketId;
        }

        public void setMarketId(String marketId) {
            this.marketId = marketId;
        }


        public String getExpectListDate() {
            return expectListDate;
        }

        public void setExpectListDate(String expectListDate) {
            this.expectListDate = expectListDate;
        }

        public String getFileDate() {
            return fileDate;
        }

        public void setFileDate(String fileDate) {
            this.fileDate = fileDate;
        }

        public int getHotTag() {
            return hotTag;
        }

        public void setHotTag(int hotTag) {
            this.hotTag = hotTag;
        }

        public String getListingDate() {
            return listingDate;
        }

        public void setListingDate(String listingDate) {
            this.listingDate = listingDate;
        }

        public int getNewTag() {
            return newTag;
        }

        public void setNewTag(int newTag) {
            this.newTag = newTag;
        }

        public String getOfferAmount() {
            return offerAmount;
        }

        public void setOfferAmount(String offerAmount) {
            this.offerAmount = offerAmount;
        }


        public String getToBeIssuedShares() {
            return toBeIssuedShares;
        }

        public void setToBeIssuedShares(String toBeIssuedShares) {
            this.toBeIssuedShares = toBeIssuedShares;
        }

        public String getFirstDayIncreasePercent() {
            return firstDayIncreasePercent;
        }

        public void setFirstDayIncreasePercent(String firstDayIncreasePercent) {
            this.firstDayIncreasePercent = firstDayIncreasePercent;
        }

        public String getOfferingPrice() {
            return offeringPrice;
        }

        public void setOfferingPrice(String offeringPrice) {
            this.offeringPrice = offeringPrice;
        }

        public String getExpectedCloseDate() {
            return expectedCloseDate;
        }

        public void setExpectedCloseDate(String expectedCloseDate) {
            this.expectedCloseDate = expectedCloseDate;
        }

        public String getLastPrice() {
            return lastPrice;
        }

        public void setLastPrice(String lastPrice) {
            this.lastPrice = lastPrice;
        }

        public String getSinceIPOIncreasePercent() {
            return sinceIPOIncreasePercent;
        }

        public void setSinceIPOIncreasePercent(String sinceIPOIncreasePercent) {
            this.sinceIPOIncreasePercent = sinceIPOIncreasePercent;
        }
    }
}
