/*
 * Holds the parsed data of one Lottie animation: bounds, frame range and rate, layers with an id
 * lookup, precomposition layer lists, images, fonts, glyphs and markers. init sets all of these in
 * one call. getMarker, getLayer, getPrecomps and toString read those fields, so init has to come
 * first. Getters return the held objects themselves. Alongside the data it keeps a set of distinct
 * warnings, a running drawn counter and two separate performance-tracking switches.
 */
package unnamed;

import android.graphics.Rect;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.collection.LongSparseArray;
import androidx.collection.SparseArrayCompat;

import com.airbnb.lottie.model.Font;
import com.airbnb.lottie.model.layer.Layer;

import java.util.HashSet;
import java.util.List;
import java.util.Map;

public class LottieComposition {

    public Rect bounds;
    public float startFrame;
    public float endFrame;
    public float frameRate;
    public List<Layer> layers;
    /**
     * Holds the markers list passed to init; getMarker searches it.
     */
    public List<NamedEntry> characters;
    public LongSparseArray<Layer> layerMap;
    public Map<String, List<Layer>> precomps;
    public Map<String, BitmapEntry> images;
    public Map<String, Font> fonts;
    public SparseArrayCompat<ChartKey> fontGlyphs;

    public final PerformanceTracker performanceTracker = new PerformanceTracker();
    /**
     * A set, so a repeated warning is stored once, although addWarning still logs it every time.
     */
    public final HashSet<String> warnings = new HashSet<>();

    public boolean performanceTrackingEnabled;
    public int drawnCount = 0;

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public void addWarning(String warning) {
        Log2.debug(warning);
        warnings.add(warning);
    }

    public Rect getBounds() {
        return bounds;
    }

    public SparseArrayCompat<ChartKey> getFontGlyphs() {
        return fontGlyphs;
    }

    /**
     * Duration in milliseconds.
     */
    public float getDuration() {
        // Frames divided by the rate give seconds, times 1000 gives milliseconds, and the long
        // cast drops the fraction. Example: 60 frames at 30 fps gives 2000; 10 frames at 3 fps
        // gives 3333.33, truncated to 3333.
        return (long) (getDurationFrames() / frameRate * 1000);
    }

    public float getDurationFrames() {
        return endFrame - startFrame;
    }

    public float getEndFrame() {
        return endFrame;
    }

    public Map<String, Font> getFonts() {
        return fonts;
    }

    public float getFrameRate() {
        return frameRate;
    }

    public Map<String, BitmapEntry> getImages() {
        return images;
    }

    public List<Layer> getLayers() {
        return layers;
    }

    @Nullable
    public NamedEntry getMarker(String marker) {
        // Linear scan that returns the first marker whose name matches, or null if none does.
        int size = characters.size();
        for (int i = 0; i < size; i++) {
            NamedEntry namedEntry = characters.get(i);
            if (namedEntry.matchesName(marker)) {
                return namedEntry;
            }
        }
        return null;
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public int getDrawnCount() {
        return drawnCount;
    }

    public PerformanceTracker getPerformanceTracker() {
        return performanceTracker;
    }

    @Nullable
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public List<Layer> getPrecomps(String id) {
        // Returns null when no precomposition has this id.
        return precomps.get(id);
    }

    public float getStartFrame() {
        return startFrame;
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public boolean isPerformanceTrackingEnabled() {
        return performanceTrackingEnabled;
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public void incrementDrawnCount(int sizeInBytes) {
        // Accumulates across calls; nothing in this class resets it.
        drawnCount += sizeInBytes;
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public void init(Rect bounds, float startFrame, float endFrame, float frameRate, List<Layer> layers,
              LongSparseArray<Layer> layerMap,
              Map<String, List<Layer>> precomps,
              Map<String, BitmapEntry> images,
              SparseArrayCompat<ChartKey> fontGlyphs,
              Map<String, Font> fonts,
              List<NamedEntry> markers) {
        this.bounds = bounds;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
        this.frameRate = frameRate;
        this.layers = layers;
        this.layerMap = layerMap;
        this.precomps = precomps;
        this.images = images;
        this.fontGlyphs = fontGlyphs;
        this.fonts = fonts;
        this.characters = markers;
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public Layer getLayer(long id) {
        // Returns null when no layer has this id.
        return layerMap.get(id);
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public void setPerformanceTrackingEnabled(boolean enabled) {
        // Sets only this flag; setTrackingEnabled below toggles the tracker instead and leaves
        // this flag as it is.
        this.performanceTrackingEnabled = enabled;
    }

    public void setTrackingEnabled(boolean enabled) {
        performanceTracker.setEnabled(enabled);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("LottieComposition:\n");
        // Each layer formats itself with a tab prefix.
        for (Layer layer : layers) {
            sb.append(layer.toString("\t"));
        }
        return sb.toString();
    }
}
