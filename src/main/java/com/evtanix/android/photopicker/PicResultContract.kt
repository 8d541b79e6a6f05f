/*
 * Wraps MediaStore.ACTION_PICK_IMAGES in two ActivityResult contracts limited to images.
 * PickImages passes a maximum count and turns the reply into a URI list. PickImage asks for one
 * image and returns its URI or null. Both discard the reply unless the result code is RESULT_OK.
 */
package com.evtanix.android.photopicker

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.activity.result.contract.ActivityResultContract
import androidx.annotation.RequiresApi

@RequiresApi(Build.VERSION_CODES.TIRAMISU)
class PicResultContract {
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    class PickImages : ActivityResultContract<Int?, List<Uri>>() {

        override fun createIntent(context: Context, input: Int?): Intent {
            return Intent(MediaStore.ACTION_PICK_IMAGES)
                .putExtra(MediaStore.EXTRA_PICK_IMAGES_MAX, input)
                .setType("image/*")
        }

        override fun parseResult(resultCode: Int, intent: Intent?): List<Uri> {
            val data = if (resultCode == Activity.RESULT_OK) intent else null
            // A single pick arrives in data, and several arrive in clipData, so three clip items
            // map to three URIs. A cancelled or empty reply yields an empty list.
            return data?.data?.let { listOf(it) }
                ?: (data?.clipData?.takeIf { it.itemCount > 0 }?.let { clipData ->
                    (0 until clipData.itemCount).map { i -> clipData.getItemAt(i).uri }
                } ?: emptyList())
        }

    }

    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    class PickImage : ActivityResultContract<Void?, Uri?>() {
        override fun createIntent(context: Context, input: Void?): Intent {
            return Intent(MediaStore.ACTION_PICK_IMAGES)
                .setType("image/*")
        }

        override fun parseResult(resultCode: Int, intent: Intent?): Uri? {
            val data = if (resultCode == Activity.RESULT_OK) intent else null
            // Null when the pick was cancelled or the reply carries no URI.
            return data?.data?.let { it }
        }
    }

}
