/*
 * Immutable record of an old phone number and the new number with its country code.
 */
package unnamed

data class PhoneNumChange(val oldPhoneNum: String, val newPhoneNum: String, val newPhoneCountryCode: String)
