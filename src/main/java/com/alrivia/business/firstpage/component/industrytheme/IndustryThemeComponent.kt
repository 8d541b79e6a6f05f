/*
 * A quotes-page card that shows industry or theme data as either a list or a heat map, chosen by a
 * pair of switch views. initComponent reads the page type from the config params, then sets the
 * title and default mode and restores the saved mode from MMKV. Request building, AI context,
 * detail navigation and scroll events are passed to whichever layout the mode selects. A tap on a
 * switch saves the new mode, swaps the registered request client and reports click events. Child
 * views are null until onFinishInflate binds them, so earlier calls skip them.
 */
package com.alrivia.business.firstpage.component.industrytheme

import unnamed.CbasReporter4
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.alrivia.android.util.DefaultLogger
import com.alrivia.business.R
import com.alrivia.business.aime.AiMeViewModel
import com.alrivia.business.aime.idea.AiMeContext
import com.alrivia.business.common.content.Contexts
import com.alrivia.business.common.tcpclients.AbstractH5TcpClientI
import com.alrivia.business.firstpage.QuotesConfigEntity
import com.alrivia.business.firstpage.component.QuoteComponentBaseView
import com.alrivia.business.firstpage.component.industrytheme.layout.HeatMapLayout
import com.alrivia.business.firstpage.component.industrytheme.layout.ListLayout
import com.alrivia.business.firstpage.manager.QuoteComponentRequestManagerInterface
import unnamed.CbasReporter
import unnamed.EventReporterBuilder
import unnamed.Logger18
import unnamed.MmkvManager
import unnamed.ThreadUtils

class IndustryThemeComponent : QuoteComponentBaseView {
    companion object {
        /**
         * Name of the MMKV store; each key in it is the component id followed by the page type,
         * e.g. "c1" + "themes" gives "c1themes".
         */
        const val MMKV_KEY: String = "IndustryThemeComponent"
        const val HEATMAP_SELECT_TAG: String = "heatMap"
        const val LIST_SELECT_TAG: String = "list"
        const val TAG: String = "IndustryThemeComponent"
        const val INDUSTRY_PAGE_TYPE: String = "industry"
        const val THEME_PAGE_TYPE: String = "themes"
        val LOGGER: Logger18 = DefaultLogger.of(Logger18.ofAndroid())
    }

