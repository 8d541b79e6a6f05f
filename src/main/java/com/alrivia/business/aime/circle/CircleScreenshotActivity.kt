/*
 * Hosts the circle-screenshot flow in a full-screen window with a transparent status bar. On
 * creation it applies the stored language, inflates the layout that holds the navigation host and
 * registers itself with KeyEventManager. It then opens either the guide or the drawing
 * destination, as AimeCircleService decides. On destroy it calls clear on KeyEventManager and
 * empties the screenshot kept by CircleScreenshotUtils, so that bitmap does not outlive the
 * activity.
 */
package com.alrivia.business.aime.circle

import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.alrivia.business.aime.AimeCircleService
import com.alrivia.business.aime.R
import com.alrivia.business.setting.language.LanguageRepository
import com.alrivia.business.setting.language.Languages
import unnamed.KeyEventManager

class CircleScreenshotActivity : AppCompatActivity(), KeyEventManager.KeyDownListener {

    companion object {
        private const val TAG = "CircleScreenshotActivity"
    }

    private fun getNavController(): NavController {
        // The cast throws unless the layout from setContentView has put a NavHostFragment under
        // this id, so this must run after onCreate inflates the layout.
        val host = supportFragmentManager.findFragmentById(R.id.fragment_nav_host) as NavHostFragment
        return host.navController
    }

    private fun navigate() {
        if (AimeCircleService.isCircleSelectGuideNeedShow()) {
            getNavController().navigate(R.id.nav_to_guide)
        } else {
            getNavController().navigate(R.id.nav_to_draw)
        }
    }

    private fun setStatusBar() {
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = Color.TRANSPARENT
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AimeCircleService.logger.d("AimeCircle", "copyResult success and bitmap != null")
        setStatusBar()
        // Runs before setContentView, so strings inflated with the layout use the applied
        // language.
        Languages.apply(this, LanguageRepository.of(this).language)
        setContentView(R.layout.aime_circle_screenshot_activity_layout)
        KeyEventManager.getInstance().register(this)
        navigate()
    }


    override fun onDestroy() {
        super.onDestroy()
        KeyEventManager.getInstance().clear()
        CircleScreenshotUtils.clearBitmap()
    }

    /**
     * Back always finishes the activity and returns true, which marks the key as handled.
     */
    override fun onKeyDownBack(keyCode: Int, event: KeyEvent?): Boolean {
        finish()
        return true
    }
}
