package com.zenvivo.android.b2c.falcon.api.file

import android.util.Base64

import androidx.annotation.Keep

import com.google.gson.reflect.TypeToken
import com.zenvivo.android.b2c.falcon.FalconContext
import com.zenvivo.android.b2c.falcon.FalconCoroutine
import com.zenvivo.android.b2c.falcon.annotation.FalconApi
import com.zenvivo.android.b2c.falcon.annotation.FalconComponent
import com.zenvivo.android.b2c.falcon.api.CallBackModel
import com.zenvivo.android.b2c.falcon.api.ErrorInfo
import com.zenvivo.android.b2c.falcon.api.ErrorInfoException
import com.zenvivo.android.b2c.falcon.api.FalconCallback
import com.zenvivo.android.b2c.falcon.api.IInvoker
import com.zenvivo.android.b2c.falcon.api.fl.IFalconComponent
import com.zenvivo.android.b2c.falcon.assertNotNull
import com.zenvivo.android.b2c.falcon.launchWithCatching
import com.zenvivo.android.b2c.falcon.toModel

import java.io.File

import unnamed.FileUtils4
import com.zenvivo.android.b2c.dslrender.render.utility.GsonUtil

/**
 * Holds no fields of its own, so all state lives on disk or in the FalconContext passed to each
 * call.
 */
@FalconComponent("FileSystemManager")
class FileSystemManager : IFalconComponent {

    /**
     * 写文件参数类
     *
     * @property filePath String? 要写入的文件路径（本地路径）
     * @property data String? 要写入的文本内容，使用 utf8 编码
     * @property buffer Array<Any?>? 如果设置，优先写入。要写入的内容为 ArrayBuffer
     * @property encoding String? 字符编码，写入时不使用
     */
    @Keep
    data class WriteFileParam(
        val filePath: String?,
        val data: String?,
        val buffer: Array<Any?>?,
        val encoding: String?,
    )

    /**
     * 复制文件参数类
     *
     * @property srcPath String? 源文件路径
     * @property destPath String? 目标文件路径
     */
    @Keep
    data class CopyFileParam(
        var srcPath: String?,
        var destPath: String?,
    )

    /**
     * 保存文件参数类
     *
     * @property tempFilePath String? 需要存储的文件路径
     * @property filePath String? 保存的目标文件路径
     */
    @Keep
    data class SaveFileParam(
        var tempFilePath: String?,
        var filePath: String?,
    )

    /**
     * 文件重命名参数类
     *
     * @property oldPath String? 源文件路径
     * @property newPath String? 目标文件路径
     */
    @Keep
    data class RenameParam(
        var oldPath: String?,
        var newPath: String?,
    )

    /**
     * 读文件参数类
     *
     * @property filePath String? 要读取的文件路径（本地路径）
     * @property encoding String? 读取编码：utf8 或 utf-8 返回 UTF-8 文本，base64 返回 base64 字符串，其他返回原始字节
     */
    @Keep
    data class ReadFileParam(
        var filePath: String?,
        var encoding: String?,
    )

    /**
     * 移除原有数据参数类
     *
     * @property filePath String? 带移除的文件路径
     */
    @Keep
    data class RemoveSavedFileParam(
        var filePath: String?,
    )

    /**
     * 检查文件参数类
     *
     * @property path String? 带检查的文件路径
     */
    @Keep
    data class AccessParam(
        var path: String?,
    )

    /**
     * A getter rather than a stored value, so FalconCoroutine.scopeIO() is called again each time
     * an async method launches.
     */
    private val scope get() = FalconCoroutine.scopeIO()

    /**
     * Replies OK only when checkExist passes; a missing file, or a path outside the namespace
     * folder, throws ErrorInfoException instead of returning an error model.
     */
    @FalconApi
    fun accessSync(context: FalconContext, path: String?): CallBackModel {
        checkExist(context, path.assertNotNull("path".isRequired()))
        return ErrorInfo.OK.toModel()
    }

    /**
     * The sync call runs inside launchWithCatching, which is also given the callback, so
     * exceptions thrown by accessSync are left to that helper.
     */
    @FalconApi
    fun access(context: FalconContext, param: AccessParam?, callback: FalconCallback) {
        scope.launchWithCatching({
            callback.call(accessSync(context, param?.path))
        }, callback)
    }

