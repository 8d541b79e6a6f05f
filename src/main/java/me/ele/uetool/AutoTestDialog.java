/*
 * Shows a translucent dialog that lists a captured set of views, one row per view, so each one can
 * be inspected, triggered or exported. The dialog owns one Adapter and one layout manager for its
 * whole life. showViews opens and sizes the window and then loads the list, while updateViews only
 * swaps the list. One switch tells the Adapter to hide non-interactive rows. The other is passed
 * to the ViewFilterCallback listener, which in AutoTestLayout answers by calling updateViews. The
 * output button turns the Adapter's visible views into JSON and writes them under the name typed
 * in the edit field.
 */
package me.ele.uetool;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import unnamed.AutoTestUtils;
import unnamed.LayoutResources;
import unnamed.ScreenUtils3;
import unnamed.StyleResources;
import unnamed.ViewFilterCallback;
import unnamed.ViewIds2;
import unnamed.ResourceNames;

public class AutoTestDialog extends Dialog {

    /**
     * Created with the dialog rather than in onCreate, so showViews and updateViews can hand it
     * views whether or not the content view exists yet.
     */
    public Adapter adapter = new Adapter();
    /**
     * Kept as a field so showViews can scroll back to the top each time it reopens the list.
     */
    public RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
    /**
     * May be null; the second switch then does nothing.
     */
    public ViewFilterCallback listener;

    public AutoTestDialog(@NonNull Context context) {
        super(context, StyleResources.uet_Theme_Holo_Dialog_background_Translucent);
    }

    public void setListener(ViewFilterCallback listener) {
        this.listener = listener;
    }

    public void showViews(List<View> views) {
        // show() comes first because the first show makes the Dialog run onCreate, which inflates
        // the layout and wires the RecyclerView. The window attributes are changed after that, so
        // they apply to the created window.
        show();
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        // Width leaves 30dp in total across the screen. Height is four fifths of the screen, and
        // the division happens first: a 2000px-high screen gives 2000/5*4 = 1600, and a 1999px one
        // gives 399*4 = 1596.
        params.width = ScreenUtils3.getScreenWidth() - ScreenUtils3.dip2px(30.0F);
        params.height = ScreenUtils3.getScreenHeight() / 5 * 4;
        window.setAttributes(params);

        adapter.setViews(views);
        // Returns to the first row, since the list may have been scrolled during an earlier
        // showing.
        layoutManager.scrollToPosition(0);
    }

    /**
     * Replaces the list without changing the window size or the scroll position.
     */
    public void updateViews(List<View> views) {
        adapter.setViews(views);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutResources.uet_auto_test_layout);
        RecyclerView recyclerView = findViewById(ViewIds2.list);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(layoutManager);

