/*
 * Wraps a reply holding an int code and a list of DataBean entries. Each entry has an image URL, a
 * link, a title and the int fields isValid, showtype and activeType. The class only stores and
 * returns these values.
 */
package com.ellevik.stockscreener.entity;

import java.util.List;

public class RadarUrlEntity {

    public int code;
    /**
     * Null until set. getData returns this very list rather than a copy.
     */
    public List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        public String activeImageUrl;
        /**
         * isValid, showtype and activeType are plain ints, and this class gives their values no
         * meaning and checks none of them.
         */
        public int isValid;
        /**
         * activeurl and activeImageUrl are kept as given, with no URL checking.
         */
        public String activeurl;
        public int showtype;
        public String activeTitle;
        public int activeType;

        public String getActiveImageUrl() {
            return activeImageUrl;
        }

        public int getIsValid() {
            return isValid;
        }

        public String getActiveurl() {
            return activeurl;
        }

        public int getShowtype() {
            return showtype;
        }

        public String getActiveTitle() {
            return activeTitle;
        }

        public int getActiveType() {
            return activeType;
        }

        public void setActiveImageUrl(String activeImageUrl) {
            this.activeImageUrl = activeImageUrl;
        }

        public void setIsValid(int isValid) {
            this.isValid = isValid;
        }

        public void setActiveurl(String activeurl) {
            this.activeurl = activeurl;
        }

        public void setShowtype(int showtype) {
            this.showtype = showtype;
        }

        public void setActiveTitle(String activeTitle) {
            this.activeTitle = activeTitle;
        }

        public void setActiveType(int activeType) {
            this.activeType = activeType;
        }
    }
}
