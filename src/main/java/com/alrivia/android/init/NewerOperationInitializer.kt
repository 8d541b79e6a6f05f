/*
 * Prepares new-user operation features after the user context initializer. createAsync runs
 * initIfEligible inside a LiveFuture. In the paper-trading app it only logs and returns. Otherwise
 * it registers a tab-change listener through the INewerBusinessService from ServiceLocator, then
 * preloads configs. Preloading starts a KYC config task and a Kamis config task for five
 * full-screen tabs, but only when Users reports a non-empty user id.
 */
package com.alrivia.android.init

import android.content.Context
import com.alrivia.business.newer.api.INewerBusinessService
import com.alrivia.business.newer.tasks.GetKamisConfigFileTask
import com.alrivia.business.newer.tasks.GetUserKycConfigTask
import com.alrivia.business.user.UserContextInitializer
import com.alrivia.business.user.Users
import com.alrivia.lifecycle.LiveFuture
import unnamed.Initializer2
import unnamed.ServiceLocator
import unnamed.EnvironmentUtil
import unnamed.InitializerRegistry

class NewerOperationInitializer : Initializer2<Any> {
  override fun dependencies(): List<Class<out Initializer2<*>?>> {
    return mutableListOf(
      UserContextInitializer::class.java
    )
  }

  override fun createAsync(context: Context): LiveFuture<Any> {
    // Here this is the initializer itself, and the block yields Unit from initIfEligible.
    return LiveFuture.of { initIfEligible(this, context) }
  }

  private fun initIfEligible(initializer: NewerOperationInitializer, context: Context) {
    if (EnvironmentUtil.isPaperTradingApp()) {
      InitializerRegistry.getLogger().d(TAG, "模拟炒股包，新用户运营无需初始化...")
      return
    }
    // The listener is registered before the user-id check, so it is set up even when preloading is
    // skipped.
    initializer.initTabListener(context)
    initializer.preloadConfigs(context)
  }

  private fun preloadConfigs(context: Context) {
    InitializerRegistry.getLogger().d(TAG, "NewerOperationInitializer初始化...")
    val userId = Users.getUserId()
    // An empty id skips both tasks; neither is retried from here.
    if (userId.isEmpty()) {
      InitializerRegistry.getLogger().d(TAG, "userId为空，不执行任何预加载...")
      return
    }
    InitializerRegistry.getLogger().d(TAG, "userId = ${userId}，开始预加载用户kyc数据和5个tab的kamis数据...")
    GetUserKycConfigTask()
      .execute()
    // All five screen names go to a single task as one list, matching the count in the log above.
    GetKamisConfigFileTask(
      context,
      listOf("AlriviaMarketFullScreen", "AlriviaScreenerFullScreen", "AlriviaWatchlistFullScreen",
        "AlriviaTradFullScreen", "AlriviaNewsFullScreen")
    ).execute()
  }

  private fun initTabListener(context: Context){
    ServiceLocator.getService(INewerBusinessService::class.java).initTabChangeListener(context)
  }

  companion object {
    private const val TAG :String = "NewerOperationInitializer"
  }
}
