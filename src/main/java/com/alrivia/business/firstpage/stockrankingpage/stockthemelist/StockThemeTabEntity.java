/*
 * Holds one tab of the theme ranking: its sort column and order, the tag and title type sent as
 * request parameters, the data type ids joined into a request string, the quote data type ids and
 * the table heads. getTypeName replaces the inherited name with a localized label for three known
 * tags.
 */
package com.alrivia.business.firstpage.stockrankingpage.stockthemelist;

import android.content.res.Resources;

import com.alrivia.business.R;
import com.alrivia.business.watchlists.selfhead.model.BaseHead;

import java.util.List;

import unnamed.AppContext;
import unnamed.TypeEntity;

/**
 * tab type data
 */

public class StockThemeTabEntity extends TypeEntity {
    public int sortId;
    /**
     * The presenters read 0 as descending and any other value as ascending.
     */
    public int sortOrder;
    public boolean isSelected;
    public String tag;//参数值
    public String titleType;//参数值
    public String cbas;
    public String tagName;
    public List<Integer> dataType;
    /**
     * Quote data type ids sent with requests through setHqDataTypeList.
     */
    public List<Integer> hqDataType;
    /**
     * Column heads of the table for this tab, in display order.
     */
    public List<BaseHead> heads;

    /**
     * Maps the tags us_concept, industry_gics_level_3 and industry_gics_level_4 to localized
     * theme, industry and sub-industry labels; any other tag keeps typeName.
     */
    private String formatTypeName(String typeName) {
        Resources resources = AppContext.getInstance().getResources();
        switch (tag) {
            case "us_concept":
                return resources.getString(R.string.alrivia_Market_industriesthemes_themes);
            case "industry_gics_level_3":
                return resources.getString(R.string.alrivia_Market_industriesthemes_industries);
            case "industry_gics_level_4":
                return resources.getString(R.string.alrivia_Market_industriesthemes_subindustries);
        }
        return typeName;
    }

    public String getCbas() {
        // A missing value is returned as an empty string.
        return cbas==null?"":cbas;
    }

    public List<Integer> getDataType() {
        return dataType;
    }

    /**
     * Joins the ids with commas and drops the trailing one: [34313, 275] builds "34313,275," and
     * returns "34313,275". A null or empty list gives an empty string.
     */
    public String getDataTypeStr() {
        if (dataType == null || dataType.isEmpty()) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (Integer t : dataType) {
            builder.append(t.intValue())
                    .append(",");
        }
        return builder.substring(0, builder.length() - 1);
    }

    public List<BaseHead> getHeads() {
        return heads;
    }

    public List<Integer> getHqDataType() {
        return hqDataType;
    }

    public int getSortId() {
        return sortId;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public String getTag() {
        return tag;
    }

    public String getTagName() {
        return tagName;
    }

    public String getTitleType() {
        return titleType;
    }

    @Override
    public String getTypeName() {
        return formatTypeName(super.getTypeName());
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setCbas(String cbas) {
        this.cbas = cbas;
    }

    public void setDataType(List<Integer> dataType) {
        this.dataType = dataType;
    }

    public void setHeads(List<BaseHead> heads) {
        this.heads = heads;
    }

    public void setHqDataType(List<Integer> hqDataType) {
        this.hqDataType = hqDataType;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setSortId(int sortId) {
        this.sortId = sortId;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public void setTitleType(String titleType) {
        this.titleType = titleType;
    }
}
