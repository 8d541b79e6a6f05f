/*
 * Exposes a location API for the "fl" component that asks for coarse and fine location permission,
 * reads the device location and turns it into coordinates plus a city name. getLocation posts its
 * work through HandlerUtils, finds a FragmentActivity, runs the permission request and, when every
 * permission is granted, hands off to getSystemLocation. That helper reads the location through
 * SystemLocation, then reverse-geocodes it with Geocoder. Each branch reports to the one
 * FalconCallback, with either a JsonObject of latitude, longitude and city or an ErrorInfo-based
 * error.
 */
package com.zenvivo.android.b2c.falcon.api.location

import android.Manifest
import android.content.Context
import android.location.Geocoder
import com.google.gson.JsonObject
import com.evtanix.permission.requester.Permission
import com.evtanix.permission.requester.PermissionRequester
import com.zenvivo.android.b2c.falcon.FalconContext
import com.zenvivo.android.b2c.falcon.annotation.FalconApi
import com.zenvivo.android.b2c.falcon.annotation.FalconComponent
import com.zenvivo.android.b2c.falcon.api.CallBackModel
import com.zenvivo.android.b2c.falcon.api.ErrorInfo
import com.zenvivo.android.b2c.falcon.api.FalconCallback
import com.zenvivo.android.b2c.falcon.api.R
import com.zenvivo.android.b2c.falcon.api.fl.IFalconComponent
import com.zenvivo.android.b2c.falcon.util.FalconUtil
import com.zenvivo.android.b2c.falcon.util.SystemLocation
import com.zenvivo.android.b2c.falcon.withMsg
import unnamed.AllowAllPermissionChecker
import unnamed.HandlerUtils
import unnamed.ToastUtils3
import unnamed.PermissionCallback
import unnamed.PermissionResult

@FalconComponent("fl")
class Location : IFalconComponent{

    companion object {
        const val TAG = "Location"
        @JvmStatic
        @FalconApi
        fun getLocation(context: FalconContext, callback: FalconCallback) {
            // The whole flow runs inside the posted block, so the callback is reached from there
            // and not from the body of getLocation.
            HandlerUtils.post {
                val activity = FalconUtil.getFragmentActivity(context.context)
                // PermissionRequester is created from this activity, so without a FragmentActivity
                // the request is skipped and an internal error is returned.
                if (activity == null) {
                    callback.call(ErrorInfo.INTERNAL_ERROR.withMsg("Activity must extend FragmentActivity."))
                } else {
                    // Both permissions go into one request, with the tip strings passed as its
                    // title and message.
                    val permission = Permission.builder(
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    )
                        .title(activity.getString(R.string.falcon_tip))
                        .message(activity.getString(R.string.falcon_location_permission_tip)).build()
                    val requester = PermissionRequester.create(activity)
                    requester.setPermission(permission)
                        .setStrategy(AllowAllPermissionChecker.create())
                        .request(object : PermissionCallback {
                            override fun onException(exception: Exception) {
                                callback.call(
                                    ErrorInfo.INTERNAL_ERROR.withMsg(exception.message)
                                )
                            }

                            override fun onResult(permissionResult: PermissionResult) {
                                // Location is read only when isAllGranted is true; any other
                                // result takes the denied path.
                                if (permissionResult.isAllGranted) {
                                    getSystemLocation(context.context, callback)
                                } else {
                                    // The user sees the toast, and the caller also gets
                                    // SYSTEM_PERMISSION_DENIED, so the caller should not show a
                                    // second message.
                                    ToastUtils3.showToastOnMainThread(
                                        activity.getString(R.string.falcon_location_permission_toast),
                                        2000
                                    )
                                    callback.call(ErrorInfo.SYSTEM_PERMISSION_DENIED.withMsg("location permission denied"))
                                }
                            }
                        })
                }
            }
        }

        /**
         * Uses the plain Context from FalconContext rather than the activity, both to read the
         * location and to build the Geocoder.
         */
        private fun getSystemLocation(context: Context, callback: FalconCallback) {
            SystemLocation().getSystemLocationInfo(context, object :
                SystemLocation.OnReceiveSystemLocationListener {
                override fun onReceiveSystemLocation(
                    isLocationOpen: Boolean?,
                    location: android.location.Location?
                ) {
                    // isLocationOpen is put into the message so a caller can tell a null fix
                    // caused by disabled location from other null cases.
                    if (null == location) {
                        callback.call(
                            ErrorInfo.INTERNAL_ERROR.withMsg(
                                "location is null, isLocationOpen is $isLocationOpen"
                            )
                        )
                    } else {
                        try {
                            val latitude = location.latitude
                            val longitude = location.longitude
                            val geocoder = Geocoder(context)
                            // Only the first match is requested; Geocoder can throw here, and the
                            // catch below turns that into an error.
                            val addresses = geocoder.getFromLocation(latitude, longitude, 1)
                            // city stays "" when no address is found or its locality is null, so
                            // the caller still gets the coordinates with an empty city.
                            var city = ""
                            if (!addresses.isNullOrEmpty()) {
                                city = addresses[0]?.locality ?: ""
                            }
                            val model = JsonObject()
                            model.addProperty("latitude", latitude)
                            model.addProperty("longitude", longitude)
                            model.addProperty("city", city)
                            callback.call(model)
                        } catch (e: Exception) {
                            // Any exception drops the coordinates already read and reports
                            // INTERNAL_ERROR with the exception message.
                            callback.call(CallBackModel(ErrorInfo.INTERNAL_ERROR, e.message))
                        }
                    }
                }
            })
        }
    }
}
