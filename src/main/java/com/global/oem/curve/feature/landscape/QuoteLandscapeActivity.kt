/*
 * Full-screen landscape host that applies the chosen language, installs QuoteLandscapeMainFragment
 * with parameters from the launching intent, and extends into display cutouts on API 28 and above.
 * It also pads the root layout on one side according to device rotation. The orientation listener
 * is created in onCreate, enabled in onResume and disabled in onPause, so it only reports while
 * the activity is in the foreground.
 */
package com.global.oem.curve.feature.landscape

import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.commitNow
import com.zenvivo.android.b2c.libandroid.wvb_curve.R

import unnamed.LanguageSwitcher
import unnamed.LocaleHelper
import unnamed.OrientationListener2
import unnamed.ServiceLocator

class QuoteLandscapeActivity : AppCompatActivity() {

    companion object

    private lateinit var landscapeMainFragment: QuoteLandscapeMainFragment

    private var orientationListener: OrientationListener2? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 应用当前语言设置
        LocaleHelper.setAppLocale(this, ServiceLocator.get(LanguageSwitcher::class.java)?.appLocale)
        ServiceLocator.get(LanguageSwitcher::class.java)?.changeLanguage(this)

        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        setContentView(R.layout.activity_quote_landscape)

        landscapeMainFragment = QuoteLandscapeMainFragment().apply {
            arguments = Bundle().apply {
                // Copies everything under the "CurveParams" extra into the fragment's arguments.
                putAll(intent.getBundleExtra("CurveParams"))
            }
        }
        // commitNow attaches the fragment synchronously, so it exists before the rest of onCreate
        // runs.
        supportFragmentManager.commitNow {
            replace(com.zenvivo.android.b2c.libandroid.wvb_curve.R.id.fragment_landscape_curve_container, landscapeMainFragment)
        }

        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)) {
            applyCutoutMode()
        }
        // Callbacks arriving before the root layout is found are ignored.
        orientationListener = OrientationListener2(this) { orientation ->
            val constraintLayout =
                this@QuoteLandscapeActivity.findViewById<ConstraintLayout>(
                    com.zenvivo.android.b2c.libandroid.wvb_curve.R.id.cl_landscape_root
                ) ?: return@OrientationListener2
            val horizontalPadding = resources.getDimensionPixelSize(com.zenvivo.android.b2c.libandroid.wvb_curve.R.dimen.dp_12)
            // At 90 degrees the dp_12 padding goes on the left, at 270 it goes on the right; any
            // other reading leaves the current padding unchanged.
            when (orientation) {
                90 -> constraintLayout.setPadding(horizontalPadding, 0, 0, 0)
                270 -> constraintLayout.setPadding(0, 0, horizontalPadding, 0)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        orientationListener?.enable()
    }

    override fun onPause() {
        super.onPause()
        orientationListener?.disable()
    }

    @RequiresApi(Build.VERSION_CODES.P)
    private fun applyCutoutMode() {
        window.attributes
            ?.apply {
                // Short-edge mode lets content draw into a cutout on the short edges; the
                // attributes are written back so the window applies the change.
                layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            }
            ?.also {
                window.attributes = it
            }
    }
}
