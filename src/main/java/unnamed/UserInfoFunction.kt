/*
 * Supplies the current user's details to a FalconFunction. execute wraps getUserState in a
 * LiveFuture. getUserState reads the user model and login flag from GalvoTroManager and the user
 * name from MiddlewareProxy, then returns them as one Result.
 */
package unnamed

import com.alrivia.lifecycle.LiveFuture
import com.galvotro.alrivia.GalvoTroManager
import com.google.gson.annotations.SerializedName
import com.evtanix.middleware.MiddlewareProxy
import com.zenvivo.android.b2c.falcon.FalconContext

class UserInfoFunction(
    falconContext: FalconContext, params: Map<String, Any>
) : FalconFunction<UserInfoFunction.Result>(falconContext, params) {
    override fun execute(): LiveFuture<Result> {
        return LiveFuture.of { getUserState() }
    }
    
    /**
     * The SerializedName keys replace the property names for Gson, for example username is written
     * as "userName" and isLogged as "isLogin".
     */
    data class Result(
        val userId: String,
        @SerializedName("userName")
        private val username: String,
        @SerializedName("nickName")
        private val nickname: String,
        val avatarUrl: String,
        @SerializedName("isLogin")
        private val isLogged: Boolean,
        @SerializedName("sid")
        private val sId: String,
        @SerializedName("isJudge")
        private val isJudging: Boolean
    )

    companion object {
        fun getUserState(): Result {
            // 补充用户信息
            val model = GalvoTroManager.getInstance().userModel
            // A null id, nickname or avatar image becomes an empty string here instead of null.
            val userId = model.userId ?: ""

            // 数据整合
            return Result(
                userId = userId,
                username = MiddlewareProxy.getUserName(),
                nickname = model.nickName ?: "",
                avatarUrl = model.nickImg ?: "",
                isLogged = GalvoTroManager.getInstance().isLogin,
                sId = "",
                isJudging = false
            )
        }
    }
}
