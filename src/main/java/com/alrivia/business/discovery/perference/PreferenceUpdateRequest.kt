/*
 * Update request body whose label list sits under labelDataMap.
 */
package com.alrivia.business.discovery.perference

data class PreferenceUpdateRequest(val labelDataMap: PreferenceResponse)
