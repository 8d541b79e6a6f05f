/*
 * Copies a server-side conversation record, read with Gson, onto the local IM store's Conversation
 * rows. updateConversation picks one of four paths from type, targetId and vid. It looks up the
 * stored row by a fixed or derived cid and rewrites its fields through the matching private update
 * method. If nothing was updated, it inserts a newly obtained Conversation filled by that same
 * method. Each update method merges selected fields into the row's JSON extras and sets or clears
 * msgType bits through BitMaskHelper. The last-message text stored in extras comes from
 * getContent, which parses protocolBody into a protocol class chosen by protocolType.
 */
package com.welvevik.train.im.model

import com.welvevik.train.im.manager.extension.isGroup
import com.welvevik.train.im.manager.extension.isHide
import android.text.TextUtils
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.evtanix.imsdk.msg.model.Conversation
import com.welvevik.services.ApplicationProvider
import com.welvevik.train.im.adapter.ConversationMultiType
import com.welvevik.train.im.common.BitMaskHelper
import com.welvevik.train.im.manager.ConversationCenter
import com.welvevik.train.im.manager.model.MsgProtocolBody
import com.welvevik.train.im.manager.model.AudioProtocol as AudContentBody
import com.welvevik.train.im.manager.model.FixProtocol as FixContentBody
import com.welvevik.train.im.manager.model.ImageProtocol as ImgContentBody
import com.welvevik.train.im.manager.model.TextProtocol as TxtContentBody
import com.welvevik.train.utils.net.GSON
import com.welvevik.train.utils.net.toJson
import org.json.JSONObject
import unnamed.HXIMClient
import unnamed.MessageRouter
import kotlin.math.max

