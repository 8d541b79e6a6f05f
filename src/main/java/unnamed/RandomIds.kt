package unnamed

import java.util.Random

// 设计意图：随机 ID/随机数工具。
object RandomIds {

  /**
   * 生成一个从1000到9998之间的随机数字字符串。
   *
   * @return 返回一个表示随机数字的字符串。
   */
  fun RandomId(): String {
    // Bound 8999 plus offset 1000 gives 1000 to 9998 inclusive.
    return randomIdInt(8999, 1000).toString()
  }

  /**
   * 生成一个随机整数。
   *
   * @param bound 随机数的上限（不包括此值）。
   * @param offset 随机数的偏移量。
   * @return 返回一个从 offset 开始，到 offset + bound - 1 结束的随机整数。
   */
  // 随机数生成器（不用于安全敏感场景）。
  fun randomIdInt(bound: Int, offset: Int): Int {
    // Default seeding gives each generator a distinct seed, even within one millisecond.
    val random = Random()
    return random.nextInt(bound) + offset
  }
}
