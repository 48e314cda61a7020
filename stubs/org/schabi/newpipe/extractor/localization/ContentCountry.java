// Replacement for NewPipe Extractor's ContentCountry: the country whose content is asked for.
package org.schabi.newpipe.extractor.localization;

import java.io.Serializable;

public class ContentCountry implements Serializable {
    private final String countryCode;

    public ContentCountry(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getCountryCode() {
        return countryCode;
    }
}
