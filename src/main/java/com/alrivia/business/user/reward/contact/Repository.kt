/*
 * Reads phone rows from the contacts provider and turns each row that has a number into a contact
 * with a name and a digit-only phone. Repeated contacts are skipped. The list is returned through
 * fromWorker as a LiveFuture, and the time the query took is logged.
 */
package com.alrivia.business.user.reward.contact

import android.content.Context
import android.provider.ContactsContract
import com.alrivia.business.common.lifecycle.fromWorker
import com.alrivia.business.user.reward.logger
import com.alrivia.lifecycle.LiveFuture
import java.time.Duration
import java.time.LocalDateTime

class Repository private constructor(
    private val context: Context
) {
    companion object {
        private const val TAG = "Repository"

        @JvmStatic
        fun of(context: Context): Repository {
            // Nothing is cached, so each call builds a new instance around the given context.
            return Repository(context)
        }
    }

    fun getContactsAsync(): LiveFuture<List<Contact>> {
        return fromWorker {
            val time = LocalDateTime.now()
            val contacts = queryContacts()
            val diff = Duration.between(time, LocalDateTime.now())
            logger().i(TAG, "It costs $diff to query contacts")
            contacts
        }
    }

    private fun queryContacts(): List<Contact> {
        // A null projection returns every column, and the !! throws if the provider returns no
        // cursor.
        val cursor = context.contentResolver.query(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, null, null, null
        )!!
        val list = mutableListOf<Contact>()
        cursor.use {
            while (it.moveToNext()) {
                try {
                    // If a column is missing, getColumnIndexOrThrow throws, and the catch below
                    // logs it and skips only that row.
                    val hasPhoneNumber = it.getInt(it.getColumnIndexOrThrow(ContactsContract.Contacts.HAS_PHONE_NUMBER))
                    if (hasPhoneNumber >= 1) {
                        val name = it.getString(it.getColumnIndexOrThrow(ContactsContract.Contacts.DISPLAY_NAME))
                        val phone = it.getString(it.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.NUMBER))
                        // Non-digits are dropped, so "+1 (23) 4-5" becomes "12345". Each row gives
                        // one phone, so one person with two numbers yields two contacts.
                        val contact = Contact(name, listOf(phone.filter { char -> char.isDigit() }))
                        // The repeat check uses Contact equality and scans the whole list for each
                        // row.
                        if (contact !in list) list.add(contact)
                    }
                } catch (e: Exception) {
                    logger().w(TAG, e)
                }
            }
        }
        return list
    }
}
