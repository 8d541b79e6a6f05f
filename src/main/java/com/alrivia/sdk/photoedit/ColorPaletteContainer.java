/*
 * Holds four swatch views for the scrawl pen colour (black, white, red, green) and keeps at most
 * one of them selected. After inflation, bindViews finds the swatches and makes this container
 * their click handler. A tap, setSelectedColor or setSelectedViewByColor all end in
 * setViewSelected, which clears the old selection, marks the new swatch and passes its fill colour
 * to the listener. The page lifecycle callbacks from PageEventListener do nothing here.
 */
package com.alrivia.sdk.photoedit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.evtanix.app.event.param.EQParam;
import com.evtanix.plat.android.PhotoEditActivity;
import com.ellevik.stockscreener.R;

import unnamed.PageEventListener;

public class ColorPaletteContainer extends LinearLayout implements View.OnClickListener, PageEventListener {
    /**
     * May be null, in which case notifyColorChanged does nothing.
     */
    public ColorSelectionListener colorChangeListener;
    public ColorPaletteView blackPalette;
    public ColorPaletteView whitePalette;
    public ColorPaletteView redPalette;
    public ColorPaletteView greenPalette; // 绿色
    /**
     * Null until the first selection; onClick compares against it so that tapping the current
     * swatch again sends no pen event.
     */
    public ColorPaletteView selectedPalette;

    public ColorPaletteContainer(Context context) {
        super(context);
    }

    public ColorPaletteContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ColorPaletteContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Notifies the listener even when view is already selected, so re-selecting the same swatch
     * repeats the callback.
     */
    private void setViewSelected(ColorPaletteView view) {
        if (selectedPalette != null) {
            selectedPalette.setSelected(false);
        }
        view.setSelected(true);
        selectedPalette = view;
        notifyColorChanged(view.getColor());
    }

    /**
     * Called from onFinishInflate; colorToIndex and the selection methods depend on these fields
     * being set.
     */
    public final void bindViews() {
        blackPalette = findViewById(R.id.photo_edit_scrawl_colorpalette_black);
        blackPalette.setOnClickListener(this);
        whitePalette = findViewById(R.id.photo_edit_scrawl_colorpalette_white);
        whitePalette.setOnClickListener(this);
        redPalette = findViewById(R.id.photo_edit_scrawl_colorpalette_red);
        redPalette.setOnClickListener(this);
        greenPalette = findViewById(R.id.photo_edit_scrawl_colorpalette_green);
        greenPalette.setOnClickListener(this);
    }

    public final void notifyColorChanged(int color) {
        if (colorChangeListener != null) {
            colorChangeListener.setSelectedColor(color);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.photo_edit_scrawl_colorpalette_black:
                // The event key is sent only when the tap changes the selection and the host is a
                // PhotoEditActivity; the swatch is selected either way.
                if (selectedPalette != v && getContext() instanceof PhotoEditActivity) {
                    ((PhotoEditActivity) getContext()).sendCbasKey(".shots.pen.black");
                }
                setViewSelected(blackPalette);
                break;
            case R.id.photo_edit_scrawl_colorpalette_white:
                if (selectedPalette != v && getContext() instanceof PhotoEditActivity) {
                    ((PhotoEditActivity) getContext()).sendCbasKey(".shots.pen.white");
                }
                setViewSelected(whitePalette);
                break;
            case R.id.photo_edit_scrawl_colorpalette_red:
                if (selectedPalette != v && getContext() instanceof PhotoEditActivity) {
                    ((PhotoEditActivity) getContext()).sendCbasKey(".shots.pen.red");
                }
                setViewSelected(redPalette);
                break;
            case R.id.photo_edit_scrawl_colorpalette_green:
                if (selectedPalette != v && getContext() instanceof PhotoEditActivity) {
                    ((PhotoEditActivity) getContext()).sendCbasKey(".shots.pen.green");
                }
                setViewSelected(greenPalette);
                break;
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        bindViews();
    }

    public void setColorChangeListener(ColorSelectionListener l) {
        colorChangeListener = l;
    }

    /**
     * Maps a fill colour to a COLOR_* code of ColorPaletteView: red gives 3, black 1 and white 2,
     * and any other colour falls back to 4, the green code. For example, the white swatch's colour
     * gives 2.
     */
    public final int colorToIndex(int color) {
        int index = 4;
        if (color == redPalette.getColor()) {
            index = 3;
        } else if (color == blackPalette.getColor()) {
            index = 1;
        } else if (color == whitePalette.getColor()) {
            index = 2;
        }
        return index;
    }

    /**
     * Takes a COLOR_* code from 1 to 4, not a colour value; any other number selects nothing and
     * sends no callback.
     */
    public void setSelectedColor(int color) {
        switch (color) {
            case ColorPaletteView.COLOR_RED:
                setViewSelected(redPalette);
                break;
            case ColorPaletteView.COLOR_WHITE:
                setViewSelected(whitePalette);
                break;
            case ColorPaletteView.COLOR_BLACK:
                setViewSelected(blackPalette);
                break;
            case ColorPaletteView.COLOR_GREEN:
                setViewSelected(greenPalette);
                break;
        }
    }

    /**
     * Converts the colour to a code first, so a colour that matches no swatch selects the green
     * one.
     */
    public void setSelectedViewByColor(int color) {
        setSelectedColor(colorToIndex(color));
    }

    /**
     * Receives the fill colour of each swatch that becomes selected.
     */
    public interface ColorSelectionListener {
        void setSelectedColor(int color);
    }

    @Override
    public void parseRuntimeParam(EQParam param) {

    }

    @Override
    public void onPageFinishInflate() {

    }

    @Override
    public void onForeground() {

    }

    @Override
    public void onBackground() {

    }

    @Override
    public void onRemove() {

    }

    @Override
    public void onActivity() {

    }

    @Override
    public void lock() {

    }

    @Override
    public void unlock() {

    }

    public int OnNotifyProcess(String type) {
        return 0;
}
}
