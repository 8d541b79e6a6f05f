/*
 * Shows one market-mover stock as a list item: its icon, code and name, an avatar image, and a
 * title split across two text lines. A Builder packs the stock, title and image URL into the
 * fragment arguments; onCreate unpacks them and registers an ItemViewModel with the stock, which
 * onViewCreated and the click handlers read back later. The inflated view is kept in a
 * SoftReference so a later onCreateView can reuse it until onDestroy drops it. After layout,
 * measureWidth puts as much of the title as fits on the first line and the rest on a second,
 * breaking by character or by word depending on which localized label is loaded.
 */
package com.alrivia.business.quote.rank.summary

import unnamed.CbasReporter4
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import com.alrivia.business.common.fragment.BaseFragment
import com.alrivia.business.common.fragment.StockIconFragment
import com.alrivia.business.common.managers.UrlManager
import com.alrivia.business.quote.rank.logger
import com.alrivia.business.quote.rank.removeFromParent
import com.alrivia.business.quote.ranking.R
import com.alrivia.idea.Stock
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.zenvivo.event_capture_api.event.Action
import java.lang.ref.Reference
import java.lang.ref.SoftReference
import unnamed.CbasReporter
import unnamed.ServiceLocator
import unnamed.WebHostBridge

class MoversItemFragment : BaseFragment(R.layout.rank_summary_fragment_movers_item) {

    /**
     * Replaced in onCreate by the EXTRA_TITLE argument, which may be null; when it is null, both
     * measure functions leave the two title lines untouched.
     */
    private var title: String? = ""
    private var userImg: String? = null

    /**
     * Looked up again on every access rather than stored; onCreate calls ItemViewModel.create with
     * the stock before any view callback reads viewModel.stock.
     */
    private val viewModel: ItemViewModel
        get() = ItemViewModel.of(this)
    /**
     * Set in onViewCreated and toggled by the measure functions: the second line is shown only
     * when the title does not fit on one line.
     */
    private var viewLine2: View? = null
    private var ivArrow: View? = null

    /**
     * Soft, so the system may reclaim the cached view under memory pressure; onCreateView then
     * inflates a new one.
     */
    private var viewReference: Reference<View?>? = null


    /**
     * build requires stock to have been set; if it was not, the non-null assertion throws. A null
     * image URL or content is stored as an empty string.
     */
    class Builder {
        var stock: Stock? = null
        var img: String = ""
        var content: String = ""

        fun stock(stock: Stock): Builder {
            this.stock = stock
            return this
        }

        fun userImg(img: String?): Builder {
            this.img = img ?: ""
            return this
        }

        fun content(content: String?): Builder {
            this.content = content?:""
            return this
        }


