/*
 * Answers a web page's request for a permission's status. permissionCheck reads authorityType from
 * the JSON parameter and dispatches on it. Camera, photo and record-audio requests go through
 * PermissionManager and reply with the grant flag only. Location also fetches a position and
 * reverse-geocodes a city. Notification shows a confirm dialog that can open the system
 * notification settings. Replies use the errorCode/errorMsg/data envelope described above the
 * class, with errorCode 0 even when permission is refused; the location values are kept in fields
 * on the instance between calls.
 */
package com.alrivia.business.webview;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.webkit.WebView;

import com.evtanix.android.component.webjs.PrinterJavaScriptInterface;
import com.evtanix.middleware.MiddlewareProxy;
import com.ellevik.stockscreener.R;

import java.io.IOException;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ActivityUtils;
import unnamed.DialogFactory2;
import unnamed.LogUtil2;
import unnamed.PermissionChecker;
import unnamed.PermissionManager;
import unnamed.SystemLocator;

/*
 *
 *   "key": "openAppAuthority",
 *      "param": {
 *          "authorityType": "ACCESS_FINE_LOCATION"//需要的权限,[NOTIFICATION/PHOTO/RECORD_AUDIO/CAMERA/ACCESS_FINE_LOCATION]
 *      },
 *      "description": "从客户端获取权限状态",
 *      "returnValue":{
 *          "data": {
 *              "authorityType":true//true/false 权限状态
 *              "longitude": //经度
 *              "latitude": //纬度
 *              "city": //城市
 *          }
 *      }
 */
public class OpenAppAuthority extends PrinterJavaScriptInterface {
    private static final String AUTHORITY_TYPE = "authorityType";
    private static final String NOTIFICATION_PERMISSION = "NOTIFICATION";
    private static final String PHOTO_PERMISSION = "PHOTO";
    private static final String RECORD_AUDIO_PERMISSION = "RECORD_AUDIO";
    private static final String CAMERA_PERMISSION = "CAMERA";
    private static final String LOCATION_PERMISSION = "ACCESS_FINE_LOCATION";

    private static final String LONGITUDE = "longitude";
    private static final String LATITUDE = "latitude";
    private static final String CITY = "city";
    /**
     * These are set only after a non-null location arrives. If geocoding finds no address, mCity
     * keeps its value from an earlier call, or "" on the first call.
     */
    private String mCity = "";
    private double mLongitude;
    private double mLatitude;

    private void openCamera() {
        // isPermanentlyDenied is ignored; the reply carries only the grant flag.
        PermissionManager.getInstance().requestPermission(Manifest.permission.CAMERA, (isGranted, isPermanentlyDenied) -> {
            sendResultToWebView(isGranted);
        });

    }

    private void openLocation() {
        PermissionManager.getInstance().requestPermission(Manifest.permission.ACCESS_FINE_LOCATION,
                (isGranted, isPermanentlyDenied) -> {
                    JSONObject result = new JSONObject();
                    JSONObject jsonData = new JSONObject();

                    if (isGranted) {
                        // A new SystemLocator is created for each granted request, and the reply
                        // is sent from its callback.
                        SystemLocator locationProvider = new SystemLocator();

                        locationProvider.fetchLocation((isSuccess, location) -> {
                            if (location != null) {
                                try {
                                    mLatitude = location.getLatitude();
                                    mLongitude = location.getLongitude();

                                    // At most one address is requested. An IOException leaves
                                    // addressList null, so only the city is skipped and the
                                    // coordinates are still returned.
                                    Geocoder geoCoder = new Geocoder(MiddlewareProxy.getHexin());
                                    List<Address> addressList = null;
                                    try {
                                        addressList = geoCoder.getFromLocation(mLatitude, mLongitude, 1);
                                    } catch (IOException e) {
                                        LogUtil2.printStackTrace(e);
                                    }
                                    if (addressList != null && addressList.size() != 0) {
                                        Address address = addressList.get(0);

                                        if (address != null) {
                                            mCity = address.getLocality();
                                        }
                                    }

                                    result.put("errorMsg", "success");
                                    result.put("errorCode", 0);
                                    jsonData.put(AUTHORITY_TYPE, true);
                                    jsonData.put(LONGITUDE, mLongitude);
                                    jsonData.put(LATITUDE, mLatitude);
                                    jsonData.put(CITY, mCity);
                                    result.put("data", jsonData);
                                    onActionCallBack(result);
                                } catch (JSONException e) {
                                    // A JSON error here is only logged, so the page gets no reply
                                    // for this call.
                                    LogUtil2.printStackTrace(e);
                                }
                            } else {
                                // With a null location the reply matches the other permissions:
                                // granted, with no coordinates or city. The isSuccess flag is not
                                // consulted.
                                sendResultToWebView(true);
                            }


                        });

                    } else {
                        // A refusal still carries errorCode 0 and "success"; only
                        // data.authorityType false tells the page the permission is missing.
                        try {
                            result.put("errorMsg", "success");
                            result.put("errorCode", 0);
                            jsonData.put(AUTHORITY_TYPE, false);
                            result.put("data", jsonData);
                        } catch (JSONException e) {
                            LogUtil2.printStackTrace(e);
                        }
                        onActionCallBack(result);
                    }

                });
    }

