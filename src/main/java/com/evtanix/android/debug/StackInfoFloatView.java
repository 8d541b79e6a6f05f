/*
 * Shows lines of stack text grouped under string keys, one key at a time. Keys are kept in
 * first-seen order in stackKeys and their lists in stacksByKey. The previous and next buttons step
 * index around the keys with wraparound and show the chosen list through StackAdapter. update
 * stores a list and refreshes the display when that key is the one shown or when nothing is shown
 * yet. The child views are found in onFinishInflate, so this view must be inflated from a layout.
 */
package com.evtanix.android.debug;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ellevik.stockscreener.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StackInfoFloatView extends RelativeLayout {

    public ListView contentList;
    public TextView titleView;
    public TextView prevButton;
    public TextView nextButton;


    /**
     * Position in stackKeys that only the buttons change. update and showStacks leave it alone, so
     * it can differ from currentKey until a button is pressed.
     */
    public int index = 0;

    public List<String> stackKeys = new ArrayList<String>();
    public Map<String, List<StackItem>> stacksByKey = new HashMap<String, List<StackItem>>();

    public String currentKey;
    public StackAdapter adapter;

    public StackInfoFloatView(Context context) {
        super(context);
    }

    public StackInfoFloatView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StackInfoFloatView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public final void initViews() {
        prevButton = (TextView) findViewById(R.id.previous);
        titleView = (TextView) findViewById(com.appsflyer.R.id.title);
        nextButton = (TextView) findViewById(R.id.latter);
        contentList = (ListView) findViewById(com.appsflyer.R.id.content);
    }

    /**
     * Wraps a position into range: with 3 keys, -1 gives 2 and 3 gives 0. An empty key list gives
     * 0. Only values from -size upward are fixed by a single add.
     */
    public int getIndex(int ind) {
        if (stackKeys.size() == 0) {
            return 0;
        }

        ind = ind < 0 ? ind + stackKeys.size() : ind;
        return (ind) % stackKeys.size();
    }

    //data manage
    //used to show different pages'stack info
    public void showStacks(String key) {
        titleView.setText(key);
        currentKey = key;

        // The list is shared, not copied. An unknown key yields null, which the adapter shows as
        // an empty list.
        adapter.setItems(stacksByKey.get(key));
    }

    public void update(String key, List<StackItem> stacks) {
        // A repeated key replaces its list but keeps its place in the button order.
        if (!stacksByKey.containsKey(key)) {
            stackKeys.add(key);
        }

        stacksByKey.put(key, stacks);

        // The first key to arrive is shown when nothing has been shown yet.
        if (TextUtils.equals(currentKey, key) || TextUtils.isEmpty(currentKey)) {
            showStacks(key);
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        initViews();
        adapter = new StackAdapter(null);
        contentList.setAdapter(adapter);

        prevButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getStackKeys().isEmpty()) {
                    return;
                }
                // previousPosition changes index in place. The wrapped value is then written back
                // so index stays in range.
                setPosition(getIndex(previousPosition()));
                showStacks((String) getStackKeys().get(getPosition()));
            }
        });

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getStackKeys().isEmpty()) {
                    return;
                }
                setPosition(getIndex(nextPosition()));
                showStacks((String) getStackKeys().get(getPosition()));
            }
        });
    }


    public static class StackItem {
        public String text;

        public StackItem(String text) {
            this.text = text;
        }
    }

    /**
     * Holds whatever list showStacks last gave it and reads it on each layout.
     */
    public class StackAdapter extends BaseAdapter {
        public List<StackItem> items;
        public LayoutInflater inflater;

        public StackAdapter(List<StackItem> items) {
            this.items = items;
            this.inflater = LayoutInflater.from(getContext());
        }

        public void setItems(List<StackItem> items) {
            this.items = items;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return items != null ? items.size() : 0;
        }

        @Override
        public Object getItem(int position) {
            return items != null ? items.get(position) : null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses a recycled row when the list offers one.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.float_stack_info_item, parent, false);
            }

            TextView textView = (TextView) convertView.findViewById(R.id.info_text);
            // items is non-null here, because getCount returns 0 for null and the list then asks
            // for no rows.
            StackItem item = items.get(position);
            textView.setText(item.text);
            return convertView;
        }
    }

    public int getPosition() {
        return index;
    }

    public void setPosition(int position) {
        this.index = position;
    }

    public int nextPosition() {
        return ++index;
    }

    public int previousPosition() {
        return --index;
    }

    public List getStackKeys() {
        return stackKeys;
    }
}
