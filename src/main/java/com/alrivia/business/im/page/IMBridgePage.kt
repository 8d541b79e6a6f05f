/*
 * Hosts the IM screen as a page: it swaps its context for the one from ContextOwner, sets up the
 * emotion, user and chat managers in onCreate, then in onViewCreated adds an IMContainerFragment
 * carrying the same jump parameter into its layout container. The layout inflater is cloned on
 * that swapped context, so views inflated here see it.
 */
package com.alrivia.business.im.page

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.alrivia.business.R
import com.alrivia.business.common.content.ContextOwner
import com.alrivia.business.im.EmotionManagerWrapper
import com.zenvivo.b2c.android.futures.apt2.SupportPage
import com.welvevik.services.UserInfoProvider
import com.welvevik.train.im.common.IMConfigurationManager
import com.welvevik.train.im.manager.ChatManager
import unnamed.HXIMClient
import unnamed.Logger18

@SupportPage(frameId = IMBridgePage.FRAME_ID, cbasId = "")
class IMBridgePage : Fragment() {
    private val logger = Logger18.ofDefault()
    override fun getContext(): Context? {
        val ctx = super.getContext()
        // Returns the ContextOwner context only while super reports a context, so before attach or
        // after detach this still yields null.
        return ctx?.let { ContextOwner.of(this@IMBridgePage).context }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EmotionManagerWrapper.init()
        // The current user is set before the configuration and chat managers are initialised;
        // those two steps are skipped when no context is available.
        HXIMClient.getInstance().setCurrentUser(UserInfoProvider.getUserIdOrLast())
        context?.let {
            IMConfigurationManager.init(it)
            ChatManager.init(it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.im_fragment_page, container, false)
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        // requireContext goes through the overridden getContext, so the clone uses the
        // ContextOwner context, and this throws if that context is null.
        return super.onGetLayoutInflater(savedInstanceState).cloneInContext(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logger.d(TAG, "onViewCreated ${UserInfoProvider.getUserIdOrLast()} ${arguments?.getParcelable<IMPageJumpParam>(KEY_IM_PARAM)}")
        val imContainerFragment = IMContainerFragment.newInstance(arguments?.getParcelable(KEY_IM_PARAM))
        try {
            childFragmentManager.beginTransaction()
                .add(R.id.fcv_container, imContainerFragment)
                .commit()
        } catch (e: Exception) {
            // A failed commit is only logged, and the container is then left empty.
            logger.w(TAG, "Fail to add imContainerFragment.", e)
        }
    }


    companion object {
        const val TAG = "IMBridgePage"
        const val FRAME_ID = 12222
        const val KEY_IM_PARAM = "imParam"
    }
}
