/*
 * Bridges permission requests from the H5 bridge interface to PermissionManager and turns its two
 * result flags into a call to the caller's success or failure callback. On Android 14
 * (UPSIDE_DOWN_CAKE) and later, limited photo access also counts as success:
 * READ_MEDIA_VISUAL_USER_SELECTED must be granted and every requested permission must be one of
 * the three media permissions. No state is kept between requests, and each result callback reads
 * the grant status afresh.
 */
package com.alrivia.business.im

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import com.sankuai.waimai.router.annotation.RouterService
import com.welvevik.train.im.h5.services.IAlriviaBridgeService
import unnamed.AppContext
import unnamed.PermissionManager

@RouterService
class AlriviaBridgeService : IAlriviaBridgeService {

    override fun requestPermissions(
        permissions: Array<String>,
        onSucceed: () -> Unit,
        onFailed: (() -> Unit)?
    ) {
        PermissionManager.getInstance()
            .requestPermissions(permissions) { isDenied, isNeverAsk ->
                val isPartialGranted = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    ContextCompat.checkSelfPermission(
                        AppContext.context,
                        Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
                    ) == PackageManager.PERMISSION_GRANTED
                } else {
                    false
                }
                val allPermissionList = listOf(
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO,
                    Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED,
                )
                // True when the request uses only the three media permissions, and also for an
                // empty array. For example, [READ_MEDIA_IMAGES, READ_MEDIA_VIDEO] passes, while
                // adding CAMERA makes it false, so a partial grant no longer counts.
                val containsAll = allPermissionList.containsAll(permissions.toList())
                // isDenied or a partial media grant is checked first and leads to onSucceed.
                // isNeverAsk is consulted only after that, and onFailed runs, when non-null, only
                // if both flags are false and no partial grant applies.
                if (isDenied || (containsAll && isPartialGranted)) {
                    onSucceed.invoke()
                } else if (isNeverAsk) {
                    // 不再询问时不回调
                } else {
                    onFailed?.invoke()
                }

            }
    }
}
