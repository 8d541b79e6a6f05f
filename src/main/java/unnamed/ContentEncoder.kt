package unnamed

import android.text.TextUtils

object ContentEncoder {
    /**
     * 根据随机生成的k值对内容进行简单加密
     *
     * @param content 要加密的内容
     * @return 加密后的字符串
     */
    fun encode(content: String): String? {
        if (TextUtils.isEmpty(content)) return null
        // Random shift value k.
        val kvalue = RandomUtil.nextRandomInt(9, 1)
        var encryptString = ""

        for (i in 0 until content.length) {
            // Get the character as numeric value.
            val ascii_value = content[i].code
            // Shift it by k and add it to the encrypted string.
            encryptString += (ascii_value + kvalue).toChar()
        }

        // Add k value at the end and return.
        return "$encryptString$kvalue"
    }
}
