/*
 * Account profile read and written through Gson: a numeric id, login name, email, device id, robot
 * name and image, nickname and image, a token and a list of linked ThirdUser entries. The Gson
 * keys match the Java names except robot_name and robot_img, which map snake-case keys onto
 * camel-case fields. Getters and setters give plain access with no checks.
 */
package com.ellevik.stockscreener.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class User {

    @SerializedName("userId")
	public int userId;
	@SerializedName("account")
	public String account;
	@SerializedName("email")
	public String email;
	@SerializedName("deviceId")
	public String deviceId;
	/**
	 * The JSON key uses an underscore while the field is camelCase, so the annotation alone
	 * decides which key is read.
	 */
	@SerializedName("robot_name")
	public String robotName;
	@SerializedName("robot_img")
	public String robotImg;
	@SerializedName("nickName")
	public String nickName;
	@SerializedName("nickImg")
	public String nickImg;
	@SerializedName("token")
	public String token;
    /**
     * There is no initializer, so this stays null when the JSON has no thirdAccount key, and code
     * that iterates it should expect null.
     */
    @SerializedName("thirdAccount")
    public List<ThirdUser> thirdAccount;

	public String getAccount() {
		return account;
	}

	public String getDeviceId() {
		return deviceId;
	}

	public String getEmail() {
		return email;
	}

	public String getNickImg() {
		return nickImg;
	}

	public String getNickName() {
		return nickName;
	}

	public String getRobotImg() {
		return robotImg;
	}

	public String getRobotName() {
		return robotName;
	}

	public List<ThirdUser> getThirdAccount() {
		return thirdAccount;
	}

	public String getToken() {
		return token;
	}

	public int getUserId() {
		return userId;
	}

	public void setAccount(String account) {
		this.account = account;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setNickImg(String nickImg) {
		this.nickImg = nickImg;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public void setRobotImg(String robotImg) {
		this.robotImg = robotImg;
	}

	public void setRobotName(String robotName) {
		this.robotName = robotName;
	}

	public void setThirdAccount(List<ThirdUser> thirdAccount) {
		this.thirdAccount = thirdAccount;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	/**
	 * The output includes every field except token and thirdAccount, so text built from it carries
	 * neither.
	 */
	@Override
    public String toString()
    {
        return "User{" +
                "userId=" + userId +
                ", account='" + account + '\'' +
                ", email='" + email + '\'' +
                ", deviceId='" + deviceId + '\'' +
                ", robotName='" + robotName + '\'' +
                ", robotImg='" + robotImg + '\'' +
                ", nickName='" + nickName + '\'' +
                ", nickImg='" + nickImg + '\'' +
                '}';
    }
}
