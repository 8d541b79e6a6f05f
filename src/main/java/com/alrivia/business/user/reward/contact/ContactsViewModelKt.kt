@file:JvmName("ContactsViewModelKt")

package com.alrivia.business.user.reward.contact

// A contact matches when its name or first phone number contains the keyword, ignoring case
internal fun match(contact: Contact, s: String): Boolean {
    // Only the first number is searched. Stored numbers are digits only, so "138-0" never matches
    // "13800001111".
    val abstract = listOf(contact.name, contact.phones.firstOrNull() ?: "")
    return abstract.any { it.contains(s, true) }
}
