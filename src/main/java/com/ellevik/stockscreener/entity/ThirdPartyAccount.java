/*
 * Mutable record of one linked outside account: an int type, a display name and whether the
 * account is bound.
 */
package com.ellevik.stockscreener.entity;

/**
 * 描述：第三方账号实体类
 */

public class ThirdPartyAccount {

	/**
	 * These are the only two type codes defined here, and type is a plain int that is never
	 * checked against them.
	 */
	public static final int TYPE_FACEBOOK = 1;
	public static final int TYPE_TWITTER = 2;
	//账号类型
	public int type;
	//账号名
	public String name;
	//是否绑定了
	public boolean isBind;

	public ThirdPartyAccount(int type, String name, boolean isBind) {
		this.type = type;
		this.name = name;
		this.isBind = isBind;
	}

	public String getName() {
		return name;
	}

	public int getType() {
		return type;
	}

	public boolean isBind() {
		return isBind;
	}

	public void setBind(boolean bind) {
		isBind = bind;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setType(int type) {
		this.type = type;
	}
}
