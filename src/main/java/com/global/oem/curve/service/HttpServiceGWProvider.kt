/*
 * Passes AWS and GMS gateway requests to a GwHttpService obtained lazily from ServiceLocator3.
 * Each method returns no value, so any result reaches the caller only through the given callback.
 */
package com.global.oem.curve.service

import org.json.JSONException
import org.json.JSONObject

import unnamed.GwHttpService
import unnamed.ServiceLocator3

object HttpServiceGWProvider : GwHttpService {

    private val httpServiceProvider by lazy { ServiceLocator3.getService(GwHttpService::class.java) }

    private fun getService() = httpServiceProvider

    @Throws(JSONException::class)
    override fun sendAwsGwRequest(jsonObject: JSONObject, callBack: GwHttpService.Callback) {
        getService()?.sendAwsGwRequest(jsonObject, callBack)
    }

    @Throws(JSONException::class)
    override fun sendGmsGwRequest(jsonObject: JSONObject, callBack: GwHttpService.Callback) {
        getService()?.sendGmsGwRequest(jsonObject, callBack)
    }
}
