/*
 * Keeps an editable copy of chart drawing lines plus an undo history of snapshots. Each editing
 * method changes copyLines, then calls saveOption, which sorts the list and pushes an operation
 * code with a copy of it. The bottom stack entry is the base state. undo drops the top snapshot
 * and rebuilds copyLines from the one below.
 */
package com.alrivia.business.curve.customgraph.drawline

import com.alrivia.business.curve.customgraph.CustomGraphUtil
import com.alrivia.business.curve.customgraph.newcustomgraphmodel.NewBaseCustomGraph
import com.ellevik.stockscreener.R
import unnamed.HexinToast
import java.util.Stack

class DrawLineEditDataModel(curLines: ArrayList<NewBaseCustomGraph>) {
    private val optionStack: Stack<OptionModel> = Stack()
    var copyLines: ArrayList<NewBaseCustomGraph> = ArrayList(curLines.size)
    /**
     * Higher lineLevel sorts first, and equal levels put the larger optionTime first; levels 2 and
     * 1 give the level 2 line first.
     */
    private val mComparable: Comparator<NewBaseCustomGraph> = Comparator { p1, p2 ->
        if (p1.lineLevel != p2.lineLevel) {
            p2.lineLevel - p1.lineLevel
        } else {
            p2.optionTime.compareTo(p1.optionTime)
        }
    }


    init {
        CustomGraphUtil.copyLines(curLines, copyLines)
        // If any line was hidden, this call already pushed a type 3 snapshot; otherwise
        // saveOption(0) pushes one, so the stack always starts with exactly one entry.
        val isShowAllLines = showOrHideAllLines(true)
        // 如果进入编辑没有展开全部线条，则记录当前的线条是否展开并保存
        if (!isShowAllLines) {
            saveOption(0)
        }
    }

    // 98: 自动持仓线
    private fun removeAutoHoldLine(): Boolean {
        // Only the first line of type 98 is removed.
        val removeAutoHoldLineIndex =
            copyLines.indexOfFirst { it.lineType == 98 }
        if (removeAutoHoldLineIndex != -1) {
            copyLines.removeAt(removeAutoHoldLineIndex)
            return true
        }
        return false
    }

    fun addCustomGraph(customGraph: NewBaseCustomGraph) {
        if (customGraph.lineType == 98) {
            // A new type 98 line replaces an existing one, and the toast appears only when there
            // was none to replace.
            val isRemove = removeAutoHoldLine()
            if (!isRemove) {
                HexinToast.showById(R.string.create_auto_hold_line)
            }
        }
        // 23: 黄金分割线
        if (customGraph.lineType == 23) {
            var isExist = false
            for (line in copyLines) {
                if (line.lineType == 23) {
                    isExist = true
                    break
                }
            }
            // The toast appears only when the first type 23 line is added.
            if (!isExist) {
                HexinToast.showById(R.string.create_gold_section)
            }
        }
        copyLines.add(customGraph)
        saveOption(8)
    }

    fun addLinesFromServer(lines: ArrayList<NewBaseCustomGraph>?) {
        if (lines.isNullOrEmpty()) {
            return
        }
        var ifRemoveAutoHold = false
        val curLines = ArrayList<NewBaseCustomGraph>()
        CustomGraphUtil.copyLines(lines, curLines)
        // Server lines are copied and forced visible, and any type 98 among them removes one
        // existing auto hold line.
        for (line in curLines) {
            line.isShow = true
            if (line.lineType == 98) {
                ifRemoveAutoHold = true
            }
        }
        if (ifRemoveAutoHold) {
            //先删除自动持仓线
            removeAutoHoldLine()
        }
        copyLines.addAll(curLines)
        saveOption(10)
    }

    fun canUndo(): Boolean {
        return optionStack.size > 1
    }

    fun clearLines(): Boolean {
        if (!copyLines.isNullOrEmpty()) {
            copyLines.clear()
            // Clearing the history before pushing code 5 makes the empty list the new base, so
            // canUndo is false afterwards.
            optionStack.clear()
            saveOption(5)
            return true
        }
        return false
    }

    fun clearOptions() {
        optionStack.clear()
        saveOption(0)
    }

    fun deleteCustomGraph(customGraph: NewBaseCustomGraph) {
        // The snapshot is recorded even when the line was not in the list.
        copyLines.remove(customGraph)
        saveOption(7)
    }

    // 保存操作记录
    fun saveOption(type: Int) {
        copyLines.sortWith(mComparable)
        val tempLines = ArrayList<NewBaseCustomGraph>()
        CustomGraphUtil.copyLines(copyLines, tempLines)
        optionStack.push(OptionModel(type, tempLines))
    }

    // 展开或收起全部线条
    fun showOrHideAllLines(isShow: Boolean): Boolean {
        var ifChange = false
        copyLines.forEach {
            if (it.isShow != isShow) {
                ifChange = true
                it.isShow = isShow
            }
        }
        if (ifChange) {
            // Code 3 marks showing and code 2 marks hiding; undo reverses the global show-all flag
            // based on these codes.
            val type = if (isShow) 3 else
                2
            saveOption(type)
        }
        return ifChange
    }


    fun undo(): NewBaseCustomGraph? {
        // The caller must check canUndo first; with fewer than two entries, pop or peek throws
        // EmptyStackException.
        val curOptionModel = optionStack.pop()
        val preOptionModel = optionStack.peek()
        copyLines.clear()
        when (curOptionModel.optionType) {
            2 -> {
                DrawLineOptionManager.instance.setIsShowAllLines(true)
            }
            3 -> {
                DrawLineOptionManager.instance.setIsShowAllLines(false)
            }
        }
        CustomGraphUtil.copyLines(preOptionModel.optionLines, copyLines)
        // Returns the first selected line in the restored list, or null if none is selected.
        for (curLine in copyLines) {
            if (curLine.isSelected) {
                return curLine
            }
        }
        return null
    }

    // 操作model
    inner class OptionModel(val optionType: Int, val optionLines: ArrayList<NewBaseCustomGraph>)

}
