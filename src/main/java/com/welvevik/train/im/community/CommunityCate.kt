/*
 * Maps a community category from the server onto a local IM conversation and upserts it. A
 * category is stored either as its own conversation with cid "private_cate_" plus its id, or
 * merged into one shared folded conversation. Both paths look up an existing row, rewrite its
 * fields through a Conversation extension and then update it, or insert a new one.
 */
package com.welvevik.train.im.community

import com.welvevik.train.im.manager.extension.isHide
import android.text.TextUtils
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.evtanix.imsdk.msg.model.Conversation
import com.welvevik.services.ApplicationProvider
import com.welvevik.train.im.common.BitMaskHelper
import org.json.JSONObject
import unnamed.HXIMClient
import unnamed.MessageRouter

@Keep
data class CommunityCate(
    @SerializedName("cate_id")
    val id: String,
    val icon: String,
    @SerializedName("cate_name")
    val name: String,
    val time: Long,
    val alert: String,
    val unread: Int,
    @SerializedName("is_top")
    val isTop: Int,
    @SerializedName("is_not_disturb")
    val isNoDisturb: Int,
    @SerializedName("is_fold")
    val isFold: Int,
    @SerializedName("cate_info_url")
    val url: String
) {
    /**
     * Derived key for the category's conversation, for example id "12" gives "private_cate_12".
     */
    val cid
        get() = "private_cate_$id"

    private fun Conversation.updateCateFields() {
        // cid, rid and uid are filled only when blank, so existing identifiers are kept.
        cid = if (TextUtils.isEmpty(cid)) "private_cate_$id" else cid
        rid = if (TextUtils.isEmpty(rid)) id else rid
        uid = if (TextUtils.isEmpty(uid)) HXIMClient.getInstance().currentUser else uid
        rtype = "private"
        // An empty name or icon keeps the value already stored.
        rname = name.ifEmpty { rname }
        ravatar = icon.ifEmpty { ravatar }
        top = this@CommunityCate.isTop > 0
        unread = this@CommunityCate.unread
        // time is multiplied by 1000 and lastTime only moves forward, so time 1700 gives 1700000
        // unless lastTime is already larger.
        lastTime = (this@CommunityCate.time * 1000).coerceAtLeast(lastTime)
        unremind = isNoDisturb > 0

        // Keep the existing extras when they parse, otherwise start fresh
        extras = runCatching { JSONObject(extras) }
            .getOrElse { JSONObject() }
            .put("cate_content", this@CommunityCate.alert)
            .put("cate_link", this@CommunityCate.url)
            .toString()

        // Clears seven flags (4, 2, 64, 8, 32, 16, 128) so that only flag 1 below reflects this
        // category's state.
        msgType = BitMaskHelper.removeFlag(
            BitMaskHelper.removeFlag(
                BitMaskHelper.removeFlag(
                    BitMaskHelper.removeFlag(
                        BitMaskHelper.removeFlag(
                            BitMaskHelper.removeFlag(
                                BitMaskHelper.removeFlag(msgType, 4), 2
                            ), 64
                        ), 8
                    ), 32
                ), 16
            ), 128
        )
        // Folding sets isHide and flag 1 together; unfolding clears both.
        if (isFold > 0) {
            this.isHide = true
            msgType = BitMaskHelper.addFlag(msgType, 1)
        } else {
            this.isHide = false
            msgType = BitMaskHelper.removeFlag(msgType, 1)
        }
    }

    /**
     * Rewrites the single shared folded conversation with fixed ids, so every folded category
     * writes into the same row.
     */
    private fun Conversation.updateFoldedCateFields(totalUnread: Int) {
        cid = "private_cate_folded_one"
        rid = "folded_one"
        uid = if (TextUtils.isEmpty(uid)) HXIMClient.getInstance().currentUser else uid
        rtype = "private"
        rname = "官方号消息"
        ravatar = ""
        top = false
        // totalUnread comes from the caller and replaces the stored count.
        unread = totalUnread
        lastTime = (this@CommunityCate.time * 1000).coerceAtLeast(lastTime)
        unremind = true

        // Name and content come from whichever category calls this last, so call order decides
        // what is shown.
        extras = runCatching { JSONObject(extras) }
            .getOrElse { JSONObject() }
            .put("cate_name", this@CommunityCate.name)
            .put("cate_content", this@CommunityCate.alert)
            .toString()

        // Sets flags 2 and 4 and clears 64, 8, 32, 16, 128 and 256 on the folded row.
        msgType = BitMaskHelper.removeFlag(
            BitMaskHelper.removeFlag(
                BitMaskHelper.removeFlag(
                    BitMaskHelper.removeFlag(
                        BitMaskHelper.removeFlag(
                            BitMaskHelper.removeFlag(
                                BitMaskHelper.addFlag(
                                    BitMaskHelper.addFlag(msgType, 2), 4
                                ), 64
                            ), 8
                        ), 32
                    ), 16
                ), 128
            ), 256
        )
    }

    /**
     * Upserts by cid; on insert, a fresh Conversation from obtain() goes through the same field
     * rules as an update.
     */
    fun updateConversation(persistence: MessageRouter) {
        persistence.getConversation(ApplicationProvider.provide(), cid)?.run {
            updateCateFields()
            persistence.updateConversation(ApplicationProvider.provide(), this)
        } ?: persistence.insertConversation(ApplicationProvider.provide(), Conversation.obtain().apply {
            updateCateFields()
        })
    }

    /**
     * Same upsert as updateConversation, but keyed by the fixed folded cid.
     */
    fun updateFoldedOne(persistence: MessageRouter, totalUnread: Int) {
        persistence.getConversation(ApplicationProvider.provide(), "private_cate_folded_one")?.run {
            updateFoldedCateFields(totalUnread)
            persistence.updateConversation(ApplicationProvider.provide(), this)
        } ?: persistence.insertConversation(ApplicationProvider.provide(), Conversation.obtain().apply {
            updateFoldedCateFields(totalUnread)
        })
    }
}