        fun build(): MoversItemFragment {
            return MoversItemFragment().apply {
                arguments = bundleOf(
                    EXTRA_STOCK to stock!!,
                    EXTRA_TITLE to content,
                    EXTRA_USER_IMG to img
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The stock argument is mandatory: a missing arguments bundle or a missing stock fails
        // here with the non-null assertion.
        val stock = arguments?.getParcelable<Stock>(EXTRA_STOCK)!!
        title = arguments?.getString(EXTRA_TITLE)
        userImg = arguments?.getString(EXTRA_USER_IMG)
        logger().d(TAG, "Stock = $stock for $this")
        ItemViewModel.create(this, stock)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // A cached view is first detached from its previous parent so it can be attached again.
        // Only when nothing is cached is a new view inflated through the superclass, and that view
        // is then cached.
        return viewReference?.get()?.also { it.removeFromParent() } ?: super.onCreateView(
            inflater,
            container,
            savedInstanceState
        ).also {
            viewReference = SoftReference(it)
        }
    }

    /**
     * Releasing the cache here means a recreated fragment instance never reuses a view from the
     * destroyed one.
     */
    override fun onDestroy() {
        super.onDestroy()
        viewReference?.clear()
        viewReference = null
    }

    /**
     * Runs for reused views as well, so listeners, texts and the image load are applied again each
     * time.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val stock = viewModel.stock
        ivArrow = view.findViewById(R.id.iv_arrow)
        viewLine2 = view.findViewById(R.id.rl_line2)
        // The icon child is declared in the layout, so it already exists once the view is created;
        // the cast fails if a different fragment holds that id.
        val fragment =
            childFragmentManager.findFragmentById(R.id.fragment_stock_icon)!! as StockIconFragment
        fragment.stock = stock
        val tvCode = view.findViewById<TextView>(R.id.tv_code)
        tvCode.text = stock.code
        val ivIcon = view.findViewById<ImageView>(R.id.iv_icon)
        // Shows the robot avatar as a placeholder until the image at userImg loads, and crops the
        // result to a circle.
        Glide.with(this)
            .load(userImg)
            .placeholder(R.drawable.aime_ic_avatar_robot)
            .apply(RequestOptions.bitmapTransform(CircleCrop()))
            .into(ivIcon)
        val tvName = view.findViewById<TextView>(R.id.tv_name)
        tvName.text = stock.getDisplayName(requireContext())

        view.setOnClickListener {
            navigateToDetailFragment()
        }
        val line1 = view.findViewById<View>(R.id.line1)
        val tv_line1 = view.findViewById<TextView>(R.id.tv_line1)
        val tv_line2 = view.findViewById<TextView>(R.id.tv_line2)
        // Posted so measuring runs after layout, when line1 has a real measuredWidth; measured
        // before layout, the width would be zero.
        tv_line1.post {
            measureWidth(line1, tv_line1, tv_line2)
        }
        // Reports an "Explain" click, then fills the movers URL template with the stock code and
        // market id and opens it through the web host bridge.
        view.findViewById<View>(R.id.rl_movers).setOnClickListener {
            CbasReporter4.getInstance().uploadEvent(
                "mob_stock_marMover_stocks",
                Action.CLICK,
                mapOf(
                    "tab" to "Movers",
                    "type" to "Explain"
                )
            )
            val url = UrlManager.getInstance().getUrl("movers_tab_home")
                .format(stock.code, stock.marketId)
            ServiceLocator.getService(WebHostBridge::class.java).gotoWeb(url, "FFFFFF", false)
        }
    }

    /**
     * Splits the title between the first line, as far as it fits, and the second line.
     */
    private fun measureWidth(view: View, tv1: TextView, tv2: TextView){
        // The break style depends on which localized label is loaded: a match with the fixed text
        // breaks by character, any other text breaks by word.
        val string = tv1.context.getString(R.string.alrivia_news_tabs_movers)
        if(string == "异动")measureZh(view, tv1, tv2)
        else measureEn(view, tv1, tv2)
    }

    /**
     * Adds characters while the running width stays below the available width and stops at the
     * first character that reaches it. For example, with density 3 and line1 measured at 1000 px,
     * the available width is 1000 − 180 − 25 = 795 px at a 42 px text size.
     */
    private fun measureZh(view: View, tv1: TextView, tv2: TextView){
        title?.let {
            val paint = Paint()
            // Falls back to density 3 when the fragment has no context.
            val dencity = context?.resources?.displayMetrics?.density?:3f
            paint.textSize = 14f * dencity
            val totalWidth = paint.measureText(it)
            defaultLogger.d("measureWidth","totalWidth:$totalWidth")
            val viewWidth = view.measuredWidth - 60f*dencity - 25

            defaultLogger.d("measureWidth","viewWidth:$viewWidth")

            var canDrawWidth = 0f
            val words = it.split(" ")
            defaultLogger.d("measureWidth","words:$words")
            var canDrawWord = ""

            var stopDrawLeft = false
            for (item in it) {
                val charWidth = paint.measureText(item.toString())
                canDrawWidth += charWidth
                if(canDrawWidth < viewWidth)canDrawWord += item.toString()
                if(canDrawWidth >= viewWidth) stopDrawLeft = true
                if(stopDrawLeft){
                    break
                }

            }
            defaultLogger.d("measureWidth","canDrawWidth:$canDrawWidth")

            // Whatever did not fit goes to the second line; on an empty title both lines are empty
            // and the arrow is shown.
            val remainWord = it.removePrefix(canDrawWord)
            tv1.text = canDrawWord
            defaultLogger.d("measureWidth","canDrawWord:$canDrawWord  remainWord:$remainWord")
            if(canDrawWord == title){
                ivArrow?.visibility = View.VISIBLE
                viewLine2?.visibility = View.GONE
            }else{
                ivArrow?.visibility = View.INVISIBLE
                viewLine2?.visibility = View.VISIBLE
            }
            tv2.text = remainWord
        }

    }

    private fun measureEn(view: View, tv1: TextView, tv2: TextView){
        title?.let {
            val paint = Paint()
            val dencity = context?.resources?.displayMetrics?.density?:3f
            paint.textSize = 14f * dencity
            val totalWidth = paint.measureText(it)
            defaultLogger.d("measureWidth","totalWidth:$totalWidth")
            val viewWidth = view.measuredWidth - 60f*dencity - 25

            defaultLogger.d("measureWidth","viewWidth:$viewWidth")
            val spaceWidth = paint.measureText(" ")

            var canDrawWidth = 0f
            val words = it.split(" ")
            defaultLogger.d("measureWidth","words:$words")
            var canDrawWord = ""
            val iterator = words.iterator()
            var isFirst = true
            while (iterator.hasNext()){
                val item = iterator.next()
                if(isFirst){
                    isFirst = false
                    val dw = paint.measureText(item)
                    canDrawWidth += dw
                    if(canDrawWidth < viewWidth){
                        canDrawWord += item
                    }
                }else{
                    canDrawWidth += spaceWidth
                    if(canDrawWidth < viewWidth){
                        canDrawWord += " "
                    }
                    val dw = paint.measureText(item)
                    canDrawWidth +=dw
                    if(canDrawWidth < viewWidth){
                        canDrawWord += item
                    }
                }
                if(canDrawWidth >= viewWidth)break
            }

            // Works because canDrawWord is always built from the start of the title in order, so
            // it is a true prefix.
            val remainWord = it.removePrefix(canDrawWord)
            tv1.text = canDrawWord
            if(canDrawWord == title){
                ivArrow?.visibility = View.VISIBLE
                viewLine2?.visibility = View.GONE
            }else{
                ivArrow?.visibility = View.INVISIBLE
                viewLine2?.visibility = View.VISIBLE
            }
            tv2.text = remainWord
        }

    }

    /**
     * The "Quote" click is reported only if navigation did not throw; any exception is logged as a
     * warning instead of crashing the item.
     */
    private fun navigateToDetailFragment() {
        try {
            navigateToStockDetailFragment(viewModel.stock)
            CbasReporter4.getInstance().uploadEvent(
                "mob_stock_marMover_stocks",
                Action.CLICK,
                mapOf(
                    "tab" to "Movers",
                    "type" to "Quote"
                )
            )
        } catch (e: Exception) {
            logger().w(TAG, "Fail to navigate to stock detail fragment", e)
        }
    }

    /**
     * The extra keys are shared only by Builder.build and onCreate, so both sides must use the
     * same constants.
     */
    companion object {
        private const val TAG = "MoversItemFragment"
        private const val EXTRA_STOCK = "EXTRA_STOCK"
        private const val EXTRA_TITLE = "EXTRA_TITLE"
        private const val EXTRA_USER_IMG = "EXTRA_USER_IMG"

        fun builder(): Builder {
            return Builder()
        }
    }
}
