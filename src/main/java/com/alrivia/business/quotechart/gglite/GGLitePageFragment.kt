/*
 * Hosts a lite quote page for one stock. The host passes the stock in with fragmentInit before
 * onCreate, which copies its market, code and name into a CurveViewModel and gets a
 * GGLitePageViewModel. onCreateView inflates a GGLitePage and gives it a wrapper that feeds
 * snapshots into the page view model and toggles the curve loading flag on scroll. The page starts
 * lazily: onResume runs the no-argument onCreate only once the fragment is visible, and isOnCreate
 * and isOnForeground then decide which foreground and background calls reach the page.
 */
package com.alrivia.business.quotechart.gglite

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.alrivia.business.quotechart.gglite.dto.LiteSnapshotEntity
import com.global.oem.curve.CurveViewModel
import com.evtanix.app.event.param.EQParam
import com.ellevik.stockscreener.R
import com.landevex.entities.EQBasicStockInfo

import unnamed.LogUtil2

class GGLitePageFragment : Fragment() {
    private var data: EQBasicStockInfo? = null
    /**
     * True once the page has parsed its runtime param. Each new view resets it, so a rebuilt view
     * is started again on the next visible onResume.
     */
    private var isOnCreate = false
    private var isOnForeground=false
    private var ggLiteViewModel: GGLitePageViewModel?=null
    fun fragmentInit(data: EQBasicStockInfo) {
        this.data = data
    }
    private var curveViewModel: CurveViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        curveViewModel = CurveViewModel.getInstance(this)
        curveViewModel?.marketCode = data?.mMarket
        curveViewModel?.stockCode = data?.mStockCode
        curveViewModel?.stockName = data?.mStockName
        ggLiteViewModel= GGLitePageViewModel.shareFrom(this)
    }


    var rootView: GGLitePage? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Tears down any page left from an earlier view before it is replaced.
        rootView?.onRemove()
        isOnCreate = false
        isOnForeground = false
        rootView = inflater.inflate(R.layout.gg_lite_page_item, container, false) as GGLitePage
        rootView?.pageInit(GGLitePageInterfaceWrapper(requireContext(),ggLiteViewModel,curveViewModel))

        return rootView!!
    }

    class GGLitePageInterfaceWrapper(val context: Context,val ggLitePageViewModel: GGLitePageViewModel?, val curveViewModel:CurveViewModel?):GGLitePage.GGLitePageInterface{
        override fun onScrollChange(scrollY: Int) {
            val limit = context.resources.getDimensionPixelOffset(com.alrivia.business.quotechart.R.dimen.dp_60)
            val isLoading = curveViewModel?.loadingLiveData?.value
            // isLoading is compared with false and true instead of being negated, so a null value
            // changes nothing. With a limit of 180 px, scrolling to 200 while false sets true, and
            // scrolling back to 150 while true sets false.
            if (scrollY > limit&&isLoading==false) {
                curveViewModel?.loadingLiveData?.value = true
            } else if(scrollY <= limit&&isLoading==true) {
                curveViewModel?.loadingLiveData?.value = false
            }
        }

        override fun getStockSnapShootDataListener(): MutableList<GGLitePage.StockSnapShootDataListener> {
            val listener=object :GGLitePage.StockSnapShootDataListener{
                override fun onPrePostSnapshotReceive(liteSnapshotEntity: LiteSnapshotEntity) {
                    ggLitePageViewModel?.updatePrePostSnapshot(liteSnapshotEntity)
                }

                override fun onSnapshotReceive(liteSnapshotEntity: LiteSnapshotEntity) {
                    ggLitePageViewModel?.updateSnapshot(liteSnapshotEntity)
                }
            }

            return mutableListOf(listener)
        }

    }


    override fun onDestroy() {
        super.onDestroy()
        rootView?.onRemove()
        LogUtil2.debug(TAG, "onDestroy ${data?.mStockName}")
    }

    fun onForeground() {
        LogUtil2.debug(TAG, "onForeground ${data?.mStockName} ${isVisible}"+" isOnCreate=${isOnCreate}")
        if(!isOnCreate){//lazy 机制，未初始化直接返回
            return
        }
        rootView?.onComponentContainerForeground()
        isOnForeground=true
        LogUtil2.debug(TAG, "onForeground ${data?.mStockName} ${isVisible}")
    }

    override fun onPause() {
        super.onPause()
        LogUtil2.debug(TAG, "onPause ${data?.mStockName}  ${isVisible}")
        // Only a page that was brought to the foreground is sent to the background, so the two
        // calls stay paired.
        if(isVisible&&isOnForeground){
            isOnForeground=false
            rootView?.onComponentContainerBackground()

        }
    }

    override fun onResume() {
        super.onResume()
        LogUtil2.debug(TAG, "onResume ${data?.mStockName} isVisible=${isVisible} isOnForeground=${isOnForeground}")
        if(isVisible&&!isOnCreate){
            onCreate()
        }
    }

    /**
     * This overload is separate from the lifecycle onCreate(Bundle?). It needs rootView from
     * onCreateView and data from fragmentInit, and passes data to the page wrapped in an EQParam.
     */
    fun onCreate(){
        rootView?.parseRuntimeParam(EQParam(1, data))
        rootView?.onComponentContainerForeground()
        isOnCreate=true
        isOnForeground=true
        LogUtil2.debug(TAG, "onCreate ${data?.mStockName} ${isVisible}")
    }
    companion object{
        const val TAG="GGLitePageFragment"
    }
}
