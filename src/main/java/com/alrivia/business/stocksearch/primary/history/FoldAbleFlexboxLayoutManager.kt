/*
 * A row-wrapping flexbox layout manager that can cap how many lines it shows and switch between
 * that cap and no cap. setMaxShowLine sets the cap, and toggle swaps the active limit and requests
 * a layout. During layout, getFlexLinesInternal trims lines and reports fold changes to the
 * listener. mState changes only there, so toggle acts on the state from the last layout, not from
 * the last call.
 */
package com.alrivia.business.stocksearch.primary.history

import android.content.Context

import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexLine
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager

internal class FoldAbleFlexboxLayoutManager(context: Context) :
    FlexboxLayoutManager(context, FlexDirection.ROW, FlexWrap.WRAP) {

    /**
     * Active line limit used during layout; Int.MAX_VALUE means no limit.
     */
    private var mLineCount: Int = Int.MAX_VALUE

    // line limit restored when folding again
    private var mLinesCountTemp: Int = Int.MAX_VALUE

    private var mState: FoldState = FoldState.INIT

    private var foldStateListener: OnFoldStateListener? = null

    private fun close() {
        // Reapplies the limit saved by setMaxShowLine; without that call it stays Int.MAX_VALUE,
        // so closing hides nothing.
        mLineCount = mLinesCountTemp
        requestLayout()
    }

    private fun open() {
        mLineCount = Int.MAX_VALUE
        requestLayout()
    }

    // Drops the lines beyond the limit and reports fold state changes
    override fun getFlexLinesInternal(): MutableList<FlexLine> {
        val lines = super.getFlexLinesInternal()
        if (lines.size > mLineCount) {
            // Clearing the subList removes those entries from the list super returned; with a
            // limit of 2 and 5 lines, indices 2 to 4 go and 2 lines remain.
            lines.subList(mLineCount, lines.size).clear()
            if (mState != FoldState.FOLD) {
                foldStateListener?.stateChange(FoldState.FOLD, lines)
                mState = FoldState.FOLD
            }
        }
        // OPEN is reported only when no limit applies; if a limit is set but every line fits,
        // neither event fires and mState stays unchanged.
        if (mLineCount == Int.MAX_VALUE && mState != FoldState.OPEN) {
            foldStateListener?.stateChange(FoldState.OPEN, lines)
            mState = FoldState.OPEN
        }
        return lines
    }

    fun toggle() {
        // From INIT or FOLD, toggle opens.
        if (mState == FoldState.OPEN) {
            close()
        } else {
            open()
        }
    }


    /**
     * Requests no layout, so the new limit applies from the next layout pass.
     */
    fun setMaxShowLine(lineCount: Int) {
        mLinesCountTemp = lineCount
        mLineCount = lineCount
    }

    fun setFoldStateListener(listener: OnFoldStateListener?) {
        this.foldStateListener = listener
    }

    fun getFoldStateListener(): OnFoldStateListener? {
        return foldStateListener
    }

}
