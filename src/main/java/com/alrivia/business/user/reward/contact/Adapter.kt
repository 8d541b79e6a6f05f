/*
 * A RecyclerView adapter lists contacts with their first phone number and turns SMS-button taps
 * into events on liveSmsEvent. Assigning contacts stores a read-only copy and redraws all rows,
 * and each bind attaches a click listener that emits the contact shown in that row.
 */
package com.alrivia.business.user.reward.contact

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import com.alrivia.business.user.reward.R
import java.util.ArrayList
import java.util.Collections
import unnamed.SingleEvent
import unnamed.LiveSubject

class Adapter(private val inflater: LayoutInflater) : RecyclerView.Adapter<Adapter.ViewHolder>() {

    private val liveOptSmsEvent: LiveSubject<SingleEvent<Contact>> =
        LiveSubject.create<SingleEvent<Contact>>()

    val liveSmsEvent: LiveData<SingleEvent<Contact>> = liveOptSmsEvent.asLiveValue()

    var contacts = listOf<Contact>()
        set(value) {
            // Equal lists skip both the copy and the full redraw.
            if (field == value) return
            // The copy keeps later changes to the caller's list from reaching the adapter without
            // a redraw.
            val newList = Collections.unmodifiableList(ArrayList<Contact>(value))
            field = newList
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int {
        return contacts.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val contact = contacts[position]
        holder.nameTV.text = contact.name
        // A contact with no phones shows an empty line.
        holder.phoneTV.text = contact.phones.firstOrNull() ?: ""
        // Rebinding replaces the listener, so a recycled row never emits its previous contact.
        holder.smsButton.setOnClickListener {
            liveOptSmsEvent.setValue(SingleEvent.of(contact))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = inflater.inflate(R.layout.user_reward_contact_fragment_contacts_item, parent, false)
        return ViewHolder(view)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val nameTV = itemView.findViewById<TextView>(R.id.tv_name)
        val phoneTV = itemView.findViewById<TextView>(R.id.tv_phone)
        val smsButton = itemView.findViewById<Button>(R.id.btn_sms)
    }
}
