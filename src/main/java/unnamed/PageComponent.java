/*
 * Base for a page piece that supplies its View, loads data, and has start, refresh and stop steps,
 * with an optional listener.
 */
package unnamed;

import android.view.View;

public abstract class PageComponent {

    public Listener listener;

    public final void setListener(Listener listener) {
        this.listener = listener;
    }

    public abstract void getData();

    public abstract View getView();

    public abstract void refresh();

    public abstract void start();

    public abstract Object stop();

    public interface Listener {
    }

}
