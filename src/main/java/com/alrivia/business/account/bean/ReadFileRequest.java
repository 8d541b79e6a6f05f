/*
 * Names a file by id together with two integer selectors, file type and stage, for one read
 * request. The constructor sets all three fields.
 */
package com.alrivia.business.account.bean;

import com.alrivia.lib_http.BaseRequestBean;

public class ReadFileRequest extends BaseRequestBean {
    // file_id 查询情况下的文件必选参数
    private String fileId;
    // 文件类型
    private int fileType;
    // 阶段
    private int time;

    /**
     * Neither int is range-checked, so any value, including 0 or a negative, is kept as passed.
     */
    public ReadFileRequest(String fileId, int fileType, int time) {
        this.fileId = fileId;
        this.fileType = fileType;
        this.time = time;
    }

    public String getFileId() {
        return fileId;
    }

    public int getFileType() {
        return fileType;
    }

    public int getTime() {
        return time;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    public void setTime(int time) {
        this.time = time;
    }
}