    private void openNotification() {
        Context context = MiddlewareProxy.getCurrentActivity();
        // With no current activity the method returns without a dialog or any reply.
        if (context == null) {
            return;
        }
        // The notification flow never calls onActionCallBack. Cancel only dismisses the dialog;
        // confirm dismisses it and opens the notification settings for the app's literal package
        // name.
        DialogFactory2.createConfirmDialogWithListeners(
                context,
                context.getString(R.string.jsbridge_notification_toast_message),
                context.getString(R.string.button_cancel),
                context.getString(R.string.ok_done_str),
                new DialogFactory2.DialogClickListener() {
                    @Override
                    public void onClick(Dialog dialog) {
                        dialog.dismiss();
                    }
                },
                new DialogFactory2.DialogClickListener() {
                    @Override
                    public void onClick(Dialog dialog1) {
                        dialog1.dismiss();

                        ActivityUtils.openNotificationSettings(context, "com.ellevik.stockscreener");
                    }
                }).show();
    }

    private void openPhoto() {


        // All photo permissions from PermissionChecker.getPhotoPermissions are requested together,
        // and the reply is their single combined grant flag.
        PermissionManager.getInstance().requestPermissions(
                PermissionChecker.getPhotoPermissions(),
                (isGranted, isPermanentlyDenied) -> {
                    sendResultToWebView(isGranted);

                });

    }


    private void openRecordAudio() {
        PermissionManager.getInstance().requestPermission(Manifest.permission.RECORD_AUDIO, (isGranted, isPermanentlyDenied) -> {
            sendResultToWebView(isGranted);

        });

    }

    private void permissionCheck(String param) {
        try {
            JSONObject json = new JSONObject(param);
            // optString yields "" when the key is missing. That value, or any other not among the
            // five constants, matches no case and gets no reply; malformed JSON is only logged,
            // also with no reply.
            String authorityType = json.optString(AUTHORITY_TYPE);
            switch (authorityType) {
                case LOCATION_PERMISSION:
                    openLocation();
                    break;
                case CAMERA_PERMISSION:
                    openCamera();
                    break;
                case PHOTO_PERMISSION:
                    openPhoto();
                    break;
                case RECORD_AUDIO_PERMISSION:
                    openRecordAudio();
                    break;
                case NOTIFICATION_PERMISSION:
                    openNotification();
                    break;
            }
        } catch (JSONException e) {
            LogUtil2.printStackTrace(e);
        }
    }

    /**
     * Shared reply builder for the grant-only permissions, also used for a location request whose
     * position came back null.
     */
    private void sendResultToWebView(boolean isGranted) {
        JSONObject result = new JSONObject();
        JSONObject jsonData = new JSONObject();
        try {
            result.put("errorCode", 0);
            result.put("errorMsg", "success");
            jsonData.put(AUTHORITY_TYPE, isGranted);
            result.put("data", jsonData);
        } catch (JSONException e) {
            LogUtil2.printStackTrace(e);
        }
        onActionCallBack(result);
    }



    @Override
    public void onEventAction(WebView webView, String callbackId, String myParam) {
        super.onEventAction(webView, callbackId, myParam);
        permissionCheck(myParam);
    }

    @Override
    public void onEventAction(WebView webView, String callbackId, String className, String myParam) {
        super.onEventAction(webView, callbackId, className, myParam);
        permissionCheck(myParam);
    }
}
