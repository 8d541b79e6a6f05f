/*
 * Declares a log tag string that is private to this file.
 */
package com.evtanix.apiImpl

private const val TAG = "InternationalRouter"
