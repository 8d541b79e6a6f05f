/*
 * Hosts IM chat screens as child fragments and builds the argument bundles that pick which chat
 * page to open. loadRoot reads a chat type. "group" adds a group page (an H5 variant when
 * isAlriViaClient() is true), and "private" adds a private chat page; each is pushed onto the
 * child back stack, while any other type routes away through RouterUtils. Subclasses supply back
 * interception, which is switched on in onResume and off in onPause. onInterceptBack uses the
 * child back stack depth to decide whether a back press is handled here or passed up.
 */
package com.welvevik.train.im.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.welvevik.train.fragment.BaseFragment
import com.welvevik.train.im.h5.IMGroupChatH5Page
import com.welvevik.train.im.h5.isAlriViaClient
import com.welvevik.train.im.model.safeToInt
import com.welvevik.train.utils.RouterUtils
import com.welvevik.util.Log
import unnamed.LayoutIds5
import unnamed.ViewIds6

abstract class AbsIMFragment : BaseFragment() {

    /**
     * The TO_PAGE_* values are stored under the "param" key by the bundle builders below to mark
     * which page is wanted.
     */
    companion object {

        /**
         * 会话列表
         */
        const val TO_PAGE_CONVERSATION: Int = 0

        /**
         * 群聊
         */
        const val TO_PAGE_GROUP: Int = 1

        /**
         * 单聊
         */
        const val TO_PAGE_PRIVATE: Int = 2

        /**
         * 到会话列表页面入参
         */
        @JvmStatic
        fun toConversationListPage(): Bundle {
            return bundleOf("param" to TO_PAGE_CONVERSATION)
        }

        /**
         * 到群聊页面入参
         */
        @JvmStatic
        fun toGroupChatPage(vid: String, gid: Int = 0, pid: Int? = null, flag: String = "",topicName:String?=""): Bundle {
            // The global key joins a prefix with the id, so vid "42" gives "group_42" while a
            // private uid "42" gives "private_42", keeping the two kinds apart.
            val bundle = bundleOf("param" to TO_PAGE_GROUP, "PageParamHelper_globalKey" to "group_$vid", "gid" to gid, "flag" to flag,"topicName" to topicName)
            // pid is written only when given, so the bundle lacks the key instead of holding a
            // default.
            pid?.let {
                bundle.putInt("pid", it)
            }
            return bundle
        }

        /**
         * 到私聊页面入参
         * @param uid 用户ID
         */
        @JvmStatic
        fun toPrivateChatPage(uid: String, flag: String = ""): Bundle {
            return bundleOf("param" to TO_PAGE_PRIVATE, "PageParamHelper_globalKey" to "private_$uid", "flag" to flag)
        }
    }

    /**
     * 自定义根页面
     */
    abstract fun customRoot(): Class<out Fragment>?

    /**
     * 加载根页面
     */
    fun loadRoot(chatType: String? = "", vid: String? = "", id: String? = "", pid: String? = null,flag:String="",topicName:String?="") {
        try {
            if (chatType == "group") {

                // 监听界面入返回栈
                RouterUtils.removeAndAddListener(childFragmentManager)

                // 加载到对应的页面
                try {

                    // 加载默认的根页面
                    val transaction = childFragmentManager.beginTransaction().setReorderingAllowed(true)


                    // Both page classes get the same flag and the same arguments; only the class
                    // differs.
                    val fragment =if( isAlriViaClient()){
                        IMGroupChatH5Page().apply { setNeedFinishIm(true) }
                    }else IMGroupChatPage().apply { setNeedFinishIm(true) }


                    // id and pid arrive as strings and pass through safeToInt; a null id, or a
                    // null result, gives gid 0, and a null pid leaves pid out.
                    fragment.arguments = AbsIMFragment.toGroupChatPage(vid ?: "", id?.safeToInt()
                        ?: 0, pid?.safeToInt(), flag,topicName)
                    transaction.add(ViewIds6.fcv_container, fragment)
                    // The entry name ends with the fragment's toString, tying it to this instance.
                    transaction.addToBackStack("${fragment.javaClass.simpleName}_$fragment")
                    // commitAllowingStateLoss lets the add go through even after state is saved,
                    // where commit() would throw.
                    transaction.commitAllowingStateLoss()
                } catch (e: Throwable) {
                    // Errors here are logged and swallowed, so they never reach the outer catch
                    // and its fallback navigation.
                    Log.e("RouterUtils", e.message, Exception(e))
                }
                return
            }else if(chatType=="private"){
                RouterUtils.removeAndAddListener(childFragmentManager)

                // 加载到对应的页面
                try {
                    // 加载默认的根页面
                    val transaction = childFragmentManager.beginTransaction().setReorderingAllowed(true)
                    val fragment = IMPrivateChatFragment().apply { setNeedFinishIm(true) }
                    fragment.arguments =AbsIMFragment. toPrivateChatPage(id ?: "", flag)
                    transaction.add(ViewIds6.fcv_container, fragment)
                    transaction.addToBackStack("${IMPrivateChatFragment::class.java.simpleName}_$fragment")
                    transaction.commitAllowingStateLoss()
                } catch (e: Throwable) {
                    Log.e("RouterUtils", e.message, Exception(e))
                }
                return
            }
            // Any chat type other than "group" or "private", including null or empty, ends up on
            // this route.
            RouterUtils.navigateTo(context,10214)
        } catch (e: Exception) {
            Log.e("AbsIMFragment loadRoot error ","${e.toString()}")
            // The fallback uses the navigateTo overload that takes no context.
            RouterUtils.navigateTo(10214)
        }
    }


    /**
     * 拦截返回
     */
    abstract fun interceptOnBackPressed()

    /**
     * 取消拦截
     */
    abstract fun cancelInterceptOnBackPressed()

    /**
     * @return true 已拦截返回
     */
    fun onInterceptBack(): Boolean {
        // With exactly one entry (the root page from loadRoot), false passes back upward; with any
        // other count, zero included, the activity dispatcher handles it and true is returned.
        return if (childFragmentManager.backStackEntryCount == 1) {// 向上层传递返回事件
            false
        } else {// 自行处理
            activity?.onBackPressedDispatcher?.onBackPressed()
            true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.e(this::class.java.simpleName, "::onViewCreated")

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.e(this::class.java.simpleName, "::onCreate")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        Log.e(this::class.java.simpleName, "::onCreateView")
        return inflater.inflate(LayoutIds5.tg_fragment_im_container, container, false)
    }

    override fun onStart() {
        super.onStart()
        Log.e(this::class.java.simpleName, "::onStart")

    }

    override fun onResume() {
        super.onResume()
        Log.e(this::class.java.simpleName, "::onResume")
        // Paired with cancelInterceptOnBackPressed in onPause, so interception spans only the
        // resumed state.
        interceptOnBackPressed()
    }

    override fun onPause() {
        super.onPause()
        Log.e(this::class.java.simpleName, "::onPause")
        cancelInterceptOnBackPressed()
    }


    override fun onStop() {
        super.onStop()
        Log.e(this::class.java.simpleName, "::onStop")

    }

}
