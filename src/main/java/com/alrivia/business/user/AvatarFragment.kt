/*
 * Shows the signed-in user's avatar in a toolbar slot, with an optional decoration image over it
 * and a pulsing ring. A LiveData flag in MessageStatus starts or stops the pulse. On each resume
 * the avatar and decoration are redrawn from the account model. If only a nickname image exists, a
 * token refresh, then a user-data request, then another redraw follow. A tap clears the status
 * flag, records two tracking events and dispatches a navigation action.
 */
package com.alrivia.business.user

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.TextUtils
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.alrivia.business.account.message.MessageStatus
import com.alrivia.business.common.managers.LogoWrapperConfigManager
import com.alrivia.business.common.managers.SimRequestManager
import com.alrivia.business.quote.ContextOwner
import com.galvotro.alrivia.GalvoTroManager
import com.bumptech.glide.Glide
import com.evtanix.middleware.MiddlewareProxy
import unnamed.CbasReporter4
import unnamed.CbasTracker
import unnamed.GotoFrameAction
import unnamed.Logger18
import unnamed.RefreshCallback
import unnamed.TokenRefreshManager

class AvatarFragment : Fragment(com.ellevik.stockscreener.R.layout.user_fragment_avatar) {
    companion object {
        private const val TAG = "AvatarFragment"
    }

    private val logger = Logger18.ofDefault()
    private var avatarIV: ImageView? = null
    private var circleIV: View? = null
    private var decorationIV: ImageView? = null

    private var animatorSet: AnimatorSet? = null

    /**
     * Builds a new animator on every read. With values 1→0 the alpha is 1 minus the interpolated
     * fraction: AlphaInterpolator gives 1 in the first second, so the ring is hidden, then at 1.5
     * s it gives 0.5 and alpha is 0.5, fading to 0 at 2 s.
     */
    private val circleAlphaAnimator: ObjectAnimator
        get() {
            return ObjectAnimator.ofFloat(
                circleIV,
                "alpha",
                1.0f,
                0.0f
            ).apply {
                duration = 2000
                repeatMode = ObjectAnimator.RESTART
                repeatCount = ObjectAnimator.INFINITE
                interpolator = AlphaInterpolator()
            }
        }

    private fun getCircleScaleAnimator(propertyName: String): ObjectAnimator {
        return ObjectAnimator.ofFloat(
            circleIV,
            propertyName,
            1f,
            1.2f
        ).apply {
            duration = 2000
            repeatMode = ObjectAnimator.RESTART
            repeatCount = ObjectAnimator.INFINITE
            interpolator = ScaleInterpolator()
        }
    }

    /**
     * Grows the avatar from 0.8 to 1 in one second and back in the next, so one full swing matches
     * the ring's two-second cycle.
     */
    private fun getScaleAnimator(propertyName: String): ObjectAnimator {
        return ObjectAnimator.ofFloat(
            avatarIV,
            propertyName,
            0.8f,
            1f
        ).apply {
            duration = 1000
            repeatMode = ObjectAnimator.REVERSE
            repeatCount = ObjectAnimator.INFINITE
        }
    }

    /**
     * Delegates to ContextOwner for this fragment instead of the host-provided context, so every
     * getContext call here, Glide included, uses that context.
     */
    override fun getContext(): Context {
        return ContextOwner.of(this).getContext()
    }

    fun navigateToUserCenterFragment() {
        MessageStatus.doneClickAvatar()

        CbasTracker.trackBasic("usercenter")

        CbasReporter4.getInstance()
            .trackClick("mob_quotes_pageTop_userCenter")

        // Flags ask for a fresh page that is pushed straight onto the stack and replaces the old
        // one.
        val action = GotoFrameAction(1, 11913).apply {
            navigationIndex = 5
            forceCreateNewPage = true
            isAddToStackDirect = true
            isReplaceOld = true
        }
        MiddlewareProxy.executorAction(action)

    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        // 使用 ContextOwner 提供的 context 加载布局
        val context = ContextOwner.of(this).ensureContext(this)
        // Cloning keeps the inflater's existing setup and only swaps the context that views are
        // inflated with.
        return super.onGetLayoutInflater(savedInstanceState).cloneInContext(context)
    }

