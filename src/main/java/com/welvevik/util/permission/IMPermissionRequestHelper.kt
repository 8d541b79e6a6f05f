package com.welvevik.util.permission

import android.Manifest
import android.os.Build
import android.os.Environment
import androidx.fragment.app.FragmentActivity
import com.evtanix.permission.requester.PermissionRequester
import com.welvevik.util.Log
import unnamed.GrantorBranch
import unnamed.GrantorFactory
import unnamed.PermissionCallback
import unnamed.PermissionResult

/**
 * Asks for the storage and camera permissions that the chat's pictures need, through the app's
 * permission requester with the grantor of the purpose given. The callback runs only when all of
 * them are granted.
 */
object IMPermissionRequestHelper {

    private const val TAG = "IMPermissionRequestHelper"

    /** True below Android 10, or where the app still has the legacy view of shared storage. */
    fun isExternalStorageLegacy(): Boolean {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || Environment.isExternalStorageLegacy()
    }

    /** The permissions that reading and saving pictures need on this Android version. */
    fun getStoragePermissionWithBuildSdk(): Array<String> {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
        } else {
            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
    }

    fun requireStoragePermission(activity: FragmentActivity, callback: IMPermissionRequestCallBack) {
        request(activity, getStoragePermissionWithBuildSdk(), GrantorBranch.DEFAULT, callback)
    }

    fun requireCameraStoragePermissions(
        activity: FragmentActivity,
        branch: GrantorBranch,
        callback: IMPermissionRequestCallBack
    ) {
        request(activity, arrayOf(Manifest.permission.CAMERA, *getStoragePermissionWithBuildSdk()), branch, callback)
    }

    private fun request(
        activity: FragmentActivity,
        permissions: Array<String>,
        branch: GrantorBranch,
        callback: IMPermissionRequestCallBack
    ) {
        try {
            PermissionRequester.create(activity)
                .usePermissions(*permissions)
                .setStrategy(GrantorFactory.createGrantor(activity, branch))
                .request2(object : PermissionCallback {
                    override fun onResult(permissionResult: PermissionResult) {
                        if (permissionResult.isAllGranted) {
                            callback.onSucceeded()
                        }
                    }

                    override fun onException(e: Exception) {
                        Log.e(TAG, "permission request failed: ${e.message}")
                    }
                })
        } catch (e: Exception) {
            Log.e(TAG, "permission request failed: ${e.message}")
        }
    }
}
