/*
 * Holds a named group whose entries are SubChildren name/description pairs.
 */
package com.ellevik.stockscreener.entity

data class Children(val children: List<SubChildren>,val name: String) {
}
