/*
 * Fixed string code groups, a single code and exchange codes, all held as arrays.
 */
package unnamed

object CodeConstants {
    val codesGroupA = arrayOf("168", "169", "170", "171", "172", "184", "185", "186", "187", "188","189")
    val codesGroupB = arrayOf("176", "177", "178", "179", "180", "181", "182","183")
    val singleCodes = arrayOf("89")
    val exchangeCodes = arrayOf("UAO", "UAOS")
}
