package com.zenvivo.android.b2c.falcon.version.dowmload;

import java.util.Objects;

/**
 * One download: the url, the folder to save into and the file name there.
 */
public class SiteInfoBean {

    private String siteURL;
    private String filePath;
    private String fileName;

    public String getSiteURL() {
        return siteURL;
    }

    public void setSiteURL(String siteURL) {
        this.siteURL = siteURL;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    /**
     * Two downloads are the same when url, folder and file name match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SiteInfoBean)) {
            return false;
        }
        SiteInfoBean other = (SiteInfoBean) o;
        return Objects.equals(siteURL, other.siteURL) && Objects.equals(filePath, other.filePath)
                && Objects.equals(fileName, other.fileName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(siteURL, filePath, fileName);
    }
}
