/*
 * Defines two contracts for the Android 13+ photo picker intent, both limited to image types.
 * PickImages takes an optional maximum count and returns a list of Uris. PickImage takes no input
 * and returns one Uri or null. Any result code other than RESULT_OK gives an empty list or null.
 */
package com.welvevik.train.common.imagepicker

import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.activity.result.contract.ActivityResultContract
import androidx.annotation.RequiresApi

object PicResultContract {

    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    class PickImages : ActivityResultContract<Int?, List<Uri>>() {

        override fun createIntent(context: Context, input: Int?): Intent =
            Intent(MediaStore.ACTION_PICK_IMAGES)
                .putExtra(MediaStore.EXTRA_PICK_IMAGES_MAX, input)
                .setType("image/*")

        override fun parseResult(resultCode: Int, intent: Intent?): List<Uri> {
            // Handling the case where the user selects a single media item
            val data: Uri? = if (resultCode == RESULT_OK) intent?.data else null
            if (data != null) {
                // Wrapping the single media URI into a list
                return listOf(data)
            }
            val clipData = if (resultCode == RESULT_OK) intent?.clipData
            else null
            // A null clipData counts as 0 items, so null and empty both return an empty list, and
            // clipData is non-null past this check.
            if (clipData?.itemCount ?: 0 <= 0) {
                return emptyList()
            }
            // Maps each index to its item's Uri: 3 items give indices 0, 1, 2 and three Uris in
            // clip order.
            return (0 until clipData!!.itemCount)
                .map { clipData.getItemAt(it).uri }
        }
    }

    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    class PickImage : ActivityResultContract<Nothing?, Uri?>() {

        override fun createIntent(context: Context, input: Nothing?): Intent =
            Intent(MediaStore.ACTION_PICK_IMAGES)
                .setType("image/*")

        override fun parseResult(resultCode: Int, intent: Intent?): Uri? {
            return if (resultCode == RESULT_OK) intent?.data else null
        }
    }
}