    /**
     * Kotlin's copyTo creates missing parent folders and, with overwrite true, replaces an
     * existing destination; a directory source yields only an empty target directory. Copy
     * failures are returned as INTERNAL_ERROR models, while a missing source is thrown earlier by
     * checkExist.
     */
    @FalconApi
    fun copyFileSync(
        context: FalconContext,
        srcPath: String?,
        destPath: String?,
    ): CallBackModel {
        val srcPath = srcPath.assertNotNull("srcPath".isRequired())
        val destPath = destPath.assertNotNull("destPath".isRequired())

        checkExist(context, srcPath)
        val oldPath = getAbsolutePath(context, srcPath)
        val newPath = getAbsolutePath(context, destPath)
        try {
            File(oldPath).copyTo(File(newPath), true)
        } catch (e: Exception) {
            return ErrorInfo.INTERNAL_ERROR.toModel(e.message)
        }

        return ErrorInfo.OK.toModel()
    }

    @FalconApi
    fun copyFile(context: FalconContext, param: CopyFileParam?, callback: FalconCallback) {
        scope.launchWithCatching({
            callback.call(copyFileSync(context, param?.srcPath, param?.destPath))
        }, callback)
    }

    /**
     * A buffer wins over data when both are given, encoding is never read, and the target is not
     * required to exist beforehand. For example, data "hé" is written as 3 UTF-8 bytes; with
     * neither buffer nor data, an invalid-request model is returned.
     */
    @FalconApi
    fun writeFileSync(
        context: FalconContext,
        filePath: String?,
        data: String?,
        buffer: Array<Any?>?,
        encoding: String?,
    ): CallBackModel {
        val filePath = filePath.assertNotNull("filePath".isRequired())
        val oldPath = getAbsolutePath(context, filePath)
        val file = File(oldPath)
        if (buffer != null) {
            FileUtils4.writeBytes(file, buffer.getByteArray())
        } else if (data != null) {
            val d = data.toByteArray(Charsets.UTF_8)
            FileUtils4.writeBytes(file, d)
        } else {
            return ErrorInfo.JSAPI_INVALID_REQUEST_DATA.toModel("data must be string/ArrayBuffer.")
        }
        return ErrorInfo.OK.toModel()
    }

    @FalconApi
    fun writeFile(context: FalconContext, param: WriteFileParam?, callback: FalconCallback) {
        scope.launchWithCatching({
            callback.call(writeFileSync(context,
                param?.filePath,
                param?.data,
                param?.buffer,
                param?.encoding))
        }, callback)
    }

    /**
     * Each element must be a Long, and toByte keeps its low 8 bits, so 255 becomes -1 and 256
     * becomes 0. Any null or non-Long element makes the whole result null, because runCatching
     * absorbs the failed cast.
     */
    private fun Array<Any?>.getByteArray(): ByteArray? {
        return runCatching {
            ByteArray(size) {
                (get(it) as Long).toByte()
            }
        }.getOrNull()
    }

    /**
     * With recursive true, mkdirs also creates missing ancestors; otherwise mkdir needs the parent
     * to exist. The boolean from either call is not consulted before replying OK.
     */
    @FalconApi
    fun mkdirSync(
        context: FalconContext,
        path: String?,
        recursive: Boolean?,
    ): CallBackModel {
        val p = getAbsolutePath(context, path.assertNotNull("path".isRequired()))
        mkdir(p, recursive)
        return ErrorInfo.OK.toModel()
    }

    /**
     * The source must exist, and the destination's folders are created by the private rename. The
     * boolean that move returns does not affect the OK reply.
     */
    @FalconApi
    fun renameSync(
        context: FalconContext,
        oldPath: String?,
        newPath: String?,
    ): CallBackModel {
        val oldPath = oldPath.assertNotNull("oldPath".isRequired())
        val newPath = newPath.assertNotNull("newPath".isRequired())

        checkExist(context, oldPath)
        rename(getAbsolutePath(context, oldPath), getAbsolutePath(context, newPath))
        return ErrorInfo.OK.toModel()
    }

    @FalconApi
    fun rename(context: FalconContext, param: RenameParam?, callback: FalconCallback) {
        scope.launchWithCatching({
            callback.call(renameSync(context, param?.oldPath, param?.newPath))
        }, callback)
    }

    @FalconApi
    fun saveFileSync(
        context: FalconContext,
        tempFilePath: String?,
        filePath: String?,
    ): CallBackModel {
        val oldPath = tempFilePath.assertNotNull("tempFilePath".isRequired())
        val newPath = filePath.assertNotNull("filePath".isRequired())
        checkExist(context, oldPath)
        rename(getAbsolutePath(context, oldPath), getAbsolutePath(context, newPath))
        return CallBackModel(filePath)
    }

    @FalconApi
    fun saveFile(context: FalconContext, param: SaveFileParam?, callback: FalconCallback) {
        scope.launchWithCatching({
            callback.call(saveFileSync(context, param?.tempFilePath, param?.filePath))
        }, callback)
    }

