package unnamed

import android.content.Context
import com.zenvivo.android.ugc_api.model.BusinessContext
import java.io.File
import java.io.IOException

/**
 * Keeps one UGC business's data as JSON text in a file of the app's private storage, one file per
 * business key and user. A store that was never saved reads as null.
 */
class LocalDataPersister(private val businessContext: BusinessContext) {

    private fun file(context: Context): File {
        return File(File(context.filesDir, DIR_NAME), "${businessContext.bizKey}_${businessContext.userId}.json")
    }

    @Throws(IOException::class)
    fun save(context: Context, json: String?) {
        val target = file(context)
        val dir = target.parentFile
        if (dir != null && !dir.isDirectory && !dir.mkdirs()) {
            throw IOException("cannot create ${dir.path}")
        }
        target.writeText(json ?: "", Charsets.UTF_8)
    }

    @Throws(IOException::class)
    fun read(context: Context): String? {
        val source = file(context)
        return if (source.isFile) source.readText(Charsets.UTF_8) else null
    }

    private companion object {
        const val DIR_NAME = "ugc_local_store"
    }
}
