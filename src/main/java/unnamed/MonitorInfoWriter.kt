/*
 * Base class for writers that save each monitor info string as a separate file in a directory
 * chosen by the subclass. On construction it removes expired files and then trims the directory to
 * the cache limit through FileUtils. onInfo puts key=value lines for the user, system, package,
 * version, device and monitor type ahead of the info, then writes the text under a file name not
 * yet used in the directory.
 */
package unnamed

import com.zenvivo.android.b2c.logger.lognetcore.utils.FileUtils
import java.io.File

abstract class MonitorInfoWriter(protected val appConfig: AppConfig) : InfoCallback {
    companion object {
        private const val TAG = "Monitor.Writer"
    }

    /**
     * This block runs inside the base constructor, before any subclass property initializers.
     * getDirPath, getExpireTime and getCacheLimit are called here, so if they read a subclass
     * field they see its default value.
     */
    init {
        deleteExpiredFiles()
        cleanCacheFiles()
    }

    override fun onInfo(info: String) {
        if (info.isEmpty()) {
            LogWriter2.warn(TAG, "save -> info.isEmpty")
            return
        }

        val directory = getDirPath()
        if (!ensureDirectory(directory)) {
            LogWriter2.error(TAG, "save -> info.isEmpty")
            return
        }

        // The name is the type plus the current millisecond, e.g. type 3 gives
        // "3_1700000000000.exc". If that name is already taken, the next free millisecond is
        // used.
        var time = System.currentTimeMillis()
        var fileName = "${getMonitorType()}_$time.exc"
        val data = StringBuilder(buildCommonInfo())
            .append("monitorInfo").append("=").append(info).append("\r\n")
            .toString()
        // The lock is the class object, shared by all subclasses and instances. This keeps two
        // writers in this process from choosing the same free name between the exists check and
        // the write.
        synchronized(MonitorInfoWriter::class.java) {
            // The path is plain string concatenation, so getDirPath must end with a separator.
            var file = File(directory + fileName)
            while (file.exists()) {
                time++
                fileName = "${getMonitorType()}_$time.exc"
                file = File(directory + fileName)
            }
            FileIoUtils.writeFileText(file, data)
        }
    }

    private fun buildCommonInfo(): String {
        val model = DeviceInfo3.getDeviceModel()
        val version = DeviceInfo3.getOsVersion()

        // Each line has the form key=value and ends with CRLF. userId passes through
        // ContentEncoder, and null config or device values become empty strings.
        return StringBuilder()
            .append("userID").append("=").append(ContentEncoder.encode(appConfig.userId ?: "")).append("\r\n")
            .append("systemType").append("=").append("ANDROID").append("\r\n")
            .append("packageName").append("=").append(getAppPackageName()).append("\r\n")
            .append("versionName").append("=").append(getVersionName()).append("\r\n")
            .append("svnVersion").append("=").append(appConfig.svnVersion ?: "").append("\r\n")
            .append("phoneModel").append("=").append(model ?: "").append("\r\n")
            .append("apiLevel").append("=").append(version ?: "").append("\r\n")
            .append("monitorType").append("=").append(getMonitorType()).append("\r\n")
            .toString()
    }

    protected abstract fun getMonitorType(): Int

    protected abstract fun getExpireTime(): Long

    protected abstract fun getCacheLimit(): Int

    protected abstract fun getDirPath(): String

    private fun ensureDirectory(directoryPath: String): Boolean {
        return try {
            val directory = File(directoryPath)
            if (directory.exists()) {
                return true
            }
            // mkdirs returns false when the directory could not be created, and onInfo then skips
            // the write.
            directory.mkdirs()
        } catch (e: Exception) {
            false
        }
    }

    private fun cleanCacheFiles() {
        FileUtils.checkAndDeleteCacheFile(getDirPath(), getCacheLimit())
    }

    private fun deleteExpiredFiles() {
        FileUtils.deleteOutExpiresFile(getDirPath(), getExpireTime())
    }

    private fun getAppPackageName(): String {
        return HxMonitor.instance?.application?.packageName.orEmpty()
    }

    /**
     * The configured version is used first. If it is null or empty, the version comes from
     * DeviceInfo3 for the monitored application.
     */
    private fun getVersionName(): String {
        var version = appConfig.version
        if (version.isNullOrEmpty()) {
            version = DeviceInfo3.getAppVersion(HxMonitor.instance?.application)
        }
        return version
    }
}
