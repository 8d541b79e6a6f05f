package app.stock.core.widget.list;

/** A tap on a sliding list that did not turn into a slide, at the list's (x, y). */
public interface SlidingClickListener {
    void onClick(float x, float y);
}
