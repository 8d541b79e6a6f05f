package unnamed;

/**
 * The web container's side of a page: told when a page has loaded, asked to send the page's
 * client statistics and to update a title bar button.
 */
public interface ContainerHost extends LoadFinishedListener {

    void sendWebStat(String page);

    void updateTitleButton(String buttonId);
}
