/*
 * Runs the simulated-trading requests for the logged-in user: it fetches and creates sim user
 * records, caches fund keys, loads match ranks, and syncs the nickname and avatar. Each call goes
 * through SimApiProvider's service, and results are written to SimUserCache, CompetitionCache,
 * AccountManager or the GalvoTroManager user model. Failures are reported through sendElk. The
 * calls chain together: a successful createSimUserinfo re-runs getSimUserinfo, whose list feeds
 * the list form of getRankValue, which joins cached fund keys and calls the string form. On the
 * profile side, setUserNewData leads to requestUserData, then readFile, then a background avatar
 * download, while lastCreateTime is the one mutable field and throttles account creation.
 */
package com.alrivia.business.common.managers

import android.content.Context
import android.graphics.BitmapFactory
import android.text.TextUtils
import com.alrivia.business.account.bean.GetUserDataResponse
import com.alrivia.business.account.bean.ReadFileRequest
import com.alrivia.business.account.bean.UpNickRequest
import com.alrivia.business.common.R
import com.alrivia.business.firstpage.stockrankingpage.StockListUtils
import com.alrivia.lib_http.work.BusinessException
import com.alrivia.lib_http.work.ExceptionWrapper
import com.alrivia.lib_http.work.RxHelper
import com.alrivia.lib_http.work.RxSubscribe
import com.alrivia.lib_http.work.model.BaseModel
import com.alrivia.lib_http.work.model.DataWrapper
import com.alrivia.sdk.commondatas.entities.CreateCompetitionDataParam
import com.alrivia.trade.account.model.UserCompetitionModel
import com.galvotro.alrivia.GalvoTroManager
import com.galvotro.alrivia.UserModel
import com.google.gson.internal.LinkedTreeMap
import com.evtanix.android.weituo.component.campaign.CampaignFundKeyResponse
import com.evtanix.android.weituo.component.campaign.CampaignMatchResponse
import com.evtanix.android.weituo.component.campaign.CampaignRequest
import com.evtanix.busannocore.BusAnno
import com.evtanix.middleware.MiddlewareProxy
import com.evtanix.thslogin_export.bus.generated.anno.EventsDefineAsUserEvent
import com.landevex.elk.ELKEnum
import com.landevex.elk.newelk.ELKUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.json.JSONArray
import unnamed.BackAction
import unnamed.BackgroundExecutor
import unnamed.BitmapUtils6
import unnamed.CompetitionCache
import unnamed.GsonUtil2
import unnamed.LogUtil2
import unnamed.ServiceTimeUtils
import unnamed.SimApiProvider
import unnamed.AccountManager
import unnamed.SimUserCache
import unnamed.ToastUtils2
import okhttp3.MediaType.Companion.toMediaTypeOrNull

/**
 * 模拟相关。userinfo,headimage,nick,fundKey,rank
 */
object SimRequestManager {
    const val TAG = "THM_SimRequestManager"
    const val TYPE_OPERATION = "LHBannerConfig"

    /**
     * Service time in milliseconds of the last createSimUserinfo call that passed the throttle; it
     * starts at 0.
     */
    var lastCreateTime = 0L

    @JvmStatic
    @JvmOverloads
    fun createSimUserinfo(competitionId: Int, callback: Callback? = null) {
        val time = ServiceTimeUtils.getCurrentTimeMillis()
        // Example: a last create at 5000 and a call at 5400 give 400, so the call is dropped; a
        // call at 6000 gives 1000 and proceeds. A gap of 0 or a negative gap is outside 1..999 and
        // also proceeds.
        val splitTime = time - lastCreateTime
        // 1 秒内重复创建直接忽略
        if (splitTime in 1..999) {
            return
        }
        // The time is stamped before the request is sent, so a repeat call within the second is
        // dropped even if this request later fails.
        lastCreateTime = ServiceTimeUtils.getCurrentTimeMillis()
        LogUtil2.debug(TAG, "createSimUserinfo $competitionId")
        val param =
            CreateCompetitionDataParam(competition_id = competitionId)
        SimApiProvider.getSimApiService().createSimUserinfo(param).compose(RxHelper.handleNullableResult())
            .subscribe(object : RxSubscribe<DataWrapper<Any>>(false) {
                // The caller's callback is passed on to the re-fetch, so it is answered by
                // getSimUserinfo rather than here.
                override fun next(model: DataWrapper<Any>) {
                    getSimUserinfo(callback)
                    LogUtil2.debug(TAG, "createSimUserinfo　success")
                }

                // The callback is not told of a failure here; only the serialized request
                // parameters are reported with the error.
                override fun error(e: ExceptionWrapper) {
                    super.error(e)
                    val extra = GsonUtil2.toJson(param)
                    sendElk(62101, extra, e.message)
                }
            })
    }

