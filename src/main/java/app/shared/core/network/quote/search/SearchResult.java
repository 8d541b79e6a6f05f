package app.shared.core.network.quote.search;

import unnamed.BaseStruct;

/**
 * The answer to a stock search of the screener's search and alert pages, as the search models
 * pass it to their ResultListener: the struct the quote server answered with (TextDataClient).
 */
public class SearchResult {

    public BaseStruct answer;

    public SearchResult() {
    }

    public SearchResult(BaseStruct answer) {
        this.answer = answer;
    }

    public BaseStruct getAnswer() {
        return answer;
    }
}
