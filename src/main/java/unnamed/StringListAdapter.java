/*
 * BaseAdapter whose count and items are read from getItems() on every call, and whose view for
 * each position is the convertView it is passed.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

public class StringListAdapter extends BaseAdapter {
    @Override
    public int getCount() {
        return getItems().size();
    }

    @Override
    public Object getItem(int position) {
        return getItems().get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids are not stable when items move within the list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return convertView;
    }

    public List<String> getItems() {
        throw null;
    }

    public void removeItem(int position) {
        throw null;
    }
}
