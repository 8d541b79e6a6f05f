/*
 * Drives the circle-select flow: per-user guide flags in the default MMKV store, a screenshot of
 * the current activity, and the handling of the returned result. screenshotAndJumpToCircleSelect
 * copies the first child of the window's root view. Only when CircleScreenshotUtils.currentBitmap
 * is set does it start CircleScreenshotActivity for result with REQUEST_CODE_AIME_CIRCLE.
 * startAimeCircleDialog expects a CircleResult under KEY_AIME_CIRCLE_RESULT_MAP in the intent it
 * is given. It then opens the circle dialog with a login check after 200 ms.
 */
package com.alrivia.business.aime

import android.content.Intent
import android.view.PixelCopy
import android.view.ViewGroup
import com.alrivia.business.aime.circle.CircleScreenshotActivity
import com.alrivia.business.aime.circle.CircleScreenshotUtils
import com.alrivia.business.aime.circle.model.CircleResult
import com.alrivia.business.aime.debug.AimeLogger
import com.alrivia.business.aime.support.Prompts
import com.alrivia.business.user.Users
import unnamed.HandlerUtils
import unnamed.Logger18
import unnamed.MmkvManager
import unnamed.ServiceLocator
import unnamed.WebHostBridge

object AimeCircleService {

    const val TAG = "AimeCircle"
    const val REQUEST_CODE_AIME_CIRCLE = 16
    const val KEY_AIME_CIRCLE_RESULT_MAP = "aimeCircleResultMap"

    private const val MMKV_KEY_NEED_SHOW_CIRCLE_SELECT_GUIDE = "aime_need_show_circle_select_guide"
    private const val AIME_NEED_SHOW_PROMPT_CIRCLE_SELECT_GUIDE =
        "aime_need_show_prompt_circle_select_guide"

    val logger: Logger18 = Logger18.ofDefault()

    /**
     * Guide flags are keyed as the flag name, "_" and the current user id, so each user has their
     * own flag. A missing key reads true, so the guide shows until the matching save writes false.
     */
    @JvmStatic
    fun isCircleSelectGuideNeedShow(): Boolean {
        val userId: String = Users.getUserId()
        return MmkvManager.getInstance().defaultMmkv
            .getBoolean("${MMKV_KEY_NEED_SHOW_CIRCLE_SELECT_GUIDE}_$userId", true)
    }

    @JvmStatic
    fun isPromptCircleSelectGuideNeedShow(): Boolean {
        val userId: String = Users.getUserId()
        return MmkvManager.getInstance().defaultMmkv
            .getBoolean("${AIME_NEED_SHOW_PROMPT_CIRCLE_SELECT_GUIDE}_$userId", true)
    }

    /**
     * Writes false under the same per-user key that isCircleSelectGuideNeedShow reads; the user id
     * is read at call time.
     */
    @JvmStatic
    fun saveCircleSelectGuideNeedShowed() {
        val userId: String = Users.getUserId()
        MmkvManager.getInstance().defaultMmkv
            .putBoolean("${MMKV_KEY_NEED_SHOW_CIRCLE_SELECT_GUIDE}_$userId", false)
    }

    /**
     * Stores false under the key read by isPromptCircleSelectGuideNeedShow, so that check returns
     * false for this user afterwards.
     */
    @JvmStatic
    fun savePromptCircleSelectGuideNeedShow() {
        val userId: String = Users.getUserId()
        MmkvManager.getInstance().defaultMmkv
            .putBoolean("${AIME_NEED_SHOW_PROMPT_CIRCLE_SELECT_GUIDE}_$userId", false)
    }


    @JvmStatic
    fun screenshotAndJumpToCircleSelect() {
        HandlerUtils.post {
            // Each early exit uses return@post, so a missing activity or view ends the posted
            // block with only a log line.
            val activity = service.getCurrentActivity() ?: run {
                logger.i(TAG, "screenshotAndJumpToCircleSelect -> activity is null")
                return@post
            }

            // Child 0 of the decor view's root is the area captured; a root that is not a
            // ViewGroup, or has no children, gives null.
            val contentView = activity.window?.decorView?.rootView?.let {
                (it as? ViewGroup)?.getChildAt(0)
            }
            if (contentView == null) {
                logger.i(TAG, "screenshotAndJumpToCircleSelect -> view is null")
                return@post
            }

            CircleScreenshotUtils.takeOverlayScreenshot(
                activity.window,
                contentView
            ) { copyResult ->
                if (copyResult == PixelCopy.SUCCESS) {
                    if (CircleScreenshotUtils.currentBitmap != null) {
                        logger.d(TAG, "copyResult success and bitmap != null")
                        val intent = Intent(activity, CircleScreenshotActivity::class.java)
                        // The result returns to this activity under request code 16, and
                        // overridePendingTransition(0, 0) turns off the transition animation.
                        activity.startActivityForResult(intent, REQUEST_CODE_AIME_CIRCLE)
                        activity.overridePendingTransition(0, 0)
                    } else {
                        logger.i(TAG, "screen shot failed")
                    }
                }
            }
        }
    }


    @JvmStatic
    fun startAimeCircleDialog(intent: Intent?) {
        // A null intent, a missing extra or an extra that is not a CircleResult ends silently, and
        // null result fields become empty strings.
        intent ?: return
        try {
            val alriviaCircleResult =
                intent.getSerializableExtra(KEY_AIME_CIRCLE_RESULT_MAP) as? CircleResult
                    ?: return
            val query = alriviaCircleResult.query ?: ""
            val fileName = alriviaCircleResult.fileName ?: ""
            val fileUrl = alriviaCircleResult.url ?: ""
            // The dialog is opened 200 ms later with type "image" and 1. Only exceptions raised
            // while reading the extra are caught here, not those inside the delayed block.
            HandlerUtils.postDelayed({
                Prompts.showCircleAimeWithLoginCheck(
                    query, fileName, fileUrl, "image", 1
                )
            }, 200L)
        } catch (e: Exception) {
            AimeLogger.e("startAimeCircleDialog", e)
        }
    }

    /**
     * Resolved on first use, so the locator is queried only when a screenshot is first requested.
     */
    private val service: WebHostBridge by lazy {
        ServiceLocator.getService(WebHostBridge::class.java)
    }
}
