/*
 * Declares the Retrofit calls of the permission system; each returns an RxJava Observable of
 * BaseModel wrapping raw JSON for the caller to parse.
 */
package com.alrivia.business.product.permission;

import com.alrivia.lib_http.work.annotation.AwsGw;
import com.alrivia.lib_http.work.annotation.GmsGw;
import com.alrivia.lib_http.work.model.BaseModel;
import com.google.gson.JsonElement;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * 权限 API 声明类。
 */
public interface IPermissionNetService {

    @GmsGw
    @GET("productPermissionsV3")
    Observable<BaseModel<JsonElement>> getPermissions();

    /**
     * Each map entry is sent as a query parameter on the request.
     */
    @AwsGw
    @GET("new_user_config_url")
    Observable<BaseModel<JsonElement>> loadPayConfig(@QueryMap Map<String, String> params);
}
