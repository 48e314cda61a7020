// Replacement for NewPipe Extractor's KioskList: the kiosks (trending lists) of a service, each made by its factory.
package org.schabi.newpipe.extractor.kiosk;

import org.schabi.newpipe.extractor.StreamingService;
import org.schabi.newpipe.extractor.exceptions.ExtractionException;

public class KioskList {
    public interface KioskExtractorFactory {
        KioskExtractor createNewKiosk(StreamingService streamingService, String url, String kioskId)
                throws ExtractionException;
    }
}
