/*
 * Hosts a quote screen built from three child fragments in fixed slots (title, container and
 * bottom trade bar), plus an Aime panel for non-option quotes that outside callers can hide or
 * show. When the view is created, it reuses any child already held by the child fragment manager
 * under its tag and creates only the missing ones. It then commits them synchronously, so they are
 * attached before the Aime step runs. A LanguageManager2 listener is registered when the view is
 * created and removed when the view is destroyed.
 */
package com.global.oem.curve

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.global.oem.curve.feature.BaseQuoteFragment
import com.global.oem.curve.feature.child.fragment.AimeFragment
import com.global.oem.curve.feature.quote.bottom.QuoteBottomFragment
import com.global.oem.curve.feature.quotetitle.QuoteTitleFragment
import com.zenvivo.android.b2c.libandroid.wvb_curve.R
import com.zenvivo.android.b2c.libandroid.wvb_curve.databinding.FragmentQuoteContainerBinding
import unnamed.LanguageManager2
import unnamed.WvbQuoteLogger

class QuoteFragment : BaseQuoteFragment() {
    init {
        WvbQuoteLogger.debug("quote_perf", "QuoteFragment : constructor:")
    }

    /**
     * Non-null only between onCreateView and onDestroyView; onDestroyView clears it, so the view
     * is not held after destruction.
     */
    private var binding: FragmentQuoteContainerBinding? = null

    private val listener = object : LanguageManager2.LanguageChangeListener {
        override fun onLanguageChanged() {}
    }

    /**
     * Set only by onViewCreated's Aime step; it stays null for option quotes, and then both hide
     * and show do nothing.
     */
    private var aimeFragment : Fragment? = null

    /**
     * Does nothing while aimeFragment is null, which is the case unless onViewCreated found a
     * non-option quote. The commit allows state loss, so calling after state is saved won't
     * throw, but the hide may not survive a restore.
     */
    fun hideAimeFragment() {
        aimeFragment?.let {
            //如果没有FragmentTransaction，可以用如下方法获得：
            val transaction = childFragmentManager.beginTransaction()
            transaction.hide(it).commitAllowingStateLoss()
        }
    }

    /**
     * Mirror of hideAimeFragment, with the same null and state-loss behaviour.
     */
    fun showAimeFragment(){
        aimeFragment?.let {
            //如果没有FragmentTransaction，可以用如下方法获得：
            val transaction = childFragmentManager.beginTransaction()
            transaction.show(it).commitAllowingStateLoss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentQuoteContainerBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the addListener call in onViewCreated, so the registration lasts only as long
        // as the view.
        LanguageManager2.instance.removeListener(listener)
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LanguageManager2.instance.addListener(listener)
        // Looking up by tag lets restored children be reused after recreation instead of stacking
        // new copies.
        var quoteTitle = childFragmentManager.findFragmentByTag("quoteTitle")
        if (quoteTitle == null) {
            quoteTitle = QuoteTitleFragment()
        }

        var quoteContainer = childFragmentManager.findFragmentByTag("quoteContainer")
        if (quoteContainer == null) {
            quoteContainer = QuoteProContainer()
        }

        var quoteTrade = childFragmentManager.findFragmentByTag("quoteTrade")
        if (quoteTrade == null) {
            quoteTrade = QuoteBottomFragment()
        }

        // The tags given here are what the lookups above find next time; the synchronous commit
        // makes the children present before the Aime step, and allowing state loss avoids a throw
        // if state is already saved.
        childFragmentManager.beginTransaction().replace(R.id.fragment_quote_title, quoteTitle,"quoteTitle" )
            .replace(R.id.fragment_quote_container, quoteContainer, "quoteContainer")
            .replace(R.id.fragment_quote_trade,quoteTrade,"quoteTrade")
            .commitNowAllowingStateLoss();

        // The Aime panel is attached only for a non-option quote; otherwise aimeFragment stays
        // null.
        if (!curveViewModel.isOption()) {
            val aimeFragId = R.id.fragment_quote_aime_container
            // Finds an Aime fragment the manager already holds in that slot, such as one restored
            // with saved state.
            aimeFragment = childFragmentManager.findFragmentById(aimeFragId)
            if (aimeFragment == null) {
                childFragmentManager.beginTransaction().apply {
                    setReorderingAllowed(true)
                    aimeFragment = AimeFragment()
                    // Uses add because the slot is empty; commitNow attaches it before hide or
                    // show can be called.
                    add(aimeFragId, aimeFragment!!)
                }.commitNow()
            } else {
                // Re-commits the found instance into its own slot so it is attached there again.
                childFragmentManager.beginTransaction().apply {
                    setReorderingAllowed(true)
                    replace(aimeFragId, aimeFragment!!)       // 替换视图
                }.commitNow()
            }
        }
    }
}
