/*
 * Stores a key in a file encrypted with encrypt2 and reads it back decrypted with decrypt2,
 * sharing one cipher created on first use.
 */
package unnamed

import unnamed.FileUtils4.readFileContent
import unnamed.FileUtils4.writeFileContent
import java.io.File

object FileCacheHelper {

    private var store: DesStringCipher? = null

    private fun getStore() = store ?: DesStringCipher().also { store = it }

    @JvmStatic
    fun getFileKey(file: File?): String {
        return getStore().decrypt2(readFileContent(file))
    }

    @JvmStatic
    fun matchesKey(key: String?, file: File?): Boolean {
        // Returns whatever the write reports; no comparison is made.
        return writeFileContent(getStore().encrypt2(key), file)
    }

}
