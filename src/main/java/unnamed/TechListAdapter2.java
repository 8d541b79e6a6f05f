/*
 * Backs a drag-sortable list of Tech rows over the caller's own LinkedList, so reorders change
 * that list in place. Each row gets a setting button that hands off to the TechListView listener,
 * a delete button, an optional red dot and a divider. Delete clicks and drops set the dragging
 * flag and record whether tech 7134, 7147 or 7146 was touched, and callers read this through the
 * getters. Red dots appear only for the ids passed to setRedDotIds.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alrivia.business.curve.tech.model.Tech;
import com.alrivia.business.curve.tech.system.TechConfig;
import com.alrivia.lib_commonview.draglist.DragSortListView;
import com.evtanix.android.component.MyTechSettingItemView;
import com.ellevik.stockscreener.R;

import java.util.LinkedList;
import java.util.List;

public class TechListAdapter2 extends BaseAdapter implements DragSortListView.DragListener, DragSortListView.RemoveListener, DragSortListView.DropListener {
    public Context context;
    public LinkedList<Tech> techs;
    public TechListView listener;
    /**
     * markFlags sets these when a tech with that id is deleted or moved, and no method here clears
     * them, so they record any touch since construction.
     */
    public boolean tech7134Touched = false;
    public boolean tech7147Touched = false;
    public boolean tech7146Touched = false;
    /**
     * Delete clicks and moves set this to true, and only setDragging clears it.
     */
    public boolean dragging = false;
    /**
     * Stays null until setRedDotIds is called, and while it is null no row shows a red dot.
     */
    public List<Integer> redDotIds;


    public TechListAdapter2(Context context, LinkedList<Tech> techs, TechListView listener) {
        super();
        this.context = context;
        this.techs = techs;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return techs.size();
    }

    @Override
    public Object getItem(int position) {
        return techs.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        MyTechSettingItemView rowView = null;
        // A recycled row is reused and rebound, and the cast assumes every row view is a
        // MyTechSettingItemView.
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            rowView = (MyTechSettingItemView) inflater.inflate(R.layout.view_mytech_setting_item, parent, false);
        } else {
            rowView = (MyTechSettingItemView) convertView;
        }
        // The click lambdas below capture this tech and position, so each rebind replaces the
        // listeners of a recycled row.
        final Tech tech = techs.get(position);

        int techsCount = techs.size();
        rowView.setData(tech, techsCount + 2);

        // 设置按钮
        rowView.findViewById(R.id.layout_setting).setOnClickListener(view -> onSettingClick(tech, view));

        // 删除按钮
        rowView.findViewById(R.id.removeflag_layout).setOnClickListener(view -> onDeleteClick(tech, position, view));

        //按主题设置名称颜色
        TextView name = (TextView) rowView.findViewById(R.id.view_touchinterceptor_techname);
        name.setTextColor(ThemeResourceManager.getThemedColor(context, com.alrivia.business.R.color.systemsetting_text));
        //小红点
        TextView redView = (TextView) rowView.findViewById(R.id.red_view);
        // The dot shows only when ids were supplied and contain this tech's id, and GONE also
        // frees the dot's space.
        if (redDotIds != null && redDotIds.contains(tech.getTechId())) {
            redView.setVisibility(View.VISIBLE);
            redView.setBackgroundResource(ThemeResourceManager.getThemedDrawable(context, R.drawable.circle_bac));
        } else {
            redView.setVisibility(View.GONE);
        }

        View divider = rowView.findViewById(R.id.divide);
        // The last row hides its divider, so with 5 techs only position 4 has none, and every
        // other row shows it in the themed color.
        if (position == getCount() - 1) {
            divider.setVisibility(View.GONE);
        } else {
            divider.setVisibility(View.VISIBLE);
            divider.setBackgroundColor(ThemeResourceManager.getThemedColor(context, com.alrivia.business.R.color.lh_rect_bg_new));
        }
        return rowView;
    }


    /*========事件响应========*/

    /**
     * 点击设置
     */
    private void onSettingClick(Tech tech, View itemView) {
        String techName = AppLanguageManager.translate(tech.getTechName());
        // Only system techs are logged, but the jump to the edit page happens for every tech, with
        // the translated name.
        if (TechConfig.INSTANCE.isSystemTech(tech)) {
            PageStatHelper.logJoinedWithPage("zhibiaoshezhi.shezhi", techName);
        }
        listener.jumpToTechEditPage(tech.getTechId(), techName);
    }

    /**
     * 点击删除
     */
    private void onDeleteClick(Tech tech, int position, View itemView) {
        // 列表中的指标不允许删除
        if (IndicatorConfig.macdIds.contains(tech.getTechId())) {
            // Ids in macdIds stop here, so no flag changes and the listener is not told.
            return;
        }
        dragging = true;
        markFlags(position);
        listener.onShowTechListDeleteClick(tech);
    }

    @Override
    public void drag(int from, int to) {}

    @Override
    public void drop(int from, int to) {
        // The list is changed in place first, then the views are refreshed to match.
        moveTech(from, to);
        notifyDataSetChanged();
    }

    /**
     * Removal events are ignored, and deletes go through each row's delete button instead.
     */
    @Override
    public void remove(int which) {
    }

    /*========拖拽========*/
    public final void moveTech(int oldPos, int newPos) {
        dragging = true;
        // The tech is marked at oldPos before the reorder, because after it that position would
        // hold a different tech.
        markFlags(oldPos);
        reorderList(oldPos, newPos);
    }

    /**
     * 标记特定指标是否被改动
     */
    public final void markFlags(int position) {
        Tech t = techs.get(position);
        if (t.getTechId() == 7134) {
            tech7134Touched = true;
        }
        if (t.getTechId() == 7147) {
            tech7147Touched = true;
        }
        if (t.getTechId() == 7146) {
            tech7146Touched = true;
        }
    }

    public boolean isTech7134Touched() {
        return tech7134Touched;
    }

    public boolean isTech7147Touched() {
        return tech7147Touched;
    }

    public boolean isTech7146Touched() {
        return tech7146Touched;
    }

    public boolean isDragging() {
        return dragging;
    }

    public void setDragging(boolean dragging) {
        this.dragging = dragging;
    }

    /**
     * 重新排序list
     */
    public void reorderList(int oldPos, int newPos) {
        // newPos indexes the list after the removal, so for [A,B,C,D] with oldPos 0 and newPos 2,
        // removing gives [B,C,D] and inserting gives [B,C,A,D].
        techs.add(newPos, techs.remove(oldPos));
    }

    public void setRedDotIds(List<Integer> redDotIds) {
        this.redDotIds = redDotIds;
    }
}
