/*
 * Carries an authentication error's type, numeric code and message as data.
 */
package unnamed

data class AuthError(val type: Int, val errorCode: Int, val errorMsg: String)
