/*
 * Shows the advancer and decliner counts and bar for the selected stock, which defaults to SPY. A
 * request is made when the selection changes, when the trading state changes, and on each
 * view-model timer tick if the state is 2, 3 or 5. Each request uses the latest stock and state. A
 * successful response updates DistributeView and both labels.
 */
package com.alrivia.business.quote.marketexplore

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.alrivia.business.common.fragment.BaseFragment
import com.alrivia.business.quote.marketexplore.http.Distribute
import com.alrivia.business.quote.marketexplore.http.DistributionRequest
import com.alrivia.bussiness.quote.reponsitory.TradingStateLiveData
import com.alrivia.idea.Stock
import java.text.DecimalFormat
import unnamed.Logger18

class DistributionFragment : BaseFragment(R.layout.market_explore_fragment_distribution) {

    private var viewDistribution : DistributeView?= null

    private var tvAdvancers : TextView? = null

    private var tvDecliners : TextView? = null

    private var viewModel : MarketExploreViewModel? =null

    private var stock : Stock = IndexStock.SPY

    /**
     * This is read once at construction and may be null until the status observer sets it.
     */
    private var state : Int? = TradingStateLiveData.statusLiveData.value

    private val logger : Logger18 = Logger18.ofDefault()

    /**
     * The formatter groups thousands, so 1234567 becomes "1,234,567".
     */
    private val format = DecimalFormat("###,###,###")

    private fun refresh(distribute : Distribute) {
        try {

            viewDistribution?.let {
                it.update(distribute)
            }
            tvAdvancers?.let {
                // requireContext throws if the response arrives after the fragment has detached.
                // The catch logs this instead of crashing.
                it.text = requireContext().resources.getString(R.string.alrivia_advancers) + ":" + format.format(distribute.up)
            }
            tvDecliners?.let {
                it.text = requireContext().resources.getString(R.string.alrivia_decliners) + ":" + format.format(distribute.down)
            }

        } catch (e : Exception) {
            logger.w(TAG,"update data failed" , e)
        }
    }

    private fun requestDistribution() {
        logger.d(TAG,"requestDistribution state:$state")
        // While the state is null, no request is sent.
        state?.let { state ->
            DistributionRequest.requestDistribution(stock, state) { distribute ->
                run {
                    // A null response is dropped and the last shown values stay.
                    if (distribute != null) {
                        refresh(distribute)
                    }
                }
            }
        }
    }

    override fun onViewCreated(view : View , savedInstanceState : Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tvDecliners = view.findViewById(R.id.tv_decliners)
        tvAdvancers = view.findViewById(R.id.tv_advancers)
        // The labels show "--" until the first response arrives.
        tvAdvancers?.text = requireContext().resources.getString(R.string.alrivia_advancers) + ":--"
        tvDecliners?.text = requireContext().resources.getString(R.string.alrivia_decliners) + ":--"
        tvDecliners?.let {
            it.setTextColor(Colors.downColor(view.context))
        }
        tvAdvancers?.let {
            it.setTextColor(Colors.upColor(view.context))
        }
        viewDistribution = view.findViewById(R.id.view_distribute)
        viewModel = MarketExploreViewModel.of(this)
        viewModel?.liveSelect?.observe(viewLifecycleOwner) {
            // Anything other than a Stock posted here throws ClassCastException.
            stock = it as Stock
            requestDistribution()
        }
        viewModel?.getLiveTime()?.observe(viewLifecycleOwner) {
            logger.d(TAG,"requestDistribution per 30s")
            if(state == 2 || state == 5 || state == 3) {
                requestDistribution()
            }
        }
        val statusLiveData = TradingStateLiveData.statusLiveData
        // LiveData sends its current value on observe, so an existing state usually triggers the
        // first request here.
        statusLiveData.observe(viewLifecycleOwner){
            state = it
            requestDistribution()
        }
    }
    companion object {

        private const val TAG = "DistributionFragment"
    }
}
