/*
 * Holds one shared Logger18, created with ofDefault, reachable from anywhere through this object.
 */
package com.alrivia.business.quotechart.gglite

import unnamed.Logger18

object TimeShares {

    val logger: Logger18 = Logger18.ofDefault()
}
