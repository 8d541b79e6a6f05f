/*
 * A test screen that hosts child pages in a container view and offers buttons to switch the theme,
 * open a message summary, cycle through conversations and go back. Each navigation sets a pending
 * flag before RouterUtils.navigate is called. The back stack listener later reads that flag to cap
 * the page below at STARTED after a push, or to lift the primary navigation fragment back to
 * RESUMED after a pop. On a theme change, a snapshot of the window fades out over the content
 * while colours and images are reapplied underneath.
 */
package com.welvevik.train

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import com.evtanix.android.stocktrain.chat.databinding.TgChatFragmentTestBinding
import com.zenvivo.b2c.android.futures.apt2.SupportPage
import com.welvevik.services.ThemeProvider
import com.welvevik.train.fragment.BaseFragment
import com.welvevik.train.im.common.IMConfigurationManager
import com.welvevik.train.im.fragment.IMGroupChatPage
import com.welvevik.train.im.fragment.IMPrivateChatFragment
import com.welvevik.train.im.fragment.MessageSummaryFragment
import com.welvevik.train.im.manager.ChatManager
import com.welvevik.train.im.manager.ConversationCenter
import com.welvevik.train.im.manager.extension.isGroup
import com.welvevik.train.utils.RouterUtils
import com.welvevik.util.Log
import com.welvevik.viewbindingdelegate.viewBinding
import unnamed.ColorRes2
import unnamed.DrawableResourceIds2
import unnamed.LayoutIds5
import unnamed.ViewIds6

@SupportPage(cbasId = "TestFragment", frameId = 9998)     // 做测试
class TestFragment : BaseFragment(), FragmentManager.OnBackStackChangedListener {

    /**
     * Set just before a navigation from this screen so the next back stack change is handled as a
     * push; cleared when that change is handled.
     */
    private var isPendingAddToBackStackOperation = false
    /**
     * Set after popBackStack so the next back stack change is handled as a pop; if both flags are
     * set, the push flag is checked first.
     */
    private var isPendingPopBackStackOperation = false

    private val binding: TgChatFragmentTestBinding by viewBinding()

    /**
     * Position in the conversation list for the next-conversation button; it wraps to 0 once it
     * reaches the list size.
     */
    private var index = 0

    /**
     * Returns a copy of the view's drawing cache, or null when no cache could be built.
     */
    private fun getCacheBitmap(view: View): Bitmap? {
        view.isDrawingCacheEnabled = true
        view.buildDrawingCache(true)
        var bitmap: Bitmap? = view.drawingCache
        bitmap?.let {
            // The copy is taken before the cache is disabled, because disabling the cache releases
            // the cached bitmap.
            bitmap = Bitmap.createBitmap(it)
            view.isDrawingCacheEnabled = false
        }
        return bitmap
    }