    /**
     * Encoding matching is exact and case-sensitive, so "UTF-8" or a null encoding falls through
     * and returns the raw byte array. String(bytes) uses the platform default charset, which is
     * UTF-8 on Android.
     */
    @FalconApi
    fun readFileSync(context: FalconContext, filePath: String?, encoding: String?): CallBackModel {
        val filePath = filePath.assertNotNull("filePath".isRequired())
        checkExist(context, filePath)
        val srcPath = getAbsolutePath(context, filePath)
        val bytes = FileUtils4.readBytes(File(srcPath))
            ?: throw ErrorInfoException(ErrorInfo.INTERNAL_ERROR, "$filePath: read failed")
        val content = when (encoding) {
            ENCODING_UTF8, ENCODING_UTF_8 -> {
                String(bytes)
            }
            ENCODING_BASE64 -> {
                // Base64.DEFAULT wraps output lines at 76 characters and ends with a newline.
                Base64.encodeToString(bytes, Base64.DEFAULT)
            }
            else -> {
                bytes
            }
        }
        return CallBackModel(content)
    }

    @FalconApi
    fun readFile(context: FalconContext, param: ReadFileParam?, callback: FalconCallback) {
        scope.launchWithCatching({
            callback.call(readFileSync(context, param?.filePath, param?.encoding))
        }, callback)
    }

    /**
     * Has no synchronous twin and skips checkExist, so deleting a missing file still replies OK.
     * The callback receives ErrorInfo.OK itself rather than a model built by toModel().
     */
    @FalconApi
    fun removeSavedFile(
        context: FalconContext,
        param: RemoveSavedFileParam?,
        callback: FalconCallback,
    ) {
        scope.launchWithCatching({
            val path = getAbsolutePath(context,
                param?.filePath.assertNotNull("filePath".isRequired()))
            remove(path)
            callback.call(ErrorInfo.OK)
        }, callback)
    }

    // 移动文件到目标路径，必要时先创建目标所在目录
    private fun rename(path: String, destPath: String): Boolean {
        val file = File(path)
        // A missing source makes the move a no-op that reports false.
        if (!file.exists()) {
            return false
        }
        val dest = File(destPath)
        val parent = dest.parentFile
        // A destination without a parent, or with a missing parent, gets mkdirs on its parent
        // before the move.
        if (parent == null || !parent.exists()) {
            dest.parentFile?.mkdirs()
        }
        // The empty placeholder is made only for plain files, since a file at the destination
        // would block a directory from being moved there.
        if (!file.isDirectory) {
            dest.createNewFile()
        }
        return file.renameTo(dest)
    }

    companion object {
        private const val ENCODING_BASE64 = "base64"
        private const val ENCODING_UTF8 = "utf8"
        private const val ENCODING_UTF_8 = "utf-8"

        private const val FALCON_ROOT = "/falconAPP/falcon_app_file/"
        private const val FILE = "flstore://"
        const val CACHE = "fltemp://"

        /**
         * A null or empty name does nothing; this is the only place the recursive flag is read.
         */
        private fun mkdir(name: String?, recursive: Boolean?) {
            if (name == null || name.isEmpty()) {
                return
            }
            val dir = File(name)
            if (recursive == true) {
                dir.mkdirs()
            } else {
                dir.mkdir()
            }
        }

        // flstore:// 映射到 filesDir，fltemp:// 及其他路径映射到 cacheDir
        fun getAbsolutePath(context: FalconContext, relativePath: String): String {
            val filePath = context.context.filesDir
            val tmpPath = context.context.cacheDir
            val namespace = context.namespace ?: "falcon_default"
            val base = "$FALCON_ROOT$namespace${File.separator}"
            val root = if (relativePath.startsWith(FILE)) {
                filePath.toString() + base
            } else {
                tmpPath.toString() + base
            }
            val result = when {
                // An empty path resolves to the namespace folder itself, which ensureInside
                // accepts because it equals the root.
                relativePath.isEmpty() -> {
                    "$tmpPath$base"
                }
                relativePath.startsWith(FILE) -> {
                    // replace substitutes every occurrence of the scheme, not only the leading
                    // one.
                    relativePath.replace(FILE, filePath.toString() + base)
                }
                relativePath.startsWith(CACHE) -> {
                    relativePath.replace(CACHE, tmpPath.toString() + base)
                }
                else -> {
                    "$tmpPath$base$relativePath"
                }
            }
            ensureInside(root, result, relativePath)
            return result
        }

        // 解析后的路径必须位于对应的根目录之内
        private fun ensureInside(root: String, path: String, relativePath: String) {
            val rootDir = File(root).canonicalPath
            val target = File(path).canonicalPath
            if (target != rootDir && !target.startsWith(rootDir + File.separator)) {
                throw ErrorInfoException(ErrorInfo.JSAPI_INVALID_REQUEST_DATA, relativePath)
            }
        }

        private fun checkExist(context: FalconContext, relativePath: String) {
            // getAbsolutePath can itself throw for an escaping path, before existence is tested.
            val path = getAbsolutePath(context, relativePath)
            if (path.isEmpty() || !File(path).exists()) {
                throw ErrorInfoException(ErrorInfo.NO_SUCH_FILE, relativePath)
            }
        }

        private fun remove(path: String) {
            FileUtils4.delete(File(path))
        }

        /**
         * "path".isRequired() yields "path is required", the message handed to assertNotNull.
         */
        private fun String.isRequired() = "$this is required"
    }
}

