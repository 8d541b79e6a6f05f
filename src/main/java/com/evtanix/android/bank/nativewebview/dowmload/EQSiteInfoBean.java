package com.evtanix.android.bank.nativewebview.dowmload;

import java.io.Serializable;

/**
 * Download target: where to fetch from and which directory and file name to store under.
 */
public class EQSiteInfoBean implements Serializable {

	/**
	 * Fixed at 1, so stored objects stay readable while the fields keep the same names and types.
	 */
	private static final long	serialVersionUID	= 1L;
	public String siteUrl;
	public String filePath;
	public String fileName;
	/**
	 * Whether a broken download goes on from its progress file rather than starting again.
	 */
	public boolean resumable = true;
	/**
	 * Expected MD5 of the finished file; null skips the check.
	 */
	public String md5;

	/**
	 * All three fields start as empty strings, not null. A setter can still store null.
	 */
	public EQSiteInfoBean() {
		this("" , "" , "");
	}

	public EQSiteInfoBean(String siteUrl , String filePath , String fileName) {
		this.siteUrl = siteUrl;
		this.filePath = filePath;
		this.fileName = fileName;

	}

	/**
	 * @return the fileName
	 */
	public String getFileName() {
		return fileName;
	}

	/**
	 * @return the filePath
	 */
	public String getFilePath() {
		return filePath;
	}

	/**
	 * @return the siteUrl
	 */
	public String getSiteUrl() {
		return siteUrl;
	}

	/**
	 * @param fileName
	 *            the fileName to set
	 */
	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	/**
	 * @param filePath
	 *            the filePath to set
	 */
	public void setFilePath(String filePath) {
		this.filePath = filePath;
	}

	/**
	 * @param siteUrl
	 *            the siteUrl to set
	 */
	public void setSiteUrl(String siteUrl) {
		this.siteUrl = siteUrl;
	}

	public String getUrl() {
		return siteUrl;
	}

	/**
	 * The directory the file is stored in, the same as getFilePath.
	 */
	public String getSavePath() {
		return filePath;
	}

	public String getFileDir() {
		return filePath;
	}

	public String getMd5() {
		return md5;
	}

	public boolean isResumable() {
		return resumable;
	}

	public void setResumable(boolean resumable) {
		this.resumable = resumable;
	}

	/**
	 * A download needs an address, a directory and a file name.
	 */
	public boolean isValid() {
		return siteUrl != null && siteUrl.length() > 0 && filePath != null && filePath.length() > 0
				&& fileName != null && fileName.length() > 0;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof EQSiteInfoBean)) {
			return false;
		}
		EQSiteInfoBean other = (EQSiteInfoBean) o;
		return java.util.Objects.equals(siteUrl, other.siteUrl) && java.util.Objects.equals(filePath, other.filePath)
				&& java.util.Objects.equals(fileName, other.fileName);
	}

	@Override
	public int hashCode() {
		return java.util.Objects.hash(siteUrl, filePath, fileName);
	}

	@Override
	public String toString() {
		return "EQSiteInfoBean [siteURL=" + siteUrl + ", filePath=" + filePath + ", fileName=" + fileName + "]";
	}

}
