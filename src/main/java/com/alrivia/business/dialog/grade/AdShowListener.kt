/*
 * Declares a single callback that receives a boolean shown-state flag.
 */
package com.alrivia.business.dialog.grade

interface AdShowListener {
    fun onShowStateChange(shown:Boolean)
}
