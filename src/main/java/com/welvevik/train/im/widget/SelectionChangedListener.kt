/*
 * Callback that receives a text selection's new start and end offsets.
 */
package com.welvevik.train.im.widget

interface SelectionChangedListener {
    fun selectionChanged(selStart: Int, selEnd: Int)
}
