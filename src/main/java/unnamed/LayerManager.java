package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

import java.util.ArrayList;
import java.util.List;

/**
 * The layers of the photo editor, one set for the page being edited (PhotoEditPage hands it the
 * picture and the edit view, PhotoEditView lays it out, draws it and routes touches to it). Layers
 * by order, bottom first: 1 mosaic, 10 pen, 100 text, 200 the dark border around the picture.
 * The page clears it when it goes.
 */
public final class LayerManager {

    private static LayerManager instance;

    public final List<BaseTouchOverlay> layers = new ArrayList<>();
    public final Rect bounds = new Rect();
    public Bitmap bitmap;
    public SelectionListener selectionListener;

    private LayerManager() {
    }

    public static synchronized LayerManager getInstance(Context context) {
        if (instance == null) {
            instance = new LayerManager();
        }
        return instance;
    }

    /** Builds the layers over this picture (the layers of an earlier picture are released). */
    public void setBitmap(Bitmap bitmap) {
        releaseLayers();
        this.bitmap = bitmap;
        layers.add(new MosaicLayer(bitmap, new Rect(bounds)));
        layers.add(new DoodleLayer(bitmap, new Rect(bounds)));
        TextEditLayer textLayer = new TextEditLayer(new Rect(bounds));
        textLayer.setSelectionListener(selectionListener);
        layers.add(textLayer);
        layers.add(new BorderPainter(new Rect(bounds)));
    }

    /** The edit view hears the text layer's selections. */
    public void setEditView(SelectionListener listener) {
        selectionListener = listener;
        BaseTouchOverlay textLayer = findLayer(100);
        if (textLayer instanceof TextEditLayer) {
            ((TextEditLayer) textLayer).setSelectionListener(listener);
        }
    }

    /** The picture's rect in the edit view: every layer works within it. */
    public void setBounds(int left, int top, int right, int bottom) {
        bounds.set(left, top, right, bottom);
        for (BaseTouchOverlay layer : layers) {
            layer.onSizeChanged(left, top, right, bottom);
        }
    }

    public BaseTouchOverlay findLayer(int order) {
        for (BaseTouchOverlay layer : layers) {
            if (layer.getOrder() == order) {
                return layer;
            }
        }
        return null;
    }

    /** The topmost layer that has an item at (x, y), null when none has. */
    public BaseTouchOverlay findLayerAt(int x, int y) {
        for (int i = layers.size() - 1; i >= 0; i--) {
            BaseTouchOverlay layer = layers.get(i);
            if (layer.findItemAt(x, y) != null) {
                return layer;
            }
        }
        return null;
    }

    public void drawAll(Canvas canvas) {
        for (BaseTouchOverlay layer : layers) {
            layer.onDraw(canvas);
        }
    }

    public void clearFocus() {
        for (BaseTouchOverlay layer : layers) {
            layer.clearSelection();
        }
    }

    /** Releases the layers and forgets the picture and the edit view. */
    public void clear() {
        releaseLayers();
        bitmap = null;
        selectionListener = null;
    }

    private void releaseLayers() {
        for (BaseTouchOverlay layer : layers) {
            layer.release();
        }
        layers.clear();
    }
}
