/*
 * Holds two color ints: one for the top text and one for the bottom text.
 */
package unnamed

class TextColorPair(
    /** 顶部文字色 */
    internal val topTextColor: Int,
    /** 底部文字色 */
    internal val bottomTextColor: Int
)
