/*
 * Holds a document's date, type and URL strings; there is only the default constructor, so every
 * field stays null until its setter is called.
 */
package com.alrivia.sdk.commondatas.entities;

public class OtherDocEntity {

    private String docDate;
    private String docType;
    private String url;

    public String getDocDate() {
        return docDate;
    }

    public String getDocType() {
        return docType;
    }

    public String getUrl() {
        return url;
    }

    public void setDocDate(String docDate) {
        this.docDate = docDate;
    }

    public void setDocType(String docType) {
        this.docType = docType;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
