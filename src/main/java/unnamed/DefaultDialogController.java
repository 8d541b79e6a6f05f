/*
 * Wraps a ListView as a dialog's content. createView builds the list and must run before
 * addHeaderView, addFooterView and setAdapter, because those three go straight to listView. The
 * background, key listener and item listener are kept in fields, so they can be set before or
 * after createView: createView applies the stored background, and the list's listeners read the
 * other two fields when an event arrives.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.alrivia.business.R;

/**
 * The content DialogPlusBuilder uses when no holder was set: a list showing the builder's adapter,
 * with the header and footer as list headers and footers. A click on an item reports the adapter's
 * item and its position among the items, headers not counted.
 */
public class DefaultDialogController implements DataListenerAdapterView {

    public ListView listView;
    public int backgroundRes;
    public View.OnKeyListener keyListener;
    public ItemClickListener2 dataListener;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        // Each call makes a new list, so headers, footers and the adapter of an earlier list are
        // not carried over.
        listView = new ListView(inflater.getContext());
        listView.setId(R.id.dialogplus_list);
        listView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // A value of 0 means no resource, so the list keeps its default background.
        if (backgroundRes != 0) {
            listView.setBackgroundResource(backgroundRes);
        }
        listView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, android.view.KeyEvent event) {
                // With no listener the key is reported as not consumed (false), so it passes on to
                // the list's own handling.
                return keyListener != null && keyListener.onKey(v, keyCode, event);
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (dataListener == null) {
                    return;
                }
                // For example, with one header, three items and one footer, getCount() is 5.
                // Position 0 gives -1 and is skipped; position 4 gives 3, which is not below 5 - 1
                // - 1 = 3, so the footer is skipped; position 2 reports item index 1.
                int itemPosition = position - listView.getHeaderViewsCount();
                if (itemPosition < 0 || itemPosition >= parent.getCount() - listView.getHeaderViewsCount() - listView.getFooterViewsCount()) {
                    return;
                }
                // The item is looked up by the raw list position, because getItemAtPosition counts
                // headers.
                dataListener.onItemClick(parent.getItemAtPosition(position), view, itemPosition);
            }
        });
        return listView;
    }

    @Override
    public void addHeaderView(View view) {
        // A null view is ignored instead of being handed to the ListView.
        if (view == null) {
            return;
        }
        listView.addHeaderView(view);
    }

    @Override
    public void addFooterView(View view) {
        if (view == null) {
            return;
        }
        listView.addFooterView(view);
    }

    @Override
    public void setBackgroundRes(int backgroundRes) {
        this.backgroundRes = backgroundRes;
        // If the list already exists the new background is applied at once; otherwise createView
        // applies it later. A value of 0 leaves the current background as it is.
        if (listView != null && backgroundRes != 0) {
            listView.setBackgroundResource(backgroundRes);
        }
    }

    @Override
    public void setOnKeyListener(View.OnKeyListener keyListener) {
        this.keyListener = keyListener;
    }

    @Override
    public View getContentView() {
        return listView;
    }

    @Override
    public void setAdapter(BaseAdapter adapter) {
        listView.setAdapter(adapter);
    }

    @Override
    public void setDataListener(ItemClickListener2 dataListener) {
        this.dataListener = dataListener;
    }
}
