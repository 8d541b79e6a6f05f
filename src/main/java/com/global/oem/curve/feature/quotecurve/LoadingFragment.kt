/*
 * Full-screen loading spinner that rotates its root view continuously while the view exists. The
 * layout inflater and context come from a proxy inflater and LanguageUtil.
 */
package com.global.oem.curve.feature.quotecurve

import android.animation.ObjectAnimator
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.fragment.app.Fragment
import com.zenvivo.android.b2c.libandroid.wvb_curve.databinding.WvbCurveLoadingFragmentBinding
import unnamed.LanguageUtil
import androidx.fragment.app.getProxyLayoutInflater

class LoadingFragment : Fragment() {

    private var rotationAnimator: ObjectAnimator? = null

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        return getProxyLayoutInflater()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = WvbCurveLoadingFragmentBinding.inflate(inflater, container, false)
        // Spins the root view 0 to 360 degrees once per 1000 ms, repeating forever at constant
        // speed.
        rotationAnimator = ObjectAnimator.ofFloat(view.root, "rotation", 0f, 360f).apply {
            duration = 1000
            repeatCount = ObjectAnimator.INFINITE
            interpolator = LinearInterpolator()
            start()
        }
        return view.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the infinite animation so it does not keep running on a destroyed view.
        rotationAnimator?.cancel()
    }

    override fun getContext(): Context? {
        // Any code that reads this fragment's context gets the result of
        // LanguageUtil.applyLanguage instead of the host context.
        return LanguageUtil.applyLanguage(this)
    }

}
