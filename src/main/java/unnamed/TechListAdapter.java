/*
 * Binds a list of Tech entries to list rows. Each row shows the translated short name, at most one
 * badge chosen by id, a red tip for ids in emaIds, an add control, an uninstall link for platform
 * techs, and a divider below every row except the last. Taps on add and uninstall are forwarded to
 * the TechListView given to the constructor, together with that row's Tech.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.alrivia.business.curve.tech.model.Tech;
import com.alrivia.business.curve.tech.system.TechConfig;
import com.evtanix.android.theme.ThemeManager;
import com.evtanix.android.view.RedTipTextView;
import com.evtanix.util.HexinUtils;
import com.ellevik.stockscreener.R;

import java.util.LinkedList;

public class TechListAdapter extends BaseAdapter {
    public Context context;
    /**
     * Used only for the label's right padding when a badge shows; rows already bound keep their
     * old padding until they are bound again.
     */
    public int indent;
    /**
     * May be null, and then getCount reports 0. The constructor keeps the caller's list itself, so
     * later changes to it appear when rows are bound again.
     */
    public LinkedList<Tech> techs;
    public TechListView listener;

    public TechListAdapter(Context context, LinkedList<Tech> techs, TechListView listener) {
        this.context = context;
        this.techs = techs;
        this.listener = listener;
    }

    /**
     * Both click handlers ignore the tapped view and pass only the Tech to the listener.
     */
    private void onAddClick(Tech tech, View view) {
        this.listener.onHideTechListAddClick(tech);
    }

    private void onUninstallClick(Tech tech, View view) {
        this.listener.onHidePlatFormTechUninstallClick(tech);
    }

    public void setIndent(int indent) {
        this.indent = indent;
    }

    @Override
    public int getCount() {
        if (this.techs != null) {
            return this.techs.size();
        }
        return 0;
    }

    /**
     * Rows are not exposed through the adapter: getItem gives null and getItemId gives 0 for every
     * position.
     */
    @Override
    public Object getItem(int index) {
        return null;
    }

    @Override
    public long getItemId(int index) {
        return 0;
    }

    @Override
    public View getView(int position, View recyclerView, ViewGroup parent) {
        // Reuses the recycled row when one is given and inflates a new one otherwise. Because rows
        // are reused, every part below sets its text, visibility and listeners on each bind, so
        // nothing carries over from the previous Tech.
        View cell = recyclerView;
        if (recyclerView == null) {
            cell = LayoutInflater.from(this.context).inflate(R.layout.view_add_tech, parent, false);
        }
        RedTipTextView label = (RedTipTextView) cell.findViewById(com.alrivia.business.R.id.name);
        label.setDrawMid(true);
        TextView textView = (TextView) cell.findViewById(R.id.level2);
        textView.setBackgroundResource(ThemeManager.getDrawableRes(this.context, R.drawable.software_update));
        // Opaque white text on the themed badge background.
        textView.setTextColor(0xffffffff);
        label.setTextColor(ThemeManager.getColor(this.context, com.alrivia.business.R.color.systemsetting_text));
        final Tech tech = this.techs.get(position);
        // The short name comes from TechConfig using both the id and the full name, and is then
        // run through AppLanguageManager.translate.
        String name = TechConfig.INSTANCE.getShortNameById(tech.getTechId(), tech.getTechName());
        label.setText(AppLanguageManager.translate(name));
        HexinUtils.setEnglishContentDescription("", tech.getTechName(), label);

        int techId = tech.getTechId();
        // The first matching branch wins, so an id in several sets gets the earlier badge.
        // VISIBLE shows the badge and INVISIBLE hides it but keeps its space. Right padding is a
        // quarter of indent, e.g. indent 80 gives 20.
        if (IndicatorConfig.allIds.contains(techId)) {
            textView.setText("Level2");
            label.setPadding(0, 0, this.indent / 4, 0);
            textView.setVisibility(View.VISIBLE);
        } else if (IndicatorConfig.macdSignalIds.contains(techId)) {
            textView.setText(cell.getContext().getString(R.string.kline_sqdb));
            label.setPadding(0, 0, this.indent / 4, 0);
            textView.setVisibility(View.VISIBLE);
        } else if (IndicatorConfig.kdjIds.contains(techId)) {
            textView.setText("云参数");
            label.setPadding(0, 0, this.indent / 4, 0);
            textView.setVisibility(View.VISIBLE);
        } else if (techId == 7140) {
            textView.setText("短线宝");
            label.setPadding(0, 0, this.indent / 4, 0);
            textView.setVisibility(View.VISIBLE);
        } else if (techId == 1001) {
            textView.setText("财富先锋");
            label.setPadding(0, 0, this.indent / 4, 0);
            textView.setVisibility(View.VISIBLE);
        } else if (IndicatorConfig.wrIds.contains(techId)) {
            textView.setText("AI指标");
            label.setPadding(0, 0, this.indent / 4, 0);
            textView.setVisibility(View.VISIBLE);
        } else if (techId == 7144) {
            textView.setText("主力密码");
            label.setPadding(0, 0, this.indent / 4, 0);
            textView.setVisibility(View.VISIBLE);
        } else if (techId == 7145) {
            textView.setText("AI波段雷达");
            label.setPadding(0, 0, this.indent / 4, 0);
            textView.setVisibility(View.VISIBLE);
        } else {
            textView.setVisibility(View.INVISIBLE);
        }
        // The red tip is decided apart from the badge, so one id can show both.
        if (IndicatorConfig.emaIds.contains(techId)) {
            label.setRedTipVisibility(View.VISIBLE);
        } else {
            label.setRedTipVisibility(View.INVISIBLE);
        }
        final ImageView addButton = (ImageView) cell.findViewById(R.id.add_button);
        addButton.setBackgroundResource(ThemeResourceManager.getThemedDrawable(this.context, R.drawable.add_tech));
        // The tap is taken on add_button_layout rather than on the image. Each bind sets a new
        // listener that captures this row's final tech, so a recycled row reports the right item.
        cell.findViewById(R.id.add_button_layout).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                TechListAdapter.this.onAddClick(tech, view);
            }
        });
        HexinUtils.setEnglishContentDescription(this.context.getString(R.string.add), tech.getTechName(), addButton);
        final TextView uninstall = (TextView) cell.findViewById(R.id.uninstall);
        // Only platform techs get a listener. The else branch hides the view, so a listener left
        // over on a recycled row cannot be tapped.
        if (TechConfig.INSTANCE.isPlatFormTech(techId)) {
            uninstall.setTextColor(ThemeResourceManager.getThemedColor(this.context, com.alrivia.business.R.color.lh_theme_color_blue));
            uninstall.setVisibility(View.VISIBLE);
            uninstall.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    TechListAdapter.this.onUninstallClick(tech, view);
                }
            });
        } else {
            // GONE removes uninstall entirely for non-platform techs, so it takes no space.
            uninstall.setVisibility(View.GONE);
        }
        View divider = cell.findViewById(R.id.divide);
        // The last row, position getCount()-1, hides its divider; e.g. with 5 techs, position 4
        // has no divider while positions 0 to 3 show one.
        if (position == getCount() - 1) {
            divider.setVisibility(View.GONE);
        } else {
            divider.setVisibility(View.VISIBLE);
            divider.setBackgroundColor(ThemeResourceManager.getThemedColor(this.context, com.alrivia.business.R.color.lh_rect_bg_new));
        }
        return cell;
    }
}
