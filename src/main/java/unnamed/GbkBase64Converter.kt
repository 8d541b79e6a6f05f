/*
 * Encodes a string's GBK bytes as Base64. Flag 0 is Base64.DEFAULT, so long output gets line
 * breaks and always ends with a newline.
 */
package unnamed

import android.util.Base64
import java.nio.charset.Charset

object GbkBase64Converter {
    fun convertEncoding(name: String): String {
        val gbkCharset = Charset.forName("gbk")
        val gbkBytes = name.toByteArray(gbkCharset)
        val base64Bytes = Base64.encode(gbkBytes, 0)
        return String(base64Bytes)
    }
}
