// Replacement for NewPipe Extractor's StreamInfoItem: a video in a result list, with uploader, duration (seconds) and views.
package org.schabi.newpipe.extractor.stream;

import org.schabi.newpipe.extractor.InfoItem;

public class StreamInfoItem extends InfoItem {
    private final String uploaderName;
    private final long duration;
    private final long viewCount;

    public StreamInfoItem(int serviceId, String url, String name, String thumbnailUrl, String uploaderName, long duration, long viewCount) {
        super(serviceId, url, name, thumbnailUrl);
        this.uploaderName = uploaderName;
        this.duration = duration;
        this.viewCount = viewCount;
    }

    public String getUploaderName() {
        return uploaderName;
    }

    public long getDuration() {
        return duration;
    }

    public long getViewCount() {
        return viewCount;
    }
}
