/*
 * Tool bar for the photo editor with scrawl, text and mosaic entries plus a colour palette. A
 * click on an entry marks its label as the selected one and shows or hides the palette together
 * with its split line. It also reports a layer code to EditStyleListener: 10 for scrawl, 100 for
 * text and 1 for mosaic. Colour picks from ColorPaletteContainer are forwarded to
 * ColorChangeListener, and through ToolsVisibilityListener callers can query and set the palette's
 * visibility. Views are bound in onFinishInflate, so the other methods need inflation to have
 * finished first.
 */
package com.alrivia.sdk.photoedit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ellevik.stockscreener.R;

import unnamed.ToolsVisibilityListener;

public class PhotoEditTools extends LinearLayout implements View.OnClickListener, ColorPaletteContainer.ColorSelectionListener, ToolsVisibilityListener {

    public TextView mosaicView;
    public TextView scrawlView;
    public TextView textView;
    public TextView drawLineView;
    public View splitView;
    public ColorPaletteContainer colorPalette;
    public ColorChangeListener colorChangeListener;
    /**
     * The label currently marked selected. setTextViewtSelected clears the previous one first, so
     * selecting through it leaves one label highlighted.
     */
    public TextView selectedTextView;//被选中的TextView
    public EditStyleListener editStyleListener;//一些图层变换
    public PopupWindow popupWindow;
    /**
     * When true, a scrawl click leaves the selection and the palette untouched but still reports
     * layer 10.
     */
    public boolean wencaiShare = false;// 截屏分享时的wencai跳转标识

    public PhotoEditTools(Context context) {
        super(context);
    }

    public PhotoEditTools(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PhotoEditTools(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Deselects the previous label before selecting the new one, so passing the same view again
     * leaves it selected.
     */
    private void setTextViewtSelected(TextView textView) {
        if (selectedTextView != null) {
            selectedTextView.setSelected(false);
        }
        textView.setSelected(true);
        selectedTextView = textView;
    }

    public final void bindViews() {
        drawLineView = (TextView) findViewById(R.id.photo_edit_tools_draw_line);
        scrawlView = (TextView) findViewById(R.id.photo_edit_tools_scrawl);
        textView = (TextView) findViewById(R.id.photo_edit_tools_text);
        mosaicView = (TextView) findViewById(R.id.photo_edit_tools_mosaic);
        splitView = findViewById(R.id.photo_edit_page_split);
        colorPalette = (ColorPaletteContainer) findViewById(R.id.photo_edit_tools_color_palette);
        colorPalette.setColorChangeListener(this);
        colorPalette.setSelectedColor(3);
    }

    public final void setClickListeners() {
        // Clicks are taken on the enclosing layouts rather than the labels. The draw-line view is
        // bound but gets no listener here.
        findViewById(R.id.photo_edit_tools_scrawl_ll).setOnClickListener(this);
        findViewById(R.id.photo_edit_tools_text_ll).setOnClickListener(this);
        findViewById(R.id.photo_edit_tools_mosaic_ll).setOnClickListener(this);
    }

    public final boolean isColorPaletteVisible() {
        return colorPalette.getVisibility() == VISIBLE;
    }

    public final void notifyLayerChanged(int position) {
        if (editStyleListener != null) {
            editStyleListener.setSelectedLayer(position);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.photo_edit_tools_scrawl_ll) {
            // Scrawl toggles the palette, visible to gone and back again, while text and mosaic
            // always hide it.
            if (!wencaiShare) {
                setTextViewtSelected(scrawlView);
                if (isColorPaletteVisible()) {
                    setColorPaletteVisibility(GONE);
                } else {
                    setColorPaletteVisibility(VISIBLE);
                }
            }
            notifyLayerChanged(10);
        } else if (id == R.id.photo_edit_tools_text_ll) {
            setTextViewtSelected(textView);
            setColorPaletteVisibility(GONE);
            notifyLayerChanged(100);
        } else if (id == R.id.photo_edit_tools_mosaic_ll) {
            setTextViewtSelected(mosaicView);
            setColorPaletteVisibility(GONE);
            notifyLayerChanged(1);
        }
    }

    @Override
    public void setSelectedColor(int newColor) {
        if (colorChangeListener != null) {
            colorChangeListener.setSelectedColor(newColor);
        }
    }

    /**
     * Reports the palette's visibility, not that of this bar.
     */
    @Override
    public boolean isVisible() {
        return isColorPaletteVisible();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        bindViews();
        setClickListeners();
    }

    @Override
    public void notifyVisible(int tools, int visibility) {
        // Only tool code 10, the scrawl palette, is handled; other codes are ignored.
        switch (tools) {
            case 10:
                setColorPaletteVisibility(visibility);
                break;
        }
    }

    public void setColorChangeListener(ColorChangeListener colorChangeListener) {
        this.colorChangeListener = colorChangeListener;
    }

    /**
     * The split line always takes the same visibility as the palette.
     */
    public void setColorPaletteVisibility(int visibility) {
        splitView.setVisibility(visibility);
        colorPalette.setVisibility(visibility);
    }

    /**
     * Clears the highlight but keeps the view as selectedTextView, so a later setTextViewtSelected
     * calls setSelected(false) on it again before selecting the new label.
     */
    public void setDrawMosacUnSelected () {
        mosaicView.setSelected(false);
        selectedTextView = mosaicView;
    }

    public void setDrawScrawlUnSelected () {
        scrawlView.setSelected(false);
        selectedTextView = scrawlView;
    }

    public void setDrawScrawlSelected () {
        setTextViewtSelected(scrawlView);
    }

    public interface ColorChangeListener {
        /**
         * notify when color change
         * @param newColor new select color
         */
        void setSelectedColor(int newColor);
    }

    public void setEditStyleChangeListener (EditStyleListener editStyleListener) {
        this.editStyleListener = editStyleListener;
    }

    public void setWencaiShare(boolean wencaiShare) {
        this.wencaiShare = wencaiShare;
    }
    public interface EditStyleListener {
        /**
         * 哪项工具被选中
         */
        void setSelectedLayer(int checkedId);
    }

    /**
     * Dismisses popupWindow only while it is showing. popupWindow must be assigned before this
     * runs.
     */
    public Runnable dismissRunnable = new Runnable() {
        @Override
        public void run() {
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
        }
    };
}
