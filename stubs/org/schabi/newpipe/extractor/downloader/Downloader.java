// Replacement for NewPipe Extractor's Downloader: the HTTP client the app hands to NewPipe.init; execute is the app's.
package org.schabi.newpipe.extractor.downloader;

import java.io.IOException;
import java.util.Collections;

import org.schabi.newpipe.extractor.NewPipe;
import org.schabi.newpipe.extractor.exceptions.ReCaptchaException;

public abstract class Downloader {
    public Response get(String url) throws IOException, ReCaptchaException {
        return execute(new Request("GET", url, Collections.emptyMap(), null, NewPipe.getPreferredLocalization()));
    }

    public abstract Response execute(Request request) throws IOException, ReCaptchaException;
}
