/*
 * Runs a cleanup when the stored app version differs from the hard-coded version string. The
 * cleanup deletes files whose names contain hexin.gif from the databases directory next to
 * filesDir, then writes 1 to a costline setting in shared preferences. The stored version is read
 * from the name of a file under filesDir that starts with appversion_.
 */
package unnamed

import android.content.Context
import java.io.File

class AppVersionCleaner(private val context: Context) {

    /** 当前版本号 */
    private val version = "LHSG037.08.47204.4.6.0"

    /** files 目录下存储版本的文件名前缀 */
    private val versionPrefix = "appversion_"

    private val filesDirName = "files"
    private val databasesDirName = "databases"

    /** 入口：版本有变化时清理 gif 文件并写入成本线状态 */
    fun migrateIfVersionChanged() {
        // readStoredVersion returns null when there is no marker or more than one, and null never
        // equals the constant, so both cases trigger the cleanup.
        if (version != readStoredVersion()) {
            deleteStaleGifFiles()
            saveCostlineState()
        }
    }

    /** 删除 databases 目录下名称含 hexin.gif 的文件 */
    fun deleteStaleGifFiles() {
        val absolutePath = context.filesDir.absolutePath
        // The path is cut at the last occurrence of files, keeping the trailing separator:
        // /data/data/app/files gives /data/data/app/, so the next line targets
        // /data/data/app/databases.
        val filesAbsPath = absolutePath.substring(0, absolutePath.lastIndexOf(filesDirName))

        // listFiles returns null for a missing or unreadable directory, and then nothing is
        // deleted.
        File("$filesAbsPath$databasesDirName").listFiles()?.forEach { file ->
            if (file?.name?.contains("hexin.gif") == true) {
                file.delete()
            }
        }
    }

    /** 从 files 目录的文件名中读取存储的版本号 */
    fun readStoredVersion(): String? =
        extractVersionFromFilename(context.filesDir, versionPrefix)

    /**
     * 从 path 目录下以 prefix 开头的文件名中提取版本号。
     * 若存在多个，全部删除并返回 null。
     */
    fun extractVersionFromFilename(path: File, prefix: String): String? {
        if (!path.exists()) return null

        // Only entries directly in path whose names start with prefix pass the filter. A null
        // listing becomes an empty array, which the size checks treat as zero.
        val files = path.listFiles { dir, name -> dir === path && name.startsWith(prefix) } ?: emptyArray()
        return when {
            // A single file named appversion_1.2 with prefix appversion_ yields 1.2.
            files.size == 1 -> files[0].name.substring(prefix.length)
            files.size > 1  -> {
                // Several markers are deleted together and null is returned, which makes the
                // version look changed.
                files.forEach { it.delete() }
                null
            }
            else -> null
        }
    }

    /** 将成本线状态写入 SP */
    fun saveCostlineState() {
        SharedPrefs.putInt(context, "sp_costline_setting", "sp_tech_costline_state", 1)
    }
}
