/*
 * Pairs an x index with an optional summary and an end time.
 */
package com.alrivia.business.quotechart.entities

import unnamed.BsPointSummary

data class BsPointEntity (var x: Int,var bs:BsPointSummary? = null,var endTime:Long=0)