    private fun downloadPicToBase64(urlString: String) {
        // Runs on BackgroundExecutor; a malformed URL is logged and the task ends without touching
        // the user model.
        BackgroundExecutor.execute {
            val url = try {
                URL(urlString)
            } catch (e: MalformedURLException) {
                LogUtil2.printStackTrace(e)
                null
            }
            if (url == null) {
                return@execute
            }
            var connection: HttpURLConnection? = null
            try {
                connection = url.openConnection() as HttpURLConnection
                connection.doInput = true
                connection.connect()
                // use closes the input stream once decoding finishes, whether or not it succeeds.
                val myBitmap = connection.inputStream.use { BitmapFactory.decodeStream(it) }

                val userModel = GalvoTroManager.getInstance().userModel
                // The decoded bitmap is stored as Base64 in avatar, and then updateUserInfo and
                // storeUserInfo run in that order, which matches every other user-model change in
                // this object.
                userModel.avatar = BitmapUtils6.bitmapToBase64(myBitmap)

                GalvoTroManager.getInstance().updateUserInfo(userModel)
                GalvoTroManager.getInstance().storeUserInfo()
            } catch (e: IOException) {
                LogUtil2.printStackTrace(e)
            } finally {
                // Runs after both success and IOException, so the connection is released either
                // way.
                connection?.disconnect()
            }
        }
    }

    /**
     * 下载用户个人信息
     */
    @JvmStatic
    fun getDivisionInfo() {
        LogUtil2.debug(TAG, "getDivisionInfo")
        val param = HashMap<String, String>()
        param["userId"] = MiddlewareProxy.getUserId()
        SimApiProvider.getSimApiService().getSimUserinfo(param).compose(RxHelper.handleResult())
            .subscribe(object : RxSubscribe<Any>(false) {
                override fun error(e: ExceptionWrapper) {
                    val extra = ""
                    sendElk(62102, extra, e.message)
                }

                override fun next(model: Any) {
                    val list = model as List<UserCompetitionModel>
                    LogUtil2.debug(TAG, "getDivisionInfo　success $list")
                    // A non-empty list replaces the competition list with a new ArrayList and
                    // saves the divisions. An empty list skips both steps but still reaches
                    // updateCompetitionList.
                    if (!list.isEmpty()) {
                        CompetitionCache.competitionList = ArrayList()
                        SimUserCache.saveDivisions(list)
                    }

                    CompetitionCache.updateCompetitionList(list)
                }
            })
    }


    /**
     * 获取fundkey
     *
     * @param tradeAccount 交易账号
     * @param fundAccount 资金账号
     */
    @JvmStatic
    fun getFundKeyValue(
        tradeAccount: String?,
        fundAccount: String?,
    ) {
        // A non-empty cached key ends the call with no request, so a request goes out only while
        // the cache holds no key for this account pair.
        val fundKey = SimUserCache.getFundKey(tradeAccount, fundAccount)
        //已有
        if (!TextUtils.isEmpty(fundKey)) {
            LogUtil2.debug(TAG, "getFundKeyValue exist->$fundKey")
            return
        }
        LogUtil2.debug(TAG, "getFundKeyValue request->$tradeAccount  $fundAccount")
        SimApiProvider.getSimApiService()
            .getFundkey(CampaignRequest(tradeAccount, fundAccount, "").toMap())
            .compose(RxHelper.handleResult())
            .subscribe(object : RxSubscribe<CampaignFundKeyResponse?>(false) {
                override fun error(e: ExceptionWrapper) {
                    StockListUtils.sendElk(
                        "fundKey请求失败",
                        e.message,
                        62107,
                        ELKEnum.ELKBusinessType.SIM.type
                    )
                }

                override fun next(response: CampaignFundKeyResponse?) {
                    // When the response is null, response?.fundKey is null and is handed to the
                    // cache as is.
                    SimUserCache.saveFundKey(tradeAccount, fundAccount, response?.fundKey)

                }
            })
    }

    /**
     * 获取排名
     */
    @JvmStatic
    fun getRankValue(list: List<UserCompetitionModel>?) {
        LogUtil2.debug(TAG, "getRankValue simUsers->$list")
        if (list.isNullOrEmpty()) {
            return
        }
        val build = StringBuilder()//用于Rank列表下载
        // Each model's key is looked up from component2() and component1(), and models with no
        // cached key are skipped rather than adding an empty entry.
        list.forEach {
            val tradeAccount = it.component1()
            val fundKey = SimUserCache.getFundKey(it.component2(), tradeAccount)
            if (TextUtils.isEmpty(fundKey)) {
                return@forEach
            }
            build.append(fundKey).append(",")
        }
        //此处逻辑是为了获取Rank排名而设置
        if (build.isEmpty()) {
            return
        }
        // Drops the trailing comma. Example: keys "a", none and "b" build "a,b,", which becomes
        // "a,b".
        val ranks = build.substring(0, build.length - 1)
        getRankValue(ranks)
    }

