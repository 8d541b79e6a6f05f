/*
 * Supplies app, session and device identity values plus an upload URL; only the uid is non-null.
 */
package unnamed

interface AppInfoProvider2 {

    fun getUid(): String

    fun getSessionId(): String?

    fun getDeviceId(): String?

    fun getChannel(): String?

    fun getAppId(): String?

    /** Where the uploads go. */
    fun getUrl(): String?
}
