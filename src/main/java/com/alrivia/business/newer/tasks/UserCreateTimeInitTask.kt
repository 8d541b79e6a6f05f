/*
 * Makes sure the account creation time for one user is cached in the default MMKV store,
 * requesting it from the server only when no positive value is stored yet. Because the key embeds
 * userId, each account on the device keeps its own entry. A failed request stores nothing, so the
 * next execute tries again.
 */
package com.alrivia.business.newer.tasks

import com.alrivia.business.newer.support.NewerRequestSupport

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import unnamed.MmkvManager

class UserCreateTimeInitTask(private val userId: String) : INewerKycTask {

    companion object {
        const val KEY_USER_ID_CREATE_TIME = "user_id_create_time"
        private const val TAG = "UserCreateTimeInitTask"
    }

    override fun execute() {
        val userCreateTime =
            MmkvManager.getInstance().defaultMmkv.getLong("${KEY_USER_ID_CREATE_TIME}_$userId", -1L)
        // Only a positive time counts as cached; a stored 0 or negative value leads to a new
        // request.
        if (userCreateTime > 0) {
            logger.d(TAG, "本地存在createTime = $userCreateTime")
            return
        }
        logger.d(TAG, "从服务端请求createTime...")
        NewerRequestSupport.getUserInfoData().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                logger.d(TAG, "userInfo = $it")
                val tempUserCreateTime = it.createTime
                logger.d(TAG, "UserCreateTimeInitTask -> userCreateTime = $tempUserCreateTime")
                MmkvManager.getInstance().defaultMmkv.putLong(
                    "${KEY_USER_ID_CREATE_TIME}_$userId",
                    tempUserCreateTime
                )
            }, {
                logger.e(
                    TAG,
                    "UserCreateTimeInitTask -> getUserInfo error! errorMsg = ${it.message}"
                )
            })
    }

}