        initFilterSwitches();
        initOutputButton();
    }

    /**
     * Called from onCreate after setContentView, since both switches are looked up in the inflated
     * layout.
     */
    public final void initFilterSwitches() {
        SwitchCompat switchCompat1 = findViewById(ViewIds2.switch_filter);
        SwitchCompat switchCompat2 = findViewById(ViewIds2.switch_filter_hexin);
        switchCompat1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only re-binds the rows; the adapter's item count stays the same.
                adapter.setFilterEnabled(isChecked);
            }
        });

        switchCompat2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The listener is read when the switch is toggled, so a listener set or cleared
                // later still takes effect.
                if (listener != null) {
                    listener.filterHexinView(isChecked);
                }
            }
        });
    }

    public final void initOutputButton() {
        final AppCompatEditText editText = findViewById(ViewIds2.edit);
        AppCompatButton button = findViewById(ViewIds2.btn_output);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Editable editable = editText.getText();
                if (editable != null) {
                    // The trimmed text is the file name. The export uses getVisibleViews, so while
                    // the interactive filter is on, only the shown rows are written.
                    String fileName = editable.toString().trim();
                    String json = AutoTestUtils.exportViewsToJson(adapter.getVisibleViews());
                    AutoTestUtils.exportToFile(fileName, json);
                }
            }
        });
    }

    /**
     * Keeps its own copy of the view list and filters by hiding rows rather than removing them, so
     * a position always indexes the full list.
     */
    public static class Adapter extends RecyclerView.Adapter {

        public List<View> views = new ArrayList<>();
        public boolean isFilterEnabled;

        /**
         * With the filter off, this returns the backing list itself. With it on, it returns a new
         * list holding only the interactive views, in the same order.
         */
        public List<View> getVisibleViews() {
            if (isFilterEnabled) {
                List<View> views = new ArrayList<>();
                for (View view : this.views) {
                    if (isInteractive(view)) {
                        views.add(view);
                    }
                }
                return views;
            }
            return views;
        }

        @Override
        public int getItemCount() {
            return views.size();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The row is inflated with the RecyclerView as its parent but not attached, so it gets
            // RecyclerView.LayoutParams, which setCellVisible later casts and edits.
            final View item = LayoutInflater.from(parent.getContext()).inflate(LayoutResources.uet_cell_auto_test, parent, false);
            return new ViewInfoHolder(item);
        }

        /**
         * binding data to ViewHolder.
         */
        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            final View view = views.get(position);
            if (holder instanceof ViewInfoHolder) {
                // Numbers are position + 1 over the whole list, so with the filter on the shown
                // numbers skip hidden rows, for example 1, 3, 4.
                String classText = (position + 1) + ". " + view.getClass().getName();
                String resName = ResourceNames.getResName(view.getId());
                String infoText = "\u70b9\u51fb\u4e8b\u4ef6" + view.hasOnClickListeners();
                // The second line joins a fixed prefix and the click-listener flag, printed as
                // true or false, with a tab-separated label from AutoTestUtils.
                String labelText = infoText + "\t\t\u6807\u8bb0: " + AutoTestUtils.getViewLabel(view);
                ViewInfoHolder infoHolder = (ViewInfoHolder) holder;
                infoHolder.classText.setText(classText);
                infoHolder.infoText.setText(labelText);
                // Rows whose view has a non-empty resource name turn yellow. Both branches set a
                // colour because a recycled row keeps its old one.
                if (!TextUtils.isEmpty(resName)) {
                    infoHolder.classText.setTextColor(Color.YELLOW);
                    infoHolder.infoText.setTextColor(Color.YELLOW);
                } else {
                    infoHolder.classText.setTextColor(Color.WHITE);
                    infoHolder.infoText.setTextColor(Color.WHITE);
                }
                if (isInteractive(view)) {
                    // a recycled cell may have been hidden by the filter
                    infoHolder.setCellVisible(true);
                    // set a click delegate
                    holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            // A long press on the row runs the inspected view's click listeners;
                            // returning true consumes the long press.
                            view.callOnClick();
                            return true;
                        }
                    });
                } else {
                    // drop a delegate left over from a recycled cell
                    holder.itemView.setOnLongClickListener(null);
                    // Non-interactive rows are hidden only while the filter is on; interactive
                    // rows are always shown.
                    infoHolder.setCellVisible(!isFilterEnabled);
                }
            }
        }

        /**
         * A view counts as interactive if it has a click listener or can still scroll in any
         * direction. A positive direction means down or right and a negative one means up or left,
         * so a list sitting at its top still qualifies by being able to scroll down.
         */
        public final boolean isInteractive(View view) {
            return view.hasOnClickListeners()
                    || view.canScrollVertically(1)
                    || view.canScrollVertically(-1)
                    || view.canScrollHorizontally(1)
                    || view.canScrollHorizontally(-1);
        }

        public void setFilterEnabled(boolean isFilterEnabled) {
            this.isFilterEnabled = isFilterEnabled;
            // Re-binds every row so each one applies the new visibility rule.
            notifyDataSetChanged();
        }

        /**
         * Copies the given elements into the adapter's own list, so later changes to the caller's
         * list don't reach the adapter until setViews is called again.
         */
        public void setViews(List<View> views) {
            this.views.clear();
            this.views.addAll(views);
            notifyDataSetChanged();
        }

        /**
         * Looks up the two text views once per inflated row, so binding doesn't search the row
         * again.
         */
        public static class ViewInfoHolder extends RecyclerView.ViewHolder {

            public TextView classText;
            public TextView infoText;

            public ViewInfoHolder(View itemView) {
                super(itemView);
                classText = itemView.findViewById(ViewIds2.tv_class);
                infoText = itemView.findViewById(ViewIds2.tv_info);
            }

            /**
             * Shows the cell with wrap-content height, or hides it and collapses its size.
             * @param isVisible true to show the cell, false to hide it
             */
            public void setCellVisible(boolean isVisible) {
                // Hidden rows get zero width and height as well as GONE, so the layout manager
                // gives them no space. The final setLayoutParams requests a new layout with the
                // changed size.
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
                if (isVisible) {
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    itemView.setVisibility(View.VISIBLE);
                } else {
                    itemView.setVisibility(View.GONE);
                    layoutParams.height = 0;
                    layoutParams.width = 0;
                }
                itemView.setLayoutParams(layoutParams);
            }
        }
    }
}
