package unnamed

import android.text.TextUtils
import java.util.regex.Matcher
import java.util.regex.Pattern

object RegexUtils {

  /**
   * 验证邮箱
   *
   * 满足@ 和.的基本要求。
   *
   */
  fun isEmail(email: String?): Boolean {
    // The last label must be 2 to 4 word characters or hyphens. Longer top-level domains fail.
    val patternStr = "^[\\w-\\+\\.\\%\\&\\=\\(\\)\\^]+@([\\w-]+\\.)+[\\w-]{2,4}$"
    return RegexUtils.matchRegex(patternStr, email)
  }


  /**
   * 通过正则表达式匹配.
   *
   * @param pattern 匹配表达式
   * @param input   输入的字符串
   */
  fun matchRegex(pattern: String?, input: String?): Boolean {
    // Null or empty arguments return false. An invalid pattern is caught and also returns false.
    if (!TextUtils.isEmpty(pattern) && !TextUtils.isEmpty(input)) {
      try {
        val p: Pattern = Pattern.compile(pattern)
        val m: Matcher = p.matcher(input)
        return m.find()
      } catch (e: Exception) {
        e.printStackTrace()
      }
    }
    return false
  }

  /**
   * Every match of the pattern in the input, in order; empty for a null input.
   */
  @JvmStatic
  fun findAll(pattern: String, input: String?): List<String> {
    val result = ArrayList<String>()
    if (input == null) return result
    val m: Matcher = Pattern.compile(pattern).matcher(input)
    while (m.find()) {
      result.add(m.group())
    }
    return result
  }

  /**
   * The first group of the first match of the pattern in the input, or "" when nothing matches.
   */
  @JvmStatic
  fun findFirstGroup(input: String?, pattern: String): String {
    if (input == null) return ""
    val m: Matcher = Pattern.compile(pattern).matcher(input)
    return if (m.find() && m.groupCount() >= 1) m.group(1) ?: "" else ""
  }

}
