package app.stock.base.listener

import com.ellevik.stockscreener.activity.ScreenerResultActivity
import com.ellevik.stockscreener.entity.PortfolioBean

/** Writes the result portfolio's figures (one day, one month, three months, one year, beat) into the panel. */
class PortfolioEventTask(
    private val activity: ScreenerResultActivity,
    private val bean: PortfolioBean
) : Runnable {
    override fun run() {
        if (activity.isFinishing) {
            return
        }
        activity.tvHeaderFirst?.text = bean.getOneDay()
        activity.tvHeaderSecond?.text = bean.getOneMonth()
        activity.tvHeaderThird?.text = bean.getThreeMonth()
        activity.tvHeaderFourth?.text = bean.getOneYear()
        activity.tvHeaderFifth?.text = bean.getOneMBeat()
    }
}
