/*
 * Lets the user pick images through the system photo picker and hands their URIs back to the
 * caller. onCreate reads maxChooseCount and launches either the single-image or the multi-image
 * contract. Each launcher's callback puts the URIs in a "resultList" extra with RESULT_OK, or
 * finishes without setting a result when nothing came back.
 */
package com.evtanix.android.photopicker

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity

class AlbumPickerActivity : AppCompatActivity() {

    /**
     * Lazy, so registration happens on first use inside onCreate; registering after the activity
     * is STARTED throws.
     */
    private val pickImageLauncher by lazy {
        registerForActivityResult(PicResultContract.PickImage()) { uri ->
            uri?.let {
                setResultAndFinish(listOf(it))
            } ?: run {
                finish()
            }
        }
    }

    private var maxChooseCount = 1

    private val pickImagesLauncher by lazy {
        registerForActivityResult(PicResultContract.PickImages()) { list ->
            if (list.isEmpty()) {
                finish()
            } else {
                setResultAndFinish(list)
            }
        }
    }

    fun fitWindow(){
        window?.let {
            //设置沉浸式
            it.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            it.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN.or(View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
            it.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        maxChooseCount = intent.getIntExtra("maxChooseCount", 1)
        fitWindow()
            // Above 1, the multi-picker opens with that value as its cap. A value of 1, 0 or
            // below, or a missing extra, falls back to a single pick.
            if (maxChooseCount > 1) {
                launchMultiImagePicker()
            } else {
                launchSingleImagePicker()
            }
    }

    private fun setResultAndFinish(result: List<Uri>) {
        val intent = Intent()
        intent.putParcelableArrayListExtra("resultList", ArrayList(result))
        setResult(RESULT_OK, intent)
        finish()
    }

    private fun launchSingleImagePicker() {
        pickImageLauncher.launch(null)
    }

    private fun launchMultiImagePicker() {
        pickImagesLauncher.launch(maxChooseCount)
    }

    companion object
}