    /**
     *
     * @param callback 回调
     * @param source event来源
     * @param openAccount 切换用户是否自动开户
     */
    @JvmStatic
    @JvmOverloads
    fun getSimUserinfo(
        callback: Callback? = null,
        source: String? = "",
        openAccount: Boolean? = true
    ) {
        // When the user is not logged in, nothing is requested and the callback is never invoked.
        if (!GalvoTroManager.getInstance().isLogin) {
            return
        }
        LogUtil2.debug(TAG, "getSimUserinfo $source")
        val param = HashMap<String, String>(1)
        param["userId"] = MiddlewareProxy.getUserId()
        SimApiProvider.getSimApiService().getSimUserinfo(param).compose(RxHelper.handleResult())
            .subscribe(object : RxSubscribe<Any>(false) {
                override fun next(model: Any) {
                    val list = model as List<UserCompetitionModel>
                    LogUtil2.debug(TAG, "getSimUserinfo　success --> $list")
                    // With no records and openAccount true, competition 10 is created with the
                    // callback, and its success re-enters this method. With openAccount false or
                    // null, it returns without answering the callback.
                    if (list.isEmpty()) {
                        if (openAccount == true) {
                            createSimUserinfo(10, callback)
                        }
                        return
                    }
                    // Records exist but none is for competition 10; creation starts without the
                    // callback, because this run goes on to answer it below.
                    val foreign10Gone =
                        list.firstOrNull { it.competitionId == 10 }
                    if (foreign10Gone == null && openAccount == true) {
                        createSimUserinfo(10)
                    }

                    // Ranks are requested, then the list is cached in SimUserCache and
                    // AccountManager, and only then is the callback told of success and the
                    // userPhone event posted with an empty string.
                    getRankValue(list)
                    SimUserCache.saveSimUsers(list)
                    AccountManager.instance.setSimUsers(list)
                    callback?.onSucceed()
                    BusAnno.get().by(EventsDefineAsUserEvent::class.java).userPhone().post("")
                }

                override fun error(e: ExceptionWrapper) {
                    super.error(e)
                    callback?.onFailed(e.message)

                    val extra = GsonUtil2.toJson(param)
                    sendElk(62102, extra, e.message)
                }
            })
    }

