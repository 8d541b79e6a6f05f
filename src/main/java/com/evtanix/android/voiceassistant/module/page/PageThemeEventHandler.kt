/*
 * Applies look-and-feel events to the voice assistant view. "statusBarMode" toggles light
 * status-bar icons on the root view, and "background" sets a parsed color as the view's
 * background. Both changes are queued with MainThreadHandler.postAction.
 */
package com.evtanix.android.voiceassistant.module.page

import android.annotation.TargetApi
import android.graphics.Color
import android.os.Build
import android.view.View
import com.evtanix.android.voiceassistant.ui.VoiceAssistantView
import org.json.JSONObject
import unnamed.MainThreadHandler
import unnamed.StandardEventHandler

class PageThemeEventHandler(
    val view: VoiceAssistantView
) : StandardEventHandler() {

    @TargetApi(Build.VERSION_CODES.M)
    private fun setLightStatusBar(light: Boolean) {
        val decorView = view.rootView ?: return
        // Only the light-status-bar bit changes: OR sets it and AND with its inverse clears it, so
        // every other system UI flag is kept.
        decorView.systemUiVisibility = if (light) {
            decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }

    override fun handleStandardEvent(type: String, data: JSONObject?): Boolean {
        when (type) {
            "statusBarMode" -> {
                data ?: return false

                // optBoolean yields false when the key is missing, which clears the light flag.
                val light = data.optBoolean("isLightMode")

                MainThreadHandler.postAction {
                    setLightStatusBar(light)
                }
            }
            "background" -> {
                data ?: return false

                val backgroundColor = data.optString("backgroundColor")

                MainThreadHandler.postAction {
                    // Color.parseColor throws on a missing or malformed string; runCatching drops
                    // that error and the background stays unchanged.
                    runCatching { Color.parseColor(backgroundColor) }
                        .onSuccess {
                            view.setBackgroundColor(it)
                        }
                }
            }
            else -> return false
        }

        return true
    }

}
