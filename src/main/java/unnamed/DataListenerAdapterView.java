/*
 * Contract for a view that takes a BaseAdapter and an item-click data listener.
 */
package unnamed;

import android.widget.BaseAdapter;

public interface DataListenerAdapterView extends AdapterHolder{

    void setAdapter(BaseAdapter adapter);

    void setDataListener(ItemClickListener2 dataListener);
}
