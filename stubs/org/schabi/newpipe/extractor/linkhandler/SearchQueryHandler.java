// Replacement for NewPipe Extractor's SearchQueryHandler: the search text of one search (the replacement server has one filter and one order).
package org.schabi.newpipe.extractor.linkhandler;

public class SearchQueryHandler {
    private final String searchString;

    public SearchQueryHandler(String searchString) {
        this.searchString = searchString;
    }

    public String getSearchString() {
        return searchString;
    }
}
