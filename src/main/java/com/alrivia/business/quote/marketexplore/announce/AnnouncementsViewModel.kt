/*
 * Holds the announcement list for AnnouncementsFragment and loads it from the interpretation
 * endpoint. refreshData requests interpretations for the explore-market scenario on the io
 * scheduler, receives the result on the main thread, converts each interpretation and publishes
 * the list. Observers read it through liveAnnouncements, which wraps the mutable source with
 * onlyChanged. Any failure is logged and leaves the previous list in place.
 */
package com.alrivia.business.quote.marketexplore.announce

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.alrivia.business.common.lang.BusinessException
import com.alrivia.business.common.lifecycle.onlyChanged
import com.alrivia.business.quote.marketexplore.Explores
import com.alrivia.business.quote.marketexplore.announce.idea.Announcement
import com.alrivia.business.quote.marketexplore.http.HttpService
import com.alrivia.business.quote.marketexplore.http.Interpretation
import com.alrivia.business.quote.marketexplore.http.convertToAnnouncement
import com.alrivia.lib_http.Api
import com.alrivia.lib_http.work.ExceptionWrapper
import com.alrivia.lib_http.work.RxSubscribe
import com.alrivia.lib_http.work.model.BaseModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

@ExperimentalStdlibApi
class AnnouncementsViewModel : ViewModel() {

    companion object {
        private const val TAG = "AnnouncementsViewModel"

        @JvmStatic
        fun of(fragment: AnnouncementsFragment) : AnnouncementsViewModel {
            // Scoped to the fragment's ViewModelStore, so repeated calls from the same fragment
            // return the same instance.
            return ViewModelProvider(fragment).get(AnnouncementsViewModel::class.java)
        }
    }

    private var announcements : List<Announcement> = emptyList()
    /**
     * Starts with an empty list, which the fragment treats as "hide the view".
     */
    private val _liveAnnouncements = MutableLiveData(announcements)
    val liveAnnouncements: LiveData<List<Announcement>> = _liveAnnouncements.onlyChanged()

    /**
     * Keeps the plain field and the LiveData in step; setting value must happen on the main
     * thread, which observeOn in refreshData ensures.
     */
    private fun setAnnouncements(announcements: List<Announcement>) {
        this.announcements = announcements
        _liveAnnouncements.value = announcements
    }

    fun refreshData() {
        Api.getApiService(HttpService::class.java).getInterpretation(mapOf("scenario" to "explore-market"))
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : RxSubscribe<BaseModel<List<Interpretation>>>(false) {
                override fun next(interpretations: BaseModel<List<Interpretation>>) {
                    Explores.logger.d(TAG, "Attempt to parse :${interpretations.data}")
                    try {
                        val list = buildList {
                            // A null data payload throws here, is caught below and only logged, so
                            // the old list stays.
                            for (interpretation in interpretations.data!!) {
                                // Interpretations that convert to null are dropped; for example,
                                // three inputs with one null result give a list of two.
                                interpretation.convertToAnnouncement()?.let { add(it) }
                            }
                        }
                        setAnnouncements(list)
                    } catch (e: Exception) {
                        Explores.logger.w(TAG, "Fail to refresh data.", e)
                    }
                }

                override fun error(e: ExceptionWrapper) {
                    // Wraps the transport error in a BusinessException only so it is logged with a
                    // readable message.
                    kotlin.runCatching {
                        throw BusinessException("Fail to refresh data.", e)
                    }.onFailure {
                        Explores.logger.w(TAG, it)
                    }
                }
            })
    }
}