    /**
     * Covers the decor view with a full-size snapshot of its current pixels and fades it to
     * transparent over 200 ms, so the recolouring underneath looks like a cross-fade; returns
     * without effect if there is no decor view or no snapshot.
     */
    private fun showAnimation() {
        val group = requireActivity().window?.decorView as? ViewGroup ?: return
        val cacheBitmap = getCacheBitmap(group) ?: return
        val view = View(context)
        view.setBackgroundDrawable(BitmapDrawable(view.resources, cacheBitmap))
        group.addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        view.animate().alpha(0f).setDuration(200).setListener(
            object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    // Removing the overlay at the end stops snapshots from piling up over repeated
                    // theme changes.
                    group.removeView(view)
                }
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(LayoutIds5.tg_chat_fragment_test, container, false)

    override fun onThemeChange() {
        // The snapshot must be taken before setColorAndImg runs so the overlay still shows the old
        // colours.
        showAnimation()
        setColorAndImg()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setColorAndImg()
        super.onViewCreated(view, savedInstanceState)
        // Pushes and pops in the child manager reach onBackStackChanged through this registration.
        childFragmentManager.addOnBackStackChangedListener(this)
        binding.switchThemeButton.setOnClickListener {
            ThemeProvider.changeMode()
        }

        binding.messageSummaryButton.setOnClickListener {
            // Set before navigating so the back stack change this triggers is handled as a push.
            isPendingAddToBackStackOperation = true
            RouterUtils.navigate(
                childFragmentManager,
                ViewIds6.fl_container,
                MessageSummaryFragment()
            )
            val context = context ?: return@setOnClickListener
            IMConfigurationManager.init(requireContext())
            ChatManager.init(requireContext())
        }

        binding.nextConversationButton.setOnClickListener {
            val conversationList = ConversationCenter.getConversationList(requireContext()) ?: return@setOnClickListener
            if (conversationList.isEmpty()) return@setOnClickListener
            // Example: with 3 conversations and index 3, index resets to 0, conversation 0 opens
            // and index becomes 1; this also covers a list that has shrunk since the last click.
            if (index >= conversationList.size ) {
                index = 0
            }
            val conversation = conversationList[index++]
            // Group conversations open the group page and all others open the private chat page;
            // the conversation's cid is passed to navigate.
            val conversationFragment = if (conversation.isGroup) {
                IMGroupChatPage()
            } else {
                IMPrivateChatFragment()
            }
            isPendingAddToBackStackOperation = true
            RouterUtils.navigate(
                childFragmentManager,
                ViewIds6.fl_container,
                conversationFragment,
                conversation.cid
            )
        }

        binding.backButton.setOnClickListener {
            // Popping after state is saved would throw, so the click is ignored then, and also
            // when the back stack is empty.
            if (!childFragmentManager.isStateSaved) {
                val backStackEntryCount = childFragmentManager.backStackEntryCount
                if (backStackEntryCount > 0) {
                    childFragmentManager.popBackStack()
                    // popBackStack is asynchronous, so the listener runs after this flag is
                    // already set.
                    isPendingPopBackStackOperation = true
                }
            }
        }
    }

    override fun onBackStackChanged() {
        if (isPendingAddToBackStackOperation) {
            isPendingAddToBackStackOperation = false
            with(childFragmentManager) {
                // Removing and then re-adding RouterUtils moves it to the end of the listener
                // list, and registers it if it was absent.
                removeOnBackStackChangedListener(RouterUtils)
                addOnBackStackChangedListener(RouterUtils)
                // Any failure while building or committing the transaction is logged under the
                // RouterUtils tag instead of being thrown.
                runCatching {
                    val transaction =
                        beginTransaction().setReorderingAllowed(true)
                    // With fragments [A, B], A is capped at STARTED so that only the top page B
                    // stays resumed.
                    if (fragments.size > 1) {
                        fragments[fragments.size - 2]?.let { // 下层页面的生命周期最多到 STARTED
                            transaction.setMaxLifecycle(it, Lifecycle.State.STARTED)
                        }
                    }
                    transaction.commit()
                }.exceptionOrNull()?.let {
                    Log.e("RouterUtils", it.message, Exception(it))
                }
            }
        } else if (isPendingPopBackStackOperation) {
            isPendingPopBackStackOperation = false
            with(childFragmentManager) {
                removeOnBackStackChangedListener(RouterUtils)
                addOnBackStackChangedListener(RouterUtils)
                runCatching {
                    val transaction =
                        beginTransaction().setReorderingAllowed(true)
                    // After a pop, the primary navigation fragment, if there is one, is allowed
                    // back up to RESUMED.
                    primaryNavigationFragment?.let { // 栈顶页面恢复到 RESUMED
                        transaction.setMaxLifecycle(it, Lifecycle.State.RESUMED)
                    }
                    transaction.commit()
                }.exceptionOrNull()?.let {
                    Log.e("RouterUtils", it.message, Exception(it))
                }
            }
        }
    }

    /**
     * Reapplies the button label, root background and live icon from the current theme; the colour
     * and drawable are only resolved while a context is attached.
     */
    fun setColorAndImg() {
        binding.switchThemeButton.text = if (ThemeProvider.getCurrentThemeDay()) "日，切换为夜" else "夜，切换为日"
        context?.run {
            binding.root.setBackgroundColor(
                ThemeProvider.getColor(this, ColorRes2.tg_chat_color_ffffff)
            )
            binding.liveIcon.setImageResource(
                ThemeProvider.getDrawableRes(this, DrawableResourceIds2.tg_icon_icon_live_live)
            )
        }


    }
}
