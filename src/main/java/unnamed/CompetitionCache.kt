/*
 * Holds the process-wide list of user competitions and the campaign match results. The list is
 * loaded from SimUserCache the first time the object is accessed. It answers id lookups and
 * status-filtered queries over that list.
 */
package unnamed

import com.alrivia.trade.account.model.UserCompetitionModel
import com.evtanix.android.weituo.component.campaign.CampaignMatchResponse.ResultBean
import com.evtanix.busannocore.BusAnno
import com.evtanix.thslogin_export.bus.generated.anno.EventsDefineAsUserEvent

object CompetitionCache {
    var competitionList: List<UserCompetitionModel>? = ArrayList()
    private var campaignMatches: List<ResultBean>? = ArrayList()

    init {
        competitionList = SimUserCache.getDivisions()
        updateCompetitionList(competitionList)
    }

    /**
     * 通过比赛code找到对应的比赛
     */
    fun findCompetitionById(competitionId: String?): UserCompetitionModel? {
        // Ids are compared as text, so a numeric id 10 matches "10", and a null argument never
        // matches.
        return competitionList?.firstOrNull { "${it.competitionId}" == competitionId }
    }

    fun findSpecialCompetition(): UserCompetitionModel? {
        return competitionList?.firstOrNull { "${it.competitionId}" == "10" }
    }

    /**
     * 获取待参赛比赛
     */
    fun getPendingCompetitions(): List<UserCompetitionModel> {
        // Pending means status "0". Competition "10" and any competition without a simulated user
        // in AccountManager are excluded, and a null list yields an empty one.
        return competitionList?.filter {
            it.getRealCpStatus() == "0" && "10" != "${it.competitionId}" && AccountManager.findSimUserByCompetitionId("${it.competitionId}") != null
        } ?: ArrayList()
    }

    fun getCampaignMatches(): List<ResultBean>? {
        return campaignMatches
    }

    /**
     * 获取进行中比赛
     */
    fun getActiveCompetitions(): List<UserCompetitionModel> {
        return competitionList?.filter {
            it.getRealCpStatus() == "1" && "10" != "${it.competitionId}" && AccountManager.findSimUserByCompetitionId("${it.competitionId}") != null
        } ?: ArrayList()
    }

    /**
     * A null argument leaves the stored matches unchanged and posts nothing. Otherwise the
     * userScore event is posted with 1 after the matches are stored.
     */
    fun setCampaignMatches(matches: List<ResultBean>?) {
        if (matches == null) return
        campaignMatches = matches
        BusAnno.get().by(EventsDefineAsUserEvent::class.java).userScore().post(1)
    }

    /**
     * Null keeps the previous list.
     */
    fun updateCompetitionList(list: List<UserCompetitionModel>?) {
        list?.let {
            competitionList = it
        }
    }
}
