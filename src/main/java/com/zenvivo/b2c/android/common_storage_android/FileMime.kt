package com.zenvivo.b2c.android.common_storage_android

import android.webkit.MimeTypeMap
import java.util.Locale

/**
 * File suffixes and their MIME types, for opening a stored file with ACTION_VIEW. A suffix is
 * written with its dot (".pdf").
 */
object FileMime {
    private const val ANY = "*/*"

    /** The suffix of a file type name: "pdf" gives ".pdf". */
    @JvmStatic
    fun getFileSuffix(type: String): String = if (type.startsWith(".")) type else ".$type"

    /** The MIME type of a suffix (".pdf" gives "application/pdf"); an unknown suffix gives any type. */
    @JvmStatic
    fun getFileMime(suffix: String): String {
        val extension = suffix.substringAfterLast('.').lowercase(Locale.ROOT)
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension) ?: ANY
    }
}
