/*
 * Finds dex files and collects the class names inside them. listDexFilePaths resolves a path under
 * the app's private files directory and returns the absolute paths of the regular files directly
 * inside it. collectClassNames opens one dex file and appends its class names to a caller-owned
 * list, skipping excluded names. Calling it once per path from listDexFilePaths accumulates the
 * classes of every file into the same list.
 */
package unnamed

import android.content.Context
import dalvik.system.DexFile
import java.io.File
import java.io.FileFilter
import java.io.IOException
import java.util.ArrayList

class DexClassScanner {
    companion object {
        /**
         * Keeps regular files only, so subdirectories are neither returned nor scanned.
         */
        private object FileOnlyFilter : FileFilter {
            override fun accept(file: File): Boolean {
                return file.isFile()
            }
        }

        /**
         * 列出指定路径下的所有文件
         * @param directoryPath 文件夹路径（相对于应用私有存储目录）
         * @return 文件夹中的所有文件绝对路径列表，如果目录为空或不存在，则返回空列表
         */
        fun listDexFilePaths(context: Context, directoryPath: String): List<String> {
            // An empty path returns an empty list after a debug log.
            val fullDirectoryPath = directoryPath.also {
                if (it.isEmpty()) {
                    CoverageLogger.logger.debug(TAG, "directoryPath is empty")
                    return emptyList()
                }
            }

            // The path is resolved relative to context.filesDir, so "dex" means the "dex" folder
            // inside the app's files directory.
            val innerPathForScan =
                File(context.filesDir, fullDirectoryPath).absolutePath

            val innerDirFile = File(innerPathForScan).also {
                if (!(it.exists() && it.isDirectory())) {
                    CoverageLogger.logger.warn(
                        TAG,
                        "getAllFilesInDirectory: Provided path is not a valid directory:$it",
                    )
                    return@listDexFilePaths emptyList()
                }
            }


            // listFiles can return null on an I/O error, which is turned into an empty list.
            return innerDirFile.listFiles(FileOnlyFilter)
                ?.map { it.absolutePath } ?: emptyList()
        }

        /**
         * 将Dex文件中的类名（排除部分类）追加到列表中
         */
        @Throws(IOException::class)
        fun collectClassNames(
            dexFilePath: String,
            classNamesList: ArrayList<String>,
        ) {
            // The list size is recorded first so that the log counts only the names added from
            // this file. Duplicates across files are not removed.
            val startTime = System.currentTimeMillis()
            val beginSize = classNamesList.size

            // An IOException from opening the file propagates to the caller. The finally block
            // closes the file even if enumeration fails.
            val dexFile = DexFile(dexFilePath)
            try {
                val enumeration = dexFile.entries()

                while (enumeration.hasMoreElements()) {
                    val className = enumeration.nextElement()
                    if (isExcludedClass(className)) continue
                    classNamesList.add(className)
                }
            } finally {
                dexFile.close()
            }

            CoverageLogger.logger.debug(
                TAG,
                "getClassNamesFromDex: class size: ${classNamesList.size - beginSize}," +
                        "cost time: ${(System.currentTimeMillis() - startTime)}," +
                        "dex path: $dexFilePath",
            )
        }

        private const val TAG = "Coverage-DexHelper"

        /**
         * Matching is by substring. "$" drops nested and synthetic classes, and any name
         * containing either keyword anywhere is dropped.
         */
        private fun isExcludedClass(className: String): Boolean {
            return className.contains("$") ||
                    className.contains("UriAnnotationInit") ||
                    className.contains("ServiceInit")
        }

    }
}
