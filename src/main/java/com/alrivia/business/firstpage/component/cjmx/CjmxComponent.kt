/*
 * Shows a stock's trade-by-trade detail list, backed by a CjmxModel that is built from the first
 * EQBasicStockInfo runtime parameter. Going to the foreground triggers a model request and
 * subscribes to user notifications; going to the background removes this component's request
 * client and unsubscribes. The model returns rows as maps keyed by numeric field ids, and these
 * are converted into CjmxEntity objects and handed to the adapter on the UI thread. A bottom
 * dialog lets the user pick a row count, which resizes the model and updates the count label.
 */
package com.alrivia.business.firstpage.component.cjmx

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alrivia.business.firstpage.component.QuoteComponentBaseView
import com.alrivia.business.firstpage.component.cjmx.choosecount.ChooseNumAdapter
import com.alrivia.business.firstpage.component.cjmx.choosecount.ChoseCountView
import com.alrivia.business.quotechart.gglite.dialog.GGLiteBottomDialog
import com.evtanix.app.event.param.EQParam
import com.evtanix.busannocore.BusAnno
import com.evtanix.thslogin_export.bus.generated.anno.EventsDefineAsUserEvent
import com.ellevik.stockscreener.R
import com.landevex.entities.EQBasicStockInfo
import com.landevex.skinwidget.base.SkinFrameLayout
import com.zenvivo.event_capture_api.event.Action

import unnamed.CbasReporter4
import unnamed.CbasTracker
import unnamed.DensityUtils2
import unnamed.LogUtil2
import unnamed.MmkvManager
import unnamed.RoundBackgroundDrawable
import unnamed.setOnClick

