/*
 * Callback contract with one hook for announcing a configuration change.
 */
package com.alrivia.business.firstpage.manager

interface ConfigChangedListener {
    fun needNotifyConfigChanged()

}
