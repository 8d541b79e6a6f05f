/*
 * Lists the app variants; each carries an appName identical to its constant name.
 */
package com.alrivia.app

enum class AppType(val appName: String) {
    ALRIVIA("ALRIVIA"),
    STOCK_SIMULATOR("STOCK_SIMULATOR"),
    STOCK_SCREENER("STOCK_SCREENER");
}
