package com.alrivia.sdk.commondatas.entities;

/**
 * One row of the phone area-code picker: either a letter header, or a country with its Chinese
 * and English names, its dialling code and the length of its phone numbers.
 */
public class AreaCodeEntity {

    private boolean header;
    private String letter;
    private String areaName;
    private String areaNameEn;
    private String areaCode;
    private String length;

    public boolean isHeader() {
        return header;
    }

    public String getLetter() {
        return letter;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getAreaNameEn() {
        return areaNameEn;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getLength() {
        return length;
    }
}
