/*
 * Shows one recommended question, taken from the fragment arguments, as a line of text that ends
 * in an arrow image. Tapping it reports a click event carrying the item's position, its original
 * text and its recInfo. It then either opens a voice assistant dialog preloaded with the question
 * or runs a middleware frame action, depending on WebHostBridge.isLogin. Build it through
 * newInstance, because onCreate calls requireArguments, which throws when no arguments are set.
 * Both inflation and getContext resolve through ContextOwner.
 */
package com.alrivia.business.stocksearch.primary.popular.collection

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.alrivia.business.stocksearch.ContextOwner
import com.alrivia.business.stocksearch.R
import com.alrivia.business.stocksearch.primary.popular.repo.PopularAskData
import com.alrivia.business.voiceassistant.VoiceAssistantDialogFragment
import com.evtanix.middleware.MiddlewareProxy

import unnamed.GotoFrameAction
import unnamed.WebHostBridge
import unnamed.EventReporterBuilder
import unnamed.ServiceLocator

class PopularAskItemFragment: Fragment(R.layout.stock_search_popular_ask_item) {

    /**
     * Null when the bundle holds no parcelable under EXTRA_DATA, so every read of its fields falls
     * back to an empty string.
     */
    private var popularAskData:PopularAskData?=null
    /**
     * Sent as the num parameter of the click event, and stays 0 if the argument is absent.
     */
    private var position:Int = 0
    private lateinit var askName:TextView

    private fun setAskText(view: View){
        askName = view.findViewById(R.id.ask_tv)
        // The !! throws if the drawable lookup returns null, instead of setting text without its
        // end image.
        var drawable = requireContext().getDrawable(R.drawable.stock_search_ask_arrow)!!
        TextEllipsizeSpanUtil.setTextEndImageSpan(askName,popularAskData?.ask?:"",drawable)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = requireArguments()
        popularAskData = args.getParcelable(EXTRA_DATA)
        position = args.getInt(EXTRA_POS)
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        // requireContext goes through the overridden getContext, so layouts inflated for this
        // fragment use the ContextOwner context rather than the host activity's.
        return super.onGetLayoutInflater(savedInstanceState).cloneInContext(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setAskText(view)
        view.setOnClickListener{
            // The report comes before the login check, so every tap is reported whether the dialog
            // opens or not.
            EventReporterBuilder.newBuilder().setEventId("lhsa_mob_aisearch_recommd_recQuery").setActionType(
                0
            ).addParam("num",position.toString())
                .addParam("content",popularAskData?.originalAsk?:"")
                .addParam("recInfo",popularAskData?.recInfo?:"").report()
            if(ServiceLocator.getService(WebHostBridge::class.java).isLogin()){
                VoiceAssistantDialogFragment.fromEveryWhere().setTargetScene("androidAlriviaBeforesearchrec")
                    .setQuery(popularAskData?.ask?:"").show(parentFragmentManager,"startKuahooHalf")
            }else{
                // not logged in: jump to the login frame
                MiddlewareProxy.executorAction(GotoFrameAction(1, 11916))
            }
        }
    }

    override fun getContext(): Context {
        return ContextOwner.of(this).getContext()
    }

    companion object{
        private const val EXTRA_DATA = "extra:data"
        private const val EXTRA_POS = "extra:position"

        fun newInstance(data: PopularAskData, position: Int): Fragment = PopularAskItemFragment().apply {
            arguments = Bundle().also {
                it.putParcelable(EXTRA_DATA,data)
                it.putInt(EXTRA_POS,position)
            }
        }
    }
}
