/*
 * Loads a group's info for an H5 group chat screen and keeps the local conversation and shared
 * admin data in step with it. It also looks up a vid for a gid and picks images from the album or
 * the camera. fetchGroupInfo first clears the conversation's unread state and then requests the
 * group info. It publishes the parsed result through groupInfo, and handleGroupInfo copies the
 * owner, admin list and member count into GroupMemberManager and refreshes the conversation's name
 * and avatar when they differ. The picker methods first get permissions through
 * AlriviaBridgeServiceProvider, except the album path on API 33 and above, and report either a
 * picked File or a failure through optional callbacks.
 */
package com.welvevik.train.im.h5

import android.Manifest
import android.content.Context
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.util.Log

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.gson.reflect.TypeToken
import com.evtanix.imsdk.msg.model.Conversation
import com.welvevik.services.ApplicationProvider
import com.welvevik.train.TrainBaseData
import com.welvevik.train.common.imagepicker.MediaPickerAbove33
import com.welvevik.train.common.imagepicker.PictureSelectUtil
import com.welvevik.train.im.common.BitMaskHelper
import com.welvevik.train.im.data.GroupInfoResponse
import com.welvevik.train.im.h5.services.AlriviaBridgeServiceProvider
import com.welvevik.train.im.manager.ChatUrlManager
import com.welvevik.train.im.manager.ConversationCenter
import com.welvevik.train.im.manager.GroupAdminInfo
import com.welvevik.train.im.manager.GroupMemberManager
import com.welvevik.train.utils.ToastUtils
import com.welvevik.train.utils.net.GSON
import com.welvevik.train.utils.net.HttpCallback
import com.welvevik.train.utils.net.LifecycleHttpCallback
import com.welvevik.train.utils.net.STOkHttpTools
import com.welvevik.util.permission.IMPermissionRequestHelper

import java.io.File

import unnamed.StringRes

/**
 * A ViewModel that holds the group info for the chat screen and passes itself as the last argument
 * of every STOkHttpTools.get call it makes.
 */
class H5GroupChatViewModel : ViewModel() {

    /**
     * Written only in fetchGroupInfo's success branch; groupInfo exposes it read-only.
     */
    private val _groupInfo = MutableLiveData<GroupInfoResponse>()
    val groupInfo: LiveData<GroupInfoResponse> = _groupInfo

    private fun handleGroupInfo(context: Context, conversation: Conversation?) {
        // Uses whatever value is current, so after a failed request the previous response is
        // applied again, and before any response nothing happens.
        val groupInfoResponse = _groupInfo.value ?: return
        // Overwrites the shared admin info on every call, so the group loaded last is the one
        // kept.
        GroupMemberManager.groupAdminInfo = (
            GroupAdminInfo(
                groupInfoResponse.groupInfo.ownerId,
                groupInfoResponse.memberInfo.adminUidList,
                groupInfoResponse.memberInfo.memberNum
            )
        )

        // A change in either the avatar or the name triggers an update, and both fields are then
        // rewritten together.
        if (!TextUtils.equals(groupInfoResponse.groupInfo.img, conversation?.ravatar) ||
            !TextUtils.equals(groupInfoResponse.groupInfo.name, conversation?.rname)
        ) {
            // apply changes the conversation in place before it is handed over; when conversation
            // is null, null is passed.
            ConversationCenter.updateConversation(context, conversation?.apply {
                rname = groupInfoResponse.groupInfo.name
                ravatar = groupInfoResponse.groupInfo.img
            })
        }
    }

    /**
     * 向底座请求权限
     */
    private fun requestPermissions4Alrivia(
        permissions: Array<String>, onSucceed: () -> Unit, onFailed: () -> Unit
    ) {
        // Passes both callbacks straight to the bridge without adding any logic.
        AlriviaBridgeServiceProvider.requestPermissions(permissions, onSucceed, onFailed)
    }

