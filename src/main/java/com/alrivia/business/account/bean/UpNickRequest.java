/*
 * Public-field request carrying a nickname and a skip flag, both set in the constructor.
 */
package com.alrivia.business.account.bean;

import com.alrivia.lib_http.BaseRequestBean;

//昵称更改
public class UpNickRequest extends BaseRequestBean {
    public UpNickRequest(String nickName, boolean skip) {
        this.nickName = nickName;
        this.skip = skip;
    }

    public String nickName;
    public boolean skip;//是否跳过新手提醒 传true跳过
}