    /**
     * 获取图片信息
     */
    @JvmStatic
    fun readFile(fileId: JSONArray, offset: Int, limit: Int, callback: Callback? = null) {
        SimApiProvider.getSimApiService()
            .readFile(ReadFileRequest(fileId.toString(), offset, limit).toMap())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : RxSubscribe<BaseModel<Any>>(false) {
                override fun error(e: ExceptionWrapper) {
                    super.error(e)
                    sendElk(10025, fileId.toString(), e.message)
                }

                override fun next(t: BaseModel<Any>) {
                    // The response data is a map keyed by file id; only the entry for the first id
                    // is read, and its fileUrl value is downloaded.
                    val data = t.data as LinkedTreeMap<*, *>
                    val map = (data[fileId[0]] as LinkedTreeMap<*, *>)["fileUrl"].toString()
                    downloadPicToBase64(map)

                    // onSucceed fires as soon as the download is queued, before the avatar has
                    // been stored.
                    callback?.onSucceed()
                }
            })
    }

    @JvmStatic
    fun requestAllSimRequest(openAccount: Boolean) {
        // The two requests start independently and neither waits for the other; both call the
        // getSimUserinfo endpoint with the current userId.
        getSimUserinfo(openAccount = openAccount)
        getDivisionInfo()
    }

    /**
     * 下载用户个人图片信息，并解析.
     */
    @JvmStatic
    fun requestUserData(callback: Callback? = null) {
        SimApiProvider.getSimApiService().getUserData()
            .compose(RxHelper.handleResult())
            .subscribe(object : RxSubscribe<GetUserDataResponse?>() {
                override fun next(response: GetUserDataResponse?) {
                    // A null response sets both nickName and nickImg to null on the stored user
                    // model.
                    val userModel: UserModel = GalvoTroManager.getInstance().userModel
                    userModel.nickName = response?.nickName
                    userModel.nickImg = response?.nickImg
                    GalvoTroManager.getInstance().updateUserInfo(userModel)
                    GalvoTroManager.getInstance().storeUserInfo()

                    val fileJsonArray = JSONArray()
                    // nickImg becomes the single file id for readFile, which resolves it to a URL
                    // and then downloads the avatar.
                    fileJsonArray.put(response?.nickImg)

                    readFile(fileJsonArray, 10, 30, callback)
                }

                override fun error(e: ExceptionWrapper) {
                    super.error(e)
                    // A failure here stops the chain, so readFile and the avatar download do not
                    // run.
                    callback?.onFailed(e.message)
                    sendElk(10024, "", e.message)
                }
            })
    }


    /**
     * 发送ELK
     *
     * @param errorCode 错误码
     * @param extra 额外信息
     * @param message 错误信息
     */
    private fun sendElk(
        errorCode: Int,
        extra: String,
        message: String? = ""
    ) {
        // Every report from this object uses the SIM business type; message defaults to an empty
        // string when the caller omits it.
        ELKUtils.sendErrorElk(
            errorCode,
            message,
            ELKEnum.ELKBusinessType.SIM,
            extra
        )
    }

    @JvmStatic
    fun setUserNewData(userKey: String?, imageFile: File) {
        // A missing file is reported and nothing is uploaded.
        if (!imageFile.exists()) {
            sendElk(10023, "image file not exist.")
            return
        }
        val requestBody = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), imageFile)
        // The image is sent as a multipart part named "imgFile" and keeps the file's own name.
        val part = MultipartBody.Part.createFormData("imgFile", imageFile.name, requestBody)
        SimApiProvider.getSimApiService()
            .setUserNewData(userKey, part)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : RxSubscribe<BaseModel<Any>>() {
                override fun error(e: ExceptionWrapper) {
                    super.error(e)
                    sendElk(10023, "", e.message)
                }

                override fun next(t: BaseModel<Any>) {
                    // After the upload succeeds, the profile is re-read without a callback, so the
                    // new avatar reaches the user model through requestUserData and readFile.
                    requestUserData()
                }
            })
    }

    @JvmStatic
    fun setUserNickname(context: Context, nickName: String?) {
        SimApiProvider.getSimApiService()
            .setUserNickname(UpNickRequest(nickName, false).toMap())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : RxSubscribe<BaseModel<Any>>() {
                override fun error(e: ExceptionWrapper) {
                    super.error(e)
                    // Only the exact code "NICKNAME_HAS_SET" shows the localized name-used
                    // message; any other error shows the message from showMessage.
                    if (e.code == "NICKNAME_HAS_SET")
                        ToastUtils2.show(
                            context.resources.getString(R.string.alrivia_errorcode_nameused)
                        )
                    else
                        ToastUtils2.show(e.showMessage())

                    // A null nickName is reported as an empty string.
                    sendElk(10023, nickName ?: "", e.message ?: "")
                }

                override fun next(t: BaseModel<Any>) {
                    // The local nickname is changed only after the server accepts it, and then the
                    // model is updated and stored.
                    val currentUserModel: UserModel = GalvoTroManager.getInstance().userModel
                    currentUserModel.nickName = nickName
                    GalvoTroManager.getInstance().updateUserInfo(currentUserModel)
                    GalvoTroManager.getInstance().storeUserInfo()
                    // BackAction(1) is handed to MiddlewareProxy after the new name is stored.
                    MiddlewareProxy.executorAction(BackAction(1))
                }
            })
    }

    /**
     * 获取排名
     */
    @JvmStatic
    @JvmOverloads
    fun getRankValue(fundKeys: String?, callback: Callback? = null) {
        LogUtil2.debug(TAG, "getRankValue fundkeys->$fundKeys")

        SimApiProvider.getSimApiService()
            .getMatchRank(CampaignRequest("", "", fundKeys).toMap())
            .compose(RxHelper.handleResult())
            .subscribe(object : RxSubscribe<CampaignMatchResponse?>() {
                override fun error(exceptionWrapper: ExceptionWrapper) {
                    // Only a BusinessException is reported to ELK, and its i18nMsg, which may be
                    // null, goes to the callback. Any other error reaches the callback with its
                    // message and is not reported.
                    if (exceptionWrapper.e is BusinessException) {
                        val ex = exceptionWrapper.e as BusinessException
                        val i18nMsg = ex.errorData?.i18nMsg
                        StockListUtils.sendElk(
                            "排名列表请求失败",
                            exceptionWrapper.message,
                            62107,
                            ELKEnum.ELKBusinessType.SIM.type
                        )
                        callback?.onFailed(i18nMsg)
                    } else {
                        callback?.onFailed(exceptionWrapper.message)
                    }
                }

                override fun next(respose: CampaignMatchResponse?) {
                    // A null or empty result returns early, so the callback gets neither onSucceed
                    // nor onFailed.
                    if (respose?.result.isNullOrEmpty()) {
                        return
                    }
                    // The non-null assertion holds because the check above has already returned
                    // for a null result.
                    CompetitionCache.setCampaignMatches(respose?.result!!)

                    callback?.onSucceed()
                }
            })
    }

    /**
     * Result hook for the request chains; onFailed takes an empty string when no message is given.
     */
    interface Callback {
        fun onSucceed()
        fun onFailed(message: String? = "")
    }
}