    private var listLayout: ListLayout? = null
    private var heatMapLayout: HeatMapLayout? = null
    private var titleTv: TextView? = null
    /**
     * Decides which layout getIndustryThemeView returns; it starts as list until initComponent or
     * a tap changes it.
     */
    private var mSelectorType: String = LIST_SELECT_TAG
    private var listIv: IndustryThemeSwitchView? = null
    private var heatmapIv: IndustryThemeSwitchView? = null
    /**
     * Taken from the config "type" param; it stays null until the runOnMain block in initComponent
     * sets it, and is passed as-is to the layouts.
     */
    private var mPageType: String? = null

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)

    /**
     * Any selector value other than the two tags gives null, which turns every delegated call into
     * a no-op.
     */
    private fun getIndustryThemeView(): IndustryThemeAbstractView? {
        if (mSelectorType == HEATMAP_SELECT_TAG) {
            return heatMapLayout
        }
        if (mSelectorType == LIST_SELECT_TAG) {
            return listLayout
        }
        return null
    }

    override fun buildRequest(): AbstractH5TcpClientI? {
        return getIndustryThemeView()?.buildRequest(mPageType)
    }

    override fun getAiMeContext(): AiMeContext? {
        return getIndustryThemeView()?.getAiMeContext(mPageType)
    }

    override fun initComponent(qcrmi: QuoteComponentRequestManagerInterface?, entity: QuotesConfigEntity?): Unit {
        super.initComponent(qcrmi, entity)
        // Layouts get the component id right away, before the page type is known.
        listLayout?.initComponent(qcrmi, entity?.componentId)
        heatMapLayout?.initComponent(qcrmi, entity?.componentId)
        // The page type, title, mode and visibility are all set inside this runOnMain block, so
        // the fields and views change together.
        ThreadUtils.runOnMain {
            mPageType = entity?.params?.optString("type")
            // With no page type nothing below runs: the mode stays list and both layouts keep
            // their inflated visibility.
            mPageType?.let {
                // Only "themes" defaults to the heat map; "industry" and any other type default to
                // list, and an unknown type leaves the title unchanged.
                var defaultValue: String = LIST_SELECT_TAG
                if (it == INDUSTRY_PAGE_TYPE) {
                    titleTv?.text = resources.getString(R.string.alrivia_Market_industries_title)
                } else if (it == THEME_PAGE_TYPE) {
                    titleTv?.text = resources.getString(R.string.alrivia_Market_themes_title)
                    defaultValue = HEATMAP_SELECT_TAG
                }

                val mmkv = MmkvManager.getInstance().getMmkv(MMKV_KEY)
                // A saved choice overrides the default: for page type "themes" with "list" saved,
                // the card opens as a list.
                mSelectorType = mmkv.getString(getComponentId() + it, defaultValue)
                LOGGER.d(TAG, "initComponent componentId=${getComponentId()} mSelectorType=$mSelectorType mPageType=$mPageType")

                // Every value other than the heat-map tag falls through to showing the list.
                if (mSelectorType == HEATMAP_SELECT_TAG) {
                    heatmapIv?.setSelected()
                    listIv?.setUnSelected()
                    listLayout?.visibility = View.GONE
                    heatMapLayout?.visibility = View.VISIBLE
                } else {
                    listIv?.setSelected()
                    heatmapIv?.setUnSelected()
                    listLayout?.visibility = View.VISIBLE
                    heatMapLayout?.visibility = View.GONE
                }

            }
        }
    }

    /**
     * Only the list layout gets background and foreground signals; the heat map gets none.
     */
    override fun onBackground() {
        super.onBackground()
        listLayout?.onBackground()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        listLayout = findViewById(com.ellevik.stockscreener.R.id.list_layout)
        heatMapLayout = findViewById(com.ellevik.stockscreener.R.id.heatmap_layout)
        listIv = findViewById(com.ellevik.stockscreener.R.id.listIv)
        heatmapIv = findViewById(com.ellevik.stockscreener.R.id.heatmapIv)
        titleTv = findViewById(com.ellevik.stockscreener.R.id.title_tv)

        // The event id holds the page type, e.g. "lhsg_mob_quotes_industry_viewAll", and the
        // detail page opens from the layout that is currently selected.
        findViewById<TextView>(com.ellevik.stockscreener.R.id.heatmap_detail_tv).setOnClickListener {
            EventReporterBuilder.getInstance().setEventId("lhsg_mob_quotes_${mPageType}_viewAll").setLevel(0).report()
            CbasReporter4.getInstance().trackClick("lhsg_mob_quotes_${mPageType}_viewAll")
            getIndustryThemeView()?.goDetailPage(mPageType)
        }

        listIv?.setOnClickListener {
            // tag "1" marks the switch that is already selected
            if (it.tag == "1") {
                return@setOnClickListener
            }
            // The mode must change before buildRequest below, so that the new client is built from
            // the newly selected layout.
            mSelectorType = LIST_SELECT_TAG
            listLayout?.visibility = View.VISIBLE
            heatMapLayout?.visibility = View.GONE
            listIv?.setSelected()
            heatmapIv?.setUnSelected()
            // The choice is saved only when a page type is known, under the same key initComponent
            // reads.
            mPageType?.let {
                val mmkv = MmkvManager.getInstance().getMmkv(MMKV_KEY)
                mmkv.putString(getComponentId() + it, LIST_SELECT_TAG)
            }
            // Removing first and then registering under the same component id replaces this card's
            // request.
            requestManager?.removeClient(getComponentId())
            requestManager?.registerClient(getComponentId(), buildRequest())
            // The event id joins the page type and the new mode, e.g.
            // "lhsg_mob_quotes_themes_list".
            EventReporterBuilder.getInstance().setEventId("lhsg_mob_quotes_${mPageType}_$mSelectorType").setLevel(0).report()
            CbasReporter4.getInstance().trackClick("lhsg_mob_quotes_${mPageType}_$mSelectorType")

            (Contexts.asActivity(context) as? FragmentActivity)?.let {
                getAiMeContext()?.let { it1 -> AiMeViewModel.of(it).post(it1) }
            }
        }

        // Same steps as the list handler, with the roles of the two layouts swapped.
        heatmapIv?.setOnClickListener {
            if (it.tag == "1") {
                return@setOnClickListener
            }
            mSelectorType = HEATMAP_SELECT_TAG
            listLayout?.visibility = View.GONE
            heatMapLayout?.visibility = View.VISIBLE
            heatmapIv?.setSelected()
            listIv?.setUnSelected()
            mPageType?.let {
                val mmkv = MmkvManager.getInstance().getMmkv(MMKV_KEY)
                mmkv.putString(getComponentId() + it, HEATMAP_SELECT_TAG)
            }
            requestManager?.removeClient(getComponentId())
            requestManager?.registerClient(getComponentId(), buildRequest())
            EventReporterBuilder.getInstance().setEventId("lhsg_mob_quotes_${mPageType}_$mSelectorType").setLevel(0).report()
            CbasReporter4.getInstance().trackClick("lhsg_mob_quotes_${mPageType}_$mSelectorType")

            (Contexts.asActivity(context) as? FragmentActivity)?.let {
                getAiMeContext()?.let { it1 -> AiMeViewModel.of(it).post(it1) }
            }
        }
    }

    override fun onForeground() {
        super.onForeground()
        listLayout?.onForeground()
    }

    override fun onParentScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // Only the selected layout is told about parent scroll changes.
        getIndustryThemeView()?.onParentScrollStateChanged(newState, newState)
    }

    /**
     * Unlike the foreground and background signals, removal reaches both layouts.
     */
    override fun onRemove() {
        super.onRemove()
        heatMapLayout?.onRemove()
        listLayout?.onRemove()
    }
}
