package com.evtanix.middleware.data.mobile;

import java.util.Hashtable;

/**
 * An extra structure of a curve packet (held in StuffCurveStruct's ext data): columns of values
 * keyed by data id, such as the dates under id 1 and the ex-right columns beside them.
 */
public class StuffStructData {

    private final Hashtable<Integer, Object> dataTable = new Hashtable<>();

    public Object getData(int id) {
        return dataTable.get(id);
    }

    /** A null value removes the column. */
    public void setData(int id, Object value) {
        if (value == null) {
            dataTable.remove(id);
        } else {
            dataTable.put(id, value);
        }
    }
}
