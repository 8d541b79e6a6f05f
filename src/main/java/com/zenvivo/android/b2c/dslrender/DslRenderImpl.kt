/*
 * Turns a page id or a DSL JSON string into a DslPageFragment and hands it back through a
 * DslRenderCallBack. initSDK must run first: it stores the default offline-package client, the
 * ability provider and the render URL, optionally loads Yoga, and sets hasInit. The page-id
 * overload reads "<resourcePath>/<pageId>.json" on BackgroundExecutor and posts the result through
 * HandlerUtils. It then delegates to the DSL-string overload, which builds the fragment. Every
 * failure reaches the callback as a null fragment with CODE_FAILED.
 */
package com.zenvivo.android.b2c.dslrender

import android.app.Application
import android.content.Context
import android.text.TextUtils
import android.util.Log

import androidx.annotation.WorkerThread

import com.facebook.soloader.SoLoader
import com.zenvivo.android.b2c.dslcompiler.register.`DSLRegister$$dslRender`
import com.zenvivo.android.b2c.dslrender.apm.DslRenderApmMonitor
import com.zenvivo.android.b2c.dslrender.container.DslConfigProcessor
import com.zenvivo.android.b2c.dslrender.container.DslPageFragment
import com.zenvivo.android.b2c.dslrender_api.api.DslRenderCallBack
import com.zenvivo.android.b2c.dslrender_api.api.IAppAbilityProvider
import com.zenvivo.android.b2c.dslrender_api.api.IDslRenderApi
import com.zenvivo.android.b2c.dslrender_api.api.ResultCode
import com.sankuai.waimai.router.annotation.RouterService

import java.io.File

import unnamed.BackgroundExecutor
import unnamed.FileUtils4
import unnamed.HandlerUtils
import unnamed.BusinessWebClient

@RouterService
class DslRenderImpl : IDslRenderApi {

  companion object {
    const val TAG = "DslRenderImpl"

    /**
     * Shared failure path: no fragment, CODE_FAILED and a message. Callers send their own APM
     * report when they want one.
     */
    fun callBackFailed(
      callBack: DslRenderCallBack,
      msg: String
    ) {
      callBack.callBack(
        null,
        ResultCode.CODE_FAILED,
        msg
      )
    }
  }

  override var context: Context? = null
  /**
   * Default offline-package client set by initSDK. It is used only when a call passes no engine of
   * its own.
   */
  private var engine: BusinessWebClient? = null
  override var appAbilityProvider: IAppAbilityProvider? = null
  override var kamisRenderUrl: String? = null

  /**
   * Set only at the end of initSDK. Both render entry points check it, and once it is true, later
   * initSDK calls do nothing.
   */
  private var hasInit = false

  /*是否初始化成功*/
  private fun checkInit(): Boolean {
    val rst = hasInit
    if (!rst) {
      Logger.e(TAG, "DslRenderImpl has not init!")
    }
    return rst
  }

  private fun loadYogaEngine(context: Context) {
    try {
      // Any Throwable, native link errors included, is caught and only reported, so initSDK
      // continues and still marks itself initialised.
      SoLoader.init(context, false)
    } catch (e: Throwable) {
      val msg = Log.getStackTraceString(e)
      DslRenderApmMonitor.reportDslRenderError(
        eventId = "sdkInternal",
        errorType = "loadYogaEngineError",
        errorMsg = "loadYogaEngine exception,msg = $msg",
      )
    }
  }

  /**
   * 功能：加载指定page名的dsl文件
   * 参数：
   * 1、pageId：页面名称
   * 2、dslRenderCallBack：页面回调函数
   * 回调函数的参数说明
   * 1、Fragment  dsl对应的页面fragment，如果加载失败则为null
   * 2、int         结果码
   */
  override fun createDslPageFragment(
    pageId: String,
    dslRenderCallBack: DslRenderCallBack,
    params: Map<String, String>?,
    businessEngine: BusinessWebClient?
  ) {
    if (!checkInit()) {
      callBackFailed(
        dslRenderCallBack,
        "dslRender SDK not init! pageId=$pageId"
      )
      DslRenderApmMonitor.reportDslRenderError(
        eventId = "sdkInternal",
        pageId = pageId,
        errorType = "sdkNotInit",
        errorMsg = "dslRender SDK not init!",
      )
      return
    }
    // A per-call engine takes priority over the one from initSDK. If both are null, the call fails
    // before any background work starts.
    val realEngine = businessEngine ?: engine
    if (realEngine == null) {
      callBackFailed(
        dslRenderCallBack,
        "hxNativeWebEngine is null! pageId = $pageId"
      )
      DslRenderApmMonitor.reportDslRenderError(
        eventId = "offlinePackage",
        pageId = pageId,
        errorType = "fileNotExist",
        errorMsg = "hxNativeWebEngine is null!",
      )
      return
    }
    // The file read happens on BackgroundExecutor. The callback or fragment creation runs only
    // after the result is posted through HandlerUtils.
    BackgroundExecutor.execute {
      val dslContent = getDslContent(pageId, realEngine)
      HandlerUtils.post {
        // isEmpty catches both a null result, where no business matched, and an empty file.
        if (TextUtils.isEmpty(dslContent)) {
          callBackFailed(dslRenderCallBack, "getDslContent empty! pageId=$pageId")
          DslRenderApmMonitor.reportDslRenderError(
            eventId = "offlinePackage",
            pageId = pageId,
            errorType = "fileNotExist",
            errorMsg = "getDslContent empty!",
          )
        } else {
          // The non-null assertion holds because the empty check above already rejected null.
          createDslPageFragment(pageId, dslContent!!, dslRenderCallBack, params)
        }
      }
    }
  }

