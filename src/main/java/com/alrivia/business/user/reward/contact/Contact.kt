/*
 * Holds a contact's name and phone numbers; the adapter shows only the first number.
 */
package com.alrivia.business.user.reward.contact

data class Contact(val name: String, val phones: List<String>)
