package unnamed

/**
 * ELK upload settings, in the order ApplicationLifecycleImpl passes them from ServiceDispatch:
 * applet version, business app id and log path, trace log path, AlriVia app id and log path, and the
 * upload server URL. ElkManager starts one logger for the business app id and one for AlriVia's;
 * the device, system and app-version fields go into each upload's app info and may be set later.
 */
class LogConfig(
    val appletVersion: String,
    val businessAppId: String,
    val businessLogFilePath: String,
    val traceLogFilePath: String,
    val alriViaAppId: String,
    val alriViaLogFilePath: String,
    val uploadServerUrl: String,
) {
    var deviceId: String = ""

    var systemInfo: String = ""

    var appVersion: String = ""
}
