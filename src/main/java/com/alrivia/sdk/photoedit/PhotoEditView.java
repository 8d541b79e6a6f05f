/*
 * Bottom drawing surface of the photo editor: it draws the source bitmap centred and scaled to
 * fit, then has the LayerManager draw its overlay layers on top. Touches are routed in
 * dispatchTouchEvent: a single pointer goes to the layer hit at ACTION_DOWN, or else to baseLayer,
 * and multi-pointer events go to the text layer (id 100). setSelectedLayer chooses baseLayer from
 * the tool bar. After touches, selection changes, undo and delete, updateDelUndoStatus pushes
 * delete and undo button state to DelUndoCallback. Text is typed in a PhotoTextPopup whose dismiss
 * callback returns here, either adding new text to the text layer or editing the selected
 * TextShape.
 */
package com.alrivia.sdk.photoedit;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.evtanix.plat.android.PhotoEditActivity;

import unnamed.BaseTouchOverlay;
import unnamed.LayerManager;
import unnamed.PaintedShape;
import unnamed.SelectionListener;
import unnamed.TextEditLayer;
import unnamed.TextShape;
import unnamed.ToolsVisibilityListener;

/**
 * 截图编辑界面最底层的绘图canvas
 */
public class PhotoEditView extends View implements SelectionListener, PhotoEditTools.ColorChangeListener,
        PhotoEditTools.EditStyleListener, PhotoTextEdit.DismissCallback {
    public static final String TAG = "PhotoView";
    /**
     * Compared against the pointer count; any other count is treated as a multi-touch event.
     */
    public static final int TOUCH_TYPE_SINGLE_POINTER = 1;

    public Bitmap bitmap;
    public Paint paint;
    public ToolsVisibilityListener visibilityListener;
    /**
     * Makes the "hide tools" notification fire only once per gesture; cleared on the first
     * ACTION_MOVE and set again on ACTION_UP.
     */
    public boolean canNotify = true;
    /**
     * currentLayer is the layer hit by the current gesture and may be null; baseLayer is the layer
     * picked from the tool bar and is the fallback whenever currentLayer is null.
     */
    public BaseTouchOverlay currentLayer, baseLayer;
    public LayerManager layerManager;
    public PhotoTextPopup textPopup;
    /**
     * Non-null only while an existing shape is being re-edited; dismiss uses it to choose between
     * confirmTextEdit and commitText.
     */
    public PaintedShape selectedItem;
    public DelUndoCallback delUndoCallback;
    /**
     * toolVisible is a snapshot taken at ACTION_DOWN. multiTouch stays true from the first
     * multi-pointer event until the next ACTION_DOWN.
     */
    public boolean toolVisible = false, multiTouch = false;
    public Matrix scaleMatrix;
    public Rect bitmapRect;

    public PhotoEditView(Context context) {
        this(context, null);
    }

    public PhotoEditView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        layerManager = LayerManager.getInstance(getContext());
    }

    public PhotoEditView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        layerManager = LayerManager.getInstance(getContext());
    }


    /**
     * Fit-inside scale, the smaller of the height and width ratios of view to bitmap, so the whole
     * bitmap fits. Example: a 1080x1920 view and a 2160x1920 bitmap give h=1.0 and w=0.5, so the
     * result is 0.5. With no bitmap, both ratios stay 1.0.
     */
    private double getBitmapScale() {
        int viewH = getHeight();
        int viewW = getWidth();
        double h = 1.000d;
        double w = h;
        if (bitmap != null) {
            h = (viewH * 1.000d) / bitmap.getHeight();
            w = (viewW * 1.000d) / bitmap.getWidth();
        }
        return Math.min(h, w);
    }

    /**
     * reportLayerSwitch must run before baseLayer is reassigned, because it compares the new id
     * with the old baseLayer's order to skip reporting a re-selected tool. Setting both fields
     * makes later undo and delete calls act on the new layer.
     */
    private void setCurLayer(int layerID) {
        reportLayerSwitch(layerID);
        layerManager.clearFocus();
        currentLayer = baseLayer = layerManager.findLayer(layerID);
        updateDelUndoStatus();
    }

    /**
     * Acts on the gesture layer or the tool layer, but only while that layer reports isSelected.
     * The layer state is read again after onDestroy, so the callback sees the state after the
     * undo.
     */
    public void undo() {
        BaseTouchOverlay layer = currentLayer == null ? baseLayer : currentLayer;
        if (!layer.isSelected()) {
            return;
        }
        layer.onDestroy();
        if (delUndoCallback != null) {
            int undoVisibility = layer.isSelected() ? View.VISIBLE : View.GONE;
            boolean hasData = layer.hasAnyItems();
            delUndoCallback.changeUndoStatus(undoVisibility, hasData);
        }
        invalidate();
    }

    /**
     * Gated on isDragging, so it only acts while a shape on the layer is being dragged. After
     * reset it reports the new delete state and, inside PhotoEditActivity, sends the
     * ".shots.text.del" key.
     */
    public void delete() {
        BaseTouchOverlay layer = currentLayer == null ? baseLayer : currentLayer;
        if (!layer.isDragging()) {
            return;
        }
        layer.reset();
        if (delUndoCallback != null) {
            int delVisibility = layer.isDragging() ? View.VISIBLE : View.GONE;
            boolean hasData = layer.hasItems();
            delUndoCallback.changeDelStatus(delVisibility, hasData);
        }
        if (getContext() instanceof PhotoEditActivity) {
            ((PhotoEditActivity) getContext()).sendCbasKey(".shots.text.del");
        }
        invalidate();
    }


    /**
     * Path for adding new text. Blank content is ignored, for example "   " trims to length 0. The
     * text and colour reach the layer only when baseLayer is a TextEditLayer.
     */
    public final void commitText() {
        String content = textPopup.getContent();
        int color = textPopup.getColor();
        if (!TextUtils.isEmpty(content) && content.trim().length() != 0) {
            if (baseLayer instanceof TextEditLayer) {
                ((TextEditLayer) baseLayer).applyText(content, color);
            }
            if (getContext() instanceof PhotoEditActivity) {
                ((PhotoEditActivity) getContext()).sendCbasKey(".shots.text.ok");
            }
            updateDelUndoStatus();
            invalidate();
        }
    }

    /**
     * Path for editing an existing shape. Valid text updates the colour and text of the selected
     * TextShape. Blank text instead goes to delete(), which removes nothing unless the layer is
     * still dragging.
     */
    public final void confirmTextEdit() {
        String content = textPopup.getContent();
        int color = textPopup.getColor();
        if (!TextUtils.isEmpty(content) && content.trim().length() != 0) {
            if (selectedItem instanceof TextShape) {
                ((TextShape) selectedItem).setTextColor(color);
                ((TextShape) selectedItem).setTextIfValid(content);
                selectedItem = null;
            }
            invalidate();
        } else {
            delete();
            selectedItem = null;
        }
    }

    @Override
    public void selected(PaintedShape shape) {
        updateDelUndoStatus();
    }

    @Override
    public void selectedAgain(PaintedShape shape) {
        selectedItem = shape;
        showTextEditor();
    }

    @Override
    public void dismiss(boolean ok) {
        if (ok) {
            if (selectedItem == null) {
                commitText();
            } else {
                confirmTextEdit();
            }
        }
        selectedItem = null;
    }

    public void dismissFocus() {
        if (layerManager != null) {
            layerManager.clearFocus();
        }
        updateDelUndoStatus();
        invalidate();
    }

    /**
     * The delete button follows isDragging and hasItems, and the undo button follows isSelected
     * and hasAnyItems. Nothing is sent if there is no callback or no layer.
     */
    public final void updateDelUndoStatus() {
        BaseTouchOverlay layer = currentLayer == null ? baseLayer : currentLayer;
        if (delUndoCallback == null || layer == null) {
            return;
        }
        int delVisibility = layer.isDragging() ? View.VISIBLE : View.GONE;
        boolean hasData = layer.hasItems();
        delUndoCallback.changeDelStatus(delVisibility, hasData);
        int undoVisibility = layer.isSelected() ? View.VISIBLE : View.GONE;
        hasData = layer.hasAnyItems();
        delUndoCallback.changeUndoStatus(undoVisibility, hasData);
    }


    @Override
    public void unSelected(PaintedShape shape) {
        updateDelUndoStatus();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        initPaint();
    }

    public final void initPaint() {
        paint = new Paint();
        paint.setDither(true);
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        BaseTouchOverlay singleTouch;
        if (event.getPointerCount() != TOUCH_TYPE_SINGLE_POINTER) {
            // multi-pointer events go to the text layer (id 100)
            singleTouch = layerManager.findLayer(100);
            multiTouch = true;
            if (singleTouch == null) {
                return true;
            }
            singleTouch.onTouchEvent(event);
        } else {
            // Hit-tests the layer under the down point; when nothing is hit, currentLayer stays
            // null and the gesture falls back to baseLayer.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                currentLayer = null;
                multiTouch = false;
                int x = (int) (event.getX()), y = (int) (event.getY());
                currentLayer = layerManager.findLayerAt(x, y);
                if (visibilityListener != null) {
                    toolVisible = visibilityListener.isVisible();
                }
            }
            singleTouch = currentLayer == null ? baseLayer : currentLayer;
            if (!multiTouch) {
                if (singleTouch == null) {
                    return true;
                }
                singleTouch.onTouchEvent(event);
            }
        }
        // Refreshes the buttons once the gesture has ended, not on every move.
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            updateDelUndoStatus();
        }
        if (toolVisible) {
            updateVisibility(event, singleTouch);
        }
        invalidate();
        return true;
    }

    /**
     * The first ACTION_MOVE hides the tools once. On ACTION_UP the tools stay hidden if there was
     * no move (canNotify is still true) or the up point passes isNearPoint; otherwise they are
     * shown again.
     */
    public final void updateVisibility(MotionEvent event, BaseTouchOverlay singleTouch) {
        if (visibilityListener == null) {
            return;
        }
        if (event.getAction() == MotionEvent.ACTION_MOVE && canNotify) {
            visibilityListener.notifyVisible(singleTouch.getOrder(), GONE);
            canNotify = false;
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            int eventX = (int) event.getX(), eventY = (int) event.getY();
            if (canNotify || singleTouch.isNearPoint(eventX, eventY)) {
                visibilityListener.notifyVisible(singleTouch.getOrder(), GONE);
            } else {
                visibilityListener.notifyVisible(singleTouch.getOrder(), VISIBLE);
            }
            canNotify = true;
            toolVisible = false;
        }
    }

    public void setVisiableChangeListener(ToolsVisibilityListener visibilityListener) {
        this.visibilityListener = visibilityListener;
    }

    public void setScrBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }


    /**
     * Centres the scaled bitmap in the view. Example: view 1080x1920, bitmap 540x1200,
     * scale=min(1.6, 2.0)=1.6, scaled size 864x1920, so l=108, r=972, t=0, b=1920. The same
     * rectangle is passed to the LayerManager.
     */
    public final void updateBitmapRect() {
        float scale = (float) getBitmapScale();
        int bitmapScaledWidth = 0, bitmapScaledHeight = 0;
        if (bitmap != null) {
            bitmapScaledWidth = (int) (bitmap.getWidth() * scale);
            bitmapScaledHeight = (int) (bitmap.getHeight() * scale);
        }
        int l, r, t, b, viewWidth, viewHeight;
        viewWidth = getRight() - getLeft();
        viewHeight = getBottom() - getTop();
        l = (viewWidth - bitmapScaledWidth) / 2;
        r = viewWidth - l;
        t = (viewHeight - bitmapScaledHeight) / 2;
        b = viewHeight - t;
        if (bitmapRect == null) {
            bitmapRect = new Rect();
        }
        bitmapRect.set(l, t, r, b);
        layerManager.setBounds(bitmapRect.left, bitmapRect.top, bitmapRect.right, bitmapRect.bottom);
    }

    /**
     * Draws all layers at view size, then composites them onto a full-resolution copy of the
     * source. The layer image is scaled by the inverse of the display scale and shifted by
     * bitmapRect, so overlay pixels line up with source pixels. SRC_ATOP keeps overlay pixels only
     * where the copy is opaque. The caller owns the returned bitmap.
     */
    public Bitmap getShareBitmap() {
        Bitmap bitmapDraw = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas drawCanvas = new Canvas(bitmapDraw);
        layerManager.drawAll(drawCanvas);

        if (bitmap == null) {
            return null;
        }
        Bitmap scaledBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        drawCanvas.setBitmap(scaledBitmap);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
        drawCanvas.drawBitmap(bitmap, 0, 0, null);
        // Example: a 2160x1920 source in a 1080x1920 view gives scale=max(1.0, 2.0)=2.0 and
        // bitmapRect.top=480. A layer pixel at view y=480 maps to 480*2-960=0, the first source
        // row.
        float scale = (float) Math.max((bitmap.getHeight() * 1.0 / getHeight()), (bitmap.getWidth() * 1.0 / getWidth()));
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        drawCanvas.save();
        drawCanvas.translate(-bitmapRect.left * scale, -bitmapRect.top * scale);
        drawCanvas.drawBitmap(bitmapDraw, matrix, paint);
        drawCanvas.restore();
        bitmapDraw.recycle();
        return scaledBitmap;
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        updateBitmapRect();
    }

    /**
     * Built from the view size at the first call and reused after that; later size or bitmap
     * changes do not rebuild it.
     */
    public Matrix getScaleMatrix() {
        if (scaleMatrix == null) {
            float scale = (float) getBitmapScale();
            scaleMatrix = new Matrix();
            scaleMatrix.postScale(scale, scale);
        }
        return scaleMatrix;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();
        canvas.translate(bitmapRect.left, bitmapRect.top);
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, getScaleMatrix(), paint);
        }
        canvas.restore();
        layerManager.drawAll(canvas);
    }

    @Override
    public void setSelectedColor(int color) {
        baseLayer.setColor(color);
    }

    @Override
    public void setSelectedLayer(int layerID) {
        // layer ids: 1 mosaic, 10 pen, 100 text
        switch (layerID) {
            case 1:
                setCurLayer(1);
                break;
            case 100:
                setCurLayer(100);
                showTextEditor();
                break;
            case 10:
                setCurLayer(10);
                break;
        }
        invalidate();
    }

    /**
     * Does nothing when the id matches the current tool. For an unknown id, the key stays null and
     * is still passed on.
     */
    public final void reportLayerSwitch(int layerId) {
        if (baseLayer != null && baseLayer.getOrder() == layerId) {
            return;
        }
        String cbasKey = null;
        if (1 == layerId) {
            cbasKey = ".shots.mosaic";
        } else if (100 == layerId) {
            cbasKey = ".shots.text";
        } else if (10 == layerId) {
            cbasKey = ".shots.pen";
        }
        if (getContext() instanceof PhotoEditActivity) {
            ((PhotoEditActivity) getContext()).sendCbasKey(cbasKey);
        }
    }

    /**
     * The popup is created once and reused. showEditor clears the input first, so the shape's text
     * must be filled in afterwards, as done here.
     */
    public final void showTextEditor() {
        if (textPopup == null) {
            textPopup = new PhotoTextPopup(getContext());
            textPopup.setDismissCallback(this);
        }
        textPopup.showEditor(this);
        if (selectedItem instanceof TextShape) {
            String content = ((TextShape) selectedItem).getText();
            int color = ((TextShape) selectedItem).getTextColor();
            textPopup.setContent(content, color);
        }
    }

    public void setDelAndUndoCallback(DelUndoCallback delUndoCallback) {
        this.delUndoCallback = delUndoCallback;
    }

    /**
     * visibility is always View.VISIBLE or View.GONE; hasData is the layer's item state.
     */
    public interface DelUndoCallback {
        void changeDelStatus(int visibility, boolean hasData);

        void changeUndoStatus(int visibility, boolean hasData);
    }
}
