/*
 * Holds a trim-path shape from a Lottie animation as three animated float values: start, end and
 * offset. It also keeps the trim type and the hidden flag. The constructor gets each animation
 * from the trim path, passes each to layer.i, and registers this object as its listener. A change
 * in any of the three is then forwarded to every listener added through addUpdateListener.
 */
package unnamed;

import com.airbnb.lottie.model.content.ShapeTrimPath;
import com.airbnb.lottie.model.layer.BaseLayer;

import java.util.ArrayList;
import java.util.List;

public class TrimPathContent implements Content2, ValueAnimation.AnimationListener {
    /**
     * Listeners are kept in the order added; a listener added twice is called twice per change.
     */
    public final List<ValueAnimation.AnimationListener> listeners = new ArrayList<>();
    public final String name;
    public final boolean hidden;
    public final ShapeTrimPath.Type type;
    public final ValueAnimation<?, Float> start;
    public final ValueAnimation<?, Float> end;
    public final ValueAnimation<?, Float> offset;

    public TrimPathContent(BaseLayer layer, ShapeTrimPath trimPath) {
        this.name = trimPath.getName();
        this.hidden = trimPath.isHidden();
        this.type = trimPath.getType();
        this.end = trimPath.e().a();
        this.offset = trimPath.b().a();
        this.start = trimPath.d().a();
        layer.i(this.end);
        layer.i(this.offset);
        layer.i(this.start);
        this.end.addListener(this);
        this.offset.addListener(this);
        this.start.addListener(this);
    }

    @Override
    public void onValueChanged() {
        // Uses an index loop instead of an iterator, with the size read on each pass.
        for (int i = 0; i < this.listeners.size(); i++) {
            this.listeners.get(i).onValueChanged();
        }
    }

    @Override
    public void setContents(List<Content2> contentsBefore, List<Content2> contentsAfter) {
    }

    public void addUpdateListener(ValueAnimation.AnimationListener listener) {
        this.listeners.add(listener);
    }

    public ValueAnimation<?, Float> getOffset() {
        return this.offset;
    }

    public ValueAnimation<?, Float> getStart() {
        return this.start;
    }

    public ValueAnimation<?, Float> getEnd() {
        return this.end;
    }

    public ShapeTrimPath.Type getType() {
        return this.type;
    }

    public boolean isHidden() {
        return this.hidden;
    }
}
