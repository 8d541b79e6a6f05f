package shared.stock.core.listener;

/**
 * Told when a text row of the assistant page (a screener, technical pattern or indicator, a
 * trending topic) is tapped: the row's text is searched in the web search page.
 */
public interface TextItemListener {
    void openWebPage(String url);
}
