// Replacement for NewPipe Extractor's SearchQueryHandlerFactory: turns a query with its filters into a handler.
package org.schabi.newpipe.extractor.linkhandler;

import java.util.List;

public class SearchQueryHandlerFactory {
    public SearchQueryHandler fromQuery(String query, List<String> contentFilter, String sortFilter) {
        return new SearchQueryHandler(query);
    }
}
