/*
 * Pairs a new nickname with a File for one user data update. Both fields are private, set by the
 * constructor, and exposed by getters and setters.
 */
package com.alrivia.business.account.bean;

import com.alrivia.lib_http.BaseRequestBean;

import java.io.File;

/**
 * <pre>
 *     @desc   : 设置用户数据请求
 * </pre>
 */

public class SetUserNewDataRequest extends BaseRequestBean {
    private String nickName;
    /**
     * Keeps only the File reference. Nothing here checks that the file exists or reads its
     * contents.
     */
    private File file;

    public SetUserNewDataRequest(String nickName, File file) {
        this.nickName = nickName;
        this.file = file;
    }

    public File getFile() {
        return file;
    }

    public String getNickName() {
        return nickName;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
}
