// Replacement for NewPipe Extractor's SoundcloudService (service id 1). The replacement server serves no
// SoundCloud kiosks, so the kiosk factory (a) refuses.
package org.schabi.newpipe.extractor.services.soundcloud;

import org.schabi.newpipe.extractor.StreamingService;
import org.schabi.newpipe.extractor.kiosk.KioskExtractor;

public class SoundcloudService extends StreamingService {
    public SoundcloudService(int serviceId) {
        super(serviceId);
    }

    public static KioskExtractor a(SoundcloudService service, StreamingService streamingService, String url, String kioskId) {
        throw new UnsupportedOperationException("No SoundCloud kiosk " + kioskId + " is served: " + url);
    }
}