    override fun onResume() {
        super.onResume()

        // Both refreshes need the views found in onViewCreated; before that, the null-safe view
        // fields make them do nothing.
        updateUserInfo()
        updateAvatarWrapper()
        val cloudAccountModel = GalvoTroManager.getInstance().getUserModel()
        // An empty Base64 avatar with a nickname image present triggers a token refresh, then a
        // user-data fetch, then a redraw; the refresh result and exception are ignored, so the
        // fetch runs either way.
        if (TextUtils.isEmpty(cloudAccountModel.avatar) && !TextUtils.isEmpty(cloudAccountModel.nickImg)) {
            TokenRefreshManager
                .addCallback(object : RefreshCallback {
                    override fun onRefreshCallback(result: Boolean, exception: Exception?) {
                        SimRequestManager.requestUserData(object : SimRequestManager.Callback {
                            override fun onSucceed() {
                                updateUserInfo()
                            }

                            override fun onFailed(msg: String?) {
                                Users.logger().w(TAG, msg ?: "")
                            }
                        })
                    }
                })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        avatarIV = view.findViewById(com.alrivia.business.R.id.iv_avatar)
        circleIV = view.findViewById(com.ellevik.stockscreener.R.id.iv_circle)
        decorationIV = view.findViewById(com.alrivia.business.ad.R.id.iv_decoration)
        // Tied to viewLifecycleOwner so updates stop when the view is destroyed; true rebuilds the
        // pulse, false ends it.
        MessageStatus.liveAvaStatus.observe(viewLifecycleOwner) {
            if (it) {
                // Ending the previous set first keeps repeated true values from stacking several
                // infinite animations on the same views.
                animatorSet?.end()
                animatorSet = AnimatorSet()
                animatorSet?.play(getScaleAnimator("scaleX"))
                    ?.with(getScaleAnimator("scaleY"))
                    ?.with(getCircleScaleAnimator("scaleX"))
                    ?.with(getCircleScaleAnimator("scaleY"))
                    ?.with(circleAlphaAnimator)
                animatorSet?.start()
            } else {
                animatorSet?.end()
            }
        }

        avatarIV?.setOnClickListener {
            navigateToUserCenterFragment()
        }
    }

    override fun onDestroyView() {
        // Cancels the infinite animators before the views they target are released.
        animatorSet?.cancel()
        animatorSet = null
        super.onDestroyView()
    }

    fun updateAvatarWrapper() {
        decorationIV?.also {
            val wrapperUrl = LogoWrapperConfigManager.avatarWrapper
            // No configured URL hides the decoration view entirely instead of leaving a stale
            // image.
            if (TextUtils.isEmpty(wrapperUrl)) {
                it.visibility = View.GONE
            } else {
                it.visibility = View.VISIBLE
                Glide.with(this)
                    .load(wrapperUrl)
                    .into(it)
            }
        }
    }

    fun updateUserInfo() {
        // The Base64 avatar is shown only when it is non-empty and the user is logged in;
        // otherwise the default user icon is used.
        if (!TextUtils.isEmpty(
                (GalvoTroManager.getInstance()
                    .getUserModel().avatar)
            )
            && GalvoTroManager.getInstance()
                .isLogin()
        ) {
            val decode = Base64.decode(
                GalvoTroManager.getInstance().getUserModel().avatar,
                Base64.DEFAULT
            )
            // decodeByteArray returns null for bytes it cannot decode, which clears the image;
            // invalid Base64 text makes Base64.decode throw instead.
            avatarIV?.setImageBitmap(BitmapFactory.decodeByteArray(decode, 0, decode.size))
        } else {
            avatarIV?.setImageResource(com.ellevik.stockscreener.R.drawable.quote_toolbar_ic_user)
        }
    }
}
