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

	@Override
	public String toString() {
		return "EQSiteInfoBean [siteURL=" + siteUrl + ", filePath=" + filePath + ", fileName=" + fileName + "]";
	}

}
