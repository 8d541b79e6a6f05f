package unnamed

/** Told by CangweiManager.removeEditingCangwei once an edited position entry was removed. */
interface CangweiRemoveCallback {
    fun onRemoved()
}
