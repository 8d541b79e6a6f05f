package unnamed

import com.alrivia.business_login_edittext.phone.CountryBean

object PhoneNumberFormatter {

    @JvmStatic
    fun formatInput(
        country: CountryBean?,
        input: String,
        action: Int = 0
    ): String {
        // Only with action 1 and a trailing space is that one space removed and the pattern
        // skipped. Every other case is reformatted.
        return when {
            action != 1 -> applyFormatPattern(country, input)
            input.endsWith(" ") -> input.substring(0, input.length - 1)
            else -> applyFormatPattern(country, input)
        }
    }

    /**
     * Applies the country's format pattern to the input: spaces in the pattern
     * are kept, every other pattern character takes the next non-space input character.
     */
    fun applyFormatPattern(country: CountryBean?, input: String): String {
        if (country?.format.isNullOrEmpty()) return input
        val text = input.replace(" ", "")
        val fmt = country?.format?.toCharArray() ?: charArrayOf()
        val sb = StringBuilder()
        val txt = text.toCharArray()
        var txtIndex = 0
        for (i in fmt.indices) {
            // The loop stops once the input runs out, so no trailing pattern space is added. Input
            // longer than the pattern is dropped. For example, with pattern "### ####", the input
            // "12345" becomes "123 45".
            if (txtIndex >= txt.size) break
            if (fmt[i] == ' ') {
                sb.append(' ')
            } else {
                sb.append(txt[txtIndex])
                txtIndex++
            }
        }
        return sb.toString()
    }
}
