package com.alrivia.sdk.commondatas.entities

/**
 * One dot of a guide pager: the name of the page it stands for, compared with the page shown.
 */
data class DotIndexEntity(val pagName: String)
