/*
 * Keeps the working list of preference beans and tells one listener when it changes.
 * requestPreferenceLabels replaces the list with a copy of the repository's data and hands that
 * data to the callback, but it does not notify the listener. restorePreferenceLabel replaces the
 * whole list and updatePreferenceLabel replaces one entry, and both then notify the listener.
 */
package com.alrivia.business.discovery.perference

class PreferenceListModel {
    private val preferenceRepository = PreferenceRepository()
    private var preferenceLabels = mutableListOf<PreferenceBean>()
    private var preferenceLabelsChangeListener: ((List<PreferenceBean>) -> Unit)? = null
    /**
     * Returns the working list itself, not a copy, so later updates show through any reference a
     * caller kept.
     */
    val currentLabels: List<PreferenceBean>
        get() = preferenceLabels

    /**
     * 请求偏好标签
     */
    fun requestPreferenceLabels(callBack: ((preference: List<PreferenceBean>) -> Unit)? = null) {
        // The list is stored as a new mutable copy, so later per-position edits leave the list
        // given to the callback unchanged.
        preferenceRepository.refresh { data ->
            preferenceLabels = data.toMutableList()
            callBack?.invoke(data)
        }
    }

    /**
     * 重置偏好设置
     */
    fun restorePreferenceLabel(list: List<PreferenceBean>) {
        preferenceLabels = list.toMutableList()
        preferenceLabelsChangeListener?.invoke(preferenceLabels)
    }

    /**
     * 设置监听器
     */
    fun setPreferenceLabelsChangeListener(listener: ((List<PreferenceBean>) -> Unit)) {
        preferenceLabelsChangeListener = listener
    }

    fun updatePreferenceLabel(position: Int, preferenceBean: PreferenceBean) {
        // Positions outside the list are ignored, and the listener is not called.
        if (position >= preferenceLabels.size || position < 0) {
            return
        }
        preferenceLabels[position] = preferenceBean
        preferenceLabelsChangeListener?.invoke(preferenceLabels)
    }
}