/**
 * Built for the name "FileSystemManager", and createInstance returns a fresh component each time
 * it is called.
 */
class `FileSystemManager$$Invoker` : IInvoker<FileSystemManager> {
    override fun createInstance(): FileSystemManager {
        return FileSystemManager()
    }

    /**
     * Async method names return null and deliver their result through the callback, which the !!
     * requires to be non-null. Sync names return their CallBackModel directly, and an unknown name
     * invokes nothing and returns null.
     */
    override fun onInvoke(
        context: FalconContext,
        component: FileSystemManager,
        namespace: String?,
        method: String,
        callback: FalconCallback?,
        args: Array<Any?>,
    ): Any? {
        var result: Any? = null
        when (method) {
            "saveFile" -> {
                component.saveFile(context,
                    args.fetchParam<FileSystemManager.SaveFileParam>(0),
                    callback!!)
            }
            "removeSavedFile" -> {
                component.removeSavedFile(context,
                    args.fetchParam<FileSystemManager.RemoveSavedFileParam>(0),
                    callback!!)
            }
            "access" -> {
                component.access(context,
                    args.fetchParam<FileSystemManager.AccessParam>(0),
                    callback!!)
            }
            "writeFile" -> {
                component.writeFile(context,
                    args.fetchParam<FileSystemManager.WriteFileParam>(0),
                    callback!!)
            }
            "renameSync" -> {
                // Positional arguments are stringified, so a number 5.0 arrives as the path "5.0".
                result = component.renameSync(context,
                    args.getOrNull(0)?.toString(),
                    args.getOrNull(1)?.toString())
            }
            "accessSync" -> {
                result = component.accessSync(context, args.getOrNull(0)?.toString())
            }
            "rename" -> {
                component.rename(context,
                    args.fetchParam<FileSystemManager.RenameParam>(0),
                    callback!!)
            }
            "readFile" -> {
                component.readFile(context,
                    args.fetchParam<FileSystemManager.ReadFileParam>(0),
                    callback!!)
            }
            "saveFileSync" -> {
                result = component.saveFileSync(context,
                    args.getOrNull(0)?.toString(),
                    args.getOrNull(1)?.toString())
            }
            "copyFile" -> {
                component.copyFile(context,
                    args.fetchParam<FileSystemManager.CopyFileParam>(0),
                    callback!!)
            }
            "mkdirSync" -> {
                // A missing or null second argument becomes false; a non-Boolean value fails the
                // cast.
                result = component.mkdirSync(context,
                    args.getOrNull(0)?.toString(),
                    (args.getOrNull(1) as Boolean?) ?: false)
            }
            "copyFileSync" -> {
                result = component.copyFileSync(context,
                    args.getOrNull(0)?.toString(),
                    args.getOrNull(1)?.toString())
            }
            "writeFileSync" -> {
                result = component.writeFileSync(context,
                    args.getOrNull(0)?.toString(),
                    args.getOrNull(1)?.toString(),
                    args.fetchParam<Array<Any?>>(2),
                    args.getOrNull(3)?.toString())
            }
            "readFileSync" -> {
                result = component.readFileSync(context,
                    args.getOrNull(0)?.toString(),
                    args.getOrNull(1)?.toString())
            }
        }
        return result
    }

    // JSON 字符串或 Map 按目标类型解析，其他值直接转换
    private inline fun <reified T> Array<Any?>.fetchParam(index: Int): T? {
        if (size <= index) {
            return null
        }
        var value = this[index]
        if (value is String && (GsonUtil.isJsonObject(value) || GsonUtil.isJsonArray(value))) {
            value = GsonUtil.fromJson(value, object : TypeToken<T>() {}.type)
        } else if (value is Map<*, *>) {
            value = GsonUtil.fromJson(GsonUtil.toJson(value), object : TypeToken<T>() {}.type)
        }
        return value as T?
    }

    override fun getName(): String {
        return "FileSystemManager"
    }
}
