/*
 * Label list, possibly null, shared by fetch responses and update requests.
 */
package com.alrivia.business.discovery.perference

data class PreferenceResponse(val C1: List<PreferenceBean>?)
