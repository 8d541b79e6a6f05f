package unnamed;

import androidx.annotation.NonNull;

/**
 * Puts pages on screen for a page stack: a page in the content area, a dialog page as its dialog.
 */
public interface UiDisplayer {

    /**
     * Shows the page in the content area.
     *
     * @param page           the page switched to
     * @param transitionType how the switch is animated (or the page's index in its stack)
     */
    void display(@NonNull PageController page, int transitionType);

    /**
     * Handles a dialog page: the page is shown as a dialog over the current content.
     */
    void hide(@NonNull PageController page);
}
