/*
 * Checks that `HangQingHKTable` turns a table reply into its model. The test builds the table,
 * sets the header to its first column set, and then parses a hand-made two-row reply. The model
 * must keep the header's columns in order, append the code column as a hidden extra, and carry
 * over each cell's text and colour. It must also take the page start and total size from the
 * reply's extra data.
 */
package com.evtanix.android.component.hangqing;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.evtanix.middleware.data.mobile.StuffTableStruct;
import java.util.Arrays;
import java.util.Hashtable;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.DragableTableModel;

/** The quote tables: a table reply becomes the rows of the table's model. */
@RunWith(RobolectricTestRunner.class)
public class HangQingHKTableTest {

    @Test
    public void aTableReplyBecomesRowsInThePageColumnsWithTheCodeKeptHidden() {
        HangQingHKTable table = new HangQingHKTable(RuntimeEnvironment.getApplication(), null);
        table.loadGlobalStockNames();
        table.refreshDragableHeader(); // the main board's columns

        StuffTableStruct reply = new StuffTableStruct(false);
        reply.setRowCount(2);
        // Each data-table entry maps a column id to one value per row, in row order: row 0 is
        // TENCENT and row 1 is HSBC.
        reply.getDataTable().put(55, new String[] {"TENCENT", "HSBC"});
        reply.getDataTable().put(10, new String[] {"380.2", "61.5"});
        reply.getDataTable().put(5, new String[] {"00700", "00005"});
        // Colours use the same keying as the data, one per row, here only for column 10.
        reply.getColorTable().put(10, new int[] {0xFFFF0000, 0xFF00FF00});
        Hashtable<Integer, Object> ext = new Hashtable<>();
        ext.put(34055, 40); // the page starts at row 40
        // Read back below as the model's total size.
        ext.put(34056, 2500);
        reply.setExtDataTable(ext);
        DragableTableModel model = table.parseReceiveData(reply);

        int columns = HangQingHKTable.columnIdSets[0].length;
        assertEquals(2, model.rows);
        assertArrayEquals(HangQingHKTable.columnIdSets[0], Arrays.copyOf(model.ids, columns));
        // With n page columns, the code's id 5 sits just past them at `ids[n]`, and its index n is
        // the only hidden column.
        assertEquals(5, model.ids[columns]);
        assertEquals(Arrays.asList(columns), model.hiddenColumns);
        // Row index 1 is the reply's second row; an id the reply sent no data for reads as "--".
        assertArrayEquals(new String[] {"HSBC", "61.5", "--"}, new String[] {
                model.getValueById(1, 55), model.getValueById(1, 10), model.getValueById(1, 34818)});
        assertEquals("00005", model.getValueById(1, 5));
        // The second colour of column 10 is expected at index [1][1].
        assertEquals(0xFF00FF00, model.getColors()[1][1]);
        assertEquals(40, model.scrollPos);
        assertEquals(2500, model.totalSize);
    }
}
