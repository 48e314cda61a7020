// Replacement for NewPipe Extractor's ReCaptchaException: a Downloader's answer that the site asks for a captcha at url.
package org.schabi.newpipe.extractor.exceptions;

public class ReCaptchaException extends ExtractionException {
    private final String url;

    public ReCaptchaException(String message, String url) {
        super(message);
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
