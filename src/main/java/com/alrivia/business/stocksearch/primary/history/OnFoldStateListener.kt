/*
 * A callback that receives the new fold state and the flex lines left after trimming.
 */
package com.alrivia.business.stocksearch.primary.history

import com.google.android.flexbox.FlexLine

internal interface OnFoldStateListener {

    fun stateChange(state: FoldState, lines: List<FlexLine>)

}
