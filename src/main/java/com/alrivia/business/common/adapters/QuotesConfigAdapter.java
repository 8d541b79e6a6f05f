/*
 * Backs a drag-sortable list of quote page modules. Each row shows the module's preview image for
 * the current theme and its name, and a drag handle appears only on modules that are not fixed. A
 * drop calls updateItem, which moves the entity within the shared data list and logs a tracking
 * event, and then the list is refreshed. Drops are clamped to fall below the fixed modules, so
 * those modules are expected at the head of the list.
 */
package com.alrivia.business.common.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alrivia.business.firstpage.QuotesConfigEntity;
import com.alrivia.lib_commonview.draglist.DragSortListView;
import com.ellevik.stockscreener.R;

import java.util.List;

import unnamed.AppLanguageManager;
import unnamed.Logger18;
import unnamed.LightHorseThemeManager;
import unnamed.CbasTracker;

public class QuotesConfigAdapter extends BaseAdapter
        implements DragSortListView.DragListener, DragSortListView.DropListener, DragSortListView.RemoveListener {
    @NonNull
    private static final String TAG = "QuotesConfigAdapter";
    private List<QuotesConfigEntity> data;
    private Context mContext;
    private List<String> fixedList;


    public QuotesConfigAdapter(Context mContext, List<QuotesConfigEntity> data, List<String> fixedList) {
        this.mContext = mContext;
        this.data = data;
        this.fixedList = fixedList;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they change whenever items are reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        try {
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_quotes_config, parent, false);
            }
            TextView tv = convertView.findViewById(R.id.module_name_tv);
            ImageView preImg = convertView.findViewById(R.id.preview_img);
            // Picks the light or dark thumbnail name from the current theme. It then resolves that
            // name to a drawable in the app package.
            String res = LightHorseThemeManager.getInstance().isLightTheme() ? data.get(position).getThumbUrl().getLight() : data.get(position).getThumbUrl().getDark();
            preImg.setImageResource(convertView.getContext().getResources().getIdentifier(res, "drawable", convertView.getContext().getPackageName()));
            // fixed modules cannot be dragged
            convertView.findViewById(com.alrivia.business.common.R.id.drag_handle).setVisibility(fixedList.contains(data.get(position).getComponentId()) ? View.GONE : View.VISIBLE);
            if (data.get(position).getComponentNameId() > 0) {
                tv.setText(data.get(position).getComponentNameId());
            } else {
                // When there is no string resource id, the name falls back to the Chinese or
                // English text, chosen by the app language.
                tv.setText(AppLanguageManager.isChinese() ? data.get(position).getComponentName().getZh() : data.get(position).getComponentName().getEn());
            }
        } catch (Exception e) {
            // Any binding failure is only logged, and the view is still returned even if it was
            // only partly bound.
            Logger18.ofDefault().warning(TAG, e);
        }

        return convertView;
    }



    @Override
    public void remove(int which) {

    }

    public void updateItem(int from, int to) {
        // items may not be dropped above the fixed modules
        if (to < fixedList.size()) {
            to = fixedList.size();
        }
        CbasTracker.trackWithFlag("market_customize." + data.get(from).getCbas(), false);
        // The item is removed first, so "to" indexes the shortened list. Moving an item from 1 to
        // 4 in a list of six leaves it at index 4.
        data.add(to, data.remove(from));
    }

    @Override
    public void drop(int from, int to) {
        updateItem(from, to);
        notifyDataSetChanged();
    }

    @Override
    public void drag(int from, int to) {

    }
}
