/*
 * A pair of text and colour, the type of the max and min labels held by a component.
 */
package com.alrivia.business.quotechart.entities

data class MaxMinEntity(
    var text: String,
    var color: Int
)