  @WorkerThread
  fun getDslContent(
    pageId: String,
    engine: BusinessWebClient
  ): String? {
    // Returns null when no business matches pageId, which makes this method return null without
    // reading any file.
    val business = engine.getBusinessByName(pageId)

    if (business != null) {
      // For example, pageId "home" with resource path "/data/pkg" reads "/data/pkg/home.json".
      val filePath = business.getResourcePath() + File.separator + pageId + ".json"
      Logger.i(TAG, "getDslContent filePath = $filePath")
      return FileUtils4.readFileToString(File(filePath))
    }
    return null
  }

  override fun getDslPageSortConfig(pageName: String): String? {
    // A plain map lookup that returns null when DslConfigProcessor holds no entry for the page
    // name.
    return DslConfigProcessor.dslSortConfigMap[pageName]
  }

  /**
   * 初始化SDK
   * 参数：
   * 1、appContext
   * 2、engine 离线包提供的离线包管理器对象
   * 3、appAbilityProvider   提供APP能力的实现
   * 4、logEnable  是否打开加载过程一些日志
   */
  override fun initSDK(
    appContext: Application,
    engine: BusinessWebClient?,
    appAbilityProvider: IAppAbilityProvider?,
    logEnable: Boolean?,
    kamisRenderUrl: String?
  ) {
    if (!hasInit) {
      Logger.i(TAG, "initSDK")
      this.appAbilityProvider = appAbilityProvider
      // Adds the invoker map from DSLRegister$$dslRender to ComponentInvokerMap, once per
      // successful init.
      ComponentInvokerMap.addRegister(`DSLRegister$$dslRender`.invokerMap)
      this.context = appContext
      this.engine = engine
      this.kamisRenderUrl = kamisRenderUrl
      // A null logEnable counts as disabled.
      Logger.setEnable(logEnable == true)
      // Yoga is loaded only when a provider is present and its needInitYoga returns true; a null
      // provider skips the load.
      if (this.appAbilityProvider?.needInitYoga() == true) {
        loadYogaEngine(appContext)
      }
      // Set even when the Yoga load failed, because that error is only reported.
      hasInit = true
    }
  }

  /**
   * 功能：将dsl描述语言转化成页面fragment
   * 参数：
   * 1、pageId：页面标识
   * 2、dsl：具体页面的描述语言，必须是预期的模版格式
   * 3、dslRenderCallBack：页面回调函数
   * 回调函数的参数说明
   * 1、Fragment  dsl对应的页面fragment，如果加载失败则为null
   * 2、int         结果码
   */
  override fun createDslPageFragment(
    pageId: String,
    dsl: String,
    dslRenderCallBack: DslRenderCallBack,
    params: Map<String, String>?,
  ) {
    if (!checkInit()) {
      callBackFailed(dslRenderCallBack, "dslRender SDK not init! pageId=$pageId")
      DslRenderApmMonitor.reportDslRenderError(
        eventId = "sdkInternal",
        pageId = pageId,
        errorType = "sdkNotInit",
        errorMsg = "dslRender SDK not init!",
      )
      return
    }
    Logger.i(TAG, "createDslPageFragment dsl = $dsl")
    // A null result from newInstance is treated as a JSON parse failure. That path returns through
    // the callback without an APM report.
    val newInstance = DslPageFragment.newInstance(pageId, dsl)
      ?: return callBackFailed(
        dslRenderCallBack,
        "dsl jsonParse failed: pageId=$pageId, dsl = $dsl"
      )
    // Params are applied only when a map is given; a null map leaves the fragment as newInstance
    // built it.
    params?.let { newInstance.setParams(it) }
    Logger.i(TAG, "createDslPageFragment success and callBack")
    // Success is reported with an empty message.
    dslRenderCallBack.callBack(
      newInstance,
      ResultCode.CODE_SUCCESS,
      ""
    )
  }

}
