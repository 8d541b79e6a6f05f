/*
 * Opens the Android 13+ system photo picker for one image and reports either the picked Uri or a
 * no-selection signal through the two constructor callbacks. Each pickImage call registers a new
 * launcher on the activity's result registry under a unique key and launches it at once. That
 * launcher is unregistered when its result arrives, or when the activity is destroyed first. The
 * activity is held only weakly, so pickImage does nothing once it is gone.
 */
package com.welvevik.train.common.imagepicker

import android.net.Uri
import android.os.Build
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.annotation.RequiresApi
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicInteger

@RequiresApi(Build.VERSION_CODES.TIRAMISU)
class MediaPickerAbove33(
    activity: ComponentActivity,
    private val onMediaPicked: (Uri) -> Unit,
    private val onNoMediaPicked: () -> Unit
) {
    private val activityRef = WeakReference(activity)
    private val pickMediaLauncher by
        lazy {
            val activity = activityRef.get()
            activity?.registerForActivityResult(PicResultContract.PickImage()) {
                it?.let(onMediaPicked) ?: onNoMediaPicked()
            }
        }
    /**
     * Supplies the key suffix: the first request in this picker uses 0, the next 1, and so on, so
     * its pending requests get distinct keys.
     */
    private val nextLocalRequestCode = AtomicInteger()

    /**
     * Registers on activityResultRegistry directly instead of through registerForActivityResult,
     * so registration is not limited to before the activity starts.
     */
    private fun <I, O> ComponentActivity.startContractForResult(contract: ActivityResultContract<I, O>, input: I, callback: ActivityResultCallback<O>) {
        val key = "activity_rq_for_result#" + nextLocalRequestCode.getAndIncrement()
        val activity = this
        val activityResultRegistry = activity.activityResultRegistry
        var launcher: ActivityResultLauncher<I>? = null
        // Cleans up if the activity is destroyed before a result comes back.
        val lifecycleEventObserver = object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (Lifecycle.Event.ON_DESTROY == event) {
                    launcher?.unregister()
                    activity.lifecycle.removeObserver(this)
                }
            }
        }
        activity.lifecycle.addObserver(lifecycleEventObserver)
        // launcher is a var declared first so this callback can unregister itself, making each
        // registration single-use before the result is delivered.
        launcher = activityResultRegistry.register(key, contract) {
            launcher?.unregister()
            activity.lifecycle.removeObserver(lifecycleEventObserver)
            callback.onActivityResult(it)
        }
        launcher.launch(input)
    }


    fun pickImage() {
        val activity = activityRef.get() ?: return
        activity.startContractForResult(PicResultContract.PickImage(), null) {
            // A null Uri, such as when the user backs out, goes to onNoMediaPicked.
            it?.let(onMediaPicked) ?: onNoMediaPicked()
        }
    }
}
