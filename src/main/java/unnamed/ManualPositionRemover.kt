/*
 * Builds an Rx request that removes a manually entered position for one stock from a broker
 * account. It sends the current user id, numeric broker id, clear account and stock code.
 */
package unnamed

import com.alrivia.lib_http.Api
import com.alrivia.lib_http.work.RxHelper
import com.alrivia.trade.account.model.BrokerAccountModel
import com.alrivia.trading_account.repo.ITradeBrokerRequester
import com.alrivia.trading_account.repo.RemoveManualPositionRequestBean
import com.galvotro.alrivia.GalvoTroManager
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlin.jvm.JvmStatic

class ManualPositionRemover {

  companion object {

    @JvmStatic
    fun removeManualPosition(
        brokerAccountInfo: BrokerAccountModel,
        stockCode: String
    ): Observable<Any> {
      // A brokerId that does not parse as Int, e.g. "abc", ends the stream with an error before
      // any network call.
      val brokerId = try {
        brokerAccountInfo.brokerId.toInt()
      } catch (t: Throwable) {
        return Observable.error<Any>(Exception("invalide brokerId"))
      }
      val uid = GalvoTroManager.getInstance().getUserId()
      val clearAccount = brokerAccountInfo.clearAccount
      val reqBean = RemoveManualPositionRequestBean(uid, brokerId, clearAccount, stockCode)
      // Nothing is sent until subscription; the call then runs on the io scheduler and results
      // arrive on the Android main thread.
      return Api.getApiService(ITradeBrokerRequester::class.java)
          .removeManualAccountPosition(reqBean)
          .compose(RxHelper.handleResult())
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
    }

  }

}
