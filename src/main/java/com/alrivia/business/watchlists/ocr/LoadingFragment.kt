/*
 * Plays a looping loading animation: a progress view that widens from 1% to full width every five
 * seconds, and four star views that pulse in scale with staggered starts. The animators start in
 * onStart and are cancelled in onStop. This relies on onViewCreated having bound the views first,
 * which the fragment lifecycle runs before onStart.
 */
package com.alrivia.business.watchlists.ocr

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.ellevik.stockscreener.R

class LoadingFragment : Fragment(R.layout.watchlist_ocr_fragment_loading) {

    private lateinit var progressView: View
    private lateinit var star0: View
    private lateinit var star1: View
    private lateinit var star2: View
    private lateinit var star3: View
    private var mAnimator: ObjectAnimator? = null
    /**
     * Keeps each star's two animators so that stopProgressAnimator can cancel them. It is cleared
     * after cancelling, so every onStart begins with an empty list.
     */
    private val mStartAnimators: MutableList<ObjectAnimator> = ArrayList<ObjectAnimator>()

    private fun genStarAnimator(target: View, delay: Long) {
        val animator = ObjectAnimator.ofFloat(target, "scaleX", 0.01f, 1f)
        animator.duration = 2000
        animator.repeatCount = ObjectAnimator.INFINITE
        // With delays of 0, 800, 1600 and 2400 ms over a 2000 ms cycle, the stars pulse out of
        // step. The delay applies only before the first cycle, not before each repeat.
        animator.startDelay = delay
        animator.start()
        val animator1 = ObjectAnimator.ofFloat(target, "scaleY", 0.01f, 1f)
        animator1.duration = 2000
        animator1.repeatCount = ObjectAnimator.INFINITE
        animator1.startDelay = delay
        animator1.start()
        mStartAnimators.add(animator)
        mStartAnimators.add(animator1)
    }

    private fun startProgressAnimator() {
        mAnimator = ObjectAnimator.ofFloat(progressView, "scaleX", 0.01f, 1f)
        mAnimator!!.duration = 5000
        mAnimator!!.repeatCount = ObjectAnimator.INFINITE
        mAnimator!!.start()
        genStarAnimator(star0, 0)
        genStarAnimator(star1, 800)
        genStarAnimator(star2, 1600)
        genStarAnimator(star3, 2400)
    }

    private fun stopProgressAnimator() {
        // mAnimator keeps the cancelled instance; the next onStart replaces it.
        mAnimator?.cancel()
        for (animator in mStartAnimators) {
            animator.cancel()
        }
        mStartAnimators.clear()
    }

    override fun onStart() {
        super.onStart()

        startProgressAnimator()
    }

    override fun onStop() {
        super.onStop()

        stopProgressAnimator()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        progressView = view.findViewById(R.id.view_progressBar)
        star0 =  view.findViewById(R.id.iv_ocr_star0)
        star1 =  view.findViewById(R.id.iv_ocr_star1)
        star2 =  view.findViewById(R.id.iv_ocr_star2)
        star3 =  view.findViewById(R.id.iv_ocr_star3)
    }
}