    fun fetchGroupInfo(context: Context, conversation: Conversation?, gid: Int, lifecycle: Lifecycle) {
        // The local conversation is changed before the request is sent, so these changes stay even
        // if the request fails.
        conversation?.let {
            it.setUnread(0)
            var msgType = it.msgType
            // removeFlag's return value is assigned back into msgType, so the three removals of
            // 128, 16 and 32 build on each other before the final mask is stored.
            BitMaskHelper.removeFlag(msgType, 128).also { msgType = it }
            BitMaskHelper.removeFlag(msgType, 16).also { msgType = it }
            BitMaskHelper.removeFlag(msgType, 32).also { msgType = it }
            it.msgType = msgType
        }
        // Asks for no member list, because only the owner id, admin list and member count are used
        // from the response.
        STOkHttpTools.get(
            ChatUrlManager.URL_GROUP_INFO, mapOf("gid" to gid.toString(), "needMemberList" to false.toString()),
            object : LifecycleHttpCallback(lifecycle) {
                override fun onFail(code: Int, message: String) {
                    ToastUtils.showShortToast(context, message)
                }

                override fun onSuccess(response: String) {
                    TrainBaseData().also {
                        it.parse(response)
                        if (it.isSuccess()) {
                            // The result payload is parsed with a TypeToken so that Gson gets the
                            // full target type.
                            _groupInfo.value =
                                GSON.fromJson<GroupInfoResponse>(
                                    it.getResult(),
                                    object : TypeToken<GroupInfoResponse>() {}.type
                                )
                        } else {
                            ToastUtils.showShortToast(context, it.getErrorMsg() ?: "")
                        }
                        // Runs after both the success and the error branch.
                        handleGroupInfo(context, conversation)
                    }
                }
            }, this
        )
    }

    /**
     * The callback gets the result string on success and null on any failure, so callers must
     * handle null.
     */
    fun fetchVidByGid(gid:String, onVidFetchCallback:(vid: String?) -> Unit) {
        STOkHttpTools.get(ChatUrlManager.URL_GET_VID_BY_VID, hashMapOf("gid" to gid), object : HttpCallback {
            override fun onFailure(errorId: Int, errorMsg: String) {
                onVidFetchCallback(null)
            }

            override fun onResponse(responseBody: String) {
                TrainBaseData().also {
                    it.parse(responseBody)
                    if (it.isSuccess()) {
                        onVidFetchCallback(it.getResult())
                    } else {
                        onVidFetchCallback(null)
                        // No Context is passed in, so the toast uses the application context; a
                        // transport failure shows no toast at all.
                        ToastUtils.showShortToast(ApplicationProvider.provide(), it.getErrorMsg())
                    }
                }
            }
        }, this)
    }

    /**
     * 唤起相册选择图片
     */
    fun pickPicFromAlbum(
        activity: FragmentActivity,
        onPickSucceeded: ((File) -> Unit)? = null,
        onPickFailed: ((String?) -> Unit)? = null,
    ) {
        // On API 33 and above the media picker is used and no storage permission is requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            MediaPickerAbove33(
                activity, {
                    Log.d("ImgPicker", "MediaPickerAbove33 onMediaPicked uri=$it uri.path=${it.path}")
                    // Any error message from parse is dropped, so onPickFailed always receives
                    // null.
                    it.parse(activity,
                        { file: File -> onPickSucceeded?.invoke(file) },
                        { _: String? -> onPickFailed?.invoke(null) })
                }, {
                    onPickFailed?.invoke(null)
                }
            ).pickImage()
        } else {
            // Below API 33, storage permission is requested through the bridge first, and the
            // gallery opens only if it is granted.
            requestPermissions4Alrivia(IMPermissionRequestHelper.getStoragePermissionWithBuildSdk(), {
                PictureSelectUtil(activity).gallery().setCallback(object : PictureSelectUtil.OnCallback {
                    override fun onCallback(uri: Uri) {
                        uri.parse(activity,
                            { file: File -> onPickSucceeded?.invoke(file) },
                            { _: String? -> onPickFailed?.invoke(null) })
                    }
                }).select(false)
            }, {
                // A denial only shows a toast; onPickFailed is not called.
                ToastUtils.showShortToast(activity, activity.getString(StringRes.permission_accessphoto_denied_notic))
            })
        }
    }

    /**
     * 唤起相机选择图片
     */
    fun pickPicFromCamera(
        activity: FragmentActivity,
        onPickSucceeded: ((File) -> Unit)? = null,
        onPickFailed: ((String?) -> Unit)? = null,
    ) {
        // Storage permissions are added only when legacy external storage applies; otherwise only
        // CAMERA is requested.
        requestPermissions4Alrivia(
            if (IMPermissionRequestHelper.isExternalStorageLegacy())
                arrayOf(Manifest.permission.CAMERA, *IMPermissionRequestHelper.getStoragePermissionWithBuildSdk())
            else
                arrayOf(Manifest.permission.CAMERA), {
                PictureSelectUtil(activity).camera().setCallback(object : PictureSelectUtil.OnCallback {
                    override fun onCallback(uri: Uri) {
                        uri.parse(activity,
                            { file: File -> onPickSucceeded?.invoke(file) },
                            { _: String? -> onPickFailed?.invoke(null) })
                    }
                }).select(false)
            }, {
                // As with the album, a denial shows a toast without calling onPickFailed.
                ToastUtils.showShortToast(activity, activity.getString(StringRes.permission_takephoto_denied_notic))
            })
    }
}
