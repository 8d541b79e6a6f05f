package unnamed;

/**
 * Holds the view a presenter reports to: set by onAttach, cleared by onDettach, so getViewState
 * is null while no view is attached.
 */
public class BasePresenter<V> {

    private V viewState;

    public void onAttach(V view) {
        this.viewState = view;
    }

    public void onDettach() {
        this.viewState = null;
    }

    public V getViewState() {
        return viewState;
    }
}
