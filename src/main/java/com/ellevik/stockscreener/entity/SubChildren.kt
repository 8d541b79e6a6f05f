/*
 * Innermost level of the nesting: a name paired with description text.
 */
package com.ellevik.stockscreener.entity

data class SubChildren(
    val description: String,
    val name: String) {
}
