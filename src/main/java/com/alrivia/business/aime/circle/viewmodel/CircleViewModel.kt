/*
 * Uploads a screenshot held in `screenshotBitmap` and reports the outcome through two LiveData
 * fields. The caller sets the bitmap, then calls `uploadBitmap`. That call saves a scaled copy to
 * a file, sends it through `CircleFileUploadRepository` and publishes the file name and URL.
 * `isUploading` blocks a second upload while one is in flight. The held `disposable` is disposed
 * in `onCleared`, which cancels a pending upload.
 */
package com.alrivia.business.aime.circle.viewmodel

import android.graphics.Bitmap
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.alrivia.business.aime.circle.repository.CircleFileUploadRepository
import com.alrivia.business.user.Users
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import unnamed.FileUtils4
import unnamed.Logger18
import unnamed.ServiceLocator
import unnamed.WebHostBridge

class CircleViewModel : ViewModel() {

    companion object {
        private const val TAG = "CircleViewModel"

        @JvmStatic
        fun of(fragment: Fragment): CircleViewModel {
            // Scoped to the fragment, so repeated calls with the same fragment return the same
            // instance.
            return ViewModelProvider(fragment).get(CircleViewModel::class.java)
        }
    }

    private val logger: Logger18 = Logger18.ofDefault()
    /**
     * Resolved on first use inside `uploadBitmap`, not at construction.
     */
    private val service by lazy { ServiceLocator.getService(WebHostBridge::class.java) }

    /*
        Pair.first 图片名称
        Pair.second 图片在云端的可用url
     */
    val uploadResult: MutableLiveData<Pair<String, String>> = MutableLiveData()
    /**
     * Set to true on every failure path, including a call with no bitmap or while an upload is
     * still running.
     */
    val uploadFailed: MutableLiveData<Boolean> = MutableLiveData()

    private var disposable: Disposable? = null
    var screenshotBitmap: Bitmap? = null

    /**
     * Volatile so a write from the RxJava callback is seen by later callers; only this class can
     * change it.
     */
    @get:JvmName("isUploading")
    @Volatile
    var isUploading = false
        private set

    override fun onCleared() {
        super.onCleared()
        // Disposing stops a pending upload from posting to LiveData after the ViewModel is gone.
        disposable?.dispose()
        disposable = null
    }

    fun uploadBitmap() {
        // The flag is set before the work starts, so a second call before completion falls into
        // the else branch and reports failure.
        if (null != screenshotBitmap && !isUploading) {
            isUploading = true
            //目标尺寸 800x800，质量 50
            val file = service.saveBitmapToTargetSize(screenshotBitmap!!, "temp_circle", 800, 800, 50)
            // A null file means saving failed, so the flag is reset here, otherwise no later
            // upload could start.
            if (null == file) {
                isUploading = false
                uploadFailed.value = true
            } else {
                // The millisecond timestamp gives each upload a distinct name, for example
                // 12345.png.
                val uploadFileName = System.currentTimeMillis().toString() + ".png"
                // Upload runs on the IO scheduler; both callbacks run on the main thread, so
                // `value` and `postValue` are both usable there.
                disposable = CircleFileUploadRepository.uploadFile(
                    "HX_OSS", "image/aimeCircle/" + Users.getUserId(), "aime-analyze-img", uploadFileName, file
                ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({
                    isUploading = false
                    // A null or empty URL counts as failure even though the call completed.
                    if (it.isNullOrEmpty()) {
                        uploadFailed.postValue(true)
                    } else {
                        logger.d(TAG, "uploadBitmap:it = $it")
                        uploadResult.value = Pair(uploadFileName, it!!)
                        // The temp file is deleted only on success.
                        FileUtils4.deleteFile(file)
                    }
                }) {
                    isUploading = false
                    uploadFailed.postValue(true)
                    logger.e(TAG, "uploadBitmap failed! msg = " + it.message, it)
                }
            }
        } else {
            uploadFailed.value = true
        }
    }
}
