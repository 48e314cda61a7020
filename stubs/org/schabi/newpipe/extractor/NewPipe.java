// Replacement for NewPipe Extractor's NewPipe: keeps the downloader, localization and country given to init and hands out the services.
package org.schabi.newpipe.extractor;

import org.schabi.newpipe.extractor.downloader.Downloader;
import org.schabi.newpipe.extractor.exceptions.ExtractionException;
import org.schabi.newpipe.extractor.localization.ContentCountry;
import org.schabi.newpipe.extractor.localization.Localization;

public final class NewPipe {
    private static Downloader downloader;
    private static Localization preferredLocalization;
    private static ContentCountry preferredContentCountry;

    private NewPipe() {
    }

    public static void init(Downloader d, Localization localization, ContentCountry contentCountry) {
        downloader = d;
        preferredLocalization = localization;
        preferredContentCountry = contentCountry;
    }

    public static Downloader getDownloader() {
        return downloader;
    }

    /**
     * Gives null before init, where NewPipe Extractor falls back to a default.
     */
    public static Localization getPreferredLocalization() {
        return preferredLocalization;
    }

    public static ContentCountry getPreferredContentCountry() {
        return preferredContentCountry;
    }

    /**
     * Only YouTube (id 0) resolves here; NewPipe Extractor also returns SoundCloud and its other
     * services by id.
     */
    public static StreamingService getService(int serviceId) throws ExtractionException {
        if (serviceId == ServiceList.YouTube.getServiceId()) {
            return ServiceList.YouTube;
        }
        throw new ExtractionException("There's no service with the id = \"" + serviceId + "\"");
    }
}
