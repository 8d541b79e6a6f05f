package unnamed;

/**
 * What a page stack calls back on the tab host when it goes back (PageStackController.goBack and
 * onBackPressed), and what pages use to pop pages of the current tab. TabUiManager is the host.
 */
public interface NavigationHost {

    void clearPending();

    void postTabSwitch(int tabIndex, boolean needAnim);

    void clearTab5Stack();

    void popPages(int pageNumber);
}
