package unnamed;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A ListView adapter over one list of rows: subclasses build the row views, this class holds the
 * rows. changeData replaces the rows and redraws the list.
 */
public abstract class DataListAdapter<T> extends BaseAdapter {

    private final Context mContext;
    protected List<T> mDataList = new ArrayList<>();

    public DataListAdapter(Context context) {
        mContext = context;
    }

    public Context getContext() {
        return mContext;
    }

    public List<T> getDataList() {
        return mDataList;
    }

    /** A null list empties the adapter. */
    public void changeData(List<T> list) {
        mDataList = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public T getItem(int position) {
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
