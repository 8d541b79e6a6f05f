package com.zenvivo.android.b2c.falcon.page

/**
 * The text size steps a mini-app page can be shown in.
 */
enum class FontSize {
    SMALLER,
    NORMAL,
    LARGE,
    LARGEST
}
