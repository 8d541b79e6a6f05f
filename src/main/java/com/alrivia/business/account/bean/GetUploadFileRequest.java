/*
 * Builds a multipart file part from a path at construction time, alongside an int fileType and an
 * int isNeedMin. The part is created only once, so switching files later means passing a new part
 * to setFile.
 */
package com.alrivia.business.account.bean;

import com.alrivia.lib_http.BaseRequestBean;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class GetUploadFileRequest extends BaseRequestBean {

    private MultipartBody.Part file;
    private int fileType;
    private int isNeedMin;

    public GetUploadFileRequest(String filePath, int fileType, int isNeedMin) {
        // The file is not opened here. OkHttp's RequestBody.create with a File reads it only when
        // the body is written, so a missing file fails then, not in this constructor.
        File file = new File(filePath);
        // multipart/form-data is used as the media type of the file content itself.
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The form field name is "file", and the upload filename is the path's last segment from
        // getName.
        this.file = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        this.fileType = fileType;
        this.isNeedMin = isNeedMin;
    }

    public MultipartBody.Part getFile() {
        return file;
    }

    public int getFileType() {
        return fileType;
    }

    public int getIsNeedMin() {
        return isNeedMin;
    }

    public void setFile(MultipartBody.Part file) {
        this.file = file;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    public void setIsNeedMin(int isNeedMin) {
        this.isNeedMin = isNeedMin;
    }
}
