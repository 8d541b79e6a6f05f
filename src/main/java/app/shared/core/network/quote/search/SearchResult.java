package app.shared.core.network.quote.search;

/**
 * The answer to a stock search of the screener's search and alert pages, as the search models
 * pass it to their ResultListener. No member of it is read.
 */
public class SearchResult {
}
