/*
 * Carries the parameters for one sorted, ranged stock-list query filtered by a block, an index and
 * a language. Every value is fixed through the constructor and can be changed later through the
 * setters. It extends BaseRequestBean, so whatever that base class does with a request's fields
 * applies here too.
 */
package com.alrivia.business.firstpage.stockrankingpage.bean;

import androidx.annotation.Keep;

import com.alrivia.lib_http.BaseRequestBean;

@Keep
public class SimpleStockThemeRequest extends BaseRequestBean {

    private String blockId,language;
    private String indexCode,indexMarket;     //市场
    /**
     * sortBegin and sortCount describe the window of ranked rows asked for, as a start position
     * and a row count.
     */
    private int sortBegin;
    private int sortCount;
    private String sortField;
    private String sortDirection;


    /**
     * The parameter order (sort settings first, then block, language and index) differs from the
     * field order, so callers must match arguments by position against this signature.
     */
    public SimpleStockThemeRequest(int sortBegin, int sortCount, String sortField, String sortDirection, String blockId, String language, String indexCode, String indexMarket) {
        this.sortBegin = sortBegin;
        this.sortCount = sortCount;
        this.sortField = sortField;
        this.sortDirection = sortDirection;
        this.blockId = blockId;
        this.language = language;
        this.indexCode = indexCode;
        this.indexMarket = indexMarket;
    }

    public String getBlockId() {
        return blockId;
    }

    public void setBlockId(String blockId) {
        this.blockId = blockId;
    }

    public String getIndexCode() {
        return indexCode;
    }

    public void setIndexCode(String indexCode) {
        this.indexCode = indexCode;
    }

    public String getIndexMarket() {
        return indexMarket;
    }

    public void setIndexMarket(String indexMarket) {
        this.indexMarket = indexMarket;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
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

    public String getSortDirection() {
        return sortDirection;
    }

    public void setSortDirection(String sortDirection) {
        this.sortDirection = sortDirection;
    }

    public String getSortField() {
        return sortField;
    }

    public void setSortField(String sortField) {
        this.sortField = sortField;
    }
}
