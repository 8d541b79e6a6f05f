/*
 * Shows a contact list with a search box and texts a referral link to a contact, or shares the
 * link through the share view model. Typing sets the view model's keyword, the view model's
 * contact list feeds the adapter, and the adapter's SMS events carry the contact to text. For SMS,
 * the share URL gets SMS tags in its query, a click event is posted from its logMap, and a short
 * link is requested within three seconds, with the full URL as the fallback. The message opens in
 * an SMS app through an smsto intent.
 */
package com.alrivia.business.user.reward.contact

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alrivia.business.common.CbasPoster
import com.alrivia.business.common.fragment.BaseFragment
import com.alrivia.business.common.http.asMap
import com.alrivia.business.common.http.asQuery
import com.alrivia.business.common.http.query
import com.alrivia.business.common.lifecycle.timeout
import com.alrivia.business.user.reward.R
import com.alrivia.business.user.reward.logger
import com.alrivia.business.user.reward.repo.Repository
import com.alrivia.business.user.reward.share.ShareViewModel
import com.zenvivo.event_capture_api.event.Action
import org.json.JSONObject
import unnamed.ResultCallback5
import java.net.URL
import java.time.Duration

class ContactsFragment : BaseFragment(R.layout.user_reward_contact_fragment_contacts) {

    /**
     * Both view models are looked up through of(this) on every access, not held in a field.
     */
    private val viewModel: ContactsViewModel get() = ContactsViewModel.of(this)

    private val shareViewModel: ShareViewModel get() = ShareViewModel.of(this)

    private fun buildSmsBody(url: String) = "Hi, join AlriVia Brokers using my link and we both " +
            "will get free Apple Stocks and free Bitcoins. Let's make money together!\n$url"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<EditText>(R.id.et_search).addTextChangedListener(
                object : TextWatcher {
                    override fun afterTextChanged(editable: Editable?) {
                        // A null editable becomes the text "null" through the string template.
                        viewModel.keyword = "$editable"
                    }

                    override fun beforeTextChanged(
                            s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                    override fun onTextChanged(
                            s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                })
        view.findViewById<RecyclerView>(R.id.recycler_view).also {
            it.adapter = initAdapter()
            it.layoutManager = LinearLayoutManager(requireContext())
        }
        view.findViewById<Button>(R.id.btn_share).setOnClickListener { performShare() }
    }

    private fun initAdapter() = Adapter(layoutInflater).apply {
        // Both observers are tied to viewLifecycleOwner, so a new adapter and new observers are
        // set up each time the view is created.
        viewModel.liveContacts.observe(viewLifecycleOwner) { contacts = it }
        liveSmsEvent.observe(viewLifecycleOwner) { single -> single.observe { performSendSms(it) } }
    }

    // Sends the share link shortened when possible, otherwise the full link.
    private fun performSendSms(contact: Contact) {
        val longUrl = shareViewModel.url
        try {
            val shareUrl = shareUrlOf(longUrl)
            // This logMap is read after shareUrlOf has tagged it, so the posted event always
            // carries chanId "sms".
            shareUrl.query.asMap()["logMap"]?.let { logMap ->
                postShareCbasEvent(logMap)
            }
            logger().i(TAG, "Attempt to create shortLink with url = $shareUrl")
            val shortLinkFuture = Repository.of(requireContext()).createShortLinkAsync {
                url = shareUrl.toExternalForm()
            }
            // Any exception from the short-link request still sends the tagged full URL, so the
            // SMS is never dropped here.
            shortLinkFuture.timeout(Duration.ofSeconds(3)).observe(this,
                    object : ResultCallback5<String> {
                        override fun onResult(result: String) {
                            logger().i(TAG, "Create a short link = $result")
                            performSendSms(contact, result)
                        }

                        override fun onException(exception: Exception) {
                            logger().w(TAG, "Fail to create short link.", exception)
                            performSendSms(contact, shareUrl.toExternalForm())
                        }
                    })
        } catch (e: Exception) {
            logger().w(TAG, "Fail to create short link.", e)
            performSendSms(contact, longUrl)
        }
    }

    private fun performShare() {
        shareViewModel.postShareEvent(shareViewModel.url)
    }

    private fun postShareCbasEvent(logMap: String?) {
        CbasPoster.post {
            eventId = "mob_newshareback_share_clickbutt"
            action = Action.CLICK
            // Each top-level key of the logMap JSON becomes one extra. A null logMap gives empty
            // extras.
            extras = HashMap<String, String>().also { map ->
                logMap?.let { JSONObject(it) }?.let {
                    it.keys().forEach { key ->
                        map[key] = it.getString(key)
                    }
                }
            }
        }
    }

    private fun shareUrlOf(url: String) = URL(url).let { uri ->
        uri.query((uri.query?.asMap()?.toMutableMap() ?: HashMap()).also {
            it.putIfAbsent("share_app", requireContext().packageName)
            it["share_source"] = "sms"
            it.compute("logMap") { _, logMap ->
                val logExt = logMap?.let { JSONObject(it) } ?: JSONObject()
                logExt.put("chanId", "sms")
                logExt.toString()
            }
        }.asQuery())
    }

    private fun performSendSms(contact: Contact, url: String) {
        try {
            // Only the first phone number is used. A contact with no phones gives "smsto:" with an
            // empty recipient.
            val uri = Uri.parse("smsto:${contact.phones.firstOrNull() ?: ""}")
            val content = bundleOf("sms_body" to buildSmsBody(url))
            val intent = Intent(Intent.ACTION_VIEW, uri)
            intent.putExtras(content)
            startActivity(intent)
        } catch (e: Exception) {
            logger().w(TAG, "Fail to start activity to send sms to $contact", e)
        }
    }

    companion object {
        private const val TAG = "ContactsFragment"
    }
}
