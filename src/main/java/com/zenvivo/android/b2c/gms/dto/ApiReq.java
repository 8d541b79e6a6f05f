/*
 * Envelope, serialized by Gson, that pairs an api name with any request body object.
 */
package com.zenvivo.android.b2c.gms.dto;

import com.google.gson.annotations.SerializedName;

public class ApiReq {

	@SerializedName("api")
	public String api;

	@SerializedName("req")
	public Object req;

}
