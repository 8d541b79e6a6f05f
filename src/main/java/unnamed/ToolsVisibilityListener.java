package unnamed;

/**
 * The photo editor's tool bar as its edit view sees it: PhotoEditView asks whether the tool
 * palette shows and tells it when a tool (code 10 is the scrawl pen) shows or hides.
 */
public interface ToolsVisibilityListener {

    boolean isVisible();

    /**
     * @param tools      the tool's code
     * @param visibility a View visibility (VISIBLE, GONE, ...)
     */
    void notifyVisible(int tools, int visibility);
}
