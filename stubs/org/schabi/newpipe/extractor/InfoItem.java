// Replacement for NewPipe Extractor's InfoItem: one list entry with its service, url, name and thumbnail.
package org.schabi.newpipe.extractor;

import java.io.Serializable;

public abstract class InfoItem implements Serializable {
    private final int serviceId;
    private final String url;
    private final String name;
    private final String thumbnailUrl;

    /**
     * Takes no InfoType, which NewPipe Extractor's InfoItem constructor requires first.
     */
    public InfoItem(int serviceId, String url, String name, String thumbnailUrl) {
        this.serviceId = serviceId;
        this.url = url;
        this.name = name;
        this.thumbnailUrl = thumbnailUrl;
    }

    public int getServiceId() {
        return serviceId;
    }

    public String getUrl() {
        return url;
    }

    public String getName() {
        return name;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }
}
