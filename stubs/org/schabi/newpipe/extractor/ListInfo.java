// Replacement for NewPipe Extractor's ListInfo: the first page of a list and the page after it.
package org.schabi.newpipe.extractor;

import java.util.List;

public abstract class ListInfo<T extends InfoItem> {
    private final List<T> relatedItems;
    private final Page nextPage;

    public ListInfo(List<T> relatedItems, Page nextPage) {
        this.relatedItems = relatedItems;
        this.nextPage = nextPage;
    }

    public List<T> getRelatedItems() {
        return relatedItems;
    }

    public Page getNextPage() {
        return nextPage;
    }
}