@Keep
data class ConversationModel(
	// 会话唯一ID
	val id: Int,
	// 会话类型
	@SerializedName("conversationType")
	val type: Int,
	// 虚拟群
	val vid: String?,
	// 会话目标ID, 可能是群ID, 也可能是用户ID
	val targetId: Int,
	// 消息未读数
	val unRead: Int,
	// 会话名称
	val name: String,
	// 会话头像
	val avatar: String,
	// 新信息提示
	val contentHint: String?,
	// 会话最后一条消息内容
	val content: String,
	// 消息发送时间
	@SerializedName("mtime")
	val time: Long,
	val utime: Long,
	// 发送方用户昵称
	val nickname: String,
	// 发送方用户ID
	val sendUser: Int,
	// 会话是否置顶
	val isTop: Boolean,
	// 接收方已读消息pid
	val lastReadPid: Int,
	// 消息ID
	val pid: Int,
	// 会话是否隐藏
	val isHide: Boolean,
	// 是否客服
	val isAdvisor: Boolean?,
	// 是否折叠好友
	val isFold: Boolean?,
	// 群主消息
	val ownerChat: Boolean?,
	// 管理员消息
	val adminChat: Boolean?,
	// 班型分类
	val productType: Int?,
	// 免打扰：0：无免打扰，1有免打扰
	@SerializedName("disturbStatus")
	val mute: Int,
	// 是否有@消息
	@SerializedName("atChat")
	val isAtChat: Boolean,
	// 消息内容协议
	// {1：基础协议, 2：通知协议, 3：撤回协议, 4：删除协议, 5：撤回无需展示协议, 6：删除无需展示协议, 8:@消息, 10:直播会话信息}
	val protocolType: Int,
	// 消息协议内容
	val protocolBody: Map<String, Any>,
	// 被禁言：0：未被禁言，1：被禁言
	val valid: Int,
	// 删除
	val isDelete: Boolean?,
	// 超大群
	val isLargeGroup: Boolean
) : ConversationMultiType {
	
	/**
	 * Builds the cid from type and getRid. Type 1 with vid "g7" gives "group_g7", types 0 and 7
	 * get the "private_cate_" prefix, and type 2 with targetId 42 falls to the else branch and
	 * gives "private_42".
	 */
	fun getCid(): String =
		when (type) {
			0, 7 -> "private_cate_${getRid()}"
			1 -> "group_${getRid()}"
			else -> "private_${getRid()}"
		}
	
	/**
	 * For types 0, 1 and 7 the receiver id is vid, which is nullable; every other type uses
	 * targetId as text.
	 */
	fun getRid(): String? =
		when (type) {
			0, 1, 7 -> vid
			else -> targetId.toString()
		}
	
	/**
	 * Only type 1 counts as a group; every other type, including 0 and 7, reports "private".
	 */
	fun getRtype(): String =
		when (type) {
			1 -> "group"
			else -> "private"
		}
	
	
	/**
	 * Exactly one of getToUid and getGid is non-null. Type 1 exposes targetId as the group id, and
	 * any other type exposes it as the user id.
	 */
	fun getToUid(): Int? = if(type == 1) null else targetId
	
	fun getGid(): Int? = if (type == 1) targetId else null
	
	/**
	 * Every conversation model uses view type 0 in the adapter.
	 */
	override fun getItemViewType(): Int = 0
	
	/**
	 * 用服务端数据更新本地私聊会话
	 */
	private fun updatePrivateFields(conversation: Conversation) {
		// 会话id
		conversation.cid = if (TextUtils.isEmpty(conversation.cid)) "private_$targetId"
		else conversation.cid
		// 接收者id, 可能是用户，也可能是群id
		conversation.rid = if (TextUtils.isEmpty(conversation.rid)) "$targetId"
		else conversation.rid
		// 该会话所属用户id
		conversation.uid = if (TextUtils.isEmpty(conversation.uid)) HXIMClient.getInstance().currentUser
		else conversation.uid
		// 接收者类型
		conversation.rtype = "private"
		// 会话名称
		conversation.rname = if (TextUtils.isEmpty(name)) conversation.rname else name
		// 会话头像
		conversation.ravatar = if (TextUtils.isEmpty(avatar)) conversation.ravatar else avatar
		// 置顶标记
		conversation.isTop = isTop
		// 未读数, 该账号取本地与服务端的较大值
		conversation.unread = if("608292566" == targetId.toString()) max(conversation.unread, unRead)
		else unRead
		// 消息发送时间
		conversation.lastTime = max(time * 1000, conversation.lastTime)
		// 消息免打扰
		conversation.isUnremind = mute > 0 && !ConversationCenter.SERVICE_ACCOUNT_CID_LIST.contains(conversation.cid)
		// 更新消息扩展字段, 解析失败时重新创建
		conversation.extras = runCatching { JSONObject(conversation.extras) }.getOrDefault(JSONObject()).apply {
			// 消息id
			put("id", id)
			// 会话目标id
			put("targetId", targetId)
			// 发送方用户昵称
			put("nickname", nickname)
			// 发送方用户id
			put("sendUserId", sendUser)
			// 消息id
			put("pid", pid)
			// 消息已读pid
			put("lastReadPid", lastReadPid)
			// 最后一条消息内容
			put("content", getContent(this@ConversationModel))
			// 被禁言：0：未被禁言，1：被禁言
			put("valid", valid)
			// 消息内容协议
			put("protocolType", protocolType)
			// If the stored extras is missing or not valid JSON, runCatching falls back to an
			// empty object; otherwise existing keys are kept. org.json's put with a null value
			// removes the key, so a null content or isDelete drops the entry. For the one
			// hard-coded targetId, unread keeps the larger of local and server counts. Mute is
			// ignored for cids in SERVICE_ACCOUNT_CID_LIST. Bits 8, 16 and 32, which the group
			// path sets, are cleared here.
			put("utime", utime)
			// 是否删除
			put("isDelete", isDelete)
			// 超大群
			put("isLargeGroup", isLargeGroup)
			// 删除group id
			remove("gid")
			// 删除班型分类
			remove("productType")
		}.toString()
		// 清除会话标记
		conversation.msgType = BitMaskHelper.removeFlag(
			BitMaskHelper.removeFlag(BitMaskHelper.removeFlag(conversation.msgType, 16), 32), 8)
		// 客服
		conversation.msgType = if (isAdvisor == true) BitMaskHelper.addFlag(conversation.msgType, 64)
		else BitMaskHelper.removeFlag(conversation.msgType, 64)
		// 折叠
		conversation.msgType = if (isFold == true) BitMaskHelper.addFlag(conversation.msgType, 1)
		else BitMaskHelper.removeFlag(conversation.msgType, 1)
		// hide
		conversation.isHide = isHide || isDelete == true
	}
	
	/**
	 * 用服务端数据更新本地群会话
	 */
	private fun updateGroupFields(conversation: Conversation) {
		// With a null vid the row is left untouched; updateConversation reaches this method only
		// after checking vid != null.
		if (vid == null) return
		// 会话id
		conversation.cid = if (TextUtils.isEmpty(conversation.cid)) "group_$vid"
		else conversation.cid
		// 接收者id, 可能是用户，也可能是群id
		conversation.rid = if (TextUtils.isEmpty(conversation.rid)) vid
		else conversation.rid
		// 该会话所属用户id
		conversation.uid = if (TextUtils.isEmpty(conversation.uid)) HXIMClient.getInstance().currentUser
		else conversation.uid
		// 接收者类型
		conversation.rtype = "group"
		// 会话名称
		conversation.rname = if (TextUtils.isEmpty(name)) conversation.rname else name
		// 会话头像
		conversation.ravatar = if (TextUtils.isEmpty(avatar)) conversation.ravatar else avatar
		// 置顶标记
		conversation.isTop = isTop
		// 未读数
		conversation.unread = unRead
		// 消息发送时间
		conversation.lastTime = max(time * 1000, conversation.lastTime)
		// 消息免打扰
		conversation.isUnremind = conversation.isGroup && mute > 0
		// 更新消息扩展字段, 解析失败时重新创建
		conversation.extras = runCatching { JSONObject(conversation.extras) }.getOrDefault(JSONObject()).apply {
			// 消息id
			put("id", id)
			// 群id
			put("gid", targetId)
			// Group extras carry targetId under both gid and targetId. A null productType removes
			// that key instead of storing null.
			put("targetId", targetId)
			// 班型分类
			put("productType", productType)
			// 发送方用户昵称
			put("nickname", nickname)
			// 发送方用户id
			put("sendUserId", sendUser)
			// 消息id
			put("pid", pid)
			// 消息已读pid
			put("lastReadPid", lastReadPid)
			// 最后一条消息内容
			put("content", getContent(this@ConversationModel))
			// 被禁言：0：未被禁言，1：被禁言
			put("valid", valid)
			// 消息内容协议
			put("protocolType", protocolType)
			// sendUser is written under both sendUser and sendUserId, while the private path
			// writes only sendUserId.
			put("sendUser", sendUser)
			// In the flag steps below, bits 64 and 1 are always cleared. Bit 8 needs mute == 1,
			// while isUnremind needs only mute > 0, so mute 2 gives isUnremind true with bit 8
			// cleared. Admin, owner and @ bits exclude each other and the later step wins. With
			// adminChat and ownerChat both true and isAtChat false, admin sets 32, owner then sets
			// 16 and clears 32, and the @ step clears 128, leaving only 16.
			put("utime", utime)
			// 是否删除
			put("isDelete", isDelete)
			// 超大群
			put("isLargeGroup", isLargeGroup)
		}.toString()
		// 清除消息标记
		conversation.msgType = BitMaskHelper.removeFlag(
			BitMaskHelper.removeFlag(conversation.msgType, 64), 1)
		// 群消息免打扰
		conversation.msgType = if (mute == 1) BitMaskHelper.addFlag(conversation.msgType, 8)
		else BitMaskHelper.removeFlag(conversation.msgType, 8)
		// 管理员消息
		conversation.msgType = if (adminChat == true) BitMaskHelper.removeFlag(
			BitMaskHelper.removeFlag(BitMaskHelper.addFlag(conversation.msgType, 32), 16), 128)
		else BitMaskHelper.removeFlag(conversation.msgType, 32)
		// 群主消息
		conversation.msgType = if (ownerChat == true) BitMaskHelper.removeFlag(
			BitMaskHelper.removeFlag(BitMaskHelper.addFlag(conversation.msgType, 16), 32), 128)
		else BitMaskHelper.removeFlag(conversation.msgType, 16)
		// @消息
		conversation.msgType = if (isAtChat) BitMaskHelper.removeFlag(
			BitMaskHelper.removeFlag(BitMaskHelper.addFlag(conversation.msgType, 128), 32), 16)
		else BitMaskHelper.removeFlag(conversation.msgType, 128)
		// hide
		conversation.isHide = isHide || isDelete == true
	}
	
	/**
	 * 用服务端数据更新本地折叠好友会话
	 */
	private fun updateFoldedFields(conversation: Conversation) {
		// 会话id
		conversation.cid = "private_folded_one"
		// 接收者id
		conversation.rid = "folded_one"
		// 该会话所属用户id
		conversation.uid = if (TextUtils.isEmpty(conversation.uid)) HXIMClient.getInstance().currentUser
		else conversation.uid
		// 接收者类型
		conversation.rtype = "private"
		// 会话名称
		conversation.rname = if (TextUtils.isEmpty(name)) conversation.rname else name
		// 会话头像
		conversation.ravatar = if (TextUtils.isEmpty(avatar)) conversation.ravatar else avatar
		// 置顶标记
		conversation.isTop = false
		// 未读数
		conversation.unread = unRead
		// 消息发送时间
		conversation.lastTime = max(time * 1000, conversation.lastTime)
		// 关闭免打扰
		conversation.isUnremind = false
		// 更新消息扩展字段, 解析失败时重新创建
		conversation.extras = runCatching { JSONObject(conversation.extras) }.getOrDefault(JSONObject()).apply {
			// 消息id
			put("id", id)
			// 会话目标id
			put("targetId", targetId)
			// 发送方用户昵称
			put("nickname", nickname)
			// 发送方用户id
			put("sendUserId", sendUser)
			// 消息id
			put("pid", pid)
			// 消息已读pid
			put("lastReadPid", lastReadPid)
			// Folded extras omit content, protocolType and valid, so any values already in the
			// stored extras stay as they were. Below, bits 2 and 4 are only added, never cleared,
			// and isTop and isUnremind are forced false.
			put("utime", utime)
			// 是否删除
			put("isDelete", isDelete)
			// 超大群
			put("isLargeGroup", isLargeGroup)
			// 删除group id
			remove("gid")
			// 删除班型分类
			remove("productType")
		}.toString()
		// 设置会话标记
		conversation.msgType = BitMaskHelper.addFlag(BitMaskHelper.addFlag(conversation.msgType, 2), 4)
		// hide
		conversation.isHide = isHide || isDelete == true
	}
	
	
	/**
	 * 用服务端数据更新本地回复我的会话
	 */
	private fun updateReplyMeFields(conversation: Conversation) {
		// 会话id
		conversation.cid = "group_reply_one"
		// 接收者id
		conversation.rid = "reply_one"
		// 该会话所属用户id
		conversation.uid = if (TextUtils.isEmpty(conversation.uid)) HXIMClient.getInstance().currentUser
		else conversation.uid
		// 接收者类型
		conversation.rtype = "group"
		// 会话名称
		conversation.rname = if (TextUtils.isEmpty(name)) conversation.rname else name
		// 会话头像
		conversation.ravatar = if (TextUtils.isEmpty(avatar)) conversation.ravatar else avatar
		// 置顶标记
		conversation.isTop = false
		// 未读数
		conversation.unread = unRead
		// 消息发送时间
		conversation.lastTime = max(time * 1000, conversation.lastTime)
		// 关闭免打扰
		conversation.isUnremind = false
		// 更新消息扩展字段, 解析失败时重新创建
		conversation.extras = runCatching { JSONObject(conversation.extras) }.getOrDefault(JSONObject()).apply {
			// 消息id
			put("id", id)
			// 群消息
			put("gid", "reply_one")
			// 会话目标id
			put("targetId", targetId)
			// 发送方用户昵称
			put("nickname", nickname)
			// 发送方用户id
			put("sendUserId", sendUser)
			// 消息id
			put("pid", pid)
			// 消息已读pid
			put("lastReadPid", lastReadPid)
			// The reply-me row stores the fixed text "reply_one" as gid, overwriting any earlier
			// gid, and removes only productType.
			put("utime", utime)
			// 是否删除
			put("isDelete", isDelete)
			// 超大群
			put("isLargeGroup", isLargeGroup)
			// 删除班型分类
			remove("productType")
		}.toString()
		// 设置会话标记
		conversation.msgType = BitMaskHelper.addFlag(BitMaskHelper.addFlag(conversation.msgType, 2), 4)
		// hide
		conversation.isHide = isHide || isDelete == true
	}
	
	/**
	 * Branch order matters because the targetId == 0 checks come first. A type 1 record with
	 * targetId 0 goes to the reply-me row even when vid is set. Types other than 1, 2 and 3, and
	 * type 1 with a nonzero targetId and null vid, match no branch, so nothing is written.
	 */
	fun updateConversation(persistence: MessageRouter) {
		// The ?.also chain stops when findConversation returns null, which leaves updateResult
		// null. It also stays null if updateConversation itself returns null. In either case a new
		// row is inserted.
		var updateResult: Int? = null
		when {
			targetId == 0 && type == 1 -> {
				// The lookup key is the same fixed cid that updateReplyMeFields writes, so a later
				// call finds the row this branch inserted.
				persistence.findConversation(ApplicationProvider.provide(), "group_reply_one")
					?.also { updateReplyMeFields(it) }
					?.also { updateResult = persistence.updateConversation(ApplicationProvider.provide(), it) }
				if (updateResult == null) {
					persistence.insertConversation(ApplicationProvider.provide(),
						Conversation.obtain()
							.also { updateReplyMeFields(it) })
				}
			}
			targetId == 0 && type == 2 -> {
				// As with the reply row, the fixed cid "private_folded_one" matches what
				// updateFoldedFields assigns, so the folded row is reused.
				persistence.findConversation(ApplicationProvider.provide(), "private_folded_one")
					?.also { updateFoldedFields(it) }
					?.also { updateResult = persistence.updateConversation(ApplicationProvider.provide(), it) }
				if (updateResult == null) {
					persistence.insertConversation(ApplicationProvider.provide(),
						Conversation.obtain()
							.also { updateFoldedFields(it) })
				}
			}
			type == 1 && vid != null -> {
				// The key "group_$vid" equals the default cid that updateGroupFields writes on
				// insert. An existing row's cid is kept, so a row stored under another cid is not
				// found here.
				persistence.findConversation(ApplicationProvider.provide(), "group_$vid")
					?.also { updateGroupFields(it) }
					?.also { updateResult = persistence.updateConversation(ApplicationProvider.provide(), it) }
				if (updateResult == null) {
					persistence.insertConversation(ApplicationProvider.provide(),
						Conversation.obtain()
							.also { updateGroupFields(it) })
				}
			}
			type == 2 || type == 3 -> {
				// Types 2 and 3 share the key "private_$targetId", the same string getCid returns
				// for them.
				persistence.findConversation(ApplicationProvider.provide(), "private_$targetId")
					?.also { updatePrivateFields(it) }
					?.also { updateResult = persistence.updateConversation(ApplicationProvider.provide(), it) }
				if (updateResult == null) {
					persistence.insertConversation(ApplicationProvider.provide(),
						Conversation.obtain()
							.also { updatePrivateFields(it) })
				}
			}
		}
	}

	// 将协议内容转为指定的协议体并取出展示内容
	private inline fun <reified T : MsgProtocolBody> Map<String, Any>.content(): String =
		GSON.fromJson<T>(toJson(this), object : TypeToken<T>() {}.type).content()

	/**
	 * Returns null when contentType names none of the four known tags.
	 */
	private fun getContentFromBaseProtocol(): String? {
		// A missing contentType is treated as "txt". Comparisons are exact, so only all-lowercase
		// or all-uppercase tags match; "Txt" returns null.
		var contentType = protocolBody["contentType"]
		if (contentType == null) {
			contentType = "txt"
		}
		return when {
			// The content extension turns the map back into JSON and parses it as T. T must be
			// reified so TypeToken captures the concrete type at runtime; the protocol class's own
			// content() then supplies the text.
			contentType == "txt" || contentType == "TXT" -> protocolBody.content<TxtContentBody>()
			contentType == "aud" || contentType == "AUD" -> protocolBody.content<AudContentBody>()
			contentType == "img" || contentType == "IMG" -> protocolBody.content<ImgContentBody>()
			contentType == "fix" || contentType == "FIX" -> protocolBody.content<FixContentBody>()
			else -> null
		}
	}

	/**
	 * Called with this from the private and group update methods. Protocol types 5 and 6 share
	 * TipsContentBody, and unlisted types such as 7 or 9 return null, which makes put remove the
	 * "content" key.
	 */
	private fun getContent(model: ConversationModel): String? =
		when (model.protocolType) {
			1 -> model.getContentFromBaseProtocol()
			2 -> model.protocolBody.content<PrivateProtocolBody>()
			3 -> model.protocolBody.content<RecallContentBody>()
			4 -> model.protocolBody.content<DeleteContentBody>()
			5 -> model.protocolBody.content<TipsContentBody>()
			6 -> model.protocolBody.content<TipsContentBody>()
			8 -> model.protocolBody.content<AitContentBody>()
			// Type 10 uses the raw "content" entry without parsing, and a missing entry yields
			// null.
			10 -> model.protocolBody["content"]?.toString()
			else -> null
		}
}
