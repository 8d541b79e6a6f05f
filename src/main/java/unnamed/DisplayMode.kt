/*
 * Extension functions that turn numeric layout and edition codes into short names, with a fallback
 * name for every other value.
 */
package unnamed

/**
 * 将布局风格数字转为名称：2→heng，1→kuan，其余→shu
 */
fun Int.layoutName(): String = when (this) {
    2 -> "heng"
    1 -> "kuan"
    else -> "shu"
}

/**
 * 将使用类型数字转为版本名：3→lite，其余→pro
 */
fun Int.editionName(): String = when (this) {
    3 -> "lite"
    else -> "pro"
}
