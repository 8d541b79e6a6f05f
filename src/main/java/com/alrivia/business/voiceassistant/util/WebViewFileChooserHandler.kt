/*
 * Lets a WebView page pick one file. openFileChooser stores the page's ValueCallback, asks for
 * storage permission, then launches FileChooserContract, whose Uri comes back through
 * handleFileChoseResult. A denied permission or a failed launch answers the same callback with
 * null. The launcher is registered during construction, so an instance must be created before its
 * owning Fragment or activity is started.
 */
package com.alrivia.business.voiceassistant.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.webkit.ValueCallback
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.alrivia.business.voiceassistant.R
import unnamed.ToastUtils2
import unnamed.PermissionChecker
import unnamed.PermissionManager
import unnamed.VoiceAssistantLogger

class WebViewFileChooserHandler private constructor(
    caller: ActivityResultCaller,
) {
    companion object {
        fun createFrom(fragment: Fragment) = WebViewFileChooserHandler(fragment)

        fun createFrom(fragmentActivity: FragmentActivity) = WebViewFileChooserHandler(fragmentActivity)

        private const val TAG = "WebViewFileChooserHandler"

        /**
         * mime type分割符
         */
        private const val MIME_TYPE_SPLIT = '/'
    }

    /**
     * Registered at construction. Every result, including a cancelled pick, arrives here as a Uri
     * or null.
     */
    private val launcher =
        caller.registerForActivityResult(FileChooserContract()) { uri ->
            handleFileChoseResult(uri)
        }

    private var fileChooserCallback: ValueCallback<Array<Uri>>? = null

    /**
     * Wraps a picked Uri in a one-element array. With no argument it sends null, which is how the
     * denied-permission and failed-launch paths end the request.
     */
    private fun handleFileChoseResult(uri: Uri? = null) {
        VoiceAssistantLogger.error(TAG, "handleFileChoseResult fileUri:$uri")
        fileChooserCallback?.onReceiveValue(uri?.let { arrayOf(it) })
    }

    private fun requestStoragePermission(callback: () -> Unit) {
        PermissionManager.getInstance().requestPermissions(PermissionChecker.getStoragePermissions()) { result, deniedList ->
            when (result) {
                true -> callback.invoke()
                else -> {
                    handleFileChoseResult()
                    ToastUtils2.showById(R.string.buffett_permission_accessphoto_denied_notic)
                }
            }
        }
    }

    class FileChooserContract : ActivityResultContract<Array<String>?, Uri?>() {

        /**
         * Image or video types open the matching MediaStore picker, and any other prefix opens an
         * openable GET_CONTENT chooser. Only that last branch applies function, so extra intent
         * setup is dropped for image and video.
         */
        private fun createMediaIntent(
            mineType: String,
            function: (Intent) -> Unit = {}
        ) = when (mineType.split(MIME_TYPE_SPLIT).firstOrNull()) {
            MIME_TYPE_IMAGE ->
                Intent(Intent.ACTION_PICK)
                    .setDataAndType(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        mineType,
                    )

            MIME_TYPE_VIDEO ->
                Intent(Intent.ACTION_PICK)
                    .setDataAndType(
                        MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                        mineType,
                    )

            else ->
                Intent(Intent.ACTION_GET_CONTENT)
                    .addCategory(Intent.CATEGORY_OPENABLE)
                    .setType(mineType)
                    .also(function)
        }

        override fun createIntent(context: Context, input: Array<String>?): Intent {
            // A file input without an accept attribute gives a single empty type.
            if (input.isNullOrEmpty() || input.all { it.isBlank() }) {
                return Intent(Intent.ACTION_GET_CONTENT)
                    .addCategory(Intent.CATEGORY_OPENABLE)
                    .setType(MIME_TYPE_ALL)
            }
            // A single type is used as given: "image/png" picks from MediaStore images with that
            // type, while "application/pdf" opens GET_CONTENT.
            if (input.size == 1) {
                return createMediaIntent(input[0])
            }
            val mineType =
                when (input.mapNotNull { it.split(MIME_TYPE_SPLIT).firstOrNull() }.distinct().singleOrNull()) {
                    MIME_TYPE_IMAGE -> MIME_TYPE_IMAGE_ALL
                    MIME_TYPE_VIDEO -> MIME_TYPE_VIDEO_ALL
                    else -> MIME_TYPE_ALL
                }
            return createMediaIntent(mineType) {
                it.putExtra(Intent.EXTRA_MIME_TYPES, input)
            }
        }

        /**
         * A Uri is returned only for RESULT_OK with a non-null intent. A cancelled or empty result
         * yields null.
         */
        override fun parseResult(resultCode: Int, intent: Intent?): Uri? {
            VoiceAssistantLogger.error(
                TAG,
                "FileChooserContract parseResult: resultCode=$resultCode, intent=$intent"
            )


            return (intent?.data)
                .takeIf { resultCode == Activity.RESULT_OK && intent != null }
        }

    }

    fun openFileChooser(mimeTypes: Array<String>?, callback: ValueCallback<Array<Uri>>) {
        VoiceAssistantLogger.error(TAG, "openFileChooser for mimeTypes: ${mimeTypes?.contentToString()}")
        fileChooserCallback = callback
        requestStoragePermission {
            // If launching throws, the page is still answered, with null, so the stored callback
            // is not left waiting.
            if (kotlin.runCatching { launcher.launch(mimeTypes) }.isFailure) {
                handleFileChoseResult()
            }
        }
    }
}

private const val MIME_TYPE_ALL = "*/*"
private const val MIME_TYPE_IMAGE = "image"
private const val MIME_TYPE_VIDEO = "video"

private const val MIME_TYPE_IMAGE_ALL = "image/*"
private const val MIME_TYPE_VIDEO_ALL = "video/*"
