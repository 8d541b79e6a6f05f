/*
 * Wraps one QuoteComponentBasePresenter as a single-item vlayout section, taking a fresh
 * LayoutHelper from its component type. Binding applies the component's layout params, adds
 * snapshot listeners to a parent GGLitePage, and registers the presenter as foreground. For
 * UsStockItemView and UsETFItemView hosts, the foreground and background calls move to window
 * attach and detach; recycling registers background for every host. When the host is a
 * GGLiteInfoRecycleView, a show event is tracked once on view creation.
 */
package com.alrivia.business.firstpage

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alrivia.business.firstpage.component.QuoteComponentBasePresenter
import com.alrivia.business.firstpage.manager.LifeCycleRegisterInterface
import com.alrivia.business.quotechart.gglite.GGLitePage
import com.alrivia.business.quotechart.gglite.information.GGLiteInfoRecycleView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.VirtualLayoutManager
import unnamed.CbasTracker
import unnamed.StockTypeCache

class QuoteComponentAdapter(
	var mContext: Context,
	var componentView: QuoteComponentBasePresenter,
	var lifeCycleManager: LifeCycleRegisterInterface,
	var mView: View? = null
) : DelegateAdapter.Adapter<RecyclerView.ViewHolder>() {
	/**
	 * Set after the show event is sent, so each adapter sends it at most once.
	 */
	var sendCbas = false

	override fun onCreateLayoutHelper(): LayoutHelper {
		return componentView.componentType.layoutHelp
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		sendCbas()
		// The presenter's own view becomes the item view, so this section holds that single view.
		componentView.getComponentView()?.let {
			return object : RecyclerView.ViewHolder(it) {}
		}
		return null!!
	}

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		val componentView = componentView.getComponentView()
		// Falls back to match-parent width and wrap-content height when the component supplies no
		// params.
		holder.itemView.layoutParams = VirtualLayoutManager.LayoutParams(
			componentView?.getComponentLayoutParams() ?: VirtualLayoutManager.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT
			)
		)
		// Added here and removed again in onViewRecycled.
		if (componentView is GGLitePage.StockSnapShootDataListener
			&& mView?.parent is GGLitePage
		) {
			(mView?.parent as GGLitePage).addStockSnapShootDataListener(componentView)
		}
		lifeCycleManager.registerOnForeground(this.componentView)
		//美股个股和ETF在onViewAttachedToWindow中回调,否则在此直接回调
		if(!(mView is UsStockItemView || mView is UsETFItemView)){
			this.componentView.onComponentForeground()
		}
	}

	override fun getItemCount(): Int {
		return 1
	}

	fun onRemove() {
		componentView.onRemove()
	}

	override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
		super.onViewAttachedToWindow(holder)
		if(mView is UsStockItemView || mView is UsETFItemView){
			lifeCycleManager.registerOnForeground(componentView)
			val requestManager = componentView.requestManager

			// Calls onComponentForeground only when the request manager reports foreground, so an
			// attach while the page is in the background does not call it.
			if(requestManager != null && requestManager.isForeground){
				componentView.onComponentForeground()
			}
		}
	}

	override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
		super.onViewDetachedFromWindow(holder)
		if(mView is UsStockItemView || mView is UsETFItemView){
			lifeCycleManager.registerOnBackground(componentView)
			componentView.onComponentBackground()
		}
	}

	override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
		// Runs for every host type, including those already sent to background on detach.
		lifeCycleManager.registerOnBackground(componentView)
		if (componentView.baseView is GGLitePage.StockSnapShootDataListener
			&& mView?.parent is GGLitePage) {

			(mView?.parent as GGLitePage).removeStockSnapShootDataListener(componentView.baseView as GGLitePage.StockSnapShootDataListener)
		}
	}

	fun sendCbas(){
		if (mView !is GGLiteInfoRecycleView) {
			return
		}
		val view = mView as GGLiteInfoRecycleView
		// etf only when stockInfo is present and StockTypeCache matches its code and market;
		// otherwise company.
		val type = if (view.stockInfo != null) {
			if (StockTypeCache.isMatchingType(
					view.stockInfo!!.mStockCode,
					view.stockInfo!!.mMarket
				)
			) {
				"etf"
			} else {
				"company"
			}
		} else {
			"company"
		}
		val configEntity = componentView.configEntity
		if (configEntity != null) {
			val cbas = configEntity.cbas
			if (cbas != null && !sendCbas) {
				// For example, a cbas of news on an ETF yields etf.news.show.
				CbasTracker.trackSimple("$type.$cbas.show")
				sendCbas = true
			}
		}
	}
}
