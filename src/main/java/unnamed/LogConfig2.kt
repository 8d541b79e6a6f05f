/*
 * Holds the logging settings passed in at construction.
 */
package unnamed

class LogConfig2 {

    /**
     * Gets the debug switch.
     */
    var isDebug: Boolean
        /**
         * Every property has a private setter, so only code inside this class can change it after
         * construction.
         */
        private set

    /**
     * Gets whether support write file.
     */
    var enableWriteFile: Boolean
        private set

    /**
     * Gets the version of Applet.
     */
    var appletVersion: String
        private set

    /**
     * 日志上传路径
     */
    var fileUploadUrl: String
        private set

    /**
     * 日志文件名前缀
     */
    var logFileNamePrefix: String
        private set

    /**
     * 加密公钥
     */
    var encryptPublicKey: String
        private set

    /**
     * 日志保存路径
     */
    var logPath: String?
        private set

    /**
     * Constructor.
     */
    constructor(isDebug: Boolean = true, enableWriteFile: Boolean = true, appletVersion: String,
                fileUploadUrl: String, logFileNamePrefix: String, encryptPublicKey: String, logPath: String? = null) {
        // isDebug and enableWriteFile default to true and logPath defaults to null; the other four
        // values must be passed.
        this.isDebug = isDebug
        this.enableWriteFile = enableWriteFile
        this.appletVersion = appletVersion
        this.fileUploadUrl = fileUploadUrl
        this.logFileNamePrefix = logFileNamePrefix
        this.encryptPublicKey = encryptPublicKey
        this.logPath = logPath
    }
}
