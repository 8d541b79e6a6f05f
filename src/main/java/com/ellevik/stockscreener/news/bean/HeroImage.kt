/*
 * Wraps a nullable Image; StickyHeadAdapter takes lowRes thumbnails from it.
 */
package com.ellevik.stockscreener.news.bean

data class HeroImage(
    val image: Image?
)
