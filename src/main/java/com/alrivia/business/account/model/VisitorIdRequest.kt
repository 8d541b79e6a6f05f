/*
 * Looks up the visitor account of this device, then signs in with that account in a second call
 * chained after the first. The session in the response is copied onto a user model, which is
 * saved. The callback, if given, gets the user id and token or the error.
 */
package com.alrivia.business.account.model

import android.text.TextUtils
import com.alrivia.business.account.bean.LoginRequest
import com.alrivia.business.account.bean.QueryVisitorIdRequest
import com.evtanix.middleware.hardware.HardwareInfo
import com.galvotro.alrivia.GalvoTroManager
import com.galvotro.alrivia.UserModel

/**
 * 游客登录: asks the server for the visitor account of this device, signs in with it and stores
 * the visitor session in GalvoTroManager, so a user who is not signed in still holds a token.
 */
class VisitorIdRequest {

    /**
     * JvmOverloads gives Java callers a no-argument version that runs the same flow without
     * reporting.
     */
    @JvmOverloads
    fun queryVisitorId(callBack: VisitorIdRequestCallBack? = null) {
        var udid = HardwareInfo.getIMSI(HardwareInfo.IMSIType.IMSI_UDID)
        if (TextUtils.isEmpty(udid)) {
            udid = HardwareInfo.getUDID(HardwareInfo.UDIDType.SYSTEM)
        }
        val model = AccountModel()
        model.queryVisitorId(QueryVisitorIdRequest(udid, "MOBILE"))
            .flatMap { visitor ->
                model.userLogin(LoginRequest.build {
                    setLoginType(LoginRequest.LOGIN_TYPE_VISITOR)
                    setAccount(visitor.account)
                    setSignedPwd(visitor.password)
                    setVisitorId(visitor.userid)
                })
            }
            .subscribe({ response ->
                val data = response.body()?.data
                // A response with no body or no data counts as a failure, and the stored user is
                // left as it was.
                if (data == null) {
                    callBack?.onFailure(IllegalStateException("visitor login: no data"))
                    return@subscribe
                }
                // The response's own user model is used when present, otherwise a new one, and the
                // session fields below overwrite it in both cases.
                val userModel = data.opUser ?: UserModel()
                userModel.userId = data.userId
                userModel.fingerprint = data.fingerprint
                userModel.loginType = data.loginType
                userModel.type = data.type
                userModel.token = data.token
                userModel.expireTime = data.expireTime
                userModel.userLevel = data.userLevel
                GalvoTroManager.getInstance().updateUserInfo(userModel)
                GalvoTroManager.getInstance().storeUserInfo()
                callBack?.onUserInfo(data.userId, data.token)
            }, { e ->
                callBack?.onFailure(e as? Exception ?: Exception(e))
            })
    }
}
