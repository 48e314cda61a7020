// Replacement for NewPipe Extractor's Page: the URL that fetches the next page of a list.
package org.schabi.newpipe.extractor;

import java.io.Serializable;

public class Page implements Serializable {
    private final String url;

    public Page(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
