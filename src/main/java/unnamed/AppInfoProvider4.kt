/*
 * Exposes the application ID, app version, user agent string and a pro-app flag.
 */
package unnamed

interface AppInfoProvider4 {
    val applicationID:String
    val appVersion:String
    val aivnestUserAgent:String
    val isProApp:Boolean
}
