/*
 * Reads and deletes a per-user cache file in the app's private storage, named by prefixing the
 * userId to a fixed suffix. Both operations only log when context or userId is null. Reading
 * returns the whole file as bytes, or null when the file cannot be opened or read.
 */
package unnamed

import android.content.Context

import java.io.ByteArrayOutputStream
import java.io.IOException

/**
 * 用户信息的文件缓存类，包括获取和删除用户信息功能
 */
object UserInfoCache {
    /**
     * 删除对应userId的用户登录信息文件缓存
     * @param context context
     * @param userId 用户的统一标识id
     */
    fun deleteUserInfoCache(context: Context?, userId: String?) {
        if (context != null && userId != null) {
            context.deleteFile(userId + "_user_info_cache.xml")
        } else {
            Logger12.log(
                TAG, "hxlogin_deleteUserinfoCache context or userId null "
                        + "context = " + context + ", userId = " + userId
            )
        }
    }

    /**
     * 获取已登录用户的用户信息缓存的byte[]对象
     * @param context context
     * @param userId 用户的统一标识id
     * @return 已登录用户的用户信息缓存的byte[]对象
     */
    fun readUserInfoCache(context: Context?, userId: String?): ByteArray? {
        if (context != null && userId != null) {
            // A missing or unopenable file makes runCatching yield null, so the method returns
            // null without logging.
            val fileInputStream = runCatching { context.openFileInput(userId + "_user_info_cache.xml") }.getOrNull() //前面拼接userId,区分多个用户数据
                ?: return null
            val baos = ByteArrayOutputStream()
            // Copies the stream in 1024-byte chunks until read returns -1, so a file of any size
            // is read whole.
            val buffer = ByteArray(1024)
            try {
                var len = fileInputStream.read(buffer)
                while (len != -1) {
                    baos.write(buffer, 0, len)
                    len = fileInputStream.read(buffer)
                }
                baos.close()
                fileInputStream.close()
            } catch (e: IOException) {
                Logger12.log(TAG, "hxlogin_getUserInfoCache read IOException " + e.message)
                Logger12.logException(e)
                // On a read error, any bytes gathered so far are discarded, and the finally block
                // still closes the stream.
                return null
            } finally {
                runCatching { fileInputStream.close() }
            }
            return baos.toByteArray()
        } else {
            Logger12.log(TAG, "hxlogin_getUserInfoCache context or userId null context = " + context + ", userId = " + userId)
        }
        return null
    }

    private const val TAG = "AM_CACHE"
}
