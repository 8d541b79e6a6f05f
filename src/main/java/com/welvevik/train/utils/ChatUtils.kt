/*
 * Chat helpers: they pull #topic spans out of an input field, keep one recent topic per user and
 * group in shared preferences, and open web pages or a user card in browser fragments over the
 * current activity. The user card methods build a URL and hand it to jumpDialogWebContainer, and
 * getRecentTopic and saveRecentTopic share one preferences file and a uid_gid key.
 */
package com.welvevik.train.utils

import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.widget.EditText

import androidx.appcompat.app.AppCompatActivity

import com.welvevik.services.ApplicationProvider
import com.welvevik.services.MiddlewareProvider
import com.welvevik.services.UserInfoProvider
import com.welvevik.train.im.manager.ChatUrlManager
import com.welvevik.train.im.manager.GroupMemberManager
import com.welvevik.train.web.DialogBrowserFragment
import com.welvevik.train.web.TransparentBrowserFragment
import com.welvevik.util.Log

import unnamed.SharedPrefs

object ChatUtils {


    /**
     * Returns, for each ForegroundColorSpan over text that starts with '#' and ends with a space,
     * either the topic text or its 'start_end' position; a null field or null text gives an empty
     * list.
     */
    @JvmStatic
    fun getInputTopicInfoList(editText: EditText?, isTopicContent: Boolean): ArrayList<String>? {
        val selectedTopicList = ArrayList<String>()
        if (editText == null || editText.text == null) {
            return selectedTopicList
        }
        val sb = editText.text
        val spans = sb.getSpans(
            0, sb.length,
            ForegroundColorSpan::class.java
        )
        for (span in spans) {
            val spanStart = sb.getSpanStart(span)
            val spanEnd = sb.getSpanEnd(span)
            val content = sb.subSequence(spanStart, spanEnd).toString()
            // Example: a span over "#trip " at 3..9 yields "trip" when isTopicContent is true,
            // else "3_9"; a span over just "# " yields an empty topic.
            if (content.startsWith("#") && content.endsWith(" ")) {
                if (isTopicContent) {
                    //去掉首部#和尾部空格
                    val topic = content.substring(1, content.length - 1)
                    selectedTopicList.add(topic)
                } else {
                    //起始位置_结束位置
                    selectedTopicList.add("$spanStart" + "_" + spanEnd)
                }
            }
        }
        return selectedTopicList
    }

    /**
     * 获取群聊最近使用的话题
     * return 话题  不包含分割符号
     */
    @JvmStatic
    fun getRecentTopic(gid: Int): String? {
        val uid = UserInfoProvider.getUserId()
        // An empty user id returns the same empty string as the stored default.
        if (uid.isEmpty()) {
            return ""
        }
        // Key example: uid "1001" and gid 7 read the key "1001_7".
        return SharedPrefs.getString(ApplicationProvider.provide(), "sp_group_recent_use_topic", "${uid}_$gid", "")
    }

    /**
     * 跳转web容器
     */
    @JvmStatic
    fun jumpDialogWebContainer(url: String) {
        if (TextUtils.isEmpty(url)) {
            return
        }
        try {
            val dialogContainer = DialogBrowserFragment.newInstance(url)
            // If the current activity is not an AppCompatActivity, the cast throws, and the catch
            // below only logs it, so no page is shown.
            val activity = MiddlewareProvider.getCurrentActivity() as AppCompatActivity
            dialogContainer.show(activity.supportFragmentManager, "")
        } catch (e: Exception) {
            Log.e("jumpTranBgWebContainer", "跳转用户名片失败 url=$url")
        }
    }

    /**
     * 跳转透明背景web容器
     */
    @JvmStatic
    fun jumpTransparentWebContainer(url: String) {
        if (TextUtils.isEmpty(url)) {
            return
        }
        try {
            val transparentContainer = TransparentBrowserFragment.newInstance(url)
            val activity = MiddlewareProvider.getCurrentActivity() as AppCompatActivity
            transparentContainer.show(activity.supportFragmentManager, "")
        } catch (e: Exception) {
            Log.e("jumpTransparentWebContainer", "跳转失败 url=$url")
        }
    }

    @JvmStatic
    fun jumpUserCard(targetId: String) {
        if (TextUtils.isEmpty(targetId)) {
            return
        }
        // The format arguments go in this order: target id, the caller's admin level, then the
        // target's admin level, with both levels looked up in GroupMemberManager.
        val manager = GroupMemberManager
        val adminLv = manager.getUserAdminLv(UserInfoProvider.getUserId())
        val targetLv = manager.getUserAdminLv(targetId)
        val url = String.format(ChatUrlManager.URL_USER_CARD, targetId, adminLv, targetLv)
        jumpDialogWebContainer(url)
    }

    @JvmStatic
    fun jumpUserCardInPrivate(targetId: String) {
        if (TextUtils.isEmpty(targetId)) {
            return
        }
        // Fixed levels replace the GroupMemberManager lookups that jumpUserCard uses.
        val adminLv = 2
        val targetLv = 2
        val url = String.format(ChatUrlManager.URL_USER_CARD, targetId, adminLv, targetLv)
        jumpDialogWebContainer(url)
    }

    /**
     * 保存群聊最近使用的话题
     */
    @JvmStatic
    fun saveRecentTopic(gid: Int, topic: String?) {
        val uid = UserInfoProvider.getUserId()
        if (uid.isEmpty()) {
            return
        }
        // A null or empty topic is ignored, so it never overwrites the last saved topic.
        if (topic.isNullOrEmpty()) {
            return
        }
        SharedPrefs.putString(ApplicationProvider.provide(), "sp_group_recent_use_topic", "${uid}_$gid", topic)
    }
}
