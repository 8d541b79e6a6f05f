/*
 * Shows a selectable list of app languages and saves the chosen one. onViewCreated builds an
 * Adapter over LANGUAGES, preselects the row matching the repository's current language, and wires
 * the confirm button, while row clicks only move selectedPosition inside the Adapter. Pressing the
 * button reads the selected entry and writes it to LanguageRepository, which applies and persists
 * it. It then posts a click event and navigates back through the toolbar child fragment, and any
 * exception on that path is logged and leaves the screen open.
 */
package com.alrivia.business.setting.language

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alrivia.business.common.CbasPoster
import com.alrivia.business.common.fragment.BaseFragment
import com.alrivia.business.common.fragment.ToolbarFragment
import com.alrivia.business.setting.Contracts
import com.alrivia.business.setting.R
import com.alrivia.business.setting.Settings
import com.zenvivo.b2c.android.futures.apt2.SupportPage
import com.zenvivo.event_capture_api.event.Action
import unnamed.LiveDataUtils
import java.util.Locale

@SupportPage(cbasId = "", frameId = LanguageFragment.FRAME_ID, stackLevel = 30)
class LanguageFragment : BaseFragment(R.layout.setting_fragment_language) {

    /**
     * Shared singleton resolved on first use, so it needs the fragment to be attached to a
     * context.
     */
    private val repository: LanguageRepository by lazy { LanguageRepository.of(requireContext()) }

    private val language: String
        get() = repository.language

    private var adapter: Adapter? = null


    /**
     * The non-null assertion throws if the toolbar child is missing; the button handler catches
     * that along with other failures.
     */
    private val toolbarFragment: ToolbarFragment
        get() = (childFragmentManager.findFragmentById(R.id.fragment_toolbar)!! as ToolbarFragment)

    /**
     * Throws if the adapter is unset or no row is selected, since selectedPosition -1 gives an
     * out-of-range index; the caller in onViewCreated catches it and skips navigating back.
     */
    private fun performMutateLanguage() {
        val language = requireNotNull(adapter)
                .run {
                    languages[selectedPosition]
                }

        repository.language = language
        // Posted after the repository setter has run, so the reported language is read from the
        // configuration as the setter left it.
        CbasPoster.post {
            eventId = "mob_userCen_multilingual_sure"
            action = Action.CLICK
            extras = mapOf(
                    "language" to requireContext().resources.configuration.locale.language
            )
        }
    }

    /**
     * Holds the selection state for the list; each position indexes both languages and the display
     * strings from setting_languages, so that array must line up with languages entry by entry and
     * be at least as long.
     */
    class Adapter(private val fragment: Fragment, val languages: List<String>) :
            RecyclerView.Adapter<Adapter.ViewHolder>() {

        private val _liveSelectedPosition = MutableLiveData(-1)

        val liveSelectedPosition: LiveData<Int> = LiveDataUtils.distinctLiveData(_liveSelectedPosition)

        /**
         * Every assignment, including a click on the row already selected, redraws the whole list
         * and pushes the value to the live selection; -1 means no row is selected.
         */
        var selectedPosition = -1
            set(value) {
                field = value
                _liveSelectedPosition.value = value
                notifyDataSetChanged()
            }

        private val languageTexts: List<String> =
                fragment.requireContext().resources.getStringArray(R.array.setting_languages).toList()

        override fun getItemCount(): Int {
            return languages.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.nameTV.text = languageTexts[position]
            holder.itemView.isSelected = selectedPosition == position
            // The listener captures the bound position, and the list is fully rebound after each
            // selection change.
            holder.itemView.setOnClickListener {
                selectedPosition = position
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = fragment.layoutInflater.inflate(R.layout.setting_language_item, parent, false)
            return ViewHolder(view)
        }
        class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val nameTV: TextView = itemView.findViewById(R.id.tv_name)
            val selectionIV: ImageView = itemView.findViewById(R.id.iv_selection)
        }

    }

    override fun onStart() {
        super.onStart()
        // Posted on every start, so returning to this screen logs another show event.
        CbasPoster.post {
            eventId = "mob_userCen_multilingual_set"
            action = Action.SHOW
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view).apply {
            val itemAdapter = Adapter(this@LanguageFragment, LANGUAGES)
            // indexOf returns -1 when the saved language is not in the list, which leaves no row
            // highlighted.
            itemAdapter.selectedPosition = LANGUAGES.indexOf(language)
            adapter = itemAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }
        // Inside apply, adapter names the RecyclerView property, so the fragment's own field has
        // to be set here.
        this.adapter = recyclerView.adapter as Adapter
        view.findViewById<Button>(R.id.button).apply {
            setOnClickListener {
                try {
                    performMutateLanguage()
                    toolbarFragment.performBack()
                } catch (e: Exception) {
                    Settings.logger().w(TAG, e)
                }
            }
        }
    }

    companion object {
        private const val TAG = "LanguageFragment"
        const val FRAME_ID = 11925

        val LOCALES = Contracts.supportedLanguages

        /**
         * Position 0 is the system option; Chinese locales keep their country in
         * resource-qualifier form, e.g. Locale(zh, TW) becomes zh-rTW, while Locale(en, US)
         * becomes en.
         */
        private val LANGUAGES = listOf(Languages.LANGUAGE_SYSTEM) + LOCALES.map {
            if (it.language == Locale.CHINESE.language) "${it.language}-r${it.country}"
            else it.language
        }
    }
}
