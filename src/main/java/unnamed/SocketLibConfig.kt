/*
 * Reports whether the remote socket server switch is on; the value is read from shared preferences
 * and defaults to false when unset.
 */
package unnamed

import kotlin.jvm.JvmStatic

object SocketLibConfig {

    var remoteServerKey = "sp_key_socket_lib_remote_server"
    var remoteServerSwitchKey = "sp_value_socket_lib_remote_server_switch"

    @JvmStatic
    fun isRemoteServerEnabled(): Boolean {
        return SharedPrefs.getBoolean(remoteServerKey, remoteServerSwitchKey, false)
    }
}
