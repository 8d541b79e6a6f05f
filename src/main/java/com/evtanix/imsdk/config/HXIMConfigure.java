/*
 * Holds the IM SDK settings in one process-wide object returned by getInstance: app credentials,
 * host and port, upload and media URLs, token and sign, and feature switches. Every field is
 * public, so callers can assign fields directly or use setters, though only some fields have
 * setters. copyFrom overwrites every instance field from another configuration. That lets values
 * from a separate object, such as one restored through Serializable, be loaded into the shared
 * instance.
 */
package com.evtanix.imsdk.config;

import java.io.Serializable;

public class HXIMConfigure implements Serializable {

	public String appId = "";
	public String appSecret = "";
	public String host = "";
	public String port = "";
	public boolean ssl = false;// 是否启动ssl
	public String uploadUrl = "";// 上传接口
	public String appExt = ""; // 扩充字段

	/**
	 * Unlike the string fields around it, this has no initializer and stays null until assigned.
	 * It has no setter, so it is set directly or through copyFrom.
	 */
	public String userId; //  用户ID
	public String deviceType = "m";// 设备类型
	public String apiVersion = "v3";
	public String mediaServer = "";// 媒体服务器
	public String token = "";// token
	public String sign = "";
	public boolean wakeUpWhenPing = true;
	public boolean reconnectEnabled = true;// 是否启动重连
	public boolean logEnabled = false;// 日志开关
	public boolean cacheEnabled = true;// 缓存开关
	public boolean heartbeatEnabled = true;// 心跳开关
	public boolean offlineMessage = false;//是否接收离线消息


	/**
	 * Marked volatile so that a thread reading a non-null reference also sees a fully constructed
	 * object under double-checked locking. Because it is public, it can also be replaced directly.
	 */
	public volatile static HXIMConfigure instance;

	/**
	 * Private, so outside this class new instances come only from getInstance or from
	 * deserialization.
	 */
	private HXIMConfigure() {

	}

	/**
	 * Checks first without locking for the common case, then checks again inside the class lock,
	 * so two racing first calls build only one instance.
	 */
	public static HXIMConfigure getInstance() {
		if (instance == null) {
			synchronized (HXIMConfigure.class) {
				if (instance == null) {
					instance = new HXIMConfigure();
				}
			}
		}
		return instance;
	}

	public void setHost(String host) {
		this.host = host;
	}

	public void setMediaServer(String mediaServer) {
		this.mediaServer = mediaServer;
	}

	public void setPort(String port) {
		this.port = port;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public void setCacheEnabled(boolean cacheEnabled) {
		this.cacheEnabled = cacheEnabled;
	}

	public void setSsl(boolean ssl) {
		this.ssl = ssl;
	}

	public void setLogEnabled(boolean logEnabled) {
		this.logEnabled = logEnabled;
	}

	public void setUploadUrl(String uploadUrl) {
		this.uploadUrl = uploadUrl;
	}

	public String getAppExt() {
		return appExt;
	}

	public String getAppId() {
		return appId;
	}

	public String getSign() {
		return sign;
	}

	public String getAppSecret() {
		return appSecret;
	}

	public String getUserId() {
		return userId;
	}

	public String getDeviceType() {
		return deviceType;
	}

	public String getHost() {
		return host;
	}

	public String getMediaServer() {
		return mediaServer;
	}

	public String getPort() {
		return port;
	}

	public String getApiVersion() {
		return apiVersion;
	}

	public String getToken() {
		return token;
	}

	public String getUploadUrl() {
		return uploadUrl;
	}

	public boolean isOfflineMessage() {
		return offlineMessage;
	}

	public boolean isHeartbeatEnabled() {
		return heartbeatEnabled;
	}

	public boolean isCacheEnabled() {
		return cacheEnabled;
	}

	public boolean isSsl() {
		return ssl;
	}


	public boolean isLogEnabled() {
		return logEnabled;
	}

	public boolean isReconnectEnabled() {
		return reconnectEnabled;
	}

	@Override
	public String toString() {
		// Lists only appId, appSecret, host, port, ssl, uploadUrl, appExt, deviceType, mediaServer
		// and wakeUpWhenPing. The output leaves out userId, token, sign, apiVersion and the other
		// switches, and it quotes wakeUpWhenPing although that field is a boolean.
		return "HXIMConfigure{" +
				"appId='" + appId + '\'' +
				", appSecret='" + appSecret + '\'' +
				", host='" + host + '\'' +
				", port='" + port + '\'' +
				", ssl=" + ssl +
				", uploadUrl='" + uploadUrl + '\'' +
				", appExt='" + appExt + '\'' +
				", deviceType='" + deviceType + '\'' +
				", mediaServer='" + mediaServer + '\'' +
				", wakeUpWhenPing='" + wakeUpWhenPing + '\'' +
				'}';
	}

	public boolean isWakeUpWhenPing() {
		return wakeUpWhenPing;
	}

	public void setAppExt(String appExt) {
		this.appExt = appExt;
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}

	/**
	 * Copies all 19 instance fields, including fields without setters such as userId, sign and
	 * apiVersion. config must not be null. String values are shared by reference, which is
	 * harmless because String is immutable.
	 */
	public void copyFrom(HXIMConfigure config) {
		appId = config.getAppId();
		appSecret = config.getAppSecret();
		host = config.getHost();
		port = config.getPort();
		ssl = config.isSsl();
		uploadUrl = config.getUploadUrl();
		appExt = config.getAppExt();
		deviceType = config.getDeviceType();
		mediaServer = config.getMediaServer();
		reconnectEnabled = config.isReconnectEnabled();
		logEnabled = config.isLogEnabled();
		cacheEnabled = config.isCacheEnabled();
		heartbeatEnabled = config.isHeartbeatEnabled();
		apiVersion = config.getApiVersion();
		sign = config.getSign();
		token = config.getToken();
		userId = config.getUserId();
		wakeUpWhenPing = config.isWakeUpWhenPing();
		offlineMessage = config.isOfflineMessage();
	}

	public void setDeviceType(String deviceType) {
		this.deviceType = deviceType;
	}
}
