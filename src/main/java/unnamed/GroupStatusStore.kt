/*
 * A table of trade-field rows is kept here. When the table is replaced, its rows are split into
 * two index lists, and rows can be counted by marked state. setTable rebuilds ids and extraIds
 * under the write lock, and after releasing it tells GroupDataNotifier and posts the tag on the
 * user event bus. On user-data cleanup, the table is cleared.
 */
package unnamed

import com.alrivia.business.common.interfaces.CleanUserDataInterface
import com.evtanix.busannocore.BusAnno
import com.evtanix.thslogin_export.bus.generated.anno.EventsDefineAsUserEvent

import java.util.Hashtable

class GroupStatusStore(var tag: String? = "") : TradeFieldTable(), CleanUserDataInterface {

    /**
     * isExpectedStatus compares getGroupStatus against this string, so a null status never
     * matches.
     */
    private val expectedStatus = "2"

    //获取未标的
    fun countUnmarked(): Int {
        var valid = 0
        val size = getRowCount()
        for (i in 0 until size) {
            if (isValidRow(i) && !isMarked(i)) {
                valid++
            }
        }
        return valid
    }

    //获取已标的
    fun countMarked(): Int {
        var valid = 0
        val size = getRowCount()
        for (i in 0 until size) {
            if (isValidRow(i) && isMarked(i)) {
                valid++
            }
        }
        return valid
    }

    fun isExpectedStatus(position: Int): Boolean {
        return expectedStatus == getGroupStatus(position)
    }

    fun setTable(table: Hashtable<Int, Array<String>?>?) {
        writeLock.lock()
        this.table = table
        ids.clear()
        extraIds.clear()
        val size = getRowCount()
        for (rowIndex in 0 until size) {
            // A row goes to ids if its status type contains the character '0' anywhere, so "10"
            // qualifies. Null and all other types go to extraIds, and every row lands in exactly
            // one list.
            if (getStatusType(rowIndex) != null && getStatusType(rowIndex)?.contains("0") == true) {
                ids.add(rowIndex)
            } else {
                extraIds.add(rowIndex)
            }
        }
        writeLock.unlock()
        // These notifications are sent after unlock, so they are never made while the write lock
        // is held.
        GroupDataNotifier.getInstance().notifyDataChanged()
        BusAnno.get().by(EventsDefineAsUserEvent::class.java).userTitle().post(this.tag)
    }

    /**
     * Only the table is cleared. ids and extraIds keep their old indexes until the next setTable.
     */
    override fun cleanData() {
        writeLock.lock()
        table?.clear()
        writeLock.unlock()
    }
}