//逐笔成交明细
class CjmxComponent : QuoteComponentBaseView, CjmxModel.DataCallback, ChooseNumAdapter.ChooseCallback {
    /**
     * Created at construction time and attached to the RecyclerView in onFinishInflate; every
     * refresh replaces its whole data list.
     */
    var adapter = CjmxViewAdapter(context)
    private var rv: RecyclerView? = null
    var model: CjmxModel? = null
    private var changeCountDialog: GGLiteBottomDialog? = null
    private var tvNum: TextView? = null
    private var empty: View? = null
    /**
     * Uses the instance's toString, so each component gets its own id; onBackground uses it as the
     * client key to remove from requestManager.
     */
    override fun getComponentId(): String = toString() + ""

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)

    override fun parseRuntimeParam(value: EQParam?) {
        super.parseRuntimeParam(value)
        // Only the first stock info parameter builds the model; later parameters do not replace it
        // while model is non-null.
        val o = value?.value
        if (o != null && o is EQBasicStockInfo && model == null) {
            model = CjmxModel(o, this, requestManager)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        LogUtil2.debug("thm_cjmx23", "onAttachedToWindow $this")
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        LogUtil2.debug("thm_cjmx23", "onDetachedFromWindow $this")
    }

    /**
     * The conversion runs on the calling thread, while the visibility changes and the adapter
     * update are posted to the view's thread.
     */
    override fun onDataRefresh(list: List<Map<String, String>>) {
        val list2 = convertMapToEntities(list)
        LogUtil2.debug(TAG, """$this onDataRefresh ${list2.size}""")
        post(Runnable {
            // A non-empty result shows the list and hides the placeholder, and an empty one does
            // the reverse. The adapter receives the list in both cases, so old rows are cleared
            // when nothing comes back.
            if (list2.size > 0) {
                LogUtil2.debug(TAG, "1$this")
                if (rv != null) {
                    rv!!.setVisibility(VISIBLE)
                }
                if (empty != null) {
                    empty!!.setVisibility(GONE)
                }
            } else {
                LogUtil2.debug(TAG, "2$this")
                if (rv != null) {
                    rv!!.setVisibility(GONE)
                }
                if (empty != null) {
                    empty!!.setVisibility(VISIBLE)
                }
            }
            adapter!!.setDataList(list2)
        })
    }

    /**
     * Builds one entity per map in input order, reading fields by the companion-object keys; a
     * missing key becomes an empty string through getItem.
     */
    fun convertMapToEntities(mapList: List<Map<String, String>>): List<CjmxEntity> {
        val entityList: MutableList<CjmxEntity> = ArrayList<CjmxEntity>()
        for (map in mapList) {
            val entity: CjmxEntity = CjmxEntity(
                getItem(map, CjmxComponent.ID_TIME),  //时间
                getItem(map, CjmxComponent.PRICE_NEW),  //成交价
                getItem(map, CjmxComponent.XIANSHOU),  //现手
                getItem(map, CjmxComponent.ORDER),  //方向
                getItem(map, CjmxComponent.KAIPING),  //开平
                getItem(map, CjmxComponent.ZENGCANG) //增仓
            )
            entityList.add(entity)
        }
        return entityList
    }

    fun getItem(map: Map<String, String>, key: String): String {
        val value: String? = map.get(key)
        if (value == null) {
            return ""
        }
        return value
    }

    /**
     * Pairs with onForeground: the request client is removed and the forever observer is detached,
     * so notifications only trigger requests while in the foreground.
     */
    override fun onBackground() {
        super.onBackground()
        if (requestManager != null) {
            requestManager!!.removeClient(getComponentId())
        }
        BusAnno.get().by(EventsDefineAsUserEvent::class.java).userNotify().removeObserver(observer)
    }

    override fun onForeground() {
        super.onForeground()
        if (model != null) {
            model!!.request()
        }
        BusAnno.get().by(EventsDefineAsUserEvent::class.java).userNotify().observeForever(observer)
    }

    /**
     * Delegates teardown to the model only; the observer and the request client are handled in
     * onBackground.
     */
    override fun onRemove() {
        if (model != null) {
            model!!.onRemove()
        }
    }

    /**
     * The count label starts from the saved "KEY_CJMX_COUNT" value, which defaults to 5 when none
     * is stored. Tapping the title or the empty placeholder re-requests data.
     */
    override fun onFinishInflate() {
        val aCountryLL = findViewById<SkinFrameLayout>(R.id.changeNum)
        aCountryLL.background = RoundBackgroundDrawable(
            DensityUtils2.dp2px(4.0f),
            Color.parseColor("#1A165DFF"),
            Color.parseColor("#1A3271FF")
        )
        aCountryLL.setOnClick {
            showDialog()
        }
        tvNum = findViewById(R.id.tvNum)
        tvNum?.let {
            val mmkv = MmkvManager.getInstance().defaultMmkv
            val num = mmkv.getInt("KEY_CJMX_COUNT", 5)
            it.text = num.toString()
        }
        val ll = LinearLayoutManager(context)
        // With reverseLayout, item 0 of the data list is drawn at the bottom and later items stack
        // above it.
        ll.reverseLayout = true
        ll.orientation = RecyclerView.VERTICAL
        rv = findViewById(R.id.rv)
        rv?.apply {
            layoutManager = ll
        }
        val items: MutableList<CjmxEntity> = ArrayList<CjmxEntity>()
        rv?.apply {
            setAdapter(this@CjmxComponent.adapter)
        }
        adapter!!.setDataList(items)
        findViewById<TextView>(com.alrivia.business.R.id.title).setOnClickListener(View.OnClickListener { v: View? ->
            if (model != null) {
                model!!.request()
            }
        })
        empty = findViewById(R.id.empty)
        empty?.setOnClickListener(View.OnClickListener { v: View? -> model?.request() })
    }

    /**
     * The dialog is built once and reused, and its action button reports a cancel event with the
     * stock code, or an empty string when there is no model. A new ChoseCountView is inflated on
     * each opening, with this component as its callback.
     */
    private fun showDialog() {
        if (changeCountDialog == null) {
            changeCountDialog = GGLiteBottomDialog(
                context
            )
            changeCountDialog?.apply {
                this.setActionBtnClickListener(object : GGLiteBottomDialog.ActionBtnClickListener {
                    override fun onActionBtnClick() {
                        CbasTracker.trackSimple("gearcancel")
                        val mStockCode = model?.stock?.mStockCode ?: ""
                        CbasReporter4.getInstance()
                            .uploadEventWithBuilder("mob_liQuotes_gear_cancel", Action.CLICK,
                                object : CbasReporter4.ParamBuilder {
                                    override fun build(): Map<String, Any>? {
                                        return mapOf("stock" to mStockCode)
                                    }
                                })
                    }

                })
            }
        }
        val mView: ChoseCountView = LayoutInflater.from(context)
            .inflate(R.layout.choose_count_main_view, null, false) as ChoseCountView
        mView.callback = this
        changeCountDialog?.setMainView(mView)
        changeCountDialog?.show()
    }


    /**
     * The dialog is always dismissed first. A count of zero or less changes nothing else; a count
     * of 10 is tracked as "10gear", resizes the model to 10 and sets the label to "10".
     */
    override fun onChoose(count: Int) {
        if (changeCountDialog != null) {
            changeCountDialog?.dismiss()
        }
        if (count > 0) {

            CbasTracker.trackSimple(count.toString() + "gear")
            val mStockCode = model?.stock?.mStockCode ?: ""
            CbasReporter4.getInstance()
                .uploadEventWithBuilder("mob_liQuotes_gear_gearSelect", Action.CLICK,
                    object : CbasReporter4.ParamBuilder {
                        override fun build(): Map<String, Any>? {
                            return mapOf("stock" to mStockCode, "tab" to count.toString() + "gear")
                        }
                    })

            if (model != null) {
                model?.resetSize(count)
            }
            if (tvNum != null) {
                tvNum?.text = count.toString()
            }
        }
    }

    /**
     * These are the field-id keys of the maps the model delivers.
     */
    companion object {
        const val TRADE_NUMS = "34353" //总笔数
        const val ID_TIME = "1"
        const val PRICE_NEW = "10"
        const val XIANSHOU = "49"
        const val ORDER = "56"
        const val KAIPING = "2515"
        const val ZENGCANG = "71"
        const val TAG = "thm_cjmx2"
    }

    /**
     * A notification carrying true re-requests data, and false is ignored; this observer is
     * attached in onForeground and detached in onBackground.
     */
    val observer: Observer<Boolean> = Observer { t -> if (t) model?.request() }
}
