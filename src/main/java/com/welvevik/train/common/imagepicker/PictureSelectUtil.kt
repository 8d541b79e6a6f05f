package com.welvevik.train.common.imagepicker

import android.graphics.Bitmap
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.atomic.AtomicInteger

/**
 * Picks one picture for a page: from the gallery (the system content picker) or from the camera
 * (its preview bitmap, saved as a JPEG in the cache). The chosen picture's Uri goes to the
 * callback; a cancel calls nothing.
 */
class PictureSelectUtil(private val activity: FragmentActivity) {

    interface OnCallback {
        fun onCallback(uri: Uri)
    }

    private var fromCamera = false
    private var callback: OnCallback? = null

    fun gallery(): PictureSelectUtil = apply { fromCamera = false }

    fun camera(): PictureSelectUtil = apply { fromCamera = true }

    fun setCallback(callback: OnCallback): PictureSelectUtil = apply { this.callback = callback }

    /**
     * Opens the picker. With multiple (gallery only) several pictures may be chosen, and the
     * callback is called for each.
     */
    fun select(multiple: Boolean) {
        when {
            fromCamera -> launch(ActivityResultContracts.TakePicturePreview(), null) { bitmap ->
                bitmap?.let { save(it) }?.let { callback?.onCallback(it) }
            }
            multiple -> launch(ActivityResultContracts.GetMultipleContents(), IMAGE) { uris ->
                uris?.forEach { callback?.onCallback(it) }
            }
            else -> launch(ActivityResultContracts.GetContent(), IMAGE) { uri ->
                uri?.let { callback?.onCallback(it) }
            }
        }
    }

    private fun save(bitmap: Bitmap): Uri? = runCatching {
        val dir = File(activity.cacheDir, "camera").apply { mkdirs() }
        val file = File(dir, "${System.currentTimeMillis()}.jpg")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        Uri.fromFile(file)
    }.getOrNull()

    /**
     * Registers a one-shot launcher under its own key (the page may already be started), and
     * unregisters it on the result or when the activity is destroyed.
     */
    private fun <I, O> launch(contract: ActivityResultContract<I, O>, input: I, onResult: (O?) -> Unit) {
        val key = "picture_select#" + requestCode.getAndIncrement()
        var launcher: ActivityResultLauncher<I>? = null
        val observer = object : LifecycleEventObserver {
            override fun onStateChanged(source: androidx.lifecycle.LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    launcher?.unregister()
                    activity.lifecycle.removeObserver(this)
                }
            }
        }
        activity.lifecycle.addObserver(observer)
        launcher = activity.activityResultRegistry.register(key, contract) { result ->
            launcher?.unregister()
            activity.lifecycle.removeObserver(observer)
            onResult(result)
        }
        launcher.launch(input)
    }

    private companion object {
        const val IMAGE = "image/*"
        val requestCode = AtomicInteger()
    }
}
