package org.libpag;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;
import java.util.ArrayList;
import java.util.List;

/**
 * Host stand-in for libpag's animation view (see PAGLayer): its player and renderer are native, so here the view
 * draws nothing and an animation has no frames. play() starts it; a set number of plays (repeat count above 0) of
 * nothing ends at once, an endless one (0) plays until stop() or pause() cancels it.
 */
public class PAGView extends TextureView {
    public interface PAGViewListener {
        void onAnimationStart(PAGView view);

        void onAnimationEnd(PAGView view);

        void onAnimationCancel(PAGView view);

        void onAnimationRepeat(PAGView view);

        void onAnimationUpdate(PAGView view);
    }

    /**
     * Listeners are called in the order they were added. Adding one twice makes it hear each event
     * twice, and removeListener drops only the first match.
     */
    private final List<PAGViewListener> listeners = new ArrayList<>();
    private PAGComposition composition;
    private String path = "";
    private int repeatCount = 1;
    private int scaleMode = PAGScaleMode.LetterBox;
    private double progress;
    private boolean playing;

    public PAGView(Context context) {
        super(context);
    }

    public PAGView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PAGView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void addListener(PAGViewListener listener) {
        listeners.add(listener);
    }

    public void removeListener(PAGViewListener listener) {
        listeners.remove(listener);
    }

    public boolean setPath(String path) {
        this.path = path;
        setComposition(path != null && path.startsWith("assets://")
                ? PAGFile.Load(getContext().getAssets(), path.substring("assets://".length())) : PAGFile.Load(path));
        // A failed load still replaces the previous composition with null, so getComposition()
        // afterwards returns null.
        return composition != null;
    }

    public String getPath() {
        return path;
    }

    public void setComposition(PAGComposition composition) {
        this.composition = composition;
    }

    public PAGComposition getComposition() {
        return composition;
    }

    public void setRepeatCount(int repeatCount) {
        // Negative counts become 0, the endless case, so after setRepeatCount(-3) play() posts no
        // end.
        this.repeatCount = Math.max(repeatCount, 0);
    }

    public int repeatCount() {
        return repeatCount;
    }

    public void setScaleMode(int scaleMode) {
        this.scaleMode = scaleMode;
    }

    public int scaleMode() {
        return scaleMode;
    }

    public void setProgress(double progress) {
        // Clamped to the range 0 to 1: 1.5 is stored as 1 and -0.2 as 0.
        this.progress = Math.max(0, Math.min(1, progress));
    }

    public double getProgress() {
        return progress;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void play() {
        // A second play() during a run sends no second start and queues no second end.
        if (playing) {
            return;
        }
        playing = true;
        // Iterates over a copy, so a listener may add or remove listeners inside its callback
        // without breaking the loop.
        for (PAGViewListener listener : new ArrayList<>(listeners)) {
            listener.onAnimationStart(this);
        }
        if (repeatCount > 0) {
            post(() -> {
                // If stop() or pause() ran before this task, playing is already false, so no end
                // follows that cancel.
                if (playing) {
                    playing = false;
                    // Progress reaches 1 only on this natural end; a cancel leaves it where it
                    // was.
                    progress = 1;
                    for (PAGViewListener listener : new ArrayList<>(listeners)) {
                        listener.onAnimationEnd(this);
                    }
                }
            });
        }
    }

    public void pause() {
        stop();
    }

    public void stop() {
        // Stopping a view that is not playing sends nothing, and progress is never reset here.
        if (playing) {
            playing = false;
            for (PAGViewListener listener : new ArrayList<>(listeners)) {
                listener.onAnimationCancel(this);
            }
        }
    }
}
