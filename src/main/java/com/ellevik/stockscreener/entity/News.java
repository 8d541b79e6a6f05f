/*
 * Gson model for one news item, where each field takes the JSON key named in its SerializedName.
 * Nearly every value arrives as a string, including flag-like keys such as stick, type, seq and
 * the label codes. Only istop is parsed as a boolean, into topped. Keys that are missing from a
 * response leave their string fields null.
 */
package com.ellevik.stockscreener.entity;

import com.google.gson.annotations.SerializedName;

public class News {

    /**
     * {
     * "label_type" : "1",
     * "ctime" : "2020-04-08 12:11:26",
     * "title" : "国际原油期价大幅反弹",
     * "stick" : "0",
     * "type" : "1",
     * "seq" : "0",
     * "label_property" : "0",
     * "istop" : true,
     * "en_ctime" : "2020-04-08_12:11:26",
     * "label_article" : "4"
     * }
     */

    @SerializedName(value = "label_type")
    public String labelType;

    /**
     * url, en_source and source do not appear in the sample above, so a response like it leaves
     * these three fields null.
     */
    @SerializedName(value = "url")
    public String url;

    /**
     * The sample gives the same time twice, in ctime with a space and in en_ctime with an
     * underscore. Both are stored exactly as received and are never parsed.
     */
    @SerializedName(value = "ctime")
    public String ctime;

    @SerializedName(value = "title")
    public String title;

    @SerializedName(value = "en_source")
    public String enSource;

    @SerializedName(value = "source")
    public String source;

    @SerializedName(value = "stick")
    public String stick;

    @SerializedName(value = "type")
    public String type;

    @SerializedName(value = "seq")
    public String seq;

    @SerializedName(value = "label_property")
    public String labelProperty;

    /**
     * The Java name topped differs from the key istop, and isTopped and setTopped are its
     * accessors. A missing key leaves it false.
     */
    @SerializedName(value = "istop")
    public boolean topped;

    @SerializedName(value = "en_ctime")
    public String enCtime;

    @SerializedName(value = "label_article")
    public String labelArticle;

    public String getCtime() {
        return ctime;
    }

    public String getEnCtime() {
        return enCtime;
    }

    public String getEnSource() {
        return enSource;
    }

    public String getLabelArticle() {
        return labelArticle;
    }

    public String getLabelProperty() {
        return labelProperty;
    }

    public String getLabelType() {
        return labelType;
    }

    public String getSeq() {
        return seq;
    }

    public String getSource() {
        return source;
    }

    public String getStick() {
        return stick;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public boolean isTopped() {
        return topped;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public void setEnCtime(String enCtime) {
        this.enCtime = enCtime;
    }

    public void setEnSource(String enSource) {
        this.enSource = enSource;
    }

    public void setLabelArticle(String labelArticle) {
        this.labelArticle = labelArticle;
    }

    public void setLabelProperty(String labelProperty) {
        this.labelProperty = labelProperty;
    }

    public void setLabelType(String labelType) {
        this.labelType = labelType;
    }

    public void setSeq(String seq) {
        this.seq = seq;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setStick(String stick) {
        this.stick = stick;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTopped(boolean topped) {
        this.topped = topped;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Only ctime, title and url are printed; the other fields are left out.
     */
    @Override
    public String toString() {
        return "News{" +
                "ctime='" + ctime + '\'' +
                ", title='" + title + '\'' +
                ", url='" + url + '\'' +
                '}';
    }
}
