/*
 * Hosts an editable list of configured URL entries that can be filtered by key, edited and then
 * written back to the shared config manager. The constructor creates the manager and the empty
 * shown list, onFinishInflate loads every entry and wires the views, and saveModify persists the
 * result. The shown list holds the same entry objects as the full list, so edits made through
 * filtered rows reach the full list that saveModify walks. Per-row listeners are reused across
 * recycled rows and are re-pointed at the current position on every bind.
 */
package com.evtanix.android.component.tools;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ellevik.stockscreener.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.ConfigManager2;

/**
 * The text in et_key filters the list, and each row shows an entry's name, its release URL, an
 * editable test URL and a checkbox.
 */
public class ModifyUrlView extends RelativeLayout {
    public ConfigManager2 urlManager;
    /**
     * Every entry from the manager; stays null when the manager returns no list, which turns both
     * filtering and saving into no-ops.
     */
    public List<ConfigManager2.UrlEntry> allItems;
    /**
     * The filtered subset the adapter shows; row positions index this list, not allItems.
     */
    public List<ConfigManager2.UrlEntry> shownItems;
    public ListView listView;
    public Button downloadButton;

    public ModifyUrlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Runs after init from the constructor, so shownItems already exists here; at first all
        // entries are shown.
        allItems = urlManager.getUrlList();
        if (allItems != null) {
            shownItems.addAll(allItems);
        }
        initViews();
    }

    /**
     * For each checked entry, a non-empty test URL first replaces the default URL and is then
     * saved under the entry's key; each unchecked entry has its key removed. Example: checked,
     * testUrl "" and defaultUrl "a" saves "a", while unchecked removes the key. A single commit
     * follows the loop.
     */
    public void saveModify() {
        if (allItems == null) {
            return;
        }
        for (ConfigManager2.UrlEntry entry : allItems) {
            if (entry.checked) {
                if (!TextUtils.isEmpty(entry.testUrl)) {
                    entry.defaultUrl = entry.testUrl;
                }
                urlManager.saveUrl(entry.key, entry.defaultUrl);
            } else {
                urlManager.removeUrl(entry.key);
            }
        }
        urlManager.commit();
    }

    public final void init() {
        urlManager = ConfigManager2.getInstance();
        shownItems = new ArrayList<>();
    }

    public final void initViews() {
        EditText editText = findViewById(R.id.et_key);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Rebuilds the shown list from scratch on every edit, keeping entries whose
                // matches accepts the typed key, in their original order.
                if (allItems == null) {
                    return;
                }
                shownItems.clear();
                String key = s.toString();
                for (ConfigManager2.UrlEntry entry : allItems) {
                    if (entry.matches(key)) {
                        shownItems.add(entry);
                    }
                }
                ((ItemAdapter) listView.getAdapter()).notifyDataSetChanged();
            }
        });
        listView = findViewById(R.id.lv);
        listView.setAdapter(new ItemAdapter());
        downloadButton = findViewById(R.id.b_download_tabconfig);
        // When the manager reports test mode, the button label changes to a fixed notice that the
        // test tab config is enabled.
        if (urlManager.isTestEnabled()) {
            downloadButton.setText("已经启用测试tabconfig");
        }
    }

    public class ItemAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return shownItems == null ? 0 : shownItems.size();
        }

        @Override
        public ConfigManager2.UrlEntry getItem(int position) {
            return shownItems.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        /**
         * Inflates a row and its two listeners only when no recycled view is given, and keeps the
         * listeners as tags so a recycled row reuses them instead of stacking new ones.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            TextChangeListener textListener;
            CheckChangeListener checkListener;
            if (convertView == null) {
                LayoutInflater inflater = LayoutInflater.from(getContext());
                convertView = inflater.inflate(R.layout.list_item_modify_url, parent, false);
                holder = new ViewHolder();
                holder.nameView = convertView.findViewById(com.alrivia.business.R.id.tv_name);
                holder.urlView = convertView.findViewById(R.id.tv_release_url);
                holder.testUrlView = convertView.findViewById(R.id.et_test_url);
                holder.testUrlView.setMinWidth(parent.getWidth());
                holder.checkBox = convertView.findViewById(R.id.cbox);
                textListener = new TextChangeListener();
                holder.testUrlView.addTextChangedListener(textListener);
                holder.testUrlView.setTag(textListener);
                checkListener = new CheckChangeListener();
                holder.checkBox.setOnCheckedChangeListener(checkListener);
                holder.checkBox.setTag(checkListener);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
                textListener = (TextChangeListener) holder.testUrlView.getTag();
                checkListener = (CheckChangeListener) holder.checkBox.getTag();
            }
            // Positions must be updated before the setText and setChecked calls below, because
            // those calls fire the listeners, which write into shownItems at their stored
            // position.
            textListener.setPosition(position);
            checkListener.setPosition(position);
            ConfigManager2.UrlEntry item = getItem(position);
            holder.nameView.setText(item.name);
            holder.urlView.setText(item.releaseUrl);
            // This setText fires TextChangeListener, so an entry with an empty test URL gets its
            // defaultUrl copied into testUrl while the row is being bound.
            holder.testUrlView.setText(TextUtils.isEmpty(item.testUrl) ? item.defaultUrl : item.testUrl);
            holder.checkBox.setChecked(item.checked);
            return convertView;
        }

        public class ViewHolder {
            public TextView nameView;
            public TextView urlView;
            public EditText testUrlView;
            public CheckBox checkBox;
        }
    }

    public class TextChangeListener implements TextWatcher {
        public int position;

        public void setPosition(int position) {
            this.position = position;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Writes the edited text straight into the shown entry, which is the same object
            // saveModify later reads from allItems.
            shownItems.get(position).testUrl = s.toString();
        }
    }

    public class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {
        public int position;

        public void setPosition(int position) {
            this.position = position;
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            shownItems.get(position).checked = isChecked;
        }
    }
}
