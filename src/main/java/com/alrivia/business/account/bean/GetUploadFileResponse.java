/*
 * Holds two ids from an upload reply, fileId and minFileId, set together by the constructor;
 * minFileId pairs by name with the isNeedMin flag of GetUploadFileRequest.
 */
package com.alrivia.business.account.bean;

public class GetUploadFileResponse {
    private String fileId;
    private String minFileId;

    public GetUploadFileResponse(String fileId, String minFileId) {
        this.fileId = fileId;
        this.minFileId = minFileId;
    }

    public String getFileId() {
        return fileId;
    }

    public String getMinFileId() {
        return minFileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public void setMinFileId(String minFileId) {
        this.minFileId = minFileId;
    }
}
