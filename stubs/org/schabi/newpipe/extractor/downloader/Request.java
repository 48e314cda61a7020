// Replacement for NewPipe Extractor's Request: method, url, headers (with Accept-Language from the localization) and body.
package org.schabi.newpipe.extractor.downloader;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.schabi.newpipe.extractor.localization.Localization;

public class Request {
    private final String httpMethod;
    private final String url;
    private final Map<String, List<String>> headers;
    private final byte[] dataToSend;
    private final Localization localization;

    public Request(String httpMethod, String url, Map<String, List<String>> headers, byte[] dataToSend, Localization localization) {
        this.httpMethod = httpMethod;
        this.url = url;
        this.dataToSend = dataToSend;
        this.localization = localization;
        Map<String, List<String>> all = new HashMap<>(headers);
        if (localization != null) {
            // Always added when a localization is given; NewPipe Extractor's Request has a flag
            // that turns this header off.
            all.put("Accept-Language", Collections.singletonList(localization.getLocalizationCode()));
        }
        this.headers = all;
    }

    public String httpMethod() {
        return httpMethod;
    }

    public String url() {
        return url;
    }

    public Map<String, List<String>> headers() {
        return headers;
    }

    public byte[] dataToSend() {
        return dataToSend;
    }

    public Localization localization() {
        return localization;
    }
}
