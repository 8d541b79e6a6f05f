/*
 * Feeds an option table with three side-sliding panes: side 0 on the left, side 1 in the center
 * with a single contract-code column, and side 2 on the right. setAllData spreads the snapshot
 * list over the three pane lists according to the card view model's mode. It then finds the row
 * where the underlying price falls between two strikes and notifies the table. applyPushData later
 * merges incoming snapshots into rows inside the fragment's visible range. The inner Row and
 * Column classes read the pane lists, column definitions and priceDividerPosition each time they
 * draw.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color

import androidx.core.content.ContextCompat

import com.zenvivo.android.dslcard.option.ui.fragment.OptionTableFragment
import com.zenvivo.android.dslcard.option.ui.viewmodel.OptionCardViewModel
import com.zenvivo.android.dslcard.option.ui.viewmodel.OptionTableViewModel
import com.zenvivo.b2c.android.common_sideslipview.multisideslipview.adapter.BaseMultiSideSlipAdapter
import com.zenvivo.b2c.android.common_sideslipview.multisideslipview.bean.Column
import com.zenvivo.b2c.android.common_sideslipview.multisideslipview.bean.Row

class OptionTableAdapter(
    private val context: Context,
    private val cardViewModel: OptionCardViewModel,
    private val tableViewModel: OptionTableViewModel,
    private val tableFragment: OptionTableFragment
) : BaseMultiSideSlipAdapter() {
    private val logTag = "OptionTableAdapter"

    /**
     * Row lists for sides 0, 1 and 2. They are refilled only in setAllData, while applyPushData
     * changes existing entries in place through mergeFrom. Because the center list holds the same
     * snapshot objects as the left or right list, a merge also shows up in the center pane.
     */
    private val leftSnapshots: MutableList<OptionSnapshot> = ArrayList()
    val centerSnapshots: MutableList<OptionSnapshot> = ArrayList()
    private val rightSnapshots: MutableList<OptionSnapshot> = ArrayList()

    // 列数据
    private var columnInfos: List<OptionField> = listOf()
    /**
     * Column count reported by the header row and by every non-center data row.
     */
    val columnCount2: Int
        get() = columnInfos.size

    // 标的价格所在行权价区间的下标，-1 表示未找到
    var priceDividerPosition = -1
        private set

    /**
     * Side 1 is the center pane, whose header row has no background resource.
     */
    override fun getSideSlipHeadRow(side: Int): Row {
        return HeaderRow(side == 1)
    }

    /**
     * Header cells carry no snapshot, so getData shows the strike title in the center pane and the
     * configured column title in the other panes.
     */
    override fun getSideSlipHeadColumn(side: Int, column: Int): Column {
        return SnapshotColumn(null, column, true, side == 1, 0)
    }

    /**
     * Any side other than 0 or 1 is read from the right pane, and row must be below that pane's
     * size.
     */
    override fun getSideSlipRow(side: Int, row: Int): Row {
        return when (side) {
            0 -> SnapshotRow(leftSnapshots[row], row, false)
            1 -> SnapshotRow(centerSnapshots[row], row, true)
            else -> {
                SnapshotRow(rightSnapshots[row], row, false)
            }
        }
    }

    override fun getSideSlipColumn(side: Int, row: Int, column: Int): Column {
        return when (side) {
            0 -> SnapshotColumn(leftSnapshots[row], column,
                isHeadColumn = false, isCenterColumn = false, rowIndex = row
            )
            1 -> SnapshotColumn(
                centerSnapshots[row],
                column,
                isHeadColumn = false,
                isCenterColumn = true,
                rowIndex = row
            )
            else -> {
                SnapshotColumn(
                    rightSnapshots[row],
                    column,
                    isHeadColumn = false,
                    isCenterColumn = false,
                    rowIndex = row
                )
            }
        }
    }

    /**
     * Pane sizes can differ: in all-disabled mode only Calls reach the center pane, while both
     * Calls and Puts go to the right pane.
     */
    override fun getSideSlipRowCount(side: Int): Int {
        return when (side) {
            0 -> leftSnapshots.size
            1 -> centerSnapshots.size
            else -> {
                rightSnapshots.size
            }
        }
    }

    /**
     * Returns null for an index outside the configured columns, and the header cell then shows
     * "--".
     */
    fun getColumnTitle(columIndex: Int, context: Context): String? {
        return if (columIndex in columnInfos.indices) {
            columnInfos[columIndex].title(context)
        } else null
    }

    fun getColumnKey(columIndex: Int): String? {
        return if (columIndex in columnInfos.indices) {
            columnInfos[columIndex].key
        } else null
    }

    fun getRowCell(side: Int, row: Int): OptionContract {
        val optionSnapshot = when (side) {
            0 -> leftSnapshots[row]
            1 -> centerSnapshots[row]
            else -> rightSnapshots[row]
        }
        return optionSnapshot.optionContract
    }

    /**
     * startRow is raised to at least 0, and endRow is capped at allRowCount - 1, with a
     * non-positive fragment end falling back to the last row. Example: fragment rows 3..50 with 20
     * rows give [3, 19]. With 0 rows the end is -1, so the range is empty.
     */
    fun computeVisibleRange(allRowCount: Int): IntArray {
        val startRow = 0.coerceAtLeast(tableFragment.getStartRow())
        val endRow = tableFragment.getEndRow().takeIf { it > 0 }?.coerceAtMost(allRowCount - 1) ?: (allRowCount - 1)
        return intArrayOf(startRow, endRow)
    }

    /**
     * True only for columns listed in OptionFields.lastChangeFields; getTextColor colours those
     * cells by the snapshot's trend.
     */
    fun isColumnInSelection(columIndex: Int): Boolean {
        return columIndex < columnInfos.size && columnInfos[columIndex] in OptionFields.lastChangeFields
    }

    /**
     * When headHasModified is true, columns are reloaded from settings and notifyHeadChanged fires
     * at the end; otherwise the previous columns are kept.
     */
    fun setAllData(allOptionSnapshotList: List<OptionSnapshot>, headHasModified: Boolean) {
        if (headHasModified) {
            columnInfos = OptionSettings.instance.getColumns(cardViewModel.isAllDisabled())
        }
        // Reset before the divider search so findPriceDividerPosition scans every strike instead
        // of searching near a position left over from the old data.
        priceDividerPosition = -1
        leftSnapshots.clear()
        centerSnapshots.clear()
        rightSnapshots.clear()
        allOptionSnapshotList.forEachIndexed { index, optionSnapshot ->
            if (cardViewModel.isAllSelected()) {
                if (optionSnapshot.isCallOption()) {
                    //购权显示
                    leftSnapshots.add(optionSnapshot)
                    centerSnapshots.add(optionSnapshot)
                } else {
                    rightSnapshots.add(optionSnapshot)
                }
            } else if (cardViewModel.isAllDisabled()){
                //综合指标分离
                addSnapshotByIndex(index,optionSnapshot)
            } else {//除综合指标分离以外
                // In the remaining mode only snapshots of the selected Call or Put type are kept,
                // and each is added to both the right and center panes so their rows line up.
                if ((optionSnapshot.isCallOption() && cardViewModel.isCallType()) ||
                    (!optionSnapshot.isCallOption() && !cardViewModel.isCallType())
                ) {
                    //购=Call，沽=Put
                    rightSnapshots.add(optionSnapshot)
                    centerSnapshots.add(optionSnapshot)
                }
            }
        }
        // Runs after the lists are filled because the search reads centerSnapshots. needUpdate is
        // false since notifyAllRowsChanged follows.
        val position = findPriceDividerPosition()
        updatePriceDividerPosition(position, needUpdate = false)

        notifyAllRowsChanged()
        if (headHasModified) {
            notifyHeadChanged()
        }
    }

    /**
     * 综合指标分离时,更新Call和Put的合约数据
     * @param index 合约的下标
     */
    fun addSnapshotByIndex(index: Int, optionSnapshot: OptionSnapshot) {
        // Used in all-disabled mode. With a contractDisplayCount n, only indices n through 3n - 1
        // are kept; for example, n = 5 keeps indices 5..14 and n = 0 keeps nothing. Without a
        // count every snapshot is kept.
        if ((cardViewModel.state.accessContentArea.contractDisplayCount != null)) {
            val selectNum =cardViewModel.state.accessContentArea.contractDisplayCount ?: 0
            if (index >= selectNum && index < selectNum * 3) {
                rightSnapshots.add(optionSnapshot)
                if(optionSnapshot.isCallOption()){
                    //只有Call需要展示在中间部分
                    centerSnapshots.add(optionSnapshot)
                }
            }
        } else {
            rightSnapshots.add(optionSnapshot)
            if(optionSnapshot.isCallOption()){
                //只有Call需要展示在中间部分
                centerSnapshots.add(optionSnapshot)
            }
        }
    }

    /**
     * Collects valid contracts from the left and right panes for rows startRow..endRow, skipping
     * indices past each pane's end. The center pane is not read because its entries also sit in
     * one of these panes. When startRow > endRow the result is empty.
     */
    fun collectRowCells(startRow: Int, endRow: Int): List<OptionContract> {
        val result = mutableListOf<OptionContract>()
        for (i in startRow..endRow) {
            if (i < leftSnapshots.size) {
                val q = leftSnapshots[i].optionContract
                if (q.isValid) result.add(q)
            }
            if (i < rightSnapshots.size) {
                val q = rightSnapshots[i].optionContract
                if (q.isValid) result.add(q)
            }
        }
        return result
    }

    /**
     * The visible range is computed from the right pane's size. In all-selected mode, Call updates
     * are matched in the left pane; every other update is matched in the right pane.
     */
    fun applyPushData(newOptionSnapshotList: List<OptionSnapshot>, isPushData: Boolean = false) {
        val startEndRow = computeVisibleRange(rightSnapshots.size)
        val isSplitEnabled = cardViewModel.isAllSelected()
        newOptionSnapshotList.forEach { optionSnapshot ->
            val isNotEmpty = !optionSnapshot.data.isNullOrEmpty()
            // Snapshots with null or empty data are ignored.
            if (isNotEmpty) {
                if (isSplitEnabled &&
                    optionSnapshot.isCallOption()
                ) {
                    refreshChangedRow(
                        leftSnapshots, optionSnapshot, 0,
                        startEndRow, isPushData,
                    )
                } else {
                    refreshChangedRow(
                        rightSnapshots, optionSnapshot, 2,
                        startEndRow, isPushData,
                    )
                }
            }
        }
        // With isPushData true, each changed row was already redrawn on its own; otherwise the
        // whole visible range is redrawn once here.
        if (!isPushData) {
            notifyVisibleRowsChanged(startEndRow)
        }
    }

    /**
     * Returns whether the position changed. The stored value always follows newPosition, but the
     * visible range is redrawn only when needUpdate is set and the mode is not all-disabled.
     */
    fun updatePriceDividerPosition(
        newPosition: Int,
        needUpdate: Boolean = true,
    ): Boolean {
        val isAll = cardViewModel.isAllDisabled()
        if (newPosition != priceDividerPosition) {
            priceDividerPosition = newPosition
            if (needUpdate && isAll.not()) {
                notifyVisibleRowsChanged(computeVisibleRange(rightSnapshots.size))
            }
            return true
        }
        return false
    }

    fun refreshChangedRow(
        oldData: List<OptionSnapshot>,
        newSnapshot: OptionSnapshot,
        side: Int,
        startEndRow: IntArray,
        immediateRefresh: Boolean,
    ) {
        val startRow = startEndRow[0]
        val endRow = startEndRow[1]
        // Takes the first visible row whose contract equals the new snapshot's contract. Indices
        // past oldData's size are skipped, so a contract outside the visible range is left
        // unchanged.
        val index = (startRow..endRow).firstOrNull {
            it < oldData.size && oldData[it].optionContract == newSnapshot.optionContract
        } ?: -1
        if (index != -1) {
            //更新当前合约的数据data
            val isChanged = oldData[index].mergeFrom(newSnapshot)
            if (immediateRefresh && isChanged) {
                optionCardTag.d(
                    logTag, "updateData true index=$index side=$side startRow=$startRow endRow=$endRow"
                )
                // 局刷
                notifyRowChanged(side, index)
            }
        }
    }

    /**
     * 查找标的价格所在的行权价区间下标
     */
    fun findPriceDividerPosition(): Int {
        // Returns -1 when the divider is turned off, when the underlying price is unknown, or when
        // no pair of adjacent strikes brackets the price. A result i means strike[i] <= price <
        // strike[i + 1].
        if (!cardViewModel.state.strikeArea.showPriceDivider) {
            return -1
        }
        val stockPrice = tableViewModel.stockPriceLive.value
        val strikePrices = centerSnapshots.map { it.optionContract.strikePrice }
        if (null == stockPrice) {
            optionCardTag.w(logTag, "findPriceDividerPosition price is null")
            return -1
        }
        //从之前的平值位置附近查找
        if (priceDividerPosition != -1 && priceDividerPosition < strikePrices.size - 1) {
            // A previous position that still has a following strike lets the search start from
            // there.
            return findNearbyPricePosition(stockPrice, strikePrices)
        } else {
            // Full scan from the first strike. Example: with strikes 10, 20, 30, a price of 25
            // gives 1, and a price of 30 or more gives -1.
            strikePrices.forEachIndexed { index, thisPrice ->
                val nextIndex = index + 1
                if (index < strikePrices.size - 1) {
                    // A missing strike counts as 0.0.
                    val thisPrice = thisPrice ?: 0.0
                    val nextPrice = strikePrices[nextIndex] ?: 0.0
                    if (stockPrice >= thisPrice && stockPrice < nextPrice) {
                        optionCardTag.d(logTag, "look from first new position=$index")
                        return index
                    }
                }
            }
        }
        return -1
    }

    /**
     * The caller must ensure that priceDividerPosition has a following strike. The old position is
     * kept if the price still falls in its interval. Otherwise the search walks upward when the
     * price is at or above the old start, and downward when it is below.
     */
    fun findNearbyPricePosition(
        stockPrice: Double,
        strikePrices: List<Double?>,
    ): Int {
        val oldPriceStart = strikePrices[priceDividerPosition] ?: 0.0
        val oldPriceEnd = strikePrices[priceDividerPosition + 1] ?: 0.0
        if (stockPrice >= oldPriceStart && stockPrice < oldPriceEnd) {
            optionCardTag.d(logTag, "look mid old position=$priceDividerPosition")
            return priceDividerPosition
        } else {
            if (stockPrice >= oldPriceStart) {
                //向后找
                for (index in priceDividerPosition until strikePrices.size - 1) {
                    // Checks intervals from the old position up to the last pair, so a price above
                    // the highest strike yields -1.
                    val nextIndex = index + 1
                    val thisPrice = strikePrices[index] ?: 0.0
                    val nextPrice = strikePrices[nextIndex] ?: 0.0
                    if (stockPrice >= thisPrice && stockPrice < nextPrice) {
                        optionCardTag.d(logTag, "look back new position=$index")
                        return index
                    } else if (nextIndex == strikePrices.size - 1) {
                        break
                    }
                }
            } else {
                //向前找
                for (i in priceDividerPosition downTo 1) {
                    // Checks intervals below the old one, down to index 0. Example: with strikes
                    // 10, 20, 30, old position 1 and a price of 12, i = 1 tests 10 <= 12 < 20 and
                    // returns 0.
                    val currentIndex = i - 1
                    val lastPrice = strikePrices[currentIndex] ?: 0.0
                    val currentPrice = strikePrices[i] ?: 0.0
                    if (stockPrice >= lastPrice && stockPrice < currentPrice) {
                        optionCardTag.d(logTag, "look forward new position=$currentIndex")
                        return currentIndex
                    } else if (i == 1) {
                        break
                    }
                }
            }
        }
        return -1
    }

    /**
     * count is endRow - startRow + 1, so rows 3..19 give 17. All-selected mode redraws both the
     * left and right panes because Calls and Puts sit on separate sides; other modes redraw only
     * the right pane.
     */
    fun notifyVisibleRowsChanged(startEndRow: IntArray) {
        val isSplitEnabled = cardViewModel.isAllSelected()
        val startRow = startEndRow[0]
        val count = startEndRow[1] - startEndRow[0] + 1
        if (isSplitEnabled) {
            notifyRowRangeChanged(0, startRow, count)
            notifyRowRangeChanged(2, startRow, count)
        } else {
            notifyRowRangeChanged(2, startRow, count)
        }
        optionCardTag.i(
            logTag, "updateVisibleRowCount startRow=$startRow endRow=${startEndRow[1]} count=$count"
        )
    }

    /**
     * The header row has a white background color, and only the non-center header gets a
     * background resource.
     */
    inner class HeaderRow(private var isCenterRow: Boolean = false) : Row() {
        @SuppressLint("ResourceAsColor")
        override fun getBackgroundColor(): Int {
            return Color.WHITE
        }

        override fun getBackgroundResource(): Int {
            return if (isCenterRow) 0
            else ColorResources6._ffffff_171717
        }

        override fun getRowPosition(): Int {
            return 0
        }

        override fun getColumnCount(): Int {
            return columnCount2
        }
    }

    inner class SnapshotRow(
        var rowData: OptionSnapshot?,
        private val rowPosition: Int,
        var isCenterRow: Boolean = false
    ) : Row() {

        override fun getBackgroundColor(): Int {
            return Color.WHITE
        }

        /**
         * Center rows have no background resource. In all-disabled mode, stripes alternate by even
         * or odd row position. In other modes they alternate outward from priceDividerPosition.
         */
        override fun getBackgroundResource(): Int {
            if (isCenterRow) {
                return 0
            }
            return when (cardViewModel.isAllDisabled()) {
                true -> {
                    //类型为综合指标分离时
                    if (rowPosition % 2 == 0) ColorResources6._ffffff_000000 else ColorResources6.put_first_row_color
                }
                else -> {
                    // A missing snapshot uses the Put stripe.
                    when (rowData?.isCallOption() ?: false) {
                        true -> callStripeColor
                        else -> putStripeColor
                    }
                }
            }
        }

        override fun getRowPosition(): Int {
            return rowPosition
        }

        override fun getColumnCount(): Int {
            // A center row holds a single cell.
            return if (isCenterRow) 1 else columnCount2
        }

        /**
         * 阴阳线
         */
        val callStripeColor: Int
            get() = when {
                // The divider row, and every second row away from it, use _ffffff_000000. The
                // other rows use call_first_row_color at or above the divider and
                // put_first_row_color below it. Example: with divider 3, row 2 gets
                // call_first_row_color and row 4 gets put_first_row_color. With divider -1 every
                // row counts as below, so row 0 gets put_first_row_color.
                rowPosition <= priceDividerPosition -> {
                    if ((priceDividerPosition - rowPosition) % 2 == 0)  ColorResources6._ffffff_000000 else ColorResources6.call_first_row_color
                }
                else -> {
                    if ((rowPosition - priceDividerPosition) % 2 == 0)  ColorResources6._ffffff_000000 else ColorResources6.put_first_row_color
                }
            }

        /**
         * 阴阳线
         */
        val putStripeColor: Int
            get() = when {
                // Same alternation as callStripeColor with the two colours swapped:
                // put_first_row_color at or above the divider and call_first_row_color below it.
                rowPosition <= priceDividerPosition -> {
                    if ((priceDividerPosition - rowPosition) % 2 == 0)  ColorResources6._ffffff_000000 else ColorResources6.put_first_row_color
                }
                else -> {
                    if ((rowPosition - priceDividerPosition) % 2 == 0)  ColorResources6._ffffff_000000 else ColorResources6.call_first_row_color
                }
            }
    }

    inner class SnapshotColumn(
        private var rowData: OptionSnapshot?,
        private val columnIndex: Int,
        private val isHeadColumn: Boolean = false,
        private val isCenterColumn: Boolean = false,
        private val rowIndex: Int = 0
    ) : Column() {
        override fun getBackgroundResource(): Int {
            return 0
        }

        override fun getColumnPosition(): Int {
            return columnIndex
        }

        /**
         * Header cells show titles and center data cells show the contract code. The position
         * column shows the row index instead of snapshot data. Any other cell asks the snapshot
         * for the text of its column key, falling back to "--" when there is no snapshot or no
         * text.
         */
        override fun getData(): Any {
            return when {
                isHeadColumn -> {
                    when {
                        isCenterColumn -> OptionFields.strike.title(context)
                        else -> getColumnTitle(columnIndex, context) ?: "--"
                    }
                }
                else -> {
                    when {
                        isCenterColumn -> {
                            rowData?.getContractCode() ?: "--"
                        }
                        else -> {
                            val columIndexKey = getColumnKey(columnIndex)
                            when (columIndexKey) {
                                OptionFields.optionPosition.key -> rowIndex.toString()
                                else -> rowData?.let { it.getDisplayText(context, columIndexKey) } ?: "--"
                            }
                        }
                    }
                }
            }
        }

        override fun getTextColor(): Int {
            // Only lastChangeFields columns take the snapshot's trend colour, and they fall back
            // to the default text colour resource when the snapshot or its trend colour is null.
            return if (isColumnInSelection(columnIndex)) {
                context.let {
                    ContextCompat.getColor(context, rowData?.getTrendColor() ?: ColorResources6._000000_ffffff)
                }
            } else {
                ContextCompat.getColor(context, ColorResources6._000000_ffffff)
            }
        }

        override fun getTextSize(): Int {
            // Headers use the smaller Dimens.dp_10 size and data cells use Dimens.dp_12, both
            // converted to pixels.
            return context.resources.getDimensionPixelSize(if (isHeadColumn) Dimens.dp_10 else Dimens.dp_12)
        }
    }
}
