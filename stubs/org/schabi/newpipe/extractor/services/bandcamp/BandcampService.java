// Replacement for NewPipe Extractor's BandcampService (service id 4). The replacement server serves no
// Bandcamp kiosks, so the two kiosk factories (a: the featured kiosk, b: the radio kiosk) refuse.
package org.schabi.newpipe.extractor.services.bandcamp;

import org.schabi.newpipe.extractor.StreamingService;
import org.schabi.newpipe.extractor.kiosk.KioskExtractor;

public class BandcampService extends StreamingService {
    public BandcampService(int serviceId) {
        super(serviceId);
    }

    public static KioskExtractor a(BandcampService service, StreamingService streamingService, String url, String kioskId) {
        throw new UnsupportedOperationException("No Bandcamp kiosk " + kioskId + " is served: " + url);
    }

    public static KioskExtractor b(BandcampService service, StreamingService streamingService, String url, String kioskId) {
        throw new UnsupportedOperationException("No Bandcamp kiosk " + kioskId + " is served: " + url);
    }
}
