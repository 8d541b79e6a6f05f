/*
 * Wraps a modal ListPopupWindow that lists albums from a CursorAdapter and mirrors the chosen
 * album's display name in a separate TextView label. Tapping the label opens the popup, sized to
 * at most six rows, and turns its arrow icon up; dismissing the popup turns the arrow back down. A
 * row click or selectItem moves the adapter's cursor to that row, builds an Album from it and
 * writes its name into the label. setAdapter and setSelectedText must be called before the label
 * is tapped or an item is chosen.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.CursorAdapter;
import android.widget.ListPopupWindow;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alrivia.business.R;
import com.zenvivo.android.buffett.internal.entity.Album;
import com.evtanix.android.theme.ThemeManager;
import com.evtanix.middleware.MiddlewareProxy;
import com.evtanix.plat.android.HexinApplication;

/**
 * Dropdown in album
 */
public class AlbumDropdown {
    public ListPopupWindow popup;
    public CursorAdapter adapter;
    public AdapterView.OnItemSelectedListener itemSelectedListener;
    /**
     * Label that shows the chosen album; while it is null, showSelectedItem does nothing, not even
     * dismissing the popup.
     */
    public TextView selectedText;

    public AlbumDropdown(@NonNull Context context) {
        popup = new ListPopupWindow(context, null);
        ColorDrawable dr = new ColorDrawable(ThemeManager.getColor(context, R.color.photo_edit_save_bg));
        popup.setBackgroundDrawable(dr);
        popup.setModal(true);
        // The popup spans the full screen width of the current activity, not the width of the
        // anchor view.
        popup.setContentWidth(DensityUtils.getScreenWidth(MiddlewareProxy.getCurrentActivity()));
        popup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent,View view,int position,long id) {
                // The label is updated before the listener runs, so a listener that reads the
                // label already sees the new album name.
                showSelectedItem(parent.getContext(),position);
                if (itemSelectedListener != null) {
                    itemSelectedListener.onItemSelected(parent,view,position,id);
                }
            }
        });
        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores the down arrow set when the label was tapped, however the popup was
                // closed.
                if(selectedText != null) {
                    selectedText.setCompoundDrawablesWithIntrinsicBounds(null, null, context.getResources().getDrawable(R.drawable.bottom_arrow), null);
                    selectedText.setCompoundDrawablePadding(20);
                }
            }
        });

    }

    public void dismissPopup() {
        if (popup != null) {
            popup.dismiss();
        }
    }

    /**
     * Requires adapter to be set. It moves the adapter's own cursor, so that cursor is left at the
     * chosen row. A label that is still hidden, as it is right after setSelectedText, is made
     * visible; when animations are enabled it fades in from fully transparent over the platform's
     * long animation time.
     */
    public final void showSelectedItem(Context context, int position) {
        if (selectedText != null) {
            popup.dismiss();
            Cursor cursor = adapter.getCursor();
            cursor.moveToPosition(position);
            String albumName = Album.valueOf(cursor).getDisplayName(context);
            if (selectedText.getVisibility() == View.VISIBLE) {
                selectedText.setText(albumName);
            } else {
                if (AnimationUtil.isAnimationEnabled()) {
                    selectedText.setAlpha(0.0f);
                    selectedText.setVisibility(View.VISIBLE);
                    selectedText.setText(albumName);
                    selectedText.animate()
                            .alpha(1.0f)
                            .setDuration(context.getResources().getInteger(
                                    android.R.integer.config_longAnimTime))
                            .start();
                } else {
                    selectedText.setVisibility(View.VISIBLE);
                    selectedText.setText(albumName);
                }
            }
        }
    }

    public void setAdapter(CursorAdapter adapter) {
        popup.setAdapter(adapter);
        // Kept because showSelectedItem reads its cursor and the label's click handler reads its
        // row count.
        this.adapter = adapter;
    }

    public void setItemSelectedListener(AdapterView.OnItemSelectedListener listener) {
        itemSelectedListener = listener;
    }


    public void setAnchorView(View view) {
        popup.setAnchorView(view);
    }


    public void setSelectedText(TextView textView) {
        selectedText = textView;
        if (selectedText != null) {
            // Stays hidden until the first item is chosen, which makes it visible.
            selectedText.setVisibility(View.GONE);
            selectedText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int dropdownSize = v.getResources().getDimensionPixelSize(R.dimen.default_360dp_of_75);
                    // show at most six items
                    popup.setHeight(adapter.getCount() > 6 ? dropdownSize * 6 : dropdownSize * adapter.getCount());
                    popup.show();
                    if (selectedText != null) {
                        selectedText.setCompoundDrawablesWithIntrinsicBounds(null, null, HexinApplication.getApp().getResources().getDrawable(R.drawable.bottom_arrow_up), null);
                        selectedText.setCompoundDrawablePadding(20);
                    }
                }
            });
        }
    }

    /**
     * For choices made in code: marks the row in the popup list, then updates the label as a click
     * would, but does not notify itemSelectedListener.
     */
    public void selectItem(Context context, int position) {
        popup.setSelection(position);
        showSelectedItem(context, position);
    }

}
